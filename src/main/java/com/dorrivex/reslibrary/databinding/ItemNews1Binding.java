/*
 * Shows one NewsBean as a row: a rounded image from the first logo entry, the title, a relative
 * time built from createTime, and the reply count as text. setNews stores the bean and observes it
 * in slot 0, and the bean's property changes come back through onFieldChange and onChangeNews,
 * which each set one bit in mDirtyFlags. executeBindings takes and clears those bits under the
 * lock and refreshes only the views whose masks they hit. The static inflate and bind methods
 * create instances, and the constructor calls invalidateAll so the first pass fills every view.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.NewsBean;
import com.dorrivex.reslibrary.utils.DateUtil;
import com.dorrivex.reslibrary.utils.ImageUtil;

import java.util.List;

public class ItemNews1Binding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final AppCompatTextView mboundView4;
    // variables
    @Nullable
    private NewsBean mNews;

    /**
     * Picks the five views out of the layout by index and clears the tags mapBindings found them
     * by; the 1 given to super is the count of observed fields, matching slot 0 used in setNews.
     */
    public ItemNews1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * No field change sets bit 0x20, but every view mask (0x23, 0x25, 0x29, 0x31) contains it, so
     * all four views are rewritten; assigning instead of OR-ing also replaces the all-ones start
     * value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 101 is accepted and goes to setNews; any other id returns false and changes nothing,
     * and a value that is not a NewsBean fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 101:
                setNews((NewsBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 is in every view mask, so a new bean, or null, rebinds all four views; with null the
     * title is set to null, the reply count shows "0" and DateUtil.fromNow receives 0.
     */
    public void setNews(@Nullable NewsBean News) {
        updateRegistration(0, News);
        this.mNews = News;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Nullable
    public NewsBean getNews() {
        return mNews;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNews((NewsBean) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a property id from the bean into the bit its view uses: 38 to 0x8 (time), 94 to 0x2
     * (image), 156 to 0x10 (reply count), 190 to 0x4 (title), and 0 to 0x1, which refreshes
     * everything. For example, id 94 sets 0x2, which only the mask 0x23 shares, so just the image
     * reloads; unknown ids return false.
     */
    private boolean onChangeNews(@Nullable NewsBean Object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 38: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 94: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 156: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 190: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Taking and clearing the flags inside the lock means a change arriving mid-pass leaves fresh
     * bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String newsTitle = null;
        long newsCreateTime = 0;
        String newsLogoGetSize0MBoundView10 = null;
        String stringValueOfNewsReplyQuantity = null;
        int newsReplyQuantity = 0;
        List<String> newsLogo = null;
        String dateUtilFromNewsCreateTime = null;
        NewsBean news = mNews;

        // 0x3f is the union of all six bits; each view mask is 0x1 plus 0x20 plus that view's own
        // property bit.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                if (news != null) {
                    // read news.createTime
                    newsCreateTime = news.getCreateTime();
                }
                // read DateUtil.fromNow(news.createTime)
                dateUtilFromNewsCreateTime = DateUtil.fromNow(newsCreateTime);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (news != null) {
                    // read news.replyQuantity
                    newsReplyQuantity = news.getReplyQuantity();
                }
                // read String.valueOf(news.replyQuantity)
                stringValueOfNewsReplyQuantity = String.valueOf(newsReplyQuantity);
            }
            if ((dirtyFlags & 0x25L) != 0 && news != null) {
                // read news.title
                newsTitle = news.getTitle();
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (news != null) {
                    // read news.logo
                    newsLogo = news.getLogo();
                }
                // getFromList keeps an empty logo list from throwing and gives null instead; a
                // null list skips this step, so in both cases loadRound2 receives null.
                if (newsLogo != null) {
                    // read news.logo.get(0)
                    newsLogoGetSize0MBoundView10 = getFromList(newsLogo, 0);
                }
            }
        }
        // Each write uses the same mask as its read, so a view is only touched when its value was
        // just recomputed.
        if ((dirtyFlags & 0x23L) != 0) {
            ImageUtil.loadRound2(this.mboundView1, newsLogoGetSize0MBoundView10);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, newsTitle);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dateUtilFromNewsCreateTime);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, stringValueOfNewsReplyQuantity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemNews1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates item_news1 and creates this binding for it; the shorter overload
     * passes the default component.
     */
    @NonNull
    public static ItemNews1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemNews1Binding)DataBindingUtil.<ItemNews1Binding>inflate(inflater, com.dorrivex.reslibrary.R.layout.item_news1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNews1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and unattached, then checks and binds the new root.
     */
    @NonNull
    public static ItemNews1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrivex.reslibrary.R.layout.item_news1, null, false), bindingComponent);
    }
    @NonNull
    public static ItemNews1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a view tagged layout/item_news1_0 is accepted; any other tag, or none, throws a
     * RuntimeException before a binding exists.
     */
    @NonNull
    public static ItemNews1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_news1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNews1Binding(bindingComponent, view);
    }
}
