/*
 * Holds the post list, follow state and publishing gate shared by the circle screens. A subclass
 * calls setPostList in its setup, feeds first pages to showPosts, and implements requestPosts,
 * requestPraise and showAttention. The presenter's answers come back through getPostList,
 * praisePost, followCircle and checkUserStatus. Load more uses the time of the last shown post as
 * its cursor, and a like remembers the tapped row in flagPosition until its answer arrives.
 */
package com.dorrivex.moduo.ui.community.circledetail;

import android.databinding.ViewDataBinding;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.baselibrary.utils.NoDoubleClickUtil;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.baselibrary.widget.ColorDividerDecoration;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.moduo.ui.community.CommunityAdapter;
import com.dorrivex.moduo.utils.LoginUtils;
import com.dorrivex.reslibrary.bean.PostBean;
import com.dorrivex.reslibrary.bean.PostListBean;
import com.dorrivex.reslibrary.bean.ReturnBean;
import com.dorrivex.reslibrary.bean.UserStatusBean;
import com.dorrivex.reslibrary.widget.AwardToast;
import com.dorrivex.reslibrary.widget.TimeDialog;
import com.landavan.library.listener.OnLoadMoreListener;

import java.util.List;

/**
 * What the circle detail and the circle home share: the circle from the route, its posts (load
 * more, opening a post or its author, liking with login on demand), the follow state, and the
 * login check of the buttons, publishing after the status check.
 */
abstract class CirclePostsActivity<P extends IBasePresenter, B extends ViewDataBinding> extends BaseActivity<P, B>
        implements View.OnClickListener, OnLoadMoreListener {

    @Autowired
    int circleType;
    /**
     * The key for every request of the subclasses and for the publish route.
     */
    @Autowired
    String circleId;

    /**
     * Null until setPostList runs.
     */
    CommunityAdapter adapter;
    boolean isAttention;
    /**
     * Row of the last like request, which praisePost updates; it is -1 until a like is tapped.
     */
    private int flagPosition = -1;

    /** Asks the presenter for the posts after the one with this time. */
    abstract void requestPosts(long time);

    /** Asks the presenter to like or unlike the post. */
    abstract void requestPraise(String postId);

    /** Shows isAttention on the follow button. */
    abstract void showAttention();

    void setPostList(RecyclerView list) {
        adapter = new CommunityAdapter(R.layout.item_community, BR.postBean, circleId);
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
                requestPraise(data.getPostId());
            }
        });
        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(new ColorDividerDecoration(LinearLayoutManager.VERTICAL,
                ContextCompat.getColor(this, R.color.color_line_gray_big), 8, 1));
        list.setAdapter(adapter);
    }

    void showPosts(List<PostBean> posts, boolean first) {
        if (first) {
            adapter.setData(posts);
        } else {
            adapter.addData(posts);
        }
        // Fewer than 10 posts ends load more: 7 posts end it, while 10 leave it open for another
        // page, and null also ends it.
        if (posts == null || posts.size() < 10) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    public void getPostList(PostListBean bean) {
        showPosts(bean.pageList, false);
    }

    @Override
    public void onLoadMore() {
        List<PostBean> posts = adapter.getData();
        // Pages chain from the bottom of the list, with the time of the last shown post passed on
        // as the cursor.
        requestPosts(posts.get(posts.size() - 1).getTime());
    }

    public void praisePost(ReturnBean bean) {
        PostBean post = adapter.getData().get(flagPosition);
        // A count of 0 means unliked and removes one; any other value adds one, so 5 praises with
        // count 0 become 4.
        post.setPraiseCount(post.getPraiseCount() + (bean.count == 0 ? -1 : 1));
        post.setIsPraise(bean.count);
        adapter.notifyItemChanged(flagPosition);
        // An award shows the experience and coin toast instead of the plain message.
        if (bean.getIsAward() == 1) {
            AwardToast.showAwardToast(this, getString(R.string.praise_successed), bean.getExp(), bean.getGungCoin());
        } else {
            ToastUtil.s(bean.count == 1 ? R.string.praise_successed : R.string.canceled_praise);
        }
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

    public void followCircle(String msg) {
        // The answer carries only a message, so the follow state is flipped locally rather than
        // read again.
        isAttention = !isAttention;
        showAttention();
        ToastUtil.s(msg);
    }

    public void checkUserStatus(UserStatusBean bean) {
        // Status 1 may publish, with request 0x05 so the subclass can reload on return. Any other
        // status opens TimeDialog with the reopen time, and its flag is false only for status 2.
        if (bean.getMemberStatus() == 1) {
            getRouter("/community/publish").withString("circleId", circleId).navigation(this, 0x05);
        } else {
            TimeDialog.show(getSupportFragmentManager(), bean.getMemberStatus() != 2, bean.getReopenTime());
        }
    }
}
