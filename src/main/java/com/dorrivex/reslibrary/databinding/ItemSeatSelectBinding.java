/*
 * Connects the item_seat_select layout to a SeatBean. One text view shows the seat name and
 * another shows the seat price, formatted through the rmb string resource. setSeat stores and
 * observes the bean, and bean notifications set dirty bits. executeBindings takes and clears those
 * bits under the binding's lock, then writes only the views whose inputs changed. Bit 1 marks a
 * new bean, bit 2 bean field id 100, and bit 4 a full refresh. tvSeat and tvDelete are exposed as
 * fields but get no values here.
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
import com.dorrivex.reslibrary.bean.SeatBean;

public class ItemSeatSelectBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_seat and tv_delete are located by id into slots 3 and 4, since they carry no bound
     * expression.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_seat, 3);
        sViewsWithIds.put(R.id.tv_delete, 4);
    }

    // views
    private final LinearLayout mboundView0;
    public final AppCompatImageView tvDelete;
    public final AppCompatTextView tvPrice;
    public final AppCompatTextView tvSeat;
    public final AppCompatTextView tvSpaceName;
    // variables
    private SeatBean mSeat;

    /**
     * All bits are set until invalidateAll in the constructor lowers the value to 4.
     */
    private long mDirtyFlags = -1L;

    public ItemSeatSelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Five views: the root at 0, tvSpaceName at 1, tvPrice at 2, tvSeat at 3 and tvDelete at
        // 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvDelete and tvSeat were found by id, so unlike the bound views they have no binding tag
        // to clear.
        this.tvDelete = (AppCompatImageView) bindings[4];
        this.tvPrice = (AppCompatTextView) bindings[2];
        this.tvPrice.setTag(null);
        this.tvSeat = (AppCompatTextView) bindings[3];
        this.tvSpaceName = (AppCompatTextView) bindings[1];
        this.tvSpaceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-refresh bit 4 lies inside both the 0x5 and 0x7 masks, so price and name are
            // both rewritten.
            mDirtyFlags = 4;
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
        switch (variableId) {
            // Only variable id 160 is accepted; others return false.
            case 160:
                setSeat((SeatBean) variable);
                return true;
        }
        return false;
    }

    public void setSeat(SeatBean Seat) {
        // Moves the listener to the new seat, so its notifications arrive as local field 0.
        updateRegistration(0, Seat);
        this.mSeat = Seat;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public SeatBean getSeat() {
        return mSeat;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSeat((SeatBean) object, fieldId);
        }
        return false;
    }

    /**
     * Field 0 sets bit 1 and field 100 sets bit 2. Other field ids return false and request no
     * rebind.
     */
    private boolean onChangeSeat(SeatBean Seat, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            case 100:
                synchronized (this) {
                    mDirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and resets the bits atomically, so a change during the pass triggers another
            // one rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String seatPrice = null;
        java.lang.String seatName = null;
        java.lang.String tvPriceAndroidStringRmbSeatPrice = null;
        java.lang.String tvPriceResourcesGetStringRmbSeatPrice = null;
        com.dorrivex.reslibrary.bean.SeatBean seat = mSeat;

        // 0x7 is any pending bit; the price block inside is gated by the narrower 0x5.
        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5 is bits 1 and 4, so a notification for field 100 alone does not reformat the
            // price.
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null seat the price stays null and is still passed to String.format.
                if (seat != null) {
                    // read seat.price
                    seatPrice = seat.getPrice();
                }


                // read @string/rmb
                tvPriceAndroidStringRmbSeatPrice = tvPrice.getResources().getString(R.string.rmb);


                // read String.format(tvPrice.getResources().getString(@string/rmb), seat.price)
                tvPriceResourcesGetStringRmbSeatPrice = java.lang.String.format(tvPriceAndroidStringRmbSeatPrice, seatPrice);
            }


            // The name is reread for every bit, including bit 2 from field 100.
            if (seat != null) {
                // read seat.name
                seatName = seat.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: with only bit 2 set, dirtyFlags & 0x5 is 0, so tvPrice keeps its old text
            // while tvSpaceName is rewritten.
            TextViewBindingAdapter.setText(this.tvPrice, tvPriceResourcesGetStringRmbSeatPrice);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvSpaceName, seatName);
        }
    }
    public static ItemSeatSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSeatSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSeatSelectBinding) DataBindingUtil.<ItemSeatSelectBinding>inflate(inflater, R.layout.item_seat_select, root, attachToRoot, bindingComponent);
    }
    public static ItemSeatSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSeatSelectBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates and binds the root.
        return bind(inflater.inflate(R.layout.item_seat_select, null, false), bindingComponent);
    }
    public static ItemSeatSelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSeatSelectBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged by the item_seat_select layout is accepted; anything else throws.
        if (!"layout/item_seat_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSeatSelectBinding(bindingComponent, view);
    }
}
