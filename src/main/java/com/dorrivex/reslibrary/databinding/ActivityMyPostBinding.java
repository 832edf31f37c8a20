/*
 * Connects the activity_my_post layout, whose root is a single FrameLayout, to a binding object
 * that holds no variables and no binding expressions. The static inflate and bind methods all end
 * in the constructor. The constructor maps the view tree, keeps the root as llContainer, attaches
 * the binding to the root and marks it dirty. Since nothing is bound, executeBindings only clears
 * the dirty flags.
 */
package com.dorrivex.reslibrary.databinding;

import android.view.View;

public class ActivityMyPostBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.FrameLayout llContainer;

    public ActivityMyPostBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root is walked for 1 view slot, and index 0 is the root FrameLayout. Both lookup
        // tables are null because this layout has no included layouts and no id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.llContainer = (android.widget.FrameLayout) bindings[0];
        // The root's marker tag is cleared so setRootTag can attach this binding to the root in
        // its place.
        this.llContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit here. hasPendingBindings reports true until
                // executeBindings resets the flags to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            return false;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the same lock the setters use. With no expressions,
        // no view is touched afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows this to 0x1.
     */
    private long mDirtyFlags = -1L;
    public static ActivityMyPostBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyPostBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMyPostBinding>inflate(inflater, com.dorrivex.reslibrary.R.layout.activity_my_post, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyPostBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyPostBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and attachToRoot false, then checked by bind like
        // any other view.
        return bind(inflater.inflate(com.dorrivex.reslibrary.R.layout.activity_my_post, null, false), bindingComponent);
    }
    public static ActivityMyPostBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyPostBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The constant is compared against the tag, so a null tag or another layout's marker makes
        // bind throw instead of casting the wrong views.
        if (!"layout/activity_my_post_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyPostBinding(bindingComponent, view);
    }
}
