/*
 * Shows one FunShareBean on a detail screen: its cover image, author line, date, title, praise
 * count and reply count. setFunShareBean stores the bean, registers for its change notifications
 * and sets bit 0x1. onChangeFunShareBean maps each field id the bean reports to its own bit.
 * executeBindings reads and clears the bits and refreshes only the views whose mask contains a set
 * bit. invalidateAll sets 0x40, which appears in every mask, so a full pass refreshes all six
 * views. The toolbar, web view, recommend list and other id-mapped views are only exposed as
 * fields for the caller to drive.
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
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivex.baselibrary.utils.DecimalUtil;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.FunShareBean;
import com.dorrivex.reslibrary.utils.DateUtil;
import com.dorrivex.reslibrary.utils.ImageUtil;

public class ActivityFunshareDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CoordinatorLayout contentContainer;
    @NonNull
    public final AppCompatImageView ivComment;
    @NonNull
    public final AppCompatImageView ivGivetea;
    @NonNull
    private final AppCompatImageView imgCover;
    @NonNull
    private final TextView authorView;
    @NonNull
    private final TextView dateView;
    @NonNull
    private final AppCompatTextView titleView;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * The bean currently shown. It is null until setFunShareBean is called, and until then the
     * views render default values.
     */
    @Nullable
    private FunShareBean mFunShareBean;
    @NonNull
    public final AppCompatTextView tvPraiseCount;
    @NonNull
    public final AppCompatTextView tvReplyCount;
    @NonNull
    public final FrameLayout llHeader;
    @NonNull
    public final AppBarLayout mAppBarLayout;
    @NonNull
    public final AppCompatTextView mRecommend;
    @NonNull
    public final RecyclerView mRecommendRecyclerView;
    @NonNull
    public final CommonToolbar mToolbar;
    @NonNull
    public final WebView mWebView;
    /**
     * Dirty bits: 0x1 means the bean was replaced or changed as a whole. Then 0x2 drives the
     * cover, 0x4 the author, 0x8 the title, 0x10 the reply count, 0x20 the praise count, and 0x40
     * requests a full pass.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 7 to 15. Slots 1 to 6 belong to the six bound views, which
        // mapBindings finds by their layout tags instead.
        sViewsWithIds.put(R.id.content_container, 7);
        sViewsWithIds.put(R.id.mAppBarLayout, 8);
        sViewsWithIds.put(R.id.ll_header, 9);
        sViewsWithIds.put(R.id.mToolbar, 10);
        sViewsWithIds.put(R.id.mWebView, 11);
        sViewsWithIds.put(R.id.mRecommend, 12);
        sViewsWithIds.put(R.id.mRecommendRecyclerView, 13);
        sViewsWithIds.put(R.id.iv_comment, 14);
        sViewsWithIds.put(R.id.iv_givetea, 15);
    }

    public ActivityFunshareDetailBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // One observable slot, local field 0, reserved for the bean that setFunShareBean
        // registers.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Sixteen slots: the root, the six tag-found views and the nine id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, ActivityFunshareDetailBinding.sIncludes, ActivityFunshareDetailBinding.sViewsWithIds);
        this.contentContainer = (CoordinatorLayout) bindings[7];
        this.ivComment = (AppCompatImageView) bindings[14];
        this.ivGivetea = (AppCompatImageView) bindings[15];
        this.llHeader = (FrameLayout) bindings[9];
        this.mAppBarLayout = (AppBarLayout) bindings[8];
        this.mRecommend = (AppCompatTextView) bindings[12];
        this.mRecommendRecyclerView = (RecyclerView) bindings[13];
        this.mToolbar = (CommonToolbar) bindings[10];
        this.mWebView = (WebView) bindings[11];
        (this.imgCover = (AppCompatImageView) bindings[1]).setTag(null);
        (this.authorView = (TextView) bindings[2]).setTag(null);
        (this.dateView = (TextView) bindings[3]).setTag(null);
        (this.titleView = (AppCompatTextView) bindings[4]).setTag(null);
        // The root and each tag-found view have their lookup tag cleared once mapped, so the tag
        // no longer marks them.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        (this.tvPraiseCount = (AppCompatTextView) bindings[6]).setTag(null);
        (this.tvReplyCount = (AppCompatTextView) bindings[5]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask executeBindings tests (0x41, 0x43, 0x45, 0x49, 0x51, 0x61), so
            // this refreshes all six views, even while the bean is null.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 55 is the only id accepted; it is also the id passed to notifyPropertyChanged
            // when the bean is set.
            case 55: {
                this.setFunShareBean((FunShareBean) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setFunShareBean(@Nullable final FunShareBean funShareBean) {
        // Moves the listener in local slot 0 onto the new bean, so its later notifications reach
        // onFieldChange with localFieldId 0.
        this.updateRegistration(0, funShareBean);
        this.mFunShareBean = funShareBean;
        synchronized (this) {
            // Bit 0x1 is in every mask, so a new bean refreshes all six views.
            this.mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, then schedules a pass.
        this.notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Nullable
    public FunShareBean getFunShareBean() {
        return this.mFunShareBean;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only slot 0 is registered, so any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0: {
                return this.onChangeFunShareBean((FunShareBean) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeFunShareBean(final FunShareBean funShareBean, final int fieldId) {
        // Each field id sets one bit, so only the views that depend on it refresh; returning true
        // asks the base class to schedule a rebind. Example: id 121 sets 0x20. That bit is in mask
        // 0x61 for the praise count and in no other mask, so only tvPraiseCount changes.
        switch (fieldId) {
            // Id 0 reports a change to the whole bean, so it is handled like a new bean and sets
            // bit 0x1.
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
            case 11: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                    return true;
                }
            }
            case 28: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                    return true;
                }
            }
            case 69: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    return true;
                }
            }
            case 121: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                    return true;
                }
            }
            case 190: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                    return true;
                }
            }
            // Any id not listed is ignored and triggers no rebind.
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A bit that a setter sets after this
            // point survives for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String format = null;
        String image = null;
        String intToStringShow = null;
        String format2 = null;
        String title = null;
        String author = null;
        int visibility = 0;
        String intToStringShow2 = null;
        int visibility2 = 0;
        String formatStr = null;
        int pariseCount = 0;
        int commentCount = 0;
        // Read into a local once, so every view in this pass works from the same reference.
        final FunShareBean funShareBean = this.mFunShareBean;
        int time = 0;
        boolean b2;
        boolean b;
        // No field-level bit is in 0x41, so the date format is only chosen again when the bean is
        // replaced or a full pass runs.
        if ((dirtyFlags & 0x41L) != 0x0L) {
            format = DateUtil.FORMAT_YMD;
        }
        // 0x7F covers bits 0x1 through 0x40, so values are computed only when some view needs
        // refreshing.
        if ((dirtyFlags & 0x7FL) != 0x0L) {
            if ((dirtyFlags & 0x43L) != 0x0L) {
                // With a null bean the defaults remain: null strings and zero counts.
                if (funShareBean != null) {
                    image = funShareBean.getImage();
                }
            }
            if ((dirtyFlags & 0x45L) != 0x0L) {
                if (funShareBean != null) {
                    author = funShareBean.getAuthor();
                }
                // The author is placed into the by_who string resource, and this formatting
                // happens even when author is null.
                format2 = String.format(this.authorView.getResources().getString(R.string.by_who), author);
            }
            if ((dirtyFlags & 0x61L) != 0x0L) {
                if (funShareBean != null) {
                    pariseCount = funShareBean.getPariseCount();
                }
                // b2 drives visibility. A praise count of 0 hides tvPraiseCount with GONE, while a
                // count of 12 shows it with the text DecimalUtil.intToStringShow(12) returns.
                intToStringShow2 = DecimalUtil.intToStringShow(pariseCount);
                b2 = (pariseCount == 0);
                if ((dirtyFlags & 0x61L) != 0x0L) {
                    if (b2) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                visibility2 = b2 ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x49L) != 0x0L) {
                if (funShareBean != null) {
                    title = funShareBean.getTitle();
                }
            }
            if ((dirtyFlags & 0x51L) != 0x0L) {
                if (funShareBean != null) {
                    commentCount = funShareBean.getCommentCount();
                }
                // Replies follow the same rule: a comment count of zero hides tvReplyCount.
                intToStringShow = DecimalUtil.intToStringShow(commentCount);
                b = (commentCount == 0);
                if ((dirtyFlags & 0x51L) != 0x0L) {
                    if (b) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                visibility = b ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x41L) != 0x0L) {
                if (funShareBean != null) {
                    time = funShareBean.getTime();
                }
                // time stays 0 for a null bean and is still formatted with FORMAT_YMD.
                formatStr = DateUtil.getFormatStr(time, format);
            }
        }
        // The second phase writes only the views whose bits are set, using the values computed
        // above; each mask here matches one computing block.
        if ((dirtyFlags & 0x43L) != 0x0L) {
            // ImageUtil receives a null image when no bean is set.
            ImageUtil.load(this.imgCover, image);
        }
        if ((dirtyFlags & 0x45L) != 0x0L) {
            TextViewBindingAdapter.setText(this.authorView, format2);
        }
        if ((dirtyFlags & 0x41L) != 0x0L) {
            TextViewBindingAdapter.setText(this.dateView, formatStr);
        }
        if ((dirtyFlags & 0x49L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x61L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvPraiseCount, intToStringShow2);
            // Text and visibility are written together, so a count that drops to zero is both
            // updated and hidden.
            this.tvPraiseCount.setVisibility(visibility2);
        }
        if ((dirtyFlags & 0x51L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvReplyCount, intToStringShow);
            this.tvReplyCount.setVisibility(visibility);
        }
    }

    @NonNull
    public static ActivityFunshareDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFunshareDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding it created for the root.
        return (ActivityFunshareDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_funshare_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFunshareDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFunshareDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent, leaving the view detached.
        return bind(inflater.inflate(R.layout.activity_funshare_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFunshareDetailBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFunshareDetailBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's marker string, including a view with no tag,
        // throws a RuntimeException.
        if (!"layout/activity_funshare_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFunshareDetailBinding(bindingComponent, view);
    }
}
