/*
 * Logs in, submits one order for show 302 through the ticket service and opens the payment route
 * with that order. Clicking WeChat Pay must show the 支付失败 toast and leave the stored order at
 * status 0. A PayResp with ERR_OK is then sent to WXPayEntryActivity through MMessageActV2. That
 * must lead to PayDoneActivity, with the payment screen finishing with RESULT_OK, the order at
 * status 1 and the delivery tip shown. Finally the stored order is set to status 3 with a courier,
 * and the order detail must show both the courier's name and the tracking number.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.moduo.ui.ticket.paydone.PayDoneActivity;
import com.dorrivex.moduo.wxapi.WXPayEntryActivity;
import com.dorrivex.moduo.wxapi.WXPayHelper;
import com.dorrivex.reslibrary.bean.OrderIdBean;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Paying with WeChat Pay, on an express order: WeChat can't be started here, so the order stays
 * unpaid until the test answers as the WeChat app would; the paid answer closes the payment
 * screen and opens the purchase result, which tells of the delivery, and once shipped the order's
 * detail shows its courier.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatPayTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aPaidAnswerEndsOnThePurchaseResult() {
        UserBean user = RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data;
        UserBean.saveUser(user);
        // Creating the order through the service gives the payment route a real order id and
        // OrderIdBean to pay for.
        OrderIdBean order = RetrofitManager.getTicketService().submit_order(user.getId(), "302", "3021", "1", "190", "190",
                0, "小明", "13800000000", "北京 北京市 朝阳区某路 1 号", "", 0).blockingFirst().data;
        ARouter.getInstance().build("/pay/payment")
                .withString("orderId", order.orderId).withString("showId", "302")
                .withParcelable("orderIdBean", order)
                .navigation();
        Activity payment = app.next();

        payment.findViewById(R.id.tv_weixin).performClick();
        // Waiting for the failure toast ensures the click has been handled before the order's
        // status is read.
        AppDriver.waitFor("WeChat not starting", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // stored is the backend's own object, so it is read again below without another fetch, and
        // edits to it act as the server's data.
        JsonObject stored = app.backend.state().getAsJsonArray("orders").get(0).getAsJsonObject();
        assertEquals(0, stored.get("status").getAsInt());

        // the WeChat app's answer, as its SDK sends it to the app's callback activity
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        Bundle answer = new Bundle();
        paid.toBundle(answer);
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = payment.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=" + WXPayHelper.WXAPP_ID;
        args.bundle = answer;
        // The send is expected to start WXPayEntryActivity, and app.next() takes that activity so
        // its handling of the answer runs.
        MMessageActV2.send(payment, args);
        app.next();

        // The wait is on the payment screen's own record of started activities, so PayDoneActivity
        // must be started from the payment activity itself.
        AppDriver.waitFor("the purchase result", () -> shadowOf(payment).peekNextStartedActivity() != null);
        Activity done = app.next();
        assertTrue(done instanceof PayDoneActivity);
        assertTrue(payment.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(payment).getResultCode());
        // This requires that some dialog was shown, because getLatestDialog would otherwise be
        // null and the call would throw. That dialog must no longer be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        List<String> seen = AppDriver.texts(done.getWindow().getDecorView());
        assertTrue(seen.contains(done.getString(R.string.pay_done_tip5)));
        // The delivery tip must appear and the SMS-notice text must not.
        assertFalse(seen.contains("请留意短信通知"));
        // The paid answer must raise the stored status from 0 to 1.
        assertEquals(1, stored.get("status").getAsInt());

        // shipped by the server
        stored.addProperty("status", 3);
        stored.addProperty("expressName", "顺丰速运");
        stored.addProperty("expressNo", "SF1001");
        done.findViewById(R.id.tv_show_order).performClick();
        Activity detail = app.next();
        AppDriver.waitFor("the courier", () -> shows(detail, "快递单号：SF1001"));
        assertTrue(shows(detail, "顺丰速运"));
    }

    /**
     * Returns true only when the first view that contains the text is shown. isShown also requires
     * every ancestor to be visible, so a hidden courier row does not count.
     */
    private static boolean shows(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty() && found.get(0).isShown();
    }
}
