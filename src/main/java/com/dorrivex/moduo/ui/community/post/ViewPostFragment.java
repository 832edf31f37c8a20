/*
 * Shows a circle's post list with a header of pinned posts, loading pages through
 * CommunityPresenter and receiving them back in getPostList. Refresh resets the time cursor to 0
 * and load-more sets it from the last loaded post, so both go through loadData, and getPostList
 * replaces or appends rows depending on that cursor. Clicks on posts, avatars and like buttons
 * record flagPosition, which onActivityResult and praisePost later use to find and update that
 * same row. The adapter's WebViews are paused, resumed and destroyed along with the fragment's
 * lifecycle.
 */
package com.dorrivex.moduo.ui.community.post;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.landavan.library.BaseRVHolder;
import com.landavan.library.listener.OnItemClickListener;
import com.landavan.library.listener.OnLoadMoreListener;
import com.landavan.library.listener.OnViewClickListener;
import com.dorrivex.baselibrary.base.BaseListFragment;
import com.dorrivex.baselibrary.base.databinding.DataBindingAdapter;
import com.dorrivex.baselibrary.utils.NoDoubleClickUtil;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.baselibrary.widget.ColorDividerDecoration;
import com.dorrivex.emojicon.utils.LogUtils;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.moduo.ui.community.CommunityAdapter;
import com.dorrivex.moduo.ui.community.CommunityContract;
import com.dorrivex.moduo.ui.community.CommunityPresenter;
import com.dorrivex.moduo.ui.community.postdetail.PostDetailActivity;
import com.dorrivex.moduo.utils.LoginUtils;
import com.dorrivex.reslibrary.bean.CommunityBean;
import com.dorrivex.reslibrary.bean.PostBean;
import com.dorrivex.reslibrary.bean.PostListBean;
import com.dorrivex.reslibrary.bean.ReturnBean;
import com.dorrivex.reslibrary.bean.TopPostBean;
import com.dorrivex.reslibrary.databinding.LayoutToppostRecyclerviewBinding;
import com.dorrivex.moduo.ui.home.LoadFinishEvent;
import com.dorrivex.reslibrary.widget.AwardToast;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ViewPostFragment extends BaseListFragment<CommunityPresenter>
        implements CommunityContract.Display,
        OnItemClickListener<PostBean>, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener,
        OnViewClickListener<PostBean> {


    private CommunityAdapter communityAdapter;
    private String circleId;
    private int circleType;
    /**
     * Cursor for the post list request: 0 asks for the first page; otherwise it holds the time of
     * the last loaded post, so the next page follows it.
     */
    private long time = 0; //动态列表要传的时间戳
    private DataBindingAdapter<TopPostBean> mTopPostAdapter;
    private LayoutToppostRecyclerviewBinding topPostBinding;
    /**
     * Adapter position of the last clicked or liked row, counting the pinned-post header, so the
     * matching data index is flagPosition - 1; it stays -1 until the first click.
     */
    private int flagPosition = -1;

    /**
     * initEventAndData reads these two keys back, so circleId and circleType are only set when the
     * fragment is built here or given the same arguments.
     */
    public static ViewPostFragment newInstance(int circleType, String circleId) {
        Bundle args = new Bundle();
        args.putString("circleId", circleId);
        args.putInt("circleType", circleType);
        ViewPostFragment fragment = new ViewPostFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        circleId = getArguments().getString("circleId");
        circleType = getArguments().getInt("circleType");
        //设置下拉刷新
        binding.mSwipeRefreshLayout.setOnRefreshListener(this);
        // The same variable is passed to the top-post adapter in initHeadView.
        communityAdapter = new CommunityAdapter(R.layout.item_community, BR.postBean, circleId);
        communityAdapter.setOnLoadMoreListener(this);
        communityAdapter.setOnItemClickListener(this);
        communityAdapter.setOnViewClickListener(this);
        // Swaps the base list divider for a coloured one on the post list.
        binding.mRecyclerView.removeItemDecoration(baseDivider);
        binding.mRecyclerView.addItemDecoration(new ColorDividerDecoration(LinearLayoutManager.VERTICAL,
                ContextCompat.getColor(getActivity(), R.color.color_line_gray_big), 8, 1));
        binding.mRecyclerView.setAdapter(communityAdapter);
        // A zero change duration makes notifyItemChanged redraw a row in place without a
        // cross-fade, which matters when like and view counts are updated.
        binding.mRecyclerView.getItemAnimator().setChangeDuration(0);
        binding.mRecyclerView.setFocusableInTouchMode(false);
        binding.mRecyclerView.requestFocus();
        // Must follow the adapter's creation because initHeadView adds its header to
        // communityAdapter; the first load then fills both lists.
        initHeadView();
        loadData();
    }


    /**
     * Picks the request by circle type: 0 calls getDetailPostList, and any other value calls
     * getIdoPostList, both with the current time cursor. Nothing is requested while no presenter
     * is attached.
     */
    private void loadData() {
        if (mPresenter != null) {
            if (circleType == 0) {
                mPresenter.getDetailPostList(circleId, time);
            } else {
                mPresenter.getIdoPostList(circleId, time);
            }
        }
    }

    @Override
    public void onItemClickListener(View itemView, PostBean data, int position) {
        // The position is stored even when the double-click guard drops the click, so it always
        // matches the row last tapped.
        flagPosition = position;
        if (!NoDoubleClickUtil.isDoubleClick()) {
            gotoDetail(data);
        }
    }

    private void gotoDetail(PostBean data) {
        //跳转到帖子详情
        Intent intent = new Intent(getActivity(), PostDetailActivity.class);
        intent.putExtra("postId", data.getPostId());
        intent.putExtra("circleSelf", true);
        // Request code 0x03 is the one onActivityResult matches to update or remove the row at
        // flagPosition.
        startActivityForResult(intent, 0x03);
    }

    @Override
    public void onViewClick(View view, PostBean data, int position) {
        switch (view.getId()) {
            case R.id.img_headpic://点击头像
                flagPosition = position;
                getRouter("/me/other_userinfo")
                        .withString("userId", data.getUserId())
                        .navigation();
                break;
            case R.id.like_ll://点赞
                // Logged-out users are sent to login with the view id. flagPosition and the
                // presenter call happen only when logged in, and praisePost later applies the
                // result to that row.
                if (LoginUtils.unLogin()) {
                    LoginUtils.goLogin(getActivity(), view.getId());
                } else {
                    flagPosition = position;
                    mPresenter.praisePost(data.getPostId());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("fuck:" + requestCode + "fuck2:" + resultCode);
        // Request 0x05 with result 0x04 reloads the list from the first page.
        if (requestCode == 0x05 && resultCode == 0x04) {
            onRefresh();
        } else if (requestCode == 0x03 && resultCode == Activity.RESULT_OK) {
            // RESULT_OK from the detail screen removes the post. The data index is one less than
            // the adapter position because the pinned-post header sits at position 0; for example,
            // flagPosition 3 removes data item 2 and notifies position 3.
            communityAdapter.getData().remove(flagPosition - 1);
            //更新数据
            communityAdapter.notifyItemRemoved(flagPosition);
        } else if (requestCode == 0x03 && resultCode == 1) {
            // Result code 1 carries the detail screen's like state; if no newPraiseCount extra is
            // present, the row keeps its current count.
            int orginCount = communityAdapter.getData().get(flagPosition - 1).getPraiseCount();
            int praise = data.getIntExtra("praise", 0);
            int newPraiseCount= data.getIntExtra("newPraiseCount", orginCount);
            communityAdapter.getData().get(flagPosition - 1).setPraiseCount(newPraiseCount);
            communityAdapter.getData().get(flagPosition - 1).setIsPraise(praise);
            communityAdapter.notifyItemChanged(flagPosition);
        }
        //当从二级页面点进来的时候更新阅读数
        if (requestCode == 0x03 && resultCode != Activity.RESULT_OK && communityAdapter.getData() != null
                && communityAdapter.getData().size() != 0) {
            int pvCount = communityAdapter.getData().get(flagPosition - 1).getPv();
            communityAdapter.getData().get(flagPosition - 1).setPv(pvCount+1);
            //更新数据
            communityAdapter.notifyItemChanged(flagPosition);
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void circle_index(CommunityBean bean) {

    }

    @Override
    public void getPostList(PostListBean bean) {
        // The spinner is stopped first, so it also stops when bean is null.
        binding.mSwipeRefreshLayout.setRefreshing(false);
        if (bean != null) {
            List<PostBean> data = bean.pageList;
            // A zero cursor means a refresh or first load: rows are replaced, the pinned list is
            // updated only when the response has pinned posts, and the list scrolls back to the
            // top.
            if (time == 0) {
                communityAdapter.setData(data);
                //添加置顶的帖子
                if (bean.topList != null && bean.topList.size() > 0) {
                    mTopPostAdapter.setData(bean.topList);
                }
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.mRecyclerView.getLayoutManager();
                linearLayoutManager.scrollToPositionWithOffset(0, 0);
            } else {
                communityAdapter.addData(data);
            }
            // Fewer than 10 posts is taken as the last page: 7 posts ends load-more, while 10
            // keeps it open for another onLoadMore.
            if (data == null || data.size() < 10) {
                communityAdapter.loadMoreEnd();
            } else {
                communityAdapter.loadMoreComplete();
            }
            // The finish event is posted only for circle type 1, and only when the page has no
            // posts.
            if ((data == null || data.isEmpty()) && circleType == 1) {
                //没有帖子时发送加载结束事件
                EventBus.getDefault().post(new LoadFinishEvent(0, 6));
            }
        }
    }

    /**
     * 初始化置顶帖子
     */
    private void initHeadView() {
        // Inflated with the post list as parent but not attached, since addHeaderView below
        // attaches it.
        topPostBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.layout_toppost_recyclerview, binding.mRecyclerView, false);
        mTopPostAdapter = new DataBindingAdapter<TopPostBean>(R.layout.item_toppost,
                BR.postBean) {
            @Override
            public void onBindVH(BaseRVHolder holder, TopPostBean data, int position) {
                ImageView iv_top = holder.getView(R.id.iv_top);
                // Top type 2 gets one pin icon and every other type gets the other; the icon is
                // set before the base binding runs.
                if(data.getTopType()==2){
                    iv_top.setImageResource(R.mipmap.all_top);
                }else{
                    iv_top.setImageResource(R.mipmap.circle_top);
                }
                super.onBindVH(holder, data, position);
            }
        };
        mTopPostAdapter.setOnItemClickListener(new OnItemClickListener<TopPostBean>() {
            @Override
            public void onItemClickListener(View itemView, TopPostBean data, int position) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    // Pinned posts open the detail route with the post id as a string and request
                    // code 0x03; flagPosition is not changed here.
                    getRouter("/community/post_detail")
                            .withString("postId", String.valueOf(data.getPostId()))
                            .navigation(getActivity(), 0x03);
                }

            }
        });
        topPostBinding.mRecyclerView.addItemDecoration(new ColorDividerDecoration(LinearLayoutManager.VERTICAL,
                ContextCompat.getColor(getActivity(), R.color.color_line_gray_big), 4, 2));
        topPostBinding.mRecyclerView.setAdapter(mTopPostAdapter);
        communityAdapter.addHeaderView(topPostBinding.getRoot());
    }

    /**
     * 点赞
     */
    @Override
    public void praisePost(ReturnBean bean) {
        // count is the new like state: 0 means the like was removed, and anything else means it
        // was added. For example, count 1 on a row showing 5 likes sets it to 6 and sets isPraise
        // to 1.
        int praise = bean.count;
        int orginCount = communityAdapter.getData().get(flagPosition - 1).getPraiseCount();
        if (praise == 0) {//取消点赞
            communityAdapter.getData().get(flagPosition - 1).setPraiseCount(orginCount - 1);
        } else {
            communityAdapter.getData().get(flagPosition - 1).setPraiseCount(orginCount + 1);
        }
        communityAdapter.getData().get(flagPosition - 1).setIsPraise(bean.count);
        //更新数据
        communityAdapter.notifyItemChanged(flagPosition);
        // An award response shows the reward toast with experience and coin values; otherwise a
        // plain toast is chosen by whether count is 1.
        if (bean.getIsAward() == 1) {
            AwardToast.showAwardToast(getContext(), getString(R.string.praise_successed),
                    bean.getExp(), bean.getGungCoin());
        } else {
            ToastUtil.s(bean.count == 1 ? R.string.praise_successed : R.string.canceled_praise);
        }
    }

    @Override
    public void onRefresh() {
        time = 0;//下拉刷新数据
        loadData();
    }

    @Override
    public void onLoadMore() {
        // The item two below the item count is read as the last post, and its time becomes the
        // cursor for the next page.
        int lastPos = communityAdapter.getItemCount() - 2;
        time = communityAdapter.getItem(lastPos).getTime();
        loadData();
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        binding.mSwipeRefreshLayout.setRefreshing(false);
        // Resets load-more after a failure so it can be triggered again.
        communityAdapter.loadMoreComplete();
    }

    @Override
    public void onPause() {
        super.onPause();
        SparseArray<WebView> webViewSparseArray = communityAdapter.getWebViewSparseArray();
        int length = webViewSparseArray.size();
        for (int i = 0; i < length; i++) {
            WebView webView = webViewSparseArray.get(webViewSparseArray.keyAt(i));
            if (webView != null) {
                try {
                    // WebView onPause is called through reflection on each view the adapter keeps;
                    // any reflection failure is printed and the loop moves on.
                    webView.getClass().getMethod("onPause").invoke(webView, (Object[]) null);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SparseArray<WebView> webViewSparseArray = communityAdapter.getWebViewSparseArray();
        int length = webViewSparseArray.size();
        for (int i = 0; i < length; i++) {
            WebView webView = webViewSparseArray.get(webViewSparseArray.keyAt(i));
            if (webView != null) {
                try {
                    // Mirrors onPause, resuming each stored WebView in the same way.
                    webView.getClass().getMethod("onResume").invoke(webView, (Object[]) null);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        SparseArray<WebView> webViewSparseArray = communityAdapter.getWebViewSparseArray();
        int length = webViewSparseArray.size();
        for (int i = 0; i < length; i++) {
            WebView webView = webViewSparseArray.get(webViewSparseArray.keyAt(i));
            if (webView != null) {
                try {
                    // Each WebView is paused, pointed at about:blank and then destroyed. If the
                    // reflective onPause throws, the blank load and destroy are skipped for that
                    // view.
                    webView.getClass().getMethod("onPause").invoke(webView, (Object[]) null);
                    webView.loadUrl("about:blank");
                    webView.destroy();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
