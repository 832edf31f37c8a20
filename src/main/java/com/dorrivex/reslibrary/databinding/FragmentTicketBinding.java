/*
 * Exposes the fragment_ticket layout's toolbar, pull-to-refresh container and RecyclerView as
 * public final fields under a LinearLayout root. Construction through any inflate or bind overload
 * maps the three views by id, clears the root tag, stores the binding on the root and queues one
 * pass. No variables or observed objects exist. As a result, setVariable and onFieldChange always
 * return false and executeBindings only zeroes the flags.
 */
package com.dorrivex.reslibrary.databinding;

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

import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.baselibrary.widget.CustomSwipeToRefresh;
import com.dorrivex.reslibrary.R;

/**
 * Binding for fragment_ticket, the ticket tab listing shows; no variables, views found by id.
 */
public class FragmentTicketBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keyed by id: slots 1 to 3 hold the toolbar, the refresh layout and the list, while slot 0 is
     * the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mCommonToolabar, 1);
        sViewsWithIds.put(R.id.mSwipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.mRecyclerView, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final CommonToolbar mCommonToolabar;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final CustomSwipeToRefresh mSwipeRefreshLayout;

    /**
     * Holds -1 until invalidateAll sets 0x1 in the constructor; while it is nonzero,
     * hasPendingBindings reports true.
     */
    private long mDirtyFlags = -1L;

    public FragmentTicketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields, so the field count passed up is 0.
        super(bindingComponent, root, 0);
        // Four entries come back, matching the three ids plus the root, in the order the casts
        // below use.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mCommonToolabar = (CommonToolbar) bindings[1];
        this.mSwipeRefreshLayout = (CustomSwipeToRefresh) bindings[2];
        this.mRecyclerView = (RecyclerView) bindings[3];
        setRootTag(root);
        // Queues the first pass; requestRebind decides when executeBindings actually runs.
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
        // Reads under the same lock that executeBindings uses to clear the flags, so it sees a
        // consistent value.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Returns false for every change, since no object is registered in any slot.
     */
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
    public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only because R.layout.fragment_ticket is the layout passed here.
        return (FragmentTicketBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_ticket, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's layout params have no container to resolve
        // against and the view is not attached.
        return bind(inflater.inflate(R.layout.fragment_ticket, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentTicketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTicketBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The message includes whatever tag was found, printed as "null" when the view had none.
        if (!"layout/fragment_ticket_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTicketBinding(bindingComponent, view);
    }
}
