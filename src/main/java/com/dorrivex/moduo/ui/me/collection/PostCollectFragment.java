/*
 * Shows the current user's collected posts as a paged list with a like button. Pages are requested
 * through the presenter's getPostCollect and arrive in getPostsCollectList. The fields page and
 * loadingMore track paging: onRefresh goes back to page 1, onLoadMore moves forward, and showError
 * undoes a failed load-more. flagPosition remembers the row the user last acted on, so later
 * callbacks (praisePost, onActivityResult) know which row to update. WebViews held by the adapter
 * are resumed through reflection in onResume, and paused and blanked in onDestroy.
 */
package com.dorrivex.moduo.ui.me.collection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseArray;
import android.view.View;
import android.webkit.WebView;

import com.landavan.library.listener.OnItemClickListener;
import com.landavan.library.listener.OnLoadMoreListener;
import com.landavan.library.listener.OnViewClickListener;
import com.dorrivex.baselibrary.base.BaseListFragment;
import com.dorrivex.baselibrary.utils.NoDoubleClickUtil;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.baselibrary.widget.ColorDividerDecoration;
import com.dorrivex.emojicon.utils.LogUtils;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.moduo.ui.community.CommunityAdapter;
import com.dorrivex.moduo.utils.LoginUtils;
import com.dorrivex.reslibrary.bean.NewsBean;
import com.dorrivex.reslibrary.bean.PostBean;
import com.dorrivex.reslibrary.bean.PostListBean;
import com.dorrivex.reslibrary.bean.ReturnBean;
import com.dorrivex.reslibrary.widget.AwardToast;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PostCollectFragment extends BaseListFragment<CollectionPresenter> implements CollectionContract.Display, OnItemClickListener<PostBean>, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, OnViewClickListener<PostBean> {

    /**
     * Read from the "collectType" argument; newInstance puts no such key, so getInt yields its
     * default 0 for fragments built there.
     */
    int collectType;
    /**
     * One-based page number sent with each request; 1 means the response replaces the list instead
     * of being appended.
     */
    int page = 1;
    /**
     * Adapter index of the row last clicked or liked, -1 until the first one; onActivityResult and
     * praisePost index the data list with it.
     */
    int flagPosition = -1;
    private CommunityAdapter communityAdapter;
    /**
     * True only between onLoadMore and the next response or error, so showError knows whether to
     * undo the page increment.
     */
    private boolean loadingMore;


    public static PostCollectFragment newInstance() {
        Bundle args = new Bundle();
        PostCollectFragment fragment = new PostCollectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initEventAndData() {
        collectType = getArguments().getInt("collectType");
        binding.mSwipeRefreshLayout.setOnRefreshListener(this);
        communityAdapter = new CommunityAdapter(R.layout.item_community, BR.postBean, false);
        communityAdapter.setOnLoadMoreListener(this);
        communityAdapter.setOnItemClickListener(this);
        communityAdapter.setOnViewClickListener(this);
        // Swaps the base class's default divider for a gray ColorDividerDecoration.
        binding.mRecyclerView.removeItemDecoration(baseDivider);
        binding.mRecyclerView.addItemDecoration(new ColorDividerDecoration(LinearLayoutManager.VERTICAL, ContextCompat.getColor(getActivity(), R.color.color_line_gray_big), (float) 8.0, 2));
        binding.mRecyclerView.setAdapter(communityAdapter);
        // A zero change duration makes notifyItemChanged redraw the row at once, without a
        // cross-fade, after like or view counts change.
        binding.mRecyclerView.getItemAnimator().setChangeDuration(0);

        loadData();
    }

    /**
     * 请求网络数据
     */
    private void loadData() {
        // With no presenter attached, no request is sent and the list stays as it is.
        if (mPresenter != null) {
            mPresenter.getPostCollect(page);
        }
    }


    @Override
    public void getNewsCollectList(ArrayList<NewsBean> newsList) {

    }

    @Override
    public void onItemClickListener(View itemView, PostBean data, int position) {
        if (!NoDoubleClickUtil.isDoubleClick()) {
            flagPosition = position;
            // Opened with request code 3, so onActivityResult can update or remove this row.
            getRouter("/community/post_detail").withString("postId", data.getPostId()).navigation(getActivity(), 3);
        }


    }

    @Override
    public void onViewClick(View view, PostBean data, int position) {

        switch (view.getId()) {
            case R.id.img_headpic:
                flagPosition = position;
                // Opened without a request code, so no result returns to onActivityResult for this
                // navigation.
                getRouter("/me/other_userinfo").withString("userId", data.getUserId()).navigation();
                break;
            case R.id.like_ll:
                // Users who are not logged in are sent to login with the view id as the event id,
                // and no like is sent.
                if (LoginUtils.unLogin()) {
                    LoginUtils.goLogin(getActivity(), view.getId());
                } else {
                    flagPosition = position;
                    // The reply comes back in praisePost, which updates the row at flagPosition.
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
        // Request 5 with result 4 reloads the whole list from page 1.
        if (requestCode == 5 && resultCode == 4) {
            onRefresh();
        } else if (requestCode == 3 && resultCode == Activity.RESULT_OK) { //活动结果
            // A RESULT_OK from the post detail screen drops the row at flagPosition from the list.
            communityAdapter.getData().remove(flagPosition);
            communityAdapter.notifyItemRemoved(flagPosition);

        } else if (requestCode == 3 && resultCode == 1) { //点赞
            // Result 1 copies the like state from the extras; a missing newPraiseCount keeps the
            // row's current count and a missing praise becomes 0.
            int orginCount = communityAdapter.getData().get(flagPosition).getPraiseCount();
            int praise = data.getIntExtra("praise", 0);
            int newPraiseCount = data.getIntExtra("newPraiseCount", orginCount);
            communityAdapter.getData().get(flagPosition).setPraiseCount(newPraiseCount);
            communityAdapter.getData().get(flagPosition).setIsPraise(praise);
            communityAdapter.notifyItemChanged(flagPosition);

        }

        // Runs after the chain above, so every non-OK return from request 3, including a cancel or
        // result 1, adds one view (pv 41 becomes 42); RESULT_OK is skipped because that row was
        // just removed.
        if (requestCode == 3 && resultCode != Activity.RESULT_OK && communityAdapter.getData() != null && communityAdapter.getData().size() != 0) {
            int pvCount = communityAdapter.getData().get(flagPosition).getPv();
            communityAdapter.getData().get(flagPosition).setPv(pvCount + 1);
            communityAdapter.notifyItemChanged(flagPosition);
        }

    }

    /**
     * 收藏帖子列表
     */
    @Override
    public void getPostsCollectList(PostListBean bean) {
        binding.mSwipeRefreshLayout.setRefreshing(false);
        loadingMore = false;
        // A null bean only stops the spinner and leaves the adapter's load-more state as it was.
        if (bean != null) {
            List<PostBean> data = bean.pageList;
            if (page == 1) {
                communityAdapter.setData(data);
            } else {
                communityAdapter.addData(data);
            }
            // A full page of 10 or more rows means more may follow; 7 rows or a null list ends
            // loading more.
            if (data != null && data.size() >= 10) {
                communityAdapter.loadMoreComplete();
            } else {
                communityAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void praisePost(ReturnBean bean) {
        // count 0 means the like was taken back: a count of 12 becomes 11, and any other value
        // makes it 13; the same count is stored as the like flag.
        int praise = bean.count;
        int orginCount = communityAdapter.getData().get(flagPosition).getPraiseCount();
        if (praise == 0) { //取消
            communityAdapter.getData().get(flagPosition).setPraiseCount(orginCount - 1);
        } else {
            communityAdapter.getData().get(flagPosition).setPraiseCount(orginCount + 1);
        }
        communityAdapter.getData().get(flagPosition).setIsPraise(bean.count);
        communityAdapter.notifyItemChanged(flagPosition);

        // Award replies show exp and coin in an AwardToast; otherwise the toast text follows count
        // == 1.
        if (bean.getIsAward() == 1) {
            AwardToast.showAwardToast(getContext(), getString(R.string.praise_successed), bean.getExp(), bean.getGungCoin());
        } else {
            ToastUtil.s(bean.count == 1 ? R.string.praise_successed : R.string.canceled_praise);
        }


    }

    @Override
    public void onRefresh() {
        loadingMore = false;
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request, and showError lowers it again on failure.
        loadingMore = true;
        page++;
        loadData();
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        binding.mSwipeRefreshLayout.setRefreshing(false);
        // Only a failed load-more steps back: requesting page 3 fails, page returns to 2, and the
        // next onLoadMore asks for 3 again.
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
        // Lets the adapter fire onLoadMore again after a failure.
        communityAdapter.loadMoreComplete();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each WebView's onResume is called by reflection; a failure is printed and the loop goes
        // on with the next view.
        SparseArray<WebView> webViewSparseArray = communityAdapter.getWebViewSparseArray();
        int length = webViewSparseArray.size();
        for (int i = 0; i < length; i++) {
            WebView webView = webViewSparseArray.get(webViewSparseArray.keyAt(i));
            if (webView != null) {
                try {
                    Method method = webView.getClass().getMethod("onResume");
                    method.invoke(webView, (Object[]) null);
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
        // Drops this fragment's EventBus subscription.
        EventBus.getDefault().unregister(this);
        SparseArray<WebView> webViewSparseArray = communityAdapter.getWebViewSparseArray();
        int length = webViewSparseArray.size();
        for (int i = 0; i < length; i++) {
            WebView webView = webViewSparseArray.get(webViewSparseArray.keyAt(i));
            if (webView != null) {
                try {
                    Method method = webView.getClass().getMethod("onPause");
                    method.invoke(webView, (Object[]) null);
                    // The page is blanked only when the reflective onPause call succeeded, since
                    // an exception skips this line.
                    webView.loadUrl("about:blank");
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
