/*
 * Exposes the settings layout as typed fields: three LinearLayout rows, four TextViews and the
 * root LinearLayout. The static inflate and bind methods converge on the constructor, which maps
 * the view tree in one pass, assigns each slot to its field, records the binding on the root and
 * requests a first rebind. With no variables or watched fields, rebinding does nothing but clear
 * mDirtyFlags, which every method reads or writes under the instance lock.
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
 * Binding for activity_setting (the settings screen); no variables, views found by id.
 */
public class ActivitySettingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_account, 1);
        sViewsWithIds.put(R.id.tv_address, 2);
        sViewsWithIds.put(R.id.ll_notification, 3);
        sViewsWithIds.put(R.id.ll_clearCache, 4);
        sViewsWithIds.put(R.id.tv_cache_size, 5);
        sViewsWithIds.put(R.id.tv_version, 6);
        // Slots follow id order from 1 to 7 and mix rows with text views: ll_account is 1,
        // tv_address is 2 and tv_unLogin is 7, while slot 0 stays the root.
        sViewsWithIds.put(R.id.tv_unLogin, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llAccount;
    @NonNull
    public final android.widget.LinearLayout llClearCache;
    @NonNull
    public final android.widget.LinearLayout llNotification;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvCacheSize;
    @NonNull
    public final android.widget.TextView tvUnLogin;
    @NonNull
    public final android.widget.TextView tvVersion;

    /**
     * All bits are set at the start, so the binding is dirty before invalidateAll reduces the
     * flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots hold the root plus seven ids, and the count must stay one past the largest
        // slot, here 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked on the root.
        this.mboundView0.setTag(null);
        this.llAccount = (android.widget.LinearLayout) bindings[1];
        this.tvAddress = (android.widget.TextView) bindings[2];
        this.llNotification = (android.widget.LinearLayout) bindings[3];
        this.llClearCache = (android.widget.LinearLayout) bindings[4];
        this.tvCacheSize = (android.widget.TextView) bindings[5];
        this.tvVersion = (android.widget.TextView) bindings[6];
        // Every cast relies on the layout's view type for that id; changing a row to another type
        // throws ClassCastException here.
        this.tvUnLogin = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is the only flag needed, since nothing is bound, and it keeps
            // hasPendingBindings true until executeBindings runs.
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
        // Every id is rejected because the layout declares no variables.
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
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attach, then routes through bind so the tag check still
        // guards the constructor.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without a tag yields null, which equals rejects without throwing, so the
        // RuntimeException reports it.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
}
