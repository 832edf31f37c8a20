/*
 * Binds a TicketBean to the item_ticket_price2 layout: the ticket's name, its price formatted
 * through R.string.yuan, its welfare text formatted through R.string.welfare, and the visibility
 * of the welfare text and of the count image. setTicket and change callbacks from the observed
 * bean set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under a lock and refreshes only the views whose bits are set. Bit 0x1 stands for the whole
 * ticket, 0x2, 0x4, 0x8 and 0x10 for single bean fields, and 0x20 for a full refresh. The static
 * inflate and bind methods build instances after checking the root view's layout tag.
 */
package com.dorrivex.reslibrary.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorrivex.reslibrary.R;

public class ItemTicketPrice2Binding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // select_status is located by its id and placed in slot 5 of the array mapBindings
        // returns; the other five slots are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.select_status, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView tvName;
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

    public ItemTicketPrice2Binding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The final argument is the number of observable objects this binding tracks; the ticket
        // is registered as local field 0 in setTicket.
        super(bindingComponent, root, 1);
        // Collects the layout's 6 views into an array indexed by slot: root 0, tvName 1, tvWelfare
        // 2, tvTicket 3, ivCount 4, selectStatus 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvName = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.tvName.setTag(null);
        this.tvWelfare = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.tvWelfare.setTag(null);
        this.ivCount = (android.support.v7.widget.AppCompatImageView) bindings[4];
        this.ivCount.setTag(null);
        this.selectStatus = (android.support.v7.widget.AppCompatImageView) bindings[5];
        // selectStatus is the one view whose tag is left as is; it was mapped by id through
        // sViewsWithIds.
        this.tvTicket = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.tvTicket.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every bound view, even
        // before any ticket is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because 0x20 is contained in every mask
                // executeBindings tests (0x23, 0x25, 0x29, 0x31), so all four view updates run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has consumed the bits, and again after
            // any setTicket call or bean field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 182 is accepted; any other id returns false. A value for 182 that
            // is not a TicketBean fails the cast with ClassCastException.
            if (182 == variableId) {
                setTicket((com.dorrivex.reslibrary.bean.TicketBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setTicket(@Nullable com.dorrivex.reslibrary.bean.TicketBean Ticket) {
        // Local field 0 is the observation slot that onFieldChange dispatches on, so later
        // property changes of this ticket reach onChangeTicket.
        updateRegistration(0, Ticket);
        this.mTicket = Ticket;
        synchronized(this) {
            // Bit 0x1 is in every executeBindings mask, so a new ticket refreshes name, price,
            // welfare and count together.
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
        // Only local field 0, the ticket, is ever registered; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTicket((com.dorrivex.reslibrary.bean.TicketBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTicket(com.dorrivex.reslibrary.bean.TicketBean Ticket, int fieldId) {
        // Maps each bean field id to the bit of the views that depend on it: 33 sets 0x10 (count
        // image), 100 sets 0x2 (name), 139 sets 0x8 (price), 207 sets 0x4 (welfare), and 0 means
        // all properties and sets 0x1. Unknown ids return false, signalling that the change does
        // not affect this layout.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 33: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 100: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 139: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 207: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // Copying and zeroing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String TicketPrice = null;
        boolean TicketwelfareIsEmpty = false;
        com.dorrivex.reslibrary.bean.TicketBean Ticket = mTicket;
        java.lang.String StringformatTvWelfareGetResourcesGetString = null;
        java.lang.String Ticketwelfare = null;
        int TicketwelfareIsEmptyViewGONEViewVISIBLE = 0;
        int Ticketcount = 0;
        java.lang.String StringformatTvTicketGetResourcesGetString = null;
        java.lang.String Ticketname = null;
        boolean TicketcountGreaterThan0 = false;
        int TicketcountGreaterThan0ViewGONEViewVISIBLE = 0;

        // 0x3f is the union of all six bits; with none set, no getter is called.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Price text depends on the ticket (0x1), field 139 (0x8) or a full refresh (0x20).
            // Example: only field 139 changed, so dirtyFlags is 0x8; 0x8 & 0x29 is nonzero and
            // tvTicket's text is reformatted, while 0x8 & 0x25, 0x8 & 0x31 and 0x8 & 0x23 are all
            // zero, leaving the other views untouched.
            if((dirtyFlags & 0x29L) != 0) {
                // With a null ticket the price stays null and is still handed to String.format as
                // its argument.
                if (Ticket != null) {
                    // read Ticket.price
                    TicketPrice = Ticket.getPrice();
                }
                // read String.format(tvTicket.getResources().getString(R.string.yuan), Ticket.price)
                StringformatTvTicketGetResourcesGetString = java.lang.String.format(tvTicket.getResources().getString(R.string.yuan), TicketPrice);
            }
            // Welfare depends on 0x1, 0x4 or 0x20. A null or empty welfare makes TextUtils.isEmpty
            // true and hides tvWelfare with GONE; any other text makes it VISIBLE.
            if((dirtyFlags & 0x25L) != 0) {
                if (Ticket != null) {
                    // read Ticket.welfare
                    Ticketwelfare = Ticket.getWelfare();
                }
                // read String.format(tvWelfare.getResources().getString(R.string.welfare), Ticketwelfare)
                StringformatTvWelfareGetResourcesGetString = java.lang.String.format(tvWelfare.getResources().getString(R.string.welfare), Ticketwelfare);
                // read TextUtils.isEmpty(Ticketwelfare)
                TicketwelfareIsEmpty = android.text.TextUtils.isEmpty(Ticketwelfare);
                if((dirtyFlags & 0x25L) != 0) {
                    if(TicketwelfareIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read TextUtils.isEmpty(Ticketwelfare) ? View.GONE : View.VISIBLE
                    TicketwelfareIsEmptyViewGONEViewVISIBLE = ((TicketwelfareIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Count depends on 0x1, 0x10 or 0x20; a null ticket leaves the count at 0. The image
            // is GONE when the count is above 0 and VISIBLE otherwise, so a count of 3 hides it
            // and a count of 0 shows it.
            if((dirtyFlags & 0x31L) != 0) {
                if (Ticket != null) {
                    // read Ticket.count
                    Ticketcount = Ticket.getCount();
                }


                    // read Ticket.count > 0
                    TicketcountGreaterThan0 = ((Ticketcount) > (0));
                if((dirtyFlags & 0x31L) != 0) {
                    if(TicketcountGreaterThan0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read Ticket.count > 0 ? View.GONE : View.VISIBLE
                    TicketcountGreaterThan0ViewGONEViewVISIBLE = ((TicketcountGreaterThan0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Name depends on 0x1, 0x2 or 0x20 and is used unformatted; a null ticket leaves it
            // null.
            if((dirtyFlags & 0x23L) != 0) {
                if (Ticket != null) {
                    // read Ticket.name
                    Ticketname = Ticket.getName();
                }
            }
        }
        // Each view is written only under the same mask that computed its value, so a local still
        // holding its default is never applied to a view.
        if ((dirtyFlags & 0x23L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, Ticketname);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWelfare, StringformatTvWelfareGetResourcesGetString);
            this.tvWelfare.setVisibility(TicketwelfareIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.ivCount.setVisibility(TicketcountGreaterThan0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicket, StringformatTvTicketGetResourcesGetString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemTicketPrice2Binding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates using the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTicketPrice2Binding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemTicketPrice2Binding)android.databinding.DataBindingUtil.<ItemTicketPrice2Binding>inflate(inflater, com.dorrivex.reslibrary.R.layout.item_ticket_price2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTicketPrice2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTicketPrice2Binding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied to the root, then
        // validates the result through bind.
        return bind(inflater.inflate(com.dorrivex.reslibrary.R.layout.item_ticket_price2, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTicketPrice2Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTicketPrice2Binding bind(@NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_ticket_price2_0; a view from any other layout,
        // or one with a null tag, throws RuntimeException.
        if (!"layout/item_ticket_price2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTicketPrice2Binding(bindingComponent, view);
    }
}
