/*
 * Shows a paid order's result from the OrderIdBean it was started with, and links to that order's
 * detail screen.
 */
package com.dorrivex.moduo.ui.ticket.paydone;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorrivex.baselibrary.base.databinding.DataBindingActivity;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.OrderIdBean;
import com.dorrivex.reslibrary.databinding.ActivityTicketPayDoneBinding;

/**
 * The purchase result of a paid order, with a link to the order.
 */
@Route(path = "/ticket/buynow")
public class PayDoneActivity extends DataBindingActivity<ActivityTicketPayDoneBinding> {

    @Autowired
    OrderIdBean orderIdBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_pay_done;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().setTitle(R.string.pay_done).build(this);
    }

    @Override
    protected void initialize() {
        // orderIdBean must already be set by injection, since both the binding and the click below
        // read it.
        binding.setOrderIdBean(orderIdBean);
        binding.tvShowOrder.setOnClickListener(v -> {
            getRouter("/me/order_detail")
                    .withString("orderId", orderIdBean.orderId)
                    .withBoolean("isPaydone", true)
                    .navigation(this);
            // Finishing after navigating removes this screen, so going back from the order detail
            // does not return here.
            finish();
        });
    }
}
