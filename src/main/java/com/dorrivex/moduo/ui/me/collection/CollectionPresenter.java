/*
 * Loads the user's collected posts and collected news, and sends post praise, each through a
 * service call for the signed-in user. Every request is wrapped by a transformer built from the
 * attached display, and the display gets the reply or the error. Posts are paged by page number
 * and news by a creation-time cursor, ten items per request. Nothing is sent while no display is
 * attached.
 */
package com.dorrivex.moduo.ui.me.collection;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectionPresenter extends RxPresenter<CollectionContract.Display> implements CollectionContract.Presenter {

    /**
     * Builds a JSON body holding only the user id, for the posts request.
     */
    private String getJsonStr() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", UserBean.getUser().getId());
        } catch (JSONException e) {
            // On a JSON error the trace is printed and the object is still returned as built so
            // far.
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public void getPostCollect(int page) {
        if (mView != null) {
            RetrofitManager.getMeService()
                    .myCollect(getJsonStr(), page, 10)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::getPostsCollectList, mView::showError);
        }
    }

    @Override
    public void getNewsCollect(long addTime) {
        if (mView != null) {
            RetrofitManager.getMeService()
                    .myNewsCollect(Integer.valueOf(UserBean.getUser().getId()), 10, addTime)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::getNewsCollectList, mView::showError);
        }
    }

    @Override
    public void praisePost(String id) {
        if (mView != null) {
            // Praise is sent as the post id together with the current user's id.
            RetrofitManager.getCommunityService()
                    .post_praise(id, UserBean.getUser().getId())
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::praisePost, mView::showError);
        }
    }
}
