/*
 * Fills the two text views of the dialog_signed layout from two plain Integer variables: coin is
 * shown as a number and day is formatted into the R.string.day resource. Unlike the bean bindings,
 * neither value is observed, so the views change only through setCoin, setDay or setVariable. Each
 * of those sets a dirty bit and requests a rebind. executeBindings snapshots and clears
 * mDirtyFlags under the object lock and rewrites only the text views whose mask overlaps, with 0x4
 * marking a full refresh. Instances come from the static inflate and bind methods, which require
 * the layout's root tag.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivex.moduo.R;

public class DialogSignedBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * iv_close has no bound value and is found by id into slot 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_close, 3);
    }

    // views
    public final AppCompatImageView ivClose;
    private final LinearLayout rootLayout;
    public final TextView tvCoin;
    public final TextView tvMsg;
    // variables
    private Integer mCoin;
    private Integer mDay;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSignedBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields: coin and day are set directly and never registered for
        // change events.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivClose = (AppCompatImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tvCoin is slot 2 and tvMsg is slot 1; both have their tag reset once stored.
        this.tvCoin = (TextView) bindings[2];
        this.tvCoin.setTag(null);
        this.tvMsg = (TextView) bindings[1];
        this.tvMsg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 overlaps both masks, 0x5 and 0x6, so both text views are rebuilt.
            mDirtyFlags = 0x4L;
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
        // Accepts the coin and day ids and casts the value to Integer; any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 25: // coin
                setCoin((Integer) variable);
                break;
            case 39: // day
                setDay((Integer) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCoin(Integer coin) {
        this.mCoin = coin;
        synchronized (this) {
            // Bit 0x1 is only in mask 0x5, so setting coin leaves tvMsg untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public Integer getCoin() {
        return mCoin;
    }

    public void setDay(Integer day) {
        this.mDay = day;
        synchronized (this) {
            // Bit 0x2 is only in mask 0x6. For example, setDay alone gives flags 0x2, and 0x2 &
            // 0x5 is zero, so only tvMsg is reformatted.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    public Integer getDay() {
        return mDay;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a setter running during binding
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String coinString = null;
        java.lang.Integer coin = mCoin;
        int coinUnboxed = 0;
        java.lang.String tvMsgCharSequence = null;
        java.lang.Integer day = mDay;

        // The day resource string is used as a format pattern with day as its only argument; a
        // null day is passed to String.format as null.
        if ((dirtyFlags & 0x6L) != 0) {

                // read tvMsg.getResources().getString(R.string.day)
                tvMsgCharSequence = tvMsg.getResources().getString(com.dorrivex.reslibrary.R.string.day);
                // read String.format(tvMsg.getResources().getString(R.string.day), day)
                tvMsgCharSequence = java.lang.String.format(tvMsgCharSequence, day);
        }
        // safeUnbox turns a null coin into 0, so tvCoin shows 0 instead of failing on unboxing.
        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(coin)
                coinUnboxed = android.databinding.DynamicUtil.safeUnbox(coin);
                // read String.valueOf(safeUnbox(coin))
                coinString = java.lang.String.valueOf(coinUnboxed);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoin, coinString);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, tvMsgCharSequence);
        }
    }

    public static DialogSignedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogSignedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (DialogSignedBinding)DataBindingUtil.<DialogSignedBinding>inflate(inflater, R.layout.dialog_signed, root, attachToRoot, bindingComponent);
    }
    public static DialogSignedBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogSignedBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes the result through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.dialog_signed, null, false), bindingComponent);
    }
    public static DialogSignedBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogSignedBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for dialog_signed is accepted; any other view raises a
        // RuntimeException.
        if (!"layout/dialog_signed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSignedBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): coin
        flag 1 (0x2L): day
        flag 2 (0x4L): null
    flag mapping end*/
}
