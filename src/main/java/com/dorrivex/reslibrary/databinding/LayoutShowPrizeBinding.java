/*
 * Wraps the prize display layout, which has no variables and binds nothing, so the binding only
 * looks up the root LinearLayout and the image, text and layout views beneath it and exposes them
 * as public fields for calling code to set. The static bind and inflate methods create it from the
 * layout_show_prize resource, either detached or through DataBindingUtil under a parent.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrivex.moduo.R;

public class LayoutShowPrizeBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids map to slots 1 through 13 in the order the constructor's casts use; the root takes
        // slot 0, giving 14 slots.
        sViewsWithIds.put(R.id.img_prize_bg, 1);
        sViewsWithIds.put(R.id.iv_notthing, 2);
        sViewsWithIds.put(R.id.img_prize, 3);
        sViewsWithIds.put(R.id.iv_gashapon, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.award_info, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_show_ll, 8);
        sViewsWithIds.put(R.id.tv_show, 9);
        sViewsWithIds.put(R.id.tv_show_get_coin, 10);
        sViewsWithIds.put(R.id.receiving_info, 11);
        sViewsWithIds.put(R.id.tv_contact, 12);
        sViewsWithIds.put(R.id.tv_address, 13);
    }

    public final android.widget.LinearLayout awardInfo;
    public final android.support.v7.widget.AppCompatImageView imgPrize;
    public final android.support.v7.widget.AppCompatImageView imgPrizeBg;
    public final android.support.v7.widget.AppCompatImageView ivClose;
    public final android.support.v7.widget.AppCompatImageView ivGashapon;
    public final android.support.v7.widget.AppCompatImageView ivNotthing;
    public final android.widget.LinearLayout receivingInfo;
    public final android.support.v7.widget.AppCompatTextView tvAddress;
    public final android.support.v7.widget.AppCompatTextView tvContact;
    public final android.support.v7.widget.AppCompatTextView tvShow;
    public final android.support.v7.widget.AppCompatTextView tvShowGetCoin;
    public final android.widget.LinearLayout tvShowLl;
    public final android.support.v7.widget.AppCompatTextView tvTitle;
    private final android.widget.LinearLayout contentLayout;
    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutShowPrizeBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are registered, matching onFieldChange returning false for every
        // change.
        super(bindingComponent, root, 0);
        // Slot indexes must follow sViewsWithIds; if the layout puts a different view type in a
        // slot, the cast below throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.awardInfo = (android.widget.LinearLayout) bindings[6];
        this.imgPrize = (android.support.v7.widget.AppCompatImageView) bindings[3];
        this.imgPrizeBg = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.ivClose = (android.support.v7.widget.AppCompatImageView) bindings[5];
        this.ivGashapon = (android.support.v7.widget.AppCompatImageView) bindings[4];
        this.ivNotthing = (android.support.v7.widget.AppCompatImageView) bindings[2];
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's binding tag is cleared; the remaining views are located by id.
        this.contentLayout.setTag(null);
        this.receivingInfo = (android.widget.LinearLayout) bindings[11];
        this.tvAddress = (android.support.v7.widget.AppCompatTextView) bindings[13];
        this.tvContact = (android.support.v7.widget.AppCompatTextView) bindings[12];
        this.tvShow = (android.support.v7.widget.AppCompatTextView) bindings[9];
        this.tvShowGetCoin = (android.support.v7.widget.AppCompatTextView) bindings[10];
        this.tvShowLl = (android.widget.LinearLayout) bindings[8];
        this.tvTitle = (android.support.v7.widget.AppCompatTextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public static LayoutShowPrizeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutShowPrizeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged layout/layout_show_prize_0 is accepted; any other tag, including
        // null, throws RuntimeException before construction.
        if (!"layout/layout_show_prize_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutShowPrizeBinding(bindingComponent, view);
    }

    public static LayoutShowPrizeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutShowPrizeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the root's layout parameters from
        // the XML are not applied and the caller must add the view itself.
        return bind(inflater.inflate(R.layout.layout_show_prize, null, false), bindingComponent);
    }

    public static LayoutShowPrizeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutShowPrizeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil performs the inflation, and the cast relies on this
        // layout mapping to this class.
        return (LayoutShowPrizeBinding) DataBindingUtil.inflate(inflater, R.layout.layout_show_prize, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets just bit 0x1, the single flag this binding uses, then requests a rebind.
            mDirtyFlags = 0x1L;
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
        // The layout has no variables, so every id is reported as not set.
        boolean variableSet = false;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass has nothing to write; it only clears the flags.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
