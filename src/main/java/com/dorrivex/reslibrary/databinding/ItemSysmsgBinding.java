/*
 * Binds a MsgBean to a system-message row: the bean's time, formatted with DateUtil.FORMAT_YMDHM,
 * goes to mboundView1 and its opt reason goes to tvReason. setMessage registers the bean in
 * observer slot 0 and sets dirty bit 0x1, and the bean's property callbacks set bit 0x2 for time
 * or 0x4 for opt reason through onFieldChange. executeBindings later takes and clears the bits
 * under the object lock, then rewrites only the texts whose masks overlap them. tvContent and
 * tvCheckETIcket are exposed to callers but get no values here.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.MsgBean;
import com.dorrivex.reslibrary.utils.DateUtil;

public class ItemSysmsgBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views with ids take slots 3 and 4 of the mapped array; they keep their tags and nothing
        // in this class writes to them.
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_checkETIcket, 4);
    }

    // views
    private final LinearLayout mboundView0;
    /**
     * Slot 1 view that receives the formatted message time.
     */
    private final android.support.v7.widget.AppCompatTextView mboundView1;
    public final AppCompatTextView tvCheckETIcket;
    public final AppCompatTextView tvContent;
    public final AppCompatTextView tvReason;
    // variables
    private MsgBean mMessage;

    public ItemSysmsgBinding(DataBindingComponent bindingComponent, View root) {
        // The count 1 reserves one observer slot, which setMessage uses for the bean.
        super(bindingComponent, root, 1);
        // Scans the root for 5 views: slots 0 to 2 are found by their binding tags, slots 3 and 4
        // through the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCheckETIcket = (AppCompatTextView) bindings[4];
        this.tvContent = (AppCompatTextView) bindings[3];
        this.tvReason = (AppCompatTextView) bindings[2];
        this.tvReason.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pending pass fills both texts even if no message is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is outside every field bit but inside masks 0xb and 0xd, so both texts are
            // redone; with no message that means time 0 is formatted and the reason is null.
            mDirtyFlags = 0x8L;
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
            // Only variable id 96 is accepted; any other id returns false and changes nothing.
            case 96:
                setMessage((MsgBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMessage(MsgBean Message) {
        // Moves observer slot 0 to the new bean, so its later property changes come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized (this) {
            // Bit 0x1 lies in both 0xb and 0xd, so a new message refreshes the time and the
            // reason.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    public MsgBean getMessage() {
        return mMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered observable, so no other localFieldId can mark
                // anything dirty.
                return onChangeMessage((MsgBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMessage(MsgBean Message, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the same bit as a new message, so both texts are recomputed.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            // The flag mapping lists 0x2 as message.time: 0x2 & 0xb is nonzero but 0x2 & 0xd is
            // zero, so only the time text is redone.
            case 187:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            // Bit 0x4, message.optReason, falls only in mask 0xd, so only tvReason is rewritten.
            case 110:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long messageTime = 0;
        java.lang.String tvReasonAndroidOptReasonMessageOptReason = null;
        com.dorrivex.reslibrary.bean.MsgBean message = mMessage;
        java.lang.String messageTimeDateUtilFORMATYMDHMMessageTime = null;

        // 0xf covers all four bits; the inner blocks then test their own masks.
        if ((dirtyFlags & 0xfL) != 0) {


            if (((dirtyFlags & 0xbL) != 0)) {

                // A null message leaves messageTime at 0 and the reason null, and those values are
                // still written to the views.
                if (message != null) {
                    // read message.time
                    messageTime = message.getTime();
                }
            }
            if (((dirtyFlags & 0xdL) != 0)) {

                if (message != null) {
                    // read message.optReason
                    tvReasonAndroidOptReasonMessageOptReason = message.getOptReason();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: after setMessage the flags are 0x1, and 0x1 & 0xb = 0x1, so the bean's time
            // is formatted here and shown in mboundView1.
            messageTimeDateUtilFORMATYMDHMMessageTime = DateUtil.getFormatStr(messageTime, DateUtil.FORMAT_YMDHM);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, messageTimeDateUtilFORMATYMDHMMessageTime);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvReason, tvReasonAndroidOptReasonMessageOptReason);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default binding component; root and attachToRoot pass straight to DataBindingUtil.
     */
    public static ItemSysmsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSysmsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSysmsgBinding) DataBindingUtil.<ItemSysmsgBinding>inflate(inflater, R.layout.item_sysmsg, root, attachToRoot, bindingComponent);
    }

    public static ItemSysmsgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSysmsgBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.item_sysmsg, null, false), bindingComponent);
    }

    public static ItemSysmsgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSysmsgBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal the item_sysmsg layout tag; a view from another layout throws
        // RuntimeException here rather than failing on a later cast.
        if (!"layout/item_sysmsg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSysmsgBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): message.time
        flag 2 (0x4L): message.optReason
        flag 3 (0x8L): null
    flag mapping end*/
}
