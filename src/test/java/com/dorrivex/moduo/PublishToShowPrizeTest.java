/*
 * Signs in and opens the prize show-off screen with a prize image path and a prize id. It taps the
 * first artist circle, types a title and content, and submits. It then checks that the new post in
 * the backend went to the tapped circle, which it matches by name, and carries the prize image
 * path unchanged. The @Config qualifiers give a 360 x 760 dp screen, so the circle list, which
 * takes the room left on the page, gets a height to lay out its rows.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrivex.moduo.ui.publish.publish_toprize.PublishToShowPrizeActivity;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/**
 * A prize show-off is posted to the chosen artist circle with the prize image. The circle
 * list takes the room left on the page, so the screen is a phone's height.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class PublishToShowPrizeTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theShowOffIsPostedWithThePrizeImage() {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        Activity publish = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), PublishToShowPrizeActivity.class)
                .putExtra("prize_img", "/img/prize/401a.png").putExtra("id", 401));
        RecyclerView circles = publish.findViewById(R.id.mCircleRecyclerView);
        // The circle rows exist only after the circles have loaded. The tapped row's tv_title is
        // read so the circle can be found in the backend state by its name.
        AppDriver.waitFor("the artist circles", () -> circles.getChildCount() > 0);
        circles.getChildAt(0).performClick();
        String circleName = ((TextView) circles.getChildAt(0).findViewById(R.id.tv_title)).getText().toString();
        ((EditText) publish.findViewById(R.id.edt_title)).setText("我的奖品");
        ((EditText) publish.findViewById(R.id.edt_content)).setText("抽中了签名海报");
        publish.findViewById(R.id.tv_toolbar_menu_right).performClick();

        JsonArray posts = app.backend.state().getAsJsonArray("posts");
        int before = posts.size();
        // Counts posts before waiting, so the new post is the one at index before.
        AppDriver.waitFor("the post", () -> posts.size() == before + 1);
        JsonObject post = posts.get(before).getAsJsonObject();
        assertEquals("我的奖品", post.get("title").getAsString());
        // Every circle whose name matches the tapped row's title must have the id the post was
        // filed under.
        for (JsonElement c : app.backend.state().getAsJsonArray("circles")) {
            if (c.getAsJsonObject().get("name").getAsString().equals(circleName)) {
                assertEquals(c.getAsJsonObject().get("id").getAsString(), post.get("circleId").getAsString());
            }
        }
        // The prize path is stored exactly as given, with no upload prefix.
        assertEquals("/img/prize/401a.png", post.getAsJsonArray("postImgs").get(0).getAsString());
    }
}
