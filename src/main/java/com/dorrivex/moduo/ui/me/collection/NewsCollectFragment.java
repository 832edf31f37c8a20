/*
 * Shows the user's collected news as a list with pull-to-refresh and load-more, paged by creation
 * time. The field time is the cursor: 0 loads the first page and replaces the list, and any other
 * value appends the items that follow it. Refresh resets the cursor, load-more sets it from a list
 * item, and both go through the presenter, which replies to getNewsCollectList or showError. The
 * post-related callbacks of the shared display contract are not used here.
 */
package com.dorrivex.moduo.ui.me.collection;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.landavan.library.listener.OnItemClickListener;
import com.landavan.library.listener.OnLoadMoreListener;
import com.dorrivex.baselibrary.base.BaseListFragment;
import com.dorrivex.baselibrary.databinding.LayoutRecyclerviewBinding;
import com.dorrivex.baselibrary.utils.NoDoubleClickUtil;
import com.dorrivex.baselibrary.widget.ColorDividerDecoration;
import com.dorrivex.moduo.R;
import com.dorrivex.moduo.ui.home.news.NewsAdapter;
import com.dorrivex.reslibrary.bean.NewsBean;
import com.dorrivex.reslibrary.bean.PostListBean;
import com.dorrivex.reslibrary.bean.ReturnBean;

import java.util.ArrayList;

public class NewsCollectFragment extends BaseListFragment<CollectionPresenter> implements CollectionContract.Display, OnItemClickListener<NewsBean>, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    private NewsAdapter newsAdapter;
    /**
     * Cursor for paging, either 0 for the first page or the creation time of the last loaded item.
     */
    private long time = 0L;

    public static NewsCollectFragment newInstance() {
        Bundle args = new Bundle();
        NewsCollectFragment newsFragment = new NewsCollectFragment();
        newsFragment.setArguments(args);
        return newsFragment;
    }

    @Override
    protected void initEventAndData() {
        ((LayoutRecyclerviewBinding) binding).mSwipeRefreshLayout.setOnRefreshListener(this);
        newsAdapter = new NewsAdapter(4);
        newsAdapter.setOnLoadMoreListener(this);
        newsAdapter.setOnItemClickListener(this);
        ((LayoutRecyclerviewBinding) binding).mRecyclerView.removeItemDecoration(baseDivider);
        ((LayoutRecyclerviewBinding) binding).mRecyclerView.addItemDecoration(new ColorDividerDecoration(LinearLayoutManager.VERTICAL, ContextCompat.getColor(getActivity(), R.color.color_line_gray_big), 8, 2));
        ((LayoutRecyclerviewBinding) binding).mRecyclerView.setAdapter(newsAdapter);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    protected void lazyLoad() {
        if (mPresenter != null) {
            // The request uses the current cursor, so a load after a refresh starts again from the
            // first page.
            mPresenter.getNewsCollect(time);
        }
    }

    @Override
    public void onItemClickListener(View itemView, NewsBean data, int position) {
        // Rapid repeat taps are ignored, so only one detail screen opens.
        if (!NoDoubleClickUtil.isDoubleClick()) {
            if (data != null) {
                getRouter("/home/news_detail")
                        .withString("news_id", data.getId())
                        .navigation();
            }
        }
    }

    @Override
    public void getPostsCollectList(PostListBean bean) {
    }

    @Override
    public void getNewsCollectList(ArrayList<NewsBean> newsList) {
        ((LayoutRecyclerviewBinding) binding).mSwipeRefreshLayout.setRefreshing(false);
        // A null reply changes nothing and leaves the load-more state as it was.
        if (newsList != null) {
            // With cursor 0 the reply replaces the list and scrolls to the top; otherwise it is
            // appended below.
            if (time == 0) {
                newsAdapter.setData(newsList);
                ((LinearLayoutManager) ((LayoutRecyclerviewBinding) binding).mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            } else {
                newsAdapter.addData(newsList);
            }
            // A full page of 10 leaves load-more on; a shorter reply, such as 7 items, marks the
            // end.
            if (newsList != null && newsList.size() >= 10) {
                newsAdapter.loadMoreComplete();
            } else {
                newsAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void praisePost(ReturnBean bean) {

    }

    @Override
    public void onRefresh() {
        // Resetting the cursor makes the next reply replace the list instead of appending to it.
        time = 0L;
        lazyLoad();
    }

    @Override
    public void onLoadMore() {
        // The cursor is the creation time of the item at index count − 2; with a count of 12 that
        // is item 10.
        int lastPos = newsAdapter.getItemCount() - 2;
        time = newsAdapter.getItem(lastPos).getCreateTime();
        mPresenter.getNewsCollect(time);
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        ((LayoutRecyclerviewBinding) binding).mSwipeRefreshLayout.setRefreshing(false);
        if (newsAdapter != null) {
            // Load-more is marked complete, not ended, so a failed page can be asked for again.
            newsAdapter.loadMoreComplete();
        }
    }
}
