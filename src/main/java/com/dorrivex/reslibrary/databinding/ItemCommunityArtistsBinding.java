/*
 * Binds one CircleBean to an item_community_artists row. headerImg is loaded into a
 * CircleImageView through ImageUtil.loadHeader, name goes to tvTypeName, and lastPostReply becomes
 * both the text and the visibility of redDot. The bean is observed in slot 0, and each tracked
 * property sets its own dirty bit in onFieldChange. executeBindings takes the bits, derives the
 * count text and visibility together, and touches only the views whose masks match. The three
 * bound views are public fields, so an adapter can also reach them directly.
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
import com.dorrivex.reslibrary.bean.CircleBean;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds item_community_artists to one CircleBean: headerImg, name, and lastPostReply shown in
 * redDot (hidden at 0, capped at 99).
 */
public class ItemCommunityArtistsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map: all four views are found without ids, and the constructor clears each one's tag
     * after the lookup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final CircleImageView imgHeadpic;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shows the reply count set by executeBindings; text or visibility set on it elsewhere is
     * overwritten on the next pass that matches 0x19.
     */
    @NonNull
    public final TextView redDot;
    @NonNull
    public final TextView tvTypeName;
    // variables
    @Nullable
    private CircleBean mCircleBean;

    /**
     * -1 until the constructor's invalidateAll writes 0x10, the bit that sits in every view mask.
     */
    private long mDirtyFlags = -1L;

    public ItemCommunityArtistsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot, for the CircleBean registered at index 0.
        super(bindingComponent, root, 1);
        // Four entries, for the root, the image, the name text and the red dot, matching the casts
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imgHeadpic = (CircleImageView) bindings[1];
        this.imgHeadpic.setTag(null);
        this.tvTypeName = (TextView) bindings[2];
        this.tvTypeName.setTag(null);
        this.redDot = (TextView) bindings[3];
        this.redDot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        // Accepts only the circleBean id; a value of another type under that id fails the cast
        // with a ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 17: // circleBean
                setCircleBean((CircleBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCircleBean(@Nullable CircleBean circleBean) {
        // Observes the new bean in slot 0, replacing whatever was watched before, then stores it
        // and marks the whole bean dirty.
        updateRegistration(0, circleBean);
        this.mCircleBean = circleBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own listeners, separately from the pass requested after it.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public CircleBean getCircleBean() {
        return mCircleBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCircleBean((CircleBean) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class schedule a pass. A field id outside the four checked
     * here returns false, so changes to other properties never redraw the row.
     */
    private boolean onChangeCircleBean(CircleBean circleBean, int fieldId) {
        if (fieldId == 0) { // _all
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 66) { // headerImg
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 100) { // name
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 90) { // lastPostReply
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and zeroed together under the lock; a change that lands during
            // the pass sets new bits rather than being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String headerImg = null;
        java.lang.String name = null;
        // Stays 0 when the bean is null, which below hides redDot and sets its text to "0".
        int lastPostReply = 0;
        int lastPostReplyInt0ViewVISIBLEViewGONE = 0;
        java.lang.String stringValueOfLastPostReplyInt99 = null;
        CircleBean circleBean = mCircleBean;

        // Enters when any of the five bits is set; otherwise every local keeps its default and no
        // view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x13L) != 0)) {

                    if (circleBean != null) {
                        // read circleBean.headerImg
                        headerImg = circleBean.getHeaderImg();
                    }
            }
            if (((dirtyFlags & 0x15L) != 0)) {

                    if (circleBean != null) {
                        // read circleBean.name
                        name = circleBean.getName();
                    }
            }
            // Example: lastPostReply 150 gives the text "99" and VISIBLE, 7 gives "7" and VISIBLE,
            // and 0 gives "0" and GONE. The cap only limits the top, so -2 shows "-2" and stays
            // visible.
            if (((dirtyFlags & 0x19L) != 0)) {

                    if (circleBean != null) {
                        // read circleBean.lastPostReply
                        lastPostReply = circleBean.getLastPostReply();
                    }
                    // read circleBean.lastPostReply != 0 ? View.VISIBLE : View.GONE
                    lastPostReplyInt0ViewVISIBLEViewGONE = (((lastPostReply) != (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read String.valueOf(circleBean.lastPostReply >= 99 ? 99 : circleBean.lastPostReply)
                    stringValueOfLastPostReplyInt99 = java.lang.String.valueOf((((lastPostReply) >= (99)) ? (99) : (lastPostReply)));
            }
        }
        // headerImg is reloaded only under 0x13, so a reply-count change alone never reloads the
        // picture.
        if ((dirtyFlags & 0x13L) != 0) {

            com.dorrivex.reslibrary.utils.ImageUtil.loadHeader(this.imgHeadpic, headerImg);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Text and visibility come from the same count in the same pass, so they always agree.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.redDot, stringValueOfLastPostReplyInt99);
            this.redDot.setVisibility(lastPostReplyInt0ViewVISIBLEViewGONE);
        }
        // For a name-only change (0x4), tvTypeName is the only view updated.
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeName, name);
        }
    }

    @NonNull
    public static ItemCommunityArtistsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommunityArtistsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommunityArtistsBinding) DataBindingUtil.inflate(inflater, R.layout.item_community_artists, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommunityArtistsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommunityArtistsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_community_artists, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCommunityArtistsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommunityArtistsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a null tag lands in the exception with the message
        // rather than in a NullPointerException.
        if (!"layout/item_community_artists_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityArtistsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): circleBean._all
        flag 1 (0x2L): circleBean.headerImg
        flag 2 (0x4L): circleBean.name
        flag 3 (0x8L): circleBean.lastPostReply
        flag 4 (0x10L): null
    flag mapping end*/
}
