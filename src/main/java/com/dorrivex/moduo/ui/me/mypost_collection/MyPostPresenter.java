/*
 * Loads the user's own posts or collected posts ten at a time, deletes a post, or cancels a
 * collection. Both list loads send a JSON string with the user id and feed the display's getList.
 * Deletion and cancellation use the community service and both report to the display's deletePost.
 */
package com.dorrivex.moduo.ui.me.mypost_collection;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPostPresenter extends RxPresenter<MyPostContract.Display> implements MyPostContract.Presenter {
    /**
     * Same JSON builder as the order presenter: an object holding only userId, returned even if
     * put throws.
     */
    private String getJsonStr() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId",UserBean.getUser().getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
    @Override
    public void getMyPost(int page) {
        if (mView != null) {
            // Sends the user id twice, once in the JSON string and once as its own argument, with
            // a page size of 10.
            RetrofitManager.getMeService()
                    .myPost(getJsonStr(),UserBean.getUser().getId(),page,10)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::getList, mView::showError);
        }
    }

    @Override
    public void getMyCollect(int page) {
        if (mView != null) {
            // Collected posts take only the JSON string, the page and the size 10.
            RetrofitManager.getMeService()
                    .myCollect(getJsonStr(),page,10)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::getList, mView::showError);
        }
    }

    @Override
    public void deletePost(String id) {
        if (mView != null) {
            // Deletes the post with this id on behalf of the current user.
            RetrofitManager.getCommunityService()
                    .post_delete(id,UserBean.getUser().getId())
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::deletePost, mView::showError);
        }
    }

    @Override
    public void cancelCollect(String id) {
        if (mView != null) {
            // Calls post_collect with 0 for the cancel request, and answers through the same
            // deletePost callback as deletion.
            RetrofitManager.getCommunityService()
                    .post_collect(id,UserBean.getUser().getId(),0)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::deletePost, mView::showError);
        }
    }
}
