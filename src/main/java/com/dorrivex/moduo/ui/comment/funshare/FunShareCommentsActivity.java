/*
 * Shows the comments on one shared item, either as a paged list or, in detail mode, as a single
 * comment with its replies, and lets the user praise, reply to, delete, report or copy them.
 * Requests go to the presenter and come back through the Display callbacks, which update the
 * adapter. Positions and reply targets are stored in fields before each request so the callback
 * knows which row or comment it applies to. Sending first checks the user's status, uploads any
 * picked images, then posts the text with the image URLs. List mode opens detail mode as this same
 * route for a result and reloads when a change is reported back.
 */
package com.dorrivex.moduo.ui.comment.funshare;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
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
import com.landavan.imagepicker.events.PostOperationEvent;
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
import com.dorrivex.reslibrary.bean.FunShareCommentBean;
import com.dorrivex.reslibrary.bean.ImageUrlBean;
import com.dorrivex.reslibrary.bean.ReplysBean;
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
 * One route serves both modes; the caller's isDetail value decides which data is loaded and which
 * controls appear.
 */
@Route(path = "/comment/funshare")
public class FunShareCommentsActivity extends BaseActivity<FunShareCommentsPresenter, ActivityLastestcommentBinding> implements FunShareCommentsContract.Display, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, OnViewClickListener<FunShareCommentBean>, View.OnClickListener
        , OnItemClickListener<FunShareCommentBean>, FunShareCommentAdapter.OnChildItemClickListener, FunShareCommentAdapter.OnChildSpanClickListener, FunShareCommentAdapter.OnImageCommentClickListenr, PostCommentAdapter.OnChildItemLongClickListener, OnItemLongClickListener<FunShareCommentBean> {
    /**
     * Id of the shared item whose comments are shown; every new comment is posted against it.
     */
    @Autowired
    int id;
    /**
     * Starts as the comment to show in detail mode, but is later overwritten with the comment
     * being replied to, or with 0 for a top-level comment.
     */
    @Autowired
    int commentId;

    @Autowired
    boolean isDetail;

    @Autowired
    boolean isMsg;

    /**
     * Paging cursor: 0 loads the first page and makes setCommentData replace the list; otherwise
     * it holds the time of a loaded comment and new rows are appended.
     */
    long time = 0L;

    FunShareCommentAdapter commentAdapter;

    /**
     * Position of the reply being deleted inside its parent, or -1 when the whole comment is
     * deleted; deleteReply uses it to choose between reloading and closing.
     */
    private int commentChildPos = -1;
    /**
     * Adapter position of the comment that the last praise or detail action applied to;
     * praiseComment writes its result into this row.
     */
    private int commentParentPos = 0;
    String edit_hint;

    /**
     * 回复对象id
     */
    int toUserId;

    /**
     * The comment loaded in detail mode; it is null until replyDetail arrives, so before then the
     * toolbar menu and the comment bar do nothing.
     */
    FunShareCommentBean detailCommentBean;

    /**
     * The comment shown in detail mode, kept from the route value of commentId.
     */
    private int shownCommentId;


    private EmotionMainFragment emotionMainFragment;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_lastestcomment;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return null;
    }

    /**
     * URLs returned by the last image upload; they are sent with the comment and cleared after a
     * successful post.
     */
    ArrayList<String> commentImgUrls;


    /**
     * Wires the adapter's callbacks to this activity, sets up the toolbar and refresh for the
     * current mode, attaches the emoji input panel and starts the first load.
     */
    @Override
    protected void initialize() {
        commentImgUrls = new ArrayList<>();

        binding.mToolbar.setBackButton(R.mipmap.back2);
        binding.tvComment.setOnClickListener(this);

        commentAdapter = new FunShareCommentAdapter(R.layout.item_comment_funshare, BR.commentBean, isDetail);
        commentAdapter.setOnViewClickListener(this);
        commentAdapter.setOnChildSpanClickListener(this);
        commentAdapter.setOnItemClickListener(this);
        commentAdapter.setOnChildItemClickListener(this);
        commentAdapter.setOnImageCommentClickListenr(this);
        commentAdapter.setOnItemLongClickListener(this);
        commentAdapter.setOnChildItemLongClickListener(this);
        // Detail mode shows a single comment, so pull-to-refresh is off and the toolbar menu acts
        // on that comment.
        if (isDetail) {
            binding.mSwipeRefreshLayout.setEnabled(false);
            binding.mToolbar.showImageRight(R.drawable.toolbar_more, v -> showDialog(detailCommentBean));
        } else {
            binding.mToolbar.setToolbarTitle(R.string.lastest_comments);
            binding.mSwipeRefreshLayout.setOnRefreshListener(this);
        }

        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.mRecyclerView.setLayoutManager(linearLayoutManager);
        binding.mRecyclerView.setAdapter(commentAdapter);
        binding.mRecyclerView.setFocusableInTouchMode(false);
        binding.mRecyclerView.requestFocus();
        // Must run before the layout listener is added and before loadData, because both use
        // emotionMainFragment.
        initEmotionMainFragment();

        binding.rootLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {


                // A drop of the root's bottom edge by more than keyHeight is treated as the input
                // area opening, so the panel with the hint replaces the bottom bar; zero bottoms,
                // as on the first layout pass, are skipped.
                if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
                    emotionMainFragment.setEditHint(edit_hint);
                    binding.layoutBottom.setVisibility(View.GONE);
                    binding.flEmotionview.setVisibility(View.VISIBLE);
                } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
                    if (!emotionMainFragment.isShown()) {
                        upDateCommentTextShow();
                    }
                }
            }
        });
        if (isMsg) {
            binding.tvOriginal.setVisibility(View.VISIBLE);
            binding.tvOriginal.setOnClickListener(v -> {
                gotoNewsDetail(id);
            });
        }
        // Kept apart because reply actions overwrite commentId, while reloads in detail mode must
        // still fetch the original comment.
        shownCommentId = commentId;
        loadData();
    }

    /**
     * Detail mode fetches the single comment again; list mode fetches the page after the current
     * time cursor.
     */
    private void loadData() {
        if (!isDetail) {
            mPresenter.commentList(id, time);
        } else {
            mPresenter.replyDetail(shownCommentId);
        }
    }

    private void showDialog(FunShareCommentBean bean) {
        // detailCommentBean is still null until the detail has loaded.
        if (bean == null) {
            return;
        }
        // Closes the input but keeps its draft, then shows that draft or the placeholder on the
        // bottom bar.
        if (emotionMainFragment.isShown()) {
            emotionMainFragment.hideSoftInputSaveContent();
        }
        upDateCommentTextShow();
        String userId = String.valueOf(bean.getUserId());
        boolean isSelf = UserBean.isSelf(userId);
        // Offers delete for the user's own comment and report for anyone else's; login is checked
        // only once an option is picked.
        BottomListDialog.show(getSupportFragmentManager(), Arrays.asList(getResources().getStringArray(isSelf ? R.array.tab_delete : R.array.tab_report)), (o, i) -> {
            if (LoginUtils.unLogin()) {
                LoginUtils.goLogin(this, 0);
            } else {
                if (isSelf) {
                    // Marks a whole-comment delete, so deleteReply closes detail mode instead of
                    // reloading.
                    commentChildPos = -1;
                    ensureDeleteComment(bean.getId());
                } else {
                    getRouter("/community/report").withString("relationId", String.valueOf(bean.getId())).withString("userId", userId)
                            .withInt("relationype", 3).withLong("userPostTime",bean.getTime()).navigation();
                }
            }

            return true;
        });
    }

    @Override
    public void commentList(List<FunShareCommentBean> data) {
        setCommentData(data);
    }

    private void setCommentData(List<FunShareCommentBean> bean) {
        // If an empty view was shown by an earlier load, its content is cleared before real data
        // is bound.
        if (commentAdapter.getEmptyViewCount() == 1) {
            commentAdapter.notifyItemRangeRemoved(0, commentAdapter.getItemCount());
            FrameLayout emptyView = (FrameLayout) commentAdapter.getEmptyView();
            emptyView.removeAllViews();
            commentAdapter.notifyDataSetChanged();
        }
        // A time of 0 means a first page or a refresh, which replaces the rows; a later page is
        // appended.
        if (time == 0) {
            commentAdapter.setData(bean);
        } else {
            commentAdapter.addData(bean);
        }
        binding.mSwipeRefreshLayout.setRefreshing(false);
        // A page of at least 10 keeps load-more active. For example, 10 rows allow another
        // request, while 7 rows show the empty-reply view and end loading. Detail mode passes one
        // row, so it takes the second branch.
        if (bean != null && bean.size() >= 10) {
            commentAdapter.setOnLoadMoreListener(this);
            commentAdapter.loadMoreComplete();

        } else {
            commentAdapter.setEmptyView(R.layout.layout_empty_reply, (ViewGroup) binding.getRoot());
            commentAdapter.loadMoreEnd();
        }

    }




    @Override
    public void comment(String result) {
        ToastUtil.l(R.string.comment_successed);
        // Tells other screens one comment was added; setResult lets a list that opened this detail
        // screen reload.
        EventBus.getDefault().post(new PostOperationEvent(0, 1));
        setResult(RESULT_OK);
        emotionMainFragment.hideSoftInput();
        // Clears the sent images and the draft display, then reloads from the first page so the
        // new comment appears.
        commentImgUrls.clear();
        upDateCommentTextShow();
        time = 0L;
        loadData();

    }


    @Override
    public void praiseComment(ReturnBean bean) {
        // An isLike of 1 means the comment is now praised; an award replaces the plain toast with
        // one showing the gained experience and coins.
        boolean isCommentPraise = bean.getIsLike() == 1;
        if (bean.getIsAward() == 1) {
            AwardToast.showAwardToast(this, getString(R.string.praise_successed),
                    bean.getExp(), bean.getGungCoin());
        } else {
            ToastUtil.s(isCommentPraise ? R.string.praise_successed : R.string.canceled_praise);
        }
        // Relies on onViewClick having set commentParentPos before the request; the row is updated
        // in place rather than reloaded.
        commentAdapter.getData().get(commentParentPos).setIsPraise(bean.getIsLike());
        commentAdapter.getData().get(commentParentPos).setPraiseCount(bean.count);
        commentAdapter.notifyItemChanged(commentParentPos);
    }

    @Override
    public void replyDetail(FunShareCommentBean bean) {
        // Wraps the single comment in a list so setCommentData can bind it like a page.
        List<FunShareCommentBean> detailList = new ArrayList<>();
        detailCommentBean = bean;
        detailList.add(detailCommentBean);
        setCommentData(detailList);
    }


    @Override
    public void onRefresh() {
        time = 0L;
        loadData();
    }


    @Override
    public void onLoadMore() {
        // The time of the item two places before the end of the adapter's count becomes the cursor
        // for the next page.
        int lastPos = commentAdapter.getItemCount() - 2;
        time = commentAdapter.getItem(lastPos).getTime();
        loadData();
    }

    @Override
    public void showError(Throwable throwable) {
        // Stops the refresh spinner and the load-more footer so the user can try again.
        super.showError(throwable);
        binding.mSwipeRefreshLayout.setRefreshing(false);
        commentAdapter.loadMoreComplete();
    }


    @Override
    public void onViewClick(View view, FunShareCommentBean data, int position) {
        switch (view.getId()) {
            case R.id.img_headpic:
                gotoUserInfo(String.valueOf(data.getUserId()));
                break;
            case R.id.ll_praise:
                if (LoginUtils.unLogin()) {
                    LoginUtils.goLogin(this, view.getId());
                    return;
                }
                // Stored before the request so praiseComment can update this row.
                commentParentPos = position;

                mPresenter.praiseComment(data.getId());
                break;
            case R.id.img_comment:
                commentParentPos = position;
                showDialog(data);
                break;
            // Opens detail mode for this comment.
            case R.id.tv_more:
                gotoDetail(data, position);
                break;
            default:
                break;
        }
    }

    private void gotoUserInfo(String userId) {
            getRouter("/me/other_userinfo").withString("userId", userId).navigation();
    }

    @Override
    public void onChildSpanClick(int spanIndex, int position, ReplysBean data, int parentPos, FunShareCommentBean parentData) {
        // Span 0 opens the parent comment's author, span 1 the reply's author, and span 2 deletes
        // the reply; both positions are kept so deleteReply knows a child reply was removed.
        switch (spanIndex) {
            case 0:
                gotoUserInfo(String.valueOf(parentData.getUserId()));
                break;
            case 1:
                gotoUserInfo(String.valueOf(data.getUserId()));
                break;
            case 2:
                commentParentPos = parentPos;
                commentChildPos = position;

                ensureDeleteComment(data.getId());
                break;
            default:
                break;
        }
    }

    /**
     * Deletes only after the user confirms; the result arrives in deleteReply.
     */
    private void ensureDeleteComment(int commentId) {
        PromptDialogFragment.show(getSupportFragmentManager(), getString(R.string.ensure_delete_comment), b -> {
            if (b) {
                mPresenter.deleteReply(commentId);
            }
            return true;
        });

    }


    @Override
    public void onItemClickListener(View itemView, FunShareCommentBean data, int position) {
        // In detail mode the row is already the shown comment, so a tap does nothing.
        if (!isDetail) {
            gotoDetail(data, position);
        }
    }

    private void gotoDetail(FunShareCommentBean data, int position) {
        commentParentPos = position;
        emotionMainFragment.hideSoftInputSaveContent();
        upDateCommentTextShow();
        // Opens this same route in detail mode with request code 3; the child sets RESULT_OK after
        // a comment or delete, and onActivityResult then reloads.
        getRouter("/comment/funshare").withInt("id", id).withInt("commentId", data.getId())
                .withBoolean("isDetail", true).navigation(this, 3);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads with the current time cursor after the detail screen reported a change.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            loadData();
        }
    }

    @Override
    public void onChildItemClick(View view, ReplysBean data, int position, FunShareCommentBean parentData, int parentPosition) {
        // Replying to a single reply is offered only in detail mode; the hint is set afterwards
        // because setPostCommentData resets it.
        if (isDetail) {
            setPostCommentData(data.getUserId(), data.getId(), parentPosition);
            edit_hint = "回复 " + data.getUserName();
            emotionMainFragment.setEditHint(edit_hint);
        }
    }

    /**
     * Sets the reply target used by the next send and opens the input.
     */
    private void setPostCommentData(int toUserId, int commentId, int position) {
        flag_pos = position;
        this.toUserId = toUserId;
        this.commentId = commentId;
        edit_hint = "我也说几句...";
        emotionMainFragment.showSoftInput();
    }

    int flag_pos;

    @Override
    public void onClick(View v) {
        // The view id is passed to the login screen, and backFromLogin reloads the data after
        // login.
        int id = v.getId();
        if (LoginUtils.unLogin()) {
            LoginUtils.goLogin(this, id);
        } else {
            switchOnClick(id);
        }
    }

    @Override
    public void onItemLongClickListener(View view, FunShareCommentBean data, int position) {
        switch (view.getId()) {
            case R.id.tv_emojicon:
                showCopyDialog(data.getContent());
                break;
            default:
                break;
        }
    }


    @Override
    public void onChildItemLongClick(String content) {
        showCopyDialog(content);
    }

    /**
     * Offers a single Copy action that puts the text on the clipboard.
     */
    private void showCopyDialog(String content) {
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.copy));
        BottomListDialog.show(getSupportFragmentManager(), list, (o, i) -> {
            ClipboardUtil.copy(content, this);
            return true;
        });
    }

    @Override
    protected void backFromLogin(int eventId) {
        loadData();
    }

    private void switchOnClick(int id) {
        switch (id) {
            case R.id.tv_comment:
                // In detail mode a new comment replies to the shown comment; in list mode toUserId
                // and commentId of 0 make it a top-level comment on the item.
                if (isDetail) {
                    if (detailCommentBean == null) {
                        break;
                    }
                    flag_pos = 0;
                    toUserId = detailCommentBean.getUserId();
                    commentId = detailCommentBean.getId();
                    edit_hint = "我也说几句";
                } else {
                    flag_pos = -1;
                    toUserId = 0;
                    commentId = 0;
                    edit_hint = "我也说几句";
                }
                binding.layoutBottom.setVisibility(View.GONE);

                emotionMainFragment.showSoftInput();
                break;
            case R.id.tv_send:
                String comment = emotionMainFragment.getEditContent();
                // Either text or at least one picked image is required.
                if (TextUtils.isEmpty(comment) && emotionMainFragment.getSelectPaths().isEmpty()) {
                    ToastUtil.s(R.string.comment_content_not_empty);
                    return;
                }
                // Sending continues in checkUserStatus once the status is returned.
                mPresenter.checkUserStatus();
                break;
            default:
                break;


        }
    }
    @Override
    public void checkUserStatus(UserStatusBean bean) {
        // Status 1 may post: with images, the upload runs first and uploadImg sends the comment;
        // otherwise the text is sent at once. Status 2 shows a dialog with the reopen time, and
        // any other status shows the other form of the dialog.
        if (bean.getMemberStatus() == 1) {
            if (emotionMainFragment.getSelectPaths() != null && !emotionMainFragment.getSelectPaths().isEmpty()) {
                mPresenter.uploadImg(emotionMainFragment.getSelectPaths(), "F3");
            } else {
                String comment = emotionMainFragment.getEditContent();
                mPresenter.comment(id, comment, null, toUserId, commentId);
            }
        } else if (bean.getMemberStatus() == 2) {
            TimeDialog.show(getSupportFragmentManager(), false,bean.getReopenTime());
        } else {
            TimeDialog.show(getSupportFragmentManager(), true,0);
        }
    }


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 初始化表情管理器
     */
    public void initEmotionMainFragment() {
        //构建传递参数
        Bundle bundle = new Bundle();
        //绑定主内容编辑框
        bundle.putBoolean("bind_to_edittext", true);
        //隐藏控件
        bundle.putBoolean("is_single_emojicon", false);
        // Photo picking and the extra type option are offered only in list mode.
        bundle.putBoolean("is_take_photo", !isDetail);
        bundle.putBoolean("is_show_moduo_type", !isDetail);

        emotionMainFragment = (EmotionMainFragment) EmotionMainFragment.newInstance(EmotionMainFragment.class, bundle);

        //绑定内容view
        emotionMainFragment.bindToContentView(binding.contentLayout);

        // The fragment's send button reaches onClick, which passes it through the login check to
        // switchOnClick.
        emotionMainFragment.setOnSendClickListener(this);
        //把fragment添加到、bottomview
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_emotionview, emotionMainFragment);
        // The panel stays hidden until the layout listener sees the input open.
        binding.flEmotionview.setVisibility(View.GONE);
        transaction.commit();
    }

    @Override
    public void uploadImg(ImageUrlBean bean) {
        // A null result sends nothing, and the draft stays in place.
        if (bean != null) {
            commentImgUrls.clear();
            for (ImageUrlBean.Img img : bean.files) {
                // URLs from this upload replace any left from an earlier attempt.
                commentImgUrls.add(img.getFileUri());
                LogUtils.i("fuck" + img.getFileUri());
            }
            String comment = emotionMainFragment.getEditContent();
            // Sends with the same reply target that was set when the input opened.
            mPresenter.comment(id, comment, commentImgUrls, toUserId, commentId);
        }

    }

    @Override
    public void onImageCommentClick(View view, ArrayList<String> urlDatas, int positon) {
        ImagePicker.previewImageWithSave(this, FileUtil.getRootDir().getPath(),urlDatas, positon, false);
    }

    @Override
    public void deleteReply(String result) {
        // Tells other screens one comment was removed.
        EventBus.getDefault().post(new PostOperationEvent(0, -1));
        if (isDetail) {
            // A deleted child reply leaves the detail comment in place, so it is reloaded;
            // deleting the comment itself, with commentChildPos at -1, closes the screen.
            if (commentChildPos > -1) {
                loadData();
            } else {
                finish();
            }
        } else {
            // In list mode the first page is reloaded so the removed row disappears.
            time = 0L;
            loadData();
        }
        setResult(RESULT_OK);
        ToastUtil.s(R.string.delete_successed);
    }


    @Override
    public void onBackPressed() {
        // When the emoji panel consumes the back press, the bottom bar is restored instead of the
        // screen closing.
        if (!emotionMainFragment.isInterceptBackPress()) {
            super.onBackPressed();
        } else {
            upDateCommentTextShow();
        }

    }

    private void upDateCommentTextShow() {
        // Shows the draft, including its image text, on the bar, or the placeholder when the draft
        // is empty.
        String s = emotionMainFragment.getEditContentWithImgText().isEmpty() ? " 我也说几句..." : emotionMainFragment.getEditContentWithImgText();
        binding.tvComment.setText(s);
        binding.layoutBottom.setVisibility(View.VISIBLE);
        binding.flEmotionview.setVisibility(View.GONE);
    }

    private void gotoNewsDetail(int id) {
        // Opens the shared item itself; the button for this is shown only when the screen was
        // opened with isMsg.
        getRouter("/community/funshare_detail").withInt("id",id).navigation(getActivity(),4);
    }

}
