/*
 * Binds the item_follow layout, whose single mapped view is its RelativeLayout root, to a MsgBean
 * held under variable id 53. Every static inflate and bind path ends in the constructor, which
 * maps the root, clears its tag and calls invalidateAll to schedule a first pass. The shared state
 * is mDirtyFlags, a bit set guarded by the instance lock. invalidateAll sets it,
 * hasPendingBindings reports it, onChangeFollow adds to it, and executeBindings reads and clears
 * it in one locked step. setFollow only stores the bean, and executeBindings writes nothing to the
 * layout.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.MsgBean;

public class ItemFollowBinding extends ViewDataBinding {
    /**
     * Both null, so mapBindings has no included layouts and no id-only views to resolve, and the
     * array holds only the tagged views.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout mboundView0;
    // variables
    private MsgBean mFollow;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemFollowBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the count of observable slots; slot 0 is the one onFieldChange
        // dispatches.
        super(bindingComponent, root, 1);
        // The array size of 1 leaves room for the root alone, at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit above the bean's own 0x1 bit, so it marks a full rebind.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it here.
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
        switch (variableId) {
            // 53 is the id of the follow variable; any other id returns false, telling the caller
            // the variable is not part of this layout.
            case 53: // follow
                setFollow((MsgBean) variable);
                return true;
        }
        return false;
    }

    public void setFollow(MsgBean Follow) {
        this.mFollow = Follow;
    }

    public MsgBean getFollow() {
        return mFollow;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered slot, so other slot ids fall through to false.
            case 0:
                return onChangeFollow((MsgBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFollow(MsgBean Follow, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object changed; it raises bit 0x1.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change flagged while a pass runs is kept for
        // the next pass, not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemFollowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFollowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemFollowBinding) DataBindingUtil.<ItemFollowBinding>inflate(inflater, R.layout.item_follow, root, attachToRoot, bindingComponent);
    }

    public static ItemFollowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFollowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.item_follow, null, false), bindingComponent);
    }

    public static ItemFollowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFollowBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view that is not the root of item_follow fails here, including one with a null tag,
        // since equals(null) is false.
        if (!"layout/item_follow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFollowBinding(bindingComponent, view);
    }
}
