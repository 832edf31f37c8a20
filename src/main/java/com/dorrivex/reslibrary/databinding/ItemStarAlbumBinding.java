/*
 * Binds an AlbumBean to the item_star_album layout, which is a card with an image and three text
 * views, using a dirty-bit scheme. setAlbumBean, or a bean field change routed through
 * onFieldChange, marks bits in mDirtyFlags and requests a rebind. executeBindings then recomputes
 * only the values whose bits are set. Bit 1 stands for the whole bean, bits 2, 4, 8 and 16 track
 * the cover, time, name and count, and 32 forces a full refresh.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.AlbumBean;
import com.dorrivex.reslibrary.utils.DateUtil;
import com.dorrivex.reslibrary.utils.ImageUtil;

public class ItemStarAlbumBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views exist, so every one of the five slots is a bound view.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final CardView cardView;
    public final ImageView img;
    public final TextView title;
    private AlbumBean mAlbumBean;
    private long mDirtyFlags;
    private final TextView mboundView2;
    private final TextView mboundView4;
    public ItemStarAlbumBinding(DataBindingComponent bindingComponent, View root) {
        // One observed-object slot, filled in slot 0 by setAlbumBean.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Five slots, 0 to 4: the card root, the image, two unnamed text views and the title.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.img = (ImageView) bindings[1];
        this.img.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.title = (TextView) bindings[3];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemStarAlbumBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStarAlbumBinding bind(View view, DataBindingComponent component) {
        // Any view whose tag does not name this layout throws instead of being bound.
        if ("layout/item_star_album_0".equals(view.getTag())) {
            return new ItemStarAlbumBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ItemStarAlbumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStarAlbumBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.item_star_album, null, false), component);
    }

    public static ItemStarAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStarAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (ItemStarAlbumBinding) DataBindingUtil.inflate(inflater, R.layout.item_star_album, root, attachToRoot, component);
    }

    public AlbumBean getAlbumBean() {
        return this.mAlbumBean;
    }

    public void setAlbumBean(AlbumBean AlbumBean) {
        // Moves the change listener from the previous bean to the new one before the field is
        // replaced.
        updateRegistration(0, AlbumBean);
        this.mAlbumBean = AlbumBean;

        synchronized (this) {
            // Bit 1 appears in every mask, so a new bean refreshes all four values.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 6:
                setAlbumBean((AlbumBean) variable);
                return true;
            default:
                return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 32 is in every mask (35, 37, 41, 49), so each view is rebound; earlier bits are
            // replaced.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean z = true;
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                z = false;
            }
        }
        return z;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAlbumBean((AlbumBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 37 sets 2, which only mask 35 (32|2|1) tests, so just the image reloads. Id 187
     * sets 4 for the date, 100 sets 8 for the name and 33 sets 16 for the count. Id 0 sets 1, and
     * other ids return false.
     */
    private boolean onChangeAlbumBean(AlbumBean AlbumBean, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 33:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 37:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 100:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 187:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /*实际绑定*/
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so changes made while binding trigger a
        // later pass rather than being dropped.
        long dirtyFlags = 0;
        int count = 0;
        String name = null;
        String cover = null;
        int time = 0;
        String text_time = null;
        String sheet_num = null;
        // Dates are always shown in the DateUtil.FORMAT_YMD pattern.
        String dateFormat = DateUtil.FORMAT_YMD;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AlbumBean albumBean = this.mAlbumBean;
        // 63 covers bits 1 through 32; with none of them set, no getter runs and no view is
        // touched.
        if ((dirtyFlags & 63) != 0) {
            if ((dirtyFlags & 49) != 0) {
                // A null bean counts as 0 items, and that 0 is still formatted into the count
                // text.
                count = albumBean != null ? albumBean.getCount() : 0;
                sheet_num = String.format(this.mboundView4.getResources().getString(R.string.sheet_num), Integer.valueOf(count));
            }
            if ((dirtyFlags & 41) != 0) {
                name = albumBean != null ? albumBean.getName() : null;
            }
            if ((dirtyFlags & 35) != 0) {
                cover = albumBean != null ? albumBean.getCover() : null;
            }
            if ((dirtyFlags & 37) != 0) {
                // A null bean gives time 0, which is still passed to the date formatter.
                time = albumBean != null ? albumBean.getTime() : 0;
                text_time = DateUtil.getFormatStr(time, dateFormat);
            }
        }
        if ((dirtyFlags & 35) != 0) {
            // The image reloads only when the cover bit, a new bean or a full refresh asked for
            // it.
            ImageUtil.load(this.img, cover);
        }
        if ((dirtyFlags & 37) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, text_time);
        }
        if ((dirtyFlags & 49) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, sheet_num);
        }
        if ((dirtyFlags & 41) != 0) {
            // The title text is refreshed only for bits 8, 1 or 32, so changes to other fields
            // leave it as it is.
            TextViewBindingAdapter.setText(this.title, name);
        }
    }
}
