/*
 * Puts a FrameLayout in the target's place in the view tree. The frame holds the target and this
 * text view, pinned over the target's top-right corner, and visibility and margins then place the
 * badge.
 */
package com.dorrivex.reslibrary.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A badge (e.g. a red dot) pinned to the top right corner of a target view. The target is wrapped
 * in a frame that also holds the badge; the badge starts hidden.
 */
public class BadgeView extends AppCompatTextView {

    public BadgeView(Context context, View target) {
        super(context);
        setVisibility(GONE);
        // The target must already sit in a ViewGroup; its slot and layout params are read before
        // it is taken out.
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams targetParams = target.getLayoutParams();
        // A view may have only one parent, so the target must leave before the frame can adopt it.
        parent.removeView(target);
        FrameLayout frame = new FrameLayout(context);
        // the badge may stick out of the target (negative margins)
        frame.setClipChildren(false);
        parent.setClipChildren(false);
        // The frame takes the target's index and params, so the parent lays it out where the
        // target was.
        parent.addView(frame, index, targetParams);
        frame.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        frame.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.RIGHT));
    }

    /**
     * Distances in pixels from the target's right and top edges; negative ones move the badge
     * outwards.
     */
    public void setBadgeMargin(int horizontal, int vertical) {
        // These are FrameLayout params because the constructor added the badge to the frame; e.g.
        // (-10, -10) moves it 10 px past both edges.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        lp.rightMargin = horizontal;
        lp.topMargin = vertical;
        setLayoutParams(lp);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
