/*
 * Shows a pull-to-refresh news list built from two extras on the launching intent: an
 * ArtistTrailBean and a circleId. initialize wires the list and then requests data through
 * TrailNewsPresenter. The presenter answers through getNews or showError, and both stop the
 * refresh spinner. Tapping a row opens the news detail route with that item's id.
 */
package com.dorrivex.moduo.ui.home.trail_news;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landavan.library.listener.OnItemClickListener;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.databinding.LayoutRecyclerviewBinding;
import com.dorrivex.baselibrary.widget.ColorDividerDecoration;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.R;
import com.dorrivex.moduo.ui.home.news.NewsAdapter;
import com.dorrivex.reslibrary.bean.ArtistTrailBean;
import com.dorrivex.reslibrary.bean.NewsBean;
import com.dorrivex.reslibrary.bean.NewsListBean;

/**
 * 动态列表
 */
@Route(path = "/home/trail_news")
public class TrailNewsActivity extends BaseActivity<TrailNewsPresenter, LayoutRecyclerviewBinding> implements TrailNewsContract.Display, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener<NewsBean> {
    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder()
                .setTitle("")
                .build(this);
    }

    /**
     * May be null when the intent carries no "trailBean" extra; then the title stays empty and id
     * 0 is requested.
     */
    ArtistTrailBean trailBean;
    private int circleId = 0;
    private NewsAdapter newsAdapter;

    @Override
    protected void initialize() {
        trailBean = (ArtistTrailBean) getIntent().getSerializableExtra("trailBean");
        // Defaults to 0 when the extra is missing, and is passed to the request unchanged.
        circleId = getIntent().getIntExtra("circleId", 0);
        binding.mSwipeRefreshLayout.setOnRefreshListener(this);
        binding.mRecyclerView.addItemDecoration(new ColorDividerDecoration(ContextCompat.getColor(getActivity(), R.color.color_line_gray_big), 10));
        newsAdapter = new NewsAdapter(0);
        newsAdapter.setOnItemClickListener(this);
        binding.mRecyclerView.setAdapter(newsAdapter);
        if (trailBean != null) {
            getToolbar().setToolbarTitle(trailBean.getName());
        }
        // Runs last because the presenter's callback writes into newsAdapter, which must already
        // exist and be attached.
        getData();
    }

    private void getData() {
        // Example: with no bean and circleId 5, this requests getNews(0, 5); a refresh repeats the
        // same pair.
        mPresenter.getNews(trailBean != null ? trailBean.getId() : 0, circleId);
    }


    @Override
    public void getNews(NewsListBean data) {
        // Clears the spinner first so it stops even when data is null.
        binding.mSwipeRefreshLayout.setRefreshing(false);
        if (data != null) {
            newsAdapter.setData(data.content);

            // Treats 10 items as a full page: 10 or more marks load-more complete, while fewer,
            // such as 7, or a null list ends load-more.
            if (data.content != null && data.content.size() >= 10) {
                newsAdapter.loadMoreComplete();
            } else {
                newsAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onItemClickListener(View itemView, NewsBean data, int position) {
        getRouter("/home/news_detail")
                .withString("news_id", data.getId())
                .navigation();
    }

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        binding.mSwipeRefreshLayout.setRefreshing(false);
        // newsAdapter is only assigned in initialize, so an error reported before then would
        // otherwise hit a null adapter.
        if (newsAdapter != null) {
            newsAdapter.loadMoreComplete();
        }
    }
}
