/*
 * Shows one circle from its route's circleId and circleType. The presenter's loadData fills the
 * header, title and follow state, plus either the single post list run by CirclePostsActivity or,
 * for type 1, a pager of a post tab and a sub-circle tab that load their own data. Only the
 * single-list layout creates adapter, so every post-list step checks it, and a star circle keeps
 * postFragment to pass publish results on to.
 */
package com.dorrivex.moduo.ui.community.circledetail;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorrivex.baselibrary.base.FragmentBasePagerAdapter;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.R;
import com.dorrivex.moduo.ui.community.childcircle.ChildCircleFragment;
import com.dorrivex.moduo.ui.community.post.ViewPostFragment;
import com.dorrivex.reslibrary.bean.CircleDetailBean;
import com.dorrivex.reslibrary.databinding.ActivityCircleDetailBinding;

/**
 * 圈子详情: the circle's header with a follow button, and its posts (refresh, load more, like); a
 * star's circle (type 1) shows tabs of its posts and its sub-circles instead. Posts are published
 * from here.
 */
@Route(path = "/community/community_type")
public class CircleDetailActivity extends CirclePostsActivity<CircleDetailPresenter, ActivityCircleDetailBinding>
        implements CircleDetailContract.Display, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set only for a type 1 circle; while it is null, onActivityResult treats the screen as the
     * single-list layout.
     */
    private Fragment postFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_circle_detail;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return binding.mToolbar;
    }

    @Override
    protected void initialize() {
        binding.mToolbar.setToolbarBackgroundColor(R.color.color_transparent);
        binding.mToolbar.setBackButton(R.mipmap.back3);
        binding.imgPublish.setOnClickListener(this);
        // Type 1 gets the tabs, ViewPostFragment with 0 and the circle id and then
        // ChildCircleFragment, titled in that order from array_circle_detail_tab.
        if (circleType == 1) {
            // Each tab refreshes its own list.
            binding.mSwipeRefreshLayout.setEnabled(false);
            postFragment = ViewPostFragment.newInstance(0, circleId);
            FragmentBasePagerAdapter pages = new FragmentBasePagerAdapter(getSupportFragmentManager(),
                    postFragment, ChildCircleFragment.newInstance(circleId));
            pages.setTitle(getResources().getStringArray(R.array.array_circle_detail_tab));
            binding.mViewPager.setAdapter(pages);
            binding.mTabLayout.setupWithViewPager(binding.mViewPager);
        } else {
            binding.mSwipeRefreshLayout.setOnRefreshListener(this);
            setPostList(binding.mRecyclerView);
        }
        // The first load passes 0 and a pull passes 1 as the first argument, both with the same
        // circle.
        mPresenter.loadData(0, circleId);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadData(1, circleId);
    }

    @Override
    public void loadData(CircleDetailBean bean) {
        binding.mSwipeRefreshLayout.setRefreshing(false);
        // For a star circle adapter is null and only the header, title and follow state are
        // updated; otherwise the posts replace the list as a first page.
        if (adapter != null) {
            showPosts(bean.pages.pageList, true);
        }
        binding.setCircleBean(bean.circleInfo);
        binding.mToolbar.setToolbarTitle(bean.circleInfo.getName());
        isAttention = bean.isAttention == 1;
        showAttention();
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
        // The toolbar's follow text has this activity as its listener, so its taps arrive here
        // through onClick's login check under the id tv_toolbar_menu_right.
        if (eventId == R.id.tv_toolbar_menu_right) {
            mPresenter.followCircle(circleId);
        } else if (eventId == R.id.img_publish) {
            mPresenter.checkUserStatus();
        }
    }

    @Override
    void showAttention() {
        binding.mToolbar.showTextRight(isAttention ? R.string.attention_done : R.string.attention_add, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The posts reload after a post was published, or read, liked or deleted in its detail.
        if (postFragment != null && requestCode == 0x05) {
            postFragment.onActivityResult(requestCode, resultCode, data);
        } else if (adapter != null && (requestCode == 0x03 || (requestCode == 0x05 && resultCode == 0x04))) {
            onRefresh();
        }
    }

    @Override
    public void showError(Throwable t) {
        super.showError(t);
        binding.mSwipeRefreshLayout.setRefreshing(false);
        if (adapter != null) {
            adapter.loadMoreComplete();
        }
    }
}
