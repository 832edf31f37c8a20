/*
 * Shows a circle's header, follow state and posts. initialize wires the list through
 * CirclePostsActivity and asks for the first load, and loadData fills everything and replaces the
 * posts. A pull, a returning post detail or a publish result reloads it all.
 */
package com.dorrivex.moduo.ui.community.circledetail;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.CircleDetailBean;
import com.dorrivex.reslibrary.databinding.ActivityCircleHomepageBinding;

/**
 * 圈子主页: the circle's header with a follow button, its posts (refresh, load more, like) and a
 * button to publish in it.
 */
@Route(path = "/community/circle_home")
public class CircleHomeActivity extends CirclePostsActivity<CircleHomePresenter, ActivityCircleHomepageBinding>
        implements CircleHomeContract.Display, SwipeRefreshLayout.OnRefreshListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_circle_homepage;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return binding.mToolbar;
    }

    @Override
    protected void initialize() {
        binding.mToolbar.setToolbarBackgroundColor(R.color.color_transparent);
        binding.mToolbar.setBackButton(R.mipmap.back3);
        binding.mSwipeRefreshLayout.setOnRefreshListener(this);
        setPostList(binding.mRecyclerView);
        // Both buttons go through onClick's login check and then reach backFromLogin.
        binding.llAttention.setOnClickListener(this);
        binding.imgPublish.setOnClickListener(this);
        // 0 is passed at start and 1 on a pull, always for the same circle.
        mPresenter.loadData(0, circleId);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadData(1, circleId);
    }

    @Override
    public void loadData(CircleDetailBean bean) {
        binding.mSwipeRefreshLayout.setRefreshing(false);
        binding.setBean(bean.circleInfo);
        // Only 1 counts as followed.
        isAttention = bean.isAttention == 1;
        showAttention();
        // Always shown as a first page, since the list exists from initialize on.
        showPosts(bean.pages.pageList, true);
    }

    @Override
    void requestPosts(long time) {
        mPresenter.getPostList(circleId, time);
    }

    @Override
    void requestPraise(String postId) {
        mPresenter.praisePost(postId);
    }

    @Override
    protected void backFromLogin(int eventId) {
        // Following and publishing both need a login; publishing first asks for the member status,
        // which is answered in checkUserStatus.
        if (eventId == R.id.ll_attention) {
            mPresenter.followCircle(circleId);
        } else if (eventId == R.id.img_publish) {
            mPresenter.checkUserStatus();
        }
    }

    @Override
    void showAttention() {
        binding.tvAttention.setText(isAttention ? R.string.attention_done : R.string.attention_add);
        binding.tvAttention.setSelected(isAttention);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A published post, or a post read, liked or deleted: the list is loaded again.
        if (requestCode == 0x03 || (requestCode == 0x05 && resultCode == 0x04)) {
            onRefresh();
        }
    }

    @Override
    public void showError(Throwable t) {
        super.showError(t);
        binding.mSwipeRefreshLayout.setRefreshing(false);
        // adapter is never null here, because initialize always builds the list.
        adapter.loadMoreComplete();
    }
}
