/*
 * Binds a MsgBean to a message row. It shows the sender's header image and name from the nested
 * UserVoBean, a relative time from DateUtil.fromNow and the reply text, and it shows or hides
 * tvShow by replyType. Two observables are tracked: slot 1 holds the message and slot 0 its
 * userVo. Every pass that needs user fields re-reads msg.userVo and re-registers slot 0, so a
 * swapped userVo is followed without a setter of its own. setMsg and field changes set bits in
 * mDirtyFlags and request a rebind; executeBindings takes a snapshot of the bits and writes each
 * view only when its mask overlaps them.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrivex.emojicon.widget.EmojiconTextView;
import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.MsgBean;
import com.dorrivex.reslibrary.bean.UserVoBean;
import com.dorrivex.reslibrary.utils.DateUtil;
import com.dorrivex.reslibrary.utils.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemMsgBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ivLevel and tvContent, at 6 and 7, have ids but no bound expression, so this class never
     * writes to them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_level, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
    }

    public final CircleImageView imgHeader;
    public final AppCompatImageView ivLevel;
    public final EmojiconTextView tvContent;
    public final AppCompatTextView tvShow;
    // views
    private final ConstraintLayout mboundView0;
    private final AppCompatTextView mboundView2;
    private final AppCompatTextView mboundView3;
    private final EmojiconTextView mboundView4;
    // variables
    private MsgBean mMsg;
    /**
     * Bit meanings: 0x1 userVo replaced or wholly changed, 0x2 msg, 0x4 headerImg, 0x8 name, 0x10
     * time, 0x20 reply, 0x40 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ItemMsgBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for msg.userVo, 1 for msg.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imgHeader = (CircleImageView) bindings[1];
        this.imgHeader.setTag(null);
        this.ivLevel = (AppCompatImageView) bindings[6];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EmojiconTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvContent = (EmojiconTextView) bindings[7];
        this.tvShow = (AppCompatTextView) bindings[5];
        this.tvShow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 lies in every view mask below, so this refreshes all five bound outputs.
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
        boolean variableSet = true;
        switch (variableId) {
            // 98 is the only variable id accepted; any other id returns false.
            case 98:
                setMsg((MsgBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMsg(MsgBean Msg) {
        // Only the message is registered here; slot 0 is pointed at its userVo during the next
        // executeBindings.
        updateRegistration(1, Msg);
        this.mMsg = Msg;
        synchronized (this) {
            // 0x2 appears in every view mask, so a new message refreshes every bound view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    public MsgBean getMsg() {
        return mMsg;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMsgUserVo((UserVoBean) object, fieldId);
            case 1:
                return onChangeMsg((MsgBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMsgUserVo(UserVoBean UserVo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 66) { // headerImg
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 100) { // name
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMsg(MsgBean Msg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 187) { // time
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 152) { // reply
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 206) { // userVo
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock lets changes that arrive during the pass set
            // fresh bits for a later pass.
            mDirtyFlags = 0;
        }

        long msgTime = 0;
        String dateUtilFromNowMsgTime = null;
        int msgReplyType = 0;
        int msgReplyTypeInt0ViewGONEViewVISIBLE = 0;
        String msgReply = null;
        boolean msgReplyTypeInt0 = false;
        UserVoBean msgUserVo = null;
        MsgBean Msg = mMsg;
        String msgUserVoName = null;
        String msgUserVoHeaderImg = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x42 holds only msg and invalidation, because replyType has no bit of its own. The
            // visibility is recomputed only when the message is set, notified with field 0, or
            // fully invalidated.
            if (((dirtyFlags & 0x42L) != 0)) {

                // With a null message replyType stays 0, so tvShow becomes GONE; a replyType of 2
                // gives View.VISIBLE.
                if (Msg != null) {
                    // read msg.replyType
                    msgReplyType = Msg.getReplyType();
                }


                // read msg.replyType == 0
                msgReplyTypeInt0 = (msgReplyType) == (0);
                if (((dirtyFlags & 0x42L) != 0)) {
                    if (msgReplyTypeInt0) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read msg.replyType == 0 ? View.GONE : View.VISIBLE
                msgReplyTypeInt0ViewGONEViewVISIBLE = ((msgReplyTypeInt0) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x52 covers msg, time and invalidation; with a null message DateUtil.fromNow is
            // still called, with 0.
            if (((dirtyFlags & 0x52L) != 0)) {

                if (Msg != null) {
                    // read msg.time
                    msgTime = Msg.getTime();
                }


                // read DateUtil.fromNow(msg.time)
                dateUtilFromNowMsgTime = DateUtil.fromNow(msgTime);
            }
            // 0x4f joins every bit that either user field needs, so the nested object is fetched
            // once for both.
            if (((dirtyFlags & 0x4fL) != 0)) {

                if (Msg != null) {
                    // read msg.userVo
                    msgUserVo = Msg.getUserVo();
                }
                // Runs on every such pass, even for a name-only change, so slot 0 stays on the
                // current userVo; a null message or userVo passes null here.
                updateRegistration(0, msgUserVo);


                // Example: a name change sets 0x8; 0x8 & 0x4b is nonzero but 0x8 & 0x47 is 0, so
                // the name text is rewritten and the image is not reloaded.
                if (((dirtyFlags & 0x4bL) != 0)) {

                    if (msgUserVo != null) {
                        // read msg.userVo.name
                        msgUserVoName = msgUserVo.getName();
                    }
                }
                if (((dirtyFlags & 0x47L) != 0)) {

                    if (msgUserVo != null) {
                        // read msg.userVo.headerImg
                        msgUserVoHeaderImg = msgUserVo.getHeaderImg();
                    }
                }
            }
            // 0x62 covers msg, reply and invalidation; a null message sends null to the reply
            // text.
            if (((dirtyFlags & 0x62L) != 0)) {

                if (Msg != null) {
                    // read msg.reply
                    msgReply = Msg.getReply();
                }
            }
        }
        if ((dirtyFlags & 0x47L) != 0) {

            ImageUtil.loadHeader(this.imgHeader, msgUserVoHeaderImg);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, msgUserVoName);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, dateUtilFromNowMsgTime);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, msgReply);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // GONE, chosen when replyType is 0, takes tvShow out of the layout as well as hiding
            // it.
            this.tvShow.setVisibility(msgReplyTypeInt0ViewGONEViewVISIBLE);
        }
    }

    public static ItemMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemMsgBinding) DataBindingUtil.<ItemMsgBinding>inflate(inflater, R.layout.item_msg, root, attachToRoot, bindingComponent);
    }

    public static ItemMsgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMsgBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached root, leaving the caller to attach it.
        return bind(inflater.inflate(R.layout.item_msg, null, false), bindingComponent);
    }

    public static ItemMsgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMsgBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from any other layout carries a different tag and is rejected with a
        // RuntimeException.
        if (!"layout/item_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMsgBinding(bindingComponent, view);
    }
}
