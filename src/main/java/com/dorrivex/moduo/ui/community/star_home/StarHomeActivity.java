/*
 * Shows a star's home for the int circleId. One presenter call with the circle and the user id
 * fills the header, follow state and four lists, and a pull repeats it. A collapsing header swaps
 * the toolbar between a transparent bar and a titled one. Icons and more links open full lists for
 * the same circle, and following needs a login and toggles the local state when the presenter
 * answers.
 */
package com.dorrivex.moduo.ui.community.star_home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.base.databinding.DataBindingAdapter;
import com.dorrivex.baselibrary.utils.NoDoubleClickUtil;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.moduo.ui.home.news.NewsAdapter;
import com.dorrivex.moduo.utils.LoginUtils;
import com.dorrivex.reslibrary.bean.AlbumBean;
import com.dorrivex.reslibrary.bean.ArtistTrailBean;
import com.dorrivex.reslibrary.bean.FunShareBean;
import com.dorrivex.reslibrary.bean.StarHomeBean;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.databinding.ActivityStarHomepageBinding;

/**
 * 明星主页: the star's header with a follow button, the newest news, trail, fun shares and albums,
 * and links to each full list.
 */
@Route(path = "/community/star_home")
public class StarHomeActivity extends BaseActivity<StarHomePresenter, ActivityStarHomepageBinding>
        implements StarHomeContract.Display, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * An int, unlike the string circle ids of the circle screens; routes that need a string get
     * String.valueOf of it.
     */
    @Autowired
    int circleId;

    private NewsAdapter newsAdapter;
    private DataBindingAdapter<ArtistTrailBean> trailAdapter;
    private DataBindingAdapter<FunShareBean> shareAdapter;
    private DataBindingAdapter<AlbumBean> albumAdapter;
    /**
     * Kept on this screen only: it is set by each load and flipped by attention.
     */
    private boolean isAttention;
    /**
     * The title for the collapsed toolbar; empty until the first load.
     */
    private String name = "";
    /**
     * The last applied toolbar state, so the listener restyles the toolbar only when the state
     * changes.
     */
    private boolean collapsed;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_star_homepage;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return binding.mToolbar;
    }

    @Override
    protected void initialize() {
        binding.mToolbar.setToolbarBackgroundColor(R.color.color_transparent);
        binding.mToolbar.setBackButton(R.mipmap.back3);
        binding.mToolbar.setStatusBarPadding();
        // The name shows in the toolbar once the header has scrolled away.
        binding.mAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // The header counts as collapsed when the offset reaches minus the full scroll range:
            // with a range of 300, an offset of -300 gives 0 and counts, while -299 does not.
            boolean collapsed = appBarLayout.getTotalScrollRange() + verticalOffset == 0;
            if (collapsed == this.collapsed) {
                return;
            }
            this.collapsed = collapsed;
            // The title and the back2 icon show only while collapsed, with topbar_bg behind them;
            // expanded, the bar is transparent with back3.
            binding.mToolbar.setToolbarTitle(collapsed ? name : "");
            binding.mToolbar.setBackButton(collapsed ? R.mipmap.back2 : R.mipmap.back3);
            if (collapsed) {
                binding.mToolbar.setToolbarBackground(R.drawable.topbar_bg);
            } else {
                binding.mToolbar.setToolbarBackgroundColor(R.color.color_transparent);
            }
        });
        binding.mSwipeRefreshLayout.setOnRefreshListener(this);

        newsAdapter = new NewsAdapter(NewsAdapter.NEWS_TYPE_ARTIST_HOME);
        // News items open the news detail by string id, and trail items go through openTrail; fun
        // shares and albums open their details by int id.
        newsAdapter.setOnItemClickListener((v, data, position) -> getRouter("/home/news_detail")
                .withString("news_id", data.getId()).navigation());
        trailAdapter = new DataBindingAdapter<>(R.layout.item_artist_trail, BR.trailBean);
        trailAdapter.setOnItemClickListener((v, data, position) -> openTrail(data));
        shareAdapter = new DataBindingAdapter<>(R.layout.item_star_funshare, BR.funShareBean);
        shareAdapter.setOnItemClickListener((v, data, position) -> getRouter("/community/funshare_detail")
                .withInt("id", data.getId()).navigation());
        albumAdapter = new DataBindingAdapter<>(R.layout.item_star_album, BR.albumBean);
        albumAdapter.setOnItemClickListener((v, data, position) -> getRouter("/community/albumdetail")
                .withInt("albumId", data.getId()).navigation());
        setList(binding.mRvStarNews, newsAdapter, LinearLayoutManager.VERTICAL);
        setList(binding.mRvStarTrail, trailAdapter, LinearLayoutManager.VERTICAL);
        setList(binding.mRvStarFunshare, shareAdapter, LinearLayoutManager.HORIZONTAL);
        setList(binding.mRvStarAlbums, albumAdapter, LinearLayoutManager.HORIZONTAL);

        for (View v : new View[]{binding.llAttention, binding.llNews, binding.llPost, binding.llShare, binding.llTrail,
                binding.llIdo, binding.tvAllInfo, binding.llNewsMore, binding.llTrailMore, binding.llFunshareMore, binding.llAblumsMore}) {
            v.setOnClickListener(this);
        }
        loadData();
    }

    private void setList(RecyclerView list, RecyclerView.Adapter adapter, int orientation) {
        list.setLayoutManager(new LinearLayoutManager(this, orientation, false));
        // Nested scrolling is off, so a list does not scroll on its own inside the page.
        list.setNestedScrollingEnabled(false);
        list.setAdapter(adapter);
    }

    private void loadData() {
        // A logged-out user is sent as 0; otherwise the stored user's string id is parsed to an
        // int.
        mPresenter.loadData(circleId, LoginUtils.unLogin() ? 0 : Integer.valueOf(UserBean.getUser().getId()));
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void loadData(StarHomeBean starHomeBean) {
        // Each load replaces all four lists, so a refresh never duplicates items.
        binding.mSwipeRefreshLayout.setRefreshing(false);
        binding.setBean(starHomeBean);
        // name feeds both the header text and the toolbar title at the next collapse.
        name = starHomeBean.getName();
        binding.tvCircleName.setText(name);
        // Only 1 counts as followed.
        isAttention = starHomeBean.getIsAttention() == 1;
        showAttention();
        newsAdapter.setData(starHomeBean.getNewsList());
        trailAdapter.setData(starHomeBean.getStarTrails());
        shareAdapter.setData(starHomeBean.getStarShares());
        albumAdapter.setData(starHomeBean.getAlbums());
    }

    private void showAttention() {
        binding.tvAttention.setText(isAttention ? R.string.attention_done : R.string.attention_add);
        binding.tvAttention.setSelected(isAttention);
    }

    @Override
    public void attention(String msg) {
        // The answer carries only a message, so the shown state is flipped locally and msg is
        // shown as a toast.
        isAttention = !isAttention;
        showAttention();
        ToastUtil.s(msg);
    }

    @Override
    public void onClick(View v) {
        if (NoDoubleClickUtil.isDoubleClick()) {
            return;
        }
        // Only following needs a login; every other registered view opens a list directly.
        if (v.getId() == R.id.ll_attention) {
            if (LoginUtils.unLogin()) {
                LoginUtils.goLogin(this, v.getId());
            } else {
                // The presenter takes the circle as a string.
                mPresenter.attention(String.valueOf(circleId));
            }
        } else {
            openList(v.getId());
        }
    }

    @Override
    protected void backFromLogin(int eventId) {
        if (eventId == R.id.ll_attention) {
            mPresenter.attention(String.valueOf(circleId));
        }
    }

    /**
     * Opens the full list behind a section icon or its "more" link.
     */
    private void openList(int viewId) {
        switch (viewId) {
            case R.id.ll_news:
            case R.id.ll_news_more:
                getRouter("/home/news").withString("column_id", String.valueOf(circleId)).navigation();
                break;
            case R.id.ll_post:
            case R.id.ll_ido:
                // ll_post and ll_ido share one route: isShowNew is true only for ll_post, so
                // ll_ido opens the idol's posts.
                getRouter("/community/post").withBoolean("isShowNew", viewId == R.id.ll_post)
                        .withString("circleId", String.valueOf(circleId)).navigation();
                break;
            case R.id.ll_share:
            case R.id.ll_funshare_more:
                // FunShareActivity reads circleId as an int, so it is sent as an int here.
                getRouter("/community/funshare").withInt("circleId", circleId).navigation();
                break;
            case R.id.ll_trail:
            case R.id.ll_trail_more:
                getRouter("/home/artist_trail").withInt("circleId", circleId).navigation();
                break;
            case R.id.tv_all_info:
                // The full info page gets infoType 3 and the circle as mId.
                getRouter("/ticket/text_info").withInt("infoType", 3).withInt("mId", circleId).navigation();
                break;
            case R.id.ll_ablums_more:
                getRouter("/community/album").withInt("circleId", circleId).navigation();
                break;
            default:
                break;
        }
    }

    /**
     * A trail with several news opens their list, with one news that news.
     */
    private void openTrail(ArtistTrailBean data) {
        // The list route gets the whole bean serialized along with the circle id; a news count of
        // 0 matches neither branch and does nothing.
        if (data.getNewsCount() >= 2) {
            getRouter("/home/trail_news").withSerializable("trailBean", data).withInt("circleId", circleId).navigation();
        } else if (data.getNewsCount() == 1) {
            getRouter("/home/news_detail").withString("news_id", data.getNewsId()).navigation();
        }
    }

    @Override
    public void showError(Throwable t) {
        super.showError(t);
        // Stops the spinner after a failed load, which loadData would otherwise have done.
        binding.mSwipeRefreshLayout.setRefreshing(false);
    }
}
