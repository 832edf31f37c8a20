/*
 * Shows the comments of one news item in one of two modes chosen by isDetail. One mode is a paged
 * list of top-level comments; the other is a single comment whose child replies are paged into its
 * first row. The presenter loads both, and NewsCommentAdapter renders them. Posting starts when a
 * reply target is chosen and stored in flag_pos, pid, markId and replyPid; send then runs
 * checkUserStatus, an optional uploadImg and then comment. Deletes and likes store the affected
 * row in commentParentPos and commentChildPos before the request, and the callbacks read those
 * fields back. The list screen opens the detail screen with request code 3, and the result it gets
 * back is applied to the stored row.
 */
package com.dorrivex.moduo.ui.comment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.landavan.imagepicker.ImagePicker;
import com.landavan.library.listener.OnItemClickListener;
import com.landavan.library.listener.OnItemLongClickListener;
import com.landavan.library.listener.OnLoadMoreListener;
import com.landavan.library.listener.OnViewClickListener;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.emojicon.fragment.EmotionMainFragment;
import com.dorrivex.emojicon.utils.LogUtils;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.moduo.ui.community.postdetail.PostCommentAdapter;
import com.dorrivex.moduo.utils.LoginUtils;
import com.dorrivex.reslibrary.bean.ImageUrlBean;
import com.dorrivex.reslibrary.bean.NewsCommentBean;
import com.dorrivex.reslibrary.bean.NewsCommentReturnBean;
import com.dorrivex.reslibrary.bean.ReturnBean;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.bean.UserStatusBean;
import com.dorrivex.reslibrary.databinding.ActivityLastestcommentBinding;
import com.dorrivex.reslibrary.utils.ClipboardUtil;
import com.dorrivex.reslibrary.utils.FileUtil;
import com.dorrivex.reslibrary.widget.AwardToast;
import com.dorrivex.reslibrary.widget.BottomListDialog;
import com.dorrivex.reslibrary.widget.PromptDialogFragment;
import com.dorrivex.reslibrary.widget.TimeDialog;
import com.dorrivex.reslibrary.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 最新评论
 */

