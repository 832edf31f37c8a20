package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Stand-in for the youth Banner library's page animations (com.youth.banner, not served here):
 * Default is the ViewPager's plain slide.
 */
public class Transformer {

    /**
     * Only Default exists here, while the library offers many more page animations.
     */
    public static final Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    public static class DefaultTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View page, float position) {
        }
    }
}
