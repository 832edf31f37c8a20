/*
 * Binds one AlbumBean.PhotosBean to a layout that holds a single image view. setPhoto or
 * setVariable registers the photo for change events and marks it dirty. onChangePhoto marks the
 * photo dirty again when the photo or its image changes. executeBindings then loads the photo's
 * image path into the view through ImageUtil.load. The dirty bits in mDirtyFlags are guarded by
 * the lock on this binding.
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

import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.AlbumBean;
import com.dorrivex.reslibrary.utils.ImageUtil;

public class ItemStarPhotoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final ImageView img;
    // variables
    @Nullable
    private AlbumBean.PhotosBean mPhoto;
    // root view
    @NonNull
    private final LinearLayout container;

    // status bit flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects two views: index 0 is the LinearLayout root and index 1 the image. The
     * 1 passed to super is the single observed local field, which is the photo.
     */
    public ItemStarPhotoBinding(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.img = (ImageView) bindings[1];
        this.img.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // This leaves only bit 0x4 set, so the first executeBindings loads the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the one mask 0x7 used in executeBindings, so it always forces an
            // image load.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 125 is accepted; any other id returns false and leaves the photo
            // unchanged.
            case 125:
                setPhoto((AlbumBean.PhotosBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPhoto(@Nullable AlbumBean.PhotosBean Photo) {
        // Registering at local field 0 routes later change events from this photo to onChangePhoto
        // and detaches the previous photo.
        updateRegistration(0, Photo);
        this.mPhoto = Photo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Nullable
    public AlbumBean.PhotosBean getPhoto() {
        return mPhoto;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePhoto((AlbumBean.PhotosBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangePhoto(AlbumBean.PhotosBean Photo, int fieldId) {
        // Field id 0 sets 0x1 and id 69 sets 0x2, the image bit in the flag mapping. Any other id
        // returns false, so no rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 69: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during binding
        // is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrivex.reslibrary.bean.AlbumBean.PhotosBean photo = mPhoto;
        java.lang.String photoImage = null;

        // All three bits share the mask 0x7, so any dirty bit reloads the image. A null photo
        // leaves the path null, and null is passed to ImageUtil.load.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (photo != null) {
                        // read photo.image
                        photoImage = photo.getImage();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageUtil.load(this.img, photoImage);
        }
    }
    /* flag mapping
        flag 0 (0x1L): photo
        flag 1 (0x2L): photo.image
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static ItemStarPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStarPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the photo layout into root as attachToRoot says, and returns
        // its binding.
        return DataBindingUtil.<ItemStarPhotoBinding>inflate(inflater, R.layout.item_star_photo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStarPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStarPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_star_photo, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStarPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStarPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag; otherwise a RuntimeException reports the tag that
        // was found.
        if (!"layout/item_star_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStarPhotoBinding(bindingComponent, view);
    }
}
