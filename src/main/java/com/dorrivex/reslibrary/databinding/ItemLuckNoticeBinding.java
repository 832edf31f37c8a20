/*
 * Binds the luck-notice item, whose only view is the AppCompatTextView root, kept as
 * tvChildComment. The class declares no variables or observables, so setVariable and onFieldChange
 * always return false. executeBindings only clears the dirty flags and writes nothing, which
 * leaves the text to whatever code uses tvChildComment. The static inflate and bind methods build
 * instances and check the layout tag.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrivex.reslibrary.R;

public class ItemLuckNoticeBinding extends ViewDataBinding {

    @SuppressWarnings("UnusedDeclaration")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("UnusedDeclaration")
    private static final SparseIntArray sViewsWithIds = null;

    public final AppCompatTextView tvChildComment;
    private long mDirtyFlags = -1L;

    public ItemLuckNoticeBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, since nothing here is bound to an observable object.
        super(bindingComponent, root, 0);
        // A single entry, the root at index 0; no views are mapped by id alone, which is why
        // sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.tvChildComment = (AppCompatTextView) bindings[0];
        this.tvChildComment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The one bit only marks the first pass as pending, so hasPendingBindings returns true
            // until executeBindings runs once.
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
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The whole pass is this take-and-clear, which ends the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemLuckNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLuckNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemLuckNoticeBinding) DataBindingUtil.<ItemLuckNoticeBinding>inflate(inflater, R.layout.item_luck_notice, root, attachToRoot, bindingComponent);
    }
    public static ItemLuckNoticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLuckNoticeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent; bind then checks the tag before building the instance.
        return bind(inflater.inflate(R.layout.item_luck_notice, null, false), bindingComponent);
    }
    public static ItemLuckNoticeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLuckNoticeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for any view whose tag is not the one set for this layout.
        if (!"layout/item_luck_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLuckNoticeBinding(bindingComponent, view);
    }
}
