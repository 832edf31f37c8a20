/*
 * A plain View subclass whose constructor only passes the context and attributes to View, so it
 * draws nothing of its own.
 */
package com.dorrivex.reslibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The picture banner of an album page; the page gives it nothing to show yet.
 */
public class BannerView extends View {

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
