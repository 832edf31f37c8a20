/*
 * Wraps an inflated activity_bind_phone tree and exposes its nine child views as final fields:
 * tips and phone text, two edit fields, two clear icons, captcha and seconds text, and the save
 * button. The constructor pulls them all from one mapBindings walk by slot number, tags the root
 * with this binding and requests a first pass. Because the binding has no variables, every pass
 * only resets mDirtyFlags; text, clicks and visibility are left to whoever holds the fields.
 * inflate builds a new tree; bind wraps an existing one whose tag names this layout.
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

import com.dorrivex.reslibrary.R;

/**
 * Binding for activity_bind_phone (the bind-phone screen); no variables, views found by id.
 */
public class ActivityBindPhoneBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot from 1 to 9; slot 0 is reserved for the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 1);
        sViewsWithIds.put(R.id.tv_phone, 2);
        sViewsWithIds.put(R.id.edt_phone, 3);
        sViewsWithIds.put(R.id.iv_clear_phone, 4);
        sViewsWithIds.put(R.id.edt_captcha, 5);
        sViewsWithIds.put(R.id.iv_clear_code, 6);
        sViewsWithIds.put(R.id.tv_obtain_captcha, 7);
        sViewsWithIds.put(R.id.tv_seconds, 8);
        sViewsWithIds.put(R.id.btn_save, 9);
    }
    // views
    @NonNull
    public final android.widget.Button btnSave;
    @NonNull
    public final android.widget.EditText edtCaptcha;
    @NonNull
    public final android.widget.EditText edtPhone;
    @NonNull
    public final android.widget.ImageView ivClearCode;
    @NonNull
    public final android.widget.ImageView ivClearPhone;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvObtainCaptcha;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvSeconds;
    @NonNull
    public final android.widget.TextView tvTips;

    /**
     * All bits set, so hasPendingBindings is true until executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityBindPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 is the array length, one per slot 0 through 9; a tenth child view would need 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTips = (android.widget.TextView) bindings[1];
        this.tvPhone = (android.widget.TextView) bindings[2];
        // Fields are declared alphabetically but filled by slot, e.g. edtPhone from slot 3 and
        // btnSave from slot 9; the indices must follow sViewsWithIds, not field order.
        this.edtPhone = (android.widget.EditText) bindings[3];
        this.ivClearPhone = (android.widget.ImageView) bindings[4];
        this.edtCaptcha = (android.widget.EditText) bindings[5];
        this.ivClearCode = (android.widget.ImageView) bindings[6];
        this.tvObtainCaptcha = (android.widget.TextView) bindings[7];
        this.tvSeconds = (android.widget.TextView) bindings[8];
        this.btnSave = (android.widget.Button) bindings[9];
        // Runs only after every field is assigned, so the binding it attaches to the root is
        // complete.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Rebind is only scheduled; the flag is written under the lock first so a concurrent
        // hasPendingBindings sees it.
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
        // Always false: this binding accepts no variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // nothing is bound
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBindPhoneBinding>inflate(inflater, R.layout.activity_bind_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then applies the same tag check as bind(View).
        return bind(inflater.inflate(R.layout.activity_bind_phone, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBindPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or one from another layout throws; a root already wrapped by this binding
        // also fails, because its tag was cleared.
        if (!"layout/activity_bind_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindPhoneBinding(bindingComponent, view);
    }
}
