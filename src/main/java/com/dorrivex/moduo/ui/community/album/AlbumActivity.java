/*
 * Loads the star's home data for circleId and shows only its albums, in a two-column grid; refresh
 * repeats the same request. The request runs through NetworkTransformerHelper bound to this
 * activity and ends in loadData or showError, and both stop the refresh spinner. A tap opens the
 * album detail route with the album's id as albumId, which that screen reads back.
 */
package com.dorrivex.moduo.ui.community.album;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.landavan.library.listener.OnItemClickListener;
import com.dorrivex.baselibrary.base.databinding.DataBindingActivity;
import com.dorrivex.baselibrary.base.databinding.DataBindingAdapter;
import com.dorrivex.baselibrary.databinding.LayoutRecyclerviewBinding;
import com.dorrivex.baselibrary.utils.NoDoubleClickUtil;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.AlbumBean;
import com.dorrivex.reslibrary.bean.StarHomeBean;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

/**
 * A star's albums, two to a row; the list comes with the star's home page. Tap opens the album.
 */
@Route(path = "/community/album")
public class AlbumActivity extends DataBindingActivity<LayoutRecyclerviewBinding>
        implements SwipeRefreshLayout.OnRefreshListener, OnItemClickListener<AlbumBean> {

    @Autowired
    int circleId;

    DataBindingAdapter<AlbumBean> albumAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().setTitle(R.string.star_album).build(this);
    }

    @Override
    protected void initialize() {
        binding.mSwipeRefreshLayout.setOnRefreshListener(this);
        // Two columns; each album item is one cell.
        binding.mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        albumAdapter = new DataBindingAdapter<>(R.layout.item_star_album, BR.albumBean);
        albumAdapter.setOnItemClickListener(this);
        binding.mRecyclerView.setAdapter(albumAdapter);
        // The first load is the same request as a pull-to-refresh.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        RetrofitManager.getCommunityService()
                .starHome(circleId, 0)
                .compose(new NetworkTransformerHelper<>(this))
                .subscribe(this::loadData, this::showError);
    }

    private void loadData(StarHomeBean bean) {
        binding.mSwipeRefreshLayout.setRefreshing(false);
        // A null list and an empty list are treated alike. The adapter is cleared first, so a
        // refresh that finds no albums also removes the rows shown before.
        if (bean.getAlbums() == null || bean.getAlbums().isEmpty()) {
            albumAdapter.clear();
            albumAdapter.setEmptyView(R.layout.layout_empty, binding.mRecyclerView);
        } else {
            albumAdapter.setData(bean.getAlbums());
        }
    }

    @Override
    public void showError(Throwable t) {
        super.showError(t);
        // Without this, a failed request would leave the spinner running.
        binding.mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onItemClickListener(View view, AlbumBean data, int position) {
        if (!NoDoubleClickUtil.isDoubleClick()) {
            // The extra key must be "albumId", the name AlbumDetailActivity's injection reads.
            getRouter("/community/albumdetail").withInt("albumId", data.getId()).navigation(this);
        }
    }
}
