/*
 * Binds the main layout: a NoScrollViewPager for pages, a RadioGroup of tab buttons with two plain
 * View fields beside them, and a message image. The constructor fills nine array slots from one
 * mapBindings walk and casts each into a final field. A wrong view type in the layout therefore
 * shows up as a ClassCastException at construction. The static inflate and bind overloads all end
 * there, and the dirty-flag methods only track whether the no-op binding pass has run.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dorrivex.baselibrary.widget.NoScrollViewPager;
import com.dorrivex.reslibrary.R;

/**
 * Binding for activity_main, the five-tab main screen; no variables, views found by id.
 */
public class ActivityMainBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Insertion order gives the slot numbers: pager 1, rg_tab 2, rb_lottery 3,
        // red_dot_gashapon 4, rb_ticket 5, red_dot_show 6, rb_me 7, img_msg 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mNoScrollViewPager, 1);
        sViewsWithIds.put(R.id.rg_tab, 2);
        sViewsWithIds.put(R.id.rb_lottery, 3);
        sViewsWithIds.put(R.id.red_dot_gashapon, 4);
        sViewsWithIds.put(R.id.rb_ticket, 5);
        sViewsWithIds.put(R.id.red_dot_show, 6);
        sViewsWithIds.put(R.id.rb_me, 7);
        sViewsWithIds.put(R.id.img_msg, 8);
    }
    // views
    @NonNull
    public final ImageView imgMsg;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final NoScrollViewPager mNoScrollViewPager;
    @NonNull
    public final RadioButton rbLottery;
    @NonNull
    public final RadioButton rbMe;
    @NonNull
    public final RadioButton rbTicket;
    /**
     * Cast to plain View, so any widget class in the layout satisfies it.
     */
    @NonNull
    public final View redDotGashapon;
    @NonNull
    public final View redDotShow;
    @NonNull
    public final RadioGroup rgTab;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root at 0 plus the eight id-mapped views at 1 to 8. The number must
        // cover the largest index in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mNoScrollViewPager = (NoScrollViewPager) bindings[1];
        this.rgTab = (RadioGroup) bindings[2];
        this.rbLottery = (RadioButton) bindings[3];
        this.redDotGashapon = (View) bindings[4];
        this.rbTicket = (RadioButton) bindings[5];
        this.redDotShow = (View) bindings[6];
        this.rbMe = (RadioButton) bindings[7];
        this.imgMsg = (ImageView) bindings[8];
        // Records this binding on the root view after all fields are set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Returns false for every id, as the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view property is written.
            mDirtyFlags = 0;
        }
        // nothing is bound
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Casts the binding that DataBindingUtil creates for activity_main.
        return (ActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflate followed by bind, so the tag check runs on the fresh root.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expected tag of an activity_main root. A mismatch throws, and the message includes the
        // actual tag.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
