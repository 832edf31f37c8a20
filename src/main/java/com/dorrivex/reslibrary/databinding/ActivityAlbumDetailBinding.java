/*
 * Binds an AlbumBean one way to the album detail header: the bean's name, formatted date and
 * formatted count are shown in three text views. The banner, toolbar, list, app bar and refresh
 * views are only exposed as fields. setAlbumBean registers the bean so its property changes reach
 * onFieldChange, which records dirty bits. executeBindings then recomputes and sets only the texts
 * whose bits are set. The inflate and bind factories create instances after checking the root
 * view's layout tag.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.baselibrary.widget.CustomSwipeToRefresh;
import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.AlbumBean;
import com.dorrivex.reslibrary.utils.DateUtil;
import com.dorrivex.reslibrary.widget.BannerView;

public class ActivityAlbumDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Layout ids of views with no binding expression, mapped to slots 4 to 10 of the bindings
     * array; slots 0 to 3 are the root and the three text views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CoordinatorLayout contentContainer;
    public final LinearLayout llHeader;
    public final AppBarLayout mAppBarLayout;
    public final BannerView mBanner;
    public final RecyclerView mRecyclerView;
    public final CustomSwipeToRefresh mSwipeRefreshLayout;
    public final CommonToolbar mToolbar;
    private AlbumBean mAlbumBean;
    /**
     * Dirty bits as listed in the flag mapping at the end. Set to all ones here, then replaced
     * with 0x10 by invalidateAll in the constructor. Every access locks on this.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final AppCompatTextView nameText;
    @Nullable
    private final AppCompatTextView dateText;
    @Nullable
    private final AppCompatTextView countText;

    static {
        sViewsWithIds.put(R.id.mSwipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.content_container, 5);
        sViewsWithIds.put(R.id.mAppBarLayout, 6);
        sViewsWithIds.put(R.id.ll_header, 7);
        sViewsWithIds.put(R.id.mBanner, 8);
        sViewsWithIds.put(R.id.mToolbar, 9);
        sViewsWithIds.put(R.id.mRecyclerView, 10);
    }

    /**
     * One observed local field, the bean in slot 0. The root and the three text views have their
     * binding tags cleared after mapBindings finds them. invalidateAll then schedules the first
     * pass that fills all three texts.
     */
    public ActivityAlbumDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.contentContainer = (CoordinatorLayout) bindings[5];
        this.llHeader = (LinearLayout) bindings[7];
        this.mAppBarLayout = (AppBarLayout) bindings[6];
        this.mBanner = (BannerView) bindings[8];
        this.mRecyclerView = (RecyclerView) bindings[10];
        this.mSwipeRefreshLayout = (CustomSwipeToRefresh) bindings[4];
        this.mToolbar = (CommonToolbar) bindings[9];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        this.dateText = (AppCompatTextView) bindings[2];
        this.dateText.setTag(null);
        this.countText = (AppCompatTextView) bindings[3];
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, which every mask in executeBindings includes, so the next pass
     * recomputes name, date and count.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 6 is the only one accepted; any other id returns false without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 6:
                setAlbumBean((AlbumBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * updateRegistration moves change observation to the new bean before it is stored. Bit 0x1
     * belongs to every mask, so all three texts are recomputed. With a null bean the name becomes
     * null text, while date and count are formatted from 0.
     */
    public void setAlbumBean(@Nullable AlbumBean AlbumBean) {
        updateRegistration(0, AlbumBean);
        this.mAlbumBean = AlbumBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public AlbumBean getAlbumBean() {
        return mAlbumBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAlbumBean((AlbumBean) object, fieldId);
        }
        return false;
    }

    /**
     * Property id 0 sets the whole-bean bit 0x1. Id 100 sets the name bit 0x2, 187 the time bit
     * 0x4 and 33 the count bit 0x8. Any other id returns false and is ignored.
     */
    private boolean onChangeAlbumBean(AlbumBean AlbumBean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 33) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 100) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 187) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the bits under the lock, so changes made during the pass are kept for the
     * next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String albumBeanName = null;
        java.lang.String stringFormatAlbumBeanCount = null;
        java.lang.String dateUtilStringFormatAlbumBeanTime = null;
        java.lang.String dateUtilFORMAT_YMD = null;
        int albumBeanTime = 0;
        int albumBeanCount = 0;
        // albumBean
        AlbumBean albumBean = mAlbumBean;

        // The format constant is read only under 0x15, the same mask that governs recomputing and
        // setting the date below.
        if ((dirtyFlags & 0x15L) != 0) {

            // read DateUtil.FORMAT_YMD
            dateUtilFORMAT_YMD = DateUtil.FORMAT_YMD;
        }
        // Each value is derived only under its own mask: name 0x13, date 0x15, count 0x19. For
        // example, a count change alone gives dirtyFlags 0x8, which matches only 0x19, so only
        // countText is reformatted.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                // With no bean the count stays 0 and is still formatted into the sheet_num string,
                // so countText gets that string with 0 rather than being cleared.
                if (albumBean != null) {
                    // read albumBean.count
                    albumBeanCount = albumBean.getCount();
                }

                // read String.format(countText.getResources().getString(R.string.sheet_num), albumBean.count)
                stringFormatAlbumBeanCount = String.format(countText.getResources().getString(R.string.sheet_num), albumBeanCount);
            }
            if ((dirtyFlags & 0x13L) != 0) {

                // read albumBean.name
                albumBeanName = ((albumBean) != (null)) ? (albumBean.getName()) : (null);
            }
            if ((dirtyFlags & 0x15L) != 0) {

                // Likewise a missing bean leaves time at 0, which is still passed to
                // DateUtil.getFormatStr with FORMAT_YMD.
                if (albumBean != null) {
                    // read albumBean.time
                    albumBeanTime = albumBean.getTime();
                }

                // read DateUtil.getFormatStr(albumBean.time, DateUtil.FORMAT_YMD)
                dateUtilStringFormatAlbumBeanTime = DateUtil.getFormatStr(albumBeanTime, dateUtilFORMAT_YMD);
            }
        }
        // Views are written under the same masks their values were computed under. A value not
        // computed in this pass is still null and must not overwrite the view.
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, albumBeanName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, dateUtilStringFormatAlbumBeanTime);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.countText, stringFormatAlbumBeanCount);
        }
    }

    /**
     * Falls back to the default binding component.
     */
    @NonNull
    public static ActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAlbumDetailBinding) DataBindingUtil.<ActivityAlbumDetailBinding>inflate(inflater, R.layout.activity_album_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and routes through bind, so the layout tag check still applies.
     */
    @NonNull
    public static ActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_album_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAlbumDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException naming the tag found when the view's tag is not the
     * activity_album_detail layout tag.
     */
    @NonNull
    public static ActivityAlbumDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_album_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAlbumDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): albumBean
        flag 1 (0x2L): albumBean.name
        flag 2 (0x4L): albumBean.time
        flag 3 (0x8L): albumBean.count
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
