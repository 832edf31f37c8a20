/*
 * Wraps the inflated feedback layout so callers reach its two text fields through fields instead
 * of view lookups. Every static inflate or bind path ends in the constructor. The constructor
 * walks the view tree once with mapBindings, stores the views, tags the root with this binding and
 * marks it dirty. With no layout variables, the dirty-flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings only sets and clears one bit and never touches a view.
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
 * Binding for activity_feedback (the feedback screen); no variables, views found by id.
 */
public class ActivityFeedbackBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array mapBindings fills. Slot 0 holds the root, so
        // edt_content lands in bindings[1] and edt_contract in bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_content, 1);
        sViewsWithIds.put(R.id.edt_contract, 2);
    }
    // views
    @NonNull
    public final android.widget.EditText edtContent;
    @NonNull
    public final android.widget.EditText edtContract;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set, so the binding counts as pending until the constructor's invalidateAll
     * narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityFeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 3 gives slots 0 to 2: the root plus the two views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root, so calling bind again on this same view fails its tag
        // check rather than building a second binding.
        this.mboundView0.setTag(null);
        this.edtContent = (android.widget.EditText) bindings[1];
        this.edtContract = (android.widget.EditText) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFeedbackBinding>inflate(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachment off, then goes through bind, so the same tag
        // check applies as for views inflated elsewhere.
        return bind(inflater.inflate(R.layout.activity_feedback, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards the casts in the constructor: only a root inflated from activity_feedback carries
        // this tag.
        if (!"layout/activity_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeedbackBinding(bindingComponent, view);
    }
}
