/*
 * Shows one news article chosen by id and lets the reader collect it, comment on it, like its
 * comments and share it. initialize wires the two lists, the emoji input panel and the keyboard
 * watcher, then asks the presenter for the article and its comments. The presenter's answers come
 * back through the Display callbacks. Sending a comment runs as a chain: tv_send, then
 * checkUserStatus, then uploadImg when photos are picked, then postComment, then comment, which
 * reloads the list. praisePos and shareType hold the pending comment position and share channel
 * from the tap until the presenter answers.
 */
package com.dorrivex.moduo.ui.home.newsdetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.landavan.imagepicker.ImagePicker;
import com.landavan.library.listener.OnItemClickListener;
import com.landavan.library.listener.OnViewClickListener;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.utils.SPUtil;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.emojicon.fragment.EmotionMainFragment;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.moduo.ui.MainActivity;
import com.dorrivex.moduo.ui.comment.NewsCommentAdapter;
import com.dorrivex.moduo.ui.home.news.NewsAdapter;
import com.dorrivex.moduo.utils.LoginUtils;
import com.dorrivex.reslibrary.Constants;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.dorrivex.reslibrary.bean.ImageUrlBean;
import com.dorrivex.reslibrary.bean.NewsBean;
import com.dorrivex.reslibrary.bean.NewsCommentBean;
import com.dorrivex.reslibrary.bean.NewsCommentReturnBean;
import com.dorrivex.reslibrary.bean.ReturnBean;
import com.dorrivex.reslibrary.bean.RewardCoinBean;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.bean.UserStatusBean;
import com.dorrivex.reslibrary.databinding.ActivityNewsDetailBinding;
import com.dorrivex.reslibrary.utils.FileUtil;
import com.dorrivex.reslibrary.widget.AwardToast;
import com.dorrivex.reslibrary.widget.ShareListDialog;
import com.dorrivex.reslibrary.widget.TimeDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 新闻详情: article, recommendations and the 3 hot comments; collect, comment, like and share for
 * coins.
 */
