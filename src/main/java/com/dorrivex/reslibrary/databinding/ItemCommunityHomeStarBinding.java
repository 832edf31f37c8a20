/*
 * Binds the item_community_home_star layout to an ArtistBean, pushing the bean's header image,
 * name and attention flag into an ImageView and two TextViews. setArtistBean registers the bean as
 * observed local field 0, so its property notifications arrive in onFieldChange, which sets one
 * dirty bit per property. executeBindings takes a snapshot of those bits, reads only the
 * properties whose bits are set and updates only the matching views. Bits: 0x1 whole bean, 0x2
 * header, 0x4 attention, 0x8 name, 0x10 full refresh.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.ArtistBean;
import com.dorrivex.reslibrary.utils.ImageUtil;

public class ItemCommunityHomeStarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id; mapBindings locates every slot through the binding tags in
        // the layout.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    private ArtistBean mArtistBean;
    public final ImageView headImg;
    private final LinearLayout mboundView0;
    public final TextView name;
    public final TextView tvAttention;

    public ItemCommunityHomeStarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Four slots: 0 root, 1 head image, 2 attention text, 3 name.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.headImg = (ImageView) bindings[1];
        this.headImg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[3];
        this.name.setTag(null);
        this.tvAttention = (TextView) bindings[2];
        this.tvAttention.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-refresh bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 sits above the four property bits, and every mask in executeBindings includes
            // it, so a full refresh rewrites all three views.
            mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        switch (variableId) {
            // 8 is the variable id this layout uses for its ArtistBean. Any other id returns
            // false, and a value of another type fails the cast.
            case 8:
                setArtistBean((ArtistBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setArtistBean(ArtistBean Bean) {
        // Registers the bean under local field 0, the slot that onFieldChange dispatches on.
        updateRegistration(0, Bean);
        this.mArtistBean = Bean;
        synchronized (this) {
            // 0x1 is part of every mask, so a new bean refreshes all three views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies under id 8, the same id that setVariable accepts.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public ArtistBean getArtistBean() {
        return mArtistBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeArtistBean((ArtistBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeArtistBean(ArtistBean Bean, int fieldId) {
        // The mapping from field ids to properties follows from the bit each one sets, traced
        // through the 0x13, 0x15 and 0x19 tests below: 65 feeds the header, 75 the attention flag
        // and 100 the name. Unlisted ids return false and trigger nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 65: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 75: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 100: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean Bean_isAttentionInt1 = false;
        java.lang.String Beanheader = null;
        java.lang.String Beanname = null;
        int Bean_isAttention = 0;
        // The field is read once, so every property in this pass comes from the same bean. A null
        // bean leaves the header and name null and the attention value 0.
        com.dorrivex.reslibrary.bean.ArtistBean Bean = mArtistBean;
        int Bean_isAttentionInt1ViewVISIBLEViewGONE = 0;


        // 0x1f is the union of all five bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 is full refresh 0x10 | header 0x2 | bean 0x1.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (Bean != null) {
                        // read Bean.header
                        Beanheader = Bean.getHeader();
                    }
            }
            // 0x15 is 0x10 | attention 0x4 | 0x1. Example: an isAttention of 1 gives VISIBLE,
            // while 0, 2 or a null bean give GONE.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (Bean != null) {
                        // read Bean.isAttention
                        Bean_isAttention = Bean.getIsAttention();
                    }


                    // read Bean.isAttention == 1
                    Bean_isAttentionInt1 = (Bean_isAttention) == (1);
                // This test is always true inside this block. The 0x40 and 0x20 bits record which
                // branch was taken and are set only on the local copy, never on mDirtyFlags.
                if((dirtyFlags & 0x15L) != 0) {
                    if(Bean_isAttentionInt1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read Bean.isAttention == 1 ? View.VISIBLE : View.GONE
                    Bean_isAttentionInt1ViewVISIBLEViewGONE = ((Bean_isAttentionInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x19 is 0x10 | name 0x8 | 0x1.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (Bean != null) {
                        // read Bean.name
                        Beanname = Bean.getName();
                    }
            }
        }
        // View writes happen after all reads and reuse the same masks. A header-only notification
        // (0x2) therefore reloads the image and leaves the name and attention views untouched.
        if ((dirtyFlags & 0x13L) != 0) {

            ImageUtil.load(this.headImg, Beanheader);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.name, Beanname);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.tvAttention.setVisibility(Bean_isAttentionInt1ViewVISIBLEViewGONE);
        }
    }

    /**
     * @param inflater  LayoutInflater
     * @param root      ViewGroup
     * @param attachToRoot boolean If true, this binding's view will be added as a child of the given root view.
     * Otherwise, root is only used to supply layout parameters.
     */
    public static ItemCommunityHomeStarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater  LayoutInflater
     * @param root      ViewGroup
     * @param attachToRoot
     * @param bindingComponent  DataBindingComponent
     */
    public static ItemCommunityHomeStarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding and attaches the root to the parent when
        // attachToRoot is true.
        return DataBindingUtil.<ItemCommunityHomeStarBinding>inflate(inflater, R.layout.item_community_home_star, root, attachToRoot, bindingComponent);
    }

    /**
     * @param inflater  LayoutInflater
     */
    public static ItemCommunityHomeStarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater  LayoutInflater
     * @param bindingComponent  DataBindingComponent
     */
    public static ItemCommunityHomeStarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the inflated root gets no container layout parameters.
        return bind(inflater.inflate(R.layout.item_community_home_star, null, false), bindingComponent);
    }

    /**
     * @param view  The root view of inflated layout.
     */
    public static ItemCommunityHomeStarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param view  The root view of inflated layout.
     * @param bindingComponent  DataBindingComponent
     */
    public static ItemCommunityHomeStarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker. The check runs before the
        // constructor clears that tag.
        if (!"layout/item_community_home_star_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityHomeStarBinding(bindingComponent, view);
    }
}
