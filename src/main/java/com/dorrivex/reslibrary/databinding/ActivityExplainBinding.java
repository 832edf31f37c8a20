/*
 * Wraps an inflated activity_explain tree whose root is a ScrollView, exposing its coin and
 * content TextViews as final fields. The constructor fills them from a single mapBindings walk,
 * attaches itself to the root and schedules a first pass, which only clears mDirtyFlags since
 * nothing is bound. Setting either text is up to the holder of these fields. inflate builds a
 * fresh tree, and bind wraps an existing root after checking its layout tag.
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
 * Binding for activity_explain (the explanation screen); no variables, views found by id.
 */
public class ActivityExplainBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tv_my_coin takes slot 1 and tv_content slot 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_my_coin, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvMyCoin;

    /**
     * -1L keeps hasPendingBindings true until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityExplainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Array of 3: the ScrollView root at 0 and the two TextViews at 1 and 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The root is a ScrollView here; if the layout's root type changes, this cast throws
        // ClassCastException at construction.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // With the tag cleared, bind() on this same root afterwards throws.
        this.mboundView0.setTag(null);
        this.tvMyCoin = (android.widget.TextView) bindings[1];
        this.tvContent = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings after setting the flag under the lock.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every call, matching the 0 observed fields given to super.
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
    public static ActivityExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityExplainBinding>inflate(inflater, R.layout.activity_explain, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityExplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout_ attributes are unused, then reuses
        // bind's tag check.
        return bind(inflater.inflate(R.layout.activity_explain, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityExplainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExplainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or mismatched tag throws RuntimeException with the tag in its message.
        if (!"layout/activity_explain_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExplainBinding(bindingComponent, view);
    }
}
