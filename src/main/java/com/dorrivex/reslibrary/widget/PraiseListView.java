/*
 * An empty LinearLayout subclass whose constructor only passes the context and attributes on, so
 * it shows nothing unless children are added.
 */
package com.dorrivex.reslibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row of who praised a comment; the comment lists give it nothing to show yet, so it takes no
 * space.
 */
public class PraiseListView extends LinearLayout {

    public PraiseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
