/*
 * Logs in and uses an ARouter path to open the lottery detail for prize 401. The test waits for
 * the prize and its winners to load, then checks the fixture values they show. It then presses
 * draw and checks that the GashaponActivity it opens shows the same per-draw cost.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.moduo.ui.lottery.gashapon.GashaponActivity;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * View a prize: the detail shows the server's prize, its cost and its winners, and the
 * draw button leads to the gashapon of that prize.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryDetailTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void prizeDetailShowsThePrizeAndItsWinnersAndOpensTheDraw() {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        // The route only starts the activity; app.next() hands the test the instance that was
        // created.
        ARouter.getInstance().build("/lottery/lottery_detail").withInt("id", 401).navigation();
        Activity detail = app.next();

        TextView giftNum = detail.findViewById(R.id.tv_giftnum);
        // Winners and prize data load separately and may arrive in either order, so each has its
        // own wait before any assertion.
        AppDriver.waitFor("the winners", () -> giftNum.getText().length() > 0);
        AppDriver.waitFor("the prize", () -> AppDriver.texts(detail.getWindow().getDecorView()).contains("扭蛋 1"));
        // The "10" here is the prize's cost, which the gashapon screen repeats in its per-draw
        // line.
        assertTrue(AppDriver.texts(detail.getWindow().getDecorView()).contains("10"));
        assertEquals("已有1人扭中", giftNum.getText().toString());
        // The marquee's child comment view holds the winner line shown first.
        TextView notice = detail.findViewById(R.id.marquee_layout).findViewById(R.id.tv_child_comment);
        assertEquals("阿星 扭中了 签名海报 1", notice.getText().toString());

        detail.findViewById(R.id.btn_draw).performClick();
        Activity gashapon = app.next();
        assertTrue(gashapon instanceof GashaponActivity);
        assertTrue(AppDriver.texts(gashapon.getWindow().getDecorView()).contains("每次扭蛋消耗10呱币"));
    }
}
