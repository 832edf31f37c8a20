/*
 * Links an attached display to the image-upload and user-status requests and hands each result
 * back to it. uploadImg builds multipart parts on a new thread, with non-gif images compressed
 * first. On the main thread it calls upload only when every path produced a part. upload signs the
 * request with an MD5 over the code and time, and passes on only status-1 responses. Every request
 * does nothing unless attachView has set a display, and detachView clears it. The display must
 * also be a Context, because it is cast to one for the dialog and for compression.
 */
package com.dorrivex.reslibrary.comm;

import android.content.Context;

import com.dorrivex.baselibrary.utils.L;
import com.dorrivex.baselibrary.utils.MD5Util;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.baselibrary.widget.LoadingDialog;
import com.dorrivex.emojicon.utils.LogUtils;
import com.dorrivex.reslibrary.bean.ImageUrlBean;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.bean.UserStatusBean;
import com.dorrivex.reslibrary.network.ApiException;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.dorrivex.reslibrary.utils.CompressUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BaseCommunityPresenter<T extends IBaseCommunityDisplay> implements IBaseCommunityPresenter<T> {

	protected T mView;

	@Override
	public void uploadImg(final List<String> pathList, final String coding) {
		if (mView != null) {
			// This cast throws if the attached display is not a Context.
			final LoadingDialog dialog = new LoadingDialog(((Context) mView), "上传图片中...");
			dialog.show();
			Observable.create((ObservableEmitter<List<MultipartBody.Part>> emitter) -> {
				final List<MultipartBody.Part> list = new ArrayList<>();
				for (String path : pathList) {
					try {
						if (!path.endsWith(".gif")) {
							// A failed compression only shows a toast and adds no part, so the
							// size check later dismisses the dialog without uploading.
							CompressUtil.asObservable(((Context) mView), new File(path)).subscribe((file) -> {
								if (file == null) {
									L.d("file == null");
									throw new Exception();
								}
								list.add(creatPart(file));
								L.d("getName[===", "path==" + path + " 压缩后" + file.getAbsolutePath());
								LogUtils.i("path==" + path + " 压缩后" + file.getAbsolutePath());
							}, e -> ToastUtil.s("图片压缩失败"));
						} else { //gif 不作压缩处理
							list.add(creatPart(new File(path)));
						}
					} catch (Exception e) {
						ToastUtil.s("图片压缩失败");
						// The first exception stops the loop, and the parts gathered so far are
						// still emitted.
						break;
					}
				}
				if (!emitter.isDisposed()) { //下游未取消订阅时才发送
					emitter.onNext(list);
				} else {
					ToastUtil.s("图片压缩失败");
				}
			}).subscribeOn(Schedulers.newThread())
					.observeOn(AndroidSchedulers.mainThread())
					.compose(mView.bindToLifecycle())
					.subscribe(parts -> {
						// Example: three paths but two parts gives 2 != 3, so the dialog closes
						// and nothing is sent.
						if (parts.size() == pathList.size()) { //直到压缩个数== 上传集合个数时
							upload(parts, dialog, coding);
						} else {
							dialog.dismiss();
						}
					});
		}
	}

	private void upload(List<MultipartBody.Part> list, LoadingDialog dialog, String coding) {
		// The same millisecond timestamp goes into the signature and into the request, so both
		// must use this one value.
		String time = String.valueOf(System.currentTimeMillis());
		// Signs the text "code=<coding>&time=<time>". For example, coding "a" and time "1000" sign
		// "code=a&time=1000".
		String apisign = MD5Util.ToMD5("YOUR_API_SIGN_KEY", String.format("code=%1$s&time=%2$s", coding, time));
		if (this.mView != null) {
			final Observable<ImageUrlBean> urlBeanObservable = RetrofitManager.getUpLoadService().uploadImage(apisign, coding, time, list)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.doOnTerminate(() -> {
						// Runs on both completion and error, so the dialog closes whatever the
						// server returns.
						if (dialog != null) dialog.dismiss();
					})
					.map(r -> {
						// Only status 1 counts as success. Any other status becomes an
						// ApiException carrying the server's info, which reaches showError.
						if (r.status == 1) {
							return r;
						} else {
							if (dialog != null) dialog.dismiss();
							throw Exceptions.propagate(new ApiException(r.status, r.info));
						}
					})
					.map(r -> r.data)
					.compose(mView.bindToLifecycle());
			urlBeanObservable.subscribe(mView::uploadImg, mView::showError);
		}
	}

	private MultipartBody.Part creatPart(File file) {
		RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
		final MultipartBody.Part fileFormData = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
		return fileFormData;
	}

	@Override
	public void checkUserStatus() {
		if (this.mView != null) {
			// Asks for the status of the logged-in user's id and sends the result to
			// checkUserStatus, or any error to showError.
			final Observable<UserStatusBean> loginObservable = RetrofitManager.getMeService().getUserStatus(UserBean.getUser().getId()).compose(new NetworkTransformerHelper<>(this.mView));
			loginObservable.subscribe(mView::checkUserStatus, mView::showError);
		}
	}

	@Override
	public void attachView(T view) {
		mView = view;
	}

	@Override
	public void detachView() {
		this.mView = null;
	}

}
