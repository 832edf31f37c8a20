/*
 * Shows the first-start guide as a ViewPager of plain text pages. The page texts come from the
 * R.array.array_guide string array. Only the last page responds to taps. A tap there records that
 * the guide was seen, opens the main screen and closes this one.
 */
package com.dorrivex.moduo.ui.login.guide;

import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrivex.baselibrary.base.databinding.DataBindingActivity;
import com.dorrivex.baselibrary.utils.SPUtil;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.Constants;
import com.dorrivex.reslibrary.databinding.ActivityGuideBinding;

/**
 * The guide of the first start: a few pages to swipe through; tapping the last one marks the
 * first start done and opens the main screen.
 */
public class GuideActivity extends DataBindingActivity<ActivityGuideBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return null;
    }

    @Override
    protected void initialize() {
        // One page is built per array entry. An empty array gives a pager with nothing to tap, so
        // the guide cannot be left this way.
        String[] pages = getResources().getStringArray(R.array.array_guide);
        binding.mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its own TextView, which instantiateItem returns.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(GuideActivity.this);
                page.setGravity(Gravity.CENTER);
                page.setTextSize(22);
                page.setText(pages[position]);
                // Only the last index gets a listener. With 3 entries, only position 2 leads on.
                if (position == pages.length - 1) {
                    page.setOnClickListener(v -> enterMain());
                }
                // The pager adds its views itself. destroyItem must remove the same view.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    private void enterMain() {
        // Writing false here makes SplashActivity send later starts to the ad splash instead of
        // the guide.
        SPUtil.put(Constants.ISFIRST_INSTALL, false);
        openActivity("/home/main");
        finish();
    }
}
