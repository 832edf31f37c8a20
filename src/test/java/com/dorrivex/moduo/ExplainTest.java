/*
 * Routes to the explain screen twice, with explainType 1 and then 2, and collects all texts from
 * the decor view each time. Type 1 with myCoin 200 must show its title first, the balance line and
 * the coin text resource. Type 2 must show its title first and the sign text resource.
 */
package com.dorrivex.moduo;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Read the explanations: the coin page shows the balance it was given, the sign rules
 * page shows no balance.
 */
@RunWith(RobolectricTestRunner.class)
public class ExplainTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void coinAndSignExplanationsShowTheirTexts() {
        ARouter.getInstance().build("/explain/explain").withInt("explainType", 1).withLong("myCoin", 200L).navigation();
        Activity coin = app.next();
        // The first text collected is expected to be the page title.
        List<String> texts = AppDriver.texts(coin.getWindow().getDecorView());
        assertEquals("呱币说明", texts.get(0));
        assertTrue(texts.contains("我的呱币：200"));
        assertTrue(texts.contains(coin.getString(R.string.explain_coin_content)));

        ARouter.getInstance().build("/explain/explain").withInt("explainType", 2).navigation();
        Activity sign = app.next();
        texts = AppDriver.texts(sign.getWindow().getDecorView());
        assertEquals("签到规则", texts.get(0));
        assertTrue(texts.contains(sign.getString(R.string.explain_sign_content)));
        // No myCoin is passed, so the balance line is checked against the text a balance of 0
        // would produce.
        assertFalse(texts.contains("我的呱币：0"));
    }
}
