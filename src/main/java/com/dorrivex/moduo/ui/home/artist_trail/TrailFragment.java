/*
 * Shows a circle's artist trail as a date-grouped list with past items above upcoming ones, and
 * opens with the first upcoming item scrolled to the top. A reload sends timestamp 0 to the
 * presenter. loadData then uses the field time to tell replies apart. A time of 0 marks a fresh
 * load. The first item's time marks a pull-to-refresh, which prepends older history. Any other
 * value marks a load-more, which appends upcoming items. The static location tracks the index
 * where upcoming items start.
 */
package com.dorrivex.moduo.ui.home.artist_trail;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.landavan.library.listener.OnItemClickListener;
import com.landavan.library.listener.OnLoadMoreListener;
import com.dorrivex.baselibrary.base.BaseLazyFragment;
import com.dorrivex.baselibrary.utils.NoDoubleClickUtil;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.baselibrary.widget.ColorDividerDecoration;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.ArtistTrailBean;
import com.dorrivex.reslibrary.bean.ArtistTrailListBean;
import com.dorrivex.reslibrary.databinding.FragmentCommunityBinding;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

public class TrailFragment extends BaseLazyFragment<TrailPresenter, FragmentCommunityBinding> implements TrailContract.Display, OnItemClickListener<ArtistTrailBean>, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    private static TrailFragment fragment;

    /**
     * Timestamp of the request in flight; loadData reads it to decide which kind of reply arrived,
     * so it must be set before each presenter call.
     */
    private long time = 0;

    private int circleId = 0;

    private TrailAdapter trailAdapter;

    private LinearLayoutManager layoutManager;

    ObjectAnimator rotation;

    /**
     * Index of the first upcoming item, equal to the number of history items above it; being
     * static, it is shared by every instance.
     */
    public static int location = 0;

    /**
     * circleId travels in the arguments bundle, and initEventAndData reads it back, getting 0 when
     * the bundle lacks the key.
     */
    public static TrailFragment newInstance(int circleId) {
        Bundle args = new Bundle();
        args.putInt("circleId", circleId);
        TrailFragment trailFragment = new TrailFragment();
        trailFragment.setArguments(args);
        return trailFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community;
    }

    @Override
    protected void initEventAndData() {

        if (getArguments() != null) {
            circleId = getArguments().getInt("circleId");
        }

        // The refresh button shows only for circle 0; clicking it spins the icon and reloads from
        // scratch.
        binding.imgToTop.setVisibility(circleId == 0 ? View.VISIBLE : View.GONE);
        binding.imgToTop.setImageResource(R.mipmap.refresh2);

        rotation = ObjectAnimator.ofFloat(binding.imgToTop, "rotation", 0.0F, 360.0F);
        binding.imgToTop.setOnClickListener(view -> loadData());

        binding.mSwipeRefreshLayout.setOnRefreshListener(this);
        trailAdapter = new TrailAdapter(R.layout.item_artist_trail, BR.trailBean);
        trailAdapter.setOnItemClickListener(this);

        final StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(trailAdapter);
        binding.mRecyclerView.addItemDecoration(headersDecor);

        //Add decoration for dividers between list items
        binding.mRecyclerView.addItemDecoration(new ColorDividerDecoration(1, ContextCompat.getColor(getActivity(), R.color.color_white_bg), 4, 1));

        // The header decoration caches header views, so it is invalidated on every full data
        // change to keep the labels in step with the list.
        trailAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headersDecor.invalidateHeaders();
            }
        });

        binding.mRecyclerView.setAdapter(trailAdapter);

        loadData();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    protected void lazyLoad() {

    }

    public void loadData() {
        rotation.start();
        // Resetting time to 0 marks the reply as a first load, which replaces the adapter's data.
        time = 0;
        if (mPresenter != null) {
            mPresenter.loadData(circleId, time, 0);
        }
    }

    @Override
    public void onItemClickListener(View itemView, ArtistTrailBean data, int position) {
        if (NoDoubleClickUtil.isDoubleClick()) {
            return;
        }

        if (data != null) {
            if (data.getNewsCount() >= 2) {
                getRouter("/home/trail_news").withSerializable("trailBean", data).withInt("circleId", circleId).navigation();
            } else if (data.getNewsCount() == 1) {
                getRouter("/home/news_detail")
                        .withString("news_id", String.valueOf(data.getNewsId()))
                        .navigation();
            }
        }
    }

    @Override
    public void loadData(ArtistTrailListBean trailListBean) {
        // First load: upcoming items become the data, history is inserted in front of them, and
        // location becomes the history count, the index of the first upcoming item.
        if (time == 0) { //第一次请求
            trailAdapter.setData(trailListBean.futrues);
            location = trailListBean.historys.size();

            // With fewer than four upcoming items a footer fills the space: with none it explains
            // what is missing, with one to three it uses a different empty layout.
            if (trailListBean.futrues.size() < 4) {
                int futruesCount = trailListBean.futrues.size();
                if (futruesCount == 0) {
                    View emptyFutrues = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_trail2, null);
                    TextView tvTips = emptyFutrues.findViewById(R.id.tv_tips);
                    if (trailListBean.historys.size() == 0) {
                        // The tip text depends on whether the circle is 0 and on whether any
                        // history exists.
                        tvTips.setText(circleId == 0 ? R.string.empty_trail : R.string.empty_trail3);
                    } else {
                        SpannableStringBuilder ssb = new SpannableStringBuilder(getString(circleId == 0 ? R.string.empty_trail2 : R.string.empty_trail4));
                        // Only a fixed character range of the tip is recolored, so that range must
                        // fit inside the chosen string.
                        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.tab_color)), circleId == 0 ? 21 : 22, 26, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        tvTips.setText(ssb);
                    }

                    trailAdapter.removeAllFooterView();
                    trailAdapter.addFooterView(emptyFutrues);
                    trailAdapter.getData().addAll(0, trailListBean.historys);
                    moveToPosition(location, 0);
                } else {
                    View emptyFutrues = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_trail3, null);
                    trailAdapter.removeAllFooterView();
                    trailAdapter.addFooterView(emptyFutrues);
                    trailAdapter.getData().addAll(0, trailListBean.historys);
                    // When the item before location shares its date header, an offset of 72 pixels
                    // leaves room for the sticky header drawn above it; otherwise the item starts
                    // its own header and goes flush to the top.
                    if (trailAdapter.getHeaderId(location - 1) == trailAdapter.getHeaderId(location)) {
                        moveToPosition(location, 72);
                    } else {
                        moveToPosition(location, 0);
                    }
                }
            } else {
                trailAdapter.removeAllFooterView();
                trailAdapter.getData().addAll(0, trailListBean.historys);
                if (trailAdapter.getHeaderId(location - 1) == trailAdapter.getHeaderId(location)) {
                    moveToPosition(location, 72);
                } else {
                    moveToPosition(location, 0);
                }

                if (trailListBean.futrues.size() >= 3) {
                    // Load-more is hooked up only on this path, when a first load brings four or
                    // more upcoming items.
                    trailAdapter.setOnLoadMoreListener(this);
                } else {
                    trailAdapter.loadMoreEnd();
                }
            }

        } else {//如果是刷新和上拉加载
            // A reply whose request time equals the first item's time came from onRefresh, so its
            // history goes in front.
            if (time == trailAdapter.getData().get(0).getTime()) {//第0项为历史
                // location shifts by the number of inserted items so it still points at the first
                // upcoming one; for example, location 5 plus 3 new history items becomes 8.
                location += trailListBean.historys.size();
                trailAdapter.getData().addAll(0, trailListBean.historys);
                trailAdapter.notifyItemRangeInserted(0, trailListBean.historys.size());
                // Scrolling to the inserted count keeps the former first item in view, 72 pixels
                // below the top, instead of jumping to the new top.
                moveToPosition(trailListBean.historys.size(), 72);

                // An empty history batch means no older items remain.
                if (trailListBean.historys == null || trailListBean.historys.size() == 0) {
                    ToastUtil.l(R.string.loading_complete);
                }
            } else { //上拉加載更多
                // Any other time came from onLoadMore; fewer than ten items, the presenter's page
                // size, means the last page was reached.
                trailAdapter.addData(trailListBean.futrues);
                if (trailListBean.historys == null || trailListBean.futrues.size() < 10) {
                    trailAdapter.loadMoreEnd();
                } else {
                    trailAdapter.loadMoreComplete();
                }

            }
        }

        // The refresh spinner is stopped after every kind of reply.
        binding.mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Refresh asks for history older than the top item's time; with no top item, or a top time
        // of 0 that loadData would treat as a first load, the spinner is just stopped.
        ArtistTrailBean trailBean = trailAdapter.getItem(0);
        if (trailBean == null || trailBean.getTime() == 0) {
            binding.mSwipeRefreshLayout.setRefreshing(false);
        } else {
            time = trailAdapter.getData().get(0).getTime();
            if (mPresenter != null) {
                mPresenter.loadData(circleId, time, 0);
            }
        }
    }

    @Override
    public void onLoadMore() {
        // The item at item count minus 2 supplies the timestamp sent as the next page's start.
        int lastPos = trailAdapter.getItemCount() - 2;
        time = trailAdapter.getItem(lastPos).getTime();
        mPresenter.loadData(circleId, time, 0);
    }


    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        binding.mSwipeRefreshLayout.setRefreshing(false);
        // Clearing both the spinner and the load-more state after a failure keeps the list from
        // staying in a loading state.
        if (trailAdapter != null) {
            trailAdapter.loadMoreComplete();
        }
    }

    /**
     * 指定item 放到顶部
     */
    public void moveToPosition(int position, int offset) {
        // Scrolls so the given position sits offset pixels below the top of the list.
        layoutManager = (LinearLayoutManager) binding.mRecyclerView.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(position, offset);
    }
}
