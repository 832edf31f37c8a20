/*
 * Binds one AddressBean to the item_address row. The consignee, the phone number and a combined
 * address line go into three text views, and the bean's address type shows or hides a plain view
 * and the tvDefault label together. Setting the bean registers it for change callbacks, and each
 * reported property change raises one bit in mDirtyFlags. executeBindings later consumes those
 * bits and updates only the views whose mask matches. invalidateAll raises bit 0x40, which every
 * mask includes, so a pass after it writes every view.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.AddressBean;

public class ItemAddressBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only ivArrow is located by its id, at slot 6 of the bindings array. The other views are
     * found through their layout tags, which is why slots 0 to 5 have their tags cleared in the
     * constructor and slot 6 does not.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_arrow, 6);
    }

    // views
    public final AppCompatImageView ivArrow;
    private final LinearLayout mboundView0;
    private final AppCompatTextView mboundView1;
    private final AppCompatTextView mboundView2;
    private final AppCompatTextView mboundView3;
    private final View mboundView4;
    public final AppCompatTextView tvDefault;
    // variables
    private AddressBean mAddressBean;

    public ItemAddressBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument, 1, reserves one observable slot; setAddressBean uses it for the
        // bean.
        super(bindingComponent, root, 1);
        // mapBindings walks the root and fills seven slots, one per view, each indexed by its tag
        // number or by its sViewsWithIds entry.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivArrow = (AppCompatImageView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only for the lookup above, so they are cleared here. setRootTag
        // then stores this binding on the root so DataBindingUtil can find it again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDefault = (AppCompatTextView) bindings[5];
        this.tvDefault.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only bit 0x40 set. Because every mask includes that bit,
        // all four view groups are written even before a bean is set: the consignee and phone text
        // become null and the two visibility targets become GONE.
        invalidateAll();
    }

    public static ItemAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemAddressBinding) DataBindingUtil.<ItemAddressBinding>inflate(inflater, R.layout.item_address, root, attachToRoot, bindingComponent);
    }

    public static ItemAddressBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAddressBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check below also
        // applies on this path.
        return bind(inflater.inflate(R.layout.item_address, null, false), bindingComponent);
    }

    public static ItemAddressBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAddressBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The layout's root carries this tag. Any other view is rejected with a RuntimeException
        // rather than being mapped into the wrong slots.
        if (!"layout/item_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAddressBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: every pending bit is replaced by 0x40, which each
            // mask in executeBindings already contains.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit raised by a setter, a field change or invalidateAll counts as pending until
            // executeBindings clears the word.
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
            // Id 3 is the same id that setAddressBean passes to notifyPropertyChanged. A value of
            // another type fails the cast with a ClassCastException.
            case 3:
                setAddressBean((AddressBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAddressBean(AddressBean AddressBean) {
        // Registering in slot 0 first moves change listening to the new bean, so its later
        // property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, AddressBean);
        this.mAddressBean = AddressBean;
        synchronized (this) {
            // Bit 0x1 is part of every mask, so a new bean refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public AddressBean getAddressBean() {
        return mAddressBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered slot, and it holds the bean.
                return onChangeAddressBean((AddressBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAddressBean(AddressBean AddressBean, int fieldId) {
        // fieldId 0 reports a change of the whole bean, so it raises 0x1 just as a new bean does.
        // Each other id raises the one bit its property's mask reads; for example, 30 sets 0x2,
        // which only mask 0x43, the consignee text, reads.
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
        } else if (fieldId == 5) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 30) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 54) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 124) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Unknown ids return false, telling the framework that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock. A change that arrives while the views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String societyAreaAddressBeanCountyAddressBeanAddress = null;
        java.lang.String addressBeanPhoneNumber = null;
        java.lang.String addressBeanConsignee = null;
        boolean addressBeanAddressType = false;
        java.lang.String societyAreaAddressBeanCountyAddressBeanAddressAddressBeanCounty = null;
        int viewVISIBLEViewGONE = 0;
        AddressBean addressBean = mAddressBean;

        // 0x7f covers bits 0 to 6: any property bit, the bean bit or the invalidate bit.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is 0x41 plus one property bit. Here that bit is 0x2, so only a new bean,
            // invalidateAll or a consignee change reads this getter.
            if ((dirtyFlags & 0x43L) != 0) {

                if (addressBean != null) {
                    // read addressBean.consignee
                    addressBeanConsignee = addressBean.getConsignee();
                }
            }
            if ((dirtyFlags & 0x59L) != 0) {

                if (addressBean != null) {
                    // read addressBean.address
                    societyAreaAddressBeanCountyAddressBeanAddress = addressBean.getAddress();
                    // read addressBean.fullAddress
                    societyAreaAddressBeanCountyAddressBeanAddressAddressBeanCounty = addressBean.getFullAddress();
                }
                // The line is the full address followed by the address, with no separator between
                // them. It is rebuilt whenever 0x8 or 0x10 is set.
                societyAreaAddressBeanCountyAddressBeanAddress = societyAreaAddressBeanCountyAddressBeanAddressAddressBeanCounty + societyAreaAddressBeanCountyAddressBeanAddress;
            }
            if ((dirtyFlags & 0x61L) != 0) {

                if (addressBean != null) {
                    // read addressBean.addressType
                    addressBeanAddressType = addressBean.getAddressType();
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (addressBeanAddressType) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // read addressBean.addressType ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((addressBeanAddressType) ? View.VISIBLE : View.GONE);
            }
            if ((dirtyFlags & 0x45L) != 0) {

                if (addressBean != null) {
                    // read addressBean.phoneNumber
                    addressBeanPhoneNumber = addressBean.getPhoneNumber();
                }
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, addressBeanConsignee);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, addressBeanPhoneNumber);
        }
        if ((dirtyFlags & 0x59L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, societyAreaAddressBeanCountyAddressBeanAddress);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The view and the default label share one value. A true addressType shows both; a
            // false one, or a null bean, hides both with GONE so they take no layout space.
            this.mboundView4.setVisibility(viewVISIBLEViewGONE);
            this.tvDefault.setVisibility(viewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
