/*
 * Lets the user pay an order by WeChat or Alipay within a seven-minute limit, or cancel it. A tap
 * asks the presenter for pay info, and getPayInfo hands that info to the chosen channel. WeChat
 * answers later through a PayDoneEvent on EventBus, and Alipay answers through a background thread
 * that posts to mHandler. A successful payment reaches payDone, which opens the buy-now screen
 * unless the activity came from an order detail, then finishes. A cancel, whether from back, a
 * timeout or some server errors, goes through the presenter and comes back to cancelOrder, which
 * navigates by cancleType.
 */
package com.dorrivex.moduo.ui.payment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.PayTask;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.utils.L;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.R;
import com.dorrivex.moduo.ui.ticket.TicketFragment;
import com.dorrivex.moduo.wxapi.WXPayHelper;
import com.dorrivex.reslibrary.bean.OrderIdBean;
import com.dorrivex.reslibrary.bean.PayInfoBean;
import com.dorrivex.reslibrary.databinding.ActivityPaymentBinding;
import com.dorrivex.reslibrary.events.PayDoneEvent;
import com.dorrivex.reslibrary.network.ApiException;
import com.dorrivex.reslibrary.widget.NoDoubleClickListener;
import com.dorrivex.reslibrary.widget.PromptDialogFragment;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/pay/payment")
public class PaymentActivity extends BaseActivity<PaymentPresenter, ActivityPaymentBinding> implements PaymentContract.Display {

    @Autowired
    boolean isSeat;
    @Autowired
    boolean orderDetail;
    @Autowired
    String orderId;
    @Autowired
    String showId;
    @Autowired
	OrderIdBean orderIdBean;

    /**
     * 1 for WeChat and 2 for Alipay, set on each tap before the pay info request; getPayInfo and
     * synPayNotify read it to tell which channel is answering.
     */
    int payType;

    // seconds allowed for paying before the order is cancelled
    public static final int COUNT_TIME = 7 * 60;
    /**
     * Seconds since initialize, raised once a second by the interval set up there. Only a tap
     * compares it with COUNT_TIME, so the limit never cancels the order on its own.
     */
    int paylimitTime;
    /**
     * Chooses where cancelOrder goes after a cancel succeeds: 0 returns to the show's ticket
     * detail and 1 goes to the home screen. It stays 0 until a timeout or error 9006 sets it to 1.
     */
    int cancleType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().setTitle(R.string.payment_method).build(this);
    }

    @Override
    protected void initialize() {
        // Registered here and unregistered in onDestroy so that onPayedEvent can receive the
        // WeChat result.
        EventBus.getDefault().register(this);
        binding.tvWeixin.setOnClickListener(noDoubleClickListener);
        binding.tvZhifubao.setOnClickListener(noDoubleClickListener);
        WXPayHelper.WXAPI.registerApp(WXPayHelper.WXAPP_ID);
        // Bound to DESTROY so the ticker stops with the activity; it runs on io but counts on the
        // main thread, where the tap handler reads it.
        Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(aLong -> {
                    paylimitTime++;
                    L.d("count==", "  " + paylimitTime);
                });
    }

    PayInfoBean bean;

    @Override
    public void getPayInfo(PayInfoBean bean) {
        this.bean = bean;
        switch (payType) {
            case 1:
                WXPayHelper.setPrepayId(orderId, orderIdBean,orderDetail,bean);
                break;
            case 2:
                aliPay(bean.param);
                break;
        }
    }

    /**
     * The server's answer to a paid WeChat answer: the payment ends as a paid Alipay one does.
     */
    @Override
    public void synPayNotify(String bean) {
        if (payType == 1) {
            hideProgressDialog();
            payDone();
        }
    }

    @Override
    public void cancelOrder(String bean) {
        if (cancleType == 0) {
            getRouter("/ticket/ticket_detail")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .withString("showId", showId)
                    .navigation(this);
        } else if (cancleType == 1) {
            getRouter("/home/main").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(this);
        }
    }

    NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // Example: after 420 ticks a tap still pays. At 421 the order is cancelled with the
            // timeout reason, and cancleType 1 sends the user home once the cancel succeeds.
            if (paylimitTime > COUNT_TIME) {
                ToastUtil.l(R.string.pay_timeout);
                cancleType = 1;
                mPresenter.cancelOrder(orderId, getString(R.string.pay_timeout), isSeat);
                return;
            }
            switch (v.getId()) {
                case R.id.tv_weixin:
                    payType = 1;
                    mPresenter.getPayInfo(orderId, payType);
                    break;
                case R.id.tv_zhifubao:
                    payType = 2;
                    mPresenter.getPayInfo(orderId, payType);
                    break;
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Back never leaves directly: only a confirmed dialog cancels the order, and the later
        // cancelOrder answer with cancleType 0 returns to the ticket detail.
        PromptDialogFragment.show(getSupportFragmentManager(), getString(R.string.cancel_order), ok -> {
            if (ok) {
                cancleType = 0;
                mPresenter.cancelOrder(orderId, getString(R.string.cancel_order_type0), isSeat);
            }
            return true;
        });
    }

    private void aliPay(String data) {
        final String orderInfo = data;
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its result map
        // is passed to mHandler.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(PaymentActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created with the activity, so it handles the Alipay result on that thread. The server is
     * told every status, but only 9000 ends the payment and 6001 shows no message.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            L.i(payResult.toString());
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            mPresenter.synPayNotify(orderId, 2, resultStatus);
            if (TextUtils.equals(resultStatus, "9000")) {
                payDone();
            } else if (TextUtils.equals(resultStatus, "6001")) {
                // cancelled by the user, no message shown
            } else {
                ToastUtil.s(R.string.pay_failed);
            }
        }
    };

    private void payDone() {
        // -1 is RESULT_OK for the activity that started this one.
        setResult(-1);
        // From an order detail the payment just finishes. Otherwise buy-now opens with request
        // code 2 after backLoading is set on the TicketFragment instance.
        if (!orderDetail) {
            TicketFragment.getInstance().backLoading = true;
            getRouter("/ticket/buynow")
                    .withParcelable("orderIdBean",orderIdBean)
                    .navigation(getActivity(), 2);
        }
        finish();
    }

    @Override
    public void showError(Throwable e) {
        if (e instanceof ApiException) {
            ApiException exception = (ApiException) e;
            // 9004 navigates as a finished cancel using the current cancleType. 9006 cancels the
            // order first and then goes home, and 9007 goes home without cancelling. Other
            // statuses fall to the base handler.
            switch (exception.getStatus()) {
                case 9004:
                    cancelOrder(null);
                    break;
                case 9005:
                    ToastUtil.s(e.getMessage());
                    break;
                case 9006:
                    ToastUtil.l(e.getMessage());
                    cancleType = 1;
                    mPresenter.cancelOrder(orderId, getString(R.string.cancel_order_type1), isSeat);
                    break;
                case 9007:
                    ToastUtil.l(e.getMessage());
                    getRouter("/home/main").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(this);
                    break;
                default:
                    super.showError(e);
                    break;
            }
        } else super.showError(e);
    }

    /**
     * WeChat answered paid: a progress dialog shows while the server is told, and its answer
     * (synPayNotify) ends the payment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayedEvent(PayDoneEvent payDoneEvent) {
        showProgressDialog();
        mPresenter.synPayNotify(orderId, 1, String.valueOf(BaseResp.ErrCode.ERR_OK));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
