/*
 * Binds the item_post_image layout, a FrameLayout holding an image view and a text view that are
 * exposed as public fields for callers to fill. A url variable can be set through setVariable or
 * setUrl, but executeBindings only clears the pending flags and writes no view, and no field is
 * observed. Changes therefore reach the screen only when callers use the public views directly.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dorrivex.reslibrary.R;

public class ItemPostImageBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Both child views lack binding expressions and sit in slots 1 and 2; the root at slot 0 is
     * the only view whose tag is cleared.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_post_image, 1);
        sViewsWithIds.put(R.id.isGif, 2);
    }

    public final AppCompatTextView isGif;
    public final AppCompatImageView ivPostImage;
    private final FrameLayout mboundView0;
    private String mUrl;
    /**
     * Bit 0x2 means full invalidation; the start value of -1 keeps hasPendingBindings true until
     * the constructor resets it.
     */
    private long mDirtyFlags = -1;

    public ItemPostImageBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.isGif = (AppCompatTextView) bindings[2];
        this.ivPostImage = (AppCompatImageView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch (variableId) {
            // Any other variable id returns false.
            case 199:
                setUrl((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setUrl(String Url) {
        // Stores the value only; no dirty bit is set and no rebind is requested.
        this.mUrl = Url;
    }

    public String getUrl() {
        return mUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no slot is registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so hasPendingBindings turns false
        // after a pass; no view is updated.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemPostImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPostImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPostImageBinding>inflate(inflater, R.layout.item_post_image, root, attachToRoot, bindingComponent);
    }

    public static ItemPostImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPostImageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_post_image, null, false), bindingComponent);
    }

    public static ItemPostImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPostImageBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal the marker for item_post_image; any other view throws a
        // RuntimeException.
        if (!"layout/item_post_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPostImageBinding(bindingComponent, view);
    }

}
