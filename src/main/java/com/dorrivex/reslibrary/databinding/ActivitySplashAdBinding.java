/*
 * Binds the splash-ad layout, whose only bound view is its root ConstraintLayout, and offers
 * static inflate and bind entry points that all end in the constructor. The layout has no
 * variables and no observed fields, so setVariable always reports false, onFieldChange ignores
 * every id, and a binding pass only clears the dirty flags.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrivex.reslibrary.R;

public class ActivitySplashAdBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // End of properties. Running mDirtyFlags.
    private long mDirtyFlags = -1L;

    /**
     * Maps one slot (the root, index 0) from the inflated tree and passes 0 as the observed-field
     * count because nothing is observed. Clearing the root's tag removes the layout marker that
     * bind checks, and the closing invalidateAll schedules the first binding pass.
     */
    public ActivitySplashAdBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Dirty flags are only touched while holding this object's lock, here, in
            // hasPendingBindings and in executeBindings, so a rebind request and a running pass do
            // not lose each other's updates.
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
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so an invalidateAll arriving after this point
            // sets the flag again and schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySplashAdBinding)DataBindingUtil.inflate(inflater, R.layout.activity_splash_ad, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then goes
        // through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_splash_ad, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySplashAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySplashAdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Equality is tested on the literal, so a view with a null tag or any other layout's tag
        // fails and throws instead of reaching the constructor's cast.
        if (!"layout/activity_splash_ad_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySplashAdBinding(bindingComponent, view);
    }

}
