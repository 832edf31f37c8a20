/*
 * Sends gashapon draw, address edit and share requests through the lottery service and hands each
 * reply to the view. Every method does nothing when no view is attached. Otherwise the call is
 * composed with a NetworkTransformerHelper bound to the view, success goes to the matching Display
 * method and any error goes to showError.
 */
package com.dorrivex.moduo.ui.lottery.gashapon;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

public class GashaponPresenter extends RxPresenter<GashaponContract.Display> implements GashaponContract.Presenter {


    @Override
    public void draw(int id) {
        if (mView != null) {
            // The current user's id is read when the call is made and sent after the gashapon id.
            RetrofitManager.getLotteryService()
                    .lotteryDraw(id, UserBean.getUser().getId())
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::lotteryDarw, mView::showError);
        }
    }

    @Override
    public void addressEdit(String id, String consignee, String mobile, String address) {
        if (mView != null) {
            RetrofitManager.getLotteryService()
                    .lotteryAddressEdit(id, consignee, mobile, address)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::addressEdit, mView::showError);
        }
    }

    @Override
    public void shareLottery(int gashapon_id) {
        if (mView != null) {
            // Argument order is the reverse of draw: the user id comes first, then the gashapon
            // id.
            RetrofitManager.getLotteryService()
                    .shareLottery(UserBean.getUser().getId(), gashapon_id)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::shareLottery, mView::showError);
        }
    }
}
