/*
 * Binds a CircleActBean to the item_circle_act layout, whose only bound view is an image loaded as
 * a rounded picture from the bean's images string. setActBean, or setVariable with id 1, stores
 * the bean, registers for its change notifications and marks it dirty. executeBindings then reads
 * getImages and passes the result to ImageUtil.loadRound2. Bits in mDirtyFlags are set under the
 * instance lock and consumed in a single pass.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.CircleActBean;
import com.dorrivex.reslibrary.utils.ImageUtil;

public class ItemCircleActBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout mboundView0;
    private final AppCompatImageView mboundView1;

    private CircleActBean mActBean;
    /**
     * 0x1 marks a new or replaced bean, 0x2 its property 70, and 0x4 a full refresh. The field
     * starts at all ones until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemCircleActBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, slot 0, holds the bean.
        super(bindingComponent, root, 1);
        // No ids are mapped, so both views are found through their binding tags, and those tags
        // are cleared afterwards.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings loads the image.
        invalidateAll();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeActBean((CircleActBean) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Returning true for a known property tells the base class to schedule a rebind. Unknown
     * property ids are ignored.
     */
    private boolean onChangeActBean(CircleActBean ActBean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Property 70 gets its own bit, but executeBindings treats 0x1, 0x2 and 0x4 alike, so
            // either kind of change reloads the image.
            case 70: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Any id other than 1 returns false, telling the caller this layout has no such
            // variable.
            if (1 == variableId) {
                setActBean((CircleActBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setActBean(CircleActBean ActBean) {
        // Moves the listener in slot 0 to the new bean, so its later changes reach
        // onChangeActBean.
        updateRegistration(0, ActBean);
        this.mActBean = ActBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public CircleActBean getActBean() {
        return mActBean;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during the image load stays pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrivex.reslibrary.bean.CircleActBean actBean = null;
        java.lang.String actBeanImages = null;

        actBean = mActBean;
        // 0x7 matches any pending bit. With a null bean the images string stays null and is still
        // passed to loadRound2.
        if ((dirtyFlags & 0x7L) != 0) {

                if (actBean != null) {
                    actBeanImages = actBean.getImages();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageUtil.loadRound2(this.mboundView1, actBeanImages);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all flags with the full-refresh bit and schedules a rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public static ItemCircleActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCircleActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCircleActBinding)DataBindingUtil.<ItemCircleActBinding>inflate(inflater, R.layout.item_circle_act, root, attachToRoot, bindingComponent);
    }
    public static ItemCircleActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Without a parent, the layout is inflated unattached and handed to bind, which checks its
     * root tag.
     */
    public static ItemCircleActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_circle_act, null, false), bindingComponent);
    }
    public static ItemCircleActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCircleActBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose root tag does not name this layout, including one with a null tag, is
        // rejected with a RuntimeException.
        if (!"layout/item_circle_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCircleActBinding(bindingComponent, view);
    }
}
