/*
 * Binds a NewsBean and an Integer news type to a six-view list item: the title, a rounded image
 * from the img string, a read count shown both formatted and raw, and a relative creation time
 * that is hidden when the type is zero. Setters and observable-property callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock and
 * recomputes and rewrites only the views whose mask meets them. Creation goes through the static
 * bind and inflate methods, which require a root tagged for this layout.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.NewsBean;

public class ItemNews5Binding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final AppCompatTextView mboundView1;
    private final AppCompatImageView mboundView2;
    private final AppCompatTextView mboundView3;
    private final AppCompatTextView mboundView4;
    private final AppCompatTextView mboundView5;
    // variables
    private NewsBean mNews;
    /**
     * May be null; it is unboxed with safeUnbox, so null counts as 0 and hides the time view.
     */
    private Integer mNewsType;

    /**
     * Passing 1 to super gives one observed slot for the bean; mapBindings returns the six tagged
     * views in index order.
     */
    public ItemNews5Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each captured view's binding tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Begins the first full bind, replacing the all-ones initial flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every update mask (0x45, 0x49, 0x51, 0x61, 0x42), so this alone
            // reruns every view update on the next pass.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; a value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (101 == variableId) {
            setNews((com.dorrivex.reslibrary.bean.NewsBean) variable);
        } else if (106 == variableId) {
            setNewsType((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNews(NewsBean News) {
        // Moves the slot-0 listener to the new bean before storing it, so its property changes
        // reach onFieldChange.
        updateRegistration(0, News);
        this.mNews = News;
        synchronized (this) {
            // 0x1 is in each bean mask but not in 0x42, so a new bean refreshes all texts and the
            // image but leaves visibility as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    public NewsBean getNews() {
        return mNews;
    }

    public void setNewsType(Integer NewsType) {
        // Nothing is observed on the Integer, so the visibility only changes when this setter runs
        // again.
        this.mNewsType = NewsType;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    public Integer getNewsType() {
        return mNewsType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; other ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeNews((NewsBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNews(NewsBean News, int fieldId) {
        // Id 0 means the whole bean changed and sets the same bit as setNews; a single property
        // sets only its bit, e.g. img sets 0x8, which matches only mask 0x49 and reloads just the
        // image.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 71) {
            // img
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 146) {
            // readQauntiry
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 38) {
            // createTime
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 190) {
            // title
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Property ids not listed return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Take-and-clear under the lock, so bits set while views are being written survive for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String uiNewsTitle = null;
        com.dorrivex.reslibrary.bean.NewsBean news = mNews;
        long uiNewsCreateTimeLong = 0;
        java.lang.String uiNewsReadQauntiryIntInt = null;
        java.lang.String uiNewsReadQauntiryReadNum = null;
        java.lang.String uiNewsImg = null;
        java.lang.Integer newsType = mNewsType;
        android.content.res.Resources uiNewsReadQauntiryIntResources = null;
        boolean uiNewsTypeIntInt0 = false;
        java.lang.String uiNewsCreateTimeFromNow = null;
        int uiNewsTypeIntInt0ViewGONEViewVISIBLE = 0;
        int uiNewsReadQauntiry = 0;

        // 0x7d joins the four bean masks, so a pass caused only by newsType skips all bean reads.
        if ((dirtyFlags & 0x7dL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // A null bean leaves createTime at 0, and fromNow(0) is still displayed in
                    // place of the old text.
                    if (news != null) {
                        // read news.createTime
                        uiNewsCreateTimeLong = news.getCreateTime();
                    }
                    // read com.dorrivex.reslibrary.utils.DateUtil.fromNow(news.createTime)
                    uiNewsCreateTimeFromNow = com.dorrivex.reslibrary.utils.DateUtil.fromNow(uiNewsCreateTimeLong);
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (news != null) {
                        // read news.title
                        uiNewsTitle = news.getTitle();
                    }
            }
            // A null bean or null img passes null to loadRound.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (news != null) {
                        // read news.img
                        uiNewsImg = news.getImg();
                    }
            }
            // Both count views use mask 0x51; with a null bean they show read_num formatted with 0
            // and "0".
            if ((dirtyFlags & 0x51L) != 0) {

                    if (news != null) {
                        // read news.readQauntiry
                        uiNewsReadQauntiry = news.getReadQauntiry();
                    }
                    // read mboundView3.getResources()
                    uiNewsReadQauntiryIntResources = mboundView3.getResources();
                    // format R.string.read_num with news.readQauntiry
                    uiNewsReadQauntiryReadNum = java.lang.String.format(uiNewsReadQauntiryIntResources.getString(R.string.read_num), java.lang.Integer.valueOf(uiNewsReadQauntiry));
                    // read String.valueOf(news.readQauntiry)
                    uiNewsReadQauntiryIntInt = java.lang.String.valueOf(uiNewsReadQauntiry);
            }
        }

        // Reached only for bits 0x40 or 0x2. Example: newsType null or 0 yields View.GONE for the
        // time view, newsType 5 yields View.VISIBLE.
        if ((dirtyFlags & 0x42L) != 0) {

                // read safeUnbox(newsType) == 0
                uiNewsTypeIntInt0 = DynamicUtil.safeUnbox(newsType) == 0;

                if((dirtyFlags & 0x42L) != 0) {
                    if(uiNewsTypeIntInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read (safeUnbox(newsType) == 0) ? (View.GONE) : (View.VISIBLE)
                uiNewsTypeIntInt0ViewGONEViewVISIBLE = ((uiNewsTypeIntInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Every write is guarded by the same mask as its read, so each view is set only from a
        // value computed in this pass.
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, uiNewsTitle);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            com.dorrivex.reslibrary.utils.ImageUtil.loadRound(this.mboundView2, uiNewsImg);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, uiNewsReadQauntiryReadNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, uiNewsReadQauntiryIntInt);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, uiNewsCreateTimeFromNow);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Only visibility changes here; the time text written above is kept even while the
            // view is hidden.
            this.mboundView4.setVisibility(uiNewsTypeIntInt0ViewGONEViewVISIBLE);
        }
    }

    public static ItemNews5Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument form inflates R.layout.item_news5 through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNews5Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemNews5Binding) DataBindingUtil.inflate(inflater, R.layout.item_news5, root, attachToRoot,
                bindingComponent);
    }

    public static ItemNews5Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNews5Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.item_news5, null, false), bindingComponent);
    }

    public static ItemNews5Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNews5Binding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker, or is absent, throws RuntimeException
        // rather than being bound.
        if (!"layout/item_news5_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNews5Binding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: news
        0x2L: newsType
        0x4L: news.title
        0x8L: news.img
        0x10L: news.readQauntiry
        0x20L: news.createTime
        0x40L: invalidate all
        0x80L: safeUnbox(newsType) != 0
        0x100L: safeUnbox(newsType) == 0
    */
}
