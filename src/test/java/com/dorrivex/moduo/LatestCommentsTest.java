/*
 * Checks the paged comment list of article 101. The first test adds ten comments to the backend
 * state before the screen opens, each a minute older than the one before. Together with the
 * article's stored comments, the list then needs two pages. The second test posts one comment with
 * two photo addresses through the service the comment screen uses. It then checks that the first
 * row's image adapter holds both addresses and shows both images.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorrivex.moduo.ui.comment.LastestCommentsActivity;
import com.dorrivex.moduo.ui.comment.NewsCommentAdapter;
import com.dorrivex.reslibrary.Constants;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * All comments of an article, newest first, ten a page; scrolling down loads the rest; a
 * comment shows each of its photos.
 */
@RunWith(RobolectricTestRunner.class)
public class LatestCommentsTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void commentsComePageByPage() {
        // The state is changed before the screen starts, so the first request already sees the
        // added comments.
        JsonArray comments = app.backend.state().getAsJsonArray("newsComments");
        long now = System.currentTimeMillis();
        for (int i = 1; i <= 10; i++) {
            // Comment i is made i minutes before now. For example, i = 3 gives replyId 603 and a
            // createTime 180000 ms before now.
            comments.add(new Gson().fromJson("{replyId:'" + (600 + i) + "',newsId:'101',pid:'0',markId:'',userId:'3',content:'评论 "
                    + i + "',images:'',createTime:" + (now - 60000L * i) + ",praises:[]}", JsonObject.class));
        }
        Activity screen = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), LastestCommentsActivity.class)
                .putExtra("news_id", "101"));
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        NewsCommentAdapter adapter = (NewsCommentAdapter) list.getAdapter();
        AppDriver.waitFor("the first page", () -> adapter.getData().size() == 10);
        // Newest first: row 0 holds the comment from one minute ago, and row 9 the one from ten
        // minutes ago.
        assertEquals("评论 1", adapter.getItem(0).getContent());
        assertEquals("评论 10", adapter.getItem(9).getContent());

        // Scrolling to the last item triggers loading of the next page.
        list.scrollToPosition(adapter.getItemCount() - 1);
        // The count of 12 means the second page adds the two comments that were already stored for
        // the article.
        AppDriver.waitFor("the second page", () -> adapter.getData().size() == 12);
        assertEquals("好看", adapter.getItem(10).getContent());
        assertEquals("期待!", adapter.getItem(11).getContent());
        // A reply comes nested under its comment through getReplyIds, not as a row of its own.
        assertEquals("我也是", adapter.getItem(11).getReplyIds().get(0).getContent());
    }

    @Test
    public void aCommentsTwoPhotosBothShow() {
        // The addresses use RetrofitManager's image host, so they can be compared with what the
        // adapter receives.
        List<String> photos = Arrays.asList(RetrofitManager.getImageUrl() + "/img/upload/1_N4_a.png",
                RetrofitManager.getImageUrl() + "/img/upload/2_N4_b.png");
        // sent as the comment screen sends it: the uploaded addresses as a JSON array
        RetrofitManager.getHomeSerVice().comment(Constants.API_VERSION, "101", "两张照片", new Gson().toJson(photos),
                "0", "1", "", "", 1, 10).blockingFirst();
        Activity screen = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), LastestCommentsActivity.class)
                .putExtra("news_id", "101"));
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // The view holder exists only once the row is laid out, so the wait is on it rather than
        // on the adapter data.
        AppDriver.waitFor("the comment", () -> list.findViewHolderForAdapterPosition(0) != null);
        NewsCommentAdapter.ViewHolder row = (NewsCommentAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("两张照片", ((NewsCommentAdapter) list.getAdapter()).getItem(0).getContent());
        // The nested image adapter gets the addresses unchanged and in order.
        assertEquals(photos, row.imgAdapter.getData());
        RecyclerView shown = row.itemView.findViewById(R.id.imageRecyclerView);
        // Both image rows must be laid out and visible, not merely present in the data.
        AppDriver.waitFor("both photos", () -> shown.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            assertEquals(View.VISIBLE, shown.getChildAt(i).findViewById(R.id.img).getVisibility());
        }
    }
}
