/*
 * Shows one column of news in a paged list, filled either from items passed in its arguments or
 * from the presenter. The arguments supply the column id and news type. When getPosition() is 0,
 * they may also carry a preloaded list, which sets carryData and stops lazyLoad from making a
 * request. Each reply reaches getNews, which notifies onLoadingCallback, replaces the list when
 * time is 0 and appends otherwise, and keeps load-more on only for pages of 10 or more items.
 */
package com.dorrivex.moduo.ui.home.news;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.landavan.library.listener.OnItemClickListener;
import com.landavan.library.listener.OnLoadMoreListener;
import com.dorrivex.baselibrary.base.BaseListFragment;
import com.dorrivex.baselibrary.databinding.LayoutRecyclerviewBinding;
import com.dorrivex.baselibrary.utils.NoDoubleClickUtil;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.NewsBean;
import com.dorrivex.reslibrary.bean.NewsListBean;

import java.util.List;

public class NewsFragment extends BaseListFragment<NewsPresenter> implements NewsContract.Display, OnItemClickListener<NewsBean>, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    private List<NewsBean> news;
    private long time = 0;
    private String column_id;
    private NewsAdapter newsAdapter;
    /**
     * Overwritten from the arguments in initEventAndData; this default only holds before that.
     */
    private int newsType = NewsAdapter.NEWS_TYPE_RECOMMEND;
    /**
     * True while the list shows items taken from the arguments, so lazyLoad makes no request;
     * onRefresh clears it.
     */
    boolean carryData;
    public OnLoadingCallback onLoadingCallback;

    public static NewsFragment newInstance(String column_id, int newsType) {

        Bundle args = new Bundle();
        args.putString("column_id", column_id);
        args.putInt("newsType", newsType);
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        ((LayoutRecyclerviewBinding) binding).mSwipeRefreshLayout.setEnabled(false);
        ((LayoutRecyclerviewBinding) binding).mSwipeRefreshLayout.setOnRefreshListener(this);
        column_id = getArguments().getString("column_id");
        newsType = getArguments().getInt("newsType");
        newsAdapter = new NewsAdapter(newsType);
        newsAdapter.setOnItemClickListener(this);
        ((LayoutRecyclerviewBinding) binding).mRecyclerView.setAdapter(newsAdapter);

        // Only the fragment at position 0 reads a preloaded list from the arguments key news.
        if (getPosition() == 0) {
            news = getArguments().getParcelableArrayList("news");
        }

        if (news != null) {
            newsAdapter.setData(news);
            carryData = true;
            newsAdapter.loadMoreComplete();
            // A preloaded list shorter than 10 never gets a load-more listener, so it cannot page
            // further.
            if (news.size() >= 10)
                newsAdapter.setOnLoadMoreListener(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // column_id is saved here and restored in onViewStateRestored so lazyLoad can still make
        // its request after the fragment is recreated.
        outState.putString("column_id", column_id);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            column_id = savedInstanceState.getString("column_id");
        }
    }

    @Override
    protected void lazyLoad() {
        // No request is made while preloaded data is shown or without a non-empty column id.
        if (!carryData && column_id != null && !column_id.isEmpty()) {
            if (mPresenter != null) {
                mPresenter.getNews(newsType, column_id, time);
            }
        }

    }

    @Override
    public void onItemClickListener(View itemView, NewsBean data, int position) {
        if (!NoDoubleClickUtil.isDoubleClick()) {
            if (data != null) {
                getRouter("/home/news_detail")
                        .withString("news_id", data.getId()).navigation();
            }
        }
    }

    @Override
    public void getNews(NewsListBean data) {
        if (null != onLoadingCallback) {
            onLoadingCallback.OnLoadFinish();
        }
        if (time == 0) {
            // An empty or missing first page gets an empty view only for the artist type; other
            // types leave the list as it was.
            if (data == null || data.content == null || data.content.size() == 0) {
                if (newsType == NewsAdapter.NEWS_TYPE_ARTIST) {
                    View empetView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_trail2, null);
                    TextView tv_empty = (TextView) empetView.findViewById(R.id.tv_tips);
                    tv_empty.setText(R.string.empty_star_news);
                    newsAdapter.setEmptyView(empetView);
                }
            } else {
                newsAdapter.setData(data.content);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) ((LayoutRecyclerviewBinding) binding).mRecyclerView.getLayoutManager();
                // A replaced list scrolls back to its first item.
                linearLayoutManager.scrollToPositionWithOffset(0, 0);
            }
        } else {
            newsAdapter.addData(data.content);
        }
        // Pages are requested 10 at a time, so a reply with fewer items, e.g. 4, ends loading
        // more.
        if (data != null && data.content != null && data.content.size() >= 10) {
            newsAdapter.setOnLoadMoreListener(this);
            newsAdapter.loadMoreComplete();
        } else {
            newsAdapter.loadMoreEnd();
        }
        ((LayoutRecyclerviewBinding) binding).mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        carryData = false;
        // With the cursor at 0 and carryData cleared, lazyLoad fetches the first page and getNews
        // replaces the list.
        time = 0;
        lazyLoad();
    }

    @Override
    public void onLoadMore() {
        // the last position is the load-more footer, so take the item before it
        int lastPos = newsAdapter.getItemCount() - 2;
        // With 20 items and the footer, lastPos is 19. That item's createTime becomes the cursor,
        // and storing it in the field makes getNews append the reply.
        long time = newsAdapter.getItem(lastPos).getCreateTime();
        this.time = time;
        mPresenter.getNews(newsType, column_id, time);
    }

    @Override
    public void showError(Throwable throwable) {
        // The callback fires on failure as well as success, so a waiting caller hears that loading
        // finished either way.
        if (null != onLoadingCallback) {
            onLoadingCallback.OnLoadFinish();
        }
        super.showError(throwable);
        ((LayoutRecyclerviewBinding) binding).mSwipeRefreshLayout.setRefreshing(false);
        if (newsAdapter != null) {
            newsAdapter.loadMoreComplete();
        }
    }

    public void setOnLoadingCallback(OnLoadingCallback onLoadingCallback) {
        this.onLoadingCallback = onLoadingCallback;
    }

    public interface OnLoadingCallback {

        void OnLoadFinish();
    }
}
