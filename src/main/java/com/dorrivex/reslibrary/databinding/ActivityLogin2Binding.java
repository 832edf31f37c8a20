/*
 * Gives typed access to the five views with ids in the activity_login2 layout, and keeps the root
 * ConstraintLayout private. The constructor fills all six slots in one mapBindings pass driven by
 * the static id table, then casts each slot to its declared type. A view of another type at that
 * id would fail right there with a ClassCastException. No variables are bound, so the dirty flag
 * only tracks whether a rebind is pending. Instances come from the inflate and bind methods, which
 * confirm the root's layout tag first.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorrivex.reslibrary.R;

public class ActivityLogin2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_login, 1);
        sViewsWithIds.put(R.id.ll_weixin, 2);
        sViewsWithIds.put(R.id.ll_qq, 3);
        sViewsWithIds.put(R.id.ll_weibo, 4);
        sViewsWithIds.put(R.id.img_back, 5);
    }

    // views
    @NonNull
    public final AppCompatImageView imgBack;
    @NonNull
    public final LinearLayout llLogin;
    /**
     * Like llWeibo and llWeixin below, this field is typed as an image view, not a LinearLayout
     * like llLogin, so only AppCompatImageView methods are available on it.
     */
    @NonNull
    public final AppCompatImageView llQq;
    @NonNull
    public final AppCompatImageView llWeibo;
    @NonNull
    public final AppCompatImageView llWeixin;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityLogin2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable local fields are registered.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imgBack = (AppCompatImageView) bindings[5];
        this.llLogin = (LinearLayout) bindings[1];
        this.llQq = (AppCompatImageView) bindings[3];
        this.llWeibo = (AppCompatImageView) bindings[4];
        this.llWeixin = (AppCompatImageView) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only bit used; any non-zero value makes hasPendingBindings return
            // true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist for this layout, so every call returns false and stores nothing.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped to zero under the lock; nothing is written to views because no
        // variables exist.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding for R.layout.activity_login2,
        // which this class represents.
        return (ActivityLogin2Binding) DataBindingUtil.inflate(inflater, R.layout.activity_login2, root, attachToRoot, bindingComponent);
    }

    public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root is detached and must be added to a container by
        // the caller.
        return bind(inflater.inflate(R.layout.activity_login2, null, false), bindingComponent);
    }

    public static ActivityLogin2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLogin2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match exactly; a null tag or one from another layout throws before any view
        // is cast.
        if (!"layout/activity_login2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLogin2Binding(bindingComponent, view);
    }
}
