/*
 * Builds and publishes a prize-showing post. The image grid is backed by images, whose first entry
 * is always the prize image passed in, and picks from the image picker replace only the entries
 * after it. Publishing first asks the presenter for the user's status, and only an unrestricted
 * account goes on to post(). post() checks the fields, uploads the extra photos if there are any,
 * and then publishes with the raw prize_img in front of the uploaded URLs. circlePresenter loads
 * the circle lists for the two tabs; it is attached in initialize and detached in onDestroy, apart
 * from mPresenter.
 */
package com.dorrivex.moduo.ui.publish.publish_toprize;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.landavan.imagepicker.ImagePicker;
import com.landavan.imagepicker.view.ImagePickerRecyclerView;
import com.landavan.library.BaseRVHolder;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.base.databinding.DataBindingAdapter;
import com.dorrivex.baselibrary.utils.AppUtil;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.moduo.ui.community.more.CircleMoreContract;
import com.dorrivex.moduo.ui.community.more.CircleMorePresenter;
import com.dorrivex.moduo.ui.publish.PublishContract;
import com.dorrivex.moduo.ui.publish.PublishPresenter;
import com.dorrivex.reslibrary.bean.CircleBean;
import com.dorrivex.reslibrary.bean.CircleListBean;
import com.dorrivex.reslibrary.bean.ImageUrlBean;
import com.dorrivex.reslibrary.bean.PostBean;
import com.dorrivex.reslibrary.bean.UserStatusBean;
import com.dorrivex.reslibrary.databinding.ActivityPublishToShowPrizeBinding;
import com.dorrivex.reslibrary.utils.ImageUtil;
import com.dorrivex.reslibrary.widget.AwardToast;
import com.dorrivex.reslibrary.widget.MaxLengthTextwatcher;
import com.dorrivex.reslibrary.widget.TimeDialog;

import java.util.ArrayList;

/**
 * 投稿赢好礼: a post showing off a won prize. The prize image comes first and more photos may be
 * added; the user picks an artist or interest circle, gives a title and content, and publishes.
 */
