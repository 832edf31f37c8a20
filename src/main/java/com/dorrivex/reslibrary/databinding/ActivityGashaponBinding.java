/*
 * Binds the inflated activity_gashapon view tree to typed fields for a toolbar, a content frame, a
 * draw button and two coin text views. The constructor resolves these once through mapBindings and
 * the static id table. There are no variables or observed fields, so a rebind pass only resets the
 * dirty flag. An instance comes from an inflate overload or from bind, which takes a root that is
 * already inflated and checks its layout tag.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.reslibrary.R;

public class ActivityGashaponBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppCompatImageView btnGashaponDraw;
    @NonNull
    private final RelativeLayout rootView;
    /**
     * rootLayout is the id-mapped frame in slot 2, while the private rootView holds the actual
     * root from slot 0.
     */
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final CommonToolbar mToolbar;
    @NonNull
    public final AppCompatTextView tvCoin;
    @NonNull
    public final AppCompatTextView tvMyCoin;
    /**
     * Pending-work bits: 1 after invalidateAll and 0 once executeBindings has run.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mToolbar, 1);
        sViewsWithIds.put(R.id.root_layout, 2);
        sViewsWithIds.put(R.id.btn_gashapon_draw, 3);
        // This id is taken from com.dorrivex.moduo.R instead of this library's R, so the tv_coin
        // view is matched through that class's constant.
        sViewsWithIds.put(com.dorrivex.moduo.R.id.tv_coin, 4);
        sViewsWithIds.put(R.id.tv_myCoin, 5);
    }

    public ActivityGashaponBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Zero observable fields, because nothing can be bound.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Six slots: slot 0 for the root and slots 1 to 5 from the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, ActivityGashaponBinding.sIncludes, ActivityGashaponBinding.sViewsWithIds);
        this.btnGashaponDraw = (AppCompatImageView) bindings[3];
        this.mToolbar = (CommonToolbar) bindings[1];
        this.rootView = (RelativeLayout) bindings[0];
        // Removes the root's layout tag; setRootTag below attaches this binding to the root in its
        // place.
        this.rootView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[2];
        this.tvCoin = (AppCompatTextView) bindings[4];
        this.tvMyCoin = (AppCompatTextView) bindings[5];
        this.setRootTag(root);
        // Queues the first pass, so hasPendingBindings is true until executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is ever used. It marks a single pass that does nothing but clear the
            // flag.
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
        // The layout has no variables, so any id returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is registered, so no change notification causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock; no views are written, since nothing is bound.
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityGashaponBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGashaponBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and returns its binding, attaching the
        // view only when attachToRoot is true.
        return (ActivityGashaponBinding) DataBindingUtil.inflate(inflater, R.layout.activity_gashapon, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGashaponBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGashaponBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_gashapon, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGashaponBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGashaponBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A root without this layout's marker tag throws a RuntimeException that quotes the tag it
        // found.
        if (!"layout/activity_gashapon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGashaponBinding(bindingComponent, view);
    }
}
