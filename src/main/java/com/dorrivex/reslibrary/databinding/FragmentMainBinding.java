/*
 * Gives typed access to the fragment_main layout's views without findViewById calls: a
 * FrameLayout, a SlidingTabLayout and a NoScrollViewPager inside a LinearLayoutCompat root. The
 * inflate overloads either hand the work to DataBindingUtil or inflate the layout and call bind.
 * bind checks the root's tag before constructing. With no variables, setVariable refuses every id
 * and a binding pass just resets the dirty flag.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dorrivex.baselibrary.widget.NoScrollViewPager;
import com.dorrivex.reslibrary.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binding for fragment_main, the home tab with news, trail and activity pages; no variables, views found by id.
 */
public class FragmentMainBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map read by mapBindings: three views in slots 1 to 3, behind the root in slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_ll, 1);
        sViewsWithIds.put(R.id.mSlidingTabLayout, 2);
        sViewsWithIds.put(R.id.mNoScrollViewPager, 3);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    public final NoScrollViewPager mNoScrollViewPager;
    @NonNull
    public final SlidingTabLayout mSlidingTabLayout;
    @NonNull
    public final FrameLayout topLl;

    /**
     * Starts with all bits set; the constructor replaces that with 0x1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Array of 4, one entry per id in sViewsWithIds plus the root. The casts below rely on
        // these slot indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Drops the root's layout tag once it has been matched; setRootTag then attaches this
        // binding to the root instead.
        this.mboundView0.setTag(null);
        this.topLl = (FrameLayout) bindings[1];
        this.mSlidingTabLayout = (SlidingTabLayout) bindings[2];
        this.mNoScrollViewPager = (NoScrollViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: a full invalidation here is just the one bit.
            // requestRebind then schedules executeBindings.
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
        // Always false, because this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swaps the flags to 0 and binds nothing.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // nothing is bound
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMainBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_main, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws on a view not inflated from fragment_main. Because equals is called on the
        // literal, a null tag also ends up here instead of raising a NullPointerException.
        if (!"layout/fragment_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainBinding(bindingComponent, view);
    }
}
