/*
 * Binds the item_community_header_more2 layout to a holder object that finds the image and
 * type-name views by id and keeps a CircleBean reference. A binding is created either by one of
 * the static inflate overloads or by bind() on an existing view, which checks the layout tag
 * before the constructor runs. Dirty flags track whether a rebind is pending. executeBindings
 * reads and clears those flags but sets no view property, so the image and text keep whatever
 * values they already have.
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
import android.widget.LinearLayout;

import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.CircleBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemCommunityHeaderMore2Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns: the image goes to slot
     * 1 and the type-name text to slot 2, with the root in slot 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_headpic, 1);
        sViewsWithIds.put(R.id.tv_typeName, 2);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces that with 0x2
     * before any pass runs. Bit 0x1 marks a change reported for the bean.
     */
    private long mDirtyFlags = -1L;
    private CircleBean mCircleBean;
    public final CircleImageView imgHeadpic;
    private final LinearLayout mboundView0;
    public final AppCompatTextView tvTypeName;

    public ItemCommunityHeaderMore2Binding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one slot for an observed object, which onFieldChange handles as local
        // field 0.
        super(bindingComponent, root, 1);
        // Three view slots: the root, the image and the text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imgHeadpic = (CircleImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag on the root after mapping has read it.
        this.mboundView0.setTag(null);
        this.tvTypeName = (AppCompatTextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are dropped and only the full-refresh
            // bit remains.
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
        // Returns false for any id other than 17, which tells the caller the variable is not part
        // of this layout. A value of another type fails the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 17:
                setCircleBean((com.dorrivex.reslibrary.bean.CircleBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCircleBean(CircleBean CircleBean) {
        // Stores the reference only; it sets no dirty bit, requests no rebind and registers no
        // listener.
        this.mCircleBean = CircleBean;
    }

    public CircleBean getCircleBean() {
        return mCircleBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCircleBean((com.dorrivex.reslibrary.bean.CircleBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCircleBean(CircleBean CircleBean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field id 0 marks the bean as changed. Any other field id returns false and
                    // leaves the flags alone.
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
        synchronized (this) {
            // The flags are copied and reset under the lock, so a change that arrives during this
            // call sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * @param inflater  LayoutInflater
     * @param root      ViewGroup
     * @param attachToRoot boolean If true, this binding's view will be added as a child of the given root view.
     * Otherwise, root is only used to supply layout parameters.
     */
    public static ItemCommunityHeaderMore2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater  LayoutInflater
     * @param root      ViewGroup
     * @param attachToRoot
     * @param bindingComponent  DataBindingComponent
     */
    public static ItemCommunityHeaderMore2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCommunityHeaderMore2Binding>inflate(inflater, R.layout.item_community_header_more2, root, attachToRoot, bindingComponent);
    }

    /**
     * @param inflater  LayoutInflater
     */
    public static ItemCommunityHeaderMore2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater  LayoutInflater
     * @param bindingComponent  DataBindingComponent
     */
    public static ItemCommunityHeaderMore2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout parameters from a container; bind()
        // then validates its tag.
        return bind(inflater.inflate(R.layout.item_community_header_more2, null, false), bindingComponent);
    }

    /**
     * @param view  The root view of inflated layout.
     */
    public static ItemCommunityHeaderMore2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param view  The root view of inflated layout.
     * @param bindingComponent  DataBindingComponent
     */
    public static ItemCommunityHeaderMore2Binding bind(View view, DataBindingComponent bindingComponent) {
        // The tag string marks the root of this layout. Any other view is rejected, and the
        // exception message includes the tag that was found.
        if (!"layout/item_community_header_more2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityHeaderMore2Binding(bindingComponent, view);
    }
}
