/*
 * Connects the layout_newsdetail_header layout, whose only mapped view is a LinearLayout root, to
 * the Android data binding runtime. inflate and bind are the ways in. Each checks the root's
 * layout tag and then calls the constructor. The constructor maps the root, removes that tag, ties
 * the binding to the view and marks it dirty. A single dirty-flag field, guarded by the lock on
 * this instance, is all the mutable state. invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrivex.reslibrary.R;

/**
 * Binding for layout_newsdetail_header (the news detail header); no variables, only the root.
 */
public class LayoutNewsdetailHeaderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits set at first, so the binding counts as dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LayoutNewsdetailHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Count 1 gives one slot, index 0, for the root LinearLayout; no includes or id lookups
        // are made.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the "layout/layout_newsdetail_header_0" tag, so a later bind on this same root
        // throws with tag null.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; hasPendingBindings returns true while the flag holds 1.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every variableId is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // nothing is bound
    }

    @NonNull
    public static LayoutNewsdetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutNewsdetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil performs the inflation into the optional parent and builds the binding
        // from the layout id.
        return DataBindingUtil.<LayoutNewsdetailHeaderBinding>inflate(inflater, R.layout.layout_newsdetail_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutNewsdetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutNewsdetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and attachToRoot false, so container layout params do not apply,
        // then checked by bind.
        return bind(inflater.inflate(R.layout.layout_newsdetail_header, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutNewsdetailHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutNewsdetailHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact tag passes; another layout's tag, or null on an already bound root,
        // throws with the value found.
        if (!"layout/layout_newsdetail_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutNewsdetailHeaderBinding(bindingComponent, view);
    }
}
