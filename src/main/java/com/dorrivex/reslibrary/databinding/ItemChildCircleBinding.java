/*
 * Binds one CircleBean to an item_child_circle row. Its headerImg goes to the ImageView through
 * ImageUtil.loadRound, and its name and desc go to two TextViews. All bound views are private, so
 * callers supply data only through setCircleBean or setVariable. The bean is observed in slot 0,
 * and each tracked property owns one dirty bit. executeBindings reads and updates only the views
 * whose own bit, the whole-bean bit or the invalidate-all bit is set.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.CircleBean;

/**
 * Binds item_child_circle to one CircleBean: headerImg, name and desc.
 */
public class ItemChildCircleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All four views are reached without ids; the constructor clears each one's tag after the
     * lookup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private CircleBean mCircleBean;

    /**
     * -1 until invalidateAll sets 0x10. Bits 0x1 to 0x8 come from the bean, as listed in the
     * mapping at the end.
     */
    private long mDirtyFlags = -1L;

    public ItemChildCircleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Four slots, for the root LinearLayout, the image and the two TextViews, in the order the
        // casts below use.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in all three per-view masks (0x13, 0x15, 0x19), so a full invalidation
            // refreshes the image, the name and the desc.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the circleBean id sets anything; other ids return false without touching the
        // current bean.
        boolean variableSet = true;
        switch (variableId) {
            case 17: // circleBean
                setCircleBean((CircleBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCircleBean(@Nullable CircleBean circleBean) {
        // Re-points the slot-0 observer at the new bean before storing it, so later property
        // changes on it arrive in onFieldChange.
        updateRegistration(0, circleBean);
        this.mCircleBean = circleBean;
        synchronized (this) {
            // 0x1 stands for the whole bean and is part of every mask below, so a new bean
            // refreshes all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public CircleBean getCircleBean() {
        return mCircleBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCircleBean((CircleBean) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised field id sets its own bit and returns true, so the base class schedules a
     * pass. An unrecognised id returns false, and nothing is redrawn.
     */
    private boolean onChangeCircleBean(CircleBean circleBean, int fieldId) {
        if (fieldId == 0) { // _all
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 66) { // headerImg
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 100) { // name
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 40) { // desc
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
        // Taking and zeroing the bits in one locked step keeps a concurrent change from being
        // lost: it sets new bits for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerImg = null;
        java.lang.String name = null;
        java.lang.String desc = null;
        CircleBean circleBean = mCircleBean;

        // 0x1f is the union of all five bits; with none of them set, the pass does nothing.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a name change sets only 0x4. Since 0x4 & 0x13 is 0, headerImg is not read
            // and the image is not reloaded.
            if (((dirtyFlags & 0x13L) != 0)) {

                    // A null bean leaves all three values null, and null is still handed to the
                    // views below.
                    if (circleBean != null) {
                        // read circleBean.headerImg
                        headerImg = circleBean.getHeaderImg();
                    }
            }
            // For that same name change, 0x4 & 0x15 is 0x4, so only this read and the setText on
            // mboundView2 run.
            if (((dirtyFlags & 0x15L) != 0)) {

                    if (circleBean != null) {
                        // read circleBean.name
                        name = circleBean.getName();
                    }
            }
            if (((dirtyFlags & 0x19L) != 0)) {

                    if (circleBean != null) {
                        // read circleBean.desc
                        desc = circleBean.getDesc();
                    }
            }
        }
        // The image is reloaded only when headerImg, the bean itself or a full invalidation is
        // dirty, so name or desc changes do not reload it.
        if ((dirtyFlags & 0x13L) != 0) {

            com.dorrivex.reslibrary.utils.ImageUtil.loadRound(this.mboundView1, headerImg);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
        }
        // desc goes to the second TextView, mboundView3, under mask 0x19.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, desc);
        }
    }

    @NonNull
    public static ItemChildCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChildCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemChildCircleBinding) DataBindingUtil.inflate(inflater, R.layout.item_child_circle, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemChildCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChildCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_child_circle, null, false), bindingComponent);
    }
    @NonNull
    public static ItemChildCircleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChildCircleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this layout's marker string; a row inflated from another layout fails
        // here.
        if (!"layout/item_child_circle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChildCircleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): circleBean._all
        flag 1 (0x2L): circleBean.headerImg
        flag 2 (0x4L): circleBean.name
        flag 3 (0x8L): circleBean.desc
        flag 4 (0x10L): null
    flag mapping end*/
}
