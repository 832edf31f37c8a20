/*
 * Shows a community screen: a header with a banner carousel, a five-column grid of normal circles
 * and a horizontal row of artist circles, above a paged list of posts. The presenter's
 * circle_index callback fills the header and replaces the post list with its embedded first page,
 * and later pages arrive through getPostList, keyed by the time of the last post shown. Clicking
 * or liking a post stores its adapter position in updatePos, and onActivityResult and praisePost
 * read that position back, one lower, because the header sits in front of the posts. Login or
 * logout events, pull-to-refresh and lazy loading all reload the index.
 */
package com.dorrivex.moduo.ui.community;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.landavan.library.listener.OnItemClickListener;
import com.landavan.library.listener.OnLoadMoreListener;
import com.landavan.library.listener.OnViewClickListener;
import com.dorrivex.baselibrary.base.BaseLazyFragment;
import com.dorrivex.baselibrary.utils.NoDoubleClickUtil;
import com.dorrivex.baselibrary.utils.ScreenUtil;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.baselibrary.widget.ColorDividerDecoration;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.moduo.ui.community.more.CircleMoreActivity;
import com.dorrivex.moduo.ui.home.GlideImageLoader;
import com.dorrivex.moduo.utils.LoginUtils;
import com.dorrivex.reslibrary.bean.BannerBean;
import com.dorrivex.reslibrary.bean.CircleBean;
import com.dorrivex.reslibrary.bean.CommunityBean;
import com.dorrivex.reslibrary.bean.PostBean;
import com.dorrivex.reslibrary.bean.PostListBean;
import com.dorrivex.reslibrary.bean.ReturnBean;
import com.dorrivex.reslibrary.databinding.FragmentCommunityBinding;
import com.dorrivex.reslibrary.databinding.LayoutCommunityHeaderBinding;
import com.dorrivex.reslibrary.events.LoginOrLogoutEvent;
import com.dorrivex.reslibrary.widget.AwardToast;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for CommunityContract and as the listener for post clicks, post child-view
 * clicks, load-more, pull-to-refresh and the back-to-top button.
 */
