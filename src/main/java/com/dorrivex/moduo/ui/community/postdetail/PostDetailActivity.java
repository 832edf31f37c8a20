/*
 * Shows a community post with a paged list of its top-level comments, or, when opened with
 * isDetail, a single comment floor with its child replies. The floor view is this same routed
 * activity opened from the post view with request code 3, and it reports new or deleted replies
 * back through setResult into onActivityResult. Intent extras arrive in the annotated fields,
 * initialize builds the adapter, optional header and emoji input fragment, and loadData asks the
 * presenter, whose answers come back through the Display callbacks. Click handlers store target
 * positions and ids (flag_pos, commentParentPos, commentChildPos, pid, markId, replyPid) before a
 * presenter call, and the matching callback reads them. Sending goes through a member status
 * check, an optional image upload and then postReply.
 */
package com.dorrivex.moduo.ui.community.postdetail;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.landavan.imagepicker.ImagePicker;
import com.landavan.library.BaseRVHolder;
import com.landavan.library.listener.OnItemClickListener;
import com.landavan.library.listener.OnItemLongClickListener;
import com.landavan.library.listener.OnLoadMoreListener;
import com.landavan.library.listener.OnViewClickListener;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.base.databinding.DataBindingAdapter;
import com.dorrivex.baselibrary.utils.CommUtil;
import com.dorrivex.baselibrary.utils.DisplayUtil;
import com.dorrivex.baselibrary.utils.NoDoubleClickUtil;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.baselibrary.widget.ColorDividerDecoration;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.emojicon.fragment.EmotionMainFragment;
import com.dorrivex.emojicon.utils.LogUtils;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.moduo.utils.LoginUtils;
import com.dorrivex.reslibrary.Constants;
import com.dorrivex.reslibrary.bean.ImageUrlBean;
import com.dorrivex.reslibrary.bean.PostBean;
import com.dorrivex.reslibrary.bean.PostCommentBean;
import com.dorrivex.reslibrary.bean.ReturnBean;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.bean.UserStatusBean;
import com.dorrivex.reslibrary.databinding.ActivityPostDetailBinding;
import com.dorrivex.reslibrary.databinding.LayoutHeadPostDetailBinding;
import com.dorrivex.reslibrary.network.ApiException;
import com.dorrivex.reslibrary.utils.ClipboardUtil;
import com.dorrivex.reslibrary.utils.FileUtil;
import com.dorrivex.reslibrary.utils.ImageUtil;
import com.dorrivex.reslibrary.utils.spannable.AutoLinkMovementClickMethod;
import com.dorrivex.reslibrary.widget.AwardToast;
import com.dorrivex.reslibrary.widget.BottomListDialog;
import com.dorrivex.reslibrary.widget.PromptDialogFragment;
import com.dorrivex.reslibrary.widget.ShareListDialog;
import com.dorrivex.reslibrary.widget.TimeDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * One instance acts as listener for the comment adapter, the header and bottom-bar views and the
 * emoji fragment's send button, so onClick receives taps from all of them. The route path is the
 * same one gotoDetail and gotoPostDetail navigate to, so this screen opens further copies of
 * itself.
 */
@SuppressLint("SetJavaScriptEnabled")
@Route(path = "/community/post_detail")
public class PostDetailActivity extends BaseActivity<PostDetailPresenter, ActivityPostDetailBinding> implements PostDetailContract.Display, OnLoadMoreListener, OnViewClickListener<PostCommentBean>, OnItemClickListener<PostCommentBean>, PostCommentAdapter.OnChildItemClickListener, View.OnClickListener, PostCommentAdapter.OnChildSpanClickListener, PostCommentAdapter.OnImageCommentClickListenr, OnItemLongClickListener<PostCommentBean>, PostCommentAdapter.OnChildItemLongClickListener {
    /**
     * When true, initialize shows tv_original, which opens the post given by postId in post mode.
     */
    @Autowired
    boolean isMsg;
    /**
     * Post id used for every presenter request, for delete and report, and for collect.
     */
    @Autowired
    String postId;  //消息跳转详情使用
    /**
     * A value of 2 drops the collect entry from the more menu and removes the first image before
     * display; postDetail forces it to 2 when the loaded post's circle type is 4.
     */
    @Autowired
    int pageType;  //明星活动加使用
    /**
     * Picks the mode: false shows the whole post with a header view and paged top-level comments,
     * true shows one comment floor with no header, so adapter positions equal data indices.
     */
    @Autowired
    boolean isDetail;
    @Autowired
    String replyId;   //评论id
    /**
     * A value of 1 disables the comment bar. In post mode it is replaced by the loaded post's lock
     * flag; upDateCommentTextShow only acts while it is 0.
     */
    @Autowired
    int isLock;
    /**
     * In floor mode this is sent as the floor id when child replies are fetched. setCommentData
     * overwrites it and a top-level comment in post mode resets it to "0" before postReply reads
     * it.
     */
    @Autowired
    String markId;
    /**
     * Floor number passed on to the floor screen by gotoDetail.
     */
    @Autowired
    String floor;   //楼层
    /**
     * When true, postDetail leaves out the circle icon and title in the toolbar.
     */
    @Autowired
    boolean circleSelf;//是否圈内
    /**
     * When true and the floor is not locked, getMoreChildReply opens the keyboard targeting the
     * floor after its data arrives.
     */
    @Autowired
    boolean isShowKeyBorad; //进入后是否弹出键盘


    /**
     * One-based page of comments. Page 1 replaces the list in setCommentList and
     * getMoreChildReply, later pages append to it; onLoadMore increments it and commentOrderBy
     * resets it to 1.
     */
    int page = 1;
    // Set while a next page of comments is requested, so showError can step the page back.
    boolean loadingMore;
    /**
     * Praise state of the post as last returned by praisePost, used for the heart button and the
     * praise count adjustment.
     */
    boolean isPraise;
    /**
     * Mirrors postBean's collect flag so ivCollect can show a selected state.
     */
    boolean isCollect;

    /**
     * Created only in post mode by initHeader; the code paths that use it run only when isDetail
     * is false.
     */
    LayoutHeadPostDetailBinding headerBinding;
    PostCommentAdapter postCommentAdapter;
    DataBindingAdapter<String> imgAdater;
    /**
     * User id of the person replied to, sent with postReply; "0" for a comment on the post or the
     * floor itself.
     */
    String pid; //所评论人的userId
    /**
     * Id of the comment a new reply attaches to, sent with postReply; "0" for a new top-level
     * comment.
     */
    String replyPid; //评论id 或子评论id
    String edit_hint;
    /**
     * Replies posted from this floor screen, reported to the parent as replay_count so it can
     * raise the post's comment total.
     */
    int floorNewReplyCount;//当前楼层 回复评论的数量

