/*
 * Shows one circle's posts, starting from the list passed in the arguments and paged through the
 * presenter with the last post's time as the cursor. flagPosition records the row the user last
 * acted on, so praise results and results from the post detail screen (request code 3) update that
 * row. Pull-to-refresh is disabled, but onRefresh is still called after request code 5 returns
 * result 4, reloading the first page.
 */
package com.dorrivex.moduo.ui.community;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.landavan.library.listener.OnItemClickListener;
import com.landavan.library.listener.OnLoadMoreListener;
import com.landavan.library.listener.OnViewClickListener;
import com.dorrivex.baselibrary.base.BaseListFragment;
import com.dorrivex.baselibrary.databinding.LayoutRecyclerviewBinding;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.emojicon.utils.LogUtils;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.moduo.utils.LoginUtils;
import com.dorrivex.reslibrary.bean.CommunityBean;
import com.dorrivex.reslibrary.bean.PostBean;
import com.dorrivex.reslibrary.bean.PostListBean;
import com.dorrivex.reslibrary.bean.ReturnBean;
import com.dorrivex.moduo.ui.home.LoadFinishEvent;
import com.dorrivex.reslibrary.widget.AwardToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ViewPostFragment extends BaseListFragment<CommunityPresenter> implements CommunityContract.Display, OnItemClickListener<PostBean>, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, OnViewClickListener<PostBean> {

    private CommunityAdapter communityAdapter;
    /**
     * Paging cursor: 0 asks for the first page and replaces the list; any other value is the time
     * of the last loaded post.
     */
    long time = 0;
    String circleId;
    /**
     * Stays -1 until a row is acted on; praisePost and onActivityResult index the data with it, so
     * it must be set first.
     */
    int flagPosition = -1;

    public static ViewPostFragment newInstance(ArrayList<PostBean> data, String circleId) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("data", data);
        args.putString("circleId", circleId);
        ViewPostFragment fragment = new ViewPostFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        circleId = getArguments().getString("circleId");
        // The user cannot pull to refresh, but the listener stays attached so onRefresh can be run
        // from code.
        binding.mSwipeRefreshLayout.setEnabled(false);
        binding.mSwipeRefreshLayout.setOnRefreshListener(this);
        communityAdapter = new CommunityAdapter(R.layout.item_community, BR.postBean, circleId);
        communityAdapter.setOnLoadMoreListener(this);
        communityAdapter.setOnItemClickListener(this);
        communityAdapter.setOnViewClickListener(this);
        // Initial rows come only from the arguments; lazyLoad is empty, so nothing is requested
        // until a refresh or load more.
        communityAdapter.addData(getArguments().getParcelableArrayList("data"));
        binding.mRecyclerView.removeItemDecoration(baseDivider);
        binding.mRecyclerView.setAdapter(communityAdapter);
        // A zero change duration stops notifyItemChanged from animating each praise or view-count
        // update.
        binding.mRecyclerView.getItemAnimator().setChangeDuration(0);
    }

    @Override
    protected void lazyLoad() {

    }

    private void loadData() {
        if (mPresenter != null) {
            mPresenter.getDetailPostList(circleId, time);
        }
    }


    @Override
    public void onItemClickListener(View view, PostBean data, int position) {
        flagPosition = position;
        // Request code 3 matches the branches in onActivityResult that remove or update the row at
        // flagPosition.
        getRouter("/community/post_detail")
                .withString("postId", data.getPostId())
                .withBoolean("circleSelf", true)
                .navigation(getActivity(), 3);
    }

    @Override
    public void onViewClick(View view, PostBean data, int position) {
        switch (view.getId()) {
            case R.id.img_headpic:
                flagPosition = position;
                getRouter("/me/other_userinfo")
                        .withString("userId", data.getUserId())
                        .navigation();
                break;
            case R.id.like_ll:
                // Logged-out users are sent to login with the view id as the event id, and no
                // praise request is made.
                if (LoginUtils.unLogin()) {
                    LoginUtils.goLogin(getActivity(), view.getId());
                } else {
                    flagPosition = position;
                    mPresenter.praisePost(data.getPostId());
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("fuck:" + requestCode + "fuck2:" + resultCode);
        if (requestCode == 5 && resultCode == 4) {
            onRefresh();
        } else if (requestCode == 3 && resultCode == Activity.RESULT_OK) { //删除了一条帖子
            communityAdapter.getData().remove(flagPosition);
            communityAdapter.notifyItemRemoved(flagPosition);
        } else if (requestCode == 3 && resultCode == 1) { //更改帖子点赞状态
            // If the detail screen sends no count, the row keeps its current count; a missing
            // praise flag becomes 0.
            int orginCount = communityAdapter.getData().get(flagPosition).getPraiseCount();
            int praise = data.getIntExtra("praise", 0);
            int newPraiseCount = data.getIntExtra("newPraiseCount", orginCount);
            communityAdapter.getData().get(flagPosition).setPraiseCount(newPraiseCount);
            communityAdapter.getData().get(flagPosition).setIsPraise(praise);
            communityAdapter.notifyItemChanged(flagPosition);
        }
        // Every request-code-3 result other than RESULT_OK also adds one view to the row, after
        // any praise update, e.g. pv 7 becomes 8; an empty list skips this.
        if (requestCode == 3 && resultCode != Activity.RESULT_OK && communityAdapter.getData() != null && communityAdapter.getData().size() != 0) {
            int pvCount = communityAdapter.getData().get(flagPosition).getPv();
            communityAdapter.getData().get(flagPosition).setPv(pvCount + 1);
            communityAdapter.notifyItemChanged(flagPosition);
        }
    }


    @Override
    public void circle_index(CommunityBean bean) {

    }

    @Override
    public void getPostList(PostListBean bean) {
        binding.mSwipeRefreshLayout.setRefreshing(false);
        if (bean != null) {
            List<PostBean> data = bean.pageList;
            // The first page replaces the rows and scrolls to the top; later pages are appended.
            if (time == 0) {
                communityAdapter.setData(data);
                ((LinearLayoutManager) binding.mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            } else {
                communityAdapter.addData(data);
            }
            // Ten or more posts means there may be more, e.g. 10 keeps load more on while 9 or a
            // null list ends it.
            if (data != null && data.size() >= 10) {
                communityAdapter.loadMoreComplete();
            } else {
                communityAdapter.loadMoreEnd();
            }
        }
        // The finish event is posted even when the bean is null.
        EventBus.getDefault().post(new LoadFinishEvent(0,0));
    }




    @Override
    public void praisePost(ReturnBean bean) {
        // bean.count is the new praise state: 0 means unliked, so the count drops by one;
        // otherwise it rises by one. It is also stored as the row's praise flag.
        int praise = bean.count;
        int orginCount = communityAdapter.getData().get(flagPosition).getPraiseCount();
        if (praise == 0) {
            communityAdapter.getData().get(flagPosition).setPraiseCount(orginCount - 1);
        } else {
            communityAdapter.getData().get(flagPosition).setPraiseCount(orginCount + 1);
        }
        communityAdapter.getData().get(flagPosition).setIsPraise(bean.count);
        communityAdapter.notifyItemChanged(flagPosition);
        // An award shows experience and coins; otherwise a plain toast reports a like or an
        // unlike.
        if (bean.getIsAward() == 1) {
            AwardToast.showAwardToast(getContext(), getString(R.string.praise_successed), bean.getExp(), bean.getGungCoin());
        } else {
            ToastUtil.s(bean.count == 1 ? R.string.praise_successed : R.string.canceled_praise);
        }
    }

    @Override
    public void onRefresh() {
        time = 0;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // The cursor is the time of the item two positions before the adapter count, e.g. position
        // 10 when the count is 12.
        int lastPos = communityAdapter.getItemCount() - 2;
        time = communityAdapter.getItem(lastPos).getTime();
        loadData();
    }


    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        binding.mSwipeRefreshLayout.setRefreshing(false);
        // Marking load more as complete rather than ended lets the user scroll down to try again
        // after an error.
        communityAdapter.loadMoreComplete();
    }
}
