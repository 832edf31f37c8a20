/*
 * Binds a TicketDetailBean and a nullable Boolean seat flag onto the views of the
 * item_order_ticket_detail layout. The setters and the bean's property callbacks set bits in a
 * shared dirty mask under the object's lock, then request a rebind. executeBindings later takes
 * that mask, clears it and rewrites only the views whose bits are set. The seat flag decides
 * whether the money text shows price or amountMoney, and whether tvNum is hidden. Instances come
 * from the inflate and bind factories, which accept only views carrying this layout's root tag.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorrivex.baselibrary.utils.CommUtil;
import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.TicketDetailBean;

public class ItemOrderTicketDetailBinding extends ViewDataBinding {

    private final LinearLayout mRootLayout;
    @NonNull
    public final AppCompatTextView tvMoney;
    @NonNull
    public final AppCompatTextView tvNum;
    @NonNull
    public final AppCompatTextView tvTicketInfo;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x40.
     * Bit meanings: 0x1 bean replaced, 0x2 seat flag, 0x4 typeName, 0x8 num, 0x10 field 139, 0x20
     * field 7, 0x40 full refresh. Bits above 0x40 are only set inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final AppCompatTextView mTypeName;
    private Boolean mIsSeat;
    private TicketDetailBean mTicketDetail;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tv_ticketInfo is mapped by id to slot 4, not by binding tag, so it is located but never
        // cleared of a tag or written to.
        sViewsWithIds.put(R.id.tv_ticketInfo, 4);
    }

    public ItemOrderTicketDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable registration slot, which setTicketDetail uses as local
        // field id 0.
        super(bindingComponent, root, 1);
        // Five slots are mapped: slots 0 to 3 come from binding tags, and slot 4 comes from the id
        // table above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clearing the tags from the tagged views lets the layout's marker tags go once the views
        // are found.
        this.mRootLayout.setTag(null);
        this.mTypeName = (AppCompatTextView) bindings[1];
        this.mTypeName.setTag(null);
        this.tvMoney = (AppCompatTextView) bindings[3];
        this.tvMoney.setTag(null);
        this.tvNum = (AppCompatTextView) bindings[2];
        this.tvNum.setTag(null);
        this.tvTicketInfo = (AppCompatTextView) bindings[4];
        // Stores this binding on the root view, so the same root later resolves to this instance.
        setRootTag(root);
        // Called last so the first executeBindings pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, because 0x40 is in every test mask (0x73, 0x45, 0x49, 0x42),
                // so it alone forces every view to be rewritten.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so callers can tell the variable
        // was ignored.
        boolean variableSet = true;
        switch (variableId) {
            case 87 :
                setIsSeat((Boolean) variable);
                break;
            case 184 :
                setTicketDetail((TicketDetailBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    public void setIsSeat(@Nullable Boolean IsSeat) {
        // A plain Boolean is not observable, so nothing is registered; only bit 0x2 marks the
        // change.
        this.mIsSeat = IsSeat;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public Boolean getIsSeat() {
        return mIsSeat;
    }
    public void setTicketDetail(@Nullable TicketDetailBean TicketDetail) {
        // Moves the slot-0 listener to the new bean, so its later property changes reach
        // onFieldChange with local id 0.
        updateRegistration(0, TicketDetail);
        this.mTicketDetail = TicketDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    public TicketDetailBean getTicketDetail() {
        return mTicketDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTicketDetail((TicketDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTicketDetail(TicketDetailBean TicketDetail, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals that every property changed, so it is treated like replacing the
            // bean. Returning true lets the framework schedule a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // typeName
            case 198: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // num
            case 109: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // Bits 0x10 and 0x20 appear only in the money mask 0x73, so changes to fields 139 and
            // 7 refresh tvMoney and nothing else.
            case 139: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 7: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step. Changes that arrive while views
            // are being written then set fresh bits and lead to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isSeat = mIsSeat;
        boolean isSeatBooleanValue = false;
        int tvNumAndroidViewViewGONETvNumAndroidViewViewVISIBLE = 0;
        TicketDetailBean ticketDetail = mTicketDetail;
        java.lang.String tvMoneyAndroidStringRmbTicketDetailIsSeatTicketDetailPriceTicketDetailAmountMoney = null;
        java.lang.String ticketDetailAmountMoney = null;
        java.lang.String ticketDetailPrice = null;
        java.lang.String ticketDetailNum = null;
        java.lang.String ticketDetailTypeName = null;
        java.lang.String stringCutTicketDetailTypeName17 = null;
        java.lang.String tvNumAndroidStringTicketNumTicketDetailNum = null;

        if ((dirtyFlags & 0x73L) != 0) {
            // A null seat flag unboxes to false, so it behaves as not-seat.
            isSeatBooleanValue = DynamicUtil.safeUnbox(isSeat);
            if ((dirtyFlags & 0x42L) != 0) {
                if(isSeatBooleanValue) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            // Picks which money field the next step reads. For example, isSeat true sets 0x400, so
            // only price is fetched; false sets 0x200, so only amountMoney is fetched.
            if ((dirtyFlags & 0x73L) != 0) {
                if(isSeatBooleanValue) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x42L) != 0) {
                if (isSeatBooleanValue) {
                    // 8 is View.GONE and 0 is View.VISIBLE, so seat tickets hide the count view.
                    tvNumAndroidViewViewGONETvNumAndroidViewViewVISIBLE = 8;
                } else {
                    tvNumAndroidViewViewGONETvNumAndroidViewViewVISIBLE = 0;
                }
            }
        }
        // 0x4d is the union of the typeName mask 0x45 and the num mask 0x49, so one test covers
        // both blocks below.
        if ((dirtyFlags & 0x4dL) != 0) {
            if ((dirtyFlags & 0x45L) != 0) {



                    // With no bean, typeName stays null and that null is still passed to strCut.
                    if (ticketDetail != null) {
                        // read ticketDetail.typeName
                        ticketDetailTypeName = ticketDetail.getTypeName();
                    }


                    // read com.dorrivex.baselibrary.utils.CommUtil.strCut(ticketDetail.typeName, 17)
                    stringCutTicketDetailTypeName17 = CommUtil.strCut(ticketDetailTypeName, 17);
            }
            if ((dirtyFlags & 0x49L) != 0) {



                    if (ticketDetail != null) {
                        // read ticketDetail.num
                        ticketDetailNum = ticketDetail.getNum();
                    }


                    // read android.view.View.getResources().getString(R.string.ticketNum_s)+ticketDetail.num)
                    tvNumAndroidStringTicketNumTicketDetailNum = java.lang.String.format(tvNum.getResources().getString(R.string.ticketNum_s), ticketDetailNum);

            }
        }
        // 0x200 and 0x400 are never stored in mDirtyFlags. They exist only in this pass, and only
        // after the 0x73 branch chose between them.
        if ((dirtyFlags & 0x600L) != 0) {
            if ((dirtyFlags & 0x200L) != 0) {

                if (ticketDetail != null) {
                    // read ticketDetail.amountMoney
                    ticketDetailAmountMoney = ticketDetail.getAmountMoney();
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {

                if (ticketDetail != null) {
                    // read ticketDetail.price
                    ticketDetailPrice = ticketDetail.getPrice();
                }
            }
        }
        // For example, with isSeat true and price "12.00", tvMoney receives the rmb resource
        // formatted with "12.00". With isSeat false, the same format uses amountMoney instead. A
        // null bean leaves both values null.
        if ((dirtyFlags & 0x73L) != 0) {

                if(isSeatBooleanValue) {
                        tvMoneyAndroidStringRmbTicketDetailIsSeatTicketDetailPriceTicketDetailAmountMoney = ticketDetailPrice;
                }
                else {
                        tvMoneyAndroidStringRmbTicketDetailIsSeatTicketDetailPriceTicketDetailAmountMoney = ticketDetailAmountMoney;
                }
            // read android.view.View.getResources().getString(R.string.rmb)+(isSeat)?(ticketDetail.price):(ticketDetail.amountMoney)))
            tvMoneyAndroidStringRmbTicketDetailIsSeatTicketDetailPriceTicketDetailAmountMoney = java.lang.String.format(tvMoney.getResources().getString(R.string.rmb), tvMoneyAndroidStringRmbTicketDetailIsSeatTicketDetailPriceTicketDetailAmountMoney);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.mTypeName, stringCutTicketDetailTypeName17);
        }
        if ((dirtyFlags & 0x73L) != 0) {

            TextViewBindingAdapter.setText(this.tvMoney, tvMoneyAndroidStringRmbTicketDetailIsSeatTicketDetailPriceTicketDetailAmountMoney);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.tvNum, tvNumAndroidStringTicketNumTicketDetailNum);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Visibility is only reapplied when the seat flag changed or on a full refresh. Bean
            // changes alone leave it as it was.
            this.tvNum.setVisibility(tvNumAndroidViewViewGONETvNumAndroidViewViewVISIBLE);
        }
    }
    @NonNull
    public static ItemOrderTicketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderTicketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemOrderTicketDetailBinding)DataBindingUtil.<ItemOrderTicketDetailBinding>inflate(inflater, com.dorrivex.reslibrary.R.layout.item_order_ticket_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrderTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderTicketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates and wraps the root through
        // bind.
        return bind(inflater.inflate(com.dorrivex.reslibrary.R.layout.item_order_ticket_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOrderTicketDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderTicketDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      // The root tag identifies a view inflated from this exact layout. Any other view is rejected
      // with a RuntimeException rather than mapped into the wrong slots.
      if (!"layout/item_order_ticket_detail_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
        return new ItemOrderTicketDetailBinding(bindingComponent, view);
    }
}
