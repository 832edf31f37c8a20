/*
 * Binds a ShowBean to the ticket-detail layout: it fills the text views, loads the images and
 * shows or hides sections. The constructor maps the inflated views, then calls invalidateAll, so a
 * full bind is scheduled at once. setShow and per-property change callbacks from the bound show
 * raise bits in mDirtyFlags. executeBindings then takes and clears those bits under the lock. It
 * re-reads only the show getters behind the raised bits and pushes the results into their views.
 * Outside callers get an instance through the inflate and bind factories.
 */
package com.dorrivex.reslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.baselibrary.widget.RoundAngleImageView;
import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.ShowBean;
import com.dorrivex.reslibrary.utils.DateUtil;
import com.dorrivex.reslibrary.utils.ImageUtil;

public class ActivityTicketDetailBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included sub-layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 16 to 27, which are the views with ids but no bound
     * expression; the static block fills it.
     */
    private static final SparseIntArray sViewsWithIds;
    public final AppCompatTextView appCompatTextView2;
    public final AppCompatButton btnPayment;
    public final LinearLayout btnPaymentLayout;
    public final ImageView btnServices;
    public final CoordinatorLayout contentContainer;
    public final RoundAngleImageView imgCovert;
    public final AppCompatTextView layoutDetail;
    public final AppCompatTextView layoutNotice;
    public final LinearLayout layoutPrice;
    public final LinearLayout llHeader;
    public final AppBarLayout mAppBarLayout;
    public final CommonToolbar mToolbar;
    /**
     * The show last passed to setShow; executeBindings reads it once per pass.
     */
    private ShowBean mShow;
    /**
     * All bits start set, but the invalidateAll call at the end of the constructor replaces this
     * with the full-rebind bit before any pass runs.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final AppCompatImageView imgDigest;
    private final AppCompatTextView tvAddress;
    private final LinearLayout discountLayout;
    private final AppCompatTextView tvDetail;
    public final AppCompatTextView tvDiscount;
    private final AppCompatTextView tvDiscountDesc;
    private final AppCompatTextView tvNotice;
    private final AppCompatTextView tvPrice;
    public final AppCompatTextView tvSeat;
    private final AppCompatTextView tvSpecialNotice;
    private final AppCompatTextView tvTime;
    private final AppCompatTextView tvTitle;
    private final LinearLayout specialNoticeLayout;
    public final NestedScrollView scrollView;
    public final AppCompatImageView topBg;

    public ActivityTicketDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument tells the base class that one observable local field is tracked, the
        // show registered as slot 0 in setShow.
        super(bindingComponent, root, 1);
        // Fills 28 slots: 0 to 15 are the views found through their binding tags, and 16 to 27 are
        // the id views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.appCompatTextView2 = (AppCompatTextView) bindings[24];
        this.btnPayment = (AppCompatButton) bindings[27];
        this.btnPaymentLayout = (LinearLayout) bindings[25];
        this.btnServices = (ImageView) bindings[26];
        this.contentContainer = (CoordinatorLayout) bindings[16];
        this.imgCovert = (RoundAngleImageView) bindings[1];
        // Clearing the binding tag after a view is mapped leaves its tag free for other use; the
        // id-only views keep theirs.
        this.imgCovert.setTag(null);
        this.layoutDetail = (AppCompatTextView) bindings[11];
        this.layoutDetail.setTag(null);
        this.layoutNotice = (AppCompatTextView) bindings[15];
        this.layoutNotice.setTag(null);
        this.layoutPrice = (LinearLayout) bindings[20];
        this.llHeader = (LinearLayout) bindings[18];
        this.mAppBarLayout = (AppBarLayout) bindings[17];
        this.mToolbar = (CommonToolbar) bindings[22];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDetail = (AppCompatTextView) bindings[10];
        this.tvDetail.setTag(null);
        this.specialNoticeLayout = (LinearLayout) bindings[12];
        this.specialNoticeLayout.setTag(null);
        this.tvSpecialNotice = (AppCompatTextView) bindings[13];
        this.tvSpecialNotice.setTag(null);
        this.tvNotice = (AppCompatTextView) bindings[14];
        this.tvNotice.setTag(null);
        this.tvTitle = (AppCompatTextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvTime = (AppCompatTextView) bindings[3];
        this.tvTime.setTag(null);
        this.tvAddress = (AppCompatTextView) bindings[4];
        this.tvAddress.setTag(null);
        this.tvPrice = (AppCompatTextView) bindings[5];
        this.tvPrice.setTag(null);
        this.discountLayout = (LinearLayout) bindings[7];
        this.discountLayout.setTag(null);
        this.tvDiscountDesc = (AppCompatTextView) bindings[8];
        this.tvDiscountDesc.setTag(null);
        this.imgDigest = (AppCompatImageView) bindings[9];
        this.imgDigest.setTag(null);
        this.scrollView = (NestedScrollView) bindings[23];
        this.topBg = (AppCompatImageView) bindings[19];
        this.tvDiscount = (AppCompatTextView) bindings[21];
        this.tvSeat = (AppCompatTextView) bindings[6];
        this.tvSeat.setTag(null);
        // The root gets its tag last so the binding can be found from the root view later.
        setRootTag(root);
        // Schedules the first full bind, so views show show data only after a pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20000 is part of every mask tested in executeBindings, so the next pass
            // refreshes every bound view. Plain assignment drops the other pending bits because
            // the full refresh covers them.
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or change callback until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 168 is accepted, and the value must be a ShowBean or the cast throws;
        // any other id returns false so the caller knows nothing was set.
        boolean variableSet = true;
        switch (variableId) {
            case 168:
                setShow((ShowBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setShow(ShowBean Show) {
        // Moves the slot-0 property listener from the previous show to this one, so later changes
        // on this object reach onFieldChange; a null show only drops the old listener.
        updateRegistration(0, Show);
        this.mShow = Show;
        synchronized (this) {
            // Bit 0x1 appears in every mask in executeBindings, so replacing the show re-reads all
            // of its properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(168);
        // Posts a rebind rather than binding at once; several setters before the next frame end up
        // in one pass.
        super.requestRebind();
    }

    public ShowBean getShow() {
        return mShow;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registration, made in setShow, so every other slot is
                // ignored.
                return onChangeShow((ShowBean) object, fieldId);
        }
        return false;
    }

    // Maps a changed property id of the bound show to its dirty flag
    private boolean onChangeShow(ShowBean Show, int fieldId) {
        // Property id 0 raises the same bit as replacing the whole show, so all views refresh.
        // Each other known id raises one bit that selects its group of views in executeBindings.
        // Unknown ids return false and schedule no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 42) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 43) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 46) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 61) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 62) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 71) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 80) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 108) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 140) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 160) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 177) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 178) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 179) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 190) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The show is read once into a local so every getter in this pass uses the same object,
        // even if setShow runs at the same time.
        ShowBean show = mShow;
        String priceRange = null;
        boolean hasPriceRange = false;
        String showNotice = null;
        String showSpaceName = null;
        String showAddress = null;
        String addressText = null;
        String showImg = null;
        String showDigestImg = null;
        boolean digestImgEmpty = false;
        int digestImgVisibility = 0;
        String showSpecialNotice = null;
        boolean specialNoticeEmpty = false;
        int specialNoticeVisibility = 0;
        long showEndTime = 0;
        long showStartTime = 0;
        String timeText = null;
        int detailPageVisibility = 0;
        int seatVisibility = 0;
        int discountVisibility = 0;
        String showDetail = null;
        String showTitle = null;
        int noticePageVisibility = 0;
        String showDisCountDesc = null;
        String formattedPrice = null;
        String priceText = null;
        // Mask 0x3ffff covers bits 0 through 17, the only ones setters and callbacks raise; if
        // none is set, no getter runs and only bits above it are tested below.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // Each mask joins the full-rebind bit 0x20000, the show-replaced bit 0x1 and one
            // property bit; here 0x80 comes from property id 140, so 0x20081 is 0x20000 plus 0x80
            // plus 0x1.
            if ((dirtyFlags & 0x20081L) != 0) {
                if (show != null) {
                    priceRange = show.getPriceRange();
                }
                hasPriceRange = priceRange != null;
                if ((dirtyFlags & 0x20081L) != 0) {
                    // Records in local bit 0x80000000, above the setter range, whether a price
                    // range exists; the formatting step after this block reads that bit.
                    dirtyFlags |= hasPriceRange ? 0x80000000L : 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x28001L) != 0 && show != null) {
                showNotice = show.getNotice();
            }
            if ((dirtyFlags & 0x20061L) != 0) {
                if (show != null) {
                    showSpaceName = show.getSpaceName();
                    showAddress = show.getAddress();
                }
                // Runs even when the show is null, and then both format arguments are null.
                addressText = String.format(tvAddress.getResources().getString(R.string.show_address_s_s), showSpaceName, showAddress);
            }
            // The cover image depends on bit 0x2, raised by property id 71, or on a replaced show.
            if ((dirtyFlags & 0x20003L) != 0 && show != null) {
                showImg = show.getImg();
            }
            if ((dirtyFlags & 0x20801L) != 0) {
                if (show != null) {
                    showDigestImg = show.getDigestImg();
                }
                if (showDigestImg != null) {
                    // Only a non-null empty string counts as empty; a null digest image leaves
                    // digestImgEmpty false and the view visible.
                    digestImgEmpty = showDigestImg.isEmpty();
                }
                if ((dirtyFlags & 0x20801L) != 0) {
                    dirtyFlags |= digestImgEmpty ? 0x2000000L : 0x1000000L;
                }
                digestImgVisibility = digestImgEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x24001L) != 0) {
                if (show != null) {
                    showSpecialNotice = show.getSpecialNotice();
                }
                if (showSpecialNotice != null) {
                    specialNoticeEmpty = showSpecialNotice.isEmpty();
                }
                if ((dirtyFlags & 0x24001L) != 0) {
                    dirtyFlags |= specialNoticeEmpty ? 0x8000000L : 0x4000000L;
                }
                specialNoticeVisibility = specialNoticeEmpty ? View.GONE : View.VISIBLE;
            }
            // Property ids 179 (bit 0x8) and 46 (bit 0x10) both feed this mask, so a change to
            // either rebuilds the whole time line from both values.
            if ((dirtyFlags & 0x20019L) != 0) {
                if (show != null) {
                    showEndTime = show.getEndTime();
                    showStartTime = show.getStartTime();
                }
                // With no show, both times stay 0 and are still passed to
                // DateUtil.ticketTimeRangeDetail.
                String strTicketTimeRangeDetail = DateUtil.ticketTimeRangeDetail(showStartTime, showEndTime);
                timeText = String.format(tvTime.getResources().getString(R.string.show_time_s), strTicketTimeRangeDetail);
            }
            if ((dirtyFlags & 0x22001L) != 0) {
                int hasDetailPage = 0;
                if (show != null) {
                    hasDetailPage = show.getHasDetailPage();
                }
                // Only exactly 1 shows the detail entry; for example 0, 2 or a null show all give
                // GONE.
                boolean detailPageShown = hasDetailPage == 1;
                if ((dirtyFlags & 0x22001L) != 0) {
                    dirtyFlags |= detailPageShown ? 0x200000L : 0x100000L;
                }
                detailPageVisibility = detailPageShown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x20101L) != 0) {
                int seat = 0;
                if (show != null) {
                    seat = show.getSeat();
                }
                // Same rule as the detail page: the seat view is visible only when getSeat returns
                // exactly 1.
                boolean seatShown = seat == 1;
                if ((dirtyFlags & 0x20101L) != 0) {
                    dirtyFlags |= seatShown ? 0x20000000L : 0x10000000L;
                }
                seatVisibility = seatShown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x20201L) != 0) {
                int isDiscount = 0;
                if (show != null) {
                    isDiscount = show.getIsDiscount();
                }
                // The test is inverted here: only 0 hides the discount layout, and any other
                // value, for example 2, shows it.
                boolean noDiscount = isDiscount == 0;
                if ((dirtyFlags & 0x20201L) != 0) {
                    dirtyFlags |= noDiscount ? 0x800000L : 0x400000L;
                }
                discountVisibility = noDiscount ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x21001L) != 0 && show != null) {
                showDetail = show.getDetail();
            }
            if ((dirtyFlags & 0x20005L) != 0 && show != null) {
                showTitle = show.getTitle();
            }
            if ((dirtyFlags & 0x30001L) != 0) {
                int hasNoticePage = 0;
                if (show != null) {
                    hasNoticePage = show.getHasNoticePage();
                }
                // Depends on property id 62 (bit 0x10000); exactly 1 shows the notice entry.
                boolean noticePageShown = hasNoticePage == 1;
                if ((dirtyFlags & 0x30001L) != 0) {
                    dirtyFlags |= noticePageShown ? 0x80000L : 0x40000L;
                }
                noticePageVisibility = noticePageShown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x20401L) != 0 && show != null) {
                showDisCountDesc = show.getDisCountDesc();
            }
        }
        // The price is only formatted when a price range is present
        if ((dirtyFlags & 0x80000000L) != 0) {
            formattedPrice = String.format(tvPrice.getResources().getString(R.string.rmb), priceRange);
        }
        if ((dirtyFlags & 0x20081L) != 0) {
            // Without a price range the text becomes null, which clears tvPrice instead of leaving
            // an old price on screen.
            priceText = hasPriceRange ? formattedPrice : null;
        }
        if ((dirtyFlags & 0x20003L) != 0) {
            // Runs even when showImg is null after the show is cleared; ImageUtil.load decides
            // what that shows.
            ImageUtil.load(imgCovert, showImg);
        }
        if ((dirtyFlags & 0x22001L) != 0) {
            layoutDetail.setVisibility(detailPageVisibility);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            layoutNotice.setVisibility(noticePageVisibility);
        }
        if ((dirtyFlags & 0x21001L) != 0) {
            TextViewBindingAdapter.setText(tvDetail, showDetail);
        }
        if ((dirtyFlags & 0x24001L) != 0) {
            // Visibility and text are set together, so an empty special notice both hides its
            // container and clears the old text.
            specialNoticeLayout.setVisibility(specialNoticeVisibility);
            TextViewBindingAdapter.setText(tvSpecialNotice, showSpecialNotice);
        }
        if ((dirtyFlags & 0x28001L) != 0) {
            // Notice text and the notice entry's visibility are separate: text follows bit 0x8000,
            // visibility follows bit 0x10000.
            TextViewBindingAdapter.setText(tvNotice, showNotice);
        }
        if ((dirtyFlags & 0x20005L) != 0) {
            TextViewBindingAdapter.setText(tvTitle, showTitle);
        }
        if ((dirtyFlags & 0x20019L) != 0) {
            TextViewBindingAdapter.setText(tvTime, timeText);
        }
        if ((dirtyFlags & 0x20061L) != 0) {
            TextViewBindingAdapter.setText(tvAddress, addressText);
        }
        if ((dirtyFlags & 0x20081L) != 0) {
            TextViewBindingAdapter.setText(tvPrice, priceText);
        }
        if ((dirtyFlags & 0x20201L) != 0) {
            // Only the container visibility changes here; the description text inside has its own
            // bit, 0x400, from property id 43.
            discountLayout.setVisibility(discountVisibility);
        }
        if ((dirtyFlags & 0x20401L) != 0) {
            TextViewBindingAdapter.setText(tvDiscountDesc, showDisCountDesc);
        }
        if ((dirtyFlags & 0x20801L) != 0) {
            imgDigest.setVisibility(digestImgVisibility);
            // The digest image is loaded even in a pass that has just set the view to GONE.
            ImageUtil.loadRound2(imgDigest, showDigestImg);
        }
        if ((dirtyFlags & 0x20101L) != 0) {
            tvSeat.setVisibility(seatVisibility);
        }
    }

    public static ActivityTicketDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; attachToRoot decides whether the view is
        // added to root or only uses root for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTicketDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityTicketDetailBinding)DataBindingUtil.<ActivityTicketDetailBinding>inflate(inflater, R.layout.activity_ticket_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityTicketDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTicketDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so root-level layout params from the XML are not applied, then
        // checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_ticket_detail, null, false), bindingComponent);
    }
    public static ActivityTicketDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTicketDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/activity_ticket_detail_0; any other view
        // makes this throw rather than map the wrong slots.
        if (!"layout/activity_ticket_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTicketDetailBinding(bindingComponent, view);
    }
    static {
        // Only these twelve views are looked up by id; their slot numbers must match the casts in
        // the constructor, or the casts fail at runtime.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 16);
        sViewsWithIds.put(R.id.mAppBarLayout, 17);
        sViewsWithIds.put(R.id.ll_header, 18);
        sViewsWithIds.put(R.id.top_bg, 19);
        sViewsWithIds.put(R.id.layout_price, 20);
        sViewsWithIds.put(R.id.tv_discount, 21);
        sViewsWithIds.put(R.id.mToolbar, 22);
        sViewsWithIds.put(R.id.scrollView, 23);
        sViewsWithIds.put(R.id.appCompatTextView2, 24);
        sViewsWithIds.put(R.id.btn_payment_layout, 25);
        sViewsWithIds.put(R.id.btn_services, 26);
        sViewsWithIds.put(R.id.btn_payment, 27);
    }
}
