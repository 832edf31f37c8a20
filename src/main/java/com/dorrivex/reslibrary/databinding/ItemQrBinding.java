/*
 * Connects the item_qr layout to a QRCodeBean. setQr stores the bean, watches it for property
 * changes and sets dirty bits. executeBindings later reads the bean and writes into the layout's
 * text view: the text is the bean's use time formatted with DateUtil.FORMAT_YMDHM, and the view's
 * visibility follows the bean's isUsed value. The dirty bits are shared state, guarded by
 * synchronizing on the binding: bit 1 is a new bean, bits 2 and 4 are bean field ids 200 and 88,
 * and bit 8 is a full refresh. The static inflate and bind methods are the ways to get an
 * instance.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.QRCodeBean;
import com.dorrivex.reslibrary.utils.DateUtil;

public class ItemQrBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag, mapped to their slot in the bindings
     * array; img_qr goes into slot 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_qr, 2);
    }

    // views
    public final AppCompatImageView imgQr;
    private final LinearLayout mboundView0;
    private final AppCompatTextView mboundView1;
    // variables
    private QRCodeBean mQr;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 8
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemQrBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot, slot 0, which setQr fills.
        super(bindingComponent, root, 1);
        // Collects the layout's 3 views into an array by index: the root at 0, the text view at 1
        // and img_qr at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds);
        this.imgQr = (AppCompatImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the views are held in fields their binding tags are no longer needed, so they are
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views reflect the still-null bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-refresh bit. It falls inside both the 0xb and 0xd masks in
            // executeBindings, so both the text and the visibility are rebound.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-refresh bit, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only variable id 143 is handled; any other id returns false, so the caller knows
            // this layout has no such variable.
            case 143:
                setQr((QRCodeBean) variable);
                return true;
        }
        return false;
    }

    public void setQr(QRCodeBean Qr) {
        // Moves the change listener to the new bean, so its property notifications arrive through
        // onFieldChange with local id 0.
        updateRegistration(0, Qr);
        this.mQr = Qr;
        synchronized (this) {
            // Bit 1 is in both masks, so a new bean rebinds both the text and its visibility.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    public QRCodeBean getQr() {
        return mQr;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeQr((QRCodeBean) object, fieldId);
        }
        return false;
    }

    /**
     * Maps the notified field id to a dirty bit: 0 (the whole object) to bit 1, 200 to bit 2, and
     * 88 to bit 4. The return value tells the caller whether a rebind is needed.
     */
    private boolean onChangeQr(QRCodeBean Qr, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            case 200:
                synchronized (this) {
                    mDirtyFlags |= 2;
                }
                return true;
            case 88:
                synchronized (this) {
                    mDirtyFlags |= 4;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A change that arrives during
        // this pass then sets fresh bits and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String qrUseTimeJavaLangObjectNullContextCommonBaseUtilsDateUtilFORMATYMDHM = null;
        long qrUseTime = 0L;
        boolean qrIsUsedInt0 = false;
        int qrIsUsed = 0;
        com.dorrivex.reslibrary.bean.QRCodeBean qr = mQr;
        int qrIsUsedViewGONEViewVISIBLE = 0;

        // 0xb is bits 1, 2 and 8, so a new bean, field 200 or a full refresh recomputes the time
        // text. A change to field 88 alone skips this step.
        if ((dirtyFlags & 0xbL) != 0) {


            // With a null bean, useTime stays 0L and that value is still formatted.
            if (qr != null) {
                // read qr.useTime
                qrUseTime = qr.getUseTime();
            }
            // read DateUtil.FORMAT_YMDHM
            qrUseTimeJavaLangObjectNullContextCommonBaseUtilsDateUtilFORMATYMDHM = DateUtil.FORMAT_YMDHM;


            // read DateUtil.getFormatStr(qr.useTime, DateUtil.FORMAT_YMDHM)
            qrUseTimeJavaLangObjectNullContextCommonBaseUtilsDateUtilFORMATYMDHM = DateUtil.getFormatStr(qrUseTime, qrUseTimeJavaLangObjectNullContextCommonBaseUtilsDateUtilFORMATYMDHM);
        }
        // 0xd is bits 1, 4 and 8, so a change to field 200 alone does not touch visibility.
        if ((dirtyFlags & 0xdL) != 0) {


            if (qr != null) {
                // read qr.isUsed
                qrIsUsed = qr.getIsUsed();
            }


            // read (qr.isUsed) == (0)
            qrIsUsedInt0 = (qrIsUsed) == (0);
            if ((dirtyFlags & 0xdL) != 0) {
                if (qrIsUsedInt0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read qr.isUsed == 0 ? View.GONE : View.VISIBLE
            qrIsUsedViewGONEViewVISIBLE = (qrIsUsedInt0) ? (8) : (0);
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // Views are written only after both values are computed, and only for the groups whose
            // bits were set.
            TextViewBindingAdapter.setText(this.mboundView1, qrUseTimeJavaLangObjectNullContextCommonBaseUtilsDateUtilFORMATYMDHM);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: isUsed 0 gives 8 and hides the time text, while isUsed 1 gives 0 and shows
            // it. A null bean leaves isUsed at 0, so the text is hidden.
            this.mboundView1.setVisibility(qrIsUsedViewGONEViewVISIBLE);
        }

    }
    public static ItemQrBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemQrBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_qr and creates the binding for it with the given
        // component.
        return (ItemQrBinding) DataBindingUtil.<ItemQrBinding>inflate(inflater, R.layout.item_qr, root, attachToRoot, bindingComponent);
    }
    public static ItemQrBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemQrBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no layout params come from a container, then binds the
        // detached root.
        return bind(inflater.inflate(R.layout.item_qr, null, false), bindingComponent);
    }
    public static ItemQrBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemQrBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag the item_qr layout puts on it; a view from any other layout,
        // or one with no tag, throws.
        if (!"layout/item_qr_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemQrBinding(bindingComponent, view);
    }
}
