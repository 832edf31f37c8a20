/*
 * Shows a paged list of followed users or of fans, as isFollow picks. Refresh restarts at page 1
 * and load-more asks for the next page. loadData replaces or appends depending on the page.
 * showError undoes the page step of a failed load-more, so it can be retried.
 */
package com.dorrivex.moduo.ui.me.follow_fans;

import android.support.v4.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.landavan.library.listener.OnLoadMoreListener;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.base.databinding.DataBindingAdapter;
import com.dorrivex.baselibrary.databinding.LayoutRecyclerviewBinding;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.UserVoBean;

import java.util.List;

/**
 * 我的关注 / 我的粉丝
 */
@Route(path = "/me/follow_fans")
public class Follow_FansActivity extends BaseActivity<Follow_FansPresenter, LayoutRecyclerviewBinding> implements Follow_FansContract.Display,
        SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * true lists whom the user follows (type 1), false the user's fans (type 2).
     */
    @Autowired
    boolean isFollow;
    /**
     * The page last requested starts at 1. loadData and showError both read it to know what the
     * answer belongs to.
     */
    int page = 1;
    DataBindingAdapter<UserVoBean> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().setTitle(isFollow ? R.string.my_follow : R.string.my_fans).build(this);
    }

    @Override
    protected void initialize() {
        binding.mSwipeRefreshLayout.setOnRefreshListener(this);
        adapter = new DataBindingAdapter<>(R.layout.item_follow_fans, BR.bean);
        adapter.setOnLoadMoreListener(this);
        binding.mRecyclerView.setAdapter(adapter);
        // The type sent is 1 for follows and 2 for fans.
        mPresenter.loadData(isFollow ? 1 : 2, page);
    }

    @Override
    public void loadData(List<UserVoBean> beans) {
        binding.mSwipeRefreshLayout.setRefreshing(false);
        // Page 1 replaces the list, whether it comes from the first load or a refresh. Later pages
        // append.
        if (page == 1) {
            adapter.setData(beans);
            // Shown only while the list is empty.
            adapter.setEmptyView(R.layout.layout_empty, binding.mRecyclerView);
        } else {
            adapter.addData(beans);
        }
        // A full page of 10 may have a next one.
        if (beans != null && beans.size() >= 10) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onRefresh() {
        // The page is reset before the request, so its answer replaces the list.
        page = 1;
        mPresenter.loadData(isFollow ? 1 : 2, page);
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request. On failure showError steps back, so page 3
        // failing returns to 2.
        page++;
        mPresenter.loadData(isFollow ? 1 : 2, page);
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        binding.mSwipeRefreshLayout.setRefreshing(false);
        // A failed first page stays at 1, so the next refresh asks again for page 1.
        if (page > 1) {
            page--;
        }
        // Load-more is reopened after an error so scrolling can retry.
        adapter.loadMoreComplete();
    }
}
