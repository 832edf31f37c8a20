/*
 * Both methods fetch coupons for the current UserBean id from the me service, pipe the call
 * through NetworkTransformerHelper, and hand the result or error to the view. When no view is
 * attached, nothing is requested.
 */
package com.dorrivex.moduo.ui.me.coupon;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

public class CouponPresenter extends RxPresenter<CouponContract.Display> implements CouponContract.Presenter {


    @Override
    public void getCouponList() {
        if (mView!=null){
            // Used by CouponContract's getCouponList callback, which takes a plain list.
            RetrofitManager.getMeService().myCoupon(Integer.valueOf(UserBean.getUser().getId()))
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::getCouponList, mView::showError);
        }

    }

    @Override
    public void myCouponList() {
        if (mView!=null){
            // Used by CouponActivity; its reply is split into expired and usable lists.
            RetrofitManager.getMeService().myCouponList(Integer.valueOf(UserBean.getUser().getId()))
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::myCouponList, mView::showError);
        }
    }
}
