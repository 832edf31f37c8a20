/*
 * Hosts FunShareFragment for the star in circleId under a toolbar with a back button and title,
 * and hands every activity result to that fragment.
 */
package com.dorrivex.moduo.ui.community.funshare;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.R;

/**
 * 趣分享: the fun shares of one star, listed by FunShareFragment.
 */
@Route(path = "/community/funshare")
public class FunShareActivity extends AppCompatActivity {

    @Autowired
    int circleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills circleId from the intent before it is passed to the fragment.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_fragment_host);
        CommonToolbar toolbar = findViewById(R.id.mToolbar);
        toolbar.setBackButton(R.mipmap.back2);
        toolbar.setToolbarTitle(R.string.star_funshare_title);
        // After a recreation the fragment manager restores the list itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_container, FunShareFragment.newInstance(circleId))
                    .commit();
        }
    }

    /**
     * The list opens a share's detail through ARouter from this activity, so the praise count it
     * returns is handed on to the list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever fragment sits in content_container gets the result, whatever its request code.
        getSupportFragmentManager().findFragmentById(R.id.content_container).onActivityResult(requestCode, resultCode, data);
    }
}
