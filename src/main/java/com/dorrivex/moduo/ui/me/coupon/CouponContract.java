/*
 * Pairs each presenter request with the display callback that receives its result: getCouponList
 * delivers a List of CouponBean, and myCouponList delivers a CouponListBean.
 */
package com.dorrivex.moduo.ui.me.coupon;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.CouponBean;
import com.dorrivex.reslibrary.bean.CouponListBean;

import java.util.List;

public interface CouponContract {

    interface Presenter extends IBasePresenter<Display> {
        void getCouponList();

        void myCouponList();
    }

    interface Display extends IBaseDisplay {
        void getCouponList(List<CouponBean> couponList);

        void myCouponList(CouponListBean couponList);


    }
}
