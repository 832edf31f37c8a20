package com.dorrivex.reslibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The seat map of the seat selection page; the page gives it nothing to show yet.
 */
public class SeatTableView extends View {

    public SeatTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
