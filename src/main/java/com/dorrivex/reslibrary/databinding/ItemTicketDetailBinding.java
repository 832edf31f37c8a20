/*
 * Fills a ticket-detail row from a TicketDetailBean and an isSeat flag: a name line cut by
 * CommUtil.strCut to 17, a count line built from ticketNum_s, and a price line built from rmb.
 * isSeat picks the sources: true shows name and price and hides the count, false shows type name
 * and amount money with the count visible. The bean is observed in slot 0, and its property
 * callbacks map field ids to bits 0x4 through 0x40; the two setters set 0x1 and 0x2.
 * executeBindings unboxes isSeat, adds branch bits 0x400 to 0x2000 to its local flag copy, reads
 * only the getters that branch needs, and writes the views whose masks match.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorrivex.baselibrary.utils.CommUtil;
import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.TicketDetailBean;

public class ItemTicketDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only tv_ticketInfo is found by id, in slot 4; nothing here writes to it.
        sViewsWithIds.put(R.id.tv_ticketInfo, 4);
    }

    // views
    private final LinearLayout mboundView0;
    private final android.support.v7.widget.AppCompatTextView mboundView1;
    private final android.support.v7.widget.AppCompatTextView mboundView2;
    private final android.support.v7.widget.AppCompatTextView mboundView3;
    public final AppCompatTextView tvTicketInfo;
    // variables
    private Boolean mIsSeat;
    private TicketDetailBean mTicketDetail;

    public ItemTicketDetailBinding(DataBindingComponent bindingComponent, View root) {
        // One observer slot is reserved, for the ticket-detail bean.
        super(bindingComponent, root, 1);
        // The root and three text views are found by binding tag in slots 0 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTicketInfo = (AppCompatTextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 lies in every mask (0xef, 0x8f, 0x91, 0xe3, 0x82), so a full rebind redoes all
            // three texts and the count visibility.
            mDirtyFlags = 0x80L;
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
        boolean variableSet = true;
        switch (variableId) {
            // Two variable ids are accepted; any other id returns false.
            case 87:
                setIsSeat((Boolean) variable);
                break;
            case 184:
                setTicketDetail((TicketDetailBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * isSeat is a plain value, not observed, so only this setter changes it.
     */
    public void setIsSeat(Boolean isSeat) {
        this.mIsSeat = isSeat;
        synchronized (this) {
            // Bit 0x2 is in 0x82, 0x8f and 0xe3 but not in 0x91, so switching it redoes
            // visibility, name and price but not the count text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    public Boolean getIsSeat() {
        return mIsSeat;
    }

    public void setTicketDetail(TicketDetailBean TicketDetail) {
        // Registers the bean in slot 0 so its property changes reach onChangeTicketDetail.
        updateRegistration(0, TicketDetail);
        this.mTicketDetail = TicketDetail;
        synchronized (this) {
            // Bit 0x1 is in every text mask but not in 0x82, so a new bean refreshes all texts and
            // leaves visibility alone.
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
        switch (localFieldId) {
            case 0:
                return onChangeTicketDetail((TicketDetailBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTicketDetail(TicketDetailBean TicketDetail, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the same bit as setTicketDetail, refreshing every text.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            // Bit 0x40 appears only in mask 0xe3, so field 7 redoes just the price line.
            case 7:
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            // Bit 0x4 appears only in 0x8f, so field 100 redoes just the name line; field 198's
            // bit 0x8 behaves the same way.
            case 100:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            // Bit 0x10 appears only in 0x91, so field 109 refreshes the count line alone.
            case 109:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            // Bit 0x20 appears only in 0xe3, so field 139 refreshes just the price line.
            case 139:
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            case 198:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock; the branch bits added below change
            // only this local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSeatUnboxed = false;
        int isSeatInt8 = 0;
        java.lang.String ticketDetailAmountMoney = null;
        java.lang.String mboundView3AndroidStringRmbTicketDetailPrice = null;
        java.lang.String mboundView1StrCutTicketDetailName = null;
        java.lang.String ticketDetailPrice = null;
        java.lang.String ticketDetailTypeName = null;
        java.lang.String ticketDetailNum = null;
        java.lang.String mboundView2AndroidStringTicketNum_s = null;
        java.lang.String ticketDetailName = null;
        java.lang.Boolean isSeat = mIsSeat;
        com.dorrivex.reslibrary.bean.TicketDetailBean ticketDetail = mTicketDetail;

        // 0xef holds every field bit except 0x10, the count-only bit, so isSeat is unboxed
        // whenever any isSeat-dependent output is dirty.
        if ((dirtyFlags & 0xefL) != 0) {

            // read DynamicUtil.safeUnbox(isSeat)
            isSeatUnboxed = DynamicUtil.safeUnbox(isSeat);
            // DynamicUtil.safeUnbox turns a null isSeat into false, so an unset flag behaves as
            // not seated.
            if ((dirtyFlags & 0x82L) != 0) {
                if (isSeatUnboxed) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // 0x800 requests name and 0x400 requests typeName; only one is set, so only one of
            // those getters runs below.
            if ((dirtyFlags & 0x8fL) != 0) {
                if (isSeatUnboxed) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // 0x2000 requests price and 0x1000 requests amountMoney. Example: setIsSeat(true)
            // alone gives flags 0x2, which adds 0x200, 0x800 and 0x2000 and sets isSeatInt8 to 8;
            // the 0x3c00 block then reads name and price, and the 0x91 block is skipped.
            if ((dirtyFlags & 0xe3L) != 0) {
                if (isSeatUnboxed) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x82L) != 0) {
                // the ticket count is hidden (View.GONE) for seated tickets
                isSeatInt8 = ((isSeatUnboxed) ? (8) : (0));
            }
        }
        // The count text depends only on the full-rebind, bean and num bits, never on isSeat; a
        // null bean leaves num null before formatting.
        if ((dirtyFlags & 0x91L) != 0) {

                if (ticketDetail != null) {
                    // read ticketDetail.num
                    ticketDetailNum = ticketDetail.getNum();
                }

                mboundView2AndroidStringTicketNum_s = java.lang.String.format(mboundView2.getResources().getString(R.string.ticketNum_s), ticketDetailNum);
        }
        // Only the getters flagged by the branch bits are called, and a null bean leaves their
        // strings null.
        if ((dirtyFlags & 0x3c00L) != 0) {

            if ((dirtyFlags & 0x1000L) != 0 && ticketDetail != null) {
                ticketDetailAmountMoney = ticketDetail.getAmountMoney();
            }
            if ((dirtyFlags & 0x2000L) != 0 && ticketDetail != null) {
                ticketDetailPrice = ticketDetail.getPrice();
            }
            if ((dirtyFlags & 0x400L) != 0 && ticketDetail != null) {
                ticketDetailTypeName = ticketDetail.getTypeName();
            }
            if ((dirtyFlags & 0x800L) != 0 && ticketDetail != null) {
                ticketDetailName = ticketDetail.getName();
            }
        }
        // The isSeatUnboxed value computed above is valid here because mask 0x8f lies entirely
        // inside 0xef.
        if ((dirtyFlags & 0x8fL) != 0) {

                // read DynamicUtil.safeUnbox(isSeat) ? ticketDetail.name : ticketDetail.typeName
                mboundView1StrCutTicketDetailName = CommUtil.strCut(((isSeatUnboxed) ? (ticketDetailName) : (ticketDetailTypeName)), 17);
        }
        // Mask 0xe3 also lies inside 0xef, so the price choice uses the unboxed flag computed
        // above.
        if ((dirtyFlags & 0xe3L) != 0) {

                // read DynamicUtil.safeUnbox(isSeat) ? ticketDetail.price : ticketDetail.amountMoney
                mboundView3AndroidStringRmbTicketDetailPrice = String.format(mboundView3.getResources().getString(R.string.rmb), ((isSeatUnboxed) ? (ticketDetailPrice) : (ticketDetailAmountMoney)));
        }
        if ((dirtyFlags & 0x8fL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, mboundView1StrCutTicketDetailName);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringTicketNum_s);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // Applies the visibility worked out under the same mask 0x82: 8 when seated, 0
            // (visible) otherwise.
            this.mboundView2.setVisibility(isSeatInt8);
        }
        if ((dirtyFlags & 0xe3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringRmbTicketDetailPrice);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemTicketDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTicketDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates item_ticket_detail through DataBindingUtil with the given component.
        return (ItemTicketDetailBinding) DataBindingUtil.<ItemTicketDetailBinding>inflate(inflater, R.layout.item_ticket_detail, root, attachToRoot, bindingComponent);
    }

    public static ItemTicketDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTicketDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes through bind's tag check.
        return bind(inflater.inflate(R.layout.item_ticket_detail, null, false), bindingComponent);
    }

    public static ItemTicketDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTicketDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal the item_ticket_detail layout tag; any other view throws
        // RuntimeException.
        if (!"layout/item_ticket_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTicketDetailBinding(bindingComponent, view);
    }
}
