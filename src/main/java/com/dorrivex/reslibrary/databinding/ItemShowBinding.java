/*
 * Binds a ShowBean to the views of the item_show layout. The constructor maps the layout's views
 * once. Setting a bean with setShow or setVariable, or a field-change callback arriving through
 * onFieldChange, only sets bits in mDirtyFlags and requests a rebind. executeBindings later reads
 * just the bean values whose bits are set and pushes them to the matching views. Bit 1 stands for
 * the whole bean, bits 2 through 256 each track one bean field, and 512 forces a full refresh.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.ShowBean;
import com.dorrivex.reslibrary.utils.DateUtil;
import com.dorrivex.reslibrary.utils.ImageUtil;

public class ItemShowBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the views that have an id but no binding expression, mapped to slots 9 to 12 of the
     * bindings array so they still become public fields.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_price, 9);
        sViewsWithIds.put(R.id.tv_discount, 10);
        sViewsWithIds.put(R.id.layout_limit, 11);
        sViewsWithIds.put(R.id.tv_sale_time, 12);
    }

    public final AppCompatImageView imgCovert;
    public final LinearLayout layoutLimit;
    public final LinearLayout layoutPrice;
    /**
     * Pending updates as a bit set, read and written only while holding this object's lock,
     * because setters and change callbacks can run apart from executeBindings.
     */
    private long mDirtyFlags;
    private ShowBean mShow;
    private final AppCompatTextView mboundView2;
    private final AppCompatTextView mboundView3;
    private final AppCompatTextView mboundView4;
    private final AppCompatTextView mboundView5;
    private final AppCompatTextView mboundView6;
    private final AppCompatImageView mboundView8;
    public final RelativeLayout rootLayout;
    public final AppCompatTextView tvDiscount;
    public final AppCompatTextView tvPrice;
    public final AppCompatTextView tvSaleTime;
    public ItemShowBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observed-object slot; setShow registers the bean in slot 0,
        // which onFieldChange routes to onChangeShow.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Fills 13 slots, indexes 0 to 12: bound views come from their layout tags, and the
        // id-only views come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.imgCovert = (AppCompatImageView) bindings[1];
        // Bound views carry a tag only so mapBindings can find them, so it is cleared once each
        // view is captured.
        this.imgCovert.setTag(null);
        this.layoutLimit = (LinearLayout) bindings[11];
        this.layoutPrice = (LinearLayout) bindings[9];
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDiscount = (AppCompatTextView) bindings[10];
        this.tvPrice = (AppCompatTextView) bindings[7];
        this.tvPrice.setTag(null);
        this.tvSaleTime = (AppCompatTextView) bindings[12];
        setRootTag(root);
        // Leaves dirty bits set so the first executeBindings fills every view, even before any
        // bean is set.
        invalidateAll();
    }

    public static ItemShowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShowBinding bind(View view, DataBindingComponent component) {
        // Accepts only a root whose tag marks it as this layout; any other view, including one
        // with no tag, throws.
        if ("layout/item_show_0".equals(view.getTag())) {
            return new ItemShowBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ItemShowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShowBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Inflates with no parent and without attaching, then validates and wraps the root through
        // bind.
        return bind(inflater.inflate(R.layout.item_show, null, false), component);
    }

    public static ItemShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (ItemShowBinding) DataBindingUtil.inflate(inflater, R.layout.item_show, root, attachToRoot, component);
    }

    public ShowBean getShow() {
        return this.mShow;
    }

    public void setShow(ShowBean Show) {
        // Runs before the field is replaced so the change listener moves from the old bean to the
        // new one in slot 0.
        updateRegistration(0, Show);
        this.mShow = Show;

        synchronized (this) {
            // Bit 1 is part of every mask in executeBindings, so a new bean makes every value be
            // read again.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 168:
                setShow((ShowBean) variable);
                return true;
            default:
                return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 512 is also part of every mask, so all branches run; any older pending bits are
            // discarded.
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean z = true;
        synchronized (this) {
            // Any remaining bit, including the extra ones executeBindings adds to its local copy,
            // means a rebind is pending.
            if (this.mDirtyFlags == 0) {
                z = false;
            }
        }
        return z;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered slot, so any other id is ignored and reported as
                // unhandled.
                return onChangeShow((ShowBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each field id sets the one bit whose masks read that field. For example, id 71 sets 2, which
     * only mask 515 (512|2|1) tests, so just the cover image reloads. Id 190 sets 4 for the title,
     * 179 and 16 set 8 and 16 for the time range, 177 sets 32 for the address, 173 sets 64 for the
     * status, 160 sets 128 for the seat and 140 sets 256 for the price; unknown ids return false.
     */
    private boolean onChangeShow(ShowBean Show, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 46:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 71:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 140:
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            case 160:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 173:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 177:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 179:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 190:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        String show_address_s = null;
        String show_time_s = null;
        String priceRange = null;
        boolean priceRangeJavaLangObjectNull = false;
        boolean showStatusInt0 = false;
        String spaceName = null;
        int seat = 0;
        String img = null;
        long endTime = 0;
        int showStatusInt0ViewGONEViewVISIBLE = 0;
        int showStatusInt0ViewVISIBLEViewGONE = 0;
        int seatInt1ViewVISIBLEViewGONE = 0;
        String title = null;
        long startTime = 0;
        String priceRangeJavaLangObjectNullStringFormatTvPriceAndroidStringRmbPriceRange = null;
        // Takes the bits and clears them under the lock, so a change that arrives during binding
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ShowBean show = this.mShow;
        // 1023 covers bits 1 through 512, so the bean getters run only if at least one tracked
        // value changed.
        if ((dirtyFlags & 1023) != 0) {
            // 769 is 512|256|1: the price is read again on a full refresh, a new bean or a price
            // change.
            if ((dirtyFlags & 769) != 0) {
                priceRange = show != null ? show.getPriceRange() : null;
                priceRangeJavaLangObjectNull = priceRange != null;
                if ((dirtyFlags & 769) != 0) {
                    // The extra bits 8192 and 4096 lie outside 1023 and only pick the price branch
                    // below; 8192 means a non-null price, so the format call runs.
                    if (priceRangeJavaLangObjectNull) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
            }
            if ((dirtyFlags & 545) != 0) {
                spaceName = show != null ? show.getSpaceName() : null;
                // A null bean or name still goes through the format, with null as its argument.
                show_address_s = String.format(this.mboundView4.getResources().getString(R.string.show_address_s), spaceName);
            }
            if ((dirtyFlags & 515) != 0) {
                img = show != null ? show.getImg() : null;
            }
            if ((dirtyFlags & 577) != 0) {
                // A null bean counts as status 0, so it gets the same visibility as a real status
                // of 0.
                showStatusInt0 = (show != null ? show.getShowStatus() : 0) == 0;
                if ((dirtyFlags & 577) != 0) {
                    if (showStatusInt0) {
                        dirtyFlags = (dirtyFlags | 2048) | 32768;
                    } else {
                        dirtyFlags = (dirtyFlags | 1024) | 16384;
                    }
                }
                // 8 is View.GONE and 0 is View.VISIBLE: status 0 shows mboundView5 and hides
                // mboundView8, and any other status swaps them.
                showStatusInt0ViewGONEViewVISIBLE = showStatusInt0 ? 8 : 0;
                showStatusInt0ViewVISIBLEViewGONE = showStatusInt0 ? 0 : 8;
            }
            // 537 is 512|16|8|1, so a change to either time field re-reads both, because the range
            // text needs both values.
            if ((dirtyFlags & 537) != 0) {
                if (show != null) {
                    endTime = show.getEndTime();
                    startTime = show.getStartTime();
                }
                // With no bean, both times stay 0 and are still formatted.
                String timeRange = DateUtil.ticketTimeRange(startTime, endTime);
                show_time_s = String.format(this.mboundView3.getResources().getString(R.string.show_time_s), timeRange);
            }
            if ((dirtyFlags & 641) != 0) {
                seat = show != null ? show.getSeat() : 0;
                boolean seatInt1 = seat == 1;
                if ((dirtyFlags & 641) != 0) {
                    if (seatInt1) {
                        dirtyFlags |= 131072;
                    } else {
                        dirtyFlags |= 65536;
                    }
                }
                // Only a seat value of exactly 1 shows mboundView6; 0, a null bean, or any other
                // number hide it.
                seatInt1ViewVISIBLEViewGONE = seatInt1 ? 0 : 8;
            }
            if ((dirtyFlags & 517) != 0) {
                title = show != null ? show.getTitle() : null;
            }
        }
        // Formats the price only when the local 8192 bit was set above, that is, when the price is
        // non-null.
        if ((dirtyFlags & 8192) != 0) {
            priceRangeJavaLangObjectNullStringFormatTvPriceAndroidStringRmbPriceRange = String.format(this.tvPrice.getResources().getString(R.string.rmb), priceRange);
        }
        if ((dirtyFlags & 769) != 0) {
            if (priceRangeJavaLangObjectNull) {
                priceRangeJavaLangObjectNullStringFormatTvPriceAndroidStringRmbPriceRange = priceRangeJavaLangObjectNullStringFormatTvPriceAndroidStringRmbPriceRange;
            } else {
                // A null price clears the price text instead of formatting null into it.
                priceRangeJavaLangObjectNullStringFormatTvPriceAndroidStringRmbPriceRange = null;
            }
        }
        if ((dirtyFlags & 515) != 0) {
            // The cover reloads only for bits 2, 1 or 512, not for changes to other fields.
            ImageUtil.loadRound3(this.imgCovert, img);
        }
        if ((dirtyFlags & 517) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((537 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, show_time_s);
        }
        if ((dirtyFlags & 545) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, show_address_s);
        }
        if ((dirtyFlags & 577) != 0) {
            // The two views always get opposite visibility from the same status test.
            this.mboundView5.setVisibility(showStatusInt0ViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(showStatusInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 641) != 0) {
            this.mboundView6.setVisibility(seatInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 769) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, priceRangeJavaLangObjectNullStringFormatTvPriceAndroidStringRmbPriceRange);
        }
    }
}
