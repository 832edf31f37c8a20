/*
 * Binds one CircleBean to a list item made of a polygon head image and two text views: a type name
 * and a last-post-reply count. Setting the bean, or a change the bean reports, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose bits are set. Bits 0x2, 0x4 and 0x8 stand for headerImg,
 * lastPostReply and name, 0x1 for a new or wholly changed bean and 0x10 for a full invalidation,
 * so each view's mask is its own bit plus 0x1 and 0x10. The static inflate and bind methods build
 * instances from the item_community_star2 layout.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorrivex.baselibrary.widget.polygonImageview.PolygonImageView;
import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.CircleBean;
import com.dorrivex.reslibrary.utils.ImageUtil;

public class ItemCommunityStar2Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final PolygonImageView imgHeadpic;
    private final LinearLayout mboundView0;
    private final AppCompatTextView tvLastPostReply;
    public final AppCompatTextView tvTypeName;
    // variables
    private CircleBean mCircleBean;
    /**
     * Starts as -1 so every bit is set, but the constructor's invalidateAll replaces it with 0x10
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ItemCommunityStar2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The four slots follow the layout's numbering: 0 root, 1 head image, 2 reply count, 3
        // type name.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imgHeadpic = (PolygonImageView) bindings[1];
        this.imgHeadpic.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLastPostReply = (AppCompatTextView) bindings[2];
        this.tvLastPostReply.setTag(null);
        this.tvTypeName = (AppCompatTextView) bindings[3];
        this.tvTypeName.setTag(null);
        // setRootTag stores this binding on the root view, and the invalidateAll that follows
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone matches every mask in executeBindings (0x13, 0x15, 0x19), so the next
            // pass refreshes all three views even while no bean is set.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one left by a bean change not yet bound, means a rebind is
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 17 is handled; any other id returns false, and a value that is not a
        // CircleBean fails the cast with a ClassCastException.
        switch (variableId) {
            // circleBean
            case 17: {
                setCircleBean((CircleBean) variable);
            }
            break;
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    public void setCircleBean(CircleBean CircleBean) {
        // Registers the bean as observed field 0, so its property change callbacks reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, CircleBean);
        this.mCircleBean = CircleBean;
        synchronized (this) {
            // Bit 0x1 is in every view's mask, so a new bean refreshes all three views.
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
        switch (localFieldId) {
            case 0:
                return onChangeCircleBean((CircleBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCircleBean(CircleBean circleBean, int fieldId) {
        // Maps the bean's property id to its dirty bit: 0 (whole object) to 0x1, 66 to 0x2, 90 to
        // 0x4, 100 to 0x8. Returning true asks for a rebind, while any other property id is
        // ignored and returns false.
        switch (fieldId) {
            // whole object
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }

            // headerImg
            case 66: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }

            // lastPostReply
            case 90: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }

            // name
            case 100: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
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
            // Copying and zeroing the flags in one locked step means a change arriving during this
            // pass sets fresh bits and is picked up by the next rebind rather than lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String lastPostReplyText = null;
        int lastPostReplyVisibility = 0;
        java.lang.String circleBeanName = null;
        java.lang.String circleBeanHeaderImg = null;
        int circleBeanLastPostReply = 0;
        java.lang.String lastPostReplyString = null;
        boolean lastPostReplyOverMax = false;
        com.dorrivex.reslibrary.bean.CircleBean circleBean = mCircleBean;

        if ((dirtyFlags & 0x1fL) != 0) {


            // With a null bean the getters are skipped and the locals keep their defaults, so the
            // name and image path are null and the reply count is treated as 0.
            if (((dirtyFlags & 0x19L) != 0) && (circleBean != null)) {
                // read circle.name
                circleBeanName = circleBean.getName();
            }
            if (((dirtyFlags & 0x13L) != 0) && (circleBean != null)) {
                // read circle.headerImg
                circleBeanHeaderImg = circleBean.getHeaderImg();
            }

            if (((dirtyFlags & 0x15L) != 0) && (circleBean != null)) {
                // read circle.lastPostReply
                circleBeanLastPostReply = circleBean.getLastPostReply();
            }

            // Example: 0 replies hides the reply view; 42 replies gives the text "42"; 150 exceeds
            // 99 and gives the msg_max string instead of a number.
            if ((dirtyFlags & 0x15L) != 0) {

                // read (circle.lastPostReply) == (0)
                boolean noReply = (circleBeanLastPostReply) == (0);

                // read (circle.lastPostReply) > (99)
                lastPostReplyOverMax = (circleBeanLastPostReply) > (99);

                if (noReply) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }

                // 0x100 marks more than 99 replies and 0x80 the opposite; only 0x80 is read later,
                // so the numeric string is built just when it will be shown.
                if (lastPostReplyOverMax) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
                // hidden when there are no replies
                lastPostReplyVisibility = noReply ? View.GONE : View.VISIBLE;
            }
        }
        // mDirtyFlags never holds 0x80, because invalidateAll and the change handlers set bits
        // only up to 0x10, so this runs only when this pass took the not-over-99 branch.
        if ((dirtyFlags & 0x80L) != 0) {
            // read String.valueOf(circle.lastPostReply)
            lastPostReplyString = String.valueOf(circleBeanLastPostReply);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            if (lastPostReplyOverMax) {
                // more than 99 replies shows @string/msg_max
                lastPostReplyText = tvLastPostReply.getResources().getString(R.string.msg_max);
            } else {
                lastPostReplyText = lastPostReplyString;
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The image is reloaded only for headerImg, whole-bean or full-invalidation changes;
            // with no bean the path passed is null.
            ImageUtil.load(this.imgHeadpic, circleBeanHeaderImg);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.tvLastPostReply, lastPostReplyText);
            // Text is set before visibility, so with 0 replies the view still receives "0" but is
            // GONE.
            this.tvLastPostReply.setVisibility(lastPostReplyVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tvTypeName, circleBeanName);
        }
    }

    /**
     * Uses the default binding component; the four-argument form has DataBindingUtil attach the
     * view to root when attachToRoot is true.
     */
    public static ItemCommunityStar2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityStar2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemCommunityStar2Binding>inflate(inflater, R.layout.item_community_star2, root, attachToRoot, bindingComponent);
    }
    public static ItemCommunityStar2Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityStar2Binding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the new view
        // through bind.
        return bind(inflater.inflate(R.layout.item_community_star2, null, false), bindingComponent);
    }
    public static ItemCommunityStar2Binding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityStar2Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag the item_community_star2 layout sets, so a view from another
        // layout fails at once with a RuntimeException instead of failing the casts in the
        // constructor.
        if (!"layout/item_community_star2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityStar2Binding(bindingComponent, view);
    }
}
