/*
 * Connects the layout_tablayout_viewpager layout, a LinearLayout holding a SlidingTabLayout and a
 * ViewPager, to the Android data binding runtime. An id table tells mapBindings which children to
 * collect and in which array slot to put them. The constructor copies those slots into the public
 * fields callers use. inflate and bind both check the root's layout tag before constructing the
 * binding. A dirty-flag field, accessed only under the instance lock, tracks whether a rebind is
 * pending, and a rebind merely resets it.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorrivex.reslibrary.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binding for layout_tablayout_viewpager, a tab strip over a pager; no variables, views found by id.
 */
public class LayoutTablayoutViewpagerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The tab strip goes to slot 1 and the pager to slot 2 of the array mapBindings fills;
        // slot 0 is always the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mSlidingTabLayout, 1);
        sViewsWithIds.put(R.id.mViewPager, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Exposed as is; this class sets nothing on the tab strip, so any link to the pager is up to
     * callers.
     */
    @NonNull
    public final SlidingTabLayout mSlidingTabLayout;
    @NonNull
    public final ViewPager mViewPager;

    /**
     * Every bit set initially, so a new binding is dirty before invalidateAll reduces it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutTablayoutViewpagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root LinearLayout, 1 the SlidingTabLayout and 2 the ViewPager,
        // matching sViewsWithIds; the casts below rely on those indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; both children were found by id and stay untouched.
        this.mboundView0.setTag(null);
        this.mSlidingTabLayout = (SlidingTabLayout) bindings[1];
        this.mViewPager = (ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; hasPendingBindings stays true until it sets the flag to 0.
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
        // The layout declares no variables, so every variableId is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes never cause a rebind.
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
    public static LayoutTablayoutViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutTablayoutViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the optional parent and builds the binding from the layout
        // id, skipping bind.
        return (LayoutTablayoutViewpagerBinding) DataBindingUtil.inflate(inflater, R.layout.layout_tablayout_viewpager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutTablayoutViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutTablayoutViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses a null parent and attachToRoot false, so no container layout params apply; the
        // result still has to pass the tag check.
        return bind(inflater.inflate(R.layout.layout_tablayout_viewpager, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutTablayoutViewpagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutTablayoutViewpagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match exactly; a foreign layout, or a root already bound whose tag was
        // cleared to null, throws with the tag found.
        if (!"layout/layout_tablayout_viewpager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutTablayoutViewpagerBinding(bindingComponent, view);
    }
}
