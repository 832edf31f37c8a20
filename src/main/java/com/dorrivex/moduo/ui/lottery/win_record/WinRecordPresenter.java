/*
 * Fetches win-record pages and sends address edits through the lottery service, then hands each
 * result to the attached display or to its showError. Both methods do nothing when no display is
 * attached.
 */
package com.dorrivex.moduo.ui.lottery.win_record;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

public class WinRecordPresenter extends RxPresenter<WinRecordContract.Display> implements WinRecordContract.Presenter {

    @Override
    public void loadWinRecord(int lastRecordTime) {
        if (mView != null) {

            // Requests a page of 10 records for the current user, starting from the given cursor;
            // the display treats fewer than 10 as the last page.
            RetrofitManager.getLotteryService()
                    .winRecords(10, lastRecordTime, UserBean.getUser().getId())
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::loadData, mView::showError);
        }
    }

    @Override
    public void addressEdit(String id, String consignee, String phone, String address) {
        if (mView != null) {

            RetrofitManager.getLotteryService()
                    .lotteryAddressEdit(id,consignee,phone,address)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::addressEdit, mView::showError);
        }
    }
}
