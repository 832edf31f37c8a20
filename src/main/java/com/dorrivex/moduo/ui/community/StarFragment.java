/*
 * Shows artist sections in a three-column sticky-header grid with pull-to-refresh.
 * initEventAndData registers with EventBus, sets up the list and asks the presenter for data. The
 * presenter answers through loadData(List), which drops empty sections, sorts each section's
 * artists by name and installs a new adapter. Pull-to-refresh, login or logout, and operation
 * events of type 5 all repeat the request. Errors and successful loads both stop the refresh
 * spinner, and onDestroyView undoes the EventBus registration.
 */
package com.dorrivex.moduo.ui.community;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.codewaves.stickyheadergrid.StickyHeaderGridLayoutManager;
import com.landavan.library.listener.OnItemClickListener;
import com.landavan.library.listener.OnLoadMoreListener;
import com.dorrivex.baselibrary.base.BaseLazyFragment;
import com.dorrivex.baselibrary.utils.NoDoubleClickUtil;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.ArtistBean;
import com.dorrivex.reslibrary.bean.StarBean;
import com.dorrivex.reslibrary.databinding.FragmentCommunityBinding;
import com.dorrivex.reslibrary.events.LoginOrLogoutEvent;
import com.dorrivex.moduo.ui.comment.OperationEvent;
import com.dorrivex.reslibrary.utils.SortUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StarFragment extends BaseLazyFragment<StarPresenter, FragmentCommunityBinding> implements StarContract.Display, OnItemClickListener<ArtistBean>, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * Reused across loads: cleared and refilled on every response, and shared with each new
     * adapter.
     */
    List<StarBean> starDatas = new ArrayList<>();
    private StarAdapter starAdapter;
    private static final int NUM_COLUMNS = 3;

    private StickyHeaderGridLayoutManager mLayoutManager;

    /**
     * One shared instance built by double-checked locking; volatile ensures other threads see the
     * fully built fragment and not a partly built one.
     */
    private static volatile StarFragment fragment;

    public static StarFragment getInstance() {
        if (fragment == null) {
            synchronized (StarFragment.class) {
                if (fragment == null) {
                    fragment = new StarFragment();
                }
            }
        }
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community;
    }

    @Override
    protected void initEventAndData() {
        // Registration here is paired with unregister in onDestroyView, so the two must stay in
        // step with the view's lifecycle.
        EventBus.getDefault().register(this);
        binding.mSwipeRefreshLayout.setOnRefreshListener(this);

        mLayoutManager = new StickyHeaderGridLayoutManager(NUM_COLUMNS);

        // Removals finish at once with no fade-out animation, because dispatchRemoveFinished is
        // called straight away and false is returned.
        binding.mRecyclerView.setItemAnimator(new DefaultItemAnimator() {
            @Override
            public boolean animateRemove(RecyclerView.ViewHolder holder) {
                dispatchRemoveFinished(holder);
                return false;
            }
        });
        binding.mRecyclerView.setBackgroundColor(getResources().getColor(R.color.color_white));
        // setPadding takes pixels, so this is 10px of space above and below the grid, not 10dp.
        binding.mRecyclerView.setPadding(0, 10, 0, 10);
        binding.mRecyclerView.setLayoutManager(mLayoutManager);

        loadData();
    }

    public void loadData() {
        if (mPresenter != null) {
            mPresenter.loadData();
        }
    }

    @Override
    public void onItemClickListener(View itemView, ArtistBean data, int position) {
        // Repeated quick taps are ignored; the chosen artist's circle id is passed to the star
        // home page as an int extra.
        if (!NoDoubleClickUtil.isDoubleClick())
            getRouter("/community/star_home")
                .withInt("circleId", data.getCircleId())
                .navigation();
    }

    @Override
    public void loadData(List<StarBean> starBeans) {
        // The list is cleared first, so each response replaces the previous sections instead of
        // adding to them.
        starDatas.clear();
        for (StarBean starBean : starBeans) {
            List<ArtistBean> temps = starBean.getArtists();
            // Sections with no artists are skipped, so no header appears without items below it.
            if (temps.size() == 0) continue;

            // The artists are sorted in place, and the same list is stored back on the bean.
            temps = sort(temps);
            starBean.setArtists(temps);

            starDatas.add(starBean);
        }

        // A fresh adapter is built on every response instead of calling setStars on the existing
        // one.
        starAdapter = new StarAdapter(starDatas);
        starAdapter.setOnItemClickListener(StarFragment.this);
        binding.mRecyclerView.setAdapter(starAdapter);
        // Stops the spinner once data arrives; showError does the same when the request fails.
        binding.mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onLoadMore() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOrLogout(LoginOrLogoutEvent loginOrLogoutEvent) {
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOperationEvent(OperationEvent operationEvent) {
        // Only operation events of type 5 trigger a reload; all other types are ignored.
        if (operationEvent.getType() == 5) {
            onRefresh();
        }
    }

    @Override
    public void showError(Throwable t) {
        // The base class handles the error first; then the spinner is stopped so the user can pull
        // again.
        super.showError(t);
        binding.mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Orders artists by the string SortUtil.cn2FirstSpell derives from each name. Strings are
     * compared lexicographically, and ties keep their server order because Collections.sort is
     * stable.
     */
    private List<ArtistBean> sort(List<ArtistBean> list) {
        Comparator<ArtistBean> comparator = new Comparator<ArtistBean>() {
            @Override
            public int compare(ArtistBean s1, ArtistBean s2) {
                return SortUtil.cn2FirstSpell(s1.getName()).compareTo(SortUtil.cn2FirstSpell(s2.getName()));
            }
        };
        Collections.sort(list, comparator);

        return list;
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super keeps events from reaching this fragment after its binding
        // views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
