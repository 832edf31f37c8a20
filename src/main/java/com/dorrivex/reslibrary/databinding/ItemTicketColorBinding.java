/*
 * Holds the views of a ticket-color row and stores a SeatAreaBean.TicketDataBean that can be set
 * and read back. tvColor and tvPrice are public fields, found by id. No observer slot is reserved,
 * and executeBindings only clears the dirty flags without writing any view. Any text shown in the
 * two views is therefore set outside this class.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.SeatAreaBean;

public class ItemTicketColorBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Both text views are found by id in slots 1 and 2, so their tags are left as they are.
        sViewsWithIds.put(R.id.tv_color, 1);
        sViewsWithIds.put(R.id.tv_price, 2);
    }

    // views
    private final LinearLayout mboundView0;
    public final AppCompatTextView tvColor;
    public final AppCompatTextView tvPrice;
    // variables
    private SeatAreaBean.TicketDataBean mTicketBean;

    public ItemTicketColorBinding(DataBindingComponent bindingComponent, View root) {
        // The count 0 reserves no observer slots, so no bean is ever registered for change
        // callbacks.
        super(bindingComponent, root, 0);
        // Scans 3 views: the root by its binding tag in slot 0, plus the two id views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.tvColor = (AppCompatTextView) bindings[1];
        this.tvPrice = (AppCompatTextView) bindings[2];
        setRootTag(root);
        // Sets bit 0x2, which keeps hasPendingBindings true until the next executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit from the flag mapping; no mask in this class reads it.
            mDirtyFlags = 0x2L;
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
            // Only variable id 183 is accepted; any other id returns false.
            case 183:
                setTicketBean((SeatAreaBean.TicketDataBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTicketBean(SeatAreaBean.TicketDataBean TicketBean) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mTicketBean = TicketBean;
    }

    public SeatAreaBean.TicketDataBean getTicketBean() {
        return mTicketBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every call returns false.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock so hasPendingBindings returns false afterwards; no view
        // is written.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemTicketColorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTicketColorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates item_ticket_color through DataBindingUtil with the given component.
        return (ItemTicketColorBinding) DataBindingUtil.<ItemTicketColorBinding>inflate(inflater, R.layout.item_ticket_color, root, attachToRoot, bindingComponent);
    }

    public static ItemTicketColorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTicketColorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes through bind's tag check.
        return bind(inflater.inflate(R.layout.item_ticket_color, null, false), bindingComponent);
    }

    public static ItemTicketColorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTicketColorBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not the item_ticket_color layout tag is rejected with
        // RuntimeException.
        if (!"layout/item_ticket_color_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTicketColorBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): ticketBean
        flag 1 (0x2L): null
    flag mapping end*/
}
