package com.youth.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the youth Banner library (com.youth.banner 1.4), which no registry here serves:
 * start() shows the images as ViewPager pages made and filled by the ImageLoaderInterface, with a
 * row of dots for style 1 (placed left, centre or right by indicator gravity 5, 6 or 7); auto-play
 * turns to the next page every two seconds until stopAutoPlay; a tap reports the page's position.
 */
public class Banner extends FrameLayout {

    private static final int CIRCLE_INDICATOR = 1;
    private static final int LEFT = 5, RIGHT = 7;
    private static final int DELAY = 2000;

    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    private int mBannerStyle;
    private ImageLoaderInterface mImageLoader;
    private List<?> mImages = Collections.emptyList();
    private OnBannerListener mListener;
    private int mPageCount;

    private final Runnable mAutoPlay = new Runnable() {
        @Override
        public void run() {
            // Going from the last page back to 0 scrolls back across every page, while the
            // library's Banner adds a copy at each end so play keeps moving one way.
            mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mPageCount);
            postDelayed(this, DELAY);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        // No XML attributes are read here, so the library's delay and indicator settings from
        // layouts have no effect.
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.setMargins(dp(10), 0, dp(10), dp(10));
        addView(mIndicator, params);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    public Banner setBannerStyle(int bannerStyle) {
        mBannerStyle = bannerStyle;
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> images) {
        mImages = images;
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            mViewPager.setPageTransformer(true, transformer.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public Banner setIndicatorGravity(int gravity) {
        LayoutParams params = (LayoutParams) mIndicator.getLayoutParams();
        params.gravity = Gravity.BOTTOM | (gravity == LEFT ? Gravity.LEFT : gravity == RIGHT ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL);
        mIndicator.setLayoutParams(params);
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    public Banner start() {
        stopAutoPlay();
        final List<View> pages = new ArrayList<>();
        final OnBannerListener listener = mListener;
        for (int i = 0; i < mImages.size(); i++) {
            View page = mImageLoader.createImageView(getContext());
            if (page instanceof ImageView) {
                ((ImageView) page).setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            mImageLoader.displayImage(getContext(), mImages.get(i), page);
            final int position = i;
            if (listener != null) {
                page.setOnClickListener(v -> listener.OnBannerClick(position));
            }
            pages.add(page);
        }
        mPageCount = pages.size();
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });

        mIndicator.removeAllViews();
        // Only style 1 gets dots here, and the library's title and number styles show nothing.
        if (mBannerStyle == CIRCLE_INDICATOR && mPageCount > 1) {
            for (int i = 0; i < mPageCount; i++) {
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                View view = new View(getContext());
                view.setBackground(dot);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
                params.setMargins(dp(3), 0, dp(3), 0);
                mIndicator.addView(view, params);
            }
        }
        selectDot(0);
        startAutoPlay();
        return this;
    }

    public void startAutoPlay() {
        removeCallbacks(mAutoPlay);
        if (mPageCount > 1) {
            postDelayed(mAutoPlay, DELAY);
        }
    }

    public void stopAutoPlay() {
        removeCallbacks(mAutoPlay);
    }

    private void selectDot(int position) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            ((GradientDrawable) mIndicator.getChildAt(i).getBackground()).setColor(i == position ? 0xFFFFFFFF : 0x80FFFFFF);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
