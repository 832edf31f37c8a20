/*
 * Puts a small round count label over the top-right corner of another view. The constructor moves
 * that view into a new FrameLayout and puts the FrameLayout in the parent at the same index, with
 * the same layout params, then stacks the badge on top. Because the constructor does this
 * wrapping, the target must already have a parent when it runs. setBadgeMargin relies on the
 * FrameLayout params set in the constructor, and show and hide only switch the badge's own
 * visibility.
 */
package com.landavan.imagepicker.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A small red count badge on the top right corner of a target view. The target is wrapped in a
 * FrameLayout that takes its place (and visibility) in the parent; the badge starts hidden.
 */
public class BadgeView extends TextView {

    public BadgeView(Context context, View target) {
        super(context);
        // Sizes are given in dp and turned into pixels with the screen density; at density 2, the
        // 3 dp padding becomes 6 px and the 16 dp minimum becomes 32 px.
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(Color.RED);
        setBackground(background);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        int padding = (int) (3 * density);
        setPadding(padding, 0, padding, 0);
        setMinWidth((int) (16 * density));
        setMinHeight((int) (16 * density));
        setVisibility(GONE);

        // The index and params are read before the target is removed, so the container takes the
        // same slot and the same size rules; a target with no parent makes indexOfChild throw.
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams targetParams = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout container = new FrameLayout(context);
        container.setVisibility(target.getVisibility());
        container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        parent.addView(container, index, targetParams);
    }

    /**
     * Distance in dp of the badge from the container's top and right edges.
     */
    public void setBadgeMargin(int margin) {
        // Works only after the constructor has added the badge to the container, because the cast
        // expects FrameLayout params; a margin of 4 at density 2 gives 8 px from the top and right
        // edges.
        int px = (int) (margin * getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        params.setMargins(0, px, px, 0);
        setLayoutParams(params);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
