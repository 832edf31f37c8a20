/*
 * Binds a TicketBean to the item_ticket_price layout: the price formatted through R.string.yuan
 * into tvTicket, and the raw welfare text into tvWelfare, with welfareGroup shown or hidden by
 * whether that text is empty. It also shows the count image only when the count is not above 0.
 * setTicket and change callbacks from the observed bean set bits in mDirtyFlags, and
 * executeBindings takes and clears them under a lock to refresh only the affected views. Bit 0x1
 * is the whole ticket, 0x2, 0x4 and 0x8 single bean fields, and 0x10 a full refresh. No name is
 * bound here, and bean field ids map to different bits than in ItemTicketPrice2Binding.
 */
package com.dorrivex.reslibrary.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorrivex.reslibrary.R;

public class ItemTicketPriceBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // select_status is found by id and put in slot 5; unlike the other views, its tag is not
        // cleared in the constructor.
        sViewsWithIds.put(R.id.select_status, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView welfareGroup;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView tvWelfare;
    @NonNull
    private final android.support.v7.widget.AppCompatImageView ivCount;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView selectStatus;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvTicket;
    // variables
    private com.dorrivex.reslibrary.bean.TicketBean mTicket;

    public ItemTicketPriceBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The slot order differs from the other ticket layout: root 0, tvTicket 1, welfareGroup 2,
        // tvWelfare 3, ivCount 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.welfareGroup = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.welfareGroup.setTag(null);
        this.tvWelfare = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.tvWelfare.setTag(null);
        this.ivCount = (android.support.v7.widget.AppCompatImageView) bindings[4];
        this.ivCount.setTag(null);
        this.selectStatus = (android.support.v7.widget.AppCompatImageView) bindings[5];
        this.tvTicket = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.tvTicket.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every bound view, even with
        // no ticket set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of each view mask (0x13, 0x15, 0x19), so a full refresh runs all
                // three updates, and discarding other pending bits loses nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings consumes the bits, and again
            // after any ticket or field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 182 is handled; other ids return false. A value that is not a
            // TicketBean throws ClassCastException at the cast.
            if (182 == variableId) {
                setTicket((com.dorrivex.reslibrary.bean.TicketBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setTicket(@Nullable com.dorrivex.reslibrary.bean.TicketBean Ticket) {
        // Local field 0 is the ticket's observation slot, the same id onFieldChange dispatches on.
        updateRegistration(0, Ticket);
        this.mTicket = Ticket;
        synchronized(this) {
            // 0x1 is in every mask, so replacing the ticket refreshes price, welfare and count.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Nullable
    public com.dorrivex.reslibrary.bean.TicketBean getTicket() {
        return mTicket;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTicket((com.dorrivex.reslibrary.bean.TicketBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTicket(com.dorrivex.reslibrary.bean.TicketBean Ticket, int fieldId) {
        // Field 139 sets 0x2 (price), 207 sets 0x4 (welfare), 33 sets 0x8 (count), and 0 (all
        // properties) sets 0x1; other ids return false as not affecting this layout.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 139: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 207: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 33: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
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
            // Taking and zeroing the bits in one locked step lets changes made during the pass set
            // new bits for the next rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String TicketPrice = null;
        boolean TicketwelfareIsEmpty = false;
        com.dorrivex.reslibrary.bean.TicketBean Ticket = mTicket;
        java.lang.String Ticketwelfare = null;
        int TicketwelfareIsEmptyViewGONEViewVISIBLE = 0;
        int Ticketcount = 0;
        java.lang.String StringformatTvTicketGetResourcesGetString = null;
        boolean TicketcountGreaterThan0 = false;
        int TicketcountGreaterThan0ViewGONEViewVISIBLE = 0;

        // 0x1f covers all five bits; with none set, no getter is called.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: only field 139 changed, so dirtyFlags is 0x2; 0x2 & 0x13 is nonzero and
            // tvTicket gets new text, while 0x2 & 0x15 and 0x2 & 0x19 are zero. A null ticket
            // passes a null price to String.format.
            if((dirtyFlags & 0x13L) != 0) {
                if (Ticket != null) {
                    // read Ticket.price
                    TicketPrice = Ticket.getPrice();
                }
                // read String.format(tvTicket.getResources().getString(R.string.yuan), Ticket.price)
                StringformatTvTicketGetResourcesGetString = java.lang.String.format(tvTicket.getResources().getString(R.string.yuan), TicketPrice);
            }
            // Welfare needs 0x1, 0x4 or 0x10. A null or empty string makes welfareGroup GONE,
            // while tvWelfare still receives that same null or empty text.
            if((dirtyFlags & 0x15L) != 0) {
                if (Ticket != null) {
                    // read Ticket.welfare
                    Ticketwelfare = Ticket.getWelfare();
                }
                // read TextUtils.isEmpty(Ticketwelfare)
                TicketwelfareIsEmpty = android.text.TextUtils.isEmpty(Ticketwelfare);
                if((dirtyFlags & 0x15L) != 0) {
                    if(TicketwelfareIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read TextUtils.isEmpty(Ticketwelfare) ? View.GONE : View.VISIBLE
                    TicketwelfareIsEmptyViewGONEViewVISIBLE = ((TicketwelfareIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Count needs 0x1, 0x8 or 0x10; a null ticket counts as 0, which makes ivCount
            // VISIBLE, while a count of 2 makes it GONE.
            if((dirtyFlags & 0x19L) != 0) {
                if (Ticket != null) {
                    // read Ticket.count
                    Ticketcount = Ticket.getCount();
                }


                    // read Ticket.count > 0
                    TicketcountGreaterThan0 = ((Ticketcount) > (0));
                if((dirtyFlags & 0x19L) != 0) {
                    if(TicketcountGreaterThan0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read Ticket.count > 0 ? View.GONE : View.VISIBLE
                    TicketcountGreaterThan0ViewGONEViewVISIBLE = ((TicketcountGreaterThan0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Visibility and text are written together under the welfare mask, so welfareGroup's
        // visibility always matches the text placed in tvWelfare.
        if ((dirtyFlags & 0x15L) != 0) {
            this.welfareGroup.setVisibility(TicketwelfareIsEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWelfare, Ticketwelfare);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.ivCount.setVisibility(TicketcountGreaterThan0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicket, StringformatTvTicketGetResourcesGetString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemTicketPriceBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTicketPriceBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemTicketPriceBinding)android.databinding.DataBindingUtil.<ItemTicketPriceBinding>inflate(inflater, com.dorrivex.reslibrary.R.layout.item_ticket_price, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTicketPriceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTicketPriceBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then checks the root's tag
        // through bind.
        return bind(inflater.inflate(com.dorrivex.reslibrary.R.layout.item_ticket_price, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTicketPriceBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTicketPriceBinding bind(@NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/item_ticket_price_0 is accepted; any other tag, including
        // null, throws RuntimeException.
        if (!"layout/item_ticket_price_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTicketPriceBinding(bindingComponent, view);
    }
}
