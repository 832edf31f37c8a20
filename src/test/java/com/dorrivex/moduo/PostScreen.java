/*
 * Static helpers that drive the post-detail screen under Robolectric. They seed comments into the
 * backend state, start the screen by its ARouter route, find rows of its comment list, and work
 * its bottom menus and confirm dialogs. Starting goes open, then started, then next. Each step
 * calls AppDriver.idle before reading, so the work posted by the last click has run. Dialogs are
 * found among the activity's support fragments, and menu, pick and confirm only accept one whose
 * dialog is actually showing.
 */
package com.dorrivex.moduo;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.moduo.ui.community.postdetail.PostCommentAdapter;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.dorrivex.reslibrary.widget.BottomListDialog;
import com.dorrivex.reslibrary.widget.PromptDialogFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The post screen (/community/post_detail) as a user works it: its comment list, its bottom menus
 * and confirm dialogs.
 */
final class PostScreen {

    private PostScreen() {
    }

    static void signIn(String openid) {
        // Blocks on the first emission of the login call and saves its data as the current user.
        // Every test here fills the other parameters with empty strings, 1 and 0.
        UserBean.saveUser(RetrofitManager.getLoginService().login(openid, "", "", "", 1, 0).blockingFirst().data);
    }

    /** Adds a comment to the server (markId "" for a top comment). */
    static void addComment(Backend backend, String postId, String replyId, String userId, String markId, String content, long time) {
        // Every field is a string except createTime, a time in milliseconds, and praises, an empty
        // array. pId is always "0", and the finished object is appended to the backend's
        // postComments array.
        JsonObject c = new JsonObject();
        c.addProperty("replyId", replyId);
        c.addProperty("postId", postId);
        c.addProperty("pId", "0");
        c.addProperty("markId", markId);
        c.addProperty("userId", userId);
        c.addProperty("content", content);
        c.addProperty("images", "");
        c.addProperty("createTime", time);
        c.add("praises", new JsonArray());
        backend.state().getAsJsonArray("postComments").add(c);
    }

    /** Opens the post by its route and waits until its header shows the title. */
    static FragmentActivity open(String postId) {
        ARouter.getInstance().build("/community/post_detail").withString("postId", postId).navigation();
        return started("the post");
    }

    /** Builds the post screen last started, once its header shows the title. */
    static FragmentActivity started(String what) {
        // A non-empty tv_title in row 0 means the post's header data has been bound, not merely
        // that the list is laid out.
        FragmentActivity screen = next();
        RecyclerView list = list(screen);
        AppDriver.waitFor(what, () -> list.findViewHolderForAdapterPosition(0) != null
                && ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().length() > 0);
        return screen;
    }

    /** Builds the activity last started. */
    static FragmentActivity next() {
        // Idles first so a start posted by the route or by a click is recorded.
        // getNextStartedActivity removes that intent from the queue, so each call builds the next
        // activity that was started.
        AppDriver.idle();
        return (FragmentActivity) AppDriver.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    static RecyclerView list(FragmentActivity screen) {
        // Looked up inside mSwipeRefreshLayout, so the comment list is found rather than another
        // view with the mRecyclerView id, which the bottom menu also uses.
        return screen.findViewById(R.id.mSwipeRefreshLayout).findViewById(R.id.mRecyclerView);
    }

    static PostCommentAdapter comments(FragmentActivity screen) {
        return (PostCommentAdapter) list(screen).getAdapter();
    }

    /** The row of the adapter position, scrolled into view. */
    static RecyclerView.ViewHolder row(FragmentActivity screen, int position) {
        RecyclerView list = list(screen);
        // Scrolls first because a RecyclerView only binds rows near its visible area. A position
        // past the end never gets a holder, so the wait below never passes.
        list.scrollToPosition(position);
        AppDriver.waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Taps the entry at index of the bottom menu that is showing. */
    static void pick(FragmentActivity screen, int index) {
        RecyclerView items = dialog(screen, BottomListDialog.class).getDialog().findViewById(R.id.mRecyclerView);
        AppDriver.waitFor("menu entry " + index, () -> items.findViewHolderForAdapterPosition(index) != null);
        items.findViewHolderForAdapterPosition(index).itemView.performClick();
        // Idles after the tap so whatever the entry starts, such as the next screen or a confirm
        // dialog, is in place before the caller goes on.
        AppDriver.idle();
    }

    /** The texts of the bottom menu that is showing. */
    static List<String> menu(FragmentActivity screen) {
        return AppDriver.texts(dialog(screen, BottomListDialog.class).getDialog().findViewById(R.id.mRecyclerView));
    }

    /** Answers yes in the confirm dialog. */
    static void confirm(FragmentActivity screen) {
        dialog(screen, PromptDialogFragment.class).getDialog().findViewById(R.id.tv_positive).performClick();
        AppDriver.idle();
    }

    private static DialogFragment dialog(FragmentActivity screen, Class<? extends DialogFragment> type) {
        // Idles so that a dialog just requested is attached. The first fragment of the type whose
        // dialog is showing is returned; if there is none, an AssertionError names the type.
        AppDriver.idle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not showing");
    }
}
