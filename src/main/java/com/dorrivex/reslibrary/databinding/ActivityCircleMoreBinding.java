/*
 * Binds the activity_circle_more layout to typed fields for its root LinearLayout and six views
 * with ids, looked up once in the constructor. The layout declares no variables or observed
 * fields, so a rebind only clears the dirty flags. The static inflate overloads and bind all end
 * in the constructor, either through DataBindingUtil or by inflating the layout directly and
 * checking the root view's layout tag.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivex.reslibrary.R;

public class ActivityCircleMoreBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings, and the constructor
     * casts each view from that slot; slot 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayout contentContainer;
    public final ImageView imgToolbarBackButton;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 1.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootContainer;
    public final ImageView subLeft;
    public final ImageView subRight;
    public final TextView tabLeft;
    public final TextView tabRight;

    static {
        sViewsWithIds.put(R.id.tab_left, 1);
        sViewsWithIds.put(R.id.sub_left, 2);
        sViewsWithIds.put(R.id.tab_right, 3);
        sViewsWithIds.put(R.id.sub_right, 4);
        sViewsWithIds.put(R.id.img_toolbar_back_button, 5);
        sViewsWithIds.put(R.id.content_container, 6);
    }

    public ActivityCircleMoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots hold the root plus the six views with ids registered in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.contentContainer = (LinearLayout) bindings[6];
        this.imgToolbarBackButton = (ImageView) bindings[5];
        this.rootContainer = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checks for on the root view.
        this.rootContainer.setTag(null);
        this.subLeft = (ImageView) bindings[2];
        this.subRight = (ImageView) bindings[4];
        this.tabLeft = (TextView) bindings[1];
        this.tabRight = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit under the lock, then requestRebind schedules
            // executeBindings to run later.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings count as pending while any dirty bit remains, which lasts until
            // executeBindings runs.
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is rejected.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are bound to any view, so the only work is to reset the flags under the lock.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityCircleMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCircleMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCircleMoreBinding) DataBindingUtil.inflate(inflater, R.layout.activity_circle_more, root, attachToRoot, bindingComponent);
    }

    public static ActivityCircleMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCircleMoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_circle_more, null, false), bindingComponent);
    }

    public static ActivityCircleMoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCircleMoreBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or different tag, including null, makes bind throw a RuntimeException instead
        // of returning a binding.
        if ("layout/activity_circle_more_0".equals(view.getTag())) {
            return new ActivityCircleMoreBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
