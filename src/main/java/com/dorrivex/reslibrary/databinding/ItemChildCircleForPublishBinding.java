/*
 * Fills a selectable circle row from a CircleBean: its header image goes to the polygon avatar
 * through ImageUtil.load, and its name goes to the title. setCircleBean and the bean's own change
 * callbacks mark bits in mDirtyFlags. Each bit selects which views the next executeBindings
 * touches, and that method snapshots and clears the flags under the object lock. Only the bean is
 * observed, in local slot 0, and only its headerImg and name fields lead to redraws. The inflate
 * overloads and bind lead to the constructor, which maps the views and schedules a first full
 * bind.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrivex.reslibrary.R;

public class ItemChildCircleForPublishBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // selectStatus receives no data and is looked up through this id at bindings[3]. Its tag
        // is therefore not cleared below.
        sViewsWithIds.put(R.id.select_status, 3);
    }
    // views
    public final com.dorrivex.baselibrary.widget.polygonImageview.PolygonImageView imgHeadpic;
    private final android.widget.LinearLayout rootLayout;
    public final android.support.v7.widget.AppCompatImageView selectStatus;
    public final android.support.v7.widget.AppCompatTextView tvTitle;
    // variables
    private com.dorrivex.reslibrary.bean.CircleBean mCircleBean;

    /**
     * Nonzero from the start, then overwritten to 0x8 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    public ItemChildCircleForPublishBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // One observable local, the bean in slot 0.
        super(bindingComponent, root, 1);
        // Four views are mapped: the root at 0, avatar at 1, title at 2 and selection icon at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imgHeadpic = (com.dorrivex.baselibrary.widget.polygonImageview.PolygonImageView) bindings[1];
        this.imgHeadpic.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectStatus = (android.support.v7.widget.AppCompatImageView) bindings[3];
        this.tvTitle = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the spare 0x8 bit. Both the 0xb and 0xd masks include it, so every
                // view is refreshed on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Zero only after executeBindings has consumed every marked change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 17 : // circleBean
                // Passing another type under id 17 throws ClassCastException at this cast.
                setCircleBean((com.dorrivex.reslibrary.bean.CircleBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCircleBean(@android.support.annotation.Nullable com.dorrivex.reslibrary.bean.CircleBean circleBean) {
        // Unregisters the previous bean and listens to the new one in slot 0. Passing null only
        // removes the listener.
        updateRegistration(0, circleBean);
        this.mCircleBean = circleBean;
        synchronized(this) {
            // Marks the whole bean as changed. Example: 0x1 & 0xd and 0x1 & 0xb are both nonzero,
            // so the name and image are both reread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dorrivex.reslibrary.bean.CircleBean getCircleBean() {
        return mCircleBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot.
                return onChangeCircleBean((com.dorrivex.reslibrary.bean.CircleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCircleBean(com.dorrivex.reslibrary.bean.CircleBean circleBean, int fieldId) {
        if (fieldId == 0) { // _all
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 66) { // headerImg
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 100) { // name
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Field ids other than the whole bean, headerImg and name do not mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so notifications that land during the view
            // updates schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = null;
        java.lang.String headerImg = null;
        com.dorrivex.reslibrary.bean.CircleBean circleBean = mCircleBean;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines the whole-bean, name and full-refresh bits. A header image change alone
            // leaves the title untouched.
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (circleBean != null) {
                        // read circleBean.name
                        name = circleBean.getName();
                    }
            }
            if (((dirtyFlags & 0xbL) != 0)) {

                    // The bean is read only when non-null. Otherwise headerImg stays null and that
                    // null is handed to ImageUtil.load.
                    if (circleBean != null) {
                        // read circleBean.headerImg
                        headerImg = circleBean.getHeaderImg();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.dorrivex.reslibrary.utils.ImageUtil.load(this.imgHeadpic, headerImg);
        }
        // Mirrors the read condition above, so the title is written only when name was actually
        // read.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, name);
        }
    }

    public static ItemChildCircleForPublishBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemChildCircleForPublishBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which constructs the binding associated with this
        // layout.
        return (ItemChildCircleForPublishBinding) DataBindingUtil.inflate(inflater,
                R.layout.item_child_circle_for_publish, root, attachToRoot, bindingComponent);
    }

    public static ItemChildCircleForPublishBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemChildCircleForPublishBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // The layout is created detached with a null parent, then passed to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.item_child_circle_for_publish, null, false), bindingComponent);
    }

    public static ItemChildCircleForPublishBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemChildCircleForPublishBinding bind(View view, DataBindingComponent bindingComponent) {
        // The expected root tag names this layout. Any other tag, or none, throws a
        // RuntimeException that shows the tag found.
        if (!"layout/item_child_circle_for_publish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChildCircleForPublishBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): circleBean._all
        flag 1 (0x2L): circleBean.headerImg
        flag 2 (0x4L): circleBean.name
        flag 3 (0x8L): null
    flag mapping end*/
}
