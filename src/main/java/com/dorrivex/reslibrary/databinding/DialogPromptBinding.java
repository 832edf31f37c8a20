/*
 * Binds the dialog_prompt layout, where two String values drive the title and message TextViews
 * and the negative and positive buttons are exposed as fields. Values arrive through setTitle,
 * setMessage or the generic setVariable. Each of these stores the value, sets a dirty bit under
 * the instance lock and asks for a rebind. executeBindings later takes the bits and writes only
 * the views whose bits are set, so several setter calls before one pass merge into a single
 * update. invalidateAll uses a third bit that refreshes both views at once.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivex.reslibrary.R;

/**
 * Binding for dialog_prompt: two plain String variables, title (hidden when empty) and message;
 * the two buttons are found by id.
 */
public class DialogPromptBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the buttons are listed here. The title and message carry layout expressions and are
        // found by their marker tags in slots 1 and 2, so the ids start at slot 3 and mapBindings
        // gets a size of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_negative, 3);
        sViewsWithIds.put(R.id.tv_positive, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvNegative;
    @NonNull
    public final TextView tvPositive;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Nullable
    private String mTitle;
    @Nullable
    private String mMessage;

    private long mDirtyFlags = -1L;

    public DialogPromptBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        // Marker tags are cleared on the views that carry expressions after mapping. The buttons,
        // found by id, keep whatever tags they had.
        this.tvTitle.setTag(null);
        this.tvMessage = (TextView) bindings[2];
        this.tvMessage.setTag(null);
        this.tvNegative = (TextView) bindings[3];
        this.tvPositive = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4L is the all-fields bit, and both masks in executeBindings include it. The first
            // pass therefore writes title and message even if no setter was called: both receive
            // null, and the title is hidden.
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
        // An id other than the two cases returns false and changes nothing. A value that is not a
        // String fails the cast with ClassCastException.
        switch (variableId) {
            case 190: // title
                setTitle((String) variable);
                break;
            case 96: // message
                setMessage((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitle(@Nullable String title) {
        // The field is written outside the lock, and only the dirty bit is guarded. The view shows
        // whatever mTitle holds when the pass finally runs.
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for this property are told of the change before the rebind is
        // scheduled.
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setMessage(@Nullable String message) {
        this.mMessage = message;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Same sequence as setTitle, but with bit 0x2L and the message property id.
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Nullable
    public String getMessage() {
        return mMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the bits in one locked step means a setter call that lands while
            // views are being written sets a fresh bit. That call then gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String message = mMessage;
        boolean textUtilsIsEmptyTitle = false;
        int textUtilsIsEmptyTitleViewGONEViewVISIBLE = 0;

        // 0x5L is title plus all. For setTitle(""), the bits are 0x1L, so this block runs,
        // TextUtils.isEmpty returns true and the visibility becomes GONE. A null title takes the
        // same path.
        if ((dirtyFlags & 0x5L) != 0) {
                // read TextUtils.isEmpty(title)
                textUtilsIsEmptyTitle = android.text.TextUtils.isEmpty(title);
                // read TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyTitleViewGONEViewVISIBLE = ((textUtilsIsEmptyTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x6L is message plus all. A change from setTitle alone gives 0x1L & 0x6L = 0, so the
        // message view is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, message);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Text and visibility are written in the same block, so a title that changes from
            // empty to non-empty becomes visible with its new text in one pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
            this.tvTitle.setVisibility(textUtilsIsEmptyTitleViewGONEViewVISIBLE);
        }
    }

    @NonNull
    public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogPromptBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_prompt, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_prompt, null, false), bindingComponent);
    }
    @NonNull
    public static DialogPromptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPromptBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this marker tag. Any other tag, including null, makes construction
        // fail before any view is read.
        if (!"layout/dialog_prompt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPromptBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): message
        flag 2 (0x4L): null
    flag mapping end*/
}
