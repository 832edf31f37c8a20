/*
 * Shows one NewsBean in seven child views: the title, three images from the first three logo
 * entries, a read count formatted through the read_num string, the source, and a relative time
 * from createTime. setNews stores and observes the bean, and its property changes arrive through
 * onFieldChange and onChangeNews, which set one bit each in mDirtyFlags. executeBindings takes and
 * clears the bits under the lock and refreshes only the views whose masks they hit. The static
 * inflate and bind methods build instances, and the constructor calls invalidateAll for a full
 * first pass.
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
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.NewsBean;
import com.dorrivex.reslibrary.utils.DateUtil;
import com.dorrivex.reslibrary.utils.ImageUtil;

import java.util.List;

public class ItemNews2Binding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatImageView mboundView2;
    @NonNull
    private final AppCompatImageView mboundView3;
    @NonNull
    private final AppCompatImageView mboundView4;
    @NonNull
    private final AppCompatTextView mboundView5;
    @NonNull
    private final AppCompatTextView mboundView6;
    @NonNull
    private final AppCompatTextView mboundView7;
    // variables
    @Nullable
    private NewsBean mNews;

    /**
     * Picks the eight views by index, with the root at 0, and clears their tags; the 1 passed to
     * super is the count of observed fields, matching slot 0 in setNews.
     */
    public ItemNews2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * No field change sets bit 0x40, yet every view mask (0x43, 0x45, 0x49, 0x51, 0x61) contains
     * it, so all views are rewritten; the plain assignment also replaces the all-ones start value.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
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
     * Only id 101 is accepted and is routed to setNews; other ids return false, and a value that
     * is not a NewsBean fails the cast.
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
     * Bit 0x1 is in every view mask, so a new bean, or null, rebinds everything; with null the
     * title and source become null, the three images get null, the read count formats 0 and
     * DateUtil.fromNow receives 0.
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
     * Maps property ids to view bits: 190 to 0x2 (title), 94 to 0x4 (images), 146 to 0x8 (read
     * count), 176 to 0x10 (source), 38 to 0x20 (time), and 0 to 0x1 for everything. The same ids
     * map to different bits in ItemNews1Binding. For example, id 146 sets 0x8, which only mask
     * 0x49 shares, so only the read count text is rebuilt; unknown ids return false.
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
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 94: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 146: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 176: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 190: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Taking and clearing the flags inside the lock leaves any change made during the pass as
     * fresh bits for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long newsCreateTime = 0;
        int newsReadQauntiry = 0;
        String newsTitle = null;
        String newsSource = null;
        String newsLogoGetSize2MBoundView42 = null;
        String newsLogoGetSize0MBoundView21 = null;
        String newsLogoGetSize1MBoundView31 = null;
        String dateUtilFromNewsCreateTime = null;
        NewsBean news = mNews;
        List<String> newsLogo = null;
        String stringFormatMBoundView5AndroidStringReadNumNewsReadQauntiry = null;

        // 0x7f is the union of all seven bits; each view mask is 0x1 plus 0x40 plus that view's
        // own bit.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (news != null) {
                    // read news.createTime
                    newsCreateTime = news.getCreateTime();
                }
                // read DateUtil.fromNow(news.createTime)
                dateUtilFromNewsCreateTime = DateUtil.fromNow(newsCreateTime);
            }
            if ((dirtyFlags & 0x43L) != 0 && news != null) {
                // read news.title
                newsTitle = news.getTitle();
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (news != null) {
                    // read news.logo
                    newsLogo = news.getLogo();
                }
                // getFromList turns a missing index into null instead of throwing, so a list with
                // one logo fills the first image and passes null for the other two.
                if (newsLogo != null) {
                    // read news.logo.get(0)
                    newsLogoGetSize0MBoundView21 = getFromList(newsLogo, 0);
                    // read news.logo.get(2)
                    newsLogoGetSize2MBoundView42 = getFromList(newsLogo, 2);
                    // read news.logo.get(1)
                    newsLogoGetSize1MBoundView31 = getFromList(newsLogo, 1);
                }
            }
            // The read_num pattern is fetched through mboundView5's resources on each such pass
            // and given the count as an int; a null bean formats 0.
            if ((dirtyFlags & 0x49L) != 0) {
                if (news != null) {
                    // read news.readQauntiry
                    newsReadQauntiry = news.getReadQauntiry();
                }
                // read String.format(mBoundView5.getResources().getString(R.string.read_num), news.readQauntiry)
                stringFormatMBoundView5AndroidStringReadNumNewsReadQauntiry = String.format(mboundView5.getResources().getString(R.string.read_num), newsReadQauntiry);
            }
            if ((dirtyFlags & 0x51L) != 0 && news != null) {
                // read news.source
                newsSource = news.getSource();
            }
        }
        // Writes come after all reads and reuse the read masks, so a view changes only when its
        // value was recomputed.
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, newsTitle);
        }
        // All three images share mask 0x45, so any logo change reloads all three even if only one
        // entry differs.
        if ((dirtyFlags & 0x45L) != 0) {
            ImageUtil.load(this.mboundView2, newsLogoGetSize0MBoundView21);
            ImageUtil.load(this.mboundView3, newsLogoGetSize1MBoundView31);
            ImageUtil.load(this.mboundView4, newsLogoGetSize2MBoundView42);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, stringFormatMBoundView5AndroidStringReadNumNewsReadQauntiry);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, newsSource);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, dateUtilFromNewsCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemNews2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates item_news2 and creates this binding for it; the shorter overload
     * passes the default component.
     */
    @NonNull
    public static ItemNews2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemNews2Binding)DataBindingUtil.<ItemNews2Binding>inflate(inflater, com.dorrivex.reslibrary.R.layout.item_news2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNews2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and unattached, then checks and binds the new root.
     */
    @NonNull
    public static ItemNews2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrivex.reslibrary.R.layout.item_news2, null, false), bindingComponent);
    }
    @NonNull
    public static ItemNews2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a view tagged layout/item_news2_0 is accepted; any other tag, or none, throws a
     * RuntimeException before a binding exists.
     */
    @NonNull
    public static ItemNews2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_news2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNews2Binding(bindingComponent, view);
    }
}
