/*
 * Wires the dialog_notification layout to typed fields for its close icon and positive button, and
 * offers the usual ways to obtain that wiring. Every inflate overload ends in either
 * DataBindingUtil.inflate or bind. bind checks the root's tag before the constructor runs
 * mapBindings over the view tree. The dirty-flag cycle still runs: the constructor calls
 * invalidateAll, which schedules executeBindings. With no expressions in the layout, a pass does
 * nothing but clear the flag.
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
 * Binding for dialog_notification, the turn-on-notifications dialog; no variables, views found by id.
 */
public class DialogNotificationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the array mapBindings returns. Slot 0 is the
        // root, so the two ids take slots 1 and 2, and the constructor passes a size of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.btn_positive, 2);
    }
    // views
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final TextView btnPositive;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starting at -1L sets every bit, so hasPendingBindings is true from the start. The
     * constructor then narrows the value to 0x1L through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogNotificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's marker tag is cleared once mapBindings has read it. setRootTag then links
        // this binding to the root view so it can be found again from that view.
        this.mboundView0.setTag(null);
        this.btnClose = (ImageView) bindings[1];
        this.btnPositive = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the only bit this binding uses, and it means rebind everything.
            // requestRebind schedules executeBindings instead of running it on the spot.
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing the flags under the lock is the whole pass. hasPendingBindings then reads
            // false until invalidateAll sets the bit again.
            mDirtyFlags = 0;
        }
        // nothing is bound
    }

    @NonNull
    public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogNotificationBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_notification, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // there also guards this path.
        return bind(inflater.inflate(R.layout.dialog_notification, null, false), bindingComponent);
    }
    @NonNull
    public static DialogNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogNotificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this exact tag is refused. A null tag also fails equals and reaches the
        // exception, whose message shows the tag that was found.
        if (!"layout/dialog_notification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogNotificationBinding(bindingComponent, view);
    }
}
