/*
 * Binds one win-record bean to a list-item layout, copying the record's order number, status, win
 * time, gift name and image, consignee, phone, address and express details into fixed views.
 * setRecord or setVariable stores the record and marks it dirty, and property changes reported by
 * the record arrive through onFieldChange, which sets one bit of mDirtyFlags per property.
 * executeBindings later takes and clears those bits under a lock and rewrites only the views whose
 * mask matches. Bit 0x1 (record replaced) and bit 0x1000 (invalidate all) are part of every view's
 * mask, so either one refreshes everything. The static inflate and bind methods create instances
 * from the item_wining_record layout.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.WinRecordBean;
import com.dorrivex.reslibrary.utils.DateUtil;
import com.dorrivex.reslibrary.utils.ImageUtil;

public class ItemWiningRecordBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slots in the array from
     * mapBindings, here slots 13 and 14; the other views are found through their binding tags
     * instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.receiving_info, 13);
        sViewsWithIds.put(com.dorrivex.reslibrary.R.id.img_arrow, 14);
    }

    public final android.support.v7.widget.AppCompatImageView imgArrow;
    public final android.support.v7.widget.AppCompatImageView imgCovert;
    private WinRecordBean mRecord;
    /**
     * Starts with every bit set so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x1000; bits 0 to 12 follow the flag mapping placed after
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout contentLayout;
    private final android.widget.LinearLayout statusLayout;
    private final android.support.v7.widget.AppCompatTextView expressNoView;
    private final android.support.v7.widget.AppCompatTextView expressNameView;
    private final android.support.v7.widget.AppCompatTextView statusView;
    private final android.support.v7.widget.AppCompatTextView winingTimeView;
    private final android.support.v7.widget.AppCompatTextView nameView;
    private final android.support.v7.widget.AppCompatTextView consigneeView;
    private final android.support.v7.widget.AppCompatTextView phoneView;
    private final android.support.v7.widget.AppCompatTextView addressView;
    public final android.widget.LinearLayout receivingInfo;
    public final android.support.v7.widget.AppCompatTextView title;
    public final android.support.v7.widget.AppCompatTextView tvOrderId;

    public ItemWiningRecordBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable fields this binding watches; the record is local field
        // 0, registered in setRecord and matched in onFieldChange.
        super(bindingComponent, root, 1);
        // Collects the root and its descendants into 15 slots, 0 to 14; each cast below depends on
        // its slot holding the view type named there, so the layout must keep this slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.imgArrow = (android.support.v7.widget.AppCompatImageView) bindings[14];
        this.imgCovert = (android.support.v7.widget.AppCompatImageView) bindings[5];
        // Bound views have their layout tags cleared once found; imgArrow and receivingInfo,
        // located by id, are skipped.
        this.imgCovert.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.statusLayout = (android.widget.LinearLayout) bindings[10];
        this.statusLayout.setTag(null);
        this.expressNoView = (android.support.v7.widget.AppCompatTextView) bindings[11];
        this.expressNoView.setTag(null);
        this.expressNameView = (android.support.v7.widget.AppCompatTextView) bindings[12];
        this.expressNameView.setTag(null);
        this.statusView = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.statusView.setTag(null);
        this.winingTimeView = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.winingTimeView.setTag(null);
        this.nameView = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.nameView.setTag(null);
        this.consigneeView = (android.support.v7.widget.AppCompatTextView) bindings[7];
        this.consigneeView.setTag(null);
        this.phoneView = (android.support.v7.widget.AppCompatTextView) bindings[8];
        this.phoneView.setTag(null);
        this.addressView = (android.support.v7.widget.AppCompatTextView) bindings[9];
        this.addressView.setTag(null);
        this.receivingInfo = (android.widget.LinearLayout) bindings[13];
        this.title = (android.support.v7.widget.AppCompatTextView) bindings[6];
        this.title.setTag(null);
        this.tvOrderId = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.tvOrderId.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even when no
        // record has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the flags rather than ORing them, leaving only bit 12, which every view
                // mask below contains, so each view refreshes.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 148 is the id of the record variable, the same id passed to notifyPropertyChanged in
            // setRecord; any other id returns false and changes nothing, and a value that is not a
            // WinRecordBean fails the cast with ClassCastException.
            case 148 :
                setRecord((WinRecordBean) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setRecord(WinRecordBean Record) {
        // Moves observation of local field 0 to the new record so that onFieldChange receives its
        // property changes; this happens before the field itself is stored.
        updateRegistration(0, Record);
        this.mRecord = Record;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new record, or null, refreshes all views on the
            // next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public WinRecordBean getRecord() {
        return mRecord;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the record, is observed; a change reported for any other local
            // field returns false.
            case 0 :
                return onChangeRecord((WinRecordBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecord(WinRecordBean Record, int fieldId) {
        // fieldId 0 is treated like replacing the record and sets bit 0x1; each other id sets one
        // bit named in the flag mapping. For example 116 sets 0x2, which only the 0x1003 mask
        // tests, so only tvOrderId is rewritten. Returning true reports the change as handled; an
        // unknown id returns false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change arriving while views are
        // being written sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String winingTimeText = null;
        java.lang.String recordExpressName = null;
        int recordStatus = 0;
        int statusLayoutVisibility = 0;
        java.lang.String statusText = null;
        java.lang.String recordName = null;
        java.lang.String recordGiftName = null;
        int recordOrderTime = 0;
        // Read once into a local, so the whole pass uses the same record even if setRecord runs
        // meanwhile.
        com.dorrivex.reslibrary.bean.WinRecordBean Record = mRecord;
        java.lang.String recordAddress = null;
        java.lang.String recordConsignee = null;
        java.lang.String recordExpressNo = null;
        java.lang.String expressNoText = null;
        java.lang.String recordOrderSn = null;
        java.lang.String recordPhone = null;
        java.lang.String orderNoText = null;
        java.lang.String recordGiftImg = null;
        // 0x1fff covers bits 0 to 12; with none of them set no getter is called, and every view
        // write below is skipped too, since each view mask lies within these bits.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Each mask combines bit 12, bit 0 and one property bit; 0x1801 is invalidate-all,
            // record and expressName. When Record is null the locals keep their defaults: null
            // strings and 0 for status and order time.
            if ((dirtyFlags & 0x1801L) != 0) {
                if (Record != null) {
                    recordExpressName = Record.getExpressName();
                }
            }
            if ((dirtyFlags & 0x1005L) != 0) {
                if (Record != null) {
                    recordStatus = Record.getStatus();
                }
                // Worked example: a status change sets 0x4, which matches 0x1005; status 2 makes
                // statusLayout VISIBLE with the sended string, while any other value, including 0
                // from a null record, hides it with GONE and selects wait_send.
                final boolean recordStatusInt2 = recordStatus == 2;
                if((dirtyFlags & 0x1005L) != 0) {
                    if(recordStatusInt2) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                statusLayoutVisibility = recordStatusInt2 ? android.view.View.VISIBLE : android.view.View.GONE;
                statusText = recordStatusInt2
                        ? this.statusView.getResources().getString(com.dorrivex.reslibrary.R.string.sended)
                        : this.statusView.getResources().getString(com.dorrivex.reslibrary.R.string.wait_send);
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                if (Record != null) {
                    recordName = Record.getName();
                }
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                if (Record != null) {
                    recordGiftName = Record.getGiftName();
                }
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                if (Record != null) {
                    recordOrderTime = Record.getOrderTime();
                }
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                if (Record != null) {
                    recordAddress = Record.getAddress();
                }
            }
            if ((dirtyFlags & 0x1081L) != 0) {
                if (Record != null) {
                    recordConsignee = Record.getConsignee();
                }
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                if (Record != null) {
                    recordExpressNo = Record.getExpressNo();
                }
                // The expressNo_s2 pattern is filled with the express number, which is still null
                // when the record is null; that null is passed to String.format unchanged.
                expressNoText = java.lang.String.format(this.expressNoView.getResources()
                        .getString(com.dorrivex.reslibrary.R.string.expressNo_s2), recordExpressNo);
            }
            if ((dirtyFlags & 0x1003L) != 0) {
                if (Record != null) {
                    recordOrderSn = Record.getOrderSn();
                }
                // Same approach for the order number with the orderNo_s pattern; tvOrderId is
                // rewritten whenever bit 0x2 (orderSn), 0x1 or 0x1000 is set.
                orderNoText = java.lang.String.format(this.tvOrderId.getResources()
                        .getString(com.dorrivex.reslibrary.R.string.orderNo_s), recordOrderSn);
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                if (Record != null) {
                    recordPhone = Record.getPhone();
                }
            }
            if ((dirtyFlags & 0x1021L) != 0) {
                if (Record != null) {
                    recordGiftImg = Record.getGiftImg();
                }
            }
        }
        // The win time is formatted outside the outer block but under the same 0x1009 mask, so
        // recordOrderTime has already been read; the int goes to DateUtil.getFormatStr with
        // FORMAT_YMDHM and the result fills the wining_time_s pattern.
        if ((dirtyFlags & 0x1009L) != 0) {
            java.lang.String formattedOrderTime = DateUtil.getFormatStr(recordOrderTime, DateUtil.FORMAT_YMDHM);
            winingTimeText = java.lang.String.format(this.winingTimeView.getResources()
                    .getString(com.dorrivex.reslibrary.R.string.wining_time_s), formattedOrderTime);
        }

        if ((dirtyFlags & 0x1021L) != 0) {
            // The gift image URL goes to ImageUtil.loadRound2 for imgCovert whenever giftImg, the
            // record or everything is dirty.
            ImageUtil.loadRound2(this.imgCovert, recordGiftImg);
        }
        // View writes use the same masks as the reads above, so each view is set only from values
        // computed in this same pass.
        if ((dirtyFlags & 0x1005L) != 0) {
            this.statusLayout.setVisibility(statusLayoutVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, statusText);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expressNoView, expressNoText);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expressNameView, recordExpressName);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.winingTimeView, winingTimeText);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, recordName);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.consigneeView, recordConsignee);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, recordPhone);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, recordAddress);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, recordGiftName);
        }
        if ((dirtyFlags & 0x1003L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, orderNoText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): record.orderSn
        flag 2 (0x4L): record.status
        flag 3 (0x8L): record.orderTime
        flag 4 (0x10L): record.name
        flag 5 (0x20L): record.giftImg
        flag 6 (0x40L): record.giftName
        flag 7 (0x80L): record.consignee
        flag 8 (0x100L): record.phone
        flag 9 (0x200L): record.address
        flag 10 (0x400L): record.expressNo
        flag 11 (0x800L): record.expressName
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L): record.status == 2 is false
        flag 14 (0x4000L): record.status == 2 is true
        flag 15 (0x8000L): record.status == 2 is false
        flag 16 (0x10000L): record.status == 2 is true
    flag mapping end*/

    public static ItemWiningRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWiningRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil performs the inflation, optionally attaching to root; the
        // cast relies on item_wining_record producing this binding class.
        return (ItemWiningRecordBinding) DataBindingUtil.inflate(inflater, com.dorrivex.reslibrary.R.layout.item_wining_record, root, attachToRoot, bindingComponent);
    }

    public static ItemWiningRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWiningRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the result directly, so the
        // caller must add the view to a hierarchy itself.
        return bind(inflater.inflate(com.dorrivex.reslibrary.R.layout.item_wining_record, null, false), bindingComponent);
    }

    public static ItemWiningRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWiningRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged layout/item_wining_record_0 is accepted; any other tag, including
        // null, throws RuntimeException before the constructor runs.
        if (!"layout/item_wining_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWiningRecordBinding(bindingComponent, view);
    }
}