@Route(path = "/home/news_detail")
public class NewsDetailActivity extends BaseActivity<NewsDetailPresenter, ActivityNewsDetailBinding>
        implements NewsDetailContract.Display, View.OnClickListener, OnViewClickListener<NewsCommentBean>,
        OnItemClickListener<NewsCommentBean> {

    /**
     * Filled by ARouter from the "news_id" extra. It is used to load, comment and collect (through
     * Integer.valueOf, so it must be numeric there) and it ends the share link.
     */
    @Autowired
    String news_id;

    /**
     * Null until loadData runs. comment() checks for null, and the share button only appears once
     * loadData has set it.
     */
    NewsBean newsBean;
    NewsCommentAdapter commentAdapter;
    NewsAdapter recommendAdapter;
    EmotionMainFragment emotionMainFragment;
    /**
     * Server URLs of the photos uploaded for the comment being sent. uploadImg clears it before
     * filling it, and a successful comment clears it again.
     */
    ArrayList<String> commentImgUrls = new ArrayList<>();
    /**
     * Position of the comment whose like is pending.
     */
    int praisePos;
    /**
     * Channel of the share in progress: 1 WeChat, 2 Moments, 3 QQ, 4 Weibo.
     */
    int shareType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return null;
    }

    @Override
    protected void initialize() {
        binding.mToolbar.setBackButton(R.mipmap.back2);

        // Rows use item_comment and bind each NewsCommentBean to its commentBean variable.
        commentAdapter = new NewsCommentAdapter(R.layout.item_comment, BR.commentBean);
        commentAdapter.setOnViewClickListener(this);
        commentAdapter.setOnItemClickListener(this);
        // Outside detail mode a tap on a reply is passed on as a tap on its comment.
        commentAdapter.setOnChildItemClickListener((view, child, pos, data, position) -> {
        });
        // Span 0 opens the replier's profile and span 1 opens the replied-to user's (pidUser)
        // profile. Any other span opens the comment's thread.
        commentAdapter.setOnChildSpanClickListener((spanIndex, pos, child, position, data) -> {
            if (spanIndex == 0) {
                gotoUserInfo(child.getUser());
            } else if (spanIndex == 1) {
                gotoUserInfo(child.getPidUser());
            } else {
                gotoDetail(data);
            }
        });
        // Previews the comment's images starting at the tapped one, with saving into the app's
        // root directory.
        commentAdapter.setOnImageCommentClickListenr((view, urls, position) ->
                ImagePicker.previewImageWithSave(this, FileUtil.getRootDir().getPath(), urls, position, false));
        binding.mCommentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both lists sit inside scrollViewLayout. With nested scrolling off, the outer view
        // scrolls the article, recommendations and comments as one page.
        binding.mCommentRecyclerView.setNestedScrollingEnabled(false);
        binding.mCommentRecyclerView.setAdapter(commentAdapter);

        recommendAdapter = new NewsAdapter(NewsAdapter.NEWS_TYPE_RECOMMEND);
        // A recommendation opens this same route again with that article's id, so detail screens
        // can stack.
        recommendAdapter.setOnItemClickListener((view, data, position) ->
                getRouter("/home/news_detail").withString("news_id", data.getId()).navigation());
        binding.mRecommendRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.mRecommendRecyclerView.setNestedScrollingEnabled(false);
        binding.mRecommendRecyclerView.setAdapter(recommendAdapter);

        // Request code 3 is shared with gotoDetail. onActivityResult reloads the hot comments when
        // either screen returns RESULT_OK.
        binding.mMoreComment.setOnClickListener(v -> getRouter("/home/lastest_comments")
                .withString("news_id", news_id).navigation(this, 3));
        // Scrolls the page so the comment section's top reaches the top of the view.
        binding.llCommentNum.setOnClickListener(v -> binding.scrollViewLayout.smoothScrollTo(0, binding.commentLl.getTop()));
        binding.tvComment.setOnClickListener(this);
        binding.ivCollect.setOnClickListener(this);

        // The fragment must exist before the layout listener below runs, because that listener
        // calls emotionMainFragment.isShown().
        initEmotionMainFragment();
        // A shrink or growth of the root by more than keyHeight is the keyboard opening or closing.
        binding.rootLayout.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // The zero checks skip the first layout, when no earlier bottom exists. A shrink hides
            // the bottom bar and shows the panel. A growth restores the bar only when the emoji
            // panel is not what took the space.
            if (oldBottom != 0 && bottom != 0 && oldBottom - bottom > keyHeight) {
                binding.layoutBottom.setVisibility(View.GONE);
                binding.flEmotionview.setVisibility(View.VISIBLE);
            } else if (oldBottom != 0 && bottom != 0 && bottom - oldBottom > keyHeight && !emotionMainFragment.isShown()) {
                upDateCommentTextShow();
            }
        });

        // The article and the comments are separate requests. Their results arrive through
        // loadData and loadComment.
        mPresenter.loadData(news_id);
        mPresenter.loadComment(news_id);
    }

    /**
     * Builds the input panel that goes into fl_emotionview, tied to contentLayout. This activity
     * is its send listener, so a tv_send tap reaches onClick and switchOnClick. The frame stays
     * hidden until the keyboard opens.
     */
    private void initEmotionMainFragment() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("bind_to_edittext", true);
        bundle.putBoolean("is_single_emojicon", false);
        bundle.putBoolean("is_take_photo", true);
        bundle.putBoolean("is_show_moduo_type", true);
        emotionMainFragment = EmotionMainFragment.newInstance(EmotionMainFragment.class, bundle);
        emotionMainFragment.bindToContentView(binding.contentLayout);
        emotionMainFragment.setOnSendClickListener(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_emotionview, emotionMainFragment);
        binding.flEmotionview.setVisibility(View.GONE);
        transaction.commit();
    }

    @Override
    public void loadData(NewsBean data) {
        newsBean = data;
        binding.setNewsBean(data);
        // isCollect 1 marks the star as selected (collected). Any other value leaves it
        // unselected.
        binding.ivCollect.setSelected(data.getIsCollect() == 1);
        // Images are kept to the screen width; relative paths resolve against the image host.
        String html = "<html><head><meta name=\"viewport\" content=\"width=device-width\">"
                + "<style>img{max-width:100%;height:auto}</style></head><body>" + data.getContent() + "</body></html>";
        // The image host is the base URL, so a relative src such as "/a.jpg" loads from that host.
        binding.mWebView.loadDataWithBaseURL(RetrofitManager.getImageUrl(), html, "text/html", "utf-8", null);

        List<NewsBean> recommends = data.getRecommends();
        // A null or empty list hides the whole recommendation block. The adapter still receives
        // the list as given.
        boolean noRecommend = recommends == null || recommends.isEmpty();
        binding.mRecommend.setVisibility(noRecommend ? View.GONE : View.VISIBLE);
        recommendAdapter.setData(recommends);
        // Sharing needs the article's title, so it is offered once the article is here.
        binding.mToolbar.showImageRight(R.drawable.toolbar_more, v -> showShareDialog());
    }

    @Override
    public void loadComment(List<NewsCommentBean> data) {
        // The hot-comment section is hidden when there is nothing to show.
        binding.commentLl.setVisibility(data == null || data.isEmpty() ? View.GONE : View.VISIBLE);
        commentAdapter.setData(data);
    }

    @Override
    public void comment(NewsCommentReturnBean data) {
        // isAward 1 shows the experience and coins earned. Otherwise a plain success toast is
        // shown.
        if (data.getIsAward() == 1) {
            AwardToast.showAwardToast(this, getString(R.string.comment_successed), data.getExp(), data.getGungCoin());
        } else {
            ToastUtil.s(R.string.comment_successed);
        }
        // Resets the input: closes the keyboard, drops the uploaded URLs and puts the bottom bar
        // back. The local reply count goes up by one instead of refetching the article, then the
        // comments reload.
        emotionMainFragment.hideSoftInput();
        commentImgUrls.clear();
        upDateCommentTextShow();
        if (newsBean != null) {
            newsBean.setReplyQuantity(newsBean.getReplyQuantity() + 1);
            binding.setNewsBean(newsBean);
        }
        mPresenter.loadComment(news_id);
    }

    @Override
    public void praiseComment(ReturnBean bean) {
        if (bean.getIsAward() == 1) {
            AwardToast.showAwardToast(this, getString(R.string.praise_successed), bean.getExp(), bean.getGungCoin());
        } else {
            ToastUtil.s(bean.getIsLike() == 1 ? R.string.praise_successed : R.string.canceled_praise);
        }
        // Updates the tapped comment in place from the server's answer. isLike 1 means it is now
        // liked; any other value means the like was removed. The count is taken from the server.
        NewsCommentBean comment = commentAdapter.getData().get(praisePos);
        comment.setIsPraise(bean.getIsLike());
        comment.setPraiseCount(bean.count);
        commentAdapter.notifyItemChanged(praisePos);
    }

    @Override
    public void collect(Integer id) {
        // id 1 means the article is now collected. Any other value means it was removed from the
        // collection.
        binding.ivCollect.setSelected(id == 1);
        ToastUtil.s(id == 1 ? R.string.collect_successed : R.string.canceled_collect);
    }

    @Override
    public void share(RewardCoinBean data) {
        // Channels whose daily share task is done show a tip in the share sheet until the next day.
        if (data.getCompletedType() != null) {
            // Type t writes index t − 1 of shareTimeKeys, so type 2 stamps the Moments key with
            // the current time. showShareDialog reads these stamps back.
            for (int type : data.getCompletedType()) {
                SPUtil.put(shareTimeKeys().get(type - 1), System.currentTimeMillis());
            }
        }
        if (data.getIsReward() == 1) {
            ToastUtil.s(getString(R.string.share_reward_coin, data.getGungCoin()));
        } else {
            ToastUtil.s(R.string.share_successed);
        }
    }

    @Override
    public void checkUserStatus(UserStatusBean bean) {
        // Status 1 may post. Status 2 shows a timed block with its reopen time. Any other status
        // shows the dialog's other variant with time 0.
        if (bean.getMemberStatus() == 1) {
            // When photos are picked they are uploaded first, and uploadImg then posts with their
            // URLs. Without photos the comment is posted at once with no image list.
            if (!emotionMainFragment.getSelectPaths().isEmpty()) {
                mPresenter.uploadImg(emotionMainFragment.getSelectPaths(), Constants.IMG_CODING_NEWS_COMMENT);
            } else {
                postComment(null);
            }
        } else if (bean.getMemberStatus() == 2) {
            TimeDialog.show(getSupportFragmentManager(), false, bean.getReopenTime());
        } else {
            TimeDialog.show(getSupportFragmentManager(), true, 0L);
        }
    }

    @Override
    public void uploadImg(ImageUrlBean bean) {
        commentImgUrls.clear();
        // Keeps each uploaded file's URI in the order the server lists them.
        for (ImageUrlBean.Img img : bean.files) {
            commentImgUrls.add(img.getFileUri());
        }
        postComment(commentImgUrls);
    }

    /**
     * A new top-level comment: pid, markId and replyPid are "0".
     */
    private void postComment(ArrayList<String> imageUrls) {
        // The text comes from the panel's input and the author id from the stored user. The
        // version string and the final 1 are sent as they are.
        mPresenter.comment("v1.0.1", news_id, emotionMainFragment.getEditContent(), imageUrls, "0",
                UserBean.getUser().getId(), "0", 1);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A signed-out tap opens login carrying the view id. backFromLogin then replays the same
        // action through switchOnClick.
        if (LoginUtils.unLogin()) {
            LoginUtils.goLogin(this, id);
        } else {
            switchOnClick(id);
        }
    }

    @Override
    protected void backFromLogin(int eventId) {
        switchOnClick(eventId);
    }

    private void switchOnClick(int id) {
        switch (id) {
            case R.id.tv_comment:
                // The bottom bar gives way to the panel, and the keyboard opens on the input with
                // the default hint.
                binding.layoutBottom.setVisibility(View.GONE);
                emotionMainFragment.setEditHint("我也说几句");
                emotionMainFragment.showSoftInput();
                break;
            case R.id.tv_send:
                // Blank text with no photos is refused. Otherwise the member-status check starts
                // the posting chain.
                if (TextUtils.isEmpty(emotionMainFragment.getEditContent()) && emotionMainFragment.getSelectPaths().isEmpty()) {
                    ToastUtil.s(R.string.comment_content_not_empty);
                } else {
                    mPresenter.checkUserStatus();
                }
                break;
            case R.id.iv_collect:
                // Integer.valueOf throws NumberFormatException if news_id is not numeric.
                mPresenter.collect(Integer.valueOf(news_id));
                break;
        }
    }

    @Override
    public void onViewClick(View view, NewsCommentBean data, int position) {
        switch (view.getId()) {
            case R.id.img_headpic:
                gotoUserInfo(data.getUser());
                break;
            case R.id.ll_praise:
                if (LoginUtils.unLogin()) {
                    // Event id 0 matches no case in switchOnClick, so the like is not replayed
                    // after signing in.
                    LoginUtils.goLogin(this, 0);
                } else {
                    // Stored so praiseComment knows which row to update when the server answers.
                    praisePos = position;
                    mPresenter.praiseComment(Integer.valueOf(data.getReplyId()));
                }
                break;
            case R.id.img_comment:
            case R.id.tv_more:
                gotoDetail(data);
                break;
        }
    }

    @Override
    public void onItemClickListener(View itemView, NewsCommentBean data, int position) {
        gotoDetail(data);
    }

    /**
     * Opens the comment's thread; a result from it reloads the hot comments.
     */
    private void gotoDetail(NewsCommentBean data) {
        // isDetail true with reply_id opens one comment's thread rather than the full list.
        // Request code 3 links it to onActivityResult.
        getRouter("/home/lastest_comments")
                .withString("news_id", news_id)
                .withString("reply_id", data.getReplyId())
                .withString("markId", "")
                .withBoolean("isDetail", true)
                .navigation(this, 3);
    }

    private void gotoUserInfo(UserBean user) {
        getRouter("/me/other_userinfo").withString("userId", user.getId()).navigation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 3 with RESULT_OK reloads comments. Every result is also passed to UMShareAPI
        // so the share SDK can deliver its callbacks.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            mPresenter.loadComment(news_id);
        }
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * One key per channel, in the order WeChat, Moments, QQ, Weibo. Each key ends with the user id
     * so different accounts on one device keep separate stamps. A signed-in user is needed for
     * getId().
     */
    private List<String> shareTimeKeys() {
        String userId = UserBean.getUser().getId();
        return Arrays.asList(MainActivity.SHARE_COMPLETE_WECHAT_TIME + userId, MainActivity.SHARE_COMPLETE_CIRCLE_TIME + userId,
                MainActivity.SHARE_COMPLETE_QQ_TIME + userId, MainActivity.SHARE_COMPLETE_WEIBO_TIME + userId);
    }

    private void showShareDialog() {
        // Stays null for signed-out users, so the sheet gets no completion times. Otherwise it
        // holds one stamp per channel, or 0 if none was stored.
        List<Long> completedTimes = null;
        if (!LoginUtils.unLogin()) {
            completedTimes = new ArrayList<>();
            for (String key : shareTimeKeys()) {
                completedTimes.add(SPUtil.get(key, 0L));
            }
        }
        ShareListDialog.show(getSupportFragmentManager(), completedTimes, position -> {
            // Position 0 to 3 becomes shareType 1 to 4 and picks the platform in the same order.
            // For example, position 1 gives shareType 2 and WEIXIN_CIRCLE.
            shareType = position + 1;
            UMWeb web = new UMWeb(Constants.NEWS_SHARE_LINK_HOST_URL + news_id);
            web.setTitle(newsBean.getTitle());
            web.setThumb(new UMImage(this, R.drawable.logo_share));
            web.setDescription(newsBean.getSource());
            new ShareAction(this)
                    .withMedia(web)
                    .setPlatform(Arrays.asList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                            SHARE_MEDIA.QQ, SHARE_MEDIA.SINA).get(position))
                    .setCallback(umShareListener)
                    .share();
            return true;
        });
    }

    /**
     * Reports a finished share to the presenter using the channel saved in shareType.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Only a signed-in user earns the share coins.
            if (LoginUtils.unLogin()) {
                ToastUtil.s(R.string.share_successed);
            } else {
                mPresenter.share(shareType);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The SDK's error message is shown as a long toast.
            ToastUtil.l(t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @Override
    public void onBackPressed() {
        // While the panel claims the back press, back closes it and restores the bottom bar
        // instead of leaving the screen.
        if (!emotionMainFragment.isInterceptBackPress()) {
            super.onBackPressed();
        } else {
            upDateCommentTextShow();
        }
    }

    /**
     * Shows the draft, including image markers, in the bottom bar, or the hint when the draft is
     * empty. It then swaps the panel frame back out.
     */
    private void upDateCommentTextShow() {
        String text = emotionMainFragment.getEditContentWithImgText();
        binding.tvComment.setText(text.isEmpty() ? " 我也说几句..." : text);
        binding.layoutBottom.setVisibility(View.VISIBLE);
        binding.flEmotionview.setVisibility(View.GONE);
    }
}
