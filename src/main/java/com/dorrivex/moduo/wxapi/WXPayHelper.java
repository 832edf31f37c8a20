/*
 * Builds a WeChat PayReq from the server's prepay fields and sends it through one IWXAPI created
 * from the application context. WXPayEntryActivity uses the same IWXAPI to receive the answer. The
 * order id is kept in a static field so that activity can report on it.
 */
package com.dorrivex.moduo.wxapi;

import com.dorrivex.baselibrary.BaseApplication;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.OrderIdBean;
import com.dorrivex.reslibrary.bean.PayInfoBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat Pay: hands the server's prepay order to the WeChat app, whose answer comes to
 * WXPayEntryActivity for the order kept here; the payment screen keeps where a paid one leads.
 */
public class WXPayHelper {

    public static final String WXAPP_ID = "wx0000000000000000";
    public static final IWXAPI WXAPI = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), WXAPP_ID);

    /**
     * Holds one order at a time. Each setPrepayId replaces it, so an answer is always reported
     * against the latest order.
     */
    static String orderId;

    public static void setPrepayId(String orderId, OrderIdBean orderIdBean, boolean orderDetail, PayInfoBean payInfo) {
        // Stored before sending, so it is already in place when the answer arrives.
        WXPayHelper.orderId = orderId;
        PayReq req = new PayReq();
        // Every field is copied straight from the server's pay info; none is computed here.
        req.appId = payInfo.appid;
        req.partnerId = payInfo.partnerid;
        req.prepayId = payInfo.prepayid;
        req.nonceStr = payInfo.noncestr;
        req.timeStamp = payInfo.timestamp;
        req.packageValue = payInfo.packageValue;
        req.sign = payInfo.sign;
        // false when WeChat can't be started (not installed): nothing is paid
        if (!WXAPI.sendReq(req)) {
            ToastUtil.s(R.string.pay_failed);
        }
    }
}