@Route(path = "/home/lastest_comments")
public class LastestCommentsActivity extends BaseActivity<LastestCommentsPresenter, ActivityLastestcommentBinding>
        implements LastestCommentsContract.Display, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener,
        OnViewClickListener<NewsCommentBean>, View.OnClickListener, OnItemClickListener<NewsCommentBean>, NewsCommentAdapter.OnChildItemClickListener, NewsCommentAdapter.OnChildSpanClickListener, NewsCommentAdapter.OnImageCommentClickListenr,
        PostCommentAdapter.OnChildItemLongClickListener, OnItemLongClickListener<NewsCommentBean> {
    /**
     * Id sent to replyList, replyDetail and comment; in message mode the tvOriginal link also
     * opens it.
     */
    @Autowired
    String news_id;
    /**
     * Also passed to the adapter, and it removes the photo and type options from the input
     * fragment.
     */
    @Autowired
    boolean isDetail = false;//评论详情
    /**
     * When true, tvOriginal is shown and links to the news detail for news_id.
     */
    @Autowired
    boolean isMsg = false;//消息
    /**
     * In detail mode this is the comment whose replies are loaded; it is copied into
     * detail_replyId.
     */
    @Autowired
    String reply_id;
    /**
     * Sent with replyDetail loads, and reassigned whenever a reply target is chosen, so later
     * comment requests and later detail loads use the newer value.
     */
    @Autowired
            String markId;
    /**
     * One-based page number: onRefresh resets it to 1, onLoadMore increments it, and showError
     * steps it back after a failed load-more.
     */
    int page = 1;
    // Set while a next page is requested, so showError can step the page back.
    boolean loadingMore;
    NewsCommentAdapter newsCommentAdapter;

    /**
     * Input panel holding the draft text, emoji and selected images; it is created in
     * initEmotionMainFragment before anything in this class reads it.
     */
    private EmotionMainFragment emotionMainFragment;
    /**
     * Index of the child reply targeted by a delete; -1 means the parent comment itself, which in
     * detail mode closes the screen on success.
     */
    private int commentChildPos = -1;
    /**
     * Adapter row acted on by like, delete or opening detail; praiseComment, deleteReply and
     * onActivityResult read it back to know which row to update.
     */
    private int commentParentPos = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lastestcomment;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return null;
    }

    @Override
    protected void initialize() {
        // Created here so uploadImg and comment can always clear and fill it.
        commentImgUrls = new ArrayList<>();
        binding.mToolbar.setBackButton(R.mipmap.back2);
        binding.mToolbar.setToolbarTitle(R.string.lastest_comments);
        binding.tvComment.setOnClickListener(this);

        newsCommentAdapter = new NewsCommentAdapter(R.layout.item_comment, BR.commentBean, isDetail);
        newsCommentAdapter.setOnViewClickListener(this);
        newsCommentAdapter.setOnChildSpanClickListener(this);
        newsCommentAdapter.setOnItemClickListener(this);
        newsCommentAdapter.setOnChildItemClickListener(this);
        newsCommentAdapter.setOnImageCommentClickListenr(this);
        newsCommentAdapter.setOnItemLongClickListener(this);
        newsCommentAdapter.setOnChildItemLongClickListener(this);

        // detail_replyId keeps the id that comment reloads after a post. Pull-to-refresh is off in
        // detail mode, and the title gives way to a more button.
        if (isDetail) {
            detail_replyId = reply_id;
            binding.mSwipeRefreshLayout.setEnabled(false);
            binding.mToolbar.setToolbarTitle("");//详情显示更多按钮
            binding.mToolbar.showImageRight(R.drawable.toolbar_more, v -> showDialog());
        } else {
            binding.mSwipeRefreshLayout.setOnRefreshListener(this);
        }
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.mRecyclerView.setLayoutManager(linearLayoutManager);
        binding.mRecyclerView.setAdapter(newsCommentAdapter);
        //可滚动的是recyclerview而不是edittext 回顶部
        binding.mRecyclerView.setFocusableInTouchMode(false);
        binding.mRecyclerView.requestFocus();

        // Built before any layout change can reach the listener below, since that listener
        // dereferences the fragment.
        initEmotionMainFragment();

        //监听布局变化，判断键盘的弹出与收起
        binding.rootLayout.addOnLayoutChangeListener((View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) -> {
            // A bottom edge that shrinks by more than keyHeight counts as the keyboard opening;
            // zero bottoms are skipped because the first layout has no earlier size. Example:
            // oldBottom 1800 and bottom 1000 give 800, which opens the panel whenever keyHeight is
            // below 800.
            if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
                //键盘弹出
                emotionMainFragment.setEditHint(edit_hint);
                binding.layoutBottom.setVisibility(View.GONE);
                binding.flEmotionview.setVisibility(View.VISIBLE);
            } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight) && !emotionMainFragment.isShown()) {
                upDateCommentTextShow();
            }
        });
        if (isMsg) {
            binding.tvOriginal.setVisibility(View.VISIBLE);
            binding.tvOriginal.setOnClickListener(v -> gotoNewsDetail(news_id));
        }
        loadData();
    }

    //加载数据
    private void loadData() {
        // Results arrive in replyList for list mode or in replyDetail for detail mode; both use
        // the current page.
        if (!isDetail)
            mPresenter.replyList(news_id, page);
        else {
            mPresenter.replyDetail(news_id, markId,reply_id,page);
        }
    }

    //评论详情更多
    private void showDialog() {
        // Does nothing until the first detail load has stored detailCommentBean.
        if (detailCommentBean == null) return;
        // The draft is saved and the bottom bar restored before the menu covers the input.
        if (emotionMainFragment.isShown()) {
            emotionMainFragment.hideSoftInputSaveContent();
        }
        upDateCommentTextShow();

        // In detail mode row 0 is the parent comment being shown.
        NewsCommentBean bean = newsCommentAdapter.getData().get(0);
        String userId = bean.getUser().getId();
        boolean isSelf = UserBean.isSelf(userId);

        BottomListDialog.show(getSupportFragmentManager(),
                Arrays.asList(getResources().getStringArray(isSelf ? R.array.tab_delete : R.array.tab_report)), (data, position) -> {
            // Users who are not logged in are sent to login instead of acting.
            if (LoginUtils.unLogin()) {
                LoginUtils.goLogin(this, 0);
            } else {
                if (isSelf) {
                    // -1 marks deletion of the parent itself, so deleteReply returns a delete flag
                    // and finishes.
                    commentChildPos = -1;
                    ensureDeleteComment(bean);
                } else {
                    getRouter("/community/report")
                            .withString("relationId", bean.getReplyId())
                            .withString("userId", userId)
                            .withInt("relationype", 1)
                            .withLong("userPostTime", bean.getCreateTime())
                            .navigation();
                }
            }
            return true;
        });
    }

    @Override
    public void replyList(List<NewsCommentBean> bean) {
        // Cleared here so a later error does not roll the page back after a successful load.
        loadingMore = false;
        setReplyData(bean);
    }

    private void setReplyData(List<NewsCommentBean> bean) {
        // If the empty view is showing, it is emptied and the list redrawn before new rows are
        // applied.
        if (newsCommentAdapter.getEmptyViewCount() == 1) {
            newsCommentAdapter.notifyItemRangeRemoved(0, newsCommentAdapter.getItemCount());
            ((FrameLayout)newsCommentAdapter.getEmptyView()).removeAllViews();
            newsCommentAdapter.notifyDataSetChanged();
        }
        // Page 1 replaces the rows, and later pages append to them.
        if (page == 1) {
            newsCommentAdapter.setData(bean);
        } else {
            newsCommentAdapter.addData(bean);
        }
        binding.mSwipeRefreshLayout.setRefreshing(false);
        // Fewer than 10 rows, or null, is taken as the last page. Example: page 2 returning 4 rows
        // ends load-more, and a full 10 rows keeps it open.
        if (bean == null || bean.size() < 10) {
            newsCommentAdapter.setEmptyView(R.layout.layout_empty_reply,(ViewGroup)binding.getRoot());
            newsCommentAdapter.loadMoreEnd();
        } else {
            // A full page registers this activity, so the next scroll to the end calls onLoadMore.
            newsCommentAdapter.setOnLoadMoreListener(this);
            newsCommentAdapter.loadMoreComplete();
        }
    }

    /**
     * Server URLs from the latest image upload; they are sent with the comment and cleared after a
     * successful post.
     */
    ArrayList<String> commentImgUrls;
    String pid;//我也评论回复时的pid
    /**
     * Id of the reply this comment answers; "0" in list mode for a new top-level comment.
     */
    String replyPid;
    /**
     * Id reloaded by comment after a post on the detail screen.
     */
    String detail_replyId;
    /**
     * Parent comment from the latest detail load; it stays null until then, which showDialog and
     * the tv_comment click both check.
     */
    NewsCommentBean detailCommentBean;

    //详情
    @Override
    public void replyDetail(List<NewsCommentBean> bean) {
        // Clears the flag so showError will not undo this page.
        loadingMore = false;
        // Expects the parent comment as the first element of the list.
        detailCommentBean = bean.get(0);
        LogUtils.i("markId:"+markId+"replyId:"+reply_id+"pid"+detailCommentBean.getReplyId());
        // The first page replaces the rows and sets RESULT_OK with the fresh parent, so the list
        // screen can swap in the updated row.
        if (page == 1) {
            newsCommentAdapter.setData(bean);
            Intent intent = new Intent();
            intent.putExtra("commentBean", detailCommentBean);
            setResult(RESULT_OK, intent);
        } else {
            // Later pages only add the new child replies into row 0.
            newsCommentAdapter.getItem(0).getReplyIds().addAll(detailCommentBean.getReplyIds());
            newsCommentAdapter.notifyDataSetChanged();
        }
        List<NewsCommentBean> replyIds = detailCommentBean.getReplyIds();
        binding.mSwipeRefreshLayout.setRefreshing(false);
        // Paging here is judged by the child reply count; fewer than 10 replies ends load-more.
        if (replyIds == null || replyIds.size() < 10) {
            newsCommentAdapter.loadMoreEnd();
        } else {
            newsCommentAdapter.setOnLoadMoreListener(this);
            newsCommentAdapter.loadMoreComplete();
        }
    }

    //发表评论
    int flag_pos;

    @Override
    public void comment(NewsCommentReturnBean newsCommentReturnBean) {
        List<NewsCommentBean> bean = newsCommentReturnBean.getCommentList();
        // Only a non-empty comment list from the server updates the rows; the toast and input
        // reset below run either way.
        if (bean != null && !bean.isEmpty()) {
            if (isDetail) { //详情界面评论
                // The detail screen reloads instead of inserting, using an empty markId and the
                // saved detail_replyId.
                mPresenter.replyDetail(news_id, "", detail_replyId, page);
            } else {
                // Example: a reply under row 3 removes row 3 and inserts the returned comment at
                // 3, while a new comment turns -1 into 0 and goes to the top.
                if (flag_pos != -1) {
                    newsCommentAdapter.getData().remove(flag_pos);
                    newsCommentAdapter.notifyItemRemoved(flag_pos);
                } else flag_pos = 0;
                newsCommentAdapter.getData().add(flag_pos, bean.get(0));
                newsCommentAdapter.notifyItemInserted(flag_pos);

                // The result carries row 0, for the case where this list was itself opened for a
                // result.
                Intent intent = new Intent();
                intent.putExtra("commentBean", newsCommentAdapter.getData().get(0));
                setResult(RESULT_OK, intent);

                EventBus.getDefault().post(new OperationEvent(3));
                if (!isDetail) {
                    // With fewer than 10 rows in the list there is nothing more to page in.
                    if (newsCommentAdapter.getData().size() < 10) newsCommentAdapter.loadMoreEnd();
                }
            }
        }
        if (newsCommentReturnBean.getIsAward() == 1) {//评论多多有礼
            AwardToast.showAwardToast(this, getString(R.string.comment_successed), newsCommentReturnBean.getExp(),
                    newsCommentReturnBean.getGungCoin());
        } else ToastUtil.s(R.string.comment_successed);
        // After posting, the keyboard is hidden, the uploaded URLs are dropped and the bottom bar
        // is restored.
        emotionMainFragment.hideSoftInput();//隐藏键盘
        commentImgUrls.clear();//置空
        upDateCommentTextShow();
    }

    //删除回复
    @Override
    public void deleteReply(ReturnBean data) {
        // The reply count of the stored parent row drops by one whichever case follows.
        int count = newsCommentAdapter.getItem(commentParentPos).getCount();
        newsCommentAdapter.getItem(commentParentPos).setCount(count - 1);

        // In list mode a delete only comes from a child span, which sets commentChildPos; both
        // positions are reset afterwards.
        if (!isDetail) {
            newsCommentAdapter.getItem(commentParentPos).getReplyIds().remove(commentChildPos);
            newsCommentAdapter.notifyItemChanged(commentParentPos);
            commentParentPos = 0;
            commentChildPos = -1;
        } else {
            Intent intent = new Intent();
            // A child delete updates row 0 and returns it. A parent delete returns delete=true,
            // posts OperationEvent(1) and closes the screen.
            if(commentChildPos>-1){//删除详情的子评论
                newsCommentAdapter.getItem(0).getReplyIds().remove(commentChildPos);
                newsCommentAdapter.notifyItemChanged(commentParentPos);
                commentParentPos = 0;
                commentChildPos = -1;
                intent.putExtra("commentBean",newsCommentAdapter.getData().get(0));
                setResult(RESULT_OK,intent);
            }else{
                intent.putExtra("delete",true);
                setResult(RESULT_OK,intent);
                EventBus.getDefault().post(new OperationEvent(1));
                finish();
            }
        }
        ToastUtil.s(R.string.delete_successed);
    }

    //点赞评论
    @Override
    public void praiseComment(ReturnBean bean) {
        // An isLike of 1 means the comment is now liked, and 0 means the like was removed.
        boolean isCommentPraise = bean.getIsLike() == 1 ? true : false;
        // A reward also marks the row's user with isAward 1.
        if (bean.getIsAward() == 1) {//多多有礼
            AwardToast.showAwardToast(this, getString(R.string.praise_successed), bean.getExp(), bean.getGungCoin());
            newsCommentAdapter.getData().get(commentParentPos).getUser().setIsAward(1);
        } else ToastUtil.s(isCommentPraise ? R.string.praise_successed : R.string.canceled_praise);
        // commentParentPos was set by onViewClick just before the request.
        newsCommentAdapter.getData().get(commentParentPos).setIsPraise(bean.getIsLike());//是否点赞
        newsCommentAdapter.getData().get(commentParentPos).setPraiseCount(bean.count);
        newsCommentAdapter.notifyItemChanged(commentParentPos);
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // The page advances before the request; showError rolls it back if the request fails.
        page++;
        loadingMore = true;
        loadData();
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        // Example: on page 2, onLoadMore moves to 3; a failure returns to 2, so the next scroll
        // asks for 3 again.
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
        binding.mSwipeRefreshLayout.setRefreshing(false);
        // Resets the load-more footer so a new attempt can start.
        newsCommentAdapter.loadMoreComplete();
    }

    //recycleview点击回调

    @Override
    public void onViewClick(View view, NewsCommentBean data, int position) {
        switch (view.getId()) {
            case R.id.img_headpic:
                gotoUserInfo(data.getUser());
                break;
            case R.id.ll_praise:
                commentParentPos = position;
                // Expects the reply id to be a numeric string, since Integer.valueOf throws on
                // anything else.
                mPresenter.praiseComment(Integer.valueOf(data.getReplyId()));
                break;
            case R.id.img_comment:
                UserBean user = data.getUser();
                setCommentData(data, user,position);
                markId = data.getMarkId();
                break;
            case R.id.tv_more:
                // Opens the detail screen for this row, the same as tapping the whole row in list
                // mode.
                gotoDetail(data,position);
                break;
        }
    }

    @Override
    public void onItemLongClickListener(View view, NewsCommentBean data, int position) {
        // Only a long press on the content text offers copying.
        switch (view.getId()){
            case R.id.tv_emojicon:
                showCopyDialog(data.getContent());
                break;
        }
    }

    @Override
    public void onChildItemLongClick(String content) {
        showCopyDialog(content);
    }

    private void showCopyDialog(String content) {
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.copy));
        // The menu has a single entry, so any choice copies the text.
        BottomListDialog.show(getSupportFragmentManager(), list,(data, position) -> {
            ClipboardUtil.copy(content,this);
            return true;
        });
    }

    private void gotoUserInfo(UserBean user) {
        getRouter("/me/other_userinfo").withString("userId", user.getId()).navigation();
    }

    //详情子 Span Item点击事件
    @Override
    public void onChildSpanClick(int spanIndex, int position, NewsCommentBean data, int parentPos, NewsCommentBean parentData) {
        // Span 0 is the reply's author, span 1 is the user being replied to, and span 2 deletes
        // the reply; other values are ignored.
        switch (spanIndex) {
            case 0:
                gotoUserInfo(data.getUser());
                break;
            case 1:
                gotoUserInfo(data.getPidUser());
                break;
            case 2:
                commentParentPos = parentPos;
                commentChildPos = position;
                ensureDeleteComment(data);
                break;
        }
    }

    //展示删除评论对话框并做删除操作
    private void ensureDeleteComment(NewsCommentBean data) {
        // Only a confirmed choice sends the delete. The outcome lands in deleteReply, which relies
        // on positions the caller stored beforehand.
        PromptDialogFragment.show(getSupportFragmentManager(), getString(R.string.ensure_delete_comment), (ok) -> {
            if (ok) {
                mPresenter.deleteReply(data.getReplyId());
            }
            return true;
        });
    }

    //整条评论点击事件
    @Override
    public void onItemClickListener(View itemView, NewsCommentBean data, int position) {
        //评论详情
        if (!isDetail) {
            // On the detail screen a row tap does nothing.
            gotoDetail(data,position);
        }
    }

    private void gotoDetail(NewsCommentBean data, int position) {
        // Remembered so that onActivityResult knows which row to replace or remove.
        commentParentPos = position;
        // Opens this same route in detail mode with an empty markId and request code 3.
        getRouter("/home/lastest_comments")
                .withString("news_id", data.getNewsId())
                .withString("reply_id", data.getReplyId())
                .withString("markId", "")
                .withBoolean("isDetail", true)
                .navigation(this,3
                );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i(requestCode + " " + resultCode);
        if (requestCode == 3) {
            // -1 is Activity.RESULT_OK, which the detail screen sets with either a delete flag or
            // the updated comment.
            if (resultCode == -1) {
                boolean delete = data.getBooleanExtra("delete", false);
                if(delete){
                    newsCommentAdapter.getData().remove(commentParentPos);
                    newsCommentAdapter.notifyDataSetChanged();
                }else{
                    // The returned comment replaces the stored row, bringing back new replies and
                    // counts.
                    NewsCommentBean bean = data.getParcelableExtra("commentBean");
                    newsCommentAdapter.getData().remove(commentParentPos);
                    newsCommentAdapter.getData().add(commentParentPos, bean);
                    newsCommentAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 评论的子点击事件，进行回复操作
     */
    @Override
    public void onChildItemClick(View view, NewsCommentBean data, int position, NewsCommentBean parentData, int parentPosition) {
        // Replying to a child is only possible on the detail screen; the parent's position is used
        // as flag_pos.
        if (isDetail) {//评论详情回复
            UserBean user = data.getUser();
            setCommentData(data, user, parentPosition);
            // Overrides the default hint that setCommentData set just before.
            edit_hint = "回复 " + user.getNickname();
            emotionMainFragment.setEditHint(edit_hint);
        }
    }

    private void setCommentData(NewsCommentBean data, UserBean user, int position) {
        // These fields are read later by checkUserStatus and uploadImg when the comment is sent.
        flag_pos = position;
        pid = user.getId();
        markId = data.getMarkId();
        replyPid = data.getReplyId();
        edit_hint = "我也说几句";
        // Showing the keyboard causes a layout change that applies edit_hint to the input.
        emotionMainFragment.showSoftInput();
    }

    //输入框Hint
    String edit_hint;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Logged-out users go to login with the clicked view's id instead of acting.
        if (LoginUtils.unLogin()) {
            LoginUtils.goLogin(this, id);
        } else {
            switchOnClick(id);
        }
    }

    @Override
    protected void backFromLogin(int eventId) {
        // Reloads the current mode and page after a login.
        loadData();
    }

    private void switchOnClick(int id) {
        switch (id) {
            //点击我也说几句
            case R.id.tv_comment:
                // Detail mode replies to the parent in row 0 and needs a loaded detailCommentBean;
                // markId and replyPid both become the parent's id.
                if (isDetail) {
                    if (detailCommentBean == null) break;
                    flag_pos = 0;//评论详情悬主
                    pid = detailCommentBean.getPid();
                    markId = detailCommentBean.getReplyId();
                    replyPid = detailCommentBean.getReplyId();
                    edit_hint = "我也说几句";
                } else {
                    // "0" ids with flag_pos -1 post a new top-level comment that is inserted at
                    // the top.
                    flag_pos = -1;
                    pid = "0";
                    markId = "0";
                    replyPid = "0";
                    edit_hint = "我也说几句";
                }
                binding.layoutBottom.setVisibility(View.GONE);
                emotionMainFragment.showSoftInput();//显示键盘
                break;
            case R.id.tv_send:
                String comment = emotionMainFragment.getEditContent();
                // A post needs text or at least one selected image.
                if(TextUtils.isEmpty(comment)&&emotionMainFragment.getSelectPaths().isEmpty()){
                    ToastUtil.s(R.string.comment_content_not_empty);
                }else {
                    // Posting continues in checkUserStatus once the member status arrives.
                    mPresenter.checkUserStatus();
                }
                break;
        }
    }

    @Override
    public void checkUserStatus(UserStatusBean bean) {
        // Status 1 may post, status 2 is muted and shows the reopen time, and any other value
        // shows the banned dialog.
        if (bean.getMemberStatus() == 1) {//普通用户
            // Images are uploaded first, and uploadImg then posts with their URLs; a text-only
            // comment is posted at once with a null image list.
            if (emotionMainFragment.getSelectPaths()!=null&&
                    !emotionMainFragment.getSelectPaths().isEmpty()) {
                //上传图片
                mPresenter.uploadImg(emotionMainFragment.getSelectPaths(), "N4");
            } else {
                //发表评论
                String comment = emotionMainFragment.getEditContent();
                mPresenter.comment("v1.0.1", news_id, comment, null, pid, UserBean.getUser().getId(), markId, replyPid, 1);
            }
        } else if (bean.getMemberStatus() == 2) {//被禁言
            TimeDialog.show(getSupportFragmentManager(), false, bean.getReopenTime());
        } else {//被禁用
            TimeDialog.show(getSupportFragmentManager(), true, 0L);
        }
    }

    @Override
    @TargetApi(16)
    protected void onDestroy() {
        super.onDestroy();
    }

    public void initEmotionMainFragment() {
        //构建传递参数
        Bundle bundle = new Bundle();
        //绑定主内容编辑框
        bundle.putBoolean("bind_to_edittext", true);
        bundle.putBoolean("is_single_emojicon", false);
        //是否需要拍摄功能
        bundle.putBoolean("is_take_photo", !isDetail);
        //是否发送默多类型 Imgtext
        bundle.putBoolean("is_show_moduo_type", !isDetail);
        emotionMainFragment = EmotionMainFragment.newInstance(EmotionMainFragment.class, bundle);
        emotionMainFragment.bindToContentView(binding.contentLayout);
        //回调函数
        emotionMainFragment.setOnSendClickListener(this);
        //替换布局
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_emotionview, emotionMainFragment);
        // The panel stays hidden until the keyboard-open branch of the layout listener shows it.
        binding.flEmotionview.setVisibility(View.GONE);
        transaction.commit();
    }

    @Override
    public void uploadImg(ImageUrlBean bean) {
        // A null response posts nothing.
        if (bean != null) {
            // Cleared so only this upload's URLs go with the comment.
            commentImgUrls.clear();
            for (ImageUrlBean.Img img : bean.files) {
                commentImgUrls.add(img.getFileUri());
                LogUtils.i("fuck" + img.getFileUri());
            }
            //发表评论
            String comment = emotionMainFragment.getEditContent();
            mPresenter.comment("v1.0.1", news_id, comment, commentImgUrls, pid, UserBean.getUser().getId(), markId, replyPid, 1);
        }
    }

    @Override
    public void onImageCommentClick(View view, ArrayList<String> urlDatas, int positon) {
        //显示大图
        ImagePicker.previewImageWithSave(this, FileUtil.getRootDir().getPath(), urlDatas, positon, false);
    }

    @Override
    public void onBackPressed() {
        //拦截返回事件做可编辑文本信息的保存
        if (!emotionMainFragment.isInterceptBackPress()) {
            // When the fragment takes the back press, the screen stays open and the bottom bar
            // shows the saved draft.
            super.onBackPressed();
        } else upDateCommentTextShow();
    }

    //更新图文评论文字
    private void upDateCommentTextShow() {
        // An empty draft falls back to the placeholder text; this runs after dialogs, after
        // posting, when the keyboard closes and on back.
        String text = emotionMainFragment.getEditContentWithImgText();
        binding.tvComment.setText(text.isEmpty() ? " 我也说几句..." : text);
        binding.layoutBottom.setVisibility(View.VISIBLE);
        binding.flEmotionview.setVisibility(View.GONE);
    }

    //跳转到新闻详情
    private void gotoNewsDetail(String news_id) {
        // The parameter hides the field; tvOriginal passes news_id in message mode.
        getRouter("/home/news_detail").withString("news_id", news_id).navigation();
    }
}
