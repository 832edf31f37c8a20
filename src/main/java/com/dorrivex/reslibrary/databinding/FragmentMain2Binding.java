/*
 * Holds typed references to the views of the fragment_main2 layout: a FrameLayout, a
 * SlidingTabLayout, a search ImageView and a ViewPager under a LinearLayoutCompat root. Every
 * static inflate and bind path ends in the constructor. The constructor pulls the views out of the
 * inflated tree into final fields and leaves one binding pass pending. There are no variables and
 * no observed objects, so a pass only clears the dirty flag and never touches a view.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorrivex.reslibrary.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binding for fragment_main2, the community tab with attention, star and circle pages; no variables, views found by id.
 */
public class FragmentMain2Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * these four views take slots 1 to 4, the same indices the constructor casts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_ll, 1);
        sViewsWithIds.put(R.id.mSlidingTabLayout, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.mViewPager, 4);
    }
    // views
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    public final SlidingTabLayout mSlidingTabLayout;
    @NonNull
    public final ViewPager mViewPager;
    @NonNull
    public final FrameLayout topLl;

    /**
     * Dirty bits, touched only inside synchronized blocks. The value -1 sets every bit until the
     * constructor's invalidateAll narrows it to 0x1, and any nonzero value counts as a pending
     * pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentMain2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 reserves no observer slots, because nothing here is watched for changes.
        super(bindingComponent, root, 0);
        // Returns an array of 5: the root plus the four id-mapped views. Adding a new id to the
        // layout means keeping this count, the map and the casts below in step.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the layout tag that bind() matched on; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.topLl = (FrameLayout) bindings[1];
        this.mSlidingTabLayout = (SlidingTabLayout) bindings[2];
        this.ivSearch = (ImageView) bindings[3];
        this.mViewPager = (ViewPager) bindings[4];
        setRootTag(root);
        // Leaves one pass pending, so hasPendingBindings reports true until executeBindings first
        // runs.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, and it is what turns hasPendingBindings false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // nothing is bound
    }

    @NonNull
    public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMain2Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_main2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attach, then routes through bind so the tag check below still
     * applies.
     */
    @NonNull
    public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_main2, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMain2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMain2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with a different tag, or with no tag at all, fails here before any view is cast.
        // The message shows the tag that was found.
        if (!"layout/fragment_main2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMain2Binding(bindingComponent, view);
    }
}
