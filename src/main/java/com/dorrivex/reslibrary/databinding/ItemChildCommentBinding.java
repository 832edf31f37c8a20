/*
 * Wraps a single-view layout whose root is an EmojiconTextView, exposed as tvChildComment for
 * callers to fill directly. The binding declares no variables and observes nothing. setVariable
 * and onFieldChange always return false, and executeBindings only clears the dirty flags. The flag
 * bit matters only to hasPendingBindings, which reports true until the first pass has run.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrivex.reslibrary.R;

public class ItemChildCommentBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.dorrivex.emojicon.widget.EmojiconTextView tvChildComment;

    private long mDirtyFlags = -1;
    public ItemChildCommentBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Zero observable objects, since the layout binds no data.
        super(bindingComponent, root, 0);
        // A one-element array: the root view itself is the text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.tvChildComment = (com.dorrivex.emojicon.widget.EmojiconTextView) bindings[0];
        this.tvChildComment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only marks that an initial pass is still owed. No view depends on it.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
            // Every variable id is rejected because the layout declares none.
            return false;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never called with a registered slot, since nothing is observed.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is written to the view. Clearing the flags only makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }

    public static ItemChildCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemChildCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemChildCommentBinding) DataBindingUtil.inflate(inflater, R.layout.item_child_comment, root,
                attachToRoot, bindingComponent);
    }

    public static ItemChildCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemChildCommentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Creates the view detached, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.item_child_comment, null, false), bindingComponent);
    }

    public static ItemChildCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemChildCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root tag naming any other layout, or a missing tag, throws a RuntimeException with the
        // actual tag.
        if (!"layout/item_child_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChildCommentBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
