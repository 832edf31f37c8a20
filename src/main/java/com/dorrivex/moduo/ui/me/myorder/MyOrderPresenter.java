/*
 * Requests one page of the user's orders, with the user id sent in a JSON string, and passes the
 * page to the display.
 */
package com.dorrivex.moduo.ui.me.myorder;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

import org.json.JSONException;
import org.json.JSONObject;

public class MyOrderPresenter extends RxPresenter<MyOrderContract.Display> implements MyOrderContract.Presenter {

    @Override
    public void loadData(int page) {
        if (mView != null) {
            RetrofitManager.getMeService()
                    .myOrder(getJsonStr(),page,10)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::loadData, mView::showError);
        }
    }

    /**
     * Builds a JSON object holding only userId. If put throws, the stack trace is printed and the
     * object's current contents are returned.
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
}
