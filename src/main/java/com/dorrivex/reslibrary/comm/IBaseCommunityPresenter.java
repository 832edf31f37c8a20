/*
 * Presenter contract: attach or detach a display, upload image paths under a code, and check user
 * status.
 */
package com.dorrivex.reslibrary.comm;

import com.dorrivex.baselibrary.base.IBaseDisplay;

import java.util.List;

public interface IBaseCommunityPresenter<T extends IBaseDisplay> {

	void attachView(T view);

	void detachView();

	void uploadImg(List<String> pathLit, String coding);

	void checkUserStatus();
}