    private EmotionMainFragment emotionMainFragment;
    PostBean postBean;//帖子内容
    /**
     * -1 means a new top-level comment that postReply appends; any other value is the adapter
     * position of the item that postReply replaces with the returned comment. In post mode the
     * header sits at position 0, so the data index is flag_pos - 1.
     */
    int flag_pos = -1; //当前评论一级 item 位置
    PostCommentBean detailCommentBean;
    /**
     * Adapter position of the comment being praised, deleted or opened. In post mode the header
     * occupies position 0, so the first comment below it has position 1 and data index 0.
     */
    int commentParentPos;//评论的 parent 位置
    /**
     * -1 targets the whole comment at commentParentPos; 0 or more is an index into that comment's
     * child reply list.
     */
    int commentChildPos = -1; //删除对应的子评论的item 位置
    /**
     * Toggled together with commentOrderBy in commentOrderBy so the label, icon and request stay
     * in step.
     */
    boolean positiveSort = true;//是否是正排序  默认正排序
    int commentOrderBy = 0;//评论排序方式  0 正排序 1 倒排序
    /**
     * Server URIs of images uploaded for the pending comment; filled by uploadImg and cleared once
     * postReply succeeds.
     */
    ArrayList<String> commentImgUrls;
    
    /**
     * Praise state at load time; praisePost compares it with the new state to decide whether to
     * set a result.
     */
    boolean orginPraise;//原始的点赞状态

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_detail;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return null;
    }

    /**
     * Wires the adapter, its listeners and the emoji fragment before branching on mode, because
     * both the header and the layout listener use those objects. It ends with loadData, so all of
     * the screen's content arrives later through the presenter callbacks.
     */
    @Override
    @SuppressLint("WrongConstant")
    protected void initialize() {

        commentImgUrls = new ArrayList<>();

        binding.mToolbar.setBackButton(R.mipmap.back2);
        binding.mToolbar.showImageRight(R.drawable.toolbar_more, v -> {
            showMoreDialog();
        });

        binding.tvReplyCount.setOnClickListener(this);
        binding.tvComment.setOnClickListener(this);
        // Pull-to-refresh is switched off; the setRefreshing(false) calls elsewhere only make sure
        // no spinner stays visible.
        binding.mSwipeRefreshLayout.setEnabled(false);

        //第一条帖子 （详情是评论）
        postCommentAdapter = new PostCommentAdapter(R.layout.item_post_comment, BR.postCommentBean, isDetail);
        postCommentAdapter.setOnViewClickListener(this);
        postCommentAdapter.setOnItemClickListener(this);
        postCommentAdapter.setOnChildSpanClickListener(this);
        postCommentAdapter.setOnChildItemClickListener(this);
        postCommentAdapter.setOnImageCommentClickListenr(this);
        postCommentAdapter.setOnItemLongClickListener(this);
        postCommentAdapter.setOnChildItemLongClickListener(this);
        binding.mRecyclerView.setAdapter(postCommentAdapter);
        binding.mRecyclerView.setFocusableInTouchMode(false);
        binding.mRecyclerView.requestFocus();
        // A zero change duration makes notifyItemChanged after a praise or deletion redraw the row
        // at once instead of crossfading it.
        binding.mRecyclerView.getItemAnimator().setChangeDuration(0);
        //表情 fragment  初始化
        initEmotionMainFragment();

        // Floor mode has no PostBean, so the lock state can only come from the isLock extra here;
        // post mode applies it later in postDetail once the post has loaded.
        if (isDetail) {
            //帖子锁定时 禁止评论
            if (isLock == 1) {
                setPostCommentLockedStatus();
            }
        } else {
            initHeader();
            binding.ivCollect.setOnClickListener(this);
            binding.ivShare.setOnClickListener(this);
        }
        //设置键盘隐藏时恢复原始状态
        binding.rootLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The root shrinking by more than keyHeight is taken as the keyboard opening and
                // growing by more as it closing; e.g. a bottom going from 1800 to 1000 shows the
                // input panel. The non-zero checks skip the first layout pass, where oldBottom is
                // 0.
                if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyHeight) {
                    //弹出输入法
                    emotionMainFragment.setEditHint(edit_hint);
                    binding.layoutBottom.setVisibility(View.GONE);
                    binding.flEmotionview.setVisibility(View.VISIBLE);
                } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
                    //键盘隐藏


                    if (!emotionMainFragment.isShown()) {
                        upDateCommentTextShow();
                    }
                }
            }
        });

        if (isMsg) {
            binding.tvOriginal.setVisibility(View.VISIBLE);
            binding.tvOriginal.setOnClickListener(v -> gotoPostDetail(postId));
        }
        loadData();
    }


    /**
     * Floor mode asks for the child replies of the floor given by markId and replyId and is
     * answered in getMoreChildReply; post mode asks for the post with its first page in the
     * current sort order, answered in postDetail.
     */
    private void loadData() {
        if (isDetail) {
            mPresenter.getMoreChildReply(postId, markId, replyId, page);
        } else {
            mPresenter.postDetail(postId, page, commentOrderBy);
        }
    }

    /**
     * Before the menu opens, any open input is hidden with its text kept and the bar is restored,
     * so the typed draft is not lost.
     */
    private void showMoreDialog() {
        if (emotionMainFragment.isShown()) {
            emotionMainFragment.hideSoftInputSaveContent();
        }
        upDateCommentTextShow();
        String userId = "";
        PostCommentBean bean = null;
        // Floor mode targets the floor comment at data index 0; post mode targets the post author.
        // A null bean or post gives an empty user id, which decides isSelf.
        if (isDetail) {
            bean = postCommentAdapter.getData().get(0);
            userId = bean != null ? bean.getUserId() : "";
        } else {
            userId = postBean != null ? postBean.getUserId() : "";
        }
        boolean isSelf = UserBean.isSelf(userId);
        PostCommentBean finalBean = bean;
        String finalUserId = userId;

        // The item order differs per mode: floor mode has one entry, delete or report; post mode
        // has share, collect or uncollect, then delete or report, and with pageType 2 the collect
        // entry is left out. Because of that, position 1 means collect in the usual case but
        // delete or report when pageType is 2.
        List<String> list = new ArrayList<>();
        if (isDetail) {
            list.add(getString(isSelf ? R.string.delete : R.string.report));
        } else {
            list.add(getString(R.string.share));
            if (pageType != 2)
                list.add(getString(postBean.getIsCollect() == 0 ? R.string.collect : R.string.uncollect));
            list.add(getString(isSelf ? R.string.delete : R.string.report));
        }
        //如果是帖子  第一条为分享
        BottomListDialog.show(getSupportFragmentManager(), list, (data, position) -> {
            // Share at position 0 works without login; every other entry requires a logged-in
            // user.
            if (!isDetail && position == 0) {
                //分享
                showShareDialog(0);
            } else {
                if (LoginUtils.unLogin()) {
                    LoginUtils.goLogin(PostDetailActivity.this, 0);
                } else {
                    switch (position) {
                        case 0:
                            if (isDetail) {
                                if (isSelf) {
                                    commentChildPos = -1;
                                    ensureDeleteComment(finalBean);
                                } else {
                                    // Reports of a comment send its reply id with relationype 3,
                                    // reports of the post send postId with relationype 2, each
                                    // with the author id and creation time.
                                    getRouter("/community/report")
                                            .withString("relationId", finalBean.getReplyId())
                                            .withString("userId", finalUserId)
                                            .withInt("relationype", 3)
                                            .withLong("userPostTime", finalBean.getCreateTime())
                                            .navigation();
                                }
                            }
                            break;
                        case 1:
                            if (!isDetail) {
                                if (pageType != 2) {
                                    // 1 - isCollect turns 0 into 1 and 1 into 0; postBean itself
                                    // is only updated in the collectPost callback.
                                    mPresenter.collectPost(postId, 1 - postBean.getIsCollect());
                                } else {
                                    if (isSelf) {
                                        if (isDetail) {
                                            commentChildPos = -1;
                                            ensureDeleteComment(finalBean);
                                        } else {
                                            ensureDeletePost();
                                        }
                                    } else {
                                        if (isDetail) {
                                            getRouter("/community/report")
                                                    .withString("relationId", finalBean.getReplyId())
                                                    .withString("userId", finalUserId)
                                                    .withInt("relationype", 3)
                                                    .withLong("userPostTime", finalBean.getCreateTime())
                                                    .navigation();
                                        } else {
                                            getRouter("/community/report")
                                                    .withString("relationId", postId)
                                                    .withString("userId", postBean.getUserId())
                                                    .withInt("relationype", 2)
                                                    .withLong("userPostTime", postBean.getCreateTime())
                                                    .navigation();
                                        }
                                    }
                                }
                                break;
                            }
                        case 2:
                            if (isSelf) {
                                if (isDetail) {
                                    commentChildPos = -1;
                                    ensureDeleteComment(finalBean);
                                } else {
                                    ensureDeletePost();
                                }
                            } else {
                                if (isDetail) {
                                    getRouter("/community/report")
                                            .withString("relationId", finalBean.getReplyId())
                                            .withString("userId", finalUserId)
                                            .withInt("relationype", 3)
                                            .withLong("userPostTime", finalBean.getCreateTime())
                                            .navigation();
                                } else {
                                    getRouter("/community/report")
                                            .withString("relationId", postId)
                                            .withString("userId", postBean.getUserId())
                                            .withInt("relationype", 2)
                                            .withLong("userPostTime", postBean.getCreateTime())
                                            .navigation();
                                }
                            }
                            break;
                    }
                }

            }
            return true;
        });
    }

    private void initHeader() {
        // The header is inflated against the RecyclerView without attaching it and added as the
        // adapter's header at the end of this method, which puts it at position 0 and causes the
        // minus-one offsets used elsewhere.
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_head_post_detail, binding.mRecyclerView, false);
        headerBinding.likeSelBg.setOnClickListener(this);
        headerBinding.tvNickname.setOnClickListener(this);
        headerBinding.imgHeadpic.setOnClickListener(this);
        headerBinding.tvFloorLevel.setOnClickListener(this);
        headerBinding.llLinkContent.setOnClickListener(this);
        headerBinding.tvSort.setOnClickListener(this);
        // Long-pressing the post text offers a copy menu; returning false reports the long click
        // as not consumed.
        headerBinding.tvContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showCopyDialog(headerBinding.tvContent.getText().toString());
                return false;
            }
        });
        headerBinding.tvContent.setMovementMethod(AutoLinkMovementClickMethod.getInstance());

        headerBinding.rvImage.setFocusableInTouchMode(false);
        headerBinding.rvImage.requestFocus();
        headerBinding.rvImage.addItemDecoration(new ColorDividerDecoration(1, ContextCompat.getColor(getActivity(), R.color.color_white), 10, 1));
        imgAdater = new DataBindingAdapter<String>(R.layout.item_post_image, BR.url) {
            @Override
            public void onBindVH(BaseRVHolder holder, String data, int position) {
                ImageView iv_post_image = (ImageView) holder.getView(R.id.iv_post_image);
                TextView tv_isGif = (TextView) holder.getView(R.id.isGif);
                // GIF URLs go through loadAsBitmap and show the GIF label; all other URLs load
                // normally with the label hidden.
                tv_isGif.setVisibility(data.endsWith(".gif") ? View.VISIBLE : View.GONE);
                if (data.endsWith(".gif")) {
                    ImageUtil.loadAsBitmap(iv_post_image, data);
                    tv_isGif.setVisibility(View.VISIBLE);
                } else {
                    ImageUtil.load(iv_post_image, data);
                    tv_isGif.setVisibility(View.GONE);
                    LogUtils.i("aaaaurl:" + data);
                }
            }

            @Override
            public int getItemCount() {
                // The grid shows at most 9 images, e.g. 12 URLs give 9 cells, while the preview on
                // click still receives all 12.
                return super.getItemCount() <= 9 ? super.getItemCount() : 9;
            }
        };
        imgAdater.setOnItemClickListener((itemView, data, position) -> {
            ArrayList<String> list = new ArrayList<>();
            // The preview list is built from every URL in the adapter, passed through
            // ImageUtil.checkUrl, and opened at the tapped position.
            if (imgAdater != null && imgAdater.getData() != null && !imgAdater.getData().isEmpty()) {
                for (String url : imgAdater.getData()) {
                    list.add(ImageUtil.checkUrl(url));
                }
            }
            ImagePicker.previewImageWithSave(PostDetailActivity.this, FileUtil.getRootDir().getPath(), list, position, true);
        });
        headerBinding.rvImage.setAdapter(imgAdater);
        headerBinding.rvImage.setFocusableInTouchMode(false);
        headerBinding.rvImage.requestFocus();
        // WebView settings are applied once here because the header, and with it the WebView, only
        // exists in post mode.
        initWebViewAndData();
        postCommentAdapter.addHeaderView(headerBinding.getRoot());
    }

    /**
     * Called with the loaded post; postBean and the header binding hold the same object, so later
     * count and praise edits on either are seen by both.
     */
    @Override
    public void postDetail(PostBean bean) {
        this.postBean = bean;
        orginPraise =  postBean.getIsPraise()==1;

        isCollect = bean.getIsCollect() == 1;
        binding.ivCollect.setSelected(isCollect);
        updateCommentCount();
        // A circle type of 4 forces pageType 2 whatever the extra said; any other type keeps the
        // extra's value.
        pageType = postBean.getCircleType() == 4 ? 2 : pageType;
        if (pageType == 2) {
            binding.ivShare.setVisibility(View.VISIBLE);
            binding.mToolbar.setToolbarTitle(R.string.star_activity_detail);
        } else {
            binding.ivCollect.setVisibility(View.VISIBLE);
            binding.ivShare.setVisibility(View.VISIBLE);
            if (!circleSelf) {
                // The circle icon and title are only shown when the post was not opened from
                // inside its circle; tapping the icon opens that circle's home.
                binding.mToolbar.setToolbarIcon("http://img.circleapp.example" + bean.getCircleImg(), v -> {
                    getRouter("/community/circle_home")
                            .withString("circleId", bean.getCircleId())
                            .withInt("circleType", bean.getCircleType())
                            .navigation();
                });
                // Only the text before the first full-width left parenthesis is shown, e.g.
                // "Name（12）" becomes "Name"; a name without one is shown whole.
                binding.mToolbar.setToolbarTitle(bean.getCircleName().split("（")[0]);
            }
        }

        headerBinding.likeSelBg.setSelected(orginPraise);
        // The level is used directly as an array index, so it must lie within LEVEL_MIPMAPS_S.
        headerBinding.ivLevel.setImageResource(Constants.LEVEL_MIPMAPS_S[bean.getLevel()]);
        headerBinding.setPostBean(bean);
        headerBinding.tvContent.setText(bean.getContent());
        headerBinding.tvContent.setMovementMethod(AutoLinkMovementClickMethod.getInstance());
        // This removes the first image from the bean's own list, so the thumbnail chosen later in
        // getShareAction comes from the shortened list.
        if (pageType == 2) {
            bean.getPostImgs().remove(0);
        }
        imgAdater.setData(bean.getPostImgs());
        setCommentList(bean.getPostReplys());

        // Share type 0 means nothing attached. Types 1, 2 and 3 show a link card with a fixed icon
        // and keep the WebView hidden; any other type renders embedded HTML through loadWebData.
        if (postBean.getShareType() != 0) {
            if (postBean.getShareType() == 1) {//内链
                headerBinding.ivLinkImg.setImageResource(R.mipmap.link_img);
                headerBinding.llWebView.setVisibility(View.GONE);

            } else if (postBean.getShareType() == 2) {//网易云
                headerBinding.ivLinkImg.setImageResource(R.mipmap.wyyyy);
                headerBinding.llWebView.setVisibility(View.GONE);
            } else if (postBean.getShareType() == 3) {//微信
                headerBinding.llWebView.setVisibility(View.GONE);
                headerBinding.ivLinkImg.setImageResource(R.mipmap.weixin_article);
            } else {
                loadWebData();
            }
        }
        // The server's lock flag replaces the extra, so the comment bar is locked even when the
        // caller did not pass isLock.
        isLock = postBean.getIsLock();
        if (isLock == 1) {
            setPostCommentLockedStatus();
        }
    }

    /**
     * Turns the bottom comment bar into a disabled lock notice; taps on it no longer reach
     * onClick.
     */
    private void setPostCommentLockedStatus() {
        binding.tvComment.setAlpha(0.8f);
        binding.tvComment.setTextColor(getResources().getColor(R.color.color_white));
        binding.tvComment.setText(R.string.post_lock);
        binding.tvComment.setEnabled(false);
    }

    /**
     * Adjusts the displayed praise count locally by plus or minus one from isPraise and takes the
     * praiser list and praise flag from the response. With no praisers left it returns early,
     * leaving the tip text as it was.
     */
    private void updatePraiseInfo(ReturnBean bean) {
        headerBinding.likeSelBg.setSelected(isPraise);
        int praiseCount = headerBinding.getPostBean().getPraiseCount();
        headerBinding.getPostBean().setPraiseCount(isPraise ? praiseCount + 1 : praiseCount - 1);
        headerBinding.getPostBean().setPraises(bean.praiseVos);
        headerBinding.getPostBean().setIsPraise(bean.count);
        if(postBean.getPraises() == null || postBean.getPraises().isEmpty()){
            return;
        }
        if (postBean.getPraises().size() >= 1) {
            headerBinding.praiseTip.setText(isPraise ? getString(R.string.praised3) : getString(R.string.praised));
        } else {
            headerBinding.praiseTip.setText(getString(R.string.praise));
            headerBinding.tvPraiseInfo.setText(R.string.like_en);
        }
    }

    /**
     * The reply-count badge is hidden in floor mode and when the post has no comments; its text is
     * updated either way.
     */
    private void updateCommentCount() {
        binding.tvReplyCount.setVisibility(!isDetail && postBean.getCommentCount() != 0 ? View.VISIBLE : View.GONE);
        binding.tvReplyCount.setText(getString(R.string.reply_count_d, postBean.getCommentCount()));
    }

    /**
     * Page 1 needs a non-null list: an empty one attaches the empty-reply footer and hides the
     * sort row, otherwise the data is replaced; later pages append. Load more stays on when the
     * page returned at least 9 items on page 1 or 10 on later pages, e.g. 9 on page 1 continues
     * and 7 on page 2 ends it.
     */
    private void setCommentList(List<PostCommentBean> bean) {
        if (page == 1) {
            if (bean.size() == 0) {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_reply, null);
                postCommentAdapter.addFooterView(view);
                headerBinding.orderbyLl.setVisibility(View.GONE);
            } else {
                headerBinding.orderbyLl.setVisibility(View.VISIBLE);
                postCommentAdapter.setData(bean);
            }
        } else {
            postCommentAdapter.addData(bean);
        }
        binding.mSwipeRefreshLayout.setRefreshing(false);
        if (bean != null && bean.size() >= (page == 1 ? 9 : 10)) {
            postCommentAdapter.setOnLoadMoreListener(this);
            postCommentAdapter.loadMoreComplete();
        } else {
            postCommentAdapter.loadMoreEnd();
        }
    }

    /**
     * Also receives the page-1 result of a sort change, which replaces the list through
     * setCommentList.
     */
    @Override
    public void getMoreReply(List<PostCommentBean> bean) {
        //评论列表
        loadingMore = false;
        setCommentList(bean);
    }

    /**
     * Page 1 shows the floor as the single adapter item; later pages append the new child replies
     * onto item 0's reply list and redraw. replyId is taken from the response so the next page
     * request continues from it.
     */
    @Override
    public void getMoreChildReply(PostCommentBean bean) {
        //评论详情
        loadingMore = false;
        this.detailCommentBean = bean;
        this.replyId = bean.getReplyId();
        List<PostCommentBean> commentBeans = new ArrayList<>();
        commentBeans.add(bean);
        if (page == 1) {
            postCommentAdapter.setData(commentBeans);
        } else {
            postCommentAdapter.getItem(0).getReplyIds().addAll(detailCommentBean.getReplyIds());
            postCommentAdapter.notifyDataSetChanged();
        }
        List<PostCommentBean> comments = detailCommentBean.getReplyIds();
        binding.mToolbar.setToolbarTitle(getString(R.string.comment_level, detailCommentBean.getFloor()));

        //跳转到该子评论楼栋后，是否弹出聚焦子评论
        if (isShowKeyBorad && isLock != 1) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    flag_pos = 0;
                    edit_hint = " 我也说几句...";
                    emotionMainFragment.showSoftInput();
                }
            }, 500);
        }

        binding.mSwipeRefreshLayout.setRefreshing(false);
        // Child replies keep loading only while a page returns at least 10 of them.
        if (comments != null && comments.size() >= 10) {
            postCommentAdapter.setOnLoadMoreListener(this);
        } else {
            postCommentAdapter.loadMoreEnd();
        }
    }

    /**
     * A non-null bean is the newly posted comment or, for a reply, the updated comment that
     * replaces the item at flag_pos. Notifications use adapter positions while the list uses data
     * indices, which differ by one in post mode.
     */
    @Override
    public void postReply(PostCommentBean bean) {
        if (bean != null) {
            postCommentAdapter.removeAllFooterView();
            if (flag_pos != -1) {
                //回复
                postCommentAdapter.getData().remove((isDetail) ? flag_pos : flag_pos - 1);
                postCommentAdapter.notifyItemRemoved((flag_pos));
                postCommentAdapter.getData().add((isDetail) ? flag_pos : flag_pos - 1, bean);
                postCommentAdapter.notifyItemInserted((flag_pos));

            } else {
                //评论
                postCommentAdapter.getData().add(bean);
                int size = postCommentAdapter.getData().size();
                // In post mode the header shifts positions by one, e.g. after appending to 4
                // comments the size is 5 and the new row sits at adapter position 5.
                postCommentAdapter.notifyItemInserted(isDetail ? size - 1 : size);
                if (!isDetail && postCommentAdapter.getData().size() < 10) {
                    postCommentAdapter.loadMoreEnd();
                }
            }
            if (!isDetail) {
                postBean.setCommentCount(postBean.getCommentCount() + 1);
                updateCommentCount();
            } else {
                // Floor mode reports every successful reply to the parent as operate_type 1 with
                // the updated comment and the running reply count; onActivityResult handles it.
                floorNewReplyCount++;
                Intent intent = new Intent();
                intent.putExtra("commentBean", bean);
                intent.putExtra("replay_count", floorNewReplyCount);
                intent.putExtra("operate_type", 1);
                setResult(RESULT_OK, intent);
            }
        }
        // The award toast is shown only when a reply bean came back with an award.
        if (bean != null && bean.getIsAward() == 1) {
            AwardToast.showAwardToast(this, getString(R.string.comment_successed), bean.getExp(), bean.getGungCoin());
        } else {
            ToastUtil.s(R.string.comment_successed);
        }
        // After sending, the keyboard closes, uploaded image URIs are dropped and the bar shows
        // its placeholder again.
        emotionMainFragment.hideSoftInput();
        commentImgUrls.clear();
        upDateCommentTextShow();
    }

    /**
     * Uses commentParentPos and commentChildPos stored by whichever handler opened the delete
     * dialog. Post mode updates the list in place; floor mode passes the change back to the parent
     * via setResult.
     */
    @Override
    public void deleteReply(ReturnBean bean) {
        if (!isDetail) {
            postCommentAdapter.removeAllFooterView();
            if (commentChildPos == -1) {
                //删除父评论
                postCommentAdapter.getData().remove((commentParentPos - 1));
                postCommentAdapter.notifyItemRemoved(commentParentPos);
            } else {
                //删除子评论
                postCommentAdapter.getItem(commentParentPos).getReplyIds().remove(commentChildPos);
                postCommentAdapter.notifyItemChanged(commentParentPos);
                int count = postCommentAdapter.getItem(commentParentPos).getCount();
                postCommentAdapter.getItem(commentParentPos).setCount(count - 1);
                commentParentPos = 0;
                commentChildPos = -1;
            }
        } else {
            // count is read before the decrement, so for a deleted floor replay_count is its child
            // count plus the floor itself, e.g. 4 children give 5, which the parent subtracts from
            // the post total.
            int count = postCommentAdapter.getItem(commentParentPos).getCount();
            postCommentAdapter.getItem(commentParentPos).setCount(count - 1);
            Intent intent = new Intent();
            if (commentChildPos > -1) {
                postCommentAdapter.getItem(commentParentPos).getReplyIds().remove(commentChildPos);
                postCommentAdapter.notifyItemChanged(commentParentPos);
                commentParentPos = 0;
                commentChildPos = -1;
                intent.putExtra("commentBean", postCommentAdapter.getItem(0));
                intent.putExtra("operate_type", 2);
                setResult(RESULT_OK, intent);
            } else {
                intent.putExtra("operate_type", 2);
                intent.putExtra("floor_delete", true);
                intent.putExtra("replay_count", count + 1);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
        ToastUtil.s(R.string.delete_successed);
        // The post's total drops by one whether a top-level comment or a child reply was removed.
        if (!isDetail) {
            int replyCount = postBean.getCommentCount() - 1;
            postBean.setCommentCount(replyCount);
            updateCommentCount();
        }
    }

    /**
     * Closes the screen with RESULT_OK and no data after the post is deleted.
     */
    @Override
    public void deletePost(ReturnBean bean) {
        ToastUtil.s(R.string.delete_successed);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * A response count of 1 means the post is now praised. A result is set in every case except
     * when the post was praised at load time and is still praised, carrying +1 or -1 and the new
     * count under result code 1.
     */
    @Override
    public void praisePost(ReturnBean bean) {
        isPraise = bean.count == 1;
        updatePraiseInfo(bean);
        if (bean.getIsAward() == 1) {
            AwardToast.showAwardToast(PostDetailActivity.this, getString(R.string.praise_successed), bean.getExp(), bean.getGungCoin());
        } else {
            ToastUtil.s(isPraise ? R.string.praise_successed : R.string.canceled_praise);
        }
        if (!orginPraise || !isPraise) {
            Intent intent = new Intent();
            intent.putExtra("praise", isPraise ? 1 : -1);
            intent.putExtra("newPraiseCount", headerBinding.getPostBean().getPraiseCount());
            setResult(1, intent);
        }

    }

    /**
     * commentParentPos was stored by onViewClick before the request; the data index is that
     * position in floor mode and one less in post mode, and the new count comes from the
     * response's count.
     */
    @Override
    public void praiseComment(ReturnBean bean) {
        boolean isCommentPraise = bean.getIsLike() == 1;
        if (bean.getIsAward() == 1) {
            AwardToast.showAwardToast(PostDetailActivity.this, getString(R.string.praise_successed), bean.getExp(), bean.getGungCoin());
        } else {
            ToastUtil.s(isCommentPraise ? R.string.praise_successed : R.string.canceled_praise);
        }
        //更新评论状态
        postCommentAdapter.getData().get(isDetail ? commentParentPos : commentParentPos - 1).setIsPraise(bean.getIsLike());
        postCommentAdapter.getData().get(isDetail ? commentParentPos : commentParentPos - 1).setPraiseCount(bean.count);
        postCommentAdapter.notifyItemChanged(commentParentPos);
    }

    /**
     * The collect flag is flipped locally rather than read from the response.
     */
    @Override
    public void collectPost(ReturnBean bean) {
        postBean.setIsCollect(1 - postBean.getIsCollect());
        isCollect = postBean.getIsCollect() == 1;
        binding.ivCollect.setSelected(isCollect);
        ToastUtil.s(postBean.getIsCollect() == 1 ? R.string.collect_successed : R.string.canceled_collect);
    }

    /**
     * The page is raised before the request; loadingMore lets showError step it back, e.g. a
     * failed page 2 returns to 1 so the next scroll asks for page 2 again.
     */
    @Override
    public void onLoadMore() {
        page++;
        loadingMore = true;
        if (isDetail) {
            mPresenter.getMoreChildReply(postId, markId, replyId, page);
        } else {
            mPresenter.getMoreReply(postId, page, commentOrderBy);
        }

    }

    /**
     * Any ApiException, including one from a load-more request, closes the screen 1.5 seconds
     * later.
     */
    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
        binding.mSwipeRefreshLayout.setRefreshing(false);
        postCommentAdapter.loadMoreComplete();
        if(throwable instanceof ApiException){//接口报错时，1.5秒后关闭当前页面
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            },1500);
        }
    }

    /**
     * Positions come from the comment adapter, so in post mode they include the header offset.
     * Praising stores the position for praiseComment; the reply id must be numeric because it is
     * parsed with Integer.valueOf.
     */
    @Override
    public void onViewClick(View view, PostCommentBean data, int position) {
        switch (view.getId()) {
            case R.id.img_headpic:
                //评论者  -->个人信息页面
                gotoUserInfo(data.getUserId());
                break;
            case R.id.ll_praise:
                if (LoginUtils.unLogin()) {
                    LoginUtils.goLogin(PostDetailActivity.this, view.getId());
                } else {
                    commentParentPos = position;
                    mPresenter.praiseComment(Integer.valueOf(data.getReplyId()));
                }
                break;
            case R.id.img_comment:
                //评论
                showPeplyDialog(data, position);
                break;
            case R.id.tv_more://查看更多
                gotoDetail(data, position, false);
                break;

        }
    }

    /**
     * Only a long press on the comment text opens the copy menu.
     */
    @Override
    public void onItemLongClickListener(View view, PostCommentBean data, int position) {
        switch (view.getId()) {
            case R.id.tv_emojicon:
                showCopyDialog(data.getContent());
                break;
        }
    }

    /**
     * The menu has one entry, so any selection copies the content.
     */
    private void showCopyDialog(String content) {
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.copy));
        BottomListDialog.show(getSupportFragmentManager(), list, (data, position) -> {
            ClipboardUtil.copy(content, PostDetailActivity.this);
            return true;
        });
    }

    /**
     * Offers reply, which opens the floor screen with the keyboard, and delete or report. Deleting
     * stores the comment's position with commentChildPos -1 so deleteReply removes the whole
     * comment.
     */
    private void showPeplyDialog(PostCommentBean bean, int pos) {
        if (emotionMainFragment.isShown()) {
            emotionMainFragment.hideSoftInputSaveContent();
        }
        upDateCommentTextShow();
        String userId = bean.getUserId();
        boolean isSelf = UserBean.isSelf(userId);
        PostCommentBean finalBean = bean;
        String finalUserId = userId;

        List<String> list = new ArrayList<>();
        list.add(getString(R.string.reply));
        list.add(getString(isSelf ? R.string.delete : R.string.report));
        BottomListDialog.show(getSupportFragmentManager(), list, (data, position) -> {
            if (LoginUtils.unLogin()) {
                LoginUtils.goLogin(PostDetailActivity.this, 0);
            } else {
                switch (position) {
                    case 0:
                        gotoDetail(bean, pos, true);
                        break;
                    case 1:
                        if (isSelf) {
                            commentChildPos = -1;
                            commentParentPos = pos;
                            ensureDeleteComment(finalBean);
                        } else {
                            getRouter("/community/report")
                                    .withString("relationId", finalBean.getReplyId())
                                    .withString("userId", finalUserId)
                                    .withInt("relationype", 3)
                                    .withLong("userPostTime", finalBean.getCreateTime())
                                    .navigation();
                        }
                        break;

                }
            }
            return true;
        });
    }

    private void gotoUserInfo(String userId) {
        getRouter("/me/other_userinfo")
                .withString("userId", userId)
                .navigation();
    }

    /**
     * Opens the given post in a new instance of this activity in post mode, since isDetail stays
     * false by default.
     */
    private void gotoPostDetail(String postId) {
        getRouter("/community/post_detail")
                .withString("postId", postId)
                .navigation();
    }

    /**
     * Span 0 opens the replier's profile, span 1 the profile of the user replied to, and span 2
     * deletes that child reply.
     */
    @Override
    public void onChildSpanClick(int spanIndex, int position, PostCommentBean data, int parentPos, PostCommentBean parentData) {
        switch (spanIndex) {
            case 0:
                //回复者
                gotoUserInfo(data.getUserId());
                break;
            case 1:
                //被回复者
                gotoUserInfo(data.getPidUser().getId());
                break;
            case 2:
                //删除评论
                commentParentPos = parentPos;
                commentChildPos = position;
                ensureDeleteComment(data);
                break;
        }
    }

    @Override
    public void onChildItemLongClick(String content) {
        showCopyDialog(content);
    }

    /**
     * The presenter is called only when the dialog is confirmed; the positions used by deleteReply
     * must be set by the caller beforehand.
     */
    private void ensureDeleteComment(PostCommentBean data) {
        PromptDialogFragment.show(getSupportFragmentManager(), getString(R.string.ensure_delete_comment), ok -> {
            if (ok) {
                mPresenter.deleteReply(data.getReplyId());
            }
            return true;
        });
    }

    private void ensureDeletePost() {
        PromptDialogFragment.show(getSupportFragmentManager(), getString(R.string.ensure_delete_post), ok -> {
            if (ok) {
                mPresenter.deletePost(postId);
            }
            return true;
        });
    }

    /**
     * Clicks are ignored in floor mode, on a fast second tap, and while any footer such as the
     * empty-reply view is attached.
     */
    @Override
    public void onItemClickListener(View itemView, PostCommentBean data, int position) {
        if (isDetail || NoDoubleClickUtil.isDoubleClick() || postCommentAdapter.getFooterLayoutCount() > 0) return;
        emotionMainFragment.hideSoftInputSaveContent();
        upDateCommentTextShow();
        gotoDetail(data, position, false);
    }

    /**
     * Opens the floor screen with request code 3 and remembers the position so onActivityResult
     * replaces the right item. It reads the lock flag from postBean, so postDetail must have run.
     */
    private void gotoDetail(PostCommentBean data, int position, boolean isShowKeyBorad) {
        commentParentPos = position;
        floorNewReplyCount = 0;
        getRouter("/community/post_detail")
                .withString("postId", data.getPostId())
                .withString("markId", data.getReplyId())
                .withInt("isLock", postBean.getIsLock())
                .withBoolean("isDetail", true)
                .withBoolean("isShowKeyBorad", isShowKeyBorad)
                .withString("floor", data.getFloor())
                .navigation(this, 3);
    }

    /**
     * Only floor-screen results with RESULT_OK change the list. Type 1 replaces the floor and adds
     * the replies posted there, e.g. 2 new replies raise the total by 2; otherwise a deleted floor
     * is removed and its replay_count subtracted, or a deleted child replaces the floor and
     * subtracts 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3 && resultCode == RESULT_OK) {
            int type = data.getIntExtra("operate_type", 0);
            postCommentAdapter.removeAllFooterView();
            if (type == 1) {//评论
                PostCommentBean bean = data.getParcelableExtra("commentBean");
                postCommentAdapter.getData().remove(commentParentPos - 1);
                postCommentAdapter.getData().add(commentParentPos - 1, bean);
                int count = data.getIntExtra("replay_count", 0);
                postBean.setCommentCount(postBean.getCommentCount() + count);
            } else {//删除
                boolean delete = data.getBooleanExtra("floor_delete", false);
                PostCommentBean bean = data.getParcelableExtra("commentBean");
                if (delete) {
                    int count = data.getIntExtra("replay_count", 0);
                    postBean.setCommentCount(postBean.getCommentCount() - count);
                    postCommentAdapter.getData().remove(commentParentPos - 1);
                } else {
                    postBean.setCommentCount(postBean.getCommentCount() - 1);
                    postCommentAdapter.getData().remove(commentParentPos - 1);
                    postCommentAdapter.getData().add(commentParentPos - 1, bean);
                }
            }
            updateCommentCount();
            postCommentAdapter.notifyDataSetChanged();
        }
        // Every result, including those handled above, is also passed to the share SDK so it can
        // complete share callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only floor mode lets a child reply be answered, and only while unlocked. setCommentData sets
     * the default hint first; the reply hint set after it is what the layout listener later pushes
     * to the fragment.
     */
    @Override
    public void onChildItemClick(View view, PostCommentBean data, int position, PostCommentBean parentData, int parentPosition) {
        if (isDetail) {
            if (isLock == 0) {
                setCommentData(data, parentPosition);
                edit_hint = "回复 " + data.getName();
                emotionMainFragment.setEditHint(edit_hint);
            } else {
                ToastUtil.s(R.string.post_lock);
            }

        }
    }

    /**
     * Sets the reply target read by postReply; flag_pos holds the floor position so the returned
     * comment replaces that item.
     */
    private void setCommentData(PostCommentBean data, int position) {
        flag_pos = position;
        pid = data.getUserId();
        markId = data.getMarkId();
        replyPid = data.getReplyId();
        edit_hint = " 我也说几句...";
        emotionMainFragment.showSoftInput();
    }

    /**
     * Sorting works without login; any other id waits for login and is replayed later by
     * backFromLogin through switchOnClick.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tv_sort:
                commentOrderBy();
                return;
        }
        if (LoginUtils.unLogin()) {
            LoginUtils.goLogin(PostDetailActivity.this, id);
        } else {
            switchOnClick(id);
        }
    }

    /**
     * Ids without a case here do nothing, which covers the id 0 passed to login from the menus.
     */
    private void switchOnClick(int id) {
        switch (id) {
            case R.id.img_headpic:
            case R.id.tv_nickname:
            case R.id.tv_floorLevel://发帖者  -->个人信息页面
                gotoUserInfo(postBean.getUserId());
                break;
            // Floor mode replies to the floor itself (flag_pos 0, replyPid the floor id, markId
            // kept), while post mode starts a new top-level comment with ids "0" and flag_pos -1
            // so postReply appends it.
            case R.id.tv_comment:
                if (isDetail) {
                    flag_pos = 0;
                    pid = "0";
                    replyPid = detailCommentBean.getReplyId();
                    edit_hint = "  我也说几句...";
                } else {
                    flag_pos = -1;
                    pid = "0";
                    markId = "0";
                    replyPid = "0";
                    edit_hint = "  我也说几句...";
                }
                binding.layoutBottom.setVisibility(View.GONE);
                emotionMainFragment.showSoftInput();
                break;
            case R.id.iv_collect:
                mPresenter.collectPost(postId, 1 - postBean.getIsCollect());
                break;
            case R.id.iv_share:
                showShareDialog(0);
                break;
            case R.id.ll_link_content:
                //打开链接
                if (postBean.getShareUrl() != null && !postBean.getShareUrl().isEmpty()) {
                    getRouter("/webview/webview")
                            .withString("title", postBean.getShareTitle())
                            .withString("webPath", postBean.getShareUrl())
                            .navigation();
                }
                break;
            // The emoji fragment's send button lands here; a comment needs text or at least one
            // picked image before the status check starts the send chain.
            case R.id.tv_send: // 评论  回复
                String comment = emotionMainFragment.getEditContent();
                if (TextUtils.isEmpty(comment) && emotionMainFragment.getSelectPaths().isEmpty()) {
                    ToastUtil.s(R.string.comment_content_not_empty);
                    return;
                }
                mPresenter.checkUserStatus();
                break;
            case R.id.like_sel_bg:
                mPresenter.praisePost(postId);
                break;
        }
    }

    /**
     * 0 正排序 1 倒排序
     */
    private void commentOrderBy() {
        // Flips between the two orders, resets to page 1 and reloads. The drawable needs bounds
        // before setCompoundDrawables can draw it.
        Drawable drawable;
        if (positiveSort) {
            drawable = getResources().getDrawable(R.mipmap.sort_low);
            headerBinding.tvSort.setText("倒序排序");
            headerBinding.tvSort.setCompoundDrawables(null, null, drawable, null);
            positiveSort = false;
            commentOrderBy = 1;
        } else {
            drawable = getResources().getDrawable(R.mipmap.sort_up);
            headerBinding.tvSort.setText("正序排序");
            positiveSort = true;
            commentOrderBy = 0;
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        headerBinding.tvSort.setCompoundDrawables(null, null, drawable, null);
        page = 1;
        mPresenter.getMoreReply(postId, page, commentOrderBy);
    }

    /**
     * A member status of 1 may post: picked images are uploaded first and posting continues in
     * uploadImg, otherwise the text is posted directly. Status 2 shows a dialog with the reopen
     * time; any other status shows the dialog's other form with 0.
     */
    @Override
    public void checkUserStatus(UserStatusBean bean) {
        if (bean.getMemberStatus() == 1) {//正常
            if (emotionMainFragment.getSelectPaths() != null && !emotionMainFragment.getSelectPaths().isEmpty()) {
                ((PostDetailPresenter) mPresenter).uploadImg(emotionMainFragment.getSelectPaths(), "C5");
            } else {
                String comment = emotionMainFragment.getEditContent();
                ((PostDetailPresenter) mPresenter).postReply(postId, comment, null, markId, pid, replyPid);
            }
        } else {
            if (bean.getMemberStatus() == 2) {
                TimeDialog.show(getSupportFragmentManager(), false, bean.getReopenTime());
            } else {
                TimeDialog.show(getSupportFragmentManager(), true, 0);
            }
        }
    }

    /**
     * A null response posts nothing; otherwise the returned file URIs replace any earlier list and
     * are posted with the current text.
     */
    @Override
    public void uploadImg(ImageUrlBean bean) {
        if (bean != null) {
            commentImgUrls.clear();
            for (ImageUrlBean.Img img : bean.files) {
                commentImgUrls.add(img.getFileUri());
                LogUtils.i("fuck" + img.getFileUri());
            }
            String comment = emotionMainFragment.getEditContent();
            ((PostDetailPresenter) mPresenter).postReply(postId, comment, commentImgUrls, markId, pid, replyPid);
        }
    }

    /**
     * Cancels a still-visible award toast so it does not stay on screen after leaving.
     */
    @Override
    protected void onStop() {
        if (AwardToast.mToast != null) {
            AwardToast.mToast.cancel();
        }
        super.onStop();
    }

    /**
     * eventId is the view id passed to goLogin, so the tap made before login runs once login is
     * done.
     */
    @Override
    protected void backFromLogin(int eventId) {
        switchOnClick(eventId);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Camera and type options are enabled only in post mode. The container stays hidden until the
     * layout listener sees the keyboard open, and the fragment's send click arrives in onClick.
     */
    public void initEmotionMainFragment() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("bind_to_edittext", true);
        bundle.putBoolean("is_single_emojicon", false);
        bundle.putBoolean("is_take_photo", !isDetail);
        bundle.putBoolean("is_show_moduo_type", !isDetail);
        emotionMainFragment = (EmotionMainFragment) EmotionMainFragment.newInstance(EmotionMainFragment.class, bundle);
        emotionMainFragment.bindToContentView(binding.contentLayout);
        emotionMainFragment.setOnSendClickListener(this);
        // 替换fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_emotionview, emotionMainFragment);
        binding.flEmotionview.setVisibility(View.GONE);
        transaction.commit();
    }

    /**
     * 预览评论图片
     */
    @Override
    public void onImageCommentClick(View view, ArrayList<String> urlDatas, int positon) {
        // Previews a comment's images starting at the tapped one.
        ImagePicker.previewImageWithSave(this, FileUtil.getRootDir().getPath(), urlDatas, positon, false);
    }

    /**
     * 根据输入内容更新底部评论栏显示
     */
    private void upDateCommentTextShow() {
        // Does nothing while locked, so the lock notice stays. Otherwise the bar shows the draft,
        // or the placeholder when empty, and takes the place of the input panel.
        if (isLock == 0) {
            String s = emotionMainFragment.getEditContentWithImgText().isEmpty() ? " 我也说几句..." : emotionMainFragment.getEditContentWithImgText();
            binding.tvComment.setText(s);
            binding.layoutBottom.setVisibility(View.VISIBLE);
            binding.flEmotionview.setVisibility(View.GONE);
        }
    }

    /**
     * Position 3 also attaches the post title as text; the position to platform mapping is in
     * getShareAction.
     */
    private void showShareDialog(final int pos) {
        ShareListDialog.show(getSupportFragmentManager(), null, position -> {
            if (position != 3) {
                getShareAction(position).share();
            } else {//新浪微博附带标题文字
                getShareAction(position).withText(postBean.getTitle()).share();
            }
            return true;
        });
    }

    /**
     * Every platform gets the same success toast, and errors show the error message.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            switch (share_media) {
                default:
                    ToastUtil.s(R.string.share_successed);
                    break;
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            LogUtils.i(throwable.getMessage());
            switch (share_media) {
                default:
                    ToastUtil.l(throwable.getMessage());
                    break;
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    /**
     * @param type 0 微信 1 朋友圈 2 QQ 3 新浪微博
     */
    private ShareAction getShareAction(int type) {
        // The share link carries the current user id, or "0" when it is empty; the thumbnail is
        // the first post image or the bundled logo when the post has none.
        String sid = "";
        if (UserBean.getUser().getId().isEmpty()) {
            sid = "0";
        } else {
            sid = UserBean.getUser().getId();
        }
        ShareAction shareAction = new ShareAction(PostDetailActivity.this);
        //创建分享链接
        UMWeb web = new UMWeb("http://m.circleapp.example/#/community/detail/" + postBean.getPostId() + "?suid=" + sid + "&dt=2");
        web.setTitle(postBean.getTitle());
        UMImage thumb;
        if (postBean.getPostImgs().size() != 0) {
            String imgUrl = "http://img.circleapp.example" + postBean.getPostImgs().get(0);
            thumb = new UMImage(getActivity(), imgUrl);
            web.setThumb(thumb);
        } else {
            thumb = new UMImage(getActivity(), R.drawable.logo_share);
            web.setThumb(thumb);
        }
        web.setDescription(postBean.getContent());
        shareAction.withMedia(web);
        switch (type) {
            case 0:
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                break;
            case 1:
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case 2:
                shareAction.setPlatform(SHARE_MEDIA.QQ);
                break;
            case 3:
                shareAction.setPlatform(SHARE_MEDIA.SINA);
                break;
        }
        shareAction.setCallback(umShareListener);
        return shareAction;
    }

    /**
     * While the emoji fragment intercepts back, the press only closes the panel and restores the
     * bar instead of leaving the screen.
     */
    @Override
    public void onBackPressed() {
        if (!emotionMainFragment.isInterceptBackPress()) {
            super.onBackPressed();
        } else {
            //隐藏表情选择键盘
            upDateCommentTextShow();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The WebView is resumed by reflection only in post mode, where the header exists;
        // reflection failures are printed and ignored.
        try {
            if (!isDetail && headerBinding.mWebView != null)
                headerBinding.mWebView.getClass().getMethod("onResume").invoke(headerBinding.mWebView, (Object[]) null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        JPushInterface.onResume(this);
    }

    /**
     * In post mode the WebView is paused both by reflection and directly; reflection failures are
     * printed and ignored.
     */
    @Override
    protected void onPause() {
        super.onPause();

        try {
            if (!isDetail && headerBinding.mWebView != null) {
                headerBinding.mWebView.getClass().getMethod("onPause").invoke(headerBinding.mWebView, (Object[]) null);
                headerBinding.mWebView.onPause();
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        JPushInterface.onPause(this);

    }


    /**
     * Sets up the header WebView once: no cache, JavaScript and DOM storage on, mixed content
     * allowed. http and https links stay inside the view, certificate errors cancel the load, and
     * the progress dialog closes on page finish or HTTP error. It starts on an empty about:blank
     * page.
     */
    private void initWebViewAndData() {
        WebSettings webSettings = headerBinding.mWebView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            headerBinding.mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        headerBinding.mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        webSettings.setJavaScriptEnabled(true);

        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(true);

        webSettings.setDomStorageEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //允许 https 页面加载 http 资源
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        headerBinding.mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean b = false;

                // http and https links load in the same view and count as handled; any other
                // scheme returns false and is left to the WebView.
                if ((url.startsWith("http://") || url.startsWith("https://"))) {
                    b = true;
                    view.loadUrl(url);
                    headerBinding.mWebView.stopLoading();
                }
                return b;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书有误时拒绝加载
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideProgressDialog();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                hideProgressDialog();
            }
        });

        headerBinding.mWebView.setSaveEnabled(false);
        headerBinding.mWebView.loadDataWithBaseURL("about:blank", "", "text/html", "utf-8", null);
    }

    /**
     * Shows the progress dialog, which the WebView client hides when the page finishes. The 210dp
     * height is set in a posted runnable, after the view has layout params, and the HTML is built
     * from the post's share type and share id.
     */
    private void loadWebData() {
        showProgressDialog();
        headerBinding.llWebView.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) headerBinding.llWebView.getLayoutParams();
                lp.height = DisplayUtil.dip2px(getActivity(), 210);
                headerBinding.llWebView.setLayoutParams(lp);
            }
        });
        if (postBean != null) {
            headerBinding.mWebView.loadDataWithBaseURL("about:blank", CommUtil.composeVidioHtml(postBean.getShareType(), postBean.getShareId()), "text/html", "utf-8", null);
        }
    }
}
