/*
 * Binds the inflated activity_circle_tab_layout view tree to typed fields: a back image, a publish
 * image, a sliding tab strip, a no-scroll pager and a top frame. The constructor finds these views
 * once through mapBindings and the id table built in the static block. No variables are bound, so
 * a rebind pass only clears the dirty flag. An instance comes either from an inflate overload,
 * which inflates the layout first, or from bind, which wraps a root that is already inflated after
 * checking its tag.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.dorrivex.baselibrary.widget.NoScrollViewPager;
import com.dorrivex.reslibrary.R;

public class ActivityCircleTabLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final AppCompatImageView imgPublish;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final SlidingTabLayout mSlidingTabLayout;
    @NonNull
    public final NoScrollViewPager mViewPager;
    @NonNull
    public final FrameLayout topLl;
    /**
     * Pending-work bits read by hasPendingBindings and cleared by executeBindings: 1 means a full
     * pass is waiting and 0 means nothing is waiting.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps each view id to a slot in the array mapBindings returns. Slot 0 holds the root, so
        // these ids fill slots 1 to 5, and the constructor casts each slot back to its field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_ll, 1);
        sViewsWithIds.put(R.id.mSlidingTabLayout, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.mViewPager, 4);
        sViewsWithIds.put(R.id.img_publish, 5);
    }

    public ActivityCircleTabLayoutBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The last argument is the number of observable fields this binding listens to. It is zero
        // because setVariable accepts nothing.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Six slots: the root plus the five ids from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, ActivityCircleTabLayoutBinding.sIncludes, ActivityCircleTabLayoutBinding.sViewsWithIds);
        this.imgBack = (ImageView) bindings[3];
        this.imgPublish = (AppCompatImageView) bindings[5];
        this.mSlidingTabLayout = (SlidingTabLayout) bindings[2];
        this.mViewPager = (NoScrollViewPager) bindings[4];
        this.rootView = (RelativeLayout) bindings[0];
        // Removes the layout tag that bind checked. setRootTag then attaches this binding to the
        // root view so DataBindingUtil can find it from the view.
        this.rootView.setTag(null);
        this.topLl = (FrameLayout) bindings[1];
        this.setRootTag(root);
        // Queues one first pass, so hasPendingBindings reports true until executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the same lock that hasPendingBindings and executeBindings use.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag, since there are no expressions to evaluate; after this,
            // hasPendingBindings returns false.
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityCircleTabLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCircleTabLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaches it only when attachToRoot is
        // true, and returns the binding it creates.
        return (ActivityCircleTabLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.activity_circle_tab_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCircleTabLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCircleTabLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the resulting view stays detached until the caller adds it
        // somewhere.
        return bind(inflater.inflate(R.layout.activity_circle_tab_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCircleTabLayoutBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCircleTabLayoutBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag equals this layout's marker string. Any other view,
        // including one with no tag, throws a RuntimeException that quotes the tag.
        if (!"layout/activity_circle_tab_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCircleTabLayoutBinding(bindingComponent, view);
    }
}
