/*
 * Binds one reply to a post comment onto the item_child_post_comment layout: the author name, the
 * replied-to user's name, a relative creation time, the emoji-capable content and a delete icon.
 * Callers get an instance from the inflate or bind factories, then pass the comment and the
 * isDetail flag through the setters or setVariable. Setters and change callbacks only OR bits into
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and clears
 * those bits and refreshes only the views whose mask meets them.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorrivex.emojicon.widget.EmojiconTextView;
import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.PostCommentBean;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.utils.DateUtil;

public class ItemChildPostCommentBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the reply view's id to slot 6 of the bindings array, so mapBindings finds it by id. It
     * is the only view here whose tag is not cleared afterwards.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final AppCompatImageView imgDel;
    public final LinearLayout layoutChildItem;
    private final EmojiconTextView mboundView4;
    public final AppCompatTextView tVReply;
    public final AppCompatTextView tvDate;
    public final AppCompatTextView tvPidUser;
    public final AppCompatTextView tvUser;

    private Boolean mIsDetail;
    private PostCommentBean mChildPostComment;
    /**
     * Bit set of pending work: 0x1 and 0x10 for the replied-to user, 0x2 and 0x20 to 0x100 for the
     * comment and its properties, 0x4 for the user slot, 0x8 for isDetail and 0x200 for a full
     * refresh. It starts at all ones until the constructor's invalidateAll narrows it to 0x200.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tV_reply, 6);
    }

    public ItemChildPostCommentBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots, matching localFieldId 0, 1 and 2 in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Seven views are gathered into the array by their binding tags, with index 0 being the
        // root layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imgDel = (AppCompatImageView) bindings[5];
        this.imgDel.setTag(null);
        this.layoutChildItem = (LinearLayout) bindings[0];
        this.layoutChildItem.setTag(null);
        this.mboundView4 = (EmojiconTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tVReply = (AppCompatTextView) bindings[6];
        this.tvDate = (AppCompatTextView) bindings[3];
        this.tvDate.setTag(null);
        this.tvPidUser = (AppCompatTextView) bindings[2];
        this.tvPidUser.setTag(null);
        this.tvUser = (AppCompatTextView) bindings[1];
        this.tvUser.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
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
                return onChangePidUser((UserBean) object, fieldId);
            }
            case 1: {
                return onChangeChildPostComment((PostCommentBean) object, fieldId);
            }
            case 2: {
                return onChangeUser((UserBean) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangePidUser(UserBean PidUser, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 100: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Each property id listed here sets its own bit, so only the views that depend on it refresh.
     * Id 127 sets 0x1, the same bit as a replaced replied-to user, so the pid user and its name
     * are read again.
     */
    private boolean onChangeChildPostComment(PostCommentBean ChildPostComment, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 31: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 38: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 100: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 127: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 203: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUser(UserBean User, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (79 == variableId) {
                setIsDetail((Boolean) variable);
            }
            else if (16 == variableId) {
                setChildPostComment((PostCommentBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setIsDetail(Boolean IsDetail) {
        this.mIsDetail = IsDetail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public Boolean getIsDetail() {
        return mIsDetail;
    }
    public void setChildPostComment(PostCommentBean ChildPostComment) {
        // Registers this binding as a listener on the new comment in slot 1 in place of the old
        // one, so later property changes reach onChangeChildPostComment.
        updateRegistration(1, ChildPostComment);
        this.mChildPostComment = ChildPostComment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public PostCommentBean getChildPostComment() {
        return mChildPostComment;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so flags set while the views are being
        // updated stay pending for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mIsDetailBoo = false;
        UserBean pidUser = null;
        java.lang.String pidUserName = null;
        com.dorrivex.reslibrary.bean.PostCommentBean childPostComment = null;
        long childPostCommentCreateTime = 0;
        java.lang.String childPostCommentContent = null;
        java.lang.String stringValueOfChildPostCommentCre = null;
        java.lang.String childPostCommentName = null;
        java.lang.Boolean isDetail = null;
        java.lang.String childPostCommentUserId = null;
        boolean userIdEqualsCurrentUser = false;
        int imgDelVisibility = 0;

        isDetail = mIsDetail;
        // 0x30a covers a full refresh, field 203, isDetail and a new comment. A null isDetail
        // unboxes to false. The 0x2000 or 0x1000 bit records which branch was taken, for later
        // checks in this pass.
        if ((dirtyFlags & 0x30aL) != 0) {
            mIsDetailBoo = DynamicUtil.safeUnbox(isDetail);
            if((dirtyFlags & 0x30aL) != 0) {
                if(mIsDetailBoo) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        childPostComment = mChildPostComment;
        // 0x2f3 is the union of the four masks below, so the comment's getters are skipped
        // entirely when only isDetail or the user slot changed.
        if ((dirtyFlags & 0x2f3L) != 0) {
            if ((dirtyFlags & 0x213L) != 0) {
                    if (childPostComment != null) {
                        pidUser = childPostComment.getPidUser();
                    }
                // Registering slot 0 again each time the pid user is read moves the listener to
                // whatever user the comment now points at, so a change to that user reaches
                // onChangePidUser.
                updateRegistration(0, pidUser);
                if (pidUser != null) {
                    pidUserName = pidUser.getName();
                }
            }
            if ((dirtyFlags & 0x282L) != 0) {
                if (childPostComment != null) {
                    childPostCommentContent = childPostComment.getContent();
                }
            }
            if ((dirtyFlags & 0x242L) != 0) {
                if (childPostComment != null) {
                    childPostCommentCreateTime = childPostComment.getCreateTime();
                }
                // With a null comment the time stays 0, and that 0 is still formatted by
                // DateUtil.fromNow.
                stringValueOfChildPostCommentCre = DateUtil.fromNow(childPostCommentCreateTime);
            }
            if ((dirtyFlags & 0x222L) != 0) {
                if (childPostComment != null) {
                    childPostCommentName = childPostComment.getName();
                }
            }
        }
        // The author id is compared with the current user only in detail mode. For example,
        // setIsDetail(true) alone sets 0x8, which passes the 0x30a test and sets 0x2000. imgDel
        // then ends VISIBLE if the ids match or GONE otherwise. The four text views are left
        // untouched because 0x8 is in none of their masks.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (childPostComment != null) {
                childPostCommentUserId = childPostComment.getUserId();
            }
            if (childPostCommentUserId != null) {
                userIdEqualsCurrentUser = (childPostCommentUserId.equals(UserBean.getUser().getId()));
            }
        }
        if ((dirtyFlags & 0x30aL) != 0) {
            // the delete icon is only shown in the detail view, on the current user's own comments
            boolean showImgDel;
            if(mIsDetailBoo) {
                    showImgDel = userIdEqualsCurrentUser;
            }
            else {
                    showImgDel = false;
            }
            if((dirtyFlags & 0x30aL) != 0) {
                if(showImgDel) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if(showImgDel) {
                imgDelVisibility = View.VISIBLE;
            }
            else {
                // GONE rather than INVISIBLE, so the icon takes no space in the row.
                imgDelVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x30aL) != 0) {
            this.imgDel.setVisibility(imgDelVisibility);
        }
        // Each setter call is guarded by the same mask that computed its value, so a view is never
        // set from a local left null because its branch was skipped.
        if ((dirtyFlags & 0x282L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, childPostCommentContent);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, stringValueOfChildPostCommentCre);
        }
        if ((dirtyFlags & 0x213L) != 0) {
            TextViewBindingAdapter.setText(this.tvPidUser, pidUserName);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            TextViewBindingAdapter.setText(this.tvUser, childPostCommentName);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed. 0x200 is part of every mask in
                // executeBindings, so all five bound views refresh.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    public static ItemChildPostCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When a parent is given, inflation goes through DataBindingUtil, which builds the binding for
     * the inflated layout.
     */
    public static ItemChildPostCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemChildPostCommentBinding)DataBindingUtil.<ItemChildPostCommentBinding>inflate(inflater, R.layout.item_child_post_comment, root, attachToRoot, bindingComponent);
    }
    public static ItemChildPostCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Without a parent, the layout is inflated unattached and handed to bind, which checks its
     * root tag.
     */
    public static ItemChildPostCommentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_child_post_comment, null, false), bindingComponent);
    }
    public static ItemChildPostCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemChildPostCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted. Any other tag, including null,
        // throws a RuntimeException.
        if (!"layout/item_child_post_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChildPostCommentBinding(bindingComponent, view);
    }
}
