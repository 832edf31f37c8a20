/*
 * Logs the user in or registers them, and re-hosts a remote avatar image. Login and registration
 * each send one request and deliver the result to the view's login callback. The avatar runs as a
 * chain: downloadImg saves the downloaded bitmap to a cache file, uploadImg compresses it off the
 * main thread, and upload posts it as a signed multipart request whose image bean reaches the
 * view. One LoadingDialog is shown at the start and passed along the chain to be dismissed when it
 * ends. mView is cast to Context, so the view implementation must be a Context.
 */
package com.dorrivex.moduo.ui.login;

import android.content.Context;
import android.graphics.Bitmap;

import com.landavan.imagepicker.imageloader.DownLoadCallBack;
import com.landavan.imagepicker.imageloader.ImageLoader;
import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.baselibrary.utils.L;
import com.dorrivex.baselibrary.utils.MD5Util;
import com.dorrivex.baselibrary.widget.LoadingDialog;
import com.dorrivex.reslibrary.bean.ImageUrlBean;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.ApiException;
import com.dorrivex.reslibrary.network.BaseBean;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.dorrivex.reslibrary.utils.CompressUtil;
import com.dorrivex.reslibrary.utils.FileUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LoginPresenter extends RxPresenter<LoginContract.Display> implements LoginContract.Presenter {
    @Override
    public void login(String openid, String unionId, String nickname, String header_img, int login_type, int inviteId) {
        // Returns early when no view is attached, because the transformer and both callbacks
        // dereference mView.
        if (mView == null) return;
        RetrofitManager.getLoginService().login(openid, unionId, nickname, header_img, login_type, inviteId)
                .compose(new NetworkTransformerHelper<>(mView))
                .subscribe(mView::login, mView::showError);
    }

    @Override
    public void register(String openid, String unionId, String nickname, String header_img, int login_type, int inviteId, String phone, String captcha) {
        if (mView == null) return;
        // Registration also sends phone and captcha, and success goes to the same mView::login as
        // login(), so the view handles both outcomes alike.
        RetrofitManager.getLoginService().register(openid, unionId, nickname, header_img, login_type, inviteId, phone, captcha)
                .compose(new NetworkTransformerHelper<>(mView))
                .subscribe(mView::login, mView::showError);
    }

    @Override
    public void downloadImg(String headerImg) {
        // The dialog is created here and handed down the chain; upload() dismisses it, and so does
        // a failed download.
        final LoadingDialog dialog = new LoadingDialog(((Context) mView));
        // The dialog is shown before the download starts and stays up until download, compression
        // and upload have run.
        dialog.show();

        ImageLoader.save2SDCard(((Context) mView), headerImg, 1, new DownLoadCallBack() {
            @Override
            public void onDownLoadSuccess(Bitmap bitmap) {
                try {
                    // The file name is fixed, so each download overwrites the previous cached
                    // header image, and the next line rebuilds that same path.
                    ImageLoader.saveBitmap2File(bitmap, FileUtil.getCacheDir(), "headerImg.jpg");
                    String path = new File(FileUtil.getCacheDir(), "headerImg.jpg").getPath();
                    // Passing the dialog on keeps it visible while the image is compressed and
                    // uploaded.
                    uploadImg(path, dialog);
                } catch (Exception e) {
                    // The dialog is dismissed before the mView check, so it closes even if the
                    // view has gone.
                    dialog.dismiss();
                    if (mView == null) return;
                    mView.showError(new ApiException(121212, ""));
                }
            }

            // Only the bitmap callback continues the chain, and the byte-array variant does
            // nothing.
            @Override
            public void onDownLoadSuccessAsBytes(byte[] bytes) {
            }

            @Override
            public void onDownLoadFailed() {
                dialog.dismiss();
                if (mView == null) return;
                mView.showError(new ApiException(121212, ""));
            }
        });
    }

    @Override
    public void updateInfo(String headerImg) {
        // The profile update uses the id of the user held by UserBean, so a user must already be
        // stored.
        RetrofitManager.getMeService().updateInfo(UserBean.getUser().getId(), null, headerImg)
                .compose(new NetworkTransformerHelper<>(mView))
                .subscribe(mView::updateInfo, mView::showError);
    }

    public void uploadImg(String filePath, LoadingDialog dialog) {
        // The list ends up holding one part, the compressed or original image.
        List<MultipartBody.Part> parts = new ArrayList<>();

        // Compression runs on a new thread, its result arrives on the main thread, and the
        // lifecycle binding stops it when the view ends.
        CompressUtil.asObservable(((Context) mView), new File(filePath))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindToLifecycle())
                // fall back to the uncompressed file if compression fails
                .onErrorReturn(throwable -> new File(filePath))
                .subscribe(file -> {
                    parts.add(creatPart(file));
                    L.d("getName[===", file.getAbsolutePath());
                    upload(parts, dialog);
                }, throwable -> {
                    if (mView == null) return;
                    mView.showError(new ApiException(121212, ""));
                });
    }

    private void upload(List<MultipartBody.Part> parts, LoadingDialog dialog) {
        final String time = String.valueOf(System.currentTimeMillis());
        // request signature over the upload code and timestamp
        final String signatures = MD5Util.ToMD5("YOUR_API_SIGN_SECRET", String.format("code=%1$s&time=%2$s", "M1", time));
        // The same time string is both signed and sent, so the server can recompute the hash, for
        // example over "code=M1&time=123".
        RetrofitManager.getUpLoadService().uploadImage(signatures, "M1", time, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    // Runs on both success and error, so the dialog always closes when the upload
                    // ends.
                    if (dialog != null) dialog.dismiss();
                })
                .map(result -> {
                    // Only status 1 counts as success, and any other status becomes an
                    // ApiException with the server's status and info, delivered to showError.
                    if (result.status == 1) {
                        return result;
                    }
                    if (dialog != null) dialog.dismiss();
                    throw Exceptions.propagate(new ApiException(result.status, result.info));
                })
                .map(result -> ((ImageUrlBean) result.data))
                .compose(mView.bindToLifecycle())
                .subscribe(mView::uploadImg, mView::showError);
    }

    private MultipartBody.Part creatPart(File imgFile) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), imgFile);
        return MultipartBody.Part.createFormData("file", imgFile.getName(), requestFile);
    }

}
