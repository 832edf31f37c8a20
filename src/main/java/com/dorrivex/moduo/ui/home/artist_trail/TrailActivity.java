/*
 * Hosts TrailFragment for the circle given by circleId. It injects the Intent extras, inflates the
 * shared fragment-host layout and sets the toolbar's back icon and title. On the first creation
 * only, it adds the fragment to content_container.
 */
package com.dorrivex.moduo.ui.home.artist_trail;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.R;

/**
 * 明星行程: one star's trail timeline, shown by TrailFragment.
 */
@Route(path = "/home/artist_trail")
public class TrailActivity extends AppCompatActivity {

    @Autowired
    int circleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before newInstance below, otherwise circleId would still be 0 when the
        // fragment is built.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_fragment_host);
        CommonToolbar toolbar = findViewById(R.id.mToolbar);
        toolbar.setBackButton(R.mipmap.back2);
        toolbar.setToolbarTitle(R.string.star_trail);
        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_container, TrailFragment.newInstance(circleId))
                    .commit();
        }
    }
}
