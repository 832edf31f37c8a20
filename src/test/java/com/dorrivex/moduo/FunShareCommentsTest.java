/*
 * Exercises the comment screen of fun share 901 for a signed-in user. It waits for the one
 * existing comment, posts a new one, likes the older comment, and deletes the new one through the
 * bottom menu and a confirm dialog. Each step is checked twice: once in the adapter's data and
 * once in the backend's funShareComments array, found by content through stored. dialog idles the
 * main looper before searching the fragment manager, because a shown dialog fragment is attached
 * only after its pending transaction runs.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.moduo.ui.comment.funshare.FunShareCommentAdapter;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.dorrivex.reslibrary.widget.BottomListDialog;
import com.dorrivex.reslibrary.widget.PromptDialogFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * A fun share's comments are listed; a signed-in user adds a comment, likes another one
 * and deletes their own, and the server keeps each change.
 */
@RunWith(RobolectricTestRunner.class)
public class FunShareCommentsTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Finds a stored comment by its text and returns null when none matches; the deletion wait
     * uses that null as its signal. With duplicate texts, the first in array order wins.
     */
    private JsonObject stored(String content) {
        for (JsonElement c : app.backend.state().getAsJsonArray("funShareComments")) {
            if (c.getAsJsonObject().get("content").getAsString().equals(content)) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T dialog(Activity screen, Class<T> type) {
        AppDriver.idle();
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void commentLikeAndDelete() {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        ARouter.getInstance().build("/comment/funshare").withInt("id", 901).navigation();
        Activity comments = app.next();
        RecyclerView list = comments.findViewById(R.id.mRecyclerView);
        FunShareCommentAdapter adapter = (FunShareCommentAdapter) list.getAdapter();
        // Exactly one comment exists before the test adds any.
        AppDriver.waitFor("the comments", () -> adapter.getData().size() == 1);
        assertEquals("好棒", adapter.getData().get(0).getContent());

        comments.findViewById(R.id.tv_comment).performClick();
        ((EditText) comments.findViewById(R.id.edt_comment)).setText("我也觉得");
        comments.findViewById(R.id.tv_send).performClick();
        AppDriver.waitFor("the new comment", () -> adapter.getData().size() == 2);
        // The new comment lands at index 0, so the list shows newest first and the older comment
        // moves to row 1.
        assertEquals("我也觉得", adapter.getData().get(0).getContent());
        // The stored record's starShareId must equal the id 901 that was passed to the screen.
        assertEquals(901, stored("我也觉得").get("starShareId").getAsInt());

        // Row 1 now holds the older comment, so this likes that comment and not the test user's
        // own.
        list.getChildAt(1).findViewById(R.id.ll_praise).performClick();
        // The praises array is taken once from the backend state and polled afterwards. The wait
        // can only succeed if the backend grows this same array object in place.
        JsonArray praises = stored("好棒").getAsJsonArray("praises");
        AppDriver.waitFor("the like", () -> praises.size() == 1);
        // The praise holds the liker's id "1", which is the user the login returned.
        assertEquals("1", praises.get(0).getAsString());
        // The count text is the second child of the like button's layout. It must read 1 once the
        // reply updates the row.
        AppDriver.waitFor("the like shown", () -> "1".equals(((TextView) ((android.view.ViewGroup) list.getChildAt(1)
                .findViewById(R.id.ll_praise)).getChildAt(1)).getText().toString()));

        list.getChildAt(0).findViewById(R.id.img_comment).performClick();
        // The comment icon of row 0, the test's own comment, opens a BottomListDialog. Its first
        // choice must be the delete option.
        View firstChoice = ((RecyclerView) dialog(comments, BottomListDialog.class).getView().findViewById(R.id.mRecyclerView)).getChildAt(0);
        assertEquals("删除", ((TextView) firstChoice).getText().toString());
        firstChoice.performClick();
        // Confirming the prompt sends the deletion. The test then waits for both the server record
        // and the adapter row to disappear.
        dialog(comments, PromptDialogFragment.class).getView().findViewById(R.id.tv_positive).performClick();
        AppDriver.waitFor("the deletion", () -> stored("我也觉得") == null);
        AppDriver.waitFor("the list without it", () -> adapter.getData().size() == 1);
    }
}
