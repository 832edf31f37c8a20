/*
 * Both constructors only pass through to NoScrollViewPager; the two-argument one is the
 * constructor a layout inflater calls with the view's XML attributes.
 */
package com.dorrivex.emojicon.emotionkeyboardview;

import android.content.Context;
import android.util.AttributeSet;

import com.dorrivex.baselibrary.widget.NoScrollViewPager;

/**
 * The emoji pages: a ViewPager that pages only through setCurrentItem, never by swiping.
 */
public class NoHorizontalScrollerViewPager extends NoScrollViewPager {

    public NoHorizontalScrollerViewPager(Context context) {
        super(context);
    }

    public NoHorizontalScrollerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
