/*
 * Binds an OrderIdBean to the ticket payment result layout, where the order number, a formatted
 * time, a tip string and the visibility of an extra tip all follow the bean. Setting the bean, or
 * a property change it reports, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock and refreshes only the views whose mask
 * overlaps them. Bit 0x10 marks a full refresh and is part of every view mask, so invalidateAll
 * redraws everything. Instances come from the static inflate and bind methods, which require the
 * root view to carry the layout's tag.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.OrderIdBean;
import com.dorrivex.reslibrary.utils.DateUtil;

public class ActivityTicketPayDoneBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; tv_show_order has no bound value, so it is
     * found by id and lands in slot 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_show_order, 5);
    }

    // views
    private final LinearLayout rootLayout;
    private final AppCompatTextView orderNoText;
    private final AppCompatTextView timeText;
    private final AppCompatTextView tipText;
    private final AppCompatTextView extraTipText;
    /**
     * Exposed publicly and never written by executeBindings.
     */
    public final AppCompatTextView tvShowOrder;
    // variables
    private OrderIdBean mOrderIdBean;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTicketPayDoneBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the count of observed local fields: one, the OrderIdBean that
        // setOrderIdBean registers under local id 0.
        super(bindingComponent, root, 1);
        // Collects the layout's six views into an array in the order the fields below expect: 0 is
        // the root, 1 to 4 are the bound text views, and 5 comes from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each bound view has its tag reset to null once it is stored.
        this.rootLayout.setTag(null);
        this.orderNoText = (AppCompatTextView) bindings[1];
        this.orderNoText.setTag(null);
        this.timeText = (AppCompatTextView) bindings[2];
        this.timeText.setTag(null);
        this.tipText = (AppCompatTextView) bindings[3];
        this.tipText.setTag(null);
        this.extraTipText = (AppCompatTextView) bindings[4];
        this.extraTipText.setTag(null);
        this.tvShowOrder = (AppCompatTextView) bindings[5];
        setRootTag(root);
        // mDirtyFlags starts with every bit set; this call narrows it to the full-refresh bit and
        // queues the first bind, so the views show the bean's state, or its null defaults, before
        // any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them in, because bit 0x10 alone already falls
            // inside every view mask (0x13, 0x15, 0x19), so each view is rebound.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including one set after executeBindings took its snapshot, means
            // a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than the orderIdBean one, so callers can tell the
        // variable is not part of this layout.
        boolean variableSet = true;
        switch (variableId) {
            case 114: // orderIdBean
                setOrderIdBean((OrderIdBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOrderIdBean(OrderIdBean OrderIdBean) {
        // Observes the new bean under local field id 0, which is the id onFieldChange routes to
        // onChangeOrderIdBean.
        updateRegistration(0, OrderIdBean);
        this.mOrderIdBean = OrderIdBean;
        synchronized (this) {
            // Bit 0x1 is in all three view masks, so a new bean, or null, refreshes every bound
            // view.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding itself that the orderIdBean variable changed, then
        // schedules the view update.
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    public OrderIdBean getOrderIdBean() {
        return mOrderIdBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 is observed; any other id reports no change.
                return onChangeOrderIdBean((OrderIdBean) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a property id reported by the bean into its dirty bit. Returning true asks for a
     * rebind, and false ignores the change. For example, an orderNo change sets 0x2, which
     * overlaps only mask 0x13, so executeBindings rewrites orderNoText and leaves the time and tip
     * views alone.
     */
    private boolean onChangeOrderIdBean(OrderIdBean OrderIdBean, int fieldId) {
        switch (fieldId) {
            // Field id 0 means any property may have changed, so the whole bean is marked, just as
            // a new bean would be.
            case 0: { // all properties
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 115: { // orderNo
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 186: { // ticketType
                synchronized (this) {
                    // ticketType maps to bit 0x8 and time to 0x4; the masks 0x19 and 0x15 in
                    // executeBindings depend on this pairing.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 187: { // time
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean orderIdBeanTicketTypeEq2 = false;
        int extraTipTextVisibility = 0;
        java.lang.String tipTextTipString = null;
        long timeTime = 0;
        java.lang.String timeTextDateUtilFORMAT_YMDHMTimeLongLong = null;
        // Read once, so every value below comes from the same bean even if setOrderIdBean runs
        // meanwhile.
        com.dorrivex.reslibrary.bean.OrderIdBean orderIdBean = mOrderIdBean;
        int orderIdBeanTicketType = 0;
        java.lang.String orderNoOrderNo = null;

        // 0x1f covers the bean, its three properties and the full-refresh bit.
        if ((dirtyFlags & 0x1fL) != 0) {

            if (((dirtyFlags & 0x13L) != 0)) {

                    // With a null bean, orderNo stays null and the text view is set to null.
                    if (orderIdBean != null) {
                        // read orderIdBean.orderNo
                        orderNoOrderNo = orderIdBean.getOrderNo();
                    }
            }
            if (((dirtyFlags & 0x15L) != 0)) {

                    // With a null bean, the time stays 0 and that 0 is still passed to
                    // DateUtil.getFormatStr.
                    if (orderIdBean != null) {
                        // read orderIdBean.time
                        timeTime = orderIdBean.getTime();
                    }
                    if((dirtyFlags & 0x15L) != 0) {
                        // read DateUtil.FORMAT_YMDHM
                        timeTextDateUtilFORMAT_YMDHMTimeLongLong = DateUtil.getFormatStr(timeTime, DateUtil.FORMAT_YMDHM);
                    }
            }
            if (((dirtyFlags & 0x19L) != 0)) {

                    // With a null bean, ticketType stays 0, which is not 2, so the pay_done_tip5
                    // string is shown and extraTipText is set to GONE.
                    if (orderIdBean != null) {
                        // read orderIdBean.ticketType
                        orderIdBeanTicketType = orderIdBean.getTicketType();
                    }


                    // read orderIdBean.ticketType == 2
                    orderIdBeanTicketTypeEq2 = (orderIdBeanTicketType) == (2);
                if((dirtyFlags & 0x19L) != 0) {
                    if(orderIdBeanTicketTypeEq2) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read orderIdBean.ticketType == 2 ? @string/pay_done_tip2 : @string/pay_done_tip5
                    tipTextTipString = orderIdBeanTicketTypeEq2 ? tipText.getResources().getString(R.string.pay_done_tip2) : tipText.getResources().getString(R.string.pay_done_tip5);


                    // read orderIdBean.ticketType == 2 ? View.VISIBLE : View.GONE
                    extraTipTextVisibility = orderIdBeanTicketTypeEq2 ? View.VISIBLE : View.GONE;
            }
        }
        // Each view is written only when one of its own inputs was marked, using the same masks as
        // the reads above.
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeTextDateUtilFORMAT_YMDHMTimeLongLong);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoText, orderNoOrderNo);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, tipTextTipString);
            // Text and visibility share mask 0x19 because both derive from ticketType == 2;
            // ticketType 2 gives pay_done_tip2 with extraTipText visible.
            this.extraTipText.setVisibility(extraTipTextVisibility);
        }
    }

    /**
     * Uses the default binding component; the four-argument form lets DataBindingUtil build the
     * binding for R.layout.activity_ticket_pay_done.
     */
    public static ActivityTicketPayDoneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTicketPayDoneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityTicketPayDoneBinding)DataBindingUtil.<ActivityTicketPayDoneBinding>inflate(inflater, R.layout.activity_ticket_pay_done, root, attachToRoot, bindingComponent);
    }
    public static ActivityTicketPayDoneBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTicketPayDoneBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.activity_ticket_pay_done, null, false), bindingComponent);
    }
    public static ActivityTicketPayDoneBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTicketPayDoneBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other view, including one with no tag,
        // is rejected with a RuntimeException rather than mapped onto the wrong fields.
        if (!"layout/activity_ticket_pay_done_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTicketPayDoneBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): orderIdBean
        flag 1 (0x2L): orderIdBean.orderNo
        flag 2 (0x4L): orderIdBean.time
        flag 3 (0x8L): orderIdBean.ticketType
        flag 4 (0x10L): null
        flag 5 (0x20L): orderIdBean.ticketType == 2 ? @string/pay_done_tip2 : @string/pay_done_tip5
        flag 6 (0x40L): orderIdBean.ticketType == 2 ? @string/pay_done_tip2 : @string/pay_done_tip5
        flag 7 (0x80L): orderIdBean.ticketType == 2 ? android.view.View.VISIBLE : android.view.View.GONE
        flag 8 (0x100L): orderIdBean.ticketType == 2 ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
