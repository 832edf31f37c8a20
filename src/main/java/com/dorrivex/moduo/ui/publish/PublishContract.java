/*
 * Declares the publish screen's contract: the presenter takes a post's text, circle, image URLs
 * and share fields, and the view receives the created PostBean, or errors through its base
 * interface.
 */
package com.dorrivex.moduo.ui.publish;

import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.PostBean;
import com.dorrivex.reslibrary.comm.IBaseCommunityDisplay;

import java.util.ArrayList;

public interface PublishContract {


    interface Display extends IBaseCommunityDisplay {

        void post(PostBean postBean);
    }

    interface Presenter extends IBasePresenter<Display> {

        void post(String title, String content, String circleId, ArrayList<String> imagesUrl, int shareType, String shareId, String shareUrl, String shareTitle, String shareHtml);
    }
}
