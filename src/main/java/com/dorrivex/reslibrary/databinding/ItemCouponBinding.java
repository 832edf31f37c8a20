/*
 * Binds one CouponBean to a coupon row showing a title bar, coupon name, amount, expiry-date text
 * and use condition, and fades the whole row for a dated coupon. Setters and the bean's change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the lock, computes only the values whose bits are set and pushes them to the matching
 * views. Bits 0x2 showTitle, 0x4 name, 0x8 expiryDate, 0x10 money and 0x20 condition each join 0x1
 * (new or wholly changed bean) and 0x40 (full invalidation) to form a view's mask. The dated state
 * has no bit of its own and uses 0x41. The static inflate and bind methods build instances from
 * the item_coupon layout.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.CouponBean;
import com.dorrivex.reslibrary.utils.DateUtil;

public class ItemCouponBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two views listed here are found by resource id into slots 7 and 8. They carry no bound
     * values, so the constructor only stores them and leaves their tags untouched.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_status, 7);
        sViewsWithIds.put(R.id.tv_disabled, 8);
    }

    public final LinearLayout llTitle;
    public final AppCompatImageView selectStatus;
    public final AppCompatTextView tvCouponName;
    public final AppCompatTextView tvDisabled;
    public final AppCompatTextView tvTicket;
    public final AppCompatTextView tvTitle;
    private final LinearLayout rootLayout;
    private final AppCompatTextView tvUseDate;
    private final AppCompatTextView tvCondition;
    // variables
    private CouponBean mCoupon;
    private long mDirtyFlags = -1L;

    public ItemCouponBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Nine slots: 0 is the root, 1 to 6 are the bound title bar and text views, and 7 and 8
        // are the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.llTitle = (LinearLayout) bindings[1];
        this.llTitle.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvUseDate = (AppCompatTextView) bindings[4];
        this.tvUseDate.setTag(null);
        this.tvCondition = (AppCompatTextView) bindings[6];
        this.tvCondition.setTag(null);
        this.selectStatus = (AppCompatImageView) bindings[7];
        this.tvCouponName = (AppCompatTextView) bindings[3];
        this.tvCouponName.setTag(null);
        this.tvDisabled = (AppCompatTextView) bindings[8];
        this.tvTicket = (AppCompatTextView) bindings[5];
        this.tvTicket.setTag(null);
        this.tvTitle = (AppCompatTextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 matches every mask in executeBindings, so the first pass fills every bound view
            // even with no coupon set.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, whether from the constructor's invalidation or from a change not
            // yet bound, means a rebind is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 34 (coupon) is accepted; other ids return false, and a value that is
        // not a CouponBean fails the cast with a ClassCastException.
        switch (variableId) {
            // coupon
            case 34: {
                setCoupon((CouponBean) variable);
            }
            break;
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    public void setCoupon(CouponBean Coupon) {
        // Registers the bean as observed field 0, so its change callbacks reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Coupon);
        this.mCoupon = Coupon;
        synchronized (this) {
            // 0x1 is in every mask, so a new coupon refreshes every view, including the fade that
            // only mask 0x41 covers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public CouponBean getCoupon() {
        return mCoupon;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCoupon((CouponBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCoupon(CouponBean Coupon, int fieldId) {
        // Maps property ids to dirty bits: 0 (whole object) to 0x1, 29 to 0x20, 48 to 0x8, 97 to
        // 0x10, 100 to 0x4 and 174 to 0x2. Any other id returns false and causes no rebind.
        switch (fieldId) {
            // whole object
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }

            // condition
            case 29: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }

            // expiryDate
            case 48: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }

            // money
            case 97: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }

            // name
            case 100: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }

            // showTitle
            case 174: {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared in one locked step, so a change arriving during this
            // pass leaves fresh bits for the next rebind.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String dateFormat = null;
        java.lang.String stringFormatTvTicketGetResourcesGetStringRmbCouponMoney = null;
        java.lang.String tvUseDateText = null;
        java.lang.String couponBeanMoney = null;
        int rootLayoutAlpha = 0;
        boolean couponBeanDated = false;
        java.lang.String couponBeanCondition = null;
        long couponBeanExpiryDate = 0;
        com.dorrivex.reslibrary.bean.CouponBean coupon = mCoupon;
        java.lang.String stringFormatCouponCondition = null;
        java.lang.String couponBeanName = null;
        boolean conditionPositive = false;
        java.lang.String couponBeanShowTitle = null;
        int llTitleVisibility = 0;
        java.lang.String tvConditionText = null;

        if ((dirtyFlags & 0x49L) != 0) {
            // Only the expiry-date text needs the format, so it shares that text's 0x49 mask.
            dateFormat = DateUtil.FORMAT_YMD2;
        }
        if ((dirtyFlags & 0x7fL) != 0) {


            if (((dirtyFlags & 0x51L) != 0) && (coupon != null)) {
                // read coupon.money
                couponBeanMoney = coupon.getMoney();
            }

            // With a null coupon, couponBeanMoney stays null and is still passed to String.format
            // with the rmb string.
            if ((dirtyFlags & 0x51L) != 0) {

                // read String.format(tvTicket.getResources().getString(R.string.rmb), coupon.money)
                stringFormatTvTicketGetResourcesGetStringRmbCouponMoney = String.format(tvTicket.getResources().getString(R.string.rmb), couponBeanMoney);
            }
            if ((dirtyFlags & 0x61L) != 0) {
                // A null coupon, a null condition or text that is not a number counts as no
                // condition, so coupon_condition2 is shown.
                if (coupon != null) {
                    // read coupon.condition
                    couponBeanCondition = coupon.getCondition();
                }

                // read Integer.valueOf(coupon.condition) > 0
                try {
                    // Example: "50" parses to 50, so the condition is positive and the text
                    // becomes coupon_condition filled with "50"; "0" or "-5" give false and the
                    // coupon_condition2 text.
                    conditionPositive = DynamicUtil.safeUnbox(Integer.valueOf(couponBeanCondition)) > 0;
                } catch (NumberFormatException e) {
                    conditionPositive = false;
                }
                if (conditionPositive) {
                    // 0x100 is the one branch bit read later. It gates formatting
                    // coupon_condition, so that string is built only when it will be shown.
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            if (((dirtyFlags & 0x45L) != 0) && (coupon != null)) {
                // read coupon.name
                couponBeanName = coupon.getName();
            }
            if (((dirtyFlags & 0x49L) != 0) && (coupon != null)) {
                // read coupon.expiryDate
                couponBeanExpiryDate = coupon.getExpiryDate();
            }
            // With a null coupon the expiry date stays 0 and is still passed to
            // DateUtil.getFormatStr, then into the coupon_usedate string.
            if ((dirtyFlags & 0x49L) != 0) {
                // read DateUtil.getFormatStr(coupon.expiryDate,DateUtil.FORMAT_YMD2)
                java.lang.String stringYmd = DateUtil.getFormatStr(couponBeanExpiryDate, dateFormat);

                tvUseDateText = String.format(tvUseDate.getResources().getString(R.string.coupon_usedate), stringYmd);
            }
            if (((dirtyFlags & 0x43L) != 0) && (coupon != null)) {
                // read coupon.showTitle
                couponBeanShowTitle = coupon.getShowTitle();
            }
            // Only a null showTitle hides the title bar; an empty string keeps it visible. tvTitle
            // receives the title text in either case.
            if ((dirtyFlags & 0x43L) != 0) {

                // read (coupon.showTitle) != (null)
                boolean hasShowTitle = (couponBeanShowTitle) != (null);
                if (hasShowTitle) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
                llTitleVisibility = hasShowTitle ? View.VISIBLE : View.GONE;
            }
            if (((dirtyFlags & 0x41L) != 0) && (coupon != null)) {
                // read coupon.dated
                couponBeanDated = coupon.isDated();
            }
            // Alpha is kept on a 0 to 255 scale here and divided by 255 when applied. A dated
            // coupon gives 125/255, about 0.49; any other gives 1.0. With a null coupon, dated
            // stays false and the row is opaque.
            if ((dirtyFlags & 0x41L) != 0) {
                if (couponBeanDated) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }

                // read coupon.dated ? 125 : 255
                rootLayoutAlpha = couponBeanDated ? 125 : 255;
            }
        }
        // mDirtyFlags never holds bits above 0x40, so this runs only when this pass took the
        // positive-condition branch.
        if ((dirtyFlags & 0x100L) != 0) {
            // read String.format(tvCondition.getResources().getString(R.string.coupon_condition), coupon.condition)
            stringFormatCouponCondition = String.format(tvCondition.getResources().getString(R.string.coupon_condition), couponBeanCondition);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            if (conditionPositive) {
                tvConditionText = stringFormatCouponCondition;
            }
            else {
                tvConditionText = tvCondition.getResources().getString(R.string.coupon_condition2);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvCondition, tvConditionText);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.tvTicket, stringFormatTvTicketGetResourcesGetStringRmbCouponMoney);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.tvCouponName, couponBeanName);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // The fade is applied only when getBuildSdkInt() reports API 11 or later, the level
            // that added View.setAlpha; on older builds the row keeps its current alpha.
            if (getBuildSdkInt() >= 11) {
                this.rootLayout.setAlpha(rootLayoutAlpha / 255f);
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.llTitle.setVisibility(llTitleVisibility);
            // tvTitle's text and the bar's visibility share mask 0x43, so they always change
            // together.
            TextViewBindingAdapter.setText(this.tvTitle, couponBeanShowTitle);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.tvUseDate, tvUseDateText);
        }
    }

    public static ItemCouponBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCouponBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemCouponBinding>inflate(inflater, R.layout.item_coupon, root, attachToRoot, bindingComponent);
    }
    public static ItemCouponBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCouponBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the new view
        // through bind.
        return bind(inflater.inflate(R.layout.item_coupon, null, false), bindingComponent);
    }
    public static ItemCouponBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCouponBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag the item_coupon layout sets, so a view from another layout
        // fails at once with a RuntimeException instead of failing the casts in the constructor.
        if (!"layout/item_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCouponBinding(bindingComponent, view);
    }
}
