/*
 * Edits the signed-in user's avatar and nickname. A new avatar goes from the picker to uploadImg
 * and then to updateInfo. A nickname typed in the dialog goes to the presenter's updateNickname.
 * updateInfo copies the server's name and avatar into the stored user and hides the progress
 * dialog. The login and register callbacks of the shared display interface do nothing here.
 */
package com.dorrivex.moduo.ui.me.userInfo;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landavan.imagepicker.ImagePicker;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.R;
import com.dorrivex.moduo.ui.login.LoginContract;
import com.dorrivex.reslibrary.bean.ImageUrlBean;
import com.dorrivex.reslibrary.bean.MyInfoBean;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.databinding.ActivityUserInfoBinding;
import com.dorrivex.reslibrary.widget.InputDialogFragment;

/**
 * 个人资料: a picked avatar is uploaded and saved, a nickname typed in the dialog is saved.
 */
@Route(path = "/me/userinfo")
public class UserInfoActivity extends BaseActivity<UserInfoPresenter, ActivityUserInfoBinding> implements LoginContract.Display, View.OnClickListener {

    /**
     * Created on each avatar tap and null before the first one, so onActivityResult ignores
     * results that arrive before any pick.
     */
    ImagePicker imagePicker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().setTitle(R.string.userinfo).build(this);
    }

    @Override
    protected void initialize() {
        // Shows the stored user as it is when the screen opens.
        binding.setUserBean(UserBean.getUser());
        binding.llHeader.setOnClickListener(this);
        binding.llNickname.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_header) {
            imagePicker = ImagePicker.create();
            // Only one image may be picked.
            imagePicker.count(1).start(this);
        } else if (v.getId() == R.id.ll_nickname) {
            InputDialogFragment.show(this, getString(R.string.nickname), UserBean.getUser().getNickname(), (ok, content) -> {
                // An empty name only shows a toast and returns false, without calling the
                // presenter.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.s(R.string.nickname_not_empty);
                    return false;
                }
                showProgressDialog();
                mPresenter.updateNickname(content);
                return true;
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker reads the result itself, and only the first picked image is uploaded.
        if (imagePicker != null) {
            imagePicker.onActivityResult(requestCode, resultCode, data, imageList -> {
                if (!imageList.isEmpty()) {
                    showProgressDialog();
                    // The progress dialog stays up through the upload and updateInfo, which hides
                    // it.
                    mPresenter.uploadImg(imageList.get(0), null);
                }
            });
        }
    }

    @Override
    public void uploadImg(ImageUrlBean data) {
        // The URI of the first uploaded file becomes the new avatar.
        mPresenter.updateInfo(data.files.get(0).getFileUri());
    }

    @Override
    public void updateInfo(MyInfoBean data) {
        hideProgressDialog();
        UserBean user = UserBean.getUser();
        // Both fields are taken from the server's answer, not from what was typed or picked.
        user.setNickname(data.getName());
        user.setHeaderImg(data.getHeaderImg());
        UserBean.saveUser(user);
        ToastUtil.s(R.string.modify_successed);
    }

    @Override
    public void login(UserBean userBean) {
    }

    @Override
    public void register(UserBean userBean) {
    }
}
