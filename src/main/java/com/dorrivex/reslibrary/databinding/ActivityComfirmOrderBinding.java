/*
 * Binds a confirm-order screen's views to three variables: an address bean, an order bean whose
 * nested show bean is observed as well, and an express flag. Setters and field-change callbacks OR
 * bits into the shared mDirtyFlags mask under the object lock and then request a rebind.
 * executeBindings later takes and clears that mask, recomputes only the values whose bits are set,
 * and writes them to the views. The express flag switches the screen between an express-delivery
 * look, with express fee and delivery address, and an e-ticket look, with discount and tip info.
 * Instances come from inflate or bind, and bind rejects a root view without this layout's tag.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.AddressBean;
import com.dorrivex.reslibrary.bean.ConfirmOrderBean;
import com.dorrivex.reslibrary.bean.ShowBean;
import com.dorrivex.reslibrary.utils.DateUtil;
import com.dorrivex.reslibrary.utils.ImageUtil;

/**
 * Each public field is a view that callers may wire up themselves. The private views below are
 * filled only by executeBindings, so content set on them from outside may be overwritten on a
 * later rebind.
 */
public class ActivityComfirmOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to binding slots 25 to 43, the views that mapBindings must find by id;
     * slots 0 to 24 are filled by mapBindings without an entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final AppCompatButton btnPayment;
    public final AppCompatEditText edtContact;
    public final AppCompatEditText edtContactPhone;
    public final AppCompatEditText edtRemark;
    public final AppCompatImageView imgCovert;
    public final AppCompatImageView imgETiciet;
    public final AppCompatImageView imgExpress;
    public final RelativeLayout itemETicket;
    public final RelativeLayout itemExpress;
    public final AppCompatImageView ivUpdateName;
    public final AppCompatImageView ivUpdatePhone;
    public final LinearLayout layoutAddress;
    public final LinearLayout layoutCoupon;
    public final LinearLayout layoutFee;
    public final LinearLayout layoutPrice;
    /**
     * Held privately because only executeBindings fills it; the same holds for the other private
     * views down to discountView.
     */
    @NonNull
    private final AppCompatTextView realPayView;
    @NonNull
    private final AppCompatTextView expressFeeView;
    @NonNull
    private final AppCompatTextView gravityView18;
    @NonNull
    private final AppCompatTextView gravityView19;
    @NonNull
    private final AppCompatTextView titleView;
    @NonNull
    private final AppCompatTextView consigneeView;
    @NonNull
    private final AppCompatTextView phoneView;
    @NonNull
    private final AppCompatTextView fullAddressView;
    @NonNull
    private final AppCompatTextView realPayBottomView;
    @NonNull
    private final AppCompatTextView showTimeView;
    @NonNull
    private final AppCompatTextView addressView;
    @NonNull
    private final AppCompatTextView priceRangeView;
    @NonNull
    private final AppCompatImageView showStatusView;
    @NonNull
    private final AppCompatTextView discountLabelView;
    @NonNull
    private final AppCompatTextView discountView;
    public final LinearLayout llBottom;
    public final RecyclerView mRecyclerView;
    public final RelativeLayout rootLayout;
    public final NestedScrollView scrollView;
    public final LinearLayout tipinfoLl;
    public final AppCompatTextView tvAddAddress;
    public final AppCompatTextView tvCouponFee;
    public final AppCompatTextView tvDiscount;
    public final AppCompatTextView tvDiscountTip;
    public final AppCompatTextView tvETicket;
    public final AppCompatTextView tvEticketInfo;
    public final AppCompatTextView tvExpress;
    public final AppCompatTextView tvPayDetail;
    public final LinearLayout tvTipInfo;
    /**
     * Observed through registration slot 0. When it is null, the consignee, phone and address
     * strings are built from null values, and express mode shows the add-address prompt instead of
     * the address block.
     */
    @Nullable
    private AddressBean mAddress;
    /**
     * Observed through slot 1. Its show info is observed separately through slot 2, which is
     * registered again each time executeBindings reads it.
     */
    @Nullable
    private ConfirmOrderBean mBean;
    /**
     * A plain Boolean that is not observable, so only setIsExpress marks it dirty. A null value is
     * unboxed as false, which selects the e-ticket look.
     */
    @Nullable
    private Boolean mIsExpress;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark the address, bean, show info and express flag as a whole;
     * bits 0x10 to 0x80000 mark single properties; 0x100000 is the invalidate-all bit. Higher bits
     * are set only on the local copy inside executeBindings. Setters, callbacks and
     * executeBindings read and write this field while holding the lock on this.
     */
    private long mDirtyFlags;

    static {
        // There are no included layouts, so mapBindings receives null here.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.scrollView, 25);
        ActivityComfirmOrderBinding.sViewsWithIds.put(R.id.layout_price, 26);
        ActivityComfirmOrderBinding.sViewsWithIds.put(R.id.tv_discount, 27);
        ActivityComfirmOrderBinding.sViewsWithIds.put(R.id.mRecyclerView, 28);
        ActivityComfirmOrderBinding.sViewsWithIds.put(R.id.layout_fee, 29);
        ActivityComfirmOrderBinding.sViewsWithIds.put(R.id.tv_coupon_fee, 30);
        ActivityComfirmOrderBinding.sViewsWithIds.put(R.id.item_express, 31);
        ActivityComfirmOrderBinding.sViewsWithIds.put(R.id.item_ETicket, 32);
        ActivityComfirmOrderBinding.sViewsWithIds.put(R.id.tv_discount_tip, 33);
        ActivityComfirmOrderBinding.sViewsWithIds.put(R.id.tv_eticket_info, 34);
        ActivityComfirmOrderBinding.sViewsWithIds.put(R.id.edt_contact, 35);
        ActivityComfirmOrderBinding.sViewsWithIds.put(R.id.iv_update_name, 36);
        ActivityComfirmOrderBinding.sViewsWithIds.put(R.id.edt_contact_phone, 37);
        ActivityComfirmOrderBinding.sViewsWithIds.put(R.id.iv_update_phone, 38);
        ActivityComfirmOrderBinding.sViewsWithIds.put(R.id.tv_tipInfo, 39);
        ActivityComfirmOrderBinding.sViewsWithIds.put(R.id.edt_remark, 40);
        ActivityComfirmOrderBinding.sViewsWithIds.put(R.id.ll_bottom, 41);
        ActivityComfirmOrderBinding.sViewsWithIds.put(R.id.tv_pay_detail, 42);
        ActivityComfirmOrderBinding.sViewsWithIds.put(R.id.btn_payment, 43);
    }

    /**
     * The 3 passed to super is the count of observable registration slots used by
     * updateRegistration: 0 for the address, 1 for the bean and 2 for its show info.
     */
    public ActivityComfirmOrderBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 3);
        // All bits stay set until invalidateAll below narrows the mask to the invalidate-all bit.
        this.mDirtyFlags = -1L;
        // Fills the 44-slot array, indexes 0 to 43, that every cast below reads. A cast throws
        // ClassCastException if the layout puts a different view type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 44, ActivityComfirmOrderBinding.sIncludes, ActivityComfirmOrderBinding.sViewsWithIds);
        this.btnPayment = (AppCompatButton) bindings[43];
        this.edtContact = (AppCompatEditText) bindings[35];
        this.edtContactPhone = (AppCompatEditText) bindings[37];
        this.edtRemark = (AppCompatEditText) bindings[40];
        this.imgCovert = (AppCompatImageView) bindings[1];
        // Clears the tag once the view is captured; the same step follows each view that
        // executeBindings writes, and the root layout.
        this.imgCovert.setTag((Object) null);
        this.imgETiciet = (AppCompatImageView) bindings[14];
        this.imgETiciet.setTag((Object) null);
        this.imgExpress = (AppCompatImageView) bindings[11];
        this.imgExpress.setTag((Object) null);
        this.itemETicket = (RelativeLayout) bindings[32];
        this.itemExpress = (RelativeLayout) bindings[31];
        this.ivUpdateName = (AppCompatImageView) bindings[36];
        this.ivUpdatePhone = (AppCompatImageView) bindings[38];
        this.layoutAddress = (LinearLayout) bindings[20];
        this.layoutAddress.setTag((Object) null);
        this.layoutCoupon = (LinearLayout) bindings[9];
        this.layoutCoupon.setTag((Object) null);
        this.layoutFee = (LinearLayout) bindings[29];
        this.layoutPrice = (LinearLayout) bindings[26];
        this.llBottom = (LinearLayout) bindings[41];
        this.mRecyclerView = (RecyclerView) bindings[28];
        this.realPayView = (AppCompatTextView) bindings[10];
        this.realPayView.setTag((Object) null);
        this.expressFeeView = (AppCompatTextView) bindings[13];
        this.expressFeeView.setTag((Object) null);
        this.gravityView18 = (AppCompatTextView) bindings[18];
        this.gravityView18.setTag((Object) null);
        this.gravityView19 = (AppCompatTextView) bindings[19];
        this.gravityView19.setTag((Object) null);
        this.titleView = (AppCompatTextView) bindings[2];
        this.titleView.setTag((Object) null);
        this.consigneeView = (AppCompatTextView) bindings[21];
        this.consigneeView.setTag((Object) null);
        this.phoneView = (AppCompatTextView) bindings[22];
        this.phoneView.setTag((Object) null);
        this.fullAddressView = (AppCompatTextView) bindings[23];
        this.fullAddressView.setTag((Object) null);
        this.realPayBottomView = (AppCompatTextView) bindings[24];
        this.realPayBottomView.setTag((Object) null);
        this.showTimeView = (AppCompatTextView) bindings[3];
        this.showTimeView.setTag((Object) null);
        this.addressView = (AppCompatTextView) bindings[4];
        this.addressView.setTag((Object) null);
        this.priceRangeView = (AppCompatTextView) bindings[5];
        this.priceRangeView.setTag((Object) null);
        this.showStatusView = (AppCompatImageView) bindings[6];
        this.showStatusView.setTag((Object) null);
        this.discountLabelView = (AppCompatTextView) bindings[7];
        this.discountLabelView.setTag((Object) null);
        this.discountView = (AppCompatTextView) bindings[8];
        this.discountView.setTag((Object) null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.scrollView = (NestedScrollView) bindings[25];
        this.tipinfoLl = (LinearLayout) bindings[17];
        this.tipinfoLl.setTag((Object) null);
        this.tvAddAddress = (AppCompatTextView) bindings[16];
        this.tvAddAddress.setTag((Object) null);
        this.tvCouponFee = (AppCompatTextView) bindings[30];
        this.tvDiscount = (AppCompatTextView) bindings[27];
        this.tvDiscountTip = (AppCompatTextView) bindings[33];
        this.tvETicket = (AppCompatTextView) bindings[15];
        this.tvETicket.setTag((Object) null);
        this.tvEticketInfo = (AppCompatTextView) bindings[34];
        this.tvExpress = (AppCompatTextView) bindings[12];
        this.tvExpress.setTag((Object) null);
        this.tvPayDetail = (AppCompatTextView) bindings[42];
        this.tvTipInfo = (LinearLayout) bindings[39];
        // Attaches this binding to the root view so that the data-binding library can find it from
        // that view.
        this.setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass fills every bound view.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityComfirmOrderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityComfirmOrderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates its binding, attaching the view to root
        // only when attachToRoot is true.
        return DataBindingUtil.<ActivityComfirmOrderBinding>inflate(inflater, R.layout.activity_comfirm_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityComfirmOrderBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityComfirmOrderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so that the root
        // tag is checked.
        return bind(inflater.inflate(R.layout.activity_comfirm_order, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityComfirmOrderBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityComfirmOrderBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag is accepted; any other view, or one with a
        // null tag, reaches the RuntimeException below.
        if ("layout/activity_comfirm_order_0".equals(view.getTag())) {
            return new ActivityComfirmOrderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        // 0x100000 is part of every top-level mask tested in executeBindings, so the next pass
        // recomputes and writes every value.
        synchronized (this) {
            this.mDirtyFlags = 0x100000L;
        }
        // Asks the library to schedule executeBindings; the dirty bits stay set until that pass
        // runs.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit set by a setter or field callback that executeBindings has not yet consumed
            // means work is still pending.
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Routes a variable id to its setter; the ids match those each setter passes to
        // notifyPropertyChanged. An unknown id returns false and leaves state untouched, and an
        // object of the wrong type for a known id throws ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 2: {
                this.setAddress((AddressBean) variable);
                break;
            }
            case 14: {
                this.setBean((ConfirmOrderBean) variable);
                break;
            }
            case 81: {
                this.setIsExpress((Boolean) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setAddress(@Nullable final AddressBean Address) {
        // Moves the slot-0 listener to the new address, so later property changes on it arrive
        // through onFieldChange case 0.
        this.updateRegistration(0, Address);
        this.mAddress = Address;
        synchronized (this) {
            // Bit 0x1 is in every address mask, so the consignee, phone and full-address texts and
            // the address visibility are all rebuilt.
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that variable id 2 changed; setVariable routes the
        // same id here.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public AddressBean getAddress() {
        return this.mAddress;
    }

    public void setBean(@Nullable final ConfirmOrderBean Bean) {
        // Slot 1 follows the new bean. Its nested show info is registered on slot 2 only when
        // executeBindings reads it.
        this.updateRegistration(1, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // Bit 0x2 reaches the real-pay texts and every show-info value, because a new bean may
            // carry new show info.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public ConfirmOrderBean getBean() {
        return this.mBean;
    }

    public void setIsExpress(@Nullable final Boolean IsExpress) {
        // There is no updateRegistration here because a Boolean cannot report changes, so a new
        // value takes effect only through this setter.
        this.mIsExpress = IsExpress;
        synchronized (this) {
            // Bit 0x8 appears only in the express-flag masks and in the masks of the views it
            // styles, so a flag change leaves the title, time and price range untouched.
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Nullable
    public Boolean getIsExpress() {
        return this.mIsExpress;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean variable = false;
        switch (localFieldId) {
            case 0: {
                variable = this.onChangeAddress((AddressBean) object, fieldId);
                break;
            }
            case 1: {
                variable = this.onChangeBean((ConfirmOrderBean) object, fieldId);
                break;
            }
            case 2: {
                variable = this.onChangeBeanShowInfo((ShowBean) object, fieldId);
                break;
            }
        }
        return variable;
    }

    /**
     * Maps an address property id to the bit that rebuilds only its view. Id 0 sets the same bit
     * as setAddress; 2 and 54 feed the combined full-address text; 30 feeds the consignee and 124
     * the phone. Any other id returns false.
     */
    private boolean onChangeAddress(final AddressBean Address, final int fieldId) {
        boolean variableChanged = true;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    break;
                }
            }
            case 2: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
                    break;
                }
            }
            case 30: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                    break;
                }
            }
            case 54: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                    break;
                }
            }
            case 124: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                    break;
                }
            }
            default: {
                variableChanged = false;
                break;
            }
        }
        return variableChanged;
    }

    /**
     * Id 0 marks the whole bean, and 147 marks only the two real-pay texts through 0x100. Id 171
     * sets the show-info bit 0x4, so every value derived from the show is recomputed and the show
     * info is read and registered again.
     */
    private boolean onChangeBean(final ConfirmOrderBean Bean, final int fieldId) {
        boolean variableChanged = true;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    break;
                }
            }
            case 147: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x100L;
                    break;
                }
            }
            case 171: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                    break;
                }
            }
            default: {
                variableChanged = false;
                break;
            }
        }
        return variableChanged;
    }

    /**
     * Each show property id maps to the bit of the view that uses it. Id 0 marks all show values;
     * 71 the cover image; 190 the title; 46 and 179 the time range; 2 and 177 the venue text; 140
     * the price range; 173 the status icon; 78 the coupon row; 49 the express fee. Ids 45 and 49
     * both also rebuild the fee line in discountView.
     */
    private boolean onChangeBeanShowInfo(final ShowBean BeanShowInfo, final int fieldId) {
        boolean variableChanged = true;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                    break;
                }
            }
            case 2: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4000L;
                    break;
                }
            }
            case 45: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x40000L;
                    break;
                }
            }
            case 46: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1000L;
                    break;
                }
            }
            case 49: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20000L;
                    break;
                }
            }
            case 71: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x200L;
                    break;
                }
            }
            case 78: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x80000L;
                    break;
                }
            }
            case 140: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8000L;
                    break;
                }
            }
            case 173: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10000L;
                    break;
                }
            }
            case 177: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2000L;
                    break;
                }
            }
            case 179: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x800L;
                    break;
                }
            }
            case 190: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x400L;
                    break;
                }
            }
            default: {
                variableChanged = false;
                break;
            }
        }
        return variableChanged;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the mask in one locked step, so bits set during this pass wait for the
        // next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;
        }
        int showInfoIsCoupon = 0;
        boolean hasPriceRange = false;
        boolean isExpressValue = false;
        String showInfoDiscountPrice = null;
        int addAddressVisibility = 0;
        long showInfoStartTime = 0L;
        String showInfoTitle = null;
        String feeFormat = null;
        String expressFeeText = null;
        String addressFullAddress = null;
        String addressConsignee = null;
        String feeText = null;
        String showInfoAddress = null;
        String beanRealPay = null;
        String showInfoImg = null;
        String showInfoPriceRange = null;
        final AddressBean address = this.mAddress;
        int showStatusVisibility = 0;
        String feeLabel = null;
        int bottomGravity = 0;
        Drawable eTicketBackground = null;
        String phoneText = null;
        String realPayBottomText = null;
        String addressAddress = null;
        String priceRangeFormatted = null;
        int eTicketTextColor = 0;
        final ConfirmOrderBean bean = this.mBean;
        boolean addressIsNull = false;
        final Boolean isExpress = this.mIsExpress;
        int couponVisibility = 0;
        String realPayText = null;
        long showInfoEndTime = 0L;
        String showTimeText = null;
        String showAddressText = null;
        int tipInfoVisibility = 0;
        int expressFeeColor = 0;
        String showInfoExpressFee = null;
        boolean addressIsNotNull = false;
        String addressPhoneNumber = null;
        String consigneeText = null;
        int addressLayoutVisibility = 0;
        int expressTextColor = 0;
        Drawable expressBackground = null;
        int showInfoShowStatus = 0;
        String priceRangeText = null;
        String fullAddressText = null;
        ShowBean showInfo = null;
        String showInfoSpaceName = null;
        // Address block: the outer mask joins the address bits with invalidate-all, and each inner
        // mask rebuilds a single address text.
        if ((dirtyFlags & 0x1000f1L) != 0x0L) {
            if ((dirtyFlags & 0x1000c1L) != 0x0L) {
                if (address != null) {
                    addressFullAddress = address.getFullAddress();
                    addressAddress = address.getAddress();
                }
                // StringBuilder appends a null part as the text null, so a null address yields
                // nullnull. The result is the full address followed by the address, with no
                // separator.
                fullAddressText = new StringBuilder().append(addressFullAddress).append(addressAddress).toString();
            }
            if ((dirtyFlags & 0x100011L) != 0x0L) {
                if (address != null) {
                    addressConsignee = address.getConsignee();
                }
                // String.format puts the consignee into the resource pattern and turns null into
                // the text null.
                consigneeText = String.format(this.consigneeView.getResources().getString(R.string.consignee_s), addressConsignee);
            }
            if ((dirtyFlags & 0x100021L) != 0x0L) {
                if (address != null) {
                    addressPhoneNumber = address.getPhoneNumber();
                }
                phoneText = String.format(this.phoneView.getResources().getString(R.string.phone_s), addressPhoneNumber);
            }
        }
        // Bean block: the mask covers the bean, the show info, the real-pay bit and the show
        // properties used here. The discount-price bit 0x40000 is handled later, together with the
        // express flag.
        if ((dirtyFlags & 0x1bff06L) != 0x0L) {
            if ((dirtyFlags & 0x100102L) != 0x0L) {
                if (bean != null) {
                    beanRealPay = bean.getRealPay();
                }
                // Both real-pay views apply the same rmb pattern to the same value.
                realPayBottomText = String.format(this.realPayBottomView.getResources().getString(R.string.rmb), beanRealPay);
                realPayText = String.format(this.realPayView.getResources().getString(R.string.rmb), beanRealPay);
            }
            if ((dirtyFlags & 0x1bfe06L) != 0x0L) {
                if (bean != null) {
                    // A null bean leaves showInfo null, and every show value below then keeps its
                    // default.
                    showInfo = bean.getShowInfo();
                }
                // Registers slot 2 on whatever show info the bean now holds, so that property
                // changes on a replaced show object reach onChangeBeanShowInfo.
                this.updateRegistration(2, showInfo);
                if ((dirtyFlags & 0x180006L) != 0x0L) {
                    if (showInfo != null) {
                        showInfoIsCoupon = showInfo.getIsCoupon();
                    }
                    // Only an isCoupon of exactly 1 shows the coupon row; visibility 0 is
                    // View.VISIBLE and 8 is View.GONE. A null show info counts as 0, which hides
                    // the row.
                    final boolean isCoupon = showInfoIsCoupon == 1;
                    // the high bits only record which branch of a condition was taken
                    if ((dirtyFlags & 0x180006L) != 0x0L) {
                        if (isCoupon) {
                            dirtyFlags |= 0x40000000000L;
                        } else {
                            dirtyFlags |= 0x20000000000L;
                        }
                    }
                    if (isCoupon) {
                        couponVisibility = 0;
                    } else {
                        couponVisibility = 8;
                    }
                }
                if ((dirtyFlags & 0x101806L) != 0x0L) {
                    if (showInfo != null) {
                        showInfoStartTime = showInfo.getStartTime();
                        showInfoEndTime = showInfo.getEndTime();
                    }
                    // Start and end times default to 0 when show info is null and are still passed
                    // to DateUtil.ticketTimeRange.
                    final String timeRange = DateUtil.ticketTimeRange(showInfoStartTime, showInfoEndTime);
                    showTimeText = String.format(this.showTimeView.getResources().getString(R.string.show_time_s), timeRange);
                }
                if ((dirtyFlags & 0x100406L) != 0x0L && showInfo != null) {
                    showInfoTitle = showInfo.getTitle();
                }
                if ((dirtyFlags & 0x106006L) != 0x0L) {
                    if (showInfo != null) {
                        showInfoAddress = showInfo.getAddress();
                        showInfoSpaceName = showInfo.getSpaceName();
                    }
                    // In the pattern's arguments, the space name comes first and the street
                    // address second.
                    showAddressText = String.format(this.addressView.getResources().getString(R.string.address_s_s), showInfoSpaceName, showInfoAddress);
                }
                if ((dirtyFlags & 0x100206L) != 0x0L && showInfo != null) {
                    showInfoImg = showInfo.getImg();
                }
                if ((dirtyFlags & 0x108006L) != 0x0L) {
                    if (showInfo != null) {
                        showInfoPriceRange = showInfo.getPriceRange();
                    }
                    // Only presence is tested, so an empty price range still counts as present.
                    // The branch bit set below decides whether the later formatting step applies
                    // the rmb pattern.
                    hasPriceRange = showInfoPriceRange != null;
                    if ((dirtyFlags & 0x108006L) != 0x0L) {
                        if (hasPriceRange) {
                            dirtyFlags |= 0x40000000000000L;
                        } else {
                            dirtyFlags |= 0x20000000000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x120006L) != 0x0L) {
                    if (showInfo != null) {
                        showInfoExpressFee = showInfo.getExpressFee();
                    }
                    expressFeeText = String.format(this.expressFeeView.getResources().getString(R.string.express_s), showInfoExpressFee);
                }
                if ((dirtyFlags & 0x110006L) != 0x0L) {
                    if (showInfo != null) {
                        showInfoShowStatus = showInfo.getShowStatus();
                    }
                    // A status of 0 hides the status icon; 0 is also the value when show info is
                    // null. Every other status shows the icon.
                    final boolean isStatusZero = showInfoShowStatus == 0;
                    if ((dirtyFlags & 0x110006L) != 0x0L) {
                        if (isStatusZero) {
                            dirtyFlags |= 0x40000000L;
                        } else {
                            dirtyFlags |= 0x20000000L;
                        }
                    }
                    if (isStatusZero) {
                        showStatusVisibility = 8;
                    } else {
                        showStatusVisibility = 0;
                    }
                }
            }
        }
        // Express-flag block. Its mask also holds the address, bean and show bits, because the fee
        // line and the address visibility depend on the flag and need it even when only those
        // inputs changed.
        if ((dirtyFlags & 0x16000fL) != 0x0L) {
            // safeUnbox turns a null flag into false.
            isExpressValue = DynamicUtil.safeUnbox(isExpress);
            if ((dirtyFlags & 0x16000eL) != 0x0L) {
                if (isExpressValue) {
                    // These branch bits choose which show property the later fee step reads:
                    // 0x400000 selects the express fee and 0x200000 the discount price.
                    dirtyFlags = dirtyFlags | 0x400000L | 0x4000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200000L | 0x2000000L;
                }
            }
            // The true side sets 0x10000000 and 0x4000000000, which the address null checks
            // further down need. In e-ticket mode those checks do not run.
            if ((dirtyFlags & 0x100009L) != 0x0L) {
                if (isExpressValue) {
                    dirtyFlags = dirtyFlags | 0x10000000L | 0x4000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8000000L | 0x2000000000L;
                }
            }
            if ((dirtyFlags & 0x100008L) != 0x0L) {
                if (isExpressValue) {
                    dirtyFlags = dirtyFlags | 0x100000000L | 0x400000000L | 0x1000000000L | 0x10000000000L
                            | 0x100000000000L | 0x400000000000L | 0x4000000000000L | 0x10000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80000000L | 0x200000000L | 0x800000000L | 0x8000000000L | 0x80000000000L
                            | 0x200000000000L | 0x2000000000000L | 0x8000000000000L;
                }
            }
            // Express mode formats the fee with the rmb pattern, and e-ticket mode uses sub_rmb.
            if ((dirtyFlags & 0x16000eL) != 0x0L) {
                if (isExpressValue) {
                    feeFormat = this.discountView.getResources().getString(R.string.rmb);
                } else {
                    feeFormat = this.discountView.getResources().getString(R.string.sub_rmb);
                }
            }
            // A flag change restyles both delivery options. Express mode makes the express icon
            // and texts purple and the e-ticket ones gray, and e-ticket mode does the reverse.
            if ((dirtyFlags & 0x100008L) != 0x0L) {
                if (isExpressValue) {
                    feeLabel = this.discountLabelView.getResources().getString(R.string.expressfee);
                } else {
                    feeLabel = this.discountLabelView.getResources().getString(R.string.eticket_discount);
                }
                if (isExpressValue) {
                    // 17 is Gravity.CENTER and 3 is Gravity.LEFT; the value is applied to both
                    // gravity views.
                    bottomGravity = 17;
                } else {
                    bottomGravity = 3;
                }
                if (isExpressValue) {
                    eTicketBackground = getDrawableFromResource(this.imgETiciet, R.drawable.e_ticket_gray);
                } else {
                    eTicketBackground = getDrawableFromResource(this.imgETiciet, R.drawable.e_ticket_purple);
                }
                if (isExpressValue) {
                    eTicketTextColor = getColorFromResource(this.tvETicket, R.color.color_text_gray2);
                } else {
                    eTicketTextColor = getColorFromResource(this.tvETicket, R.color.color_purple1);
                }
                if (isExpressValue) {
                    // Tip info is hidden (8, View.GONE) in express mode and shown in e-ticket
                    // mode.
                    tipInfoVisibility = 8;
                } else {
                    tipInfoVisibility = 0;
                }
                if (isExpressValue) {
                    expressFeeColor = getColorFromResource(this.expressFeeView, R.color.color_purple1);
                } else {
                    expressFeeColor = getColorFromResource(this.expressFeeView, R.color.color_text_gray2);
                }
                if (isExpressValue) {
                    expressTextColor = getColorFromResource(this.tvExpress, R.color.color_purple1);
                } else {
                    expressTextColor = getColorFromResource(this.tvExpress, R.color.color_text_gray2);
                }
                if (isExpressValue) {
                    expressBackground = getDrawableFromResource(this.imgExpress, R.drawable.entity_ticket_purple);
                } else {
                    expressBackground = getDrawableFromResource(this.imgExpress, R.drawable.entity_ticket_gray);
                }
            }
        }
        // Reached only through the bits set when the express flag is true, so in e-ticket mode
        // both null checks keep their false defaults.
        if ((dirtyFlags & 0x4010000000L) != 0x0L) {
            if ((dirtyFlags & 0x10000000L) != 0x0L) {
                addressIsNull = address == null;
            }
            if ((dirtyFlags & 0x4000000000L) != 0x0L) {
                addressIsNotNull = address != null;
            }
        }
        // Set only when the price range was non-null, so the rmb pattern is applied only to a
        // present range.
        if ((dirtyFlags & 0x40000000000000L) != 0x0L) {
            priceRangeFormatted = String.format(this.priceRangeView.getResources().getString(R.string.rmb), showInfoPriceRange);
        }
        // Show info is read again because the bean block may have been skipped, for example when
        // only the express flag changed, which leaves showInfo null. Registering slot 2 again
        // keeps the show info observed.
        if ((dirtyFlags & 0x600000L) != 0x0L) {
            if (bean != null) {
                showInfo = bean.getShowInfo();
            }
            this.updateRegistration(2, showInfo);
            if ((dirtyFlags & 0x200000L) != 0x0L && showInfo != null) {
                showInfoDiscountPrice = showInfo.getDiscountPrice();
            }
            if ((dirtyFlags & 0x400000L) != 0x0L && showInfo != null) {
                showInfoExpressFee = showInfo.getExpressFee();
            }
        }
        // Worked example: with the flag false, branch bit 0x200000 made the re-read step fetch the
        // discount price, which is formatted with sub_rmb. With the flag true, 0x400000 fetched
        // the express fee, which is formatted with the rmb pattern.
        if ((dirtyFlags & 0x16000eL) != 0x0L) {
            final String feeValue;
            if (isExpressValue) {
                feeValue = showInfoExpressFee;
            } else {
                feeValue = showInfoDiscountPrice;
            }
            feeText = String.format(feeFormat, feeValue);
        }
        // Express mode shows exactly one of the add-address prompt and the address block,
        // depending on whether an address is set; e-ticket mode hides both. For example, flag true
        // and address null give the prompt visibility 0 and the block 8.
        if ((dirtyFlags & 0x100009L) != 0x0L) {
            final boolean showAddAddress;
            if (isExpressValue) {
                showAddAddress = addressIsNull;
            } else {
                showAddAddress = false;
            }
            final boolean showAddressLayout;
            if (isExpressValue) {
                showAddressLayout = addressIsNotNull;
            } else {
                showAddressLayout = false;
            }
            if ((dirtyFlags & 0x100009L) != 0x0L) {
                if (showAddAddress) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x100009L) != 0x0L) {
                if (showAddressLayout) {
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000L;
                }
            }
            if (showAddAddress) {
                addAddressVisibility = 0;
            } else {
                addAddressVisibility = 8;
            }
            if (showAddressLayout) {
                addressLayoutVisibility = 0;
            } else {
                addressLayoutVisibility = 8;
            }
        }
        // A missing price range clears the price text instead of formatting null.
        if ((dirtyFlags & 0x108006L) != 0x0L) {
            if (hasPriceRange) {
                priceRangeText = priceRangeFormatted;
            } else {
                priceRangeText = null;
            }
        }
        // The cover image is passed to ImageUtil.loadRound3 only when the image property, the show
        // info, the bean or the invalidate-all bit changed. A null image is passed on as well.
        if ((dirtyFlags & 0x100206L) != 0x0L) {
            ImageUtil.loadRound3(this.imgCovert, showInfoImg);
        }
        // The writes below are grouped by mask, so each view is touched only when an input it
        // depends on changed. These writes depend on the express flag alone.
        if ((dirtyFlags & 0x100008L) != 0x0L) {
            ViewBindingAdapter.setBackground(this.imgETiciet, eTicketBackground);
            ViewBindingAdapter.setBackground(this.imgExpress, expressBackground);
            this.expressFeeView.setTextColor(expressFeeColor);
            this.gravityView18.setGravity(bottomGravity);
            this.gravityView19.setGravity(bottomGravity);
            TextViewBindingAdapter.setText(this.discountLabelView, feeLabel);
            this.tipinfoLl.setVisibility(tipInfoVisibility);
            this.tvETicket.setTextColor(eTicketTextColor);
            this.tvExpress.setTextColor(expressTextColor);
        }
        // Address visibility depends on both the address and the flag, so its mask holds both
        // bits.
        if ((dirtyFlags & 0x100009L) != 0x0L) {
            this.layoutAddress.setVisibility(addressLayoutVisibility);
            this.tvAddAddress.setVisibility(addAddressVisibility);
        }
        if ((dirtyFlags & 0x180006L) != 0x0L) {
            this.layoutCoupon.setVisibility(couponVisibility);
        }
        // Real pay follows the bean bit and its own property bit 0x100, not the show info.
        if ((dirtyFlags & 0x100102L) != 0x0L) {
            TextViewBindingAdapter.setText(this.realPayView, realPayText);
            TextViewBindingAdapter.setText(this.realPayBottomView, realPayBottomText);
        }
        if ((dirtyFlags & 0x120006L) != 0x0L) {
            TextViewBindingAdapter.setText(this.expressFeeView, expressFeeText);
        }
        if ((dirtyFlags & 0x100406L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, showInfoTitle);
        }
        if ((dirtyFlags & 0x100011L) != 0x0L) {
            TextViewBindingAdapter.setText(this.consigneeView, consigneeText);
        }
        if ((dirtyFlags & 0x100021L) != 0x0L) {
            TextViewBindingAdapter.setText(this.phoneView, phoneText);
        }
        if ((dirtyFlags & 0x1000c1L) != 0x0L) {
            TextViewBindingAdapter.setText(this.fullAddressView, fullAddressText);
        }
        // The time text follows both the start-time and end-time bits.
        if ((dirtyFlags & 0x101806L) != 0x0L) {
            TextViewBindingAdapter.setText(this.showTimeView, showTimeText);
        }
        if ((dirtyFlags & 0x106006L) != 0x0L) {
            TextViewBindingAdapter.setText(this.addressView, showAddressText);
        }
        if ((dirtyFlags & 0x108006L) != 0x0L) {
            TextViewBindingAdapter.setText(this.priceRangeView, priceRangeText);
        }
        if ((dirtyFlags & 0x110006L) != 0x0L) {
            this.showStatusView.setVisibility(showStatusVisibility);
        }
        // discountView shows the fee line built above, so it updates when the flag, bean, show
        // info, express fee or discount price changes.
        if ((dirtyFlags & 0x16000eL) != 0x0L) {
            TextViewBindingAdapter.setText(this.discountView, feeText);
        }
    }

}
