/*
 * Binds one order list row: it holds the row's eleven views, keeps an OrderBean and an array of
 * status labels, and writes their values into the views. Setters and the observed order's property
 * callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock, then refreshes only the views whose masks overlap them. Bit
 * 0x1 marks a new order, 0x2 a new status array, 0x4000 a full refresh, and each bit from 0x4 to
 * 0x2000 one order property. Instances come from bind or inflate, which check the layout tag
 * before the views are wired.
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
import com.dorrivex.reslibrary.bean.OrderBean;
import com.dorrivex.reslibrary.utils.DateUtil;
import com.dorrivex.reslibrary.utils.ImageUtil;

public class ItemOrderBinding extends ViewDataBinding {

    /**
     * Both are null, so the layout has no included layouts and no extra views reached only by id;
     * every view comes from the slots that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes      = null;
    private static final SparseIntArray                  sViewsWithIds  = null;
    /**
     * imgCovert and tvOrderId are public, so callers can reach these two views directly; the rest
     * are private.
     */
    public final         AppCompatImageView              imgCovert;
    private final        LinearLayout                    mboundView0;
    private final        AppCompatTextView               mboundView10;
    private final        AppCompatTextView               mboundView2;
    private final        AppCompatTextView               mboundView3;
    private final        AppCompatTextView               mboundView4;
    private final        AppCompatTextView               mboundView6;
    private final        AppCompatTextView               mboundView7;
    private final        AppCompatTextView               mboundView8;
    private final        AppCompatTextView               mboundView9;
    public final         AppCompatTextView               tvOrderId;
    /**
     * -1L sets every bit until the constructor's invalidateAll replaces it with 0x4000.
     */
    private              long                            mDirtyFlags    = -1L;
    /**
     * Labels indexed by the order's orderStatus; executeBindings reads them only through
     * getFromArray.
     */
    private              String[]                        mStatus;

    /**
     * Observed through listener slot 0 (see setOrder), so its property changes reach
     * onFieldChange.
     */
    private OrderBean mOrder;

    public ItemOrderBinding( DataBindingComponent bindingComponent, View root ) {
        // The 1 reserves a single observable-listener slot, the one setOrder registers the order
        // in.
        super( bindingComponent, root, 1 );
        // Returns an 11-slot array indexed 0 to 10 by the layout's binding positions; each cast
        // below must match the view type at that slot in item_order, or it throws
        // ClassCastException.
        Object[] bindings = mapBindings( bindingComponent, root, 11, sIncludes, sViewsWithIds );
        this.imgCovert = (AppCompatImageView) bindings[ 5 ];
        // Tags served only to locate the views during mapping, so clearing them leaves the view
        // tag free for other uses.
        this.imgCovert.setTag( null );
        this.mboundView0 = (LinearLayout) bindings[ 0 ];
        this.mboundView0.setTag( null );
        this.mboundView10 = (AppCompatTextView) bindings[ 10 ];
        this.mboundView10.setTag( null );
        this.mboundView2 = (AppCompatTextView) bindings[ 2 ];
        this.mboundView2.setTag( null );
        this.mboundView3 = (AppCompatTextView) bindings[ 3 ];
        this.mboundView3.setTag( null );
        this.mboundView4 = (AppCompatTextView) bindings[ 4 ];
        this.mboundView4.setTag( null );
        this.mboundView6 = (AppCompatTextView) bindings[ 6 ];
        this.mboundView6.setTag( null );
        this.mboundView7 = (AppCompatTextView) bindings[ 7 ];
        this.mboundView7.setTag( null );
        this.mboundView8 = (AppCompatTextView) bindings[ 8 ];
        this.mboundView8.setTag( null );
        this.mboundView9 = (AppCompatTextView) bindings[ 9 ];
        this.mboundView9.setTag( null );
        this.tvOrderId = (AppCompatTextView) bindings[ 1 ];
        this.tvOrderId.setTag( null );
        // Links the root view to this binding, so DataBindingUtil can look the binding up from the
        // view later.
        setRootTag( root );
        // Forces a first full pass, because 0x4000 is part of every mask in executeBindings.
        invalidateAll();
    }

    public static ItemOrderBinding bind( View view ) {
        // Uses the app-wide default DataBindingComponent.
        return bind( view, DataBindingUtil.getDefaultComponent() );
    }

    public static ItemOrderBinding bind( View view, DataBindingComponent bindingComponent ) {
        // Only a root inflated from item_order carries this tag; any other view, including one
        // whose tag is null, throws here.
        if (!"layout/item_order_0".equals( view.getTag() ))
            throw new RuntimeException( "view tag isn't correct on view:" + view.getTag() );
        return new ItemOrderBinding( bindingComponent, view );
    }

    public static ItemOrderBinding inflate( LayoutInflater inflater ) {
        return inflate( inflater, DataBindingUtil.getDefaultComponent() );
    }

    public static ItemOrderBinding inflate( LayoutInflater inflater, DataBindingComponent bindingComponent ) {
        // Inflates with no parent, so the root's layout parameters are not resolved against a
        // container.
        return bind( inflater.inflate( R.layout.item_order, null, false ), bindingComponent );
    }

    public static ItemOrderBinding inflate( LayoutInflater inflater, ViewGroup root, boolean attachToRoot ) {
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    public static ItemOrderBinding inflate( LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent ) {
        // DataBindingUtil inflates the layout into the given parent and returns the matching
        // binding itself instead of calling bind here.
        return DataBindingUtil.<ItemOrderBinding>inflate( inflater, R.layout.item_order, root, attachToRoot, bindingComponent );
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16384 is 0x4000, the full-refresh bit.
            mDirtyFlags = 16384;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or property callback until executeBindings takes and
            // clears the bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable( int variableId, Object variable ) {
        // False for an id this layout does not declare, so the caller can tell the variable was
        // not applied.
        boolean variableSet = true;
        switch (variableId) {
            // Ids 111 and 180 match the ones the setters pass to notifyPropertyChanged; a value of
            // the wrong type throws ClassCastException.
            case 111:
                setOrder( (OrderBean) variable );
                break;
            case 180:
                setStatus( (String[]) variable );
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * No listener is attached to the array, so changing its elements in place does not rebind;
     * only a new call to setStatus does.
     */
    public void setStatus( String[] Status ) {
        this.mStatus = Status;
        synchronized (this) {
            // Bit 0x2 appears only in mask 0x400b, so a new label array refreshes just the status
            // text in mboundView2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged( 180 );
        super.requestRebind();
    }

    public String[] getStatus() {
        return mStatus;
    }

    public void setOrder( OrderBean Order ) {
        // Moves slot 0's listener from the previous order to this one; passing null only removes
        // it, leaving no order observed.
        updateRegistration( 0, Order );
        this.mOrder = Order;
        synchronized (this) {
            // Bit 0x1 is in every mask, so a new order refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged( 111 );
        super.requestRebind();
    }

    public OrderBean getOrder() {
        return mOrder;
    }

    @Override
    protected boolean onFieldChange( int localFieldId, Object object, int fieldId ) {
        // Slot 0, the order, is the only observed slot; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeOrder( (OrderBean) object, fieldId );
        }
        return false;
    }

    /**
     * Maps the order's property id to its own dirty bit, so only views using that property rebind;
     * fieldId 0 means the whole object changed and is treated like a new order. Returning true
     * makes the base class schedule a rebind, while an unknown id returns false and is ignored.
     */
    private boolean onChangeOrder( OrderBean Order, int fieldId ) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 38) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 46) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 50) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 71) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 115) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 117) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 147) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 177) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 179) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 186) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 190) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives while views
        // update sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0, so with no order the texts below are formatted from null and
        // zero values.
        java.lang.String orderTitle = null;
        com.dorrivex.reslibrary.bean.OrderBean order = mOrder;
        java.lang.String arrStatusOrderStatus = null;
        long orderCreateTime = 0;
        java.lang.String stringFormatExpressNoStringFormat2ExpressName = null;
        java.lang.String stringFormatOrderNoStringFormat1OrderNo = null;
        java.lang.String stringFormatShowTime = null;
        int orderOrderStatus = 0;
        java.lang.String orderRealPay = null;
        java.lang.String orderImg = null;
        java.lang.String[] status = mStatus;
        java.lang.String stringFormatRmbOrderRealPay = null;
        java.lang.String stringFormatShowTimeToHHCommonYMDHHOrderS = null;
        long orderStartTime = 0;
        boolean javaLangObjectNullOrderBoolean0 = false;
        long orderEndTime = 0;
        java.lang.String stringFormatExpressNoStringFormat2ExpressNameOrderExpressNo = null;
        java.lang.String stringFormatOrderNoStringFormat1OrderOrderNo = null;
        int orderTicketType = 0;
        java.lang.String stringFormatShowAddressStringFormat0SpaceName = null;
        java.lang.String stringFormatShowTimeDateUtilTicketTimeRangeOrderStartTimeOrderEndTime = null;
        java.lang.String stringFormatCreatOrderTimeCommonYMDHHOrderS = null;
        java.lang.String orderSpaceName = null;
        java.lang.String orderOrderNo = null;
        int javaLangObjectNullOrderVISIBLE0GONE = 0;
        int javaLangObjectNullOrderGONE0VISIBLE = 0;
        java.lang.String orderExpressName = null;
        java.lang.String orderExpressNo = null;
        java.lang.String orderTicketTypeText = null;
        boolean javaLangObjectNullOrderBoolean1 = false;

        // 0x7fff covers bits 0x1 to 0x4000, every bit a setter or callback can set; the higher
        // bits are set only locally below.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // ticketType is read once here and serves both the ticket-type text (mask 0x4021) and
            // the express-line visibility (mask 0x4029).
            if ((dirtyFlags & 0x4029L) != 0) {
                if (order != null) {
                    // read order.ticketType
                    orderTicketType = order.getTicketType();
                }


                // read order.ticketType == 0
                javaLangObjectNullOrderBoolean0 = (orderTicketType) == (0);
                // The local bits 0x40000 or 0x20000 record which branch was taken for the
                // ticket-type text.
                if ((dirtyFlags & 0x4021L) != 0) {
                    if (javaLangObjectNullOrderBoolean0) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x4029L) != 0) {
                    if (javaLangObjectNullOrderBoolean0) {
                        // 0x100000 marks ticket type 0 and enables the orderStatus check further
                        // down that decides the express line's visibility.
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x4021L) != 0) {
                    // The label is read from the view's resources, so it follows the current
                    // configuration.
                    if (javaLangObjectNullOrderBoolean0) {
                        // read @string/entity_ticket
                        orderTicketTypeText = mboundView4.getResources().getString(R.string.entity_ticket);
                    }
                    else {
                        // read @string/e_ticket
                        orderTicketTypeText = mboundView4.getResources().getString(R.string.e_ticket);
                    }
                }
            }
            if ((dirtyFlags & 0x400bL) != 0) {
                if (order != null) {
                    // read order.orderStatus
                    orderOrderStatus = order.getOrderStatus();
                }
                // read status[order.orderStatus]
                if (status != null) {
                    // getFromArray yields null for an index outside the array instead of throwing;
                    // for example, with four labels, orderStatus 2 picks the third and orderStatus
                    // 7 gives null.
                    arrStatusOrderStatus = getFromArray(status, orderOrderStatus);
                }
            }
            // Bits 0x100 and 0x200 both dirty this one mask, so a change to either time rebuilds
            // the whole range text from both values.
            if ((dirtyFlags & 0x4301L) != 0) {
                if (order != null) {
                    // read order.endTime
                    orderEndTime = order.getEndTime();
                    // read order.startTime
                    orderStartTime = order.getStartTime();
                }
                // read DateUtil.ticketTimeRange(order.startTime, order.endTime)
                stringFormatShowTimeDateUtilTicketTimeRangeOrderStartTimeOrderEndTime = DateUtil.ticketTimeRange(orderStartTime, orderEndTime);

                // read @string/show_time_s
                stringFormatShowTime = mboundView7.getResources().getString(R.string.show_time_s);

                // read String.format(@string/show_time_s, DateUtil.ticketTimeRange(order.startTime, order.endTime))
                stringFormatShowTimeToHHCommonYMDHHOrderS = String.format(stringFormatShowTime, stringFormatShowTimeDateUtilTicketTimeRangeOrderStartTimeOrderEndTime);
            }
            if ((dirtyFlags & 0x4081L) != 0) {
                if (order != null) {
                    // read order.title
                    orderTitle = order.getTitle();
                }
            }
            // 0x1000 and 0x2000 both fall in 0x7001, so a change to either express field reformats
            // this line with both values.
            if ((dirtyFlags & 0x7001L) != 0) {
                if (order != null) {
                    // read order.expressNo
                    orderExpressNo = order.getExpressNo();
                    // read order.expressName
                    orderExpressName = order.getExpressName();
                }
                stringFormatExpressNoStringFormat2ExpressName = mboundView10.getResources().getString(R.string.expressNo_s);
                // read String.format(@string/expressNo_s, order.expressNo, order.expressName)
                stringFormatExpressNoStringFormat2ExpressNameOrderExpressNo = String.format( stringFormatExpressNoStringFormat2ExpressName ,orderExpressNo, orderExpressName);
            }
            if ((dirtyFlags & 0x4005L) != 0) {
                if (order != null) {
                    // read order.orderNo
                    orderOrderNo = order.getOrderNo();
                }
                // read @string/orderNo_s
                stringFormatOrderNoStringFormat1OrderNo = tvOrderId.getResources().getString(R.string.orderNo_s);
                // read String.format(@string/orderNo_s, order.orderNo)
                stringFormatOrderNoStringFormat1OrderOrderNo = String.format(stringFormatOrderNoStringFormat1OrderNo, orderOrderNo);
            }
            if ((dirtyFlags & 0x4801L) != 0) {
                if (order != null) {
                    // read order.realPay
                    orderRealPay = order.getRealPay();
                }
                // realPay is already a String and goes into the rmb pattern unchanged.
                stringFormatRmbOrderRealPay = mboundView9.getResources().getString(R.string.rmb);

                // read String.format(@string/rmb, order.realPay)
                stringFormatRmbOrderRealPay = String.format(stringFormatRmbOrderRealPay , orderRealPay);
            }
            if ((dirtyFlags & 0x4041L) != 0) {
                if (order != null) {
                    // read order.img
                    orderImg = order.getImg();
                }
            }
            if ((dirtyFlags & 0x4011L) != 0) {
                if (order != null) {
                    // read order.createTime
                    orderCreateTime = order.getCreateTime();
                }
            }
            if ((dirtyFlags & 0x4401L) != 0) {
                if (order != null) {
                    // read order.spaceName
                    orderSpaceName = order.getSpaceName();
                }
                // read String.format(@string/show_address_s, order.spaceName)
                stringFormatShowAddressStringFormat0SpaceName = String.format(mboundView8.getResources().getString(R.string.show_address_s), orderSpaceName);
            }
        }
        // Formats the orderCreateTime read above; with no order, 0 is passed to
        // DateUtil.getFormatStr.
        if ((dirtyFlags & 0x4011L) != 0) {
            // read DateUtil.FORMAT_YMDHM
            java.lang.String dateUtilFormatYmdhm = DateUtil.FORMAT_YMDHM;

            // read DateUtil.getFormatStr(order.createTime, DateUtil.FORMAT_YMDHM)
            java.lang.String orderCreateTimeText = DateUtil.getFormatStr(orderCreateTime, dateUtilFormatYmdhm);

            // read String.format(@string/creat_order_time_s, DateUtil.getFormatStr(order.createTime, DateUtil.FORMAT_YMDHM))
            stringFormatCreatOrderTimeCommonYMDHHOrderS = String.format(mboundView3.getResources().getString(R.string.creat_order_time_s), orderCreateTimeText);
        }
        // Reached only for ticket type 0, so orderStatus is read again here: a pass dirtied only
        // by bit 0x20 skipped the 0x400b block that reads it.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (order != null) {
                // read order.orderStatus
                orderOrderStatus = order.getOrderStatus();
            }

            // read order.orderStatus == 3
            javaLangObjectNullOrderBoolean1 = (orderOrderStatus) == (3);
            if ((dirtyFlags & 0x100000L) != 0) {
                if (javaLangObjectNullOrderBoolean1) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE.
            if (javaLangObjectNullOrderBoolean1) {
                javaLangObjectNullOrderVISIBLE0GONE = 0;
            }
            else {
                javaLangObjectNullOrderVISIBLE0GONE = 8;
            }
        }
        // Ticket type 0 with orderStatus 3 gives 0 (visible); ticket type 0 with orderStatus 1
        // gives 8; ticket type 2 gives 8 without reading the status at all.
        if ((dirtyFlags & 0x4029L) != 0) {
            // express info is shown only for entity tickets whose order status is 3
            if (javaLangObjectNullOrderBoolean0) {
                javaLangObjectNullOrderGONE0VISIBLE = javaLangObjectNullOrderVISIBLE0GONE;
            }
            else {
                javaLangObjectNullOrderGONE0VISIBLE = 8;
            }
        }
        if ((dirtyFlags & 0x4041L) != 0) {
            // With no order, orderImg is null and is still passed on to ImageUtil.loadRound3.
            ImageUtil.loadRound3(this.imgCovert, orderImg);
        }
        if ((dirtyFlags & 0x7001L) != 0) {
            // Text and visibility of mboundView10 use different masks: express-field changes only
            // rewrite its text, while ticket-type changes only toggle its visibility.
            TextViewBindingAdapter.setText(this.mboundView10, stringFormatExpressNoStringFormat2ExpressNameOrderExpressNo);
        }
        if ((dirtyFlags & 0x4029L) != 0) {
            this.mboundView10.setVisibility(javaLangObjectNullOrderGONE0VISIBLE);
        }
        if ((dirtyFlags & 0x400bL) != 0) {
            // Runs for a new status array (0x2) as well as for order changes, so labels can be
            // swapped without replacing the order.
            TextViewBindingAdapter.setText(this.mboundView2, arrStatusOrderStatus);
        }
        if ((dirtyFlags & 0x4011L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, stringFormatCreatOrderTimeCommonYMDHHOrderS);
        }
        if ((dirtyFlags & 0x4021L) != 0) {
            // orderTicketTypeText stays null unless mask 0x4021 was dirty, and this setter runs
            // under that same mask.
            TextViewBindingAdapter.setText(this.mboundView4, orderTicketTypeText);
        }
        if ((dirtyFlags & 0x4081L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, orderTitle);
        }
        if ((dirtyFlags & 0x4301L) != 0) {
            // Gets the text built in the 0x4301 block, which wraps DateUtil.ticketTimeRange in
            // show_time_s.
            TextViewBindingAdapter.setText(this.mboundView7, stringFormatShowTimeToHHCommonYMDHHOrderS);
        }
        if ((dirtyFlags & 0x4401L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, stringFormatShowAddressStringFormat0SpaceName);
        }
        if ((dirtyFlags & 0x4801L) != 0) {
            // Gets the price text built in the 0x4801 block; bit 0x800 alone triggers it apart
            // from the order and full-refresh bits.
            TextViewBindingAdapter.setText(this.mboundView9, stringFormatRmbOrderRealPay);
        }
        if ((dirtyFlags & 0x4005L) != 0) {
            // Bit 0x4 alone triggers it apart from the order and full-refresh bits, since it
            // appears only in mask 0x4005.
            TextViewBindingAdapter.setText(this.tvOrderId, stringFormatOrderNoStringFormat1OrderOrderNo);
        }
    }
}
