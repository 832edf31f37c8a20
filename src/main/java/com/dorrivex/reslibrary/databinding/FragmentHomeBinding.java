/*
 * Exposes the views of fragment_home as typed fields: app bar, banner, featured list, tab strip
 * and pager, all inside a swipe-refresh root. Unlike a container-rooted layout, the root view here
 * is itself a public field, so callers reach the refresh control through the same object. Inflate
 * overloads end in DataBindingUtil.inflate or in bind, and bind checks the root's tag before the
 * constructor maps views by id. executeBindings has nothing to write and only clears the flag set
 * by invalidateAll.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrivex.baselibrary.widget.CustomSwipeToRefresh;
import com.dorrivex.reslibrary.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.youth.banner.Banner;

/**
 * Binding for fragment_home, the news home page with banner, featured gallery and column tabs; no variables, views found by id.
 */
public class FragmentHomeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is a slot in the array from mapBindings. Slot 0 holds the root, so five ids
        // fill slots 1 to 5, matching the size of 6 passed in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mAppBarLayout, 1);
        sViewsWithIds.put(R.id.mBanner, 2);
        sViewsWithIds.put(R.id.featuredRecyclerView, 3);
        sViewsWithIds.put(R.id.mSlidingTabLayout, 4);
        sViewsWithIds.put(R.id.mViewPager, 5);
    }
    // views
    @NonNull
    public final RecyclerView featuredRecyclerView;
    @NonNull
    public final AppBarLayout mAppBarLayout;
    @NonNull
    public final Banner mBanner;
    @NonNull
    public final SlidingTabLayout mSlidingTabLayout;
    @NonNull
    public final CustomSwipeToRefresh mSwipeRefreshLayout;
    @NonNull
    public final ViewPager mViewPager;

    /**
     * All bits set at first means hasPendingBindings is true before the constructor runs
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Slot 0 is the root, and it is cast straight to CustomSwipeToRefresh rather than held in
        // a private root field. The layout's root must therefore be that type, or this cast throws
        // ClassCastException.
        this.mSwipeRefreshLayout = (CustomSwipeToRefresh) bindings[0];
        // The marker tag read during mapping is cleared, and setRootTag then ties this binding to
        // the same view.
        this.mSwipeRefreshLayout.setTag(null);
        this.mAppBarLayout = (AppBarLayout) bindings[1];
        this.mBanner = (Banner) bindings[2];
        this.featuredRecyclerView = (RecyclerView) bindings[3];
        this.mSlidingTabLayout = (SlidingTabLayout) bindings[4];
        this.mViewPager = (ViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the single rebind bit and schedules a pass instead of running one immediately.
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
        // No variable ids are accepted, so this always reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing the flags is the whole pass, since no view here depends on a bound value.
            mDirtyFlags = 0;
        }
        // nothing is bound
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentHomeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, unattached, and then validates the result through bind.
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with a different or missing tag throws before construction. The message reports
        // the tag that was found.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }
}
