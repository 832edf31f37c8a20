/*
 * Fetches one album by albumId and shows its photos three to a row, with the album bound into the
 * layout for the header. The toolbar lives in this screen's own layout and is handed to the base
 * class. It starts with a generic title, which the album's name replaces once the album is loaded.
 * Tapping a photo opens a preview of the whole album at that photo rather than of the single
 * image.
 */
package com.dorrivex.moduo.ui.community.albumdetail;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.landavan.imagepicker.ImagePicker;
import com.landavan.library.listener.OnItemClickListener;
import com.dorrivex.baselibrary.base.databinding.DataBindingActivity;
import com.dorrivex.baselibrary.base.databinding.DataBindingAdapter;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.AlbumBean;
import com.dorrivex.reslibrary.databinding.ActivityAlbumDetailBinding;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.dorrivex.reslibrary.utils.ImageUtil;

import java.util.ArrayList;

/**
 * The photos of one album under its name, date and count, three to a row; tap to view them large.
 */
@Route(path = "/community/albumdetail")
public class AlbumDetailActivity extends DataBindingActivity<ActivityAlbumDetailBinding>
        implements SwipeRefreshLayout.OnRefreshListener, OnItemClickListener<AlbumBean.PhotosBean> {

    @Autowired
    int albumId;

    DataBindingAdapter<AlbumBean.PhotosBean> photoAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_album_detail;
    }

    @Override
    protected CommonToolbar setToolbar() {
        // Returns the layout's toolbar instead of building a new one as the other screens do.
        return binding.mToolbar;
    }

    @Override
    protected void initialize() {
        // A title shown until loadData sets the album's name.
        binding.mToolbar.setToolbarTitle(R.string.star_album);
        binding.mSwipeRefreshLayout.setOnRefreshListener(this);
        binding.mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new DataBindingAdapter<>(R.layout.item_star_photo, BR.photo);
        photoAdapter.setOnItemClickListener(this);
        binding.mRecyclerView.setAdapter(photoAdapter);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        RetrofitManager.getCommunityService()
                .albumPhotos(albumId)
                .compose(new NetworkTransformerHelper<>(this))
                .subscribe(this::loadData, this::showError);
    }

    private void loadData(AlbumBean bean) {
        binding.mSwipeRefreshLayout.setRefreshing(false);
        // Binding the bean fills the header views of activity_album_detail.
        binding.setAlbumBean(bean);
        binding.mToolbar.setToolbarTitle(bean.getName());
        photoAdapter.setData(bean.getPhotos());
    }

    @Override
    public void showError(Throwable t) {
        super.showError(t);
        binding.mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onItemClickListener(View view, AlbumBean.PhotosBean data, int position) {
        // The URLs are built from the adapter's current list in adapter order, so position points
        // at the tapped photo in the preview; each URL goes through ImageUtil.checkUrl first.
        ArrayList<String> urls = new ArrayList<>();
        for (AlbumBean.PhotosBean photo : photoAdapter.getData()) {
            urls.add(ImageUtil.checkUrl(photo.getImage()));
        }
        ImagePicker.previewImage(this, urls, position, true);
    }
}
