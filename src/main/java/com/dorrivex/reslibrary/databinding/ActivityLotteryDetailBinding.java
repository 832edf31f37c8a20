/*
 * Binds a LotteryBean to the activity_lottery_detail layout: the bean's coin count is shown as
 * text in slot 2 and its name in tvDiscount, while thirteen views with ids are exposed as plain
 * fields. setBean registers the bean in observable slot 0, and later change notifications come
 * back through onFieldChange and onChangeBean, which turn property ids into dirty bits.
 * executeBindings takes a snapshot of those bits, reads only the bean properties whose bits are
 * set, and writes only the TextViews they affect. Each flag update happens under the instance lock
 * and is followed by a rebind request, so the write lands on the next binding pass.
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
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.oushangfeng.marqueelayout.MarqueeLayout;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.LotteryBean;
import com.dorrivex.reslibrary.widget.BannerView;

public class ActivityLotteryDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content_container, 3);
        sViewsWithIds.put(R.id.mAppBarLayout, 4);
        sViewsWithIds.put(R.id.ll_header, 5);
        sViewsWithIds.put(R.id.mBanner, 6);
        sViewsWithIds.put(R.id.iv_left, 7);
        sViewsWithIds.put(R.id.iv_right, 8);
        sViewsWithIds.put(R.id.tv_giftnum, 9);
        sViewsWithIds.put(R.id.ll_luck, 10);
        sViewsWithIds.put(R.id.marquee_layout, 11);
        sViewsWithIds.put(R.id.mToolbar, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.webView, 14);
        sViewsWithIds.put(R.id.btn_draw, 15);
    }

    // views
    @NonNull
    public final AppCompatButton btnDraw;
    @NonNull
    public final CoordinatorLayout contentContainer;
    @NonNull
    public final AppCompatImageView ivLeft;
    @NonNull
    public final AppCompatImageView ivRight;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final LinearLayout llLuck;
    @NonNull
    public final AppBarLayout mAppBarLayout;
    @NonNull
    public final BannerView mBanner;
    @NonNull
    public final CommonToolbar mToolbar;
    @NonNull
    public final MarqueeLayout marqueeLayout;
    /**
     * Private because only executeBindings writes to it, with the coin count as text.
     */
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatTextView tvDiscount;
    @NonNull
    public final AppCompatTextView tvGiftnum;
    @NonNull
    public final WebView webView;
    @Nullable
    private LotteryBean mBean;
    /**
     * Bit 0x1 marks the bean replaced or fully changed, 0x2 property 100 changed, 0x4 property 58
     * changed, and 0x8 a full invalidate; the starting value -1 covers all four.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityLotteryDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field: slot 0, which setBean fills through updateRegistration.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnDraw = (AppCompatButton) bindings[15];
        this.contentContainer = (CoordinatorLayout) bindings[3];
        this.ivLeft = (AppCompatImageView) bindings[7];
        this.ivRight = (AppCompatImageView) bindings[8];
        this.llHeader = (LinearLayout) bindings[5];
        this.llLuck = (LinearLayout) bindings[10];
        this.mAppBarLayout = (AppBarLayout) bindings[4];
        this.mBanner = (BannerView) bindings[6];
        this.mToolbar = (CommonToolbar) bindings[12];
        this.marqueeLayout = (MarqueeLayout) bindings[11];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        // Both bound text views lose their mapping tags once they are resolved.
        this.mboundView2.setTag(null);
        this.scrollView = (NestedScrollView) bindings[13];
        this.tvDiscount = (AppCompatTextView) bindings[1];
        this.tvDiscount.setTag(null);
        this.tvGiftnum = (AppCompatTextView) bindings[9];
        this.webView = (WebView) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Neither setBean nor onChangeBean sets 0x8, but both masks 0xd and 0xb include it, so
            // an invalidate refreshes both texts.
            mDirtyFlags = 0x8L;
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
        // Only id 14 is accepted, the same id setBean passes to notifyPropertyChanged; any other
        // id returns false and leaves mBean unchanged.
        boolean variableSet = true;
        switch (variableId) {
            case 14:
                setBean((LotteryBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(@Nullable LotteryBean Bean) {
        // Registering before the field is assigned moves the listener from the previous bean to
        // the new one; passing null only drops the old listener.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // Bit 0x1 is in both masks, so a new bean, or null, rewrites both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public LotteryBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((LotteryBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(LotteryBean Bean, int fieldId) {
        // Example: property 58 sets 0x4, which only the coin mask 0xd contains, so only the coin
        // text is rewritten; property 100 sets 0x2, which only the name mask 0xb contains.
        // Returning true asks the base class to rebind; unknown ids return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 58: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 100: {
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
        // The snapshot and clear happen together under the lock, so a change arriving during this
        // pass sets fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanGungCoin = 0;
        java.lang.String stringValueOfBeanGungCoin = null;
        java.lang.String beanName = null;
        com.dorrivex.reslibrary.bean.LotteryBean bean = mBean;

        // 0xf is all four bits, so any change at all enters this block.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // A null bean leaves beanGungCoin at 0, so the view shows "0" rather than
                    // empty text.
                    if (bean != null) {
                        // read bean.gungCoin
                        beanGungCoin = bean.getGungCoin();
                    }


                // read String.valueOf(bean.gungCoin)
                stringValueOfBeanGungCoin = java.lang.String.valueOf(beanGungCoin);
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    // With a null bean, beanName stays null and is passed on as null to
                    // tvDiscount.
                    if (bean != null) {
                        // read bean.name
                        beanName = bean.getName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfBeanGungCoin);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, beanName);
        }
    }

    public static ActivityLotteryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLotteryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLotteryDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_lottery_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityLotteryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLotteryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root to a container
        // itself.
        return bind(inflater.inflate(R.layout.activity_lottery_detail, null, false), bindingComponent);
    }

    public static ActivityLotteryDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLotteryDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's, throwing before the constructor casts
        // sixteen slots.
        if (!"layout/activity_lottery_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLotteryDetailBinding(bindingComponent, view);
    }
}
