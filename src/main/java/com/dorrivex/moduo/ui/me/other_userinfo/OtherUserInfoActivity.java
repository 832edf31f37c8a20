/*
 * Shows another user's profile above a paged list of that user's posts. initialize and pull to
 * refresh load both the profile and page 1 of the posts, while load-more asks only for posts. The
 * follow button and each post's like go through onClick. onClick sends a logged-out user to login
 * with the view id as the event, and backFromLogin carries out that event either way. flagPosition
 * ties a tapped or liked row to the answers that update it later.
 */
package com.dorrivex.moduo.ui.me.other_userinfo;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.landavan.library.listener.OnItemClickListener;
import com.landavan.library.listener.OnLoadMoreListener;
import com.landavan.library.listener.OnViewClickListener;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.utils.NoDoubleClickUtil;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.baselibrary.widget.ColorDividerDecoration;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.moduo.ui.community.CommunityAdapter;
import com.dorrivex.moduo.utils.LoginUtils;
import com.dorrivex.reslibrary.bean.OtherInfoBean;
import com.dorrivex.reslibrary.bean.PostBean;
import com.dorrivex.reslibrary.bean.PostListBean;
import com.dorrivex.reslibrary.bean.ReturnBean;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.databinding.ActivityOtherUserInfoBinding;
import com.dorrivex.reslibrary.widget.AwardToast;

import java.util.List;

/**
 * 他人主页: the user's profile and posts; posts can be liked and the user followed or unfollowed.
 */
