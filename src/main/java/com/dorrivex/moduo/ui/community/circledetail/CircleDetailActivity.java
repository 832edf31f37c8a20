package com.dorrivex.moduo.ui.community.circledetail;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.base.FragmentBasePagerAdapter;
import com.dorrivex.baselibrary.utils.NoDoubleClickUtil;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.baselibrary.widget.ColorDividerDecoration;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.R;
import com.dorrivex.moduo.ui.community.CommunityAdapter;
import com.dorrivex.moduo.ui.community.childcircle.ChildCircleFragment;
import com.dorrivex.moduo.ui.community.post.ViewPostFragment;
import com.dorrivex.moduo.utils.LoginUtils;
import com.dorrivex.reslibrary.bean.CircleDetailBean;
import com.dorrivex.reslibrary.bean.PostBean;
import com.dorrivex.reslibrary.bean.PostListBean;
import com.dorrivex.reslibrary.bean.ReturnBean;
import com.dorrivex.reslibrary.bean.UserStatusBean;
import com.dorrivex.reslibrary.databinding.ActivityCircleDetailBinding;
import com.dorrivex.reslibrary.widget.AwardToast;
import com.dorrivex.reslibrary.widget.TimeDialog;
import com.landavan.library.listener.OnLoadMoreListener;

import java.util.List;

/**
 * 圈子详情: the circle's header with a follow button, and its posts (refresh, load more, like); a
 * star's circle (type 1) shows tabs of its posts and its sub-circles instead. Posts are published
 * from here.
 */
@Route(path = "/community/community_type")
public class CircleDetailActivity extends BaseActivity<CircleDetailPresenter, ActivityCircleDetailBinding>
        implements CircleDetailContract.Display, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
        OnLoadMoreListener {

    @Autowired
    int circleType;
    @Autowired
    String circleId;

    private Fragment postFragment;
    private CommunityAdapter adapter;
    private boolean isAttention;
    private int flagPosition = -1;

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
            adapter = new CommunityAdapter(R.layout.item_community, 130, circleId);
            adapter.setOnLoadMoreListener(this);
            adapter.setOnItemClickListener((v, data, position) -> {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    getRouter("/community/post_detail").withString("postId", data.getPostId())
                            .withBoolean("circleSelf", true).navigation(this, 0x03);
                }
            });
            adapter.setOnViewClickListener((view, data, position) -> {
                if (view.getId() == R.id.img_headpic) {
                    getRouter("/me/other_userinfo").withString("userId", data.getUserId()).navigation();
                } else if (view.getId() == R.id.like_ll && LoginUtils.unLogin()) {
                    LoginUtils.goLogin(this, view.getId());
                } else if (view.getId() == R.id.like_ll) {
                    flagPosition = position;
                    mPresenter.praisePost(data.getPostId());
                }
            });
            binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.mRecyclerView.addItemDecoration(new ColorDividerDecoration(LinearLayoutManager.VERTICAL,
                    ContextCompat.getColor(this, R.color.color_line_gray_big), 8, 1));
            binding.mRecyclerView.setAdapter(adapter);
        }
        mPresenter.loadData(0, circleId);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadData(1, circleId);
    }

    @Override
    public void loadData(CircleDetailBean bean) {
        binding.mSwipeRefreshLayout.setRefreshing(false);
        if (adapter != null) {
            showPosts(bean.pages.pageList, true);
        }
        binding.setCircleBean(bean.circleInfo);
        binding.mToolbar.setToolbarTitle(bean.circleInfo.getName());
        isAttention = bean.isAttention == 1;
        showAttention();
    }

    @Override
    public void onClick(View v) {
        if (NoDoubleClickUtil.isDoubleClick()) {
            return;
        }
        if (LoginUtils.unLogin()) {
            LoginUtils.goLogin(this, v.getId());
        } else {
            backFromLogin(v.getId());
        }
    }

    @Override
    protected void backFromLogin(int eventId) {
        if (eventId == R.id.tv_toolbar_menu_right) {
            mPresenter.followCircle(circleId);
        } else if (eventId == R.id.img_publish) {
            mPresenter.checkUserStatus();
        }
    }

    @Override
    public void followCircle(String msg) {
        isAttention = !isAttention;
        showAttention();
        ToastUtil.s(msg);
    }

    private void showAttention() {
        binding.mToolbar.showTextRight(isAttention ? R.string.attention_done : R.string.attention_add, this);
    }

    @Override
    public void checkUserStatus(UserStatusBean bean) {
        if (bean.getMemberStatus() == 1) {
            getRouter("/community/publish").withString("circleId", circleId).navigation(this, 0x05);
        } else {
            TimeDialog.show(getSupportFragmentManager(), bean.getMemberStatus() != 2, bean.getReopenTime());
        }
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
    public void getPostList(PostListBean bean) {
        showPosts(bean.pageList, false);
    }

    private void showPosts(List<PostBean> posts, boolean first) {
        if (first) {
            adapter.setData(posts);
        } else {
            adapter.addData(posts);
        }
        if (posts == null || posts.size() < 10) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onLoadMore() {
        List<PostBean> posts = adapter.getData();
        mPresenter.getPostList(circleId, posts.get(posts.size() - 1).getTime());
    }

    @Override
    public void praisePost(ReturnBean bean) {
        PostBean post = adapter.getData().get(flagPosition);
        post.setPraiseCount(post.getPraiseCount() + (bean.count == 0 ? -1 : 1));
        post.setIsPraise(bean.count);
        adapter.notifyItemChanged(flagPosition);
        if (bean.getIsAward() == 1) {
            AwardToast.showAwardToast(this, getString(R.string.praise_successed), bean.getExp(), bean.getGungCoin());
        } else {
            ToastUtil.s(bean.count == 1 ? R.string.praise_successed : R.string.canceled_praise);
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
