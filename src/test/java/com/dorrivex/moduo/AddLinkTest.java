/*
 * Checks the publish page's add-link flow against a small local HTTP server and the app's backend.
 * The server serves one page with a title and one with no body. On a first publish page the test
 * pastes plain text, then the link to the empty page, posts, and checks that the stored post has
 * no link. On a second publish page it pastes the titled page's link and checks both the link card
 * and the stored post's share fields. New posts are found by the count taken before the test
 * starts, so only entries it added are read.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrivex.moduo.ui.publish.PublishActivity;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.dorrivex.reslibrary.utils.ClipboardUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;

/**
 * The "add link" sheet takes the copied text; text that is no link is refused with
 * "analysis failed", a page that can't be parsed leaves no link on the post, a web page's title
 * becomes the link card, and the link is posted with the post.
 */
@RunWith(RobolectricTestRunner.class)
public class AddLinkTest {

    private final AppDriver app = new AppDriver();
    private HttpServer site;

    @After
    public void tearDown() {
        site.stop(0);
        app.stop();
    }

    /** Opens the sheet with the clipboard's text in it and confirms it. */
    private static void addLink(Activity publish, String copied) {
        // The sheet is expected to fill its edit field from the clipboard, and the assertion
        // checks this before confirming.
        ClipboardUtil.copy(copied, publish);
        publish.findViewById(R.id.iv_add_link).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(copied, ((EditText) sheet.findViewById(R.id.edt_link)).getText().toString());
        sheet.findViewById(R.id.tv_confirm).performClick();
    }

    /**
     * Fills in the title and content, then presses the toolbar's right menu item to publish.
     */
    private static void post(Activity publish, String title) {
        ((EditText) publish.findViewById(R.id.edt_title)).setText(title);
        ((EditText) publish.findViewById(R.id.edt_content)).setText("大家看链接");
        publish.findViewById(R.id.tv_toolbar_menu_right).performClick();
    }

    @Test
    public void aPastedLinkIsParsedAndPostedWithThePost() throws IOException {
        // Port 0 lets the system pick a free port on the loopback address; the link below is built
        // from the port actually bound.
        site = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        site.createContext("/live", exchange -> {
            byte[] page = "<html><head><title>安然巡演现场</title></head><body>现场</body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            // The length is the byte count of the UTF-8 page, not its character count, because the
            // title is not ASCII.
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        site.createContext("/untitled", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "text/html");
            // A length of -1 sends no body, so this page has no title to parse.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        site.start();
        String link = "http://127.0.0.1:" + site.getAddress().getPort() + "/live";
        // The waits below poll this array's size, so it counts posts the backend adds after this
        // point; before marks where the new posts begin.
        JsonArray posts = app.backend.state().getAsJsonArray("posts");
        int before = posts.size();

        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        Activity publish = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), PublishActivity.class)
                .putExtra("circleId", "11"));
        addLink(publish, "快来看看");
        // The sheet is closed before the toast is read.
        AppDriver.waitFor("the refusal", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("链接解析失败，请检查链接", ShadowToast.getTextOfLatestToast());
        // a page without a title can't be parsed: the post goes without a link
        addLink(publish, link.replace("/live", "/untitled"));
        AppDriver.waitFor("the parse error", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("链接解析出错，请稍后再试", ShadowToast.getTextOfLatestToast());
        post(publish, "没有链接");
        AppDriver.waitFor("the post", () -> posts.size() == before + 1);
        // The post with no link is stored with share type 0 and an empty share title.
        assertEquals(0, posts.get(before).getAsJsonObject().get("shareType").getAsInt());
        assertEquals("", posts.get(before).getAsJsonObject().get("shareTitle").getAsString());

        // A new publish page is opened for the post that carries the link.
        Activity second = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), PublishActivity.class)
                .putExtra("circleId", "11"));
        addLink(second, link);
        // The card becomes visible only after the page has been fetched and its title parsed.
        AppDriver.waitFor("the link card", () -> second.findViewById(R.id.ll_link_content).getVisibility() == View.VISIBLE);
        assertEquals("安然巡演现场", ((TextView) second.findViewById(R.id.tv_link_title)).getText().toString());

        post(second, "巡演视频");
        AppDriver.waitFor("the post", () -> posts.size() == before + 2);
        JsonObject post = posts.get(before + 1).getAsJsonObject();
        // Share type 1, the page title and the pasted URL are stored with the post.
        assertEquals(1, post.get("shareType").getAsInt());
        assertEquals("安然巡演现场", post.get("shareTitle").getAsString());
        assertEquals(link, post.get("shareUrl").getAsString());
    }
}