@Deprecated
public class CommunityFragment extends BaseLazyFragment<CommunityPresenter, FragmentCommunityBinding> implements OnItemClickListener<PostBean>, OnViewClickListener<PostBean>, CommunityContract.Display, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Shared instance handed out by getInstance; volatile so the double-checked lock there sees a
     * fully built fragment.
     */
    public static volatile CommunityFragment fragment = null;

    /**
     * Page number sent to circle_index; onRefresh sets it back to 1, and later posts are fetched
     * by the time cursor rather than by page.
     */
    private int page = 1;
    /**
     * Time cursor of the last loaded post; 0 means the next getPostList response replaces the list
     * instead of appending to it.
     */
    private long time = 0;
    private CommunityAdapter communityAdapter;
    private LayoutCommunityHeaderBinding headrBinding;
    private CommunityCircleAdapter normalAdapter, artistsAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Sum of vertical scroll deltas since the view was set up or the back-to-top button was last
     * pressed.
     */
    int totalDy;

    /**
     * Creates the shared fragment lazily, checking for null again under the class lock so two
     * threads cannot both create one.
     */
    public static CommunityFragment getInstance() {
        if (fragment == null) {
            synchronized (CommunityFragment.class) {
                if (fragment == null) {
                    fragment = new CommunityFragment();
                }
            }
        }
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community;
    }

    @Override
    protected void initEventAndData() {
        EventBus.getDefault().register(this);
        binding.imgToTop.setOnClickListener(this);
        communityAdapter = new CommunityAdapter(R.layout.item_community, BR.postBean);
        communityAdapter.setOnViewClickListener(this);
        communityAdapter.setOnItemClickListener(this);
        // Must come after communityAdapter is created, because initHeader adds the header view to
        // it.
        initHeader();
        binding.mSwipeRefreshLayout.setOnRefreshListener(this);
        binding.mRecyclerView.addItemDecoration(new ColorDividerDecoration(ContextCompat.getColor(getActivity(), R.color.color_line_gray), 4));
        binding.mRecyclerView.setAdapter(communityAdapter);
        // A zero change duration makes notifyItemChanged redraw a post in place, such as after a
        // like, without the default cross-fade.
        binding.mRecyclerView.getItemAnimator().setChangeDuration(0);

        binding.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalDy += dy;
                // The button shows only past three screen heights of scrolling; for a screen
                // height of 1920, totalDy must exceed 5760.
                binding.imgToTop.setVisibility(totalDy > ScreenUtil.getScreenHeight(getContext()) * 3 ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void initHeader() {
        // Inflated against the post RecyclerView for layout params but not attached; addHeaderView
        // at the end of this method attaches it.
        headrBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_community_header, binding.mRecyclerView, false);
        headrBinding.mBanner.setBannerStyle(1)
                .setImageLoader(new GlideImageLoader())
                .setBannerAnimation(Transformer.Default)
                .setIndicatorGravity(7);
        // Banner autoplay is tied to onStart and onStop below.
        normalAdapter = new CommunityCircleAdapter();
        normalAdapter.setOnItemClickListener(new OnItemClickListener<CircleBean>() {
            @Override
            public void onItemClickListener(View itemView, CircleBean data, int position) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    boolean isMore = false;
                    // The last cell acts as a More entry only when its position exceeds 8; with 11
                    // cells, position 10 opens CircleMoreActivity with circleType 3, while in a
                    // grid of 9 or fewer cells every cell opens its own circle.
                    if (position > 8) {
                        if (position == normalAdapter.getItemCount() - 1) {
                            isMore = true;
                        }
                    }
                    if (isMore) {
                        Intent i = new Intent(getContext(), CircleMoreActivity.class);
                        i.putExtra("circleType", 3);
                        startActivity(i);
                    } else {
                        getRouter("/community/community_type")
                                .withString("circleId", data.getId())
                                .withInt("circleType", data.getType())
                                .navigation();
                    }
                }
            }
        });
        headrBinding.mRecyclerViewType.setAdapter(normalAdapter);
        // Five columns, so positions 0 to 9 fill two rows.
        headrBinding.mRecyclerViewType.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        // Nested scrolling is off so the grid inside the header does not take scroll gestures from
        // the outer post list.
        headrBinding.mRecyclerViewType.setNestedScrollingEnabled(false);

        artistsAdapter = new CommunityCircleAdapter();
        // Type 1 matches the circleType this row's More cell sends to CircleMoreActivity.
        artistsAdapter.setCircleType(1);
        mLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        headrBinding.mRecyclerViewStar.setLayoutManager(mLinearLayoutManager);
        headrBinding.mRecyclerViewStar.setAdapter(artistsAdapter);
        artistsAdapter.setOnItemClickListener(new OnItemClickListener<CircleBean>() {
            @Override
            public void onItemClickListener(View itemView, CircleBean data, int position) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    boolean isMore = false;
                    // Same More rule as the grid above, sending circleType 1 instead of 3.
                    if (position > 8) {
                        if (position == artistsAdapter.getItemCount() - 1) {
                            isMore = true;
                        }
                    }
                    if (isMore) {
                        Intent i = new Intent(getContext(), CircleMoreActivity.class);
                        i.putExtra("circleType", 1);
                        startActivity(i);
                    } else {
                        getRouter("/community/community_type")
                                .withString("circleId", data.getId())
                                .withInt("circleType", data.getType())
                                .navigation();
                    }
                }
            }
        });

        // Adding the header shifts every post down one adapter position, which is why updatePos -
        // 1 indexes the data list.
        communityAdapter.addHeaderView(headrBinding.getRoot());
    }

    @Override
    protected void lazyLoad() {
        // Requests the community index for the current page value.
        this.mPresenter.circle_index(page);
    }

    /**
     * Adapter position, header included, of the post last opened or liked; -1 until one is.
     */
    int updatePos = -1;

    @Override
    public void onItemClickListener(View itemView, PostBean data, int position) {
        if (data != null && !NoDoubleClickUtil.isDoubleClick()) {
            updatePos = position;
            // Request code 3 lets onActivityResult recognise the reply from this detail screen.
            getRouter("/community/post_detail").withString("postId", data.getPostId()).navigation(getActivity(), 3);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the detail screen raises that post's view count by one locally, whatever
        // the result code, as long as the list is not empty.
        if (requestCode == 3 && communityAdapter != null && communityAdapter.getData().size() != 0) {
            int pvCount = communityAdapter.getData().get(updatePos - 1).getPv();
            communityAdapter.getData().get(updatePos - 1).setPv(pvCount + 1);
            communityAdapter.notifyItemChanged(updatePos);
        }
        // Result -1 removes the post from the list; result 1 copies back the like state and count
        // from the extras, keeping the old count if newPraiseCount is absent.
        if (requestCode == 3 && resultCode == -1) {
            communityAdapter.getData().remove(updatePos - 1);
            communityAdapter.notifyItemRemoved(updatePos);
        } else if (requestCode == 3 && resultCode == 1) {
            int orginCount = communityAdapter.getData().get(updatePos - 1).getPraiseCount();
            int praise = data.getIntExtra("praise", 0);
            int newPraiseCount = data.getIntExtra("newPraiseCount", orginCount);
            communityAdapter.getData().get(updatePos - 1).setPraiseCount(newPraiseCount);
            communityAdapter.getData().get(updatePos - 1).setIsPraise(praise);
            communityAdapter.notifyItemChanged(updatePos);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOrLogout(LoginOrLogoutEvent loginOrLogoutEvent) {
        // Reloads the index using the current page value.
        lazyLoad();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner autoplay runs only while the fragment is started.
        headrBinding.mBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        headrBinding.mBanner.stopAutoPlay();
    }


    @Override
    public void onViewClick(View view, PostBean data, int position) {
        if (NoDoubleClickUtil.isDoubleClick()) {
            return;
        }
        // Avatar opens the user's profile, circle name opens that circle, and the like area sends
        // a praise request, or the login flow first when signed out; updatePos is set before the
        // request so praisePost knows which row to update.
        switch (view.getId()) {
            case R.id.img_headpic:
                getRouter("/me/other_userinfo").withString("userId", data.getUserId()).navigation();
                break;
            case R.id.tv_circle_name:
                getRouter("/community/community_type")
                        .withString("circleId", data.getCircleId())
                        .withInt("circleType", data.getCircleType())
                        .navigation();
                break;
            case R.id.like_ll:
                if (LoginUtils.unLogin()) {
                    LoginUtils.goLogin(getActivity(), view.getId());
                } else {
                    updatePos = position;
                    mPresenter.praisePost(data.getPostId());
                }
                break;
        }
    }

    @Override
    public void circle_index(CommunityBean bean) {
        // Stops the refresh spinner before the null check, so a null response still ends the
        // refresh.
        binding.mSwipeRefreshLayout.setRefreshing(false);
        if (bean == null) {
            return;
        }
        if (bean.banners != null) {
            final ArrayList<String> titles = new ArrayList<>();
            final ArrayList<String> imgList = new ArrayList<>();
            for (int i = 0; i < bean.banners.size(); i++) {
                BannerBean banner = bean.banners.get(i);
                titles.add(banner.title);
                imgList.add(banner.imgUrl);
            }
            // A banner click opens the post detail of that banner's relationId, passed as both
            // news_id and postId.
            headrBinding.mBanner.setImages(imgList)
                    .setOnBannerListener(position -> {
                        BannerBean bannerBean = bean.banners.get(position);
                        getRouter("/community/post_detail")
                                .withString("news_id", bannerBean.relationId)
                                .withString("postId", bannerBean.relationId)
                                .navigation();
                    })
                    .start();
        }

        // Each circle row is replaced only when present, with the response's total count passed
        // alongside the items.
        if (bean.artists != null) {
            artistsAdapter.setCircleCount(bean.artistCount);
            artistsAdapter.setData(bean.artists);
        }

        if (bean.normals != null) {
            normalAdapter.setCircleCount(bean.normalCount);
            normalAdapter.setData(bean.normals);
        }

        //获取最新的post需要用到时间戳来对排序
        time = 0;
        // Because time was just reset to 0, getPostList replaces the feed with this first page
        // rather than appending.
        getPostList(bean.pages);
    }

    @Override
    public void getPostList(PostListBean bean) {
        if (bean != null) {
            List<PostBean> data = bean.pageList;
            // time 0 means a fresh first page; any other value means a load-more reply to append.
            if (time == 0) {
                communityAdapter.setData(data);
            } else {
                communityAdapter.addData(data);
            }
            // A page of at least 10 posts keeps load-more enabled; fewer, or null data, ends
            // paging, so 10 posts keeps paging and 7 stops it.
            if (data != null && data.size() >= 10) {
                communityAdapter.setOnLoadMoreListener(this);
                communityAdapter.loadMoreComplete();
            } else {
                communityAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * 点赞的接口返回
     */
    @Override
    public void praisePost(ReturnBean bean) {
        // count is the new like state: 0 means unliked, so the shown count drops by one, otherwise
        // it rises by one; count 1 on a post with 5 likes shows 6, and the same value is stored as
        // isPraise.
        int praise = bean.count;
        int orginCount = communityAdapter.getData().get(updatePos - 1).getPraiseCount();
        if (praise == 0) {
            communityAdapter.getData().get(updatePos - 1).setPraiseCount(orginCount - 1);
        } else {
            communityAdapter.getData().get(updatePos - 1).setPraiseCount(orginCount + 1);
        }
        communityAdapter.getData().get(updatePos - 1).setIsPraise(bean.count);
        communityAdapter.notifyItemChanged(updatePos);
        // Award replies show a toast with the getExp and getGungCoin values instead of the plain
        // liked or unliked message.
        if (bean.getIsAward() == 1) {
            AwardToast.showAwardToast(getContext(), getString(R.string.praise_successed), bean.getExp(), bean.getGungCoin());
        } else {
            ToastUtil.s(bean.count == 1 ? R.string.praise_successed : R.string.canceled_praise);

        }
    }

    @Override
    public void onRefresh() {
        // Back to page 1; the index reply then resets time, so the list is replaced.
        page = 1;
        lazyLoad();
    }

    @Override
    public void onLoadMore() {
        // Takes the item at getItemCount() - 2 as the last loaded post and sends its time as the
        // cursor; setting time to a non-zero value also makes the reply append.
        int lastPos = communityAdapter.getItemCount() - 2;
        time = communityAdapter.getItem(lastPos).getTime();
        this.mPresenter.getPostList(time);
    }

    @Override
    public void showError(Throwable throwable) {
        // On any error, stops the refresh spinner and clears the load-more state.
        super.showError(throwable);
        binding.mSwipeRefreshLayout.setRefreshing(false);
        communityAdapter.loadMoreComplete();
    }

    @Override
    public void onClick(View v) {
        // scrollToPosition jumps without adding its distance to totalDy through onScrolled, so the
        // sum is reset here to keep the button rule right.
        totalDy = 0;
        binding.mRecyclerView.scrollToPosition(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the register in initEventAndData.
        EventBus.getDefault().unregister(this);
    }
}
