/*
 * Shows the photos picked for a comment in an ImagePickerRecyclerView and reports changes over
 * EventBus. Tapping the add slot opens a multi-select picker, whose result fills the list and is
 * posted as PhotosSelectedEvent. Deleting a photo posts a PhotoNumEvent with the new count, while
 * a PhotoNumEvent of 0 from elsewhere empties the list. The root view is built once and reused
 * each time the view is recreated.
 */
package com.dorrivex.emojicon.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landavan.imagepicker.ImagePicker;
import com.landavan.imagepicker.events.PhotoNumEvent;
import com.landavan.imagepicker.events.PhotosSelectedEvent;
import com.landavan.imagepicker.view.ImagePickerRecyclerView;
import com.dorrivex.emojicon.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhotoFragment extends BaseFragment implements ImagePickerRecyclerView.OnImagePickEventListener {


    //可选图片地址
    private ArrayList<String> selectPath;
    private ArrayList<String> imagesUrlList; //展示收集图片URL集合！！！


    private View rootView;
    private ImagePicker imagePicker;

    private ImagePickerRecyclerView mRecyclerView;

    public static PhotoFragment newInstance() {

        PhotoFragment photoFragment = new PhotoFragment();

        return photoFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates the view and registers with EventBus only on the first call; later calls reuse
        // the cached view, so registration happens once.
        if (rootView == null) {
            // 进行一些事件的注册
            EventBus.getDefault().register(this);

            //绑定布局
            rootView = inflater.inflate(R.layout.fragment_photo, container, false);
            initView(rootView);
        } else {
            // 缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;

    }


    protected void initView(View rootView) {
        imagesUrlList = new ArrayList<>();
        imagePicker = ImagePicker.create();
        mRecyclerView = rootView.findViewById(R.id.mRecyclerView);
        mRecyclerView.setOnImagePickEventListener(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picker returns its chosen list through this callback. The same list object is shown
        // and also posted to EmotionMainFragment.
        imagePicker.onActivityResult(requestCode, resultCode, data, new ImagePicker.OnPickResultListener() {
            @Override
            public void onPickResult(ArrayList<String> imageList) {
                selectPath = imageList;
                mRecyclerView.setData(selectPath);
                EventBus.getDefault().post(new PhotosSelectedEvent(selectPath));
            }
        });


    }

    @Override
    public void onItemClick(int position, boolean isAddImage) {

        if (isAddImage) {
            // 开启选择图片，Multi选择模式
            imagePicker.multi()
                    .count(5)//最大选择张数
                    .showCamera(true)
                    .origin((ArrayList<String>) mRecyclerView.getAdapter().getData())
                    .start(this);
        } else {
            // Any other item opens a preview of the shown list at the tapped position.
            ImagePicker.previewImage(getActivity(), (ArrayList<String>) mRecyclerView.getAdapter().getData(), position, false);
        }
    }

    @Override
    public void onItemDelete(int position) {
        mRecyclerView.getAdapter().remove(position);
        // Posts the count after removal, so EmotionMainFragment can update its badge and markers;
        // for example, 3 photos minus one posts 2.
        EventBus.getDefault().post(new PhotoNumEvent(mRecyclerView.getAdapter().getData().size()));
    }

    @Override
    public void onDestroy() {
        // Unregistered in onDestroy rather than onDestroyView, matching the single registration
        // made when the view is first created.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoNumEvent(PhotoNumEvent photoNumEvent) {
        // Only a count of 0 changes this view; it clears the list after
        // EmotionMainFragment.clearInputData.
        if (photoNumEvent.getCount() == 0) {
            imagesUrlList.clear();
            mRecyclerView.setData(new ArrayList<String>());
        }
    }
}
