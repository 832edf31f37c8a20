/*
 * Callbacks through which the community presenter returns the uploaded-image result and the
 * current user's status.
 */
package com.dorrivex.reslibrary.comm;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.reslibrary.bean.ImageUrlBean;
import com.dorrivex.reslibrary.bean.UserStatusBean;

public interface IBaseCommunityDisplay extends IBaseDisplay {

	void uploadImg(ImageUrlBean urlBean);

	void checkUserStatus(UserStatusBean statusBean);
}
