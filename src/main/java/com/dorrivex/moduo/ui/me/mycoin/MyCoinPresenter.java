/*
 * Fetches one page of orders for the current user through the me-service API and passes either the
 * result or the error to the attached display, using the order-list contract from the myorder
 * package.
 */
package com.dorrivex.moduo.ui.me.mycoin;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.moduo.ui.me.myorder.MyOrderContract;
import com.dorrivex.reslibrary.bean.OrderListBean;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

import org.json.JSONException;
import org.json.JSONObject;

public class MyCoinPresenter extends RxPresenter<MyOrderContract.Display> implements MyOrderContract.Presenter {

    @Override
    public void loadData(int page) {
        // The page size is fixed at 10, and the stream is wrapped by a transformer built with
        // mView before subscribing, so a success reaches loadData and a failure reaches showError.
        RetrofitManager.getMeService()
                .myOrder(getJsonStr(), page, 10)
                .compose(new NetworkTransformerHelper<OrderListBean>(mView))
                .subscribe(mView::loadData, mView::showError);
    }

    private String getJsonStr(){
        JSONObject jsonObject = new JSONObject();
        // If put throws, the stack trace is printed and an empty JSON object without userId is
        // still returned and sent as the request body.
        try {
            jsonObject.put("userId", UserBean.getUser().getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

}
