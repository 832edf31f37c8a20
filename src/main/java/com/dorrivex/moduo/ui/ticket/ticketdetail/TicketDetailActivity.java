/*
 * Loads one show by showId through its presenter and binds it to the layout; the bound show then
 * decides whether buying is enabled and which route it takes. Tapping buy while signed out opens
 * login with the button's view id. After a successful login, backFromLogin receives that id and
 * resumes buying, so the id checked there must match the one passed to goLogin.
 */
package com.dorrivex.moduo.ui.ticket.ticketdetail;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.R;
import com.dorrivex.moduo.utils.LoginUtils;
import com.dorrivex.reslibrary.bean.ShowBean;
import com.dorrivex.reslibrary.databinding.ActivityTicketDetailBinding;

/**
 * A show: its information, the introduction and notice (whole texts on the text info screen),
 * and buying, by seat for seat shows, otherwise by ticket tier.
 */
@Route(path = "/ticket/ticket_detail")
public class TicketDetailActivity extends BaseActivity<TicketDetailPresenter, ActivityTicketDetailBinding> implements TicketDetailContract.Display {

    @Autowired
    String showId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_detail;
    }

    @Override
    protected CommonToolbar setToolbar() {
        // Uses the toolbar already placed in this layout rather than building a new one.
        binding.mToolbar.setToolbarTitle(R.string.ticket_detail);
        return binding.mToolbar;
    }

    @Override
    protected void initialize() {
        binding.layoutDetail.setOnClickListener(v -> openText(1));
        binding.layoutNotice.setOnClickListener(v -> openText(2));
        binding.btnServices.setOnClickListener(v -> openActivity("/moduo_service/chat"));
        binding.btnPayment.setOnClickListener(v -> {
            if (LoginUtils.unLogin()) {
                // v.getId() is R.id.btn_payment, the same id that backFromLogin checks for.
                LoginUtils.goLogin(this, v.getId());
            } else {
                buy();
            }
        });
        mPresenter.loadData(showId);
    }

    @Override
    public void loadData(ShowBean show) {
        // The bound show is kept for buy to read later. The payment button is enabled only when
        // getHasTicket() is exactly 1.
        binding.setShow(show);
        // no tickets left
        binding.btnPayment.setEnabled(show.getHasTicket() == 1);
    }

    private void openText(int infoType) {
        // showId must be a decimal integer string here, or parseInt throws.
        getRouter("/ticket/text_info")
                .withInt("infoType", infoType)
                .withInt("mId", Integer.parseInt(showId))
                .navigation();
    }

    private void buy() {
        // A getSeat() value of 1 leads to choosing an area and seats; any other value goes
        // straight to buying. This needs loadData to have bound a show first.
        getRouter(binding.getShow().getSeat() == 1 ? "/ticket/select_area" : "/ticket/buy_now")
                .withString("showId", showId)
                .navigation();
    }

    @Override
    protected void backFromLogin(int eventId) {
        // Any other id returned from login is ignored.
        if (eventId == R.id.btn_payment) {
            buy();
        }
    }
}
