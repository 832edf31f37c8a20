/*
 * Receives WeChat's answers through the shared WXAPI: onCreate and onNewIntent hand each intent to
 * it, and it calls onResp back. Only pay answers are acted on, and every path ends in finish, so
 * the screen closes once the answer is dealt with. The order reported is the one WXPayHelper last
 * stored, so a payment must have been started there first.
 */
package com.dorrivex.moduo.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.events.PayDoneEvent;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Where the WeChat app answers a payment started by WXPayHelper. A paid answer goes to the payment
 * screen (PayDoneEvent), which tells the server and ends the payment; any other answer is
 * reported to the server here.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An intent that WXAPI cannot handle closes the screen at once.
        if (!WXPayHelper.WXAPI.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored as the current intent so that getIntent() returns the latest one.
        setIntent(intent);
        WXPayHelper.WXAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Answers of any other kind are dropped without action.
        if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
            finish();
            return;
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // A paid answer makes no server call from this screen.
            EventBus.getDefault().post(new PayDoneEvent());
            finish();
            return;
        }
        // A user cancel closes without a toast, while every other failure shows one. Either way,
        // the error code is reported as a string for the stored order.
        if (resp.errCode != BaseResp.ErrCode.ERR_USER_CANCEL) {
            ToastUtil.s(R.string.pay_failed);
        }
        RetrofitManager.getTicketService().synPayNotify(WXPayHelper.orderId, 1, String.valueOf(resp.errCode))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> finish(), e -> finish());
    }
}
