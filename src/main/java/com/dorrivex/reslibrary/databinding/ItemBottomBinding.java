/*
 * Shows a single String in the root text view of item_bottom. setItem stores the text and raises
 * bit 0x1, invalidateAll raises 0x2, and executeBindings writes the text when either bit is set.
 * The String is not registered as an observable, so the constructor reserves no observable slot
 * and onFieldChange never reports a change. The text changes only through setItem or setVariable.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;

import com.dorrivex.moduo.R;

public class ItemBottomBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final AppCompatTextView mboundView0;
    // variables
    private String mItem;

    public ItemBottomBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, because nothing here is watched for field changes.
        super(bindingComponent, root, 0);
        // One slot: the root text view, found by its tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemBottomBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Without a component argument, DataBindingUtil's default component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBottomBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemBottomBinding) DataBindingUtil.<ItemBottomBinding>inflate(inflater, R.layout.item_bottom, root, attachToRoot, bindingComponent);
    }

    public static ItemBottomBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBottomBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and reuses bind, so the tag check applies on this path too.
        return bind(inflater.inflate(R.layout.item_bottom, null, false), bindingComponent);
    }

    public static ItemBottomBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBottomBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Any view not tagged as this layout's root is rejected with a RuntimeException.
        if (!"layout/item_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBottomBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate bit, and mask 0x3 below includes it. The text is therefore
            // rewritten with the current item even if setItem was never called, in which case it
            // is null.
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
        // 89 is the id that setItem also sends with notifyPropertyChanged. A value that is not a
        // String fails the cast.
        if (89 == variableId) {
            setItem((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(String Item) {
        // There is no updateRegistration here: a String has no change callbacks, so only another
        // setItem call updates the view.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    public String getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since no observable slot exists.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // A snapshot and clear under the lock, so a setItem during the pass schedules another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;

        // 0x3 matches the item bit 0x1 or the invalidate bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, item);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
