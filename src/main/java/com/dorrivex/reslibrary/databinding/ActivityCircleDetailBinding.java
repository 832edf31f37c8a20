/*
 * Binds a CircleBean to the circle detail layout. The bean's headerImg goes into two image views,
 * its name and desc into text views, and its popularity and post counts, formatted, into two more
 * text views. Its type decides whether the recycler view or the tab layout and view pager are
 * shown. Setting the bean or any observed property change ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits and updates only the views whose
 * mask overlaps them. The static inflate and bind methods are the entry points, and the root view
 * must carry this layout's tag.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.CircleBean;

public class ActivityCircleDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slots in the array filled by mapBindings. Slots 10 to 19 are
     * views found by id; slots 0 to 9 are the views located through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mSwipeRefreshLayout, 10);
        sViewsWithIds.put(R.id.mCoordinatorLayout, 11);
        sViewsWithIds.put(R.id.mAppBarLayout, 12);
        sViewsWithIds.put(R.id.mCollapsingToolbarLayout, 13);
        sViewsWithIds.put(R.id.ll_bg, 14);
        sViewsWithIds.put(R.id.fl_bg, 15);
        sViewsWithIds.put(R.id.ll_header, 16);
        sViewsWithIds.put(R.id.iv_crown, 17);
        sViewsWithIds.put(R.id.mToolbar, 18);
        sViewsWithIds.put(R.id.img_publish, 19);
    }

    // views
    public final de.hdodenhof.circleimageview.CircleImageView artistsHeadpic;
    public final android.widget.FrameLayout flBg;
    public final android.support.v7.widget.AppCompatImageView imgPublish;
    public final android.support.v7.widget.AppCompatImageView ivCrown;
    public final android.widget.RelativeLayout llBg;
    public final android.widget.LinearLayout llHeader;
    public final android.support.design.widget.AppBarLayout mAppBarLayout;
    public final android.support.design.widget.CollapsingToolbarLayout mCollapsingToolbarLayout;
    public final android.support.design.widget.CoordinatorLayout mCoordinatorLayout;
    public final android.support.v7.widget.RecyclerView mRecyclerView;
    public final com.dorrivex.baselibrary.widget.CustomSwipeToRefresh mSwipeRefreshLayout;
    public final android.support.design.widget.TabLayout mTabLayout;
    public final com.dorrivex.baselibrary.widget.CommonToolbar mToolbar;
    public final android.support.v4.view.ViewPager mViewPager;
    public final com.dorrivex.baselibrary.widget.RoundAngleImageView normalHeadpic;
    // variables
    private CircleBean mCircleBean;
    /**
     * Dirty bits: 0x1 the bean itself, 0x2 headerImg, 0x4 name, 0x8 desc, 0x10 popularity, 0x20
     * post, 0x40 type, and 0x80 full invalidation. It starts at -1 (every bit set) until the
     * constructor's invalidateAll sets it to 0x80.
     */
    private long mDirtyFlags = -1L;
    // holder bindings
    private final android.widget.RelativeLayout mboundView0;
    private final android.support.v7.widget.AppCompatTextView mboundView3;
    private final android.support.v7.widget.AppCompatTextView mboundView4;
    private final android.support.v7.widget.AppCompatTextView mboundView5;
    private final android.support.v7.widget.AppCompatTextView mboundView6;

    public ActivityCircleDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns 20 slots, indexed by binding tag for bound views
        // and by sViewsWithIds for the rest. Every cast below relies on those indices matching the
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.artistsHeadpic = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        // The binding tag used to place this view is cleared once the view is captured; each bound
        // view below gets the same treatment.
        this.artistsHeadpic.setTag(null);
        this.flBg = (android.widget.FrameLayout) bindings[15];
        this.imgPublish = (android.support.v7.widget.AppCompatImageView) bindings[19];
        this.ivCrown = (android.support.v7.widget.AppCompatImageView) bindings[17];
        this.llBg = (android.widget.RelativeLayout) bindings[14];
        this.llHeader = (android.widget.LinearLayout) bindings[16];
        this.mAppBarLayout = (android.support.design.widget.AppBarLayout) bindings[12];
        this.mCollapsingToolbarLayout = (android.support.design.widget.CollapsingToolbarLayout) bindings[13];
        this.mCoordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[11];
        this.mRecyclerView = (android.support.v7.widget.RecyclerView) bindings[9];
        this.mRecyclerView.setTag(null);
        this.mSwipeRefreshLayout = (com.dorrivex.baselibrary.widget.CustomSwipeToRefresh) bindings[10];
        this.mTabLayout = (android.support.design.widget.TabLayout) bindings[7];
        this.mTabLayout.setTag(null);
        this.mToolbar = (com.dorrivex.baselibrary.widget.CommonToolbar) bindings[18];
        this.mViewPager = (android.support.v4.view.ViewPager) bindings[8];
        this.mViewPager.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.v7.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.support.v7.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.normalHeadpic = (com.dorrivex.baselibrary.widget.RoundAngleImageView) bindings[2];
        this.normalHeadpic.setTag(null);
        // Stores this binding on the root view, then schedules the first full bind through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x80 appears in every view mask in executeBindings, so this
            // bit alone refreshes all views.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x80 invalidation bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 17: circleBean
        if (17 == variableId) {
            setCircleBean((CircleBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCircleBean(CircleBean CircleBean) {
        // Registers the new bean under local field id 0, which is the id onFieldChange later
        // switches on when the bean reports a property change.
        updateRegistration(0, CircleBean);
        this.mCircleBean = CircleBean;
        synchronized (this) {
            // Bit 0x1 is in every view mask, so replacing the bean refreshes every view, even when
            // the new bean is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public CircleBean getCircleBean() {
        return mCircleBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered bean, is observed; anything else reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeCircleBean((CircleBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCircleBean(CircleBean CircleBean, int fieldId) {
        switch (fieldId) {
            // Each observed property ORs its own bit, so only the views that depend on it are
            // rebound. Returning true asks for a rebind; an unlisted field id returns false and
            // triggers none. Example: a name change sets 0x4, which only the 0x85 mask matches, so
            // only mboundView3 is rewritten.
            case 40: // desc
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 66: // headerImg
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 100: // name
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 128: // popularity
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            // Field id 0 means all properties changed. Setting 0x1 then refreshes every view, the
            // same as replacing the bean.
            case 0: // all properties
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 129: // post
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            case 197: // type
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the bits under the lock. A change arriving while binding runs
            // then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int circleBeanType = 0;
        java.lang.String circleBeanPopularityAppJavaLangStringNullCircleBeanPopularity = null;
        java.lang.String circleBeanDesc = null;
        int circleBeanPopularity = 0;
        java.lang.String circleBeanPostAppJavaLangStringNullCircleBeanPost = null;
        java.lang.String circleBeanHeaderImg = null;
        java.lang.String circleBeanName = null;
        int circleBeanPost1 = 0;
        boolean circleBeanTypeCircleBeanTypeTypeOne = false;
        int typeOneVisibility = 0;
        boolean circleBeanTypeCircleBeanTypeTypeOne1 = false;
        int notTypeOneVisibility = 0;
        // Reads the bean into a local once, so the whole pass works against a single bean.
        com.dorrivex.reslibrary.bean.CircleBean circleBean = mCircleBean;

        // 0xff covers every bit that the bean and invalidation can set. Each inner mask joins one
        // property bit with 0x1 (bean replaced) and 0x80 (invalidateAll).
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x89L) != 0) {

                // With a null bean the getters are skipped, and the locals keep their defaults:
                // null for text, 0 for type, popularity and post.
                if (circleBean != null) {
                    // read circleBean.desc
                    circleBeanDesc = circleBean.getDesc();
                }
            }
            // Type 1 shows the tab layout and view pager and hides the recycler view. Any other
            // type does the reverse, including the default 0 for a null bean. Example: type 2
            // gives typeOneVisibility GONE and notTypeOneVisibility VISIBLE.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (circleBean != null) {
                    // read circleBean.type
                    circleBeanType = circleBean.getType();
                }


                // read circleBean.type == 1
                circleBeanTypeCircleBeanTypeTypeOne = (circleBeanType) == (1);
                // read !(circleBean.type == 1)
                circleBeanTypeCircleBeanTypeTypeOne1 = !(circleBeanTypeCircleBeanTypeTypeOne);
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (circleBeanTypeCircleBeanTypeTypeOne) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (circleBeanTypeCircleBeanTypeTypeOne1) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // read circleBean.type == 1 ? View.VISIBLE : View.GONE
                typeOneVisibility = (circleBeanTypeCircleBeanTypeTypeOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read !(circleBean.type == 1) ? View.VISIBLE : View.GONE
                notTypeOneVisibility = (circleBeanTypeCircleBeanTypeTypeOne1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // The post count passes through DecimalUtil.intToStringShow before display; with a
            // null bean the value formatted is 0.
            if ((dirtyFlags & 0xa1L) != 0) {

                if (circleBean != null) {
                    // read circleBean.post
                    circleBeanPost1 = circleBean.getPost();
                }


                // read DecimalUtil.intToStringShow(circleBean.post)
                circleBeanPostAppJavaLangStringNullCircleBeanPost = com.dorrivex.baselibrary.utils.DecimalUtil.intToStringShow(circleBeanPost1);
            }
            if ((dirtyFlags & 0x85L) != 0) {

                if (circleBean != null) {
                    // read circleBean.name
                    circleBeanName = circleBean.getName();
                }
            }
            if ((dirtyFlags & 0x83L) != 0) {

                if (circleBean != null) {
                    // read circleBean.headerImg
                    circleBeanHeaderImg = circleBean.getHeaderImg();
                }
            }
            // Popularity is formatted the same way as post, and 0 is formatted when the bean is
            // null.
            if ((dirtyFlags & 0x91L) != 0) {

                if (circleBean != null) {
                    // read circleBean.popularity
                    circleBeanPopularity = circleBean.getPopularity();
                }


                // read DecimalUtil.intToStringShow(circleBean.popularity)
                circleBeanPopularityAppJavaLangStringNullCircleBeanPopularity = com.dorrivex.baselibrary.utils.DecimalUtil.intToStringShow(circleBeanPopularity);
            }
        }
        // Both head picture views load the same headerImg value, so they always change together.
        if ((dirtyFlags & 0x83L) != 0) {
            com.dorrivex.reslibrary.utils.ImageUtil.load(this.artistsHeadpic, circleBeanHeaderImg);
            com.dorrivex.reslibrary.utils.ImageUtil.load(this.normalHeadpic, circleBeanHeaderImg);
        }
        // The three visibilities come from one type check, so the recycler view is shown exactly
        // when the tabs and pager are gone.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mRecyclerView.setVisibility(notTypeOneVisibility);
            this.mTabLayout.setVisibility(typeOneVisibility);
            this.mViewPager.setVisibility(typeOneVisibility);
        }
        // Each text view is written only when its own property bit, the bean bit or the
        // invalidation bit is set: mboundView3 takes name, 4 desc, 5 popularity and 6 post.
        if ((dirtyFlags & 0x85L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, circleBeanName);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, circleBeanDesc);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, circleBeanPopularityAppJavaLangStringNullCircleBeanPopularity);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, circleBeanPostAppJavaLangStringNullCircleBeanPost);
        }
    }

    public static ActivityCircleDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCircleDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates its binding, so the result is cast to
        // this class.
        return (ActivityCircleDetailBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dorrivex.reslibrary.R.layout.activity_circle_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityCircleDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCircleDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks and wraps the view through bind.
        return bind(inflater.inflate(com.dorrivex.reslibrary.R.layout.activity_circle_detail, null, false), bindingComponent);
    }
    public static ActivityCircleDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCircleDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view's tag must equal this layout's tag string. Any other tag, including null,
        // throws a RuntimeException that names the tag found.
        if ("layout/activity_circle_detail_0".equals(view.getTag())) {
            return new ActivityCircleDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
