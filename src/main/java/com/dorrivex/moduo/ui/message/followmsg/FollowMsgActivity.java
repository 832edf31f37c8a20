/*
 * Shows a follow-message list with pull to refresh, but this class never gives the adapter any
 * rows, and the empty view is set before the first request. loadData(HomeBean) only stops the
 * spinner and ignores what it receives.
 */
package com.dorrivex.moduo.ui.message.followmsg;

import android.support.v4.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.base.databinding.DataBindingAdapter;
import com.dorrivex.baselibrary.databinding.LayoutRecyclerviewBinding;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.HomeBean;
import com.dorrivex.reslibrary.bean.MsgBean;

/**
 * 关注消息 (older screen; the message center lists follows through /me/comment_msg type 3).
 * Its presenter's loadData sends nothing, so the list stays empty.
 */
@Route(path = "/me/follow_msg")
public class FollowMsgActivity extends BaseActivity<FollowMsgPresenter, LayoutRecyclerviewBinding>
        implements FollowMsgContract.Display, SwipeRefreshLayout.OnRefreshListener {

    DataBindingAdapter<MsgBean> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().setTitle(R.string.msg_follow).build(this);
    }

    @Override
    protected void initialize() {
        binding.mSwipeRefreshLayout.setOnRefreshListener(this);
        adapter = new DataBindingAdapter<>(R.layout.item_follow, BR.follow);
        binding.mRecyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_empty, binding.mRecyclerView);
        mPresenter.loadData();
    }

    @Override
    public void loadData(HomeBean data) {
        binding.mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadData();
        // The spinner is stopped right after the request is sent, not when an answer arrives.
        binding.mSwipeRefreshLayout.setRefreshing(false);
    }
}
