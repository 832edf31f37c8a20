/*
 * Binds a CircleBean to the circle homepage layout: headerImg into the round head picture, bgImage
 * into the top background, and name and desc into two text views. Setting the bean or a property
 * change on it ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits and updates only the matching views. The views are created through the static
 * inflate and bind methods, which require this layout's tag on the root.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.CircleBean;

public class ActivityCircleHomepageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots: 5 to 14 are found by id, while 0 to 4 are the views located by
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mSwipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.content_container, 6);
        sViewsWithIds.put(R.id.mAppBarLayout, 7);
        sViewsWithIds.put(R.id.ll_header, 8);
        sViewsWithIds.put(R.id.ll_attention, 9);
        sViewsWithIds.put(R.id.btn_attention, 10);
        sViewsWithIds.put(R.id.tv_attention, 11);
        sViewsWithIds.put(R.id.mToolbar, 12);
        sViewsWithIds.put(R.id.mRecyclerView, 13);
        sViewsWithIds.put(R.id.img_publish, 14);
    }

    // views
    public final android.support.v7.widget.AppCompatImageView btnAttention;
    public final android.support.design.widget.CoordinatorLayout contentContainer;
    public final de.hdodenhof.circleimageview.CircleImageView imgHeadpic;
    public final android.support.v7.widget.AppCompatImageView imgPublish;
    public final android.widget.LinearLayout llAttention;
    public final android.widget.LinearLayout llHeader;
    public final android.support.design.widget.AppBarLayout mAppBarLayout;
    public final android.support.v7.widget.RecyclerView mRecyclerView;
    public final com.dorrivex.baselibrary.widget.CustomSwipeToRefresh mSwipeRefreshLayout;
    public final com.dorrivex.baselibrary.widget.CommonToolbar mToolbar;
    public final android.support.v7.widget.AppCompatImageView topBg;
    public final android.support.v7.widget.AppCompatTextView tvAttention;
    // variables
    private CircleBean mBean;
    /**
     * Dirty bits: 0x1 bean, 0x2 bgImage, 0x4 headerImg, 0x8 name, 0x10 desc, and 0x20 full
     * invalidation. The initial -1 is replaced by 0x20 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // holder bindings
    private final android.widget.RelativeLayout mboundView0;
    private final android.support.v7.widget.AppCompatTextView mboundView3;
    private final android.support.v7.widget.AppCompatTextView mboundView4;

    public ActivityCircleHomepageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Returns 15 slots. The casts below depend on each index matching the layout, so views
        // whose values are bound have their binding tags cleared after capture.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnAttention = (android.support.v7.widget.AppCompatImageView) bindings[10];
        this.contentContainer = (android.support.design.widget.CoordinatorLayout) bindings[6];
        this.imgHeadpic = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.imgHeadpic.setTag(null);
        this.imgPublish = (android.support.v7.widget.AppCompatImageView) bindings[14];
        this.llAttention = (android.widget.LinearLayout) bindings[9];
        this.llHeader = (android.widget.LinearLayout) bindings[8];
        this.mAppBarLayout = (android.support.design.widget.AppBarLayout) bindings[7];
        this.mRecyclerView = (android.support.v7.widget.RecyclerView) bindings[13];
        this.mSwipeRefreshLayout = (com.dorrivex.baselibrary.widget.CustomSwipeToRefresh) bindings[5];
        this.mToolbar = (com.dorrivex.baselibrary.widget.CommonToolbar) bindings[12];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.topBg = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.topBg.setTag(null);
        this.tvAttention = (android.support.v7.widget.AppCompatTextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every view mask in executeBindings, so setting it alone refreshes
            // all four bound views.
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
        boolean variableSet = true;
        // 14: bean
        if (14 == variableId) {
            setBean((CircleBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(CircleBean Bean) {
        // Registering under local field 0 routes the bean's property changes to onChangeBean.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // 0x1 is in every view mask, so a new or null bean rebinds every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public CircleBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((CircleBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(CircleBean Bean, int fieldId) {
        switch (fieldId) {
            // Each case marks only its own property's bit and returns true to request a rebind.
            // Unknown field ids return false. Example: a bgImage change sets 0x2, which only the
            // 0x23 mask matches, so only topBg reloads.
            case 100: // name
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 15: // bgImage
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            // Field id 0 means every property changed and is handled like a replaced bean.
            case 0: // all properties
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 66: // headerImg
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 40: // desc
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change arriving during binding
            // schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanDesc = null;
        com.dorrivex.reslibrary.bean.CircleBean bean = mBean;
        java.lang.String beanName = null;
        java.lang.String beanHeaderImg = null;
        java.lang.String beanBgImage = null;

        // 0x3f is the union of all dirty bits. Each inner mask joins one property bit with 0x1 and
        // 0x20; for example 0x29 is name, bean and invalidation.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                // With a null bean every getter is skipped, so all four values stay null and are
                // passed on as null.
                if (bean != null) {
                    // read bean.desc
                    beanDesc = bean.getDesc();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                if (bean != null) {
                    // read bean.headerImg
                    beanHeaderImg = bean.getHeaderImg();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                if (bean != null) {
                    // read bean.bgImage
                    beanBgImage = bean.getBgImage();
                }
            }
        }
        // The head picture loads only when headerImg, the bean or invalidation is dirty.
        if ((dirtyFlags & 0x25L) != 0) {

            com.dorrivex.reslibrary.utils.ImageUtil.load(this.imgHeadpic, beanHeaderImg);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanDesc);
        }
        // The top background reloads from bgImage under the same rule, using its own 0x2 bit.
        if ((dirtyFlags & 0x23L) != 0) {

            com.dorrivex.reslibrary.utils.ImageUtil.load(this.topBg, beanBgImage);
        }
    }

    public static ActivityCircleHomepageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Without an explicit component, DataBindingUtil's default component is used.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCircleHomepageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCircleHomepageBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dorrivex.reslibrary.R.layout.activity_circle_homepage, root, attachToRoot, bindingComponent);
    }
    public static ActivityCircleHomepageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCircleHomepageBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then hands the root to bind for the tag check.
        return bind(inflater.inflate(com.dorrivex.reslibrary.R.layout.activity_circle_homepage, null, false), bindingComponent);
    }
    public static ActivityCircleHomepageBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCircleHomepageBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's tag string is accepted; anything else, including a
        // null tag, throws a RuntimeException.
        if ("layout/activity_circle_homepage_0".equals(view.getTag())) {
            return new ActivityCircleHomepageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
