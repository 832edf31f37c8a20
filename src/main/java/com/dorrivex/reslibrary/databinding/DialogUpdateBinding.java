/*
 * Binds the dialog_update layout, with two String values feeding the title and content TextViews.
 * The close icon and the two buttons are exposed as fields for callers to wire up. setTitle,
 * setContent and setVariable all store a value, set a dirty bit under the instance lock, notify
 * property listeners and request a rebind. executeBindings then consumes the bits and rewrites
 * only the affected views, so repeated calls before one pass cost a single write per view. A third
 * bit, set by invalidateAll, refreshes both views.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivex.reslibrary.R;

/**
 * Binding for dialog_update: two plain String variables, title (the version name) and content
 * (what is new); the close icon and the two buttons are found by id.
 */
public class DialogUpdateBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The close icon and buttons follow the two expression views in the slot order. They take
        // slots 3 to 5, and mapBindings is given a size of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.btn_negative, 4);
        sViewsWithIds.put(R.id.btn_update, 5);
    }
    // views
    @NonNull
    public final TextView btnNegative;
    @NonNull
    public final TextView btnUpdate;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Nullable
    private String mTitle;
    @Nullable
    private String mContent;

    private long mDirtyFlags = -1L;

    public DialogUpdateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        // The expression views were located through marker tags, which are cleared here. Views
        // found by id keep their tags.
        this.tvTitle.setTag(null);
        this.tvContent = (TextView) bindings[2];
        this.tvContent.setTag(null);
        this.ivClose = (ImageView) bindings[3];
        this.btnNegative = (TextView) bindings[4];
        this.btnUpdate = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4L is the all-fields bit included in both masks below. The first pass therefore
            // writes both TextViews, null included, even if neither setter ran.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false with no change. A non-String value for a known id throws
        // ClassCastException at the cast.
        switch (variableId) {
            case 190: // title
                setTitle((String) variable);
                break;
            case 31: // content
                setContent((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitle(@Nullable String title) {
        // Only the flag update is synchronized. The field itself is read later by executeBindings,
        // so the view shows the latest value stored before the pass.
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the new title before the rebind is queued.
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setContent(@Nullable String content) {
        // Sets bit 0x2L. Content and title bits are independent, so setting one never forces the
        // other view to be rewritten, apart from the all bit.
        this.mContent = content;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Nullable
    public String getContent() {
        return mContent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are read and zeroed together under the lock. Any setter call made during the
            // view writes raises a new bit and triggers its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String content = mContent;

        // 0x6L is content plus all. For setContent("x") the bits are 0x2L, so 0x2L & 0x6L = 2 and
        // the content is written, while 0x2L & 0x5L = 0 leaves the title alone.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, content);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only the text is set. This pass never changes the title's visibility, so an empty or
            // null title leaves an empty view in place.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogUpdateBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_update, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_update, null, false), bindingComponent);
    }
    @NonNull
    public static DialogUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogUpdateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this marker tag, or with none at all, is refused before the constructor
        // reads any views.
        if (!"layout/dialog_update_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogUpdateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): content
        flag 2 (0x4L): null
    flag mapping end*/
}
