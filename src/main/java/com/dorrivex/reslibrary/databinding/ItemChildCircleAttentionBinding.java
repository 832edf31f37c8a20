/*
 * Binds one ArtistBean to an item_child_circle_attention row. Its header is the only data pushed
 * into a view, through ImageUtil.loadHeader on the unnamed ImageView. setArtistBean (or
 * setVariable) stores the bean, registers this binding as its observer in slot 0 and marks it
 * dirty. Later property changes on the bean come back through onFieldChange as dirty bits.
 * executeBindings takes and clears those bits and reloads the image when any of them is set, since
 * all three share one mask.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.ArtistBean;

/**
 * Binds item_child_circle_attention to one ArtistBean: only its header image. The title, red dot
 * and arrow are found by id and set by the adapter.
 */
public class ItemChildCircleAttentionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 is left out of this map: the image in that slot is bound to data, and the constructor
     * clears its tag the same way it clears the root's.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.red_dot, 3);
        sViewsWithIds.put(R.id.iv_arrow, 4);
    }
    // views
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    public final TextView redDot;
    @NonNull
    public final AppCompatTextView tvTitle;
    // variables
    @Nullable
    private ArtistBean mArtistBean;

    /**
     * -1 covers every bit; the constructor's invalidateAll replaces it with 0x4, the
     * invalidate-all bit.
     */
    private long mDirtyFlags = -1L;

    public ItemChildCircleAttentionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 reserves a single observer slot, the one setArtistBean fills at index 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        // The bound image's tag is cleared like the root's, while the three id-found views keep
        // theirs.
        this.mboundView1.setTag(null);
        this.tvTitle = (AppCompatTextView) bindings[2];
        this.redDot = (TextView) bindings[3];
        this.ivArrow = (ImageView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside executeBindings' 0x7 mask, so a full invalidation reloads the image.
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
        // Returns true only for the id mapped to the bean; any other id leaves this binding
        // unchanged and reports false.
        boolean variableSet = true;
        switch (variableId) {
            case 8: // artistBean
                setArtistBean((ArtistBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setArtistBean(@Nullable ArtistBean artistBean) {
        // Moves the slot-0 observer to this bean, so changes on a previously set bean stop marking
        // this row dirty.
        updateRegistration(0, artistBean);
        this.mArtistBean = artistBean;
        synchronized (this) {
            // Setting the same bean again still sets 0x1 and rebinds.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding, separately from the rebind requested next.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public ArtistBean getArtistBean() {
        return mArtistBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; any other index falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeArtistBean((ArtistBean) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true for the whole-object id or the header id. For example, a change with fieldId 65
     * sets 0x2, which hits the 0x7 mask and reloads the image. Any other field id returns false
     * and triggers no pass.
     */
    private boolean onChangeArtistBean(ArtistBean artistBean, int fieldId) {
        if (fieldId == 0) { // _all
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 65) { // header
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change arriving mid-pass sets fresh bits
        // and gets its own pass instead of being erased.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String header = null;
        // Read once into a local, so the whole pass works on one bean even if setArtistBean runs
        // meanwhile.
        ArtistBean artistBean = mArtistBean;

        if ((dirtyFlags & 0x7L) != 0) {

                // With no bean, header stays null, and null is still passed to loadHeader below.
                if (artistBean != null) {
                    // read artistBean.header
                    header = artistBean.getHeader();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.dorrivex.reslibrary.utils.ImageUtil.loadHeader(this.mboundView1, header);
        }
    }

    @NonNull
    public static ItemChildCircleAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChildCircleAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemChildCircleAttentionBinding) DataBindingUtil.inflate(inflater, R.layout.item_child_circle_attention, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemChildCircleAttentionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChildCircleAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_child_circle_attention, null, false), bindingComponent);
    }
    @NonNull
    public static ItemChildCircleAttentionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChildCircleAttentionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_child_circle_attention_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChildCircleAttentionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): artistBean._all
        flag 1 (0x2L): artistBean.header
        flag 2 (0x4L): null
    flag mapping end*/
}
