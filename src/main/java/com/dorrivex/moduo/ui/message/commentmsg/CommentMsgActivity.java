/*
 * Lists like, reply or follow messages for the type chosen by the caller, loading them page by
 * page through the presenter method that matches that type. lastMsgTime is the paging cursor: 0
 * asks for the newest page and replaces the list, and any other value is the time of the last row
 * shown, with the answer appended. Every answer also sets the screen's result to RESULT_OK for the
 * message center. Row taps open a follower's profile, and taps on the quoted text open the
 * original.
 */
package com.dorrivex.moduo.ui.message.commentmsg;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.landavan.library.BaseRVHolder;
import com.landavan.library.listener.OnItemClickListener;
import com.landavan.library.listener.OnLoadMoreListener;
import com.landavan.library.listener.OnViewClickListener;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.base.databinding.DataBindingAdapter;
import com.dorrivex.baselibrary.databinding.LayoutRecyclerviewBinding;
import com.dorrivex.baselibrary.widget.ColorDividerDecoration;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.MsgBean;

import java.util.List;

/**
 * 点赞 / 评论 / 关注消息, by type 1, 2 or 3. Paged by the time of the last message shown.
 * relationId of a like or reply is "post,&lt;postId&gt;", "news,&lt;newsId&gt;" or
 * "funshare,&lt;funShareId&gt;": tapping the quoted original opens it; a follow's relationId is the
 * follower, whose profile the row opens.
 */
@Route(path = "/me/comment_msg")
public class CommentMsgActivity extends BaseActivity<CommentMsgPresenter, LayoutRecyclerviewBinding>
        implements CommentMsgContract.Display, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener,
        OnItemClickListener<MsgBean>, OnViewClickListener<MsgBean> {

    @Autowired
    int type;

    /**
     * 0 means the first page. onRefresh resets it to 0, and onLoadMore moves it to the last row's
     * time.
     */
    long lastMsgTime = 0;
    DataBindingAdapter<MsgBean> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    protected CommonToolbar setToolbar() {
        // Any type other than 1 or 2 gets the follow title.
        return new CommonToolbar.Builder()
                .setTitle(type == 1 ? R.string.like : type == 2 ? R.string.msg_comment : R.string.msg_follow)
                .build(this);
    }

    @Override
    protected void initialize() {
        binding.mSwipeRefreshLayout.setOnRefreshListener(this);
        adapter = new DataBindingAdapter<MsgBean>(R.layout.item_msg, BR.msg) {
            @Override
            public void onBindVH(BaseRVHolder holder, MsgBean data, int position) {
                super.onBindVH(holder, data, position);
                // The quoted original is hidden when it is empty, and it is registered for clicks
                // so that onViewClick receives the row.
                TextView original = holder.getView(R.id.tv_content);
                original.setText(data.getContent());
                original.setVisibility(TextUtils.isEmpty(data.getContent()) ? View.GONE : View.VISIBLE);
                setOnClick(original, data, position);
            }
        };
        adapter.setOnItemClickListener(this);
        adapter.setOnViewClickListener(this);
        binding.mRecyclerView.addItemDecoration(new ColorDividerDecoration(LinearLayoutManager.VERTICAL, ContextCompat.getColor(getActivity(), R.color.color_bg), 8.0F));
        binding.mRecyclerView.setAdapter(adapter);
        loadData();
    }

    private void loadData() {
        // A type outside 1 to 3 sends no request, so no answer ever arrives.
        switch (type) {
            case 1:
                mPresenter.msgPraise(lastMsgTime);
                break;
            case 2:
                mPresenter.msgReply(lastMsgTime);
                break;
            case 3:
                mPresenter.msgFollow(lastMsgTime);
                break;
        }
    }

    @Override
    public void loadData(List<MsgBean> data) {
        // the messages have been seen: the message center clears this dot
        setResult(RESULT_OK);
        binding.mSwipeRefreshLayout.setRefreshing(false);
        // Replace or append is decided from the cursor of the request just made: 0 means it was
        // the first page or a refresh.
        if (lastMsgTime == 0) {
            adapter.setData(data);
        } else {
            adapter.addData(data);
        }
        // A page of 10 or more means more may follow. Example: 10 rows arrive and load-more stays
        // on. Scrolling then calls onLoadMore with the 10th row's time, and if 4 rows come back
        // they are appended and loadMoreEnd stops any further loads. A null answer also ends
        // loading.
        if (data != null && data.size() >= 10) {
            adapter.setOnLoadMoreListener(this);
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
        // This checks the adapter's whole data, so an empty later page never shows the empty view
        // over earlier rows.
        if (adapter.getData().isEmpty()) {
            adapter.setEmptyView(R.layout.layout_empty, binding.mRecyclerView);
        }
    }

    @Override
    public void onRefresh() {
        lastMsgTime = 0;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // The listener is only set after a page of 10 or more, so the list has rows here and the
        // last one gives the cursor.
        lastMsgTime = adapter.getData().get(adapter.getData().size() - 1).getTime();
        loadData();
    }

    @Override
    public void onItemClickListener(View itemView, MsgBean data, int position) {
        // Only follow messages react to a row tap, and relationId is passed as the follower's
        // userId.
        if (type == 3) {
            getRouter("/me/other_userinfo").withString("userId", data.getRelationId()).navigation();
        }
    }

    /**
     * The quoted original: the post, the news' comments or the fun share's comments.
     */
    @Override
    public void onViewClick(View view, MsgBean data, int position) {
        // relation[0] picks the kind and relation[1] is its id. For example, "news,42" opens the
        // comments of news 42 with isMsg set to true. A kind not listed does nothing, and a
        // funshare id must be an integer string or parseInt throws NumberFormatException.
        String[] relation = data.getRelationId().split(",");
        switch (relation[0]) {
            case "post":
                getRouter("/community/post_detail").withString("postId", relation[1]).withBoolean("isMsg", true).navigation();
                break;
            case "news":
                getRouter("/home/lastest_comments").withString("news_id", relation[1]).withBoolean("isMsg", true).navigation();
                break;
            case "funshare":
                getRouter("/comment/funshare").withInt("id", Integer.parseInt(relation[1])).withBoolean("isMsg", true).navigation();
                break;
        }
    }
}
