/*
 * Binds the item_home_gallery layout, a CardView holding an image and a title, to a BannerBean by
 * reading its public imgUrl and title fields directly. The constructor passes zero observable
 * slots, and setBanner registers nothing. Changing fields on a bean that is already set therefore
 * triggers no pass; only setBanner or invalidateAll do. Bit 0x1 marks setBanner and bit 0x2 marks
 * invalidateAll. Because both views use the combined mask 0x3, any pass reloads the image and
 * resets the title together.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.BannerBean;
import com.dorrivex.reslibrary.utils.ImageUtil;

public class ItemHomeGalleryBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final CardView cardView;
    /**
     * Public so callers can reach the image and title views; the layout positions are 0 card, 1
     * image and 2 title.
     */
    public final AppCompatImageView img;
    public final TextView title;
    // variables
    private BannerBean mBanner;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemHomeGalleryBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, which is why onFieldChange below has no cases.
        super(bindingComponent, root, 0);
        // Three tagged views are expected: the card root and its two children.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.img = (AppCompatImageView) bindings[1];
        this.img.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone still matches the 0x3 mask, so a full rebind refreshes both views.
            mDirtyFlags = 0x2L;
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
        switch (variableId) {
            case 13: // banner
                setBanner((BannerBean) variable);
                return true;
        }
        return false;
    }

    public void setBanner(BannerBean Banner) {
        // Stored without registering a listener, unlike the beans in the other item bindings.
        this.mBanner = Banner;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 13 is the banner variable id, the id setVariable accepts.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public BannerBean getBanner() {
        return mBanner;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every slot id returns false.
        switch (localFieldId) {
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
        com.dorrivex.reslibrary.bean.BannerBean banner = mBanner;
        java.lang.String bannerImgUrl = null;
        java.lang.String bannerTitle = null;

        // Both fields are read under one null check; a null banner leaves both locals null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (banner != null) {
                    // read banner.imgUrl
                    bannerImgUrl = banner.imgUrl;
                    // read banner.title
                    bannerTitle = banner.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null URL is passed through to ImageUtil.load, and a null title goes to setText, so
            // an unset banner clears the title view.
            ImageUtil.load(this.img, bannerImgUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, bannerTitle);
        }
    }

    public static ItemHomeGalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeGalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemHomeGalleryBinding) DataBindingUtil.<ItemHomeGalleryBinding>inflate(inflater, R.layout.item_home_gallery, root, attachToRoot, bindingComponent);
    }

    public static ItemHomeGalleryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeGalleryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind so the tag check still runs.
        return bind(inflater.inflate(R.layout.item_home_gallery, null, false), bindingComponent);
    }

    public static ItemHomeGalleryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeGalleryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the view's tag is not the item_home_gallery root tag, including a null tag.
        if (!"layout/item_home_gallery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeGalleryBinding(bindingComponent, view);
    }
}
