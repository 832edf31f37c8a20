/*
 * Binds an ArtistTrailBean to the item_artist_trail row. It shows an image loaded from showImg,
 * the name, the time formatted through DateUtil with FORMAT_D2, and the address. A count line and
 * an image view are hidden together when newsCount is zero. The setter registers the bean in
 * observable slot 0, and onChangeTrailBean turns each reported property id into one dirty bit.
 * executeBindings later reads only the getters, and writes only the views, whose masks contain a
 * raised bit.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.ArtistTrailBean;
import com.dorrivex.reslibrary.utils.DateUtil;
import com.dorrivex.reslibrary.utils.ImageUtil;

public class ItemArtistTrailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is located by id, so each of the seven views is found by its layout tag.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout mboundView0;
    private final AppCompatImageView mboundView1;
    private final AppCompatTextView mboundView2;
    private final AppCompatTextView mboundView3;
    private final AppCompatTextView mboundView4;
    private final AppCompatImageView mboundView5;
    private final AppCompatTextView mboundView6;
    // variables
    private ArtistTrailBean mTrailBean;

    public ItemArtistTrailBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot is reserved, and it holds the trail bean.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The first pass runs with only 0x40 set. With no bean yet, the count is 0, so the count
        // views start out GONE, and the time text comes from DateUtil.getFormatStr(0, FORMAT_D2).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x40, which every mask in executeBindings includes.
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
        boolean variableSet = true;
        // 196 is the id that setTrailBean also passes to notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false.
        if (196 == variableId) {
            setTrailBean((ArtistTrailBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTrailBean(ArtistTrailBean TrailBean) {
        // Slot 0 moves listening to the new bean, so its property changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, TrailBean);
        this.mTrailBean = TrailBean;
        synchronized (this) {
            // 0x1 is in every mask, so a new bean refreshes all six bound child views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    public ArtistTrailBean getTrailBean() {
        return mTrailBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTrailBean((ArtistTrailBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTrailBean(ArtistTrailBean TrailBean, int fieldId) {
        // Each id raises the bit of one property. For example, 103 sets 0x20, which only mask 0x61
        // reads, so a count change updates just mboundView5 and mboundView6. Id 0 stands for the
        // whole bean and raises 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 100) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 103) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 170) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 187) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means that bits raised during this pass trigger
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int trailBeanNewsCount = 0;
        int integerVISIBLEInteger = 0;
        java.lang.String trailBeanShowImg = null;
        java.lang.String trailBeanAddress = null;
        java.lang.String trailBeanName = null;
        java.lang.String dateUtilFORMATD2 = null;
        boolean integerZero = false;
        java.lang.String stringFormatMboundView6AndroidStringPieceTrailBeanNewsCount = null;
        ArtistTrailBean trailBean = mTrailBean;
        java.lang.String dateUtilGetFormatStrTrailBeanTimeDateUtilFORMATD2 = null;
        int trailBeanTime = 0;

        // The format constant is read under the same 0x49 mask as the time, so it is set before
        // getFormatStr runs further down.
        if ((dirtyFlags & 0x49L) != 0) {

            // read DateUtil.FORMAT_D2
            dateUtilFORMATD2 = DateUtil.FORMAT_D2;
        }
        // 0x7f matches any of bits 0 to 6.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                if (trailBean != null) {
                    // read trailBean.address
                    trailBeanAddress = trailBean.getAddress();
                }
            }
            // The count drives three outputs. With newsCount 3, the text is String.format of the
            // piece string with 3 and both views are VISIBLE. With 0, or with a null bean, the
            // text is still formatted with 0, but both views are GONE.
            if ((dirtyFlags & 0x61L) != 0) {

                if (trailBean != null) {
                    // read trailBean.newsCount
                    trailBeanNewsCount = trailBean.getNewsCount();
                }


                // read trailBean.newsCount == 0
                integerZero = (trailBeanNewsCount) == (0);

                // read String.format(mboundView6.getResources().getString(R.string.piece), trailBean.newsCount)
                stringFormatMboundView6AndroidStringPieceTrailBeanNewsCount = java.lang.String.format(mboundView6.getResources().getString(R.string.piece), trailBeanNewsCount);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (integerZero) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read (trailBean.newsCount == 0) ? View.GONE : View.VISIBLE
                integerVISIBLEInteger = ((integerZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x45L) != 0) {

                if (trailBean != null) {
                    // read trailBean.name
                    trailBeanName = trailBean.getName();
                }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                if (trailBean != null) {
                    // read trailBean.showImg
                    trailBeanShowImg = trailBean.getShowImg();
                }
            }
            // A null bean leaves trailBeanTime at 0, and the formatter is still called with that
            // value.
            if ((dirtyFlags & 0x49L) != 0) {

                if (trailBean != null) {
                    // read trailBean.time
                    trailBeanTime = trailBean.getTime();
                }

                // read DateUtil.getFormatStr(trailBean.time, DateUtil.FORMAT_D2)
                dateUtilGetFormatStrTrailBeanTimeDateUtilFORMATD2 = DateUtil.getFormatStr(trailBeanTime, dateUtilFORMATD2);
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // The image is set through ImageUtil.load2 with the showImg value. This runs only when
            // 0x1, 0x2 or 0x40 is set.
            ImageUtil.load2(this.mboundView1, trailBeanShowImg);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, trailBeanName);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, dateUtilGetFormatStrTrailBeanTimeDateUtilFORMATD2);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, trailBeanAddress);
        }
        // The image and the count text share one visibility value, so they appear and disappear
        // together.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView5.setVisibility(integerVISIBLEInteger);
            TextViewBindingAdapter.setText(this.mboundView6, stringFormatMboundView6AndroidStringPieceTrailBeanNewsCount);
            this.mboundView6.setVisibility(integerVISIBLEInteger);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trailBean
        flag 1 (0x2L): trailBean.showImg
        flag 2 (0x4L): trailBean.name
        flag 3 (0x8L): trailBean.time
        flag 4 (0x10L): trailBean.address
        flag 5 (0x20L): trailBean.newsCount
        flag 6 (0x40L): null
        flag 7 (0x80L): (trailBean.newsCount == 0) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): (trailBean.newsCount == 0) ? View.GONE : View.VISIBLE
    flag mapping end*/

    public static ItemArtistTrailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Without a component argument, DataBindingUtil's default component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemArtistTrailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemArtistTrailBinding)DataBindingUtil.inflate(inflater, R.layout.item_artist_trail, root, attachToRoot, bindingComponent);
    }
    public static ItemArtistTrailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemArtistTrailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted; any other view raises a
        // RuntimeException.
        if (!"layout/item_artist_trail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemArtistTrailBinding(bindingComponent, view);
    }
}
