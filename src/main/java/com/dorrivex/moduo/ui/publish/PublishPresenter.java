/*
 * Sends a new post for the current user: the image URLs become one JSON array string, passed with
 * the title, content, circle and share fields to the community service. The created post goes to
 * the view's post method and any failure goes to showError.
 */
package com.dorrivex.moduo.ui.publish;

import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.comm.BaseCommunityPresenter;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

import java.util.ArrayList;

import org.json.JSONArray;

public class PublishPresenter extends BaseCommunityPresenter<PublishContract.Display> implements PublishContract.Presenter {


    @Override
    public void post(String title, String content, String circled, ArrayList<String> imagesUrl, int shareType, String shareId, String shareUrl, String shareTitle, String shareHtml) {

        JSONArray jsonArray = new JSONArray(imagesUrl);

        // No request is made when no view is attached.
        if (mView != null)
            RetrofitManager.getCommunityService()
                    .post(UserBean.getUser().getId(), title, content, circled, jsonArray.toString(), shareType, shareId, shareUrl, shareTitle, shareHtml)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::post, mView::showError);
    }
}
