/*
 * Starts the fun share detail for id 901 directly by intent and waits for the title to render. It
 * then checks the HTML body that was handed to the WebView. Tapping the tea icon adds a praise on
 * the backend. After that, the shown count and the activity's result (code 2 with a praiseCount
 * extra) must both reflect the new total.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorrivex.moduo.ui.community.funshare_detail.FunShareDetailActivity;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A fun share's detail with its body, given tea by a signed-in user; the new count goes back
 * as result 2.
 */
@RunWith(RobolectricTestRunner.class)
public class FunShareDetailTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void givingTeaCountsOnTheServerAndIsReturned() {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        Activity detail = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), FunShareDetailActivity.class)
                .putExtra("id", 901));
        AppDriver.waitFor("the share", () -> AppDriver.texts(detail.getWindow().getDecorView()).contains("安然的分享 1"));
        WebView body = detail.findViewById(R.id.mWebView);
        // Robolectric records the last loadDataWithBaseURL call, so the body can be checked
        // without rendering anything.
        assertEquals("<p>安然的分享 1：巡演后台的一天</p>", shadowOf(body).getLastLoadDataWithBaseURL().data);

        detail.findViewById(R.id.iv_givetea).performClick();
        // The first entry in funShares is the share shown here. It already holds one praise, so
        // one tap brings the count to 2.
        JsonObject share = app.backend.state().getAsJsonArray("funShares").get(0).getAsJsonObject();
        AppDriver.waitFor("the tea", () -> share.getAsJsonArray("praises").size() == 2);
        // The count view is found by layout position, as the second child of the tea icon's
        // grandparent. Rearranging that layout breaks this lookup.
        TextView count = (TextView) ((android.view.ViewGroup) detail.findViewById(R.id.iv_givetea).getParent().getParent()).getChildAt(1);
        AppDriver.waitFor("the tea shown", () -> "2".equals(count.getText().toString()));
        // The caller receives result code 2, with the new total in praiseCount. The 0 is only the
        // default used when the extra is absent.
        assertEquals(2, shadowOf(detail).getResultCode());
        assertEquals(2, shadowOf(detail).getResultIntent().getIntExtra("praiseCount", 0));
    }
}
