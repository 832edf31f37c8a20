/*
 * Signs in, opens post 205, and picks the report entry from its toolbar menu, which starts the
 * report screen. It chooses the fourth reason, types a note and submits, then waits for the screen
 * to finish. Exactly one report must be stored, and it must carry the post id, the reason, both
 * users and the note.
 */
package com.dorrivex.moduo;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * Someone else's post is reported from its menu; the report screen sends the reason and
 * the note, the server stores it and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void postIsReported() {
        PostScreen.signIn("wx-openid-1");
        FragmentActivity post = PostScreen.open("205");
        post.findViewById(R.id.img_toolbar_right).performClick();
        // The entry at index 2 of the menu on someone else's post is 举报.
        assertEquals("举报", PostScreen.menu(post).get(2));
        PostScreen.pick(post, 2);

        // Picking the entry starts the report screen, which is built here.
        FragmentActivity report = PostScreen.next();
        RecyclerView reasons = report.findViewById(R.id.mRecyclerView);
        AppDriver.waitFor("the reasons", () -> reasons.findViewHolderForAdapterPosition(3) != null);
        assertEquals("政治敏感", AppDriver.texts(reasons.findViewHolderForAdapterPosition(3).itemView).get(0));
        // The reason at index 3, 政治敏感, is expected to be sent as informType 4.
        reasons.findViewHolderForAdapterPosition(3).itemView.performClick();
        ((EditText) report.findViewById(R.id.edt_content)).setText("不实信息");
        report.findViewById(R.id.tv_submit).performClick();
        AppDriver.waitFor("the report sent", report::isFinishing);

        assertEquals(1, app.backend.state().getAsJsonArray("reports").size());
        JsonObject sent = app.backend.state().getAsJsonArray("reports").get(0).getAsJsonObject();
        assertEquals("205", sent.get("relationId").getAsString());
        assertEquals(4, sent.get("informType").getAsInt());
        assertEquals(2, sent.get("relationType").getAsInt());
        // userId 1 is the signed-in account, and reportedUserId 2 is the author of post 205.
        // relationType 2 goes with the post id in relationId.
        assertEquals("1", sent.get("userId").getAsString());
        assertEquals("2", sent.get("reportedUserId").getAsString());
        assertEquals("不实信息", sent.get("content").getAsString());
    }
}
