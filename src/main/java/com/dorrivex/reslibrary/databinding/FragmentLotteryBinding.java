/*
 * Exposes the views of fragment_lottery as typed fields: swipe-refresh layout, app bar, marquee,
 * win-record TextView, RecyclerView and toolbar, all under a FrameLayout root kept private.
 * Callers set adapters, text and listeners through these fields. The inflate overloads reach
 * either DataBindingUtil.inflate or bind, and bind checks the root's tag before the constructor
 * maps the six views by id. With no bound values, executeBindings only resets the dirty flag that
 * invalidateAll raises.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.baselibrary.widget.CustomSwipeToRefresh;
import com.dorrivex.reslibrary.R;
import com.oushangfeng.marqueelayout.MarqueeLayout;

/**
 * Binding for fragment_lottery, the gashapon tab; no variables, views found by id.
 */
public class FragmentLotteryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Values are slots in the mapBindings result, and slot 0 is the root. The six ids fill
        // slots 1 to 6, so the constructor passes a size of 7, and each slot must match the cast
        // applied to it below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mSwipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.mAppBarLayout, 2);
        sViewsWithIds.put(R.id.marqueeLayout, 3);
        sViewsWithIds.put(R.id.tv_winRecord, 4);
        sViewsWithIds.put(R.id.mRecyclerView, 5);
        sViewsWithIds.put(R.id.mToolbar, 6);
    }
    // views
    @NonNull
    public final AppBarLayout mAppBarLayout;
    @NonNull
    public final MarqueeLayout marqueeLayout;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final CustomSwipeToRefresh mSwipeRefreshLayout;
    @NonNull
    public final CommonToolbar mToolbar;
    @NonNull
    public final TextView tvWinRecord;

    /**
     * Starting with every bit set marks the binding as pending. The constructor's invalidateAll
     * reduces this to 0x1L.
     */
    private long mDirtyFlags = -1L;

    public FragmentLotteryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's marker tag is cleared once mapping has used it. setRootTag then makes this
        // binding reachable from the root view.
        this.mboundView0.setTag(null);
        this.mSwipeRefreshLayout = (CustomSwipeToRefresh) bindings[1];
        this.mAppBarLayout = (AppBarLayout) bindings[2];
        this.marqueeLayout = (MarqueeLayout) bindings[3];
        this.tvWinRecord = (TextView) bindings[4];
        this.mRecyclerView = (RecyclerView) bindings[5];
        // The toolbar takes the last slot, 6, which is the highest index the size of 7 allows.
        this.mToolbar = (CommonToolbar) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The one flag means full rebind. requestRebind schedules executeBindings rather than
            // calling it here.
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
        // No variables exist, so every id is rejected with false and no state changes.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a pass does, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
        // nothing is bound
    }

    @NonNull
    public static FragmentLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLotteryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_lottery, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLotteryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached with a null parent, then sends the view through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_lottery, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentLotteryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLotteryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with exactly this string is accepted. A null or different tag throws,
        // and the message shows what was found.
        if (!"layout/fragment_lottery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLotteryBinding(bindingComponent, view);
    }
}
