/*
 * Binds the item_funshare layout to a FunShareBean. The bean's image goes to the image view
 * through ImageUtil.loadRound, its title to the first text view, its author to the second text
 * view through the by_who2 format string, and its pariseCount to the third text view as a decimal
 * string. setFunShareBean registers the bean in slot 0, and onChangeFunShareBean maps each
 * property id to its own dirty bit. executeBindings first reads every value whose mask matches,
 * then writes the matching views. The bits are 0x1 for the bean, 0x2 for image, 0x4 for title, 0x8
 * for author, 0x10 for pariseCount and 0x20 for invalidateAll.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.FunShareBean;
import com.dorrivex.reslibrary.utils.ImageUtil;

public class ItemFunshareBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayoutCompat mboundView0;
    /**
     * Views 1 to 4 receive the image, title, formatted author and count, in that order.
     */
    private final AppCompatImageView mboundView1;
    private final AppCompatTextView mboundView2;
    private final AppCompatTextView mboundView3;
    private final AppCompatTextView mboundView4;
    // variables
    private FunShareBean mFunShareBean;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemFunshareBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Five tagged views: the root at index 0 and the four bound children at indexes 1 to 4.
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 sits above the five bean bits, and every read mask contains it, so all four
            // views refresh.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 55: // funShareBean
                setFunShareBean((FunShareBean) variable);
                return true;
        }
        return false;
    }

    public void setFunShareBean(FunShareBean FunShareBean) {
        // Moves the slot 0 listener to the new bean; the old bean's changes stop flagging this
        // binding.
        updateRegistration(0, FunShareBean);
        this.mFunShareBean = FunShareBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 55 is the funShareBean variable id, the same id that setVariable accepts.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    public FunShareBean getFunShareBean() {
        return mFunShareBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFunShareBean((FunShareBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFunShareBean(FunShareBean FunShareBean, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole bean changed and shares bit 0x1 with setFunShareBean, so
            // all four views refresh.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // The property ids 11, 69, 121 and 190 each map to a single bit, so one property
            // change refreshes one view.
            case 11: { // author
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 69: { // image
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 121: { // pariseCount
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 190: { // title
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start null or 0; with a null bean those defaults reach the views.
        java.lang.String stringFormatMboundView3AndroidStringByWho2FunShareBeanAuthor = null;
        java.lang.String funShareBeanImage = null;
        java.lang.String funShareBeanAuthor = null;
        // Stays 0 for a null bean, so the count view then shows "0".
        int funShareBeanPariseCount = 0;
        java.lang.String stringValueOfFunShareBeanPariseCount = null;
        java.lang.String funShareBeanTitle = null;
        com.dorrivex.reslibrary.bean.FunShareBean funShareBean = mFunShareBean;

        // 0x23 is 0x20, 0x2 and 0x1 together: the image is re-read on a full rebind, on bean
        // replacement or on an image change.
        if ((dirtyFlags & 0x23L) != 0) {
                if (funShareBean != null) {
                    // read funShareBean.image
                    funShareBeanImage = funShareBean.getImage();
                }
        }
        // 0x29 is 0x20, 0x8 and 0x1 together. For example, an author change raises 0x8, and 0x8 &
        // 0x29 is nonzero, so this block runs.
        if ((dirtyFlags & 0x29L) != 0) {
                if (funShareBean != null) {
                    // read funShareBean.author
                    funShareBeanAuthor = funShareBean.getAuthor();
                }

                // read @string/by_who2
                stringFormatMboundView3AndroidStringByWho2FunShareBeanAuthor = java.lang.String.format(mboundView3.getResources().getString(R.string.by_who2), funShareBeanAuthor);
        }
        // 0x31 is 0x20, 0x10 and 0x1 together. For example, a bean with pariseCount 12 yields the
        // string "12" for the third text view.
        if ((dirtyFlags & 0x31L) != 0) {
                if (funShareBean != null) {
                    // read funShareBean.pariseCount
                    funShareBeanPariseCount = funShareBean.getPariseCount();
                }

                // read String.valueOf(funShareBean.pariseCount)
                stringValueOfFunShareBeanPariseCount = java.lang.String.valueOf(funShareBeanPariseCount);
        }
        // 0x25 is 0x20, 0x4 and 0x1 together, so only a title, bean or full change re-reads the
        // title.
        if ((dirtyFlags & 0x25L) != 0) {
                if (funShareBean != null) {
                    // read funShareBean.title
                    funShareBeanTitle = funShareBean.getTitle();
                }
        }
        // The write masks repeat the read masks, so a view is written only with a value read in
        // this same pass.
        if ((dirtyFlags & 0x23L) != 0) {
            ImageUtil.loadRound(this.mboundView1, funShareBeanImage);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, funShareBeanTitle);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Shows the formatted author string built above, not the raw author.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatMboundView3AndroidStringByWho2FunShareBeanAuthor);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfFunShareBeanPariseCount);
        }
    }

    public static ItemFunshareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFunshareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates item_funshare through DataBindingUtil, which returns the binding for the
        // inflated root.
        return (ItemFunshareBinding) DataBindingUtil.<ItemFunshareBinding>inflate(inflater, R.layout.item_funshare, root, attachToRoot, bindingComponent);
    }

    public static ItemFunshareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFunshareBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_funshare, null, false), bindingComponent);
    }

    public static ItemFunshareBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFunshareBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the view is not the root of item_funshare, including untagged views.
        if (!"layout/item_funshare_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFunshareBinding(bindingComponent, view);
    }
}
