/*
 * Lists either the user's own posts or their collected posts, chosen by isCollect, which also
 * picks the title, the presenter call and the texts of the remove flow. The list lives in a
 * recycler layout inflated into llContainer. page, loadingMore and flagPosition are shared by the
 * load callbacks, the error handler and the remove flow. Removing a post goes through a
 * confirmation dialog and then the presenter, after which deletePost drops the row at
 * flagPosition. A post deleted from its detail screen is dropped the same way in onActivityResult.
 */
package com.dorrivex.moduo.ui.me.mypost_collection;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.landavan.library.listener.OnItemClickListener;
import com.landavan.library.listener.OnLoadMoreListener;
import com.landavan.library.listener.OnViewClickListener;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.databinding.LayoutRecyclerviewBinding;
import com.dorrivex.baselibrary.utils.NoDoubleClickUtil;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.baselibrary.widget.ColorDividerDecoration;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.moduo.ui.community.CommunityAdapter;
import com.dorrivex.reslibrary.bean.PostBean;
import com.dorrivex.reslibrary.bean.PostListBean;
import com.dorrivex.reslibrary.bean.ReturnBean;
import com.dorrivex.reslibrary.databinding.ActivityMyPostBinding;
import com.dorrivex.reslibrary.widget.PromptDialogFragment;

import java.util.List;

/**
 * 我的帖子, or with isCollect my collected posts: the row's arrow deletes the post or removes it
 * from the collection.
 */
@Route(path = "/me/mypost")
public class MyPostActivity extends BaseActivity<MyPostPresenter, ActivityMyPostBinding> implements MyPostContract.Display,
        OnItemClickListener<PostBean>, OnViewClickListener<PostBean>, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    @Autowired
    boolean isCollect;
    /**
     * The 1-based page of the last request; answers for page 1 replace the list.
     */
    int page = 1;
    // Set while a next page is requested, so showError can step the page back.
    boolean loadingMore;
    /**
     * Row of the post last opened or being removed.
     */
    int flagPosition = -1;
    /**
     * Binding of the list layout added under binding.llContainer; the swipe layout and the
     * recycler view are reached through it.
     */
    LayoutRecyclerviewBinding listBinding;
    CommunityAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_post;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().setTitle(isCollect ? R.string.mycollection : R.string.my_post).build(this);
    }

    @Override
    protected void initialize() {
        // attachToRoot is true, so the inflated list is already inside the container and needs no
        // separate addView.
        listBinding = LayoutRecyclerviewBinding.inflate(getLayoutInflater(), binding.llContainer, true);
        listBinding.mSwipeRefreshLayout.setOnRefreshListener(this);
        adapter = new CommunityAdapter(R.layout.item_community, BR.postBean, true);
        adapter.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnViewClickListener(this);
        listBinding.mRecyclerView.addItemDecoration(new ColorDividerDecoration(LinearLayoutManager.VERTICAL, ContextCompat.getColor(this, R.color.color_line_gray_big), (float) 8.0, 2));
        listBinding.mRecyclerView.setAdapter(adapter);
        loadData();
    }

    /**
     * Both refresh and load-more come through here. isCollect picks the presenter call, and the
     * page is the shared counter.
     */
    private void loadData() {
        if (isCollect) {
            mPresenter.getMyCollect(page);
        } else {
            mPresenter.getMyPost(page);
        }
    }

    @Override
    public void getList(PostListBean bean) {
        loadingMore = false;
        listBinding.mSwipeRefreshLayout.setRefreshing(false);
        List<PostBean> data = bean.pageList;
        // setEmptyView is called on every first-page answer, not only when that page is empty.
        if (page == 1) {
            adapter.setData(data);
            adapter.setEmptyView(R.layout.layout_empty, listBinding.mRecyclerView);
        } else {
            adapter.addData(data);
        }
        // A full page of 10 means more may follow. Example: 10 rows keep load-more on, while 7
        // rows or a null list end it.
        if (data != null && data.size() >= 10) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void deletePost(ReturnBean bean) {
        // flagPosition was set when the user confirmed, so the row removed is the one whose arrow
        // was tapped.
        adapter.getData().remove(flagPosition);
        adapter.notifyDataSetChanged();
        // The toast says which of the two removals took place.
        ToastUtil.s(isCollect ? R.string.canceled_collect : R.string.delete_successed);
    }

    @Override
    public void onItemClickListener(View itemView, PostBean data, int position) {
        if (!NoDoubleClickUtil.isDoubleClick()) {
            // Kept so that a deletion reported back by the detail screen removes this row.
            flagPosition = position;
            getRouter("/community/post_detail").withString("postId", data.getPostId()).navigation(this, 3);
        }
    }

    @Override
    public void onViewClick(View view, PostBean data, int position) {
        switch (view.getId()) {
            // The arrow asks for confirmation first; only a confirmed answer records the row and
            // calls the presenter.
            case R.id.img_down:
                PromptDialogFragment.show(getSupportFragmentManager(),
                        getString(isCollect ? R.string.ensure_uncollect_post : R.string.ensure_delete_post), ok -> {
                            if (ok) {
                                flagPosition = position;
                                if (isCollect) {
                                    mPresenter.cancelCollect(data.getPostId());
                                } else {
                                    mPresenter.deletePost(data.getPostId());
                                }
                            }
                            return true;
                        });
                break;
            case R.id.img_headpic:
                // Tapping the avatar opens that author's profile without waiting for a result.
                getRouter("/me/other_userinfo").withString("userId", data.getUserId()).navigation();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The post detail screen answers RESULT_OK when the post was deleted there.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            adapter.getData().remove(flagPosition);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        // A refresh starts over from page 1, so getList replaces the rows.
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        page++;
        // The flag lets a failed request step page back, so a retry asks for the same page.
        loadingMore = true;
        loadData();
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        if (loadingMore) {
            loadingMore = false;
            // Example: load-more from page 2 asks for page 3. If that fails, page returns to 2,
            // and the next load-more asks for 3 again.
            page--;
        }
        listBinding.mSwipeRefreshLayout.setRefreshing(false);
        // Load-more is set back to its ready state so the user can try again.
        adapter.loadMoreComplete();
    }
}
