/*
 * Gives typed access to the area layout: its root LinearLayout, an ImageView, a TextView and a
 * RecyclerView. Whichever static factory is used, the view ends up in the constructor, which maps
 * the tree once, fills the fields, attaches the binding to the root and invalidates. No values are
 * bound, so a rebind pass only resets mDirtyFlags under the instance lock.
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
 * Binding for activity_select_area (the seat area screen); no variables, views found by id.
 */
public class ActivitySelectAreaBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_plan, 1);
        sViewsWithIds.put(R.id.tv_area, 2);
        // iv_plan, tv_area and mRecyclerView take slots 1, 2 and 3 in the mapped array; slot 0 is
        // always the root.
        sViewsWithIds.put(R.id.mRecyclerView, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivPlan;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView mRecyclerView;
    @NonNull
    public final android.widget.TextView tvArea;

    /**
     * The value -1 sets every bit, marking the binding dirty from the start; invalidateAll later
     * narrows this to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelectAreaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots hold the root plus three ids, so raising the highest slot in sViewsWithIds
        // above 3 means raising this count too.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivPlan = (android.widget.ImageView) bindings[1];
        this.tvArea = (android.widget.TextView) bindings[2];
        this.mRecyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        // Records this binding on the root view so it can be found again from that view.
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
            // Returns true from construction until the first executeBindings, for example 0x1
            // after invalidateAll and then 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, since the constructor passed 0 fields, so no
        // change here ever triggers a rebind.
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
    public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySelectAreaBinding>inflate(inflater, R.layout.activity_select_area, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses a null parent without attaching, then goes through bind so the layout tag is still
        // verified.
        return bind(inflater.inflate(R.layout.activity_select_area, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySelectAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectAreaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Putting the literal first lets a null tag fail the check without a NullPointerException
        // and throw the RuntimeException instead.
        if (!"layout/activity_select_area_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectAreaBinding(bindingComponent, view);
    }
}
