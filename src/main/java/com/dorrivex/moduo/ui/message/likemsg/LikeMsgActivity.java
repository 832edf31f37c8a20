/*
 * Shows a list of like messages with pull-to-refresh and load-more. initialize wires the swipe
 * layout and adapter, then triggers the first load. onRefresh and onLoadMore set page and call the
 * private loadData, which sends the presenter a time cursor. The presenter's result comes back
 * through the public loadData, which fills the list, stops the refresh spinner and decides whether
 * more pages can load.
 */
package com.dorrivex.moduo.ui.message.likemsg;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landavan.library.listener.OnLoadMoreListener;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.base.databinding.DataBindingAdapter;
import com.dorrivex.baselibrary.databinding.LayoutRecyclerviewBinding;
import com.dorrivex.baselibrary.widget.ColorDividerDecoration;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.MsgBean;

import java.util.List;

@Route(path = "/me/like_msg")
@Deprecated
public class LikeMsgActivity extends BaseActivity<LikeMsgPresenter, LayoutRecyclerviewBinding>
        implements LikeMsgContract.Display, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    DataBindingAdapter<MsgBean> adapter;

    /**
     * Starts at 1, so the first load from initialize requests the newest messages and lands in
     * setData, not addData.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().setTitle(R.string.like).build(this);
    }

    @Override
    protected void initialize() {
        binding.mSwipeRefreshLayout.setOnRefreshListener(this);

        adapter = new DataBindingAdapter<>(R.layout.item_msg, BR.msg);
        adapter.setOnLoadMoreListener(this);
        binding.mRecyclerView.addItemDecoration(new ColorDividerDecoration(LinearLayoutManager.VERTICAL, ContextCompat.getColor(getActivity(), R.color.color_bg), 8.0F));
        binding.mRecyclerView.setAdapter(adapter);

        loadData();
    }

    private void loadData() {
        // Page 1 sends 0; later pages send the time of the last item shown, so with 10 items
        // loaded, page 2 sends the time of item 9.
        mPresenter.loadData(page == 1 ? 0 : adapter.getData().get(adapter.getData().size() - 1).getTime());
    }

    @Override
    public void loadData(List<MsgBean> data) {
        // The current page, not the response, decides between replacing and appending, so page
        // must be set before each request.
        if (page == 1) {
            adapter.setData(data);
        } else {
            adapter.addData(data);
        }
        binding.mSwipeRefreshLayout.setRefreshing(false);
        // A null result or one with fewer than 10 items ends load-more; for example, 7 items end
        // it, while exactly 10 allow another request.
        if (data == null || data == null || data.size() < 10) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }

    }

    @Override
    public void onRefresh() {
        // Resetting page to 1 makes the next request send 0 and its result replace the list.
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // Any value above 1 only selects the append path and the last item's time as the cursor.
        page++;
        loadData();
    }

}
