/*
 * Binds the star homepage layout to a StarHomeBean: it holds typed references to the layout's
 * views, observes the bean, and copies bean values into views on each binding pass. setBean or a
 * property change on the bean sets bits in mDirtyFlags (0x1 whole bean, 0x2 bgImage, 0x4 header,
 * 0x8 intro, 0x10 hasDetail, 0x20 full invalidation), and executeBindings snapshots those bits and
 * updates only the views whose masks match. Empty or missing lists hide their sections, intro and
 * the formatted trail count are set as text, the two images go through ImageUtil.load, and
 * tvAllInfo shows only when hasDetail is 1. Static inflate and bind methods all end in the
 * constructor after a root tag check.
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
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.baselibrary.widget.CustomSwipeToRefresh;
import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.StarHomeBean;
import com.dorrivex.reslibrary.utils.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 明星个人中心
 */

public class ActivityStarHomepageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Layout ids found by id go to slots 10 to 43 of the bindings array; slots 0 to 9 hold the
        // views that carry bound expressions and are located by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mSwipeRefreshLayout, 10);
        sViewsWithIds.put(R.id.content_container, 11);
        sViewsWithIds.put(R.id.mAppBarLayout, 12);
        sViewsWithIds.put(R.id.ll_header, 13);
        sViewsWithIds.put(R.id.tv_circle_name, 14);
        sViewsWithIds.put(R.id.ll_attention, 15);
        sViewsWithIds.put(R.id.btn_attention, 16);
        sViewsWithIds.put(R.id.tv_attention, 17);
        sViewsWithIds.put(R.id.ll_news, 18);
        sViewsWithIds.put(R.id.iv_news_more, 19);
        sViewsWithIds.put(R.id.iv_news_reddot, 20);
        sViewsWithIds.put(R.id.ll_post, 21);
        sViewsWithIds.put(R.id.iv_post_more, 22);
        sViewsWithIds.put(R.id.iv_idopost_reddot, 23);
        sViewsWithIds.put(R.id.iv_post_reddot, 24);
        sViewsWithIds.put(R.id.ll_share, 25);
        sViewsWithIds.put(R.id.iv_share_more, 26);
        sViewsWithIds.put(R.id.iv_share_reddot, 27);
        sViewsWithIds.put(R.id.ll_trail, 28);
        sViewsWithIds.put(R.id.iv_trail_more, 29);
        sViewsWithIds.put(R.id.iv_trail_reddot, 30);
        sViewsWithIds.put(R.id.ll_ido, 31);
        sViewsWithIds.put(R.id.iv_ido_more, 32);
        sViewsWithIds.put(R.id.iv_ido_reddot, 33);
        sViewsWithIds.put(R.id.mToolbar, 34);
        sViewsWithIds.put(R.id.scrollView, 35);
        sViewsWithIds.put(R.id.ll_trail_more, 36);
        sViewsWithIds.put(R.id.mRvStarTrail, 37);
        sViewsWithIds.put(R.id.ll_news_more, 38);
        sViewsWithIds.put(R.id.mRvStarNews, 39);
        sViewsWithIds.put(R.id.ll_funshare_more, 40);
        sViewsWithIds.put(R.id.mRvStarFunshare, 41);
        sViewsWithIds.put(R.id.ll_ablums_more, 42);
        sViewsWithIds.put(R.id.mRvStarAlbums, 43);
    }

    @NonNull
    public final AppCompatImageView btnAttention;
    @NonNull
    public final CoordinatorLayout contentContainer;
    @NonNull
    public final CircleImageView imgHeadpic;
    @NonNull
    public final AppCompatImageView ivIdoMore;
    @NonNull
    public final AppCompatImageView ivIdoReddot;
    @NonNull
    public final AppCompatImageView ivIdopostReddot;
    @NonNull
    public final AppCompatImageView ivNewsMore;
    @NonNull
    public final AppCompatImageView ivNewsReddot;
    @NonNull
    public final AppCompatImageView ivPostMore;
    @NonNull
    public final AppCompatImageView ivPostReddot;
    @NonNull
    public final AppCompatImageView ivShareMore;
    @NonNull
    public final AppCompatImageView ivShareReddot;
    @NonNull
    public final AppCompatImageView ivTrailMore;
    @NonNull
    public final AppCompatTextView ivTrailReddot;
    @NonNull
    public final LinearLayout llAblumsMore;
    @NonNull
    public final LinearLayout llAttention;
    @NonNull
    public final LinearLayout llFunshareMore;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final FrameLayout llIdo;
    @NonNull
    public final FrameLayout llNews;
    @NonNull
    public final LinearLayout llNewsMore;
    @NonNull
    public final FrameLayout llPost;
    @NonNull
    public final FrameLayout llShare;
    @NonNull
    public final FrameLayout llTrail;
    @NonNull
    public final LinearLayout llTrailMore;
    @NonNull
    public final AppBarLayout mAppBarLayout;
    @NonNull
    public final RecyclerView mRvStarAlbums;
    @NonNull
    public final RecyclerView mRvStarFunshare;
    @NonNull
    public final RecyclerView mRvStarNews;
    @NonNull
    public final RecyclerView mRvStarTrail;
    @NonNull
    public final CustomSwipeToRefresh mSwipeRefreshLayout;
    @NonNull
    public final CommonToolbar mToolbar;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shows bean.intro as text.
     */
    @NonNull
    private final AppCompatTextView mboundView3;
    /**
     * Hidden (GONE) when the bean's starTrails list is empty or null.
     */
    @NonNull
    private final LinearLayout mboundView5;
    /**
     * Shows the show_num string formatted with the starTrails count.
     */
    @NonNull
    private final AppCompatTextView mboundView6;
    /**
     * Hidden when the bean's newsList is empty or null.
     */
    @NonNull
    private final LinearLayout mboundView7;
    /**
     * Hidden when the bean's starShares list is empty or null.
     */
    @NonNull
    private final LinearLayout mboundView8;
    /**
     * Hidden when the bean's albums list is empty or null.
     */
    @NonNull
    private final LinearLayout mboundView9;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Loaded from bean.bgImage through ImageUtil.load.
     */
    @NonNull
    public final AppCompatImageView topBg;
    /**
     * Visible only when bean.hasDetail equals 1.
     */
    @NonNull
    public final AppCompatTextView tvAllInfo;
    @NonNull
    public final AppCompatTextView tvAttention;
    @NonNull
    public final AppCompatTextView tvCircleName;
    /**
     * Observed under local field id 0; a null bean is allowed and binds every view as if all
     * values were empty or zero.
     */
    @Nullable
    private StarHomeBean mBean;

    // End of properties. Running mDirtyFlags.
    private long mDirtyFlags = -1L;

    public ActivityStarHomepageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields, matching the single bean registration at
        // id 0.
        super(bindingComponent, root, 1);
        // 44 slots cover indices 0 to 43: the ten tagged views plus the 34 entries of
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds);
        this.btnAttention = (AppCompatImageView) bindings[16];
        this.contentContainer = (CoordinatorLayout) bindings[11];
        this.imgHeadpic = (CircleImageView) bindings[2];
        // Tags are cleared only on the views located by tag (slots 0 to 9), since those tags
        // served only to find them during mapping.
        this.imgHeadpic.setTag(null);
        this.ivIdoMore = (AppCompatImageView) bindings[32];
        this.ivIdoReddot = (AppCompatImageView) bindings[33];
        this.ivIdopostReddot = (AppCompatImageView) bindings[23];
        this.ivNewsMore = (AppCompatImageView) bindings[19];
        this.ivNewsReddot = (AppCompatImageView) bindings[20];
        this.ivPostMore = (AppCompatImageView) bindings[22];
        this.ivPostReddot = (AppCompatImageView) bindings[24];
        this.ivShareMore = (AppCompatImageView) bindings[26];
        this.ivShareReddot = (AppCompatImageView) bindings[27];
        this.ivTrailMore = (AppCompatImageView) bindings[29];
        this.ivTrailReddot = (AppCompatTextView) bindings[30];
        this.llAblumsMore = (LinearLayout) bindings[42];
        this.llAttention = (LinearLayout) bindings[15];
        this.llFunshareMore = (LinearLayout) bindings[40];
        this.llHeader = (LinearLayout) bindings[13];
        this.llIdo = (FrameLayout) bindings[31];
        this.llNews = (FrameLayout) bindings[18];
        this.llNewsMore = (LinearLayout) bindings[38];
        this.llPost = (FrameLayout) bindings[21];
        this.llShare = (FrameLayout) bindings[25];
        this.llTrail = (FrameLayout) bindings[28];
        this.llTrailMore = (LinearLayout) bindings[36];
        this.mAppBarLayout = (AppBarLayout) bindings[12];
        this.mRvStarAlbums = (RecyclerView) bindings[43];
        this.mRvStarFunshare = (RecyclerView) bindings[41];
        this.mRvStarNews = (RecyclerView) bindings[39];
        this.mRvStarTrail = (RecyclerView) bindings[37];
        this.mSwipeRefreshLayout = (CustomSwipeToRefresh) bindings[10];
        this.mToolbar = (CommonToolbar) bindings[34];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.scrollView = (NestedScrollView) bindings[35];
        this.topBg = (AppCompatImageView) bindings[1];
        this.topBg.setTag(null);
        this.tvAllInfo = (AppCompatTextView) bindings[4];
        this.tvAllInfo.setTag(null);
        this.tvAttention = (AppCompatTextView) bindings[17];
        this.tvCircleName = (AppCompatTextView) bindings[14];
        setRootTag(root);
        // Runs last so that every field is assigned before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies outside the bean bits 0x1 to 0x10 but is in every mask executeBindings
            // tests (0x21, 0x23, 0x25, 0x29, 0x31), so a full invalidation refreshes every bound
            // view even with no bean set.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Starts true because mDirtyFlags begins at -1 and invalidateAll sets 0x20; it turns
            // false only after executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 14: // bean
                // Only variable id 14 is accepted; an object of another type throws
                // ClassCastException here instead of returning false.
                setBean((StarHomeBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(@Nullable StarHomeBean Bean) {
        // Moves the observer at local field 0 from the previous bean to this one, so property
        // changes of the new bean reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // Bit 0x1 is in every mask of executeBindings, so replacing the bean refreshes all
            // bound views, including when the new bean is null.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its property 14 (bean) changed, before the rebind
        // is requested.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public StarHomeBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the bean registered in setBean; any other id is ignored and
            // triggers no rebind.
            case 0:
                return onChangeBean((StarHomeBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(StarHomeBean Bean, int fieldId) {
        // Each bean property id sets its own bit so only dependent views refresh; for example a
        // header change sets 0x4, which matches only the 0x25 mask and reloads imgHeadpic alone.
        // The list getters and starTrails have no case here, so list changes only show after an
        // _all change, setBean or invalidateAll. Unknown ids return false and cause no rebind.
        switch (fieldId) {
            case 15: // bgImage
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 65: // header
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 73: // intro
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 0: // _all
                // _all (id 0) sets the whole-bean bit 0x1, which every mask contains, so all views
                // are recomputed.
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 60: // hasDetail
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, then work on the local copy; a change arriving
            // during the pass sets mDirtyFlags again and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.dorrivex.reslibrary.bean.ArtistTrailBean> beanStarTrails = null;
        int beanStarTrailsSize = 0;
        int beanStarTrailsSizeInt0ViewGONEViewVISIBLE = 0;
        java.util.List<com.dorrivex.reslibrary.bean.AlbumBean> beanAlbums = null;
        java.lang.String introJavaLangString = null;
        int beanAlbumsSize = 0;
        int beanAlbumsSizeInt0ViewGONEViewVISIBLE = 0;
        java.util.List<com.dorrivex.reslibrary.bean.FunShareBean> beanStarShares = null;
        int beanHasDetailInt1ViewVISIBLEViewGONE = 0;
        java.util.List<com.dorrivex.reslibrary.bean.NewsBean> beanNewsList = null;
        java.lang.String headerJavaLangString = null;
        // mBean is read once, so every value in this pass comes from the same bean even if setBean
        // runs meanwhile.
        com.dorrivex.reslibrary.bean.StarHomeBean Bean = mBean;
        int beanHasDetail = 0;
        int beanStarSharesSize = 0;
        int beanStarSharesSizeInt0ViewGONEViewVISIBLE = 0;
        int beanNewsListSize = 0;
        boolean beanHasDetailInt1 = false;
        java.lang.String stringFormatMboundView6AndroidStringShowNumBeanStarTrailsSize = null;
        int beanNewsListSizeInt0ViewGONEViewVISIBLE = 0;
        boolean beanStarSharesSizeInt0 = false;
        java.lang.String beanBgImage = null;
        boolean beanAlbumsSizeInt0 = false;
        boolean beanStarTrailsSizeInt0 = false;
        boolean beanNewsListSizeInt0 = false;

        // 0x3f is the union of all six flag bits; with none set nothing is read from the bean.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The four lists are re-read only for a whole-bean change (0x1) or full invalidation
            // (0x20), never for a single-property bit.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (Bean != null) {
                        // read bean._all
                        beanStarShares = Bean.getStarShares();
                        beanNewsList = Bean.getNewsList();
                        beanAlbums = Bean.getAlbums();
                        // read bean.starTrails
                        beanStarTrails = Bean.getStarTrails();
                    }


                    // A null list leaves its size at 0, so a null bean or missing list counts as
                    // empty and its section becomes GONE.
                    if (beanStarShares != null) {
                        // read bean._all.starShares.size()
                        beanStarSharesSize = beanStarShares.size();
                    }
                    if (beanNewsList != null) {
                        // read bean._all.newsList.size()
                        beanNewsListSize = beanNewsList.size();
                    }
                    if (beanAlbums != null) {
                        // read bean._all.albums.size()
                        beanAlbumsSize = beanAlbums.size();
                    }


                    // Example: three trails give size 3, which is formatted into show_num for
                    // mboundView6 and makes mboundView5 VISIBLE; a null list gives 0, the count 0
                    // in the text and GONE.
                    if (beanStarTrails != null) {
                        // read bean.starTrails.size()
                        beanStarTrailsSize = beanStarTrails.size();
                    }


                    // read bean._all.starShares.size() == 0
                    beanStarSharesSizeInt0 = (beanStarSharesSize) == (0);
                    // read bean._all.newsList.size() == 0
                    beanNewsListSizeInt0 = (beanNewsListSize) == (0);
                    // read bean._all.albums.size() == 0
                    beanAlbumsSizeInt0 = (beanAlbumsSize) == (0);


                    // read @string/show_num(bean.starTrails.size())
                    stringFormatMboundView6AndroidStringShowNumBeanStarTrailsSize = java.lang.String.format(mboundView6.getResources().getString(R.string.show_num), beanStarTrailsSize);
                    // read bean.starTrails.size() == 0
                    beanStarTrailsSizeInt0 = (beanStarTrailsSize) == (0);
                if((dirtyFlags & 0x21L) != 0) {
                    if(beanStarSharesSizeInt0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(beanNewsListSizeInt0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(beanAlbumsSizeInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(beanStarTrailsSizeInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read bean._all.starShares.size() == 0 ? View.GONE : View.VISIBLE
                    beanStarSharesSizeInt0ViewGONEViewVISIBLE = ((beanStarSharesSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read bean._all.newsList.size() == 0 ? View.GONE : View.VISIBLE
                    beanNewsListSizeInt0ViewGONEViewVISIBLE = ((beanNewsListSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read bean._all.albums.size() == 0 ? View.GONE : View.VISIBLE
                    beanAlbumsSizeInt0ViewGONEViewVISIBLE = ((beanAlbumsSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read bean.starTrails.size() == 0 ? View.GONE : View.VISIBLE
                    beanStarTrailsSizeInt0ViewGONEViewVISIBLE = ((beanStarTrailsSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // intro is re-read for its own bit 0x8 or for 0x1 or 0x20; with a null bean it stays
            // null and the text is set to null.
            if ((dirtyFlags & 0x29L) != 0) {


                    if (Bean != null) {
                        // read bean.intro
                        introJavaLangString = Bean.getIntro();
                    }
            }
            // header is re-read for 0x4, 0x1 or 0x20 and stays null when the bean is null.
            if ((dirtyFlags & 0x25L) != 0) {


                    if (Bean != null) {
                        // read bean.header
                        headerJavaLangString = Bean.getHeader();
                    }
            }
            // hasDetail is re-read for 0x10, 0x1 or 0x20; a null bean leaves it at 0.
            if ((dirtyFlags & 0x31L) != 0) {



                    if (Bean != null) {
                        // read bean.hasDetail
                        beanHasDetail = Bean.getHasDetail();
                    }


                    // read bean.hasDetail == 1
                    beanHasDetailInt1 = beanHasDetail == 1;
                // Example: hasDetail 1 gives VISIBLE; 0, 2 or any other value gives GONE.
                if((dirtyFlags & 0x31L) != 0) {
                    if(beanHasDetailInt1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read bean.hasDetail == 1 ? View.VISIBLE : View.GONE
                    beanHasDetailInt1ViewVISIBLEViewGONE = ((beanHasDetailInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // bgImage is re-read for 0x2, 0x1 or 0x20 and stays null when the bean is null.
            if ((dirtyFlags & 0x23L) != 0) {


                    if (Bean != null) {
                        // read bean.bgImage
                        beanBgImage = Bean.getBgImage();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {
            // Each write below uses the same mask as the block that computed its value, so a view
            // is only written in a pass that also computed the value it receives.
            ImageUtil.load(this.imgHeadpic, headerJavaLangString);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, introJavaLangString);
        }
        // All five list-driven views share mask 0x21, so they always refresh together from one
        // snapshot of the lists.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView5.setVisibility(beanStarTrailsSizeInt0ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView6, stringFormatMboundView6AndroidStringShowNumBeanStarTrailsSize);
            this.mboundView7.setVisibility(beanNewsListSizeInt0ViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(beanStarSharesSizeInt0ViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(beanAlbumsSizeInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // The background image is reloaded for a bgImage change, a new bean or full
            // invalidation, and receives null when the bean has none.
            ImageUtil.load(this.topBg, beanBgImage);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Visibility only changes in passes with 0x10, 0x1 or 0x20 set, leaving the last value
            // in place otherwise.
            this.tvAllInfo.setVisibility(beanHasDetailInt1ViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static ActivityStarHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStarHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding through its constructor,
        // then the result is cast to this type.
        return (ActivityStarHomepageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_star_homepage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStarHomepageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStarHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then goes
        // through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_star_homepage, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStarHomepageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStarHomepageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Equality is tested on the literal, so a null tag or another layout's tag fails and
        // throws before the constructor casts any views.
        if (!"layout/activity_star_homepage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStarHomepageBinding(bindingComponent, view);
    }
}
