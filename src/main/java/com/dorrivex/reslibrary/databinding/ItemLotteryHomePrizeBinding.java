/*
 * Binds a LotteryBean to a prize card, showing its image, its gungCoin count as text and its name.
 * setBean, or a property change reported by the observed bean, sets bits in mDirtyFlags and
 * schedules a rebind. executeBindings then takes a snapshot of the bits and updates only the views
 * whose mask overlaps them. The constructor maps the view tree once and starts with a full
 * invalidation, so the first pass writes every bound view; the static inflate and bind methods
 * build instances.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.LotteryBean;
import com.dorrivex.reslibrary.utils.ImageUtil;

public class ItemLotteryHomePrizeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expression; their positions 4 and 5 follow the bound views
     * 0 to 3 in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_sale_time, 4);
        sViewsWithIds.put(R.id.iv_finished, 5);
    }

    public final AppCompatImageView ivFinished;
    public final AppCompatTextView title;
    public final AppCompatTextView tvSaleTime;
    // views
    private final CardView mboundView0;
    private final AppCompatImageView mboundView1;
    private final AppCompatTextView mboundView2;
    // variables
    private LotteryBean mBean;
    /**
     * Bit meanings: 0x1 bean replaced or wholly changed, 0x2 img, 0x4 gungCoin, 0x8 name, 0x10
     * full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ItemLotteryHomePrizeBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, index 0, which holds the bean.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivFinished = (AppCompatImageView) bindings[5];
        this.mboundView0 = (CardView) bindings[0];
        // Bound views have their tag cleared once mapBindings has located them; the views that
        // only have ids keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.title = (AppCompatTextView) bindings[3];
        this.title.setTag(null);
        this.tvSaleTime = (AppCompatTextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x10 lies inside every refresh mask
            // below.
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
        // Only variable id 14 is accepted; any other id returns false, so the caller knows this
        // layout does not hold it.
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

    public void setBean(LotteryBean Bean) {
        // Moves the slot 0 listener to the new bean, so its later property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // Bit 0x1 is in every view's mask, so a new bean refreshes the image, the coin text
            // and the title together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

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
        // Field id 0 means the whole bean changed and is handled like a new bean; unlisted field
        // ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 71) { // img
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 58) { // gungCoin
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 100) { // name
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
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being written sets fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int gungCoin = 0;
        String gungCoinJavaLangString = null;
        LotteryBean Bean = mBean;
        String BeanName = null;
        String BeanImg = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 covers bean, gungCoin and invalidation. With a null bean gungCoin stays 0, so
            // the coin text becomes "0" rather than being cleared.
            if (((dirtyFlags & 0x15L) != 0)) {

                if (Bean != null) {
                    // read bean.gungCoin
                    gungCoin = Bean.getGungCoin();
                }


                // read String.valueOf(bean.gungCoin)
                gungCoinJavaLangString = String.valueOf(gungCoin);
            }
            // 0x19 covers bean, name and invalidation; with a null bean the title receives null.
            if (((dirtyFlags & 0x19L) != 0)) {

                if (Bean != null) {
                    // read bean.name
                    BeanName = Bean.getName();
                }
            }
            if (((dirtyFlags & 0x13L) != 0)) {

                if (Bean != null) {
                    // read bean.img
                    BeanImg = Bean.getImg();
                }
            }
        }
        // Example: a name change alone sets 0x8; 0x8 & 0x13 and 0x8 & 0x15 are both 0, so only the
        // title (mask 0x19) is rewritten.
        if ((dirtyFlags & 0x13L) != 0) {

            ImageUtil.loadHeader(this.mboundView1, BeanImg);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, gungCoinJavaLangString);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.title, BeanName);
        }
    }

    public static ItemLotteryHomePrizeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLotteryHomePrizeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemLotteryHomePrizeBinding) DataBindingUtil.<ItemLotteryHomePrizeBinding>inflate(inflater, R.layout.item_lottery_home_prize, root, attachToRoot, bindingComponent);
    }

    public static ItemLotteryHomePrizeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and binds the detached root, leaving the caller to attach it.
     */
    public static ItemLotteryHomePrizeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_lottery_home_prize, null, false), bindingComponent);
    }

    public static ItemLotteryHomePrizeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLotteryHomePrizeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout fails with a
        // RuntimeException that names the tag it found.
        if (!"layout/item_lottery_home_prize_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLotteryHomePrizeBinding(bindingComponent, view);
    }
}
