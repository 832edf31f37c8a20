/*
 * Binds a NewsBean and an Integer news type to a six-view list item: the title, a rounded image
 * from the first logo entry, a formatted read count plus the raw count, and a relative creation
 * time whose view is hidden when the type is zero. Setters and property callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the lock and updates just the views whose mask meets them. The static bind and inflate methods
 * create it and require a root tagged for this layout.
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

public class ItemNews3Binding extends ViewDataBinding {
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
     * Nullable; executeBindings unboxes it with safeUnbox, so null behaves like 0 and hides the
     * time view.
     */
    private Integer mNewsType;

    /**
     * Passing 1 to super reserves one observed-object slot, slot 0, which setNews fills with the
     * bean; mapBindings gathers the six tagged views of the layout into the array by index.
     */
    public ItemNews3Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured, so the binding marker does
        // not stay on it.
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
        // Starts the first full bind; until this runs, mDirtyFlags still holds its all-ones
        // initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: every update mask in executeBindings contains 0x40, so this
            // bit alone makes each text, image and visibility update run on the next pass.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter or property change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown id returns false so the caller learns this layout lacks that variable; a
        // value of the wrong type for a known id fails at the cast.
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
        // Moves the slot-0 listener to the new bean before storing it, so later property changes
        // on it reach onFieldChange.
        updateRegistration(0, News);
        this.mNews = News;
        synchronized (this) {
            // Bit 0x1 is in every news mask (0x45, 0x49, 0x51, 0x61), so a new or null bean
            // refreshes title, image, both counts and time, but not the visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    public NewsBean getNews() {
        return mNews;
    }

    public void setNewsType(Integer NewsType) {
        // No listener is registered for a plain Integer, so only calling this setter again
        // refreshes the time view's visibility.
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
        // Slot 0 is the only registered slot, so any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeNews((NewsBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNews(NewsBean News, int fieldId) {
        // Id 0 means the whole bean changed, so it sets the same bit as a new bean; each named
        // property sets only its own bit, e.g. a createTime change sets 0x20, which matches only
        // mask 0x61 and rewrites just the time text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 94) {
            // logo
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
            // Snapshotting and clearing inside the lock means changes arriving during the view
            // writes set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uiNewsTitle = null;
        com.dorrivex.reslibrary.bean.NewsBean news = mNews;
        java.lang.String uiNewsLogoGet0 = null;
        java.lang.Integer newsType = mNewsType;
        java.lang.String uiNewsReadQauntiryIntInt = null;
        java.lang.String uiNewsReadQauntiryReadNum = null;
        long uiNewsCreateTime = 0;
        android.content.res.Resources uiNewsReadQauntiryIntResources = null;
        boolean uiNewsTypeIntInt0 = false;
        java.lang.String uiNewsCreateTimeLongGetNewsCreateTimeLong = null;
        java.util.List<java.lang.String> uiNewsLogo = null;
        int uiNewsReadQauntiry = 0;
        int uiNewsTypeIntInt0ViewGONEViewVISIBLE = 0;

        // 0x7d is the union of the bean masks 0x61, 0x45, 0x49 and 0x51, so a pass triggered only
        // by newsType (0x2) skips every bean read.
        if ((dirtyFlags & 0x7dL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // With a null bean createTime stays 0 and fromNow(0) is still shown, so the
                    // time text is replaced rather than left stale.
                    if (news != null) {
                        // read news.createTime
                        uiNewsCreateTime = news.getCreateTime();
                    }
                    // read com.dorrivex.reslibrary.utils.DateUtil.fromNow(news.createTime)
                    uiNewsCreateTimeLongGetNewsCreateTimeLong = com.dorrivex.reslibrary.utils.DateUtil.fromNow(uiNewsCreateTime);
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (news != null) {
                        // read news.title
                        uiNewsTitle = news.getTitle();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (news != null) {
                        // read news.logo
                        uiNewsLogo = news.getLogo();
                    }


                    // getFromList returns null for an index outside the list, so a bean with an
                    // empty logo list loads a null image instead of throwing.
                    if (uiNewsLogo != null) {
                        // read news.logo.get(0)
                        uiNewsLogoGet0 = getFromList(uiNewsLogo, 0);
                    }
            }
            // Both count views share mask 0x51; a null bean yields read_num formatted with 0 and
            // the plain text "0".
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

        // Only bits 0x40 and 0x2 reach here. Example: newsType null or 0 gives View.GONE for the
        // time view, while newsType 3 gives View.VISIBLE.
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

        // Each write uses the same mask as the read that fed it, so a view is set only from a
        // value computed in this pass.
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, uiNewsTitle);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            com.dorrivex.reslibrary.utils.ImageUtil.loadRound(this.mboundView2, uiNewsLogoGet0);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, uiNewsReadQauntiryReadNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, uiNewsReadQauntiryIntInt);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, uiNewsCreateTimeLongGetNewsCreateTimeLong);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Only the visibility changes here, so a hidden time view still holds its latest text
            // and shows it when made visible.
            this.mboundView4.setVisibility(uiNewsTypeIntInt0ViewGONEViewVISIBLE);
        }
    }

    public static ItemNews3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload inflates R.layout.item_news3 and
        // lets DataBindingUtil build this binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNews3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemNews3Binding) DataBindingUtil.inflate(inflater, R.layout.item_news3, root, attachToRoot,
                bindingComponent);
    }

    public static ItemNews3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNews3Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.item_news3, null, false), bindingComponent);
    }

    public static ItemNews3Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNews3Binding bind(View view, DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's marker, including an untagged one, throws
        // RuntimeException instead of being bound.
        if (!"layout/item_news3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNews3Binding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: news
        0x2L: newsType
        0x4L: news.title
        0x8L: news.logo
        0x10L: news.readQauntiry
        0x20L: news.createTime
        0x40L: invalidate all
        0x80L: safeUnbox(newsType) != 0
        0x100L: safeUnbox(newsType) == 0
    */
}
