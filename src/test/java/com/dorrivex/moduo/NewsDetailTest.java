/*
 * Opens the news detail screen twice without signing in, first for article 102 and then for
 * article 101. It checks both what the screen shows and what the backend's JSON state holds. Each
 * screen is started directly by an Intent carrying the news_id extra. The AppDriver field is
 * shared by the test, and tearDown stops it.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dorrivex.moduo.ui.comment.NewsCommentAdapter;
import com.dorrivex.moduo.ui.home.news.NewsAdapter;
import com.dorrivex.moduo.ui.home.newsdetail.NewsDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * A news article, read by a guest, shows the server's text, related news and hot
 * comments, and counts the read.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void articleShowsItsRecommendationsAndHotComments() {
        Activity detail = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class)
                .putExtra("news_id", "102"));
        RecyclerView recommends = detail.findViewById(R.id.mRecommendRecyclerView);
        // The related title "推荐资讯 2" turning up in the view tree marks the article as loaded. The
        // read count and the adapter checks below depend on that.
        AppDriver.waitFor("the article", () -> AppDriver.texts(detail.getWindow().getDecorView()).contains("推荐资讯 2"));
        // Reads entry 1 of the backend's news array. The key must be spelled readQauntiry exactly
        // as the state stores it, and 108 is the value expected once this visit has been counted.
        assertEquals(108, app.backend.state().getAsJsonArray("news").get(1).getAsJsonObject().get("readQauntiry").getAsInt());
        NewsAdapter related = (NewsAdapter) recommends.getAdapter();
        assertEquals(3, related.getData().size());
        assertEquals("推荐资讯 1", related.getItem(0).getTitle());
        // Article 102 brings no hot comments, so its comment block is expected to stay GONE.
        assertEquals(RecyclerView.GONE, detail.findViewById(R.id.comment_ll).getVisibility());

        Activity other = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class)
                .putExtra("news_id", "101"));
        RecyclerView hot = other.findViewById(R.id.mCommentRecyclerView);
        // Waits until the hot comment adapter of the second screen holds exactly two items before
        // any of them is read.
        AppDriver.waitFor("the hot comments", () -> hot.getAdapter().getItemCount() == 2);
        assertEquals("好看", ((NewsCommentAdapter) hot.getAdapter()).getItem(0).getContent());
        // findViewHolderForAdapterPosition gives null for a row that is not bound. This line
        // relies on both comment rows being laid out once the adapter counts two.
        TextView second = hot.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_emojicon);
        assertEquals("期待!", second.getText().toString());
    }
}
