/*
 * Runs the gashapon draw for one prize, which arrives injected as lotteryBean. A debounced tap
 * asks the presenter to draw, and lotteryDarw shows the result in a ShowPrizePopWin. The popup's
 * clicks report back through onViewClick with a position code. Those codes lead to redrawing,
 * sharing the win in a post or choosing an address. The address and post screens answer in
 * onActivityResult with request codes 1 and 2. These in turn call the presenter's addressEdit and
 * shareLottery.
 */
package com.dorrivex.moduo.ui.lottery.gashapon;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.landavan.library.listener.OnViewClickListener;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.utils.NoDoubleClickUtil;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.AddressBean;
import com.dorrivex.reslibrary.bean.LotteryBean;
import com.dorrivex.reslibrary.bean.LotteryShareBean;
import com.dorrivex.reslibrary.bean.PrizeBean;
import com.dorrivex.reslibrary.databinding.ActivityGashaponBinding;
import com.dorrivex.reslibrary.widget.ShowPrizePopWin;

/**
 * 扭蛋机: a tap spends the prize's coins on a draw; the popup shows what came out, takes the
 * receiving address of a won prize and shows the win off in a post, which earns coins.
 */
@Route(path = "/lottery/gashapon")
public class GashaponActivity extends BaseActivity<GashaponPresenter, ActivityGashaponBinding>
        implements GashaponContract.Display, OnViewClickListener<PrizeBean> {

    @Autowired
    LotteryBean lotteryBean;

    /**
     * This is a single popup reused for every draw. onActivityResult reads the last shown prize
     * back from it.
     */
    ShowPrizePopWin prizePopWin;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gashapon;
    }

    @Override
    protected CommonToolbar setToolbar() {
        // setToolbar reads lotteryBean, so injection must have filled it before the toolbar is
        // built.
        binding.mToolbar.setToolbarTitle(lotteryBean.getName());
        return binding.mToolbar;
    }

    @Override
    protected void initialize() {
        // The coins one draw costs, taken from the prize.
        binding.tvCoin.setText(getString(R.string.gashapon_cost_d, lotteryBean.getGungCoin()));
        prizePopWin = new ShowPrizePopWin(this);
        prizePopWin.setOnViewClickListener(this);
        binding.btnGashaponDraw.setOnClickListener(v -> {
            // Quick repeated taps are dropped so one tap does not start two draws.
            if (!NoDoubleClickUtil.isDoubleClick()) {
                mPresenter.draw(lotteryBean.getId());
            }
        });
    }

    @Override
    public void lotteryDarw(PrizeBean bean) {
        // The popup is shown before it gets the prize bean.
        prizePopWin.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        // shakes the capsule, then shows the prize or "try again"
        prizePopWin.setmPrizeBean(bean);
    }

    @Override
    public void onViewClick(View view, PrizeBean item, int position) {
        // Position 1 is the main button: share a win, or draw again after a miss. Position 2 picks
        // an address and position 3 closes the popup.
        switch (position) {
            case 1:
                if (item.isAward()) {
                    // Request code 2 comes back to onActivityResult and triggers shareLottery. The
                    // post screen gets the prize image and this prize's id.
                    getRouter("/community/publish/publish_toprize").withString("prize_img", item.getGiftImg())
                            .withInt("id", lotteryBean.getId()).navigation(this, 2);
                } else {
                    prizePopWin.dismiss();
                    // A miss draws again at once with the same prize id, without the debounce of
                    // the main button.
                    mPresenter.draw(lotteryBean.getId());
                }
                break;
            case 2:
                // Request code 1 opens the address list in select mode with no preselected
                // address. The chosen AddressBean returns as the "address" extra.
                getRouter("/address/address_list").withBoolean("isSelect", true).withString("addressId", "").navigation(this, 1);
                break;
            case 3:
                prizePopWin.dismiss();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            AddressBean bean = data.getParcelableExtra("address");
            // The full region text and the street address are joined without a separator. The
            // popup and the server both get this same string.
            String address = bean.getFullAddress() + bean.getAddress();
            prizePopWin.resetReceiving(bean.getConsignee(), bean.getPhoneNumber(), address);
            // The order id comes from the prize last set on the popup, so the address goes to the
            // order just won.
            mPresenter.addressEdit(prizePopWin.getmPrizeBean().getOrderId(), bean.getConsignee(), bean.getPhoneNumber(), address);
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            // the win was shown off in a post, which earns the share coins
            mPresenter.shareLottery(lotteryBean.getId());
        }
    }

    @Override
    public void addressEdit(String s) {
        ToastUtil.s(R.string.modify_successed);
    }

    @Override
    public void shareLottery(LotteryShareBean bean) {
        ToastUtil.s(R.string.share_successed);
        // Both numbers come from the share result: what was earned and the new balance.
        binding.tvMyCoin.setText(getString(R.string.share_coin_d_d, bean.getGungCoin(), bean.getHasGungCoin()));
    }

    @Override
    protected void onDestroy() {
        // The popup window is dismissed so it does not outlive the activity.
        prizePopWin.dismiss();
        super.onDestroy();
    }
}
