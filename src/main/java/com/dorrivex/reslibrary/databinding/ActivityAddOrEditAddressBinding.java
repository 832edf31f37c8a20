/*
 * Binds an AddressBean to the add-or-edit-address layout in both directions: the bean's consignee,
 * phone number, full address and address go into four text views, and text the user types goes
 * back through the bean's setters. setAddress registers the bean for change notifications, so
 * property changes arrive through onFieldChange, which sets bits in mDirtyFlags. executeBindings
 * later takes those bits and touches only the views whose bits are set. The four inverse listeners
 * are attached only on a pass that carries the invalidateAll bit. Instances come from the inflate
 * and bind factories, which check the root view's layout tag.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.AddressBean;

public class ActivityAddOrEditAddressBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views with no binding expression to slots 5 through 10 of the bindings
     * array; slots 0 to 4 hold the root and the four bound text views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final AppCompatTextView appCompatTextView;
    @NonNull
    public final AppCompatButton btnSave;
    @Nullable
    public final AppCompatEditText edtAddress;
    @Nullable
    public final AppCompatEditText edtConsignee;
    @Nullable
    public final AppCompatEditText edtPhone;
    @NonNull
    public final AppCompatEditText edtPostCode;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final AppCompatCheckBox mSwitch;
    /**
     * Bean currently shown; may be null, in which case the next pass sets null text on all four
     * views and user edits are not stored anywhere.
     */
    private AddressBean mAddress;
    /**
     * Runs when edtAddress's text changes: reads the current text and writes it into the bean via
     * setAddress, dropping the edit when no bean is set. The next three listeners follow the same
     * pattern for consignee, phone number and full address.
     */
    private InverseBindingListener edtAddressTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.address
            //         is address.setAddress((java.lang.String) callbackArg_0)
            String addressAddress = TextViewBindingAdapter.getTextString(edtAddress);
            // address != null
            boolean addressJavaLangObjectNull = false;
            // address
            AddressBean address = mAddress;

            addressJavaLangObjectNull = (address) != (null);
            if (addressJavaLangObjectNull) {


                address.setAddress(addressAddress);
            }
        }
    };
    private InverseBindingListener edtConsigneeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.consignee
            //         is address.setConsignee((java.lang.String) callbackArg_0)
            String addressConsignee = TextViewBindingAdapter.getTextString(edtConsignee);
            // address != null
            boolean addressJavaLangObjectNull = false;
            // address
            AddressBean address = mAddress;

            addressJavaLangObjectNull = (address) != (null);
            if (addressJavaLangObjectNull) {


                address.setConsignee(addressConsignee);
            }
        }
    };
    private InverseBindingListener edtPhoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.phoneNumber
            //         is address.setPhoneNumber((java.lang.String) callbackArg_0)
            String addressPhoneNumber = TextViewBindingAdapter.getTextString(edtPhone);
            // address != null
            boolean addressJavaLangObjectNull = false;
            // address
            AddressBean address = mAddress;

            addressJavaLangObjectNull = (address) != (null);
            if (addressJavaLangObjectNull) {


                address.setPhoneNumber(addressPhoneNumber);
            }
        }
    };
    /**
     * tvRegion is a plain text view, yet it gets the same two-way wiring, so any change to its
     * text, including one made by setText in executeBindings, is copied into fullAddress through
     * setFullAddress.
     */
    private InverseBindingListener tvRegionTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.fullAddress
            //         is address.setFullAddress((java.lang.String) callbackArg_0)
            String addressFullAddress = TextViewBindingAdapter.getTextString(tvRegion);
            // address != null
            boolean addressJavaLangObjectNull = false;
            // address
            AddressBean address = mAddress;

            addressJavaLangObjectNull = (address) != (null);
            if (addressJavaLangObjectNull) {


                address.setFullAddress(addressFullAddress);
            }
        }
    };
    /**
     * Pending-rebind bits, one per entry in the flag mapping at the end of the class. Starts as
     * all ones, and the constructor's invalidateAll then replaces it with 0x20. Every access
     * synchronizes on this.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView tvRegion;

    static {
        sViewsWithIds.put(R.id.linearLayout2, 5);
        sViewsWithIds.put(R.id.edt_postCode, 6);
        sViewsWithIds.put(R.id.linearLayout3, 7);
        sViewsWithIds.put(R.id.appCompatTextView, 8);
        sViewsWithIds.put(R.id.mSwitch, 9);
        sViewsWithIds.put(R.id.btn_save, 10);
    }

    /**
     * super receives 1 as the number of observed local fields, matching the single bean that
     * setAddress registers in slot 0. mapBindings walks the view tree into an 11-slot array. The
     * setTag(null) calls clear the binding tags on the root and the four bound views once they are
     * found. invalidateAll at the end schedules the first full pass, which fills the texts and
     * attaches the text watchers.
     */
    public ActivityAddOrEditAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.appCompatTextView = (AppCompatTextView) bindings[8];
        this.btnSave = (AppCompatButton) bindings[10];
        this.edtAddress = (AppCompatEditText) bindings[4];
        this.edtAddress.setTag(null);
        this.edtConsignee = (AppCompatEditText) bindings[1];
        this.edtConsignee.setTag(null);
        this.edtPhone = (AppCompatEditText) bindings[2];
        this.edtPhone.setTag(null);
        this.edtPostCode = (AppCompatEditText) bindings[6];
        this.linearLayout2 = (LinearLayout) bindings[5];
        this.linearLayout3 = (LinearLayout) bindings[7];
        this.mSwitch = (AppCompatCheckBox) bindings[9];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRegion = (AppCompatTextView) bindings[3];
        this.tvRegion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, leaving only the invalidateAll bit 0x20. Every mask in
     * executeBindings includes 0x20, so the next pass refreshes every text and reattaches the four
     * text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a change being recorded and
     * executeBindings clearing the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is recognised, and it routes to setAddress; any other id returns false
     * and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setAddress((AddressBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * updateRegistration moves change observation to the new bean in slot 0 before the field is
     * replaced. Bit 0x1 is part of every field mask, so the next pass rereads all four properties.
     */
    public void setAddress(@Nullable AddressBean Address) {
        updateRegistration(0, Address);
        this.mAddress = Address;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public AddressBean getAddress() {
        return mAddress;
    }

    /**
     * Local field 0, the bean registered by setAddress, is the only one handled; a true result
     * tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAddress((AddressBean) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a property id to its dirty bit as in the flag mapping below. Id 0 sets the whole-bean
     * bit 0x1, which every mask includes. Id 2 sets the address bit 0x10, 30 sets consignee 0x2,
     * 124 sets phone number 0x4 and 54 sets full address 0x8. Other ids return false and are
     * ignored.
     */
    private boolean onChangeAddress(AddressBean Address, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 30) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 124) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 54) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the bits under the lock, so a change that arrives while views are being
     * updated sets fresh bits for a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressPhoneNumber = null;
        java.lang.String addressConsignee = null;
        java.lang.String addressFullAddress = null;
        java.lang.String addressAddress = null;
        // address
        AddressBean address = mAddress;

        // 0x3f covers all six bits. Inside it, each property is read only when its own bit, the
        // bean bit 0x1 or the invalidate bit 0x20 is set. For example, a phone change alone gives
        // dirtyFlags 0x4, which matches only mask 0x25, so only the phone number is read and only
        // edtPhone is updated.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {

                // read address != null ? address.fullAddress : null
                addressFullAddress = ((address) != (null)) ? (address.getFullAddress()) : (null);
            }
            if ((dirtyFlags & 0x23L) != 0) {

                // read address != null ? address.consignee : null
                addressConsignee = ((address) != (null)) ? (address.getConsignee()) : (null);
            }
            if ((dirtyFlags & 0x25L) != 0) {

                // read address != null ? address.phoneNumber : null
                addressPhoneNumber = ((address) != (null)) ? (address.getPhoneNumber()) : (null);
            }
            if ((dirtyFlags & 0x31L) != 0) {

                // read address != null ? address.address : null
                addressAddress = ((address) != (null)) ? (address.getAddress()) : (null);
            }
        }
        // Each setText below uses the same mask as its read above. A value that was not read in
        // this pass is still null and must not overwrite the view.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.edtAddress, addressAddress);
        }
        // Matches only the invalidate bit, so the inverse listeners are attached after
        // construction or invalidateAll, not on each bean change. The three null callbacks leave
        // only the inverse listener active.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.edtAddress, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, edtAddressTextListener);
            TextViewBindingAdapter.setTextWatcher(this.edtConsignee, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, edtConsigneeTextListener);
            TextViewBindingAdapter.setTextWatcher(this.edtPhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, edtPhoneTextListener);
            TextViewBindingAdapter.setTextWatcher(this.tvRegion, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, tvRegionTextListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.edtConsignee, addressConsignee);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.edtPhone, addressPhoneNumber);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.tvRegion, addressFullAddress);
        }
    }

    /**
     * Both component-less inflate overloads fall back to the default binding component.
     */
    @NonNull
    public static ActivityAddOrEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes root and attachToRoot through DataBindingUtil, which returns the binding for the
     * inflated layout.
     */
    @NonNull
    public static ActivityAddOrEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddOrEditAddressBinding)DataBindingUtil.<ActivityAddOrEditAddressBinding>inflate(inflater, com.dorrivex.reslibrary.R.layout.activity_add_or_edit_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddOrEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, then goes through bind, so the layout tag check
     * still applies.
     */
    @NonNull
    public static ActivityAddOrEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrivex.reslibrary.R.layout.activity_add_or_edit_address, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddOrEditAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A view whose tag is not the activity_add_or_edit_address layout tag, such as one inflated
     * from another layout, is rejected with a RuntimeException naming the tag found.
     */
    @NonNull
    public static ActivityAddOrEditAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_add_or_edit_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddOrEditAddressBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): address.consignee
        flag 2 (0x4L): address.phoneNumber
        flag 3 (0x8L): address.fullAddress
        flag 4 (0x10L): address.address
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
