/*
 * Shows one prize, chosen by the injected id. Two independent requests fill it in: loadData brings
 * the prize and luckNotice its winners for the marquee. The draw button needs a logged-in user. A
 * logged-out tap goes to login with the button's id, and backFromLogin replays it. The replay
 * opens the gashapon screen with the loaded prize.
 */
package com.dorrivex.moduo.ui.lottery.lottery_detail;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.oushangfeng.marqueelayout.MarqueeLayoutAdapter;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.utils.NoDoubleClickUtil;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.R;
import com.dorrivex.moduo.utils.LoginUtils;
import com.dorrivex.reslibrary.bean.LotteryBean;
import com.dorrivex.reslibrary.bean.PrizeBean;
import com.dorrivex.reslibrary.databinding.ActivityLotteryDetailBinding;
import com.dorrivex.reslibrary.utils.ImageUtil;

import java.util.List;

/**
 * 扭蛋详情: the prize, its winners and the way to the draw.
 */
@Route(path = "/lottery/lottery_detail")
public class LotteryDetailActivity extends BaseActivity<LotteryDetailPresenter, ActivityLotteryDetailBinding>
        implements LotteryDetailContract.Display, View.OnClickListener {

    @Autowired
    int id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lottery_detail;
    }

    @Override
    protected CommonToolbar setToolbar() {
        binding.mToolbar.setToolbarTitle(R.string.gashapon);
        return binding.mToolbar;
    }

    @Override
    protected void initialize() {
        binding.btnDraw.setOnClickListener(this);
        // The two requests may answer in either order. Each callback touches only its own views.
        mPresenter.loadData(id);
        mPresenter.luckNotice(id);
    }

    @Override
    public void loadData(LotteryBean bean) {
        binding.setBean(bean);
        // The toolbar first shows the generic gashapon title. Here it switches to the prize name.
        getToolbar().setToolbarTitle(bean.getName());
        // The prize picture is wrapped in a one-image HTML page sized to 100% width, so the web
        // view scales it to the screen.
        binding.webView.loadDataWithBaseURL(null, "<img src=\"" + ImageUtil.checkUrl(bean.getImg())
                + "\" style=\"width:100%\"/>", "text/html", "utf-8", null);
    }

    @Override
    public void luckNotice(List<PrizeBean> list) {
        // The count shown is the number of winners returned.
        binding.tvGiftnum.setText(getString(R.string.gift_num_d, list.size()));
        binding.marqueeLayout.setAdapter(new MarqueeLayoutAdapter<PrizeBean>(list) {
            @Override
            public int getItemLayoutId() {
                return R.layout.item_luck_notice;
            }

            @Override
            public void initView(View view, int position, PrizeBean item) {
                ((TextView) view).setText(getString(R.string.luck_notice_s_s, item.getUserName(), item.getGiftName()));
            }
        });
        // The marquee is started after every new adapter is set.
        binding.marqueeLayout.start();
    }

    @Override
    public void onClick(View v) {
        if (NoDoubleClickUtil.isDoubleClick()) {
            return;
        }
        if (LoginUtils.unLogin()) {
            // The view id goes to login as the event id. LoginActivity returns it, and
            // backFromLogin receives it.
            LoginUtils.goLogin(this, v.getId());
        } else {
            switchOnClick(v.getId());
        }
    }

    @Override
    protected void backFromLogin(int eventId) {
        // The returned id is handled as if that view had been tapped after login.
        switchOnClick(eventId);
    }

    private void switchOnClick(int id) {
        // the draw needs the prize as loaded
        if (id == R.id.btn_draw && binding.getBean() != null) {
            // The whole loaded bean is passed, which GashaponActivity reads as its lotteryBean
            // extra.
            getRouter("/lottery/gashapon").withSerializable("lotteryBean", binding.getBean()).navigation(this);
        }
    }
}