@Route(path = "/community/publish/publish_toprize")
public class PublishToShowPrizeActivity extends BaseActivity<PublishPresenter, ActivityPublishToShowPrizeBinding>
        implements PublishContract.Display, CircleMoreContract.Display, ImagePickerRecyclerView.OnImagePickEventListener,
        View.OnClickListener {

    @Autowired
    String prize_img;
    @Autowired
    int id;

    CircleMorePresenter circlePresenter = new CircleMorePresenter();
    ImagePicker imagePicker;
    DataBindingAdapter<CircleBean> artistAdapter;
    DataBindingAdapter<CircleBean> normalAdapter;
    /**
     * 1: artist circles shown, 3: interest circles.
     */
    int circleType = 1;
    /**
     * Id of the chosen circle, shared by both tabs. It is null until a row is tapped, and while it
     * is null post() stops.
     */
    String circleId;
    /**
     * The prize image first, then the photos picked on this phone.
     */
    ArrayList<String> images = new ArrayList<>();
    /**
     * Remote URLs for the post, filled by uploadImg and emptied after each publish call.
     */
    ArrayList<String> imagesUrlList = new ArrayList<>();
    String title;
    String content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_to_show_prize;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().setTitle(R.string.publish_toprize)
                .showTextRight(R.string.publish, v -> mPresenter.checkUserStatus()).build(this);
    }

    @Override
    protected void initialize() {
        imagePicker = ImagePicker.create();
        binding.edtTitle.addTextChangedListener(new MaxLengthTextwatcher(binding.edtTitle, 25));
        binding.edtContent.addTextChangedListener(new MaxLengthTextwatcher(binding.edtContent, 4000));
        // The grid shows the prize image as ImageUtil.checkUrl returns it, while publish sends
        // prize_img unchanged.
        images.add(ImageUtil.checkUrl(prize_img));
        binding.mRecyclerView.setData(images);
        binding.mRecyclerView.setOnImagePickEventListener(this);

        // 17 is the data-binding variable id of both circle item layouts
        artistAdapter = circleAdapter(R.layout.item_child_circle_for_publish);
        normalAdapter = circleAdapter(R.layout.item_child_circle_for_publish2);
        binding.tabArtists.setOnClickListener(this);
        binding.tabNormal.setOnClickListener(this);
        circlePresenter.attachView(this);
        // Starts on the artist tab and requests its circles.
        showCircles(1);
    }

    private DataBindingAdapter<CircleBean> circleAdapter(int layoutId) {
        DataBindingAdapter<CircleBean> adapter = new DataBindingAdapter<CircleBean>(layoutId, BR.circleBean) {
            @Override
            public void onBindVH(BaseRVHolder holder, CircleBean data, int position) {
                super.onBindVH(holder, data, position);
                // The tick shows on the row whose id equals circleId, so data.getId() must not be
                // null.
                holder.getView(R.id.select_status).setVisibility(data.getId().equals(circleId) ? View.VISIBLE : View.INVISIBLE);
            }
        };
        adapter.setOnItemClickListener((view, data, position) -> {
            circleId = data.getId();
            // Both adapters are refreshed because one selection spans the two tabs: choosing an
            // interest circle removes the tick from an artist circle chosen before.
            artistAdapter.notifyDataSetChanged();
            normalAdapter.notifyDataSetChanged();
        });
        return adapter;
    }

    private void showCircles(int type) {
        circleType = type;
        binding.subLeft.setVisibility(type == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.subRight.setVisibility(type == 1 ? View.INVISIBLE : View.VISIBLE);
        // Artists are shown in a 4-column grid and interest circles as a plain list. Each switch
        // sets a new layout manager and reloads from the presenter.
        binding.mCircleRecyclerView.setLayoutManager(type == 1 ? new GridLayoutManager(this, 4) : new LinearLayoutManager(this));
        binding.mCircleRecyclerView.setAdapter(type == 1 ? artistAdapter : normalAdapter);
        circlePresenter.loadData(type);
    }

    @Override
    public void loadData(CircleListBean bean) {
        (circleType == 1 ? artistAdapter : normalAdapter).setData(bean.pageList);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tab_artists) {
            showCircles(1);
        } else if (v.getId() == R.id.tab_normal) {
            showCircles(3);
        }
    }

    @Override
    public void onItemClick(int position, boolean isAddImage) {
        if (isAddImage) {
            imagePicker.multi()
                    .count(8) // the prize image takes one of the nine places
                    .showCamera(true)
                    .origin(new ArrayList<>(images.subList(1, images.size())))
                    .start(this);
        } else {
            // position indexes images directly, so position 0 previews the prize image.
            ImagePicker.previewImage(this, images, position, false);
        }
    }

    @Override
    public void onItemDelete(int position) {
        // The prize image stays: it is what the post shows off.
        if (position > 0) {
            binding.mRecyclerView.getAdapter().remove(position);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        imagePicker.onActivityResult(requestCode, resultCode, data, imageList -> {
            // Everything after the prize image is replaced by the picker's list, and index 0 is
            // kept.
            images.subList(1, images.size()).clear();
            images.addAll(imageList);
            binding.mRecyclerView.setData(images);
        });
    }

    @Override
    public void checkUserStatus(UserStatusBean bean) {
        //1:未封别名；2:定时封别名；3:永久封别名
        if (bean.getMemberStatus() == 1) {
            post();
        } else if (bean.getMemberStatus() == 2) {
            TimeDialog.show(getSupportFragmentManager(), false, bean.getReopenTime());
        } else {
            TimeDialog.show(getSupportFragmentManager(), true, 0);
        }
    }

    private void post() {
        title = binding.edtTitle.getText().toString().trim();
        content = binding.edtContent.getText().toString().trim();
        // The checks run in order: title, content, then circle. The first one that fails shows its
        // toast, and nothing is sent.
        if (TextUtils.isEmpty(title)) {
            ToastUtil.s(R.string.title_not_empty);
        } else if (TextUtils.isEmpty(content)) {
            ToastUtil.s(R.string.content_not_empty);
        } else if (circleId == null) {
            ToastUtil.s(R.string.select_circle);
        } else if (images.size() == 1) {
            publish();
        } else {
            // Only the picked photos are uploaded, and the answer arrives in uploadImg.
            mPresenter.uploadImg(images.subList(1, images.size()), "C2");
        }
    }

    @Override
    public void uploadImg(ImageUrlBean bean) {
        // If files is null, nothing is added and the post carries only the prize image.
        if (bean.files != null)
            for (ImageUrlBean.Img img : bean.files) {
                imagesUrlList.add(img.getFileUri());
            }
        publish();
    }

    private void publish() {
        // Example: two photos uploaded as u1 and u2 give the list [prize_img, u1, u2].
        imagesUrlList.add(0, prize_img);
        mPresenter.post(title, content, circleId, imagesUrlList, 0, "", "", "", "");
        // The list is emptied after the call, so a later attempt starts without the previous URLs.
        imagesUrlList.clear();
    }

    @Override
    public void post(PostBean bean) {
        AppUtil.hideSoftKeyboard(binding.edtContent);
        if (bean.getIsAward() == 1) {
            AwardToast.showAwardToast(this, getString(R.string.post_successed), bean.getExp(), bean.getGungCoin());
        } else {
            ToastUtil.s(R.string.post_successed);
        }
        // RESULT_OK tells the caller that a post was published before this screen closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        circlePresenter.detachView();
        super.onDestroy();
    }
}
