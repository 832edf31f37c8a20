/*
 * Shows a paged list of circle activity items in a pull-to-refresh RecyclerView and routes taps to
 * either a post detail screen or a web page. The presenter hands each page back through loadData
 * here. The time field decides whether that page replaces the list (0, on first load or refresh)
 * or is appended (the timestamp of the last shown item, set by onLoadMore). A page of at least 10
 * items keeps load-more enabled, and a shorter one ends it.
 */
package com.dorrivex.moduo.ui.home.circle_act;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.landavan.library.listener.OnItemClickListener;
import com.landavan.library.listener.OnLoadMoreListener;
import com.dorrivex.baselibrary.base.BaseListFragment;
import com.dorrivex.baselibrary.base.databinding.DataBindingAdapter;
import com.dorrivex.baselibrary.databinding.LayoutRecyclerviewBinding;
import com.dorrivex.baselibrary.utils.NoDoubleClickUtil;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.moduo.ui.home.HomeFragment;
import com.dorrivex.moduo.utils.LoginUtils;
import com.dorrivex.reslibrary.bean.CircleActBean;
import com.dorrivex.reslibrary.bean.UserBean;

import java.util.List;

public class CircleActFragment extends BaseListFragment<CircleActPresenter> implements CircleActContract.Display, OnItemClickListener<CircleActBean>, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    private DataBindingAdapter<CircleActBean> actAdapter;
    /**
     * Cursor for the next request: 0 means the first page, otherwise it holds the time of the last
     * loaded item. loadData also reads it to choose between replacing and appending.
     */
    private long time = 0;

    private static volatile CircleActFragment fragment;


    /**
     * Lazily creates one shared instance with double-checked locking; the volatile field makes the
     * constructed fragment visible to threads that skip the lock.
     */
    public static CircleActFragment getInstance() {
        if (fragment == null) {
            synchronized (HomeFragment.class) {
                if (fragment == null) {
                    fragment = new CircleActFragment();
                }
            }
        }
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        ((LayoutRecyclerviewBinding) binding).mSwipeRefreshLayout.setOnRefreshListener(this);
        // Each row inflates item_circle_act and binds its bean to the layout variable actBean.
        actAdapter = new DataBindingAdapter<>(R.layout.item_circle_act, BR.actBean);
        actAdapter.setOnItemClickListener(this);
        ((LayoutRecyclerviewBinding) binding).mRecyclerView.removeItemDecoration(baseDivider);
        ((LayoutRecyclerviewBinding) binding).mRecyclerView.setAdapter(actAdapter);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    protected void lazyLoad() {
        if (mPresenter != null) {
            mPresenter.loadData(time);
        }
    }

    @Override
    public void onItemClickListener(View itemView, CircleActBean data, int position) {
        if (!NoDoubleClickUtil.isDoubleClick()) {
            // Type 1 opens the post detail screen, type 2 opens the activity URL in the web view,
            // and any other type does nothing.
            if (data.getType() == 1) {
                getRouter("/community/post_detail")
                        .withString("postId", data.getPostId())
                        .withInt("pageType", 2)
                        .navigation();
            } else if (data.getType() == 2) {
                String url;
                // The user id is added as a second query parameter only when logged in, e.g.
                // url?actyId=5&userId=9 instead of url?actyId=5.
                if (LoginUtils.unLogin()) {
                    url = data.getUrl() + "?actyId=" + data.getActivityId();
                } else {
                    url = data.getUrl() + "?actyId=" + data.getActivityId() + "&userId=" + UserBean.getUser().getId();
                }
                getRouter("/webview/webview")
                        .withString("title", "麽多活动")
                        .withString("actyId", data.getActivityId())
                        .withString("webPath", url)
                        .navigation();
            }
        }
    }

    @Override
    public void loadData(List<CircleActBean> atcs) {
        if (time == 0) {
            actAdapter.setData(atcs);
        } else {
            actAdapter.addData(atcs);
        }
        ((LayoutRecyclerviewBinding) binding).mSwipeRefreshLayout.setRefreshing(false);
        // The presenter asks for 10 items per page, so 10 or more suggest another page; fewer or
        // null mark the end, e.g. 7 items calls loadMoreEnd.
        if (atcs != null && atcs.size() >= 10) {
            actAdapter.setOnLoadMoreListener(this);
            actAdapter.loadMoreComplete();
        } else {
            actAdapter.loadMoreEnd();
        }

    }

    @Override
    public void onRefresh() {
        // Resetting the cursor makes the next loadData replace the list instead of appending.
        time = 0;
        mPresenter.loadData(time);
    }

    @Override
    public void onLoadMore() {
        // the last position is the load-more footer, so take the item before it
        int lastPos = actAdapter.getItemCount() - 2;
        // With 10 items plus the footer, getItemCount() is 11 and lastPos is 9, the tenth item.
        // Its time becomes the cursor, and storing it in the field makes loadData append the
        // reply.
        long time = actAdapter.getItem(lastPos).getTime();
        CircleActFragment.this.time = time;
        mPresenter.loadData(time);
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        ((LayoutRecyclerviewBinding) binding).mSwipeRefreshLayout.setRefreshing(false);
        // Returning the footer to its normal state lets a failed page be requested again.
        actAdapter.loadMoreComplete();
    }

}
