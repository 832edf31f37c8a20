/*
 * Binds layout_recyclerview. The constructor collects the root, the refresh layout and the list
 * from a bindings array indexed by sViewsWithIds, and the static inflate and bind methods create
 * instances. The layout has no variables, so the dirty flag only marks that the first, empty
 * binding pass is pending.
 */
package com.dorrivex.baselibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorrivex.baselibrary.R;
import com.dorrivex.baselibrary.widget.CustomSwipeToRefresh;

/**
 * Binding for layout_recyclerview, a pull-to-refresh list; no variables, views found by id.
 */
public class LayoutRecyclerviewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root; the two ids get indexes 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mSwipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.mRecyclerView, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final CustomSwipeToRefresh mSwipeRefreshLayout;

    /**
     * -1 sets every bit, so the binding counts as pending from the start; invalidateAll narrows it
     * to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutRecyclerviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 is the array size: the root plus the two views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag that bind checks, so a view that is already bound fails a second
        // bind.
        this.mboundView0.setTag(null);
        this.mSwipeRefreshLayout = (CustomSwipeToRefresh) bindings[1];
        this.mRecyclerView = (RecyclerView) bindings[2];
        // Stores this binding on the root so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes here and reads in hasPendingBindings and executeBindings share the lock on
            // this.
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
        // Returns false for every id, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a pass does; hasPendingBindings stays false afterwards
            // until invalidateAll.
            mDirtyFlags = 0;
        }
        // nothing is bound
    }

    @NonNull
    public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates and binds in one step.
        return (LayoutRecyclerviewBinding) DataBindingUtil.inflate(inflater, R.layout.layout_recyclerview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the view is inflated and then passed to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.layout_recyclerview, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutRecyclerviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutRecyclerviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose plain tag is not this string fails with RuntimeException.
        if (!"layout/layout_recyclerview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutRecyclerviewBinding(bindingComponent, view);
    }
}
