/*
 * Connects the item_report layout to a ReportBean, so its single text view shows the bean's name.
 * setReportBean stores and observes the bean and sets a dirty bit, and notifications from the bean
 * set further bits. executeBindings takes and clears the bits under the binding's lock, then
 * writes the name when any bit is set. Bit 1 marks a new bean, bit 2 bean field id 100, and bit 4
 * a full refresh.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.ReportBean;

public class ItemReportBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view here is found by its binding tag; no view is captured by id
     * alone.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout mboundView0;
    private final AppCompatTextView mboundView1;
    // variables
    private ReportBean mReportBean;

    /**
     * All bits are set until the constructor's invalidateAll lowers the value to the full-refresh
     * bit 4.
     */
    private long mDirtyFlags = -1L;

    public ItemReportBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves observed-object slot 0 for the bean.
        super(bindingComponent, root, 1);
        // Two views: the root in slot 0 and the text view in slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes,
                sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the text is set even before a bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-refresh bit, covered by the 0x7 mask in executeBindings.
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
            // Only variable id 158 binds here; other ids return false.
            case 158:
                setReportBean((ReportBean) variable);
                return true;
        }
        return false;
    }

    public void setReportBean(ReportBean ReportBean) {
        // Re-registers slot 0 on the new bean, so its property changes reach onFieldChange.
        updateRegistration(0, ReportBean);
        this.mReportBean = ReportBean;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    public ReportBean getReportBean() {
        return mReportBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeReportBean((ReportBean) object, fieldId);
        }
        return false;
    }

    /**
     * Field 0 means the whole object changed and sets bit 1, and field 100 sets bit 2. Any other
     * field id returns false and leaves the bits alone, so no rebind is requested.
     */
    private boolean onChangeReportBean(ReportBean ReportBean, int fieldId) {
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
            // Snapshot and reset happen under the lock, so updates arriving mid-pass mark new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reportBeanName = null;
        com.dorrivex.reslibrary.bean.ReportBean reportBean = mReportBean;
        // 0x7 covers all three bits, so any pending change rereads the name.
        if ((dirtyFlags & 0x7L) != 0) {


            // A null bean leaves the name null, and null is passed on as the text.
            if (reportBean != null) {
                // read reportBean.name
                reportBeanName = reportBean.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, reportBeanName);
        }
    }
    public static ItemReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemReportBinding) DataBindingUtil.<ItemReportBinding>inflate(inflater, R.layout.item_report, root, attachToRoot, bindingComponent);
    }
    public static ItemReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemReportBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and checks the root's tag in bind.
        return bind(inflater.inflate(R.layout.item_report, null, false), bindingComponent);
    }
    public static ItemReportBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemReportBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the one the item_report layout sets, including an
        // untagged view.
        if (!"layout/item_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReportBinding(bindingComponent, view);
    }
}
