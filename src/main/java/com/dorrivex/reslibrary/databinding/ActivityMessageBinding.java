package com.dorrivex.reslibrary.databinding;

import android.view.View;

import com.dorrivex.reslibrary.R;

/**
 * Binds a list of four message counts to four image views in activity_message, one per count,
 * hiding each image when its count is zero.
 */
public class ActivityMessageBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to their slots in the bindings array; slots 0 to 4 are the tagged views, so
     * the id'd views take 5 to 8.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_like, 5);
        sViewsWithIds.put(R.id.ll_comment, 6);
        sViewsWithIds.put(R.id.ll_follow, 7);
        sViewsWithIds.put(R.id.ll_system_message, 8);
    }
    // views
    public final android.widget.LinearLayout llComment;
    public final android.widget.LinearLayout llFollow;
    public final android.widget.LinearLayout llLike;
    public final android.widget.LinearLayout llSystemMessage;
    private final android.widget.LinearLayout boundView0;
    private final android.support.v7.widget.AppCompatImageView boundView1;
    private final android.support.v7.widget.AppCompatImageView boundView2;
    private final android.support.v7.widget.AppCompatImageView boundView3;
    private final android.support.v7.widget.AppCompatImageView boundView4;
    // variables
    private java.util.ArrayList<Integer> mMsgCount;

    public ActivityMessageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 9 must equal the number of slots, 0 to 8, that the casts below read; a smaller value
        // would leave later slots out of range.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.llComment = (android.widget.LinearLayout) bindings[6];
        this.llFollow = (android.widget.LinearLayout) bindings[7];
        this.llLike = (android.widget.LinearLayout) bindings[5];
        this.llSystemMessage = (android.widget.LinearLayout) bindings[8];
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags drops the layout markers once the views are mapped, so a later bind
        // cannot reuse them.
        this.boundView0.setTag(null);
        this.boundView1 = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (android.support.v7.widget.AppCompatImageView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (android.support.v7.widget.AppCompatImageView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (android.support.v7.widget.AppCompatImageView) bindings[4];
        this.boundView4.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the images start out matching the counts, even before any
        // list is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "everything"; it is distinct from 0x1 (msgCount) so both fall
                // under the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // 99 is the id this binding gives msgCount; any other id is refused with false so
            // callers can try elsewhere.
            case 99 :
                setMsgCount((java.util.ArrayList<Integer>) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the list reference without observing it, so changing its contents later shows only
     * after this is called again or invalidateAll runs.
     */
    public void setMsgCount(java.util.ArrayList<Integer> MsgCount) {
        this.mMsgCount = MsgCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    public java.util.ArrayList<Integer> getMsgCount() {
        return mMsgCount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // Flags are taken and cleared under the lock so a change arriving during this pass marks a
        // new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer msgCountInt0 = null;
        boolean msgCountInt0Zero = false;
        int boundView1MsgCountInt0ZeroViewVISIBLEViewGONE = 0;
        java.lang.Integer msgCountInt3 = null;
        boolean msgCountInt3Zero = false;
        int boundView4MsgCountInt3ZeroViewVISIBLEViewGONE = 0;
        java.lang.Integer msgCountInt2 = null;
        boolean msgCountInt2Zero = false;
        int boundView3MsgCountInt2ZeroViewVISIBLEViewGONE = 0;
        java.lang.Integer msgCountInt1 = null;
        boolean msgCountInt1Zero = false;
        int boundView2MsgCountInt1ZeroViewVISIBLEViewGONE = 0;
        java.util.ArrayList<Integer> msgCount = mMsgCount;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null list leaves all four values null; safeUnbox turns them into 0, so all
                // four images end up GONE.
                if (msgCount != null) {
                    // read msgCount[0]
                    msgCountInt0 = msgCount.get(0);
                    // read msgCount[3]
                    msgCountInt3 = android.databinding.ViewDataBinding.getFromList(msgCount, 3);
                    // read msgCount[2]
                    msgCountInt2 = msgCount.get(2);
                    // read msgCount[1]
                    msgCountInt1 = android.databinding.ViewDataBinding.getFromList(msgCount, 1);
                }


                // read DynamicUtil.safeUnbox(msgCount[0])
                int msgCountInt0InjavaLangInteger0 = android.databinding.DynamicUtil.safeUnbox(msgCountInt0);
                // read DynamicUtil.safeUnbox(msgCount[3])
                int msgCountInt3InjavaLangInteger0 = android.databinding.DynamicUtil.safeUnbox(msgCountInt3);
                // read DynamicUtil.safeUnbox(msgCount[2])
                int msgCountInt2InjavaLangInteger0 = android.databinding.DynamicUtil.safeUnbox(msgCountInt2);
                // read DynamicUtil.safeUnbox(msgCount[1])
                int msgCountInt1InjavaLangInteger0 = android.databinding.DynamicUtil.safeUnbox(msgCountInt1);
            // read DynamicUtil.safeUnbox(msgCount[0]) == 0
            msgCountInt0Zero = (msgCountInt0InjavaLangInteger0) == (0);
            // read DynamicUtil.safeUnbox(msgCount[3]) == 0
            msgCountInt3Zero = (msgCountInt3InjavaLangInteger0) == (0);
            // read DynamicUtil.safeUnbox(msgCount[2]) == 0
            msgCountInt2Zero = (msgCountInt2InjavaLangInteger0) == (0);
            // read DynamicUtil.safeUnbox(msgCount[1]) == 0
            msgCountInt1Zero = (msgCountInt1InjavaLangInteger0) == (0);
        // Bits 0x4 to 0x200 record which branch each count took; nothing below reads them.
        if((dirtyFlags & 0x3L) != 0) {
            if(msgCountInt0Zero) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(msgCountInt3Zero) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(msgCountInt2Zero) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(msgCountInt1Zero) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

            // read msgCountInt0.Zero ? View.GONE : View.VISIBLE
            boundView1MsgCountInt0ZeroViewVISIBLEViewGONE = ((msgCountInt0Zero) ? (View.GONE) : (View.VISIBLE));
            // read msgCountInt3.Zero ? View.GONE : View.VISIBLE
            boundView4MsgCountInt3ZeroViewVISIBLEViewGONE = ((msgCountInt3Zero) ? (View.GONE) : (View.VISIBLE));
            // read msgCountInt2.Zero ? View.GONE : View.VISIBLE
            boundView3MsgCountInt2ZeroViewVISIBLEViewGONE = ((msgCountInt2Zero) ? (View.GONE) : (View.VISIBLE));
            // read msgCountInt1.Zero ? View.GONE : View.VISIBLE
            boundView2MsgCountInt1ZeroViewVISIBLEViewGONE = ((msgCountInt1Zero) ? (View.GONE) : (View.VISIBLE));
        }
        // Visibility is written only when the list changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            this.boundView1.setVisibility(boundView1MsgCountInt0ZeroViewVISIBLEViewGONE);
            this.boundView2.setVisibility(boundView2MsgCountInt1ZeroViewVISIBLEViewGONE);
            this.boundView3.setVisibility(boundView3MsgCountInt2ZeroViewVISIBLEViewGONE);
            this.boundView4.setVisibility(boundView4MsgCountInt3ZeroViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set so the binding counts as pending before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public static ActivityMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMessageBinding>inflate(inflater, com.dorrivex.reslibrary.R.layout.activity_message, root, attachToRoot, bindingComponent);
    }
    public static ActivityMessageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrivex.reslibrary.R.layout.activity_message, null, false), bindingComponent);
    }
    public static ActivityMessageBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_message_0 is accepted, so a view from another layout
        // fails here instead of at a cast.
        if (!"layout/activity_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessageBinding(bindingComponent, view);
    }
}
