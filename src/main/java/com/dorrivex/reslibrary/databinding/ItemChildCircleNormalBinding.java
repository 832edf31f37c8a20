/*
 * Fills a circle list row from a CircleBean: a round header image via ImageUtil.loadRound, a title
 * from the name, a description, and a reply badge. The badge shows the reply count, or the msg_max
 * string once the count exceeds 99. The bean, watched in slot 0, reports field changes that set
 * one bit each in mDirtyFlags, while setCircleBean and invalidateAll set broader bits.
 * executeBindings takes the flags under the lock, reads only the bean fields whose masks match,
 * and then writes the matching views. Two extra bits, 0x40 and 0x80, live only in the local copy
 * during a pass and choose the badge text.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrivex.reslibrary.R;

public class ItemChildCircleNormalBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // ivArrow is bound to nothing and is found through this id at index 5, which is why its
        // tag is not cleared.
        sViewsWithIds.put(R.id.iv_arrow, 5);
    }
    // views
    public final android.support.v7.widget.AppCompatImageView ivArrow;
    private final android.widget.LinearLayout rootLayout;
    private final android.support.v7.widget.AppCompatTextView tvDesc;
    public final android.support.v7.widget.AppCompatImageView normalHeadpic;
    public final android.support.v7.widget.AppCompatTextView redDot;
    public final android.support.v7.widget.AppCompatTextView tvTitle;
    // variables
    private com.dorrivex.reslibrary.bean.CircleBean mCircleBean;

    /**
     * Starts at -1 so the object reports pending work until the constructor's invalidateAll sets
     * it to 0x20.
     */
    private long mDirtyFlags = -1;
    public ItemChildCircleNormalBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 1);
        // Six views are mapped: root 0, avatar 1, title 2, description 3, badge 4 and arrow 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivArrow = (android.support.v7.widget.AppCompatImageView) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDesc = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.tvDesc.setTag(null);
        this.normalHeadpic = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.normalHeadpic.setTag(null);
        this.redDot = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.redDot.setTag(null);
        this.tvTitle = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in all four view masks (0x29, 0x25, 0x23, 0x31), so a full
                // invalidation rewrites every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
                setCircleBean((com.dorrivex.reslibrary.bean.CircleBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCircleBean(@android.support.annotation.Nullable com.dorrivex.reslibrary.bean.CircleBean CircleBean) {
        // Switches the slot-0 listener to the new bean, so desc or lastPostReply notifications
        // from a replaced bean are no longer received.
        updateRegistration(0, CircleBean);
        this.mCircleBean = CircleBean;
        synchronized(this) {
            // 0x1 is part of every mask, so replacing the bean refreshes all four bound views.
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
                return onChangeCircleBean((com.dorrivex.reslibrary.bean.CircleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCircleBean(com.dorrivex.reslibrary.bean.CircleBean CircleBean, int fieldId) {
        // Each recognised field sets its own bit: 0x2 image, 0x4 name, 0x8 description and 0x10
        // reply count. Only the views whose mask includes that bit are touched.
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
        else if (fieldId == 40) { // desc
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 90) { // lastPostReply
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unrecognised field ids mark nothing and report the change as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed under the lock, so a notification that arrives during the view updates sets a
            // new bit and is bound on a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String name = null;
        java.lang.String desc = null;
        java.lang.String redDotJavaLangStringRedDot = null;
        java.lang.String headerImg = null;
        // Stays 0 when the bean is null, so the badge then shows String.valueOf(0).
        int lastPostReply = 0;
        boolean lastPostReplyCircleBe = false;
        java.lang.String valueOfLastPostReply = null;
        com.dorrivex.reslibrary.bean.CircleBean circleBean = mCircleBean;

        // 0x3f covers the six stored bits. The local-only bits 0x40 and 0x80 are never set before
        // this point.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 is 0x1|0x8|0x20: a new bean, a description change or a full refresh.
            if (((dirtyFlags & 0x29L) != 0)) {

                    if (circleBean != null) {
                        // read circleBean.desc
                        desc = circleBean.getDesc();
                    }
            }
            if (((dirtyFlags & 0x25L) != 0)) {

                    if (circleBean != null) {
                        // read circleBean.name
                        name = circleBean.getName();
                    }
            }
            if (((dirtyFlags & 0x23L) != 0)) {

                    if (circleBean != null) {
                        // read circleBean.headerImg
                        headerImg = circleBean.getHeaderImg();
                    }
            }
            // 0x31 is 0x1|0x10|0x20, the triggers for the reply badge.
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (circleBean != null) {
                        // read circleBean.lastPostReply
                        lastPostReply = circleBean.getLastPostReply();
                    }


                    // read circleBean.lastPostReply > 99
                    lastPostReplyCircleBe = (lastPostReply) > (99);
                // Records which side of the 99 threshold applies by setting 0x80 or 0x40 in the
                // local copy only. mDirtyFlags never holds these bits.
                if((dirtyFlags & 0x31L) != 0) {
                    if(lastPostReplyCircleBe) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // Only the at-most-99 branch (0x40) formats the count. Example: 42 replies sets 0x40, and
        // the text becomes "42".
        if ((dirtyFlags & 0x40L) != 0) {
                valueOfLastPostReply = String.valueOf(lastPostReply);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                if(lastPostReplyCircleBe) {
                        // Example: 150 replies makes 150 > 99 true, so 0x80 is set and the badge
                        // shows the msg_max string instead of a number.
                        redDotJavaLangStringRedDot = redDot.getResources().getString(R.string.msg_max);
                }
                else {
                        // valueOfLastPostReply was filled above because 0x40 was set whenever this
                        // branch applies.
                        redDotJavaLangStringRedDot = valueOfLastPostReply;
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, desc);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Uses the round-image loader, unlike the polygon avatar rows. A null bean passes a
            // null URL.
            com.dorrivex.reslibrary.utils.ImageUtil.loadRound(this.normalHeadpic, headerImg);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Written only under the same 0x31 mask that computed the text, so the badge never
            // gets a stale string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.redDot, redDotJavaLangStringRedDot);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, name);
        }
    }

    public static ItemChildCircleNormalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemChildCircleNormalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil constructs the binding registered for item_child_circle_normal, which
        // the cast expects to be this class.
        return (ItemChildCircleNormalBinding) DataBindingUtil.inflate(inflater, R.layout.item_child_circle_normal, root,
                attachToRoot, bindingComponent);
    }

    public static ItemChildCircleNormalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemChildCircleNormalBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent or attachment, so parent layout params are not applied before
        // the tag check in bind.
        return bind(inflater.inflate(R.layout.item_child_circle_normal, null, false), bindingComponent);
    }

    public static ItemChildCircleNormalBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemChildCircleNormalBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must name this layout, otherwise a RuntimeException reports the tag that
        // was found.
        if (!"layout/item_child_circle_normal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChildCircleNormalBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): circleBean._all
        flag 1 (0x2L): circleBean.headerImg
        flag 2 (0x4L): circleBean.name
        flag 3 (0x8L): circleBean.desc
        flag 4 (0x10L): circleBean.lastPostReply
        flag 5 (0x20L): null
        flag 6 (0x40L): circleBean.lastPostReply > 99 ? @string/msg_max : String.valueOf(circleBean.lastPostReply)
        flag 7 (0x80L): circleBean.lastPostReply > 99 ? @string/msg_max : String.valueOf(circleBean.lastPostReply)
    flag mapping end*/
}
