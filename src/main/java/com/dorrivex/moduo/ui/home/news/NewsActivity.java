/*
 * Hosts NewsFragment for the news column in column_id. It injects the Intent extras, inflates the
 * shared fragment-host layout and sets the toolbar's back icon and the star_news title. On the
 * first creation only, it adds the fragment in NEWS_TYPE_ARTIST mode.
 */
package com.dorrivex.moduo.ui.home.news;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.R;

/**
 * 新闻圈页面: the news of one star's circle, listed by NewsFragment.
 */
@Route(path = "/home/news")
public class NewsActivity extends AppCompatActivity {

    @Autowired
    String column_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the fragment is built, since injection is what fills column_id.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_fragment_host);
        CommonToolbar toolbar = findViewById(R.id.mToolbar);
        toolbar.setBackButton(R.mipmap.back2);
        toolbar.setToolbarTitle(R.string.star_news);
        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_container, NewsFragment.newInstance(column_id, NewsAdapter.NEWS_TYPE_ARTIST))
                    .commit();
        }
    }
}
