/*
 * Binds an OtherInfoBean to a user-profile layout: the header image is loaded into the circular
 * avatar, and the name and the attention, fan and post counts go into text views. setInfo and the
 * bean's change notifications set bits in a dirty mask. executeBindings takes and clears that mask
 * under a lock, then reads only the changed properties and pushes them to the matching views. The
 * header, toolbar, list and refresh-layout views are exposed as public fields for the code that
 * owns the screen.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrivex.reslibrary.R;

public class ActivityOtherUserInfoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 6 to 14 are found by view id; slots 0 to 5 are the refresh layout, the avatar and the
     * four text views, which are found by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mAppBarLayout, 6);
        sViewsWithIds.put(R.id.mCollapsingToolbarLayout, 7);
        sViewsWithIds.put(R.id.ll_bg, 8);
        sViewsWithIds.put(R.id.fl_bg, 9);
        sViewsWithIds.put(R.id.ll_header, 10);
        sViewsWithIds.put(R.id.iv_level, 11);
        sViewsWithIds.put(R.id.tv_attention, 12);
        sViewsWithIds.put(R.id.mToolbar, 13);
        sViewsWithIds.put(R.id.mRecyclerView, 14);
    }

    // views
    public final de.hdodenhof.circleimageview.CircleImageView artistsHeadpic;
    public final android.widget.FrameLayout flBg;
    public final android.support.v7.widget.AppCompatImageView ivLevel;
    public final android.widget.RelativeLayout llBg;
    public final android.widget.LinearLayout llHeader;
    public final android.support.design.widget.AppBarLayout mAppBarLayout;
    public final android.support.design.widget.CollapsingToolbarLayout mCollapsingToolbarLayout;
    public final android.support.v7.widget.RecyclerView mRecyclerView;
    public final com.dorrivex.baselibrary.widget.CustomSwipeToRefresh mSwipeRefreshLayout;
    public final com.dorrivex.baselibrary.widget.CommonToolbar mToolbar;
    // variables
    private com.dorrivex.reslibrary.bean.OtherInfoBean mInfo;

    /**
     * Maps the 15 views once, clears the tags of the tagged ones, attaches this binding to the
     * root and schedules a full first pass.
     */
    public ActivityOtherUserInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot is reserved, and the info bean is the only object registered in it.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.artistsHeadpic = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.artistsHeadpic.setTag(null);
        this.flBg = (android.widget.FrameLayout) bindings[9];
        this.ivLevel = (android.support.v7.widget.AppCompatImageView) bindings[11];
        this.llBg = (android.widget.RelativeLayout) bindings[8];
        this.llHeader = (android.widget.LinearLayout) bindings[10];
        this.mAppBarLayout = (android.support.design.widget.AppBarLayout) bindings[6];
        this.mCollapsingToolbarLayout = (android.support.design.widget.CollapsingToolbarLayout) bindings[7];
        this.mRecyclerView = (android.support.v7.widget.RecyclerView) bindings[14];
        this.mSwipeRefreshLayout = (com.dorrivex.baselibrary.widget.CustomSwipeToRefresh) bindings[0];
        this.mSwipeRefreshLayout.setTag(null);
        this.mToolbar = (com.dorrivex.baselibrary.widget.CommonToolbar) bindings[13];
        this.attentionsView = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.attentionsView.setTag(null);
        this.fansView = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.fansView.setTag(null);
        this.postCountView = (android.support.v7.widget.AppCompatTextView) bindings[5];
        this.postCountView.setTag(null);
        this.tvAttention = (android.widget.LinearLayout) bindings[12];
        this.tvNickname = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.tvNickname.setTag(null);
        setRootTag(root);
        // Needed so the first pass fills all views even before setInfo is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 is in all five masks used by executeBindings, so a full pass reloads the
            // avatar and rewrites all four text views.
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
        // Only the info variable is accepted; any other id returns false.
        switch (variableId) {
            // info
            case 72:
                setInfo((com.dorrivex.reslibrary.bean.OtherInfoBean) variable);
                return true;
        }
        return false;
    }

    /**
     * Re-registers slot 0 on the new bean, which may be null, and sets flag 0, which every output
     * mask contains, so the next pass refreshes every bound view.
     */
    public void setInfo(com.dorrivex.reslibrary.bean.OtherInfoBean Info) {
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public com.dorrivex.reslibrary.bean.OtherInfoBean getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the bean registered in setInfo.
        switch (localFieldId) {
            case 0:
                return onChangeInfo((com.dorrivex.reslibrary.bean.OtherInfoBean) object, fieldId);
        }
        return false;
    }

    /**
     * Each known property id sets its own dirty bit and returns true so a rebind is requested; an
     * id not listed returns false and leaves the mask unchanged.
     */
    private boolean onChangeInfo(com.dorrivex.reslibrary.bean.OtherInfoBean Info, int fieldId) {
        // whole bean
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        // headerImg
        } else if (fieldId == 66) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        // name
        } else if (fieldId == 100) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        // attentions
        } else if (fieldId == 10) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        // fans
        } else if (fieldId == 52) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        // postCount
        } else if (fieldId == 133) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive mid-pass are kept for the
        // following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoHeaderImg = null;
        com.dorrivex.reslibrary.bean.OtherInfoBean info = mInfo;
        java.lang.String InfoAttentionsJavaLangString = null;
        java.lang.String InfoFansJavaLangString = null;
        java.lang.String infoName = null;
        java.lang.String InfoPostCountJavaLangString = null;
        int infoPostCount = 0;
        int infoFans = 0;
        java.lang.String infoAttentions = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x43L) != 0) {
                if (info != null) {
                    // read info.headerImg
                    infoHeaderImg = info.getHeaderImg();
                }
            }
            // attentions is a String here, so String.valueOf turns a null value, or a null bean,
            // into the text "null".
            if ((dirtyFlags & 0x49L) != 0) {
                if (info != null) {
                    // read info.attentions
                    infoAttentions = info.getAttentions();
                }


                // read String.valueOf(info.attentions)
                InfoAttentionsJavaLangString = java.lang.String.valueOf(infoAttentions);
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (info != null) {
                    // read info.name
                    infoName = info.getName();
                }
            }
            // fans is an int, so a null bean leaves it 0 and the view shows "0"; postCount below
            // behaves the same.
            if ((dirtyFlags & 0x51L) != 0) {
                if (info != null) {
                    // read info.fans
                    infoFans = info.getFans();
                }


                // read String.valueOf(info.fans)
                InfoFansJavaLangString = java.lang.String.valueOf(infoFans);
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (info != null) {
                    // read info.postCount
                    infoPostCount = info.getPostCount();
                }


                // read String.valueOf(info.postCount)
                InfoPostCountJavaLangString = java.lang.String.valueOf(infoPostCount);
            }
        }
        // The avatar is updated through ImageUtil.load rather than a text setter; it runs on a new
        // bean, on invalidateAll or on a headerImg change.
        if ((dirtyFlags & 0x43L) != 0) {
            com.dorrivex.reslibrary.utils.ImageUtil.load(this.artistsHeadpic, infoHeaderImg);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.attentionsView, InfoAttentionsJavaLangString);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fansView, InfoFansJavaLangString);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.postCountView, InfoPostCountJavaLangString);
        }
        // Mask 0x45 is name-only, so a name change rewrites the nickname and leaves the counters
        // untouched.
        if ((dirtyFlags & 0x45L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, infoName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): info.headerImg
        flag 2 (0x4L): info.name
        flag 3 (0x8L): info.attentions
        flag 4 (0x10L): info.fans
        flag 5 (0x20L): info.postCount
        flag 6 (0x40L): null
    flag mapping end*/
    private final android.support.v7.widget.AppCompatTextView attentionsView;
    private final android.support.v7.widget.AppCompatTextView fansView;
    private final android.support.v7.widget.AppCompatTextView postCountView;
    public final android.widget.LinearLayout tvAttention;
    public final android.support.v7.widget.AppCompatTextView tvNickname;

    /**
     * Inflates and binds in one step through DataBindingUtil, optionally attaching the result to
     * root.
     */
    public static ActivityOtherUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOtherUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityOtherUserInfoBinding) DataBindingUtil.<ActivityOtherUserInfoBinding>inflate(inflater, com.dorrivex.reslibrary.R.layout.activity_other_user_info, root, attachToRoot, bindingComponent);
    }

    public static ActivityOtherUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached with no parent and passes the view to bind.
     */
    public static ActivityOtherUserInfoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrivex.reslibrary.R.layout.activity_other_user_info, null, false), bindingComponent);
    }

    public static ActivityOtherUserInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException unless the root tag names this layout, which guards the casts done
     * in the constructor.
     */
    public static ActivityOtherUserInfoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_other_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOtherUserInfoBinding(bindingComponent, view);
    }
}
