/*
 * Binds a NewsBean to a four-view list item: a rounded image from the img string, the title, and
 * the reply count formatted with R.string.view. setNews and property callbacks on the observed
 * bean set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits
 * under the lock, then reads only the bean properties, and writes only the views, whose masks
 * contain a set bit. The static bind and inflate methods create it and reject a root not tagged
 * for this layout.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.NewsBean;

public class ItemNews4Binding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayoutCompat mboundView0;
    private final AppCompatImageView mboundView1;
    private final AppCompatTextView mboundView2;
    private final AppCompatTextView mboundView3;
    // variables
    private NewsBean mNews;

    public ItemNews4Binding(DataBindingComponent bindingComponent, View root) {
        // One observed-object slot (slot 0) holds the bean; mapBindings collects the four tagged
        // views by index.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the binding marker from each captured view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in each of the masks 0x19, 0x13 and 0x15, so on its own it forces all
            // three view updates.
            mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the news variable is accepted here; any other id returns false.
        if (101 == variableId) {
            setNews((com.dorrivex.reslibrary.bean.NewsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNews(NewsBean News) {
        // The listener moves to the new bean before it is stored, so its later property changes
        // reach onFieldChange.
        updateRegistration(0, News);
        this.mNews = News;
        synchronized (this) {
            // 0x1 is in every update mask, so a new or null bean refreshes image, title and reply
            // text together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    public NewsBean getNews() {
        return mNews;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered; other ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeNews((NewsBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNews(NewsBean News, int fieldId) {
        // Id 0 marks the whole bean changed; each named property sets only its bit, e.g.
        // replyQuantity sets 0x8, which matches only mask 0x19 and leaves image and title
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 156) {
            // replyQuantity
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 71) {
            // img
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 190) {
            // title
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Unlisted property ids return false and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps bits set during the view writes for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.dorrivex.reslibrary.bean.NewsBean news = mNews;
        java.lang.String uiNewsTitle = null;
        android.content.res.Resources uiNewsReplyQuantityIntResources = null;
        java.lang.String uiNewsImg = null;
        int uiNewsReplyQuantity = 0;
        java.lang.String uiNewsReplyQuantityView = null;

        // 0x1f covers every flag this binding defines, so any pending bit enters the read block.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // A null bean leaves the count at 0, so the text becomes R.string.view
                    // formatted with 0 rather than the previous count.
                    if (news != null) {
                        // read news.replyQuantity
                        uiNewsReplyQuantity = news.getReplyQuantity();
                    }
                    // read mboundView3.getResources()
                    uiNewsReplyQuantityIntResources = mboundView3.getResources();
                    // format R.string.view with news.replyQuantity
                    uiNewsReplyQuantityView = java.lang.String.format(uiNewsReplyQuantityIntResources.getString(R.string.view), java.lang.Integer.valueOf(uiNewsReplyQuantity));
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    // A null bean gives a null image path, which is still handed to loadRound2 so
                    // the previous image is not kept by this code.
                    if (news != null) {
                        // read news.img
                        uiNewsImg = news.getImg();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (news != null) {
                        // read news.title
                        uiNewsTitle = news.getTitle();
                    }
            }
        }

        // Writes use the same masks as the reads, so each view is set only from a value computed
        // in this pass.
        if ((dirtyFlags & 0x13L) != 0) {

            com.dorrivex.reslibrary.utils.ImageUtil.loadRound2(this.mboundView1, uiNewsImg);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, uiNewsTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, uiNewsReplyQuantityView);
        }
    }

    public static ItemNews4Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument form inflates R.layout.item_news4 through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNews4Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemNews4Binding) DataBindingUtil.inflate(inflater, R.layout.item_news4, root, attachToRoot,
                bindingComponent);
    }

    public static ItemNews4Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNews4Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then routes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.item_news4, null, false), bindingComponent);
    }

    public static ItemNews4Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNews4Binding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker, or is missing, throws RuntimeException
        // instead of being bound.
        if (!"layout/item_news4_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNews4Binding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: news
        0x2L: news.img
        0x4L: news.title
        0x8L: news.replyQuantity
        0x10L: invalidate all
    */
}