@Route(path = "/me/other_userinfo")
public class OtherUserInfoActivity extends BaseActivity<OtherUserInfoPresenter, ActivityOtherUserInfoBinding> implements OtherUserInfoContract.Display,
        OnItemClickListener<PostBean>, OnViewClickListener<PostBean>, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, View.OnClickListener {

    @Autowired
    String userId;
    /**
     * A 1-based page counter; getPostList replaces the rows for page 1 and appends them otherwise.
     */
    int page = 1;
    /**
     * Whether a request for the next page of posts is in progress.
     */
    boolean loadingMore;
    /**
     * Row of the post last opened or liked.
     */
    int flagPosition = -1;
    CommunityAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_user_info;
    }

    @Override
    protected CommonToolbar setToolbar() {
        // Returns null, so this screen gets no CommonToolbar.
        return null;
    }

    @Override
    protected void initialize() {
        binding.mSwipeRefreshLayout.setOnRefreshListener(this);
        // No follow button on one's own page.
        binding.tvAttention.setVisibility(userId.equals(UserBean.getUser().getId()) ? View.GONE : View.VISIBLE);
        binding.tvAttention.setOnClickListener(this);
        adapter = new CommunityAdapter(R.layout.item_community, BR.postBean, true);
        adapter.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnViewClickListener(this);
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.mRecyclerView.addItemDecoration(new ColorDividerDecoration(LinearLayoutManager.VERTICAL, ContextCompat.getColor(this, R.color.color_line_gray_big), (float) 8.0, 2));
        binding.mRecyclerView.setAdapter(adapter);
        // Change animations are off, so notifyItemChanged after a like redraws the row without a
        // fade.
        binding.mRecyclerView.getItemAnimator().setChangeDuration(0);
        // The profile and the first page are requested separately, and each answer stops the
        // refresh indicator on its own.
        mPresenter.loadData(userId);
        mPresenter.getPostList(userId, page);
    }

    @Override
    public void loadData(OtherInfoBean bean) {
        binding.mSwipeRefreshLayout.setRefreshing(false);
        binding.setInfo(bean);
        // isAttention 1 means the viewer already follows this user.
        showAttention(bean.getIsAttention() == 1);
    }

    private void showAttention(boolean followed) {
        ((TextView) binding.tvAttention.getChildAt(0)).setText(followed ? R.string.attentioned : R.string.attention);
        binding.tvAttention.setSelected(followed);
    }

    @Override
    public void getPostList(PostListBean bean) {
        loadingMore = false;
        binding.mSwipeRefreshLayout.setRefreshing(false);
        List<PostBean> data = bean.pageList;
        if (page == 1) {
            adapter.setData(data);
        } else {
            adapter.addData(data);
        }
        // The same rule as the other post lists: fewer than 10 rows, or a null list, ends
        // load-more.
        if (data != null && data.size() >= 10) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void praisePost(ReturnBean bean) {
        // count 1: the post is now liked, 0: the like was taken back.
        PostBean post = adapter.getItem(flagPosition);
        // Example: with 12 likes, count 1 gives 13 and count 0 gives 11.
        post.setPraiseCount(post.getPraiseCount() + (bean.count == 0 ? -1 : 1));
        post.setIsPraise(bean.count);
        adapter.notifyItemChanged(flagPosition);
        // An award shows the experience and coin gained instead of the plain toast.
        if (bean.getIsAward() == 1) {
            AwardToast.showAwardToast(this, getString(R.string.praise_successed), bean.getExp(), bean.getGungCoin());
        } else {
            ToastUtil.s(bean.count == 1 ? R.string.praise_successed : R.string.canceled_praise);
        }
    }

    @Override
    public void attention_user(ReturnBean bean) {
        // isLike 1: now following. The profile is reloaded for the new fans count.
        showAttention(bean.getIsLike() == 1);
        ToastUtil.s(bean.getIsLike() == 1 ? R.string.attention_successed : R.string.canceled_attention);
        mPresenter.loadData(userId);
    }

    @Override
    public void onClick(View v) {
        // A logged-out user is sent to login with the view id, which comes back in backFromLogin;
        // a logged-in user reaches that method directly.
        if (LoginUtils.unLogin()) {
            LoginUtils.goLogin(this, v.getId());
        } else {
            backFromLogin(v.getId());
        }
    }

    @Override
    protected void backFromLogin(int eventId) {
        if (eventId == R.id.tv_attention) {
            mPresenter.attention_user(userId);
        } else if (eventId == R.id.like_ll) {
            // Uses the flagPosition set by onViewClick, so the liked row is the one tapped, even
            // after the detour through login.
            mPresenter.praisePost(adapter.getItem(flagPosition).getPostId());
        }
    }

    @Override
    public void onItemClickListener(View itemView, PostBean data, int position) {
        if (!NoDoubleClickUtil.isDoubleClick()) {
            flagPosition = position;
            getRouter("/community/post_detail").withString("postId", data.getPostId()).navigation(this, 3);
        }
    }

    @Override
    public void onViewClick(View view, PostBean data, int position) {
        if (view.getId() == R.id.like_ll) {
            // The row is recorded before the login check so that backFromLogin and praisePost find
            // it.
            flagPosition = position;
            onClick(view);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // From the post detail: RESULT_OK when the post was deleted, 1 with its new like state.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            adapter.getData().remove(flagPosition);
            adapter.notifyDataSetChanged();
        } else if (requestCode == 3 && resultCode == 1) {
            PostBean post = adapter.getItem(flagPosition);
            // The detail's count is used when present, otherwise the old count stays; a missing
            // praise extra counts as not liked.
            post.setPraiseCount(data.getIntExtra("newPraiseCount", post.getPraiseCount()));
            post.setIsPraise(data.getIntExtra("praise", 0));
            adapter.notifyItemChanged(flagPosition);
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Cleared so that a failure during the refresh cannot step page down to 0.
        loadingMore = false;
        mPresenter.loadData(userId);
        mPresenter.getPostList(userId, page);
    }

    @Override
    public void onLoadMore() {
        page++;
        loadingMore = true;
        mPresenter.getPostList(userId, page);
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        if (loadingMore) {
            loadingMore = false;
            // A failed next page is given back, so the retry asks for the same page.
            page--;
        }
        binding.mSwipeRefreshLayout.setRefreshing(false);
        // Load-more is set back to its ready state so the user can try again.
        adapter.loadMoreComplete();
    }
}
