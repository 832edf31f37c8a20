/*
 * Positions and scales the child of a CoordinatorLayout as vertical nested scrolls arrive. On the
 * first vertical nested scroll start it records the child's Y once; each pre-scroll then moves and
 * widens the child by the ratio of its current Y to that recorded Y. onStartNestedScroll has to
 * run before onNestedPreScroll so that targetY holds a real position.
 */
package com.dorrivex.reslibrary.behavior;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import com.dorrivex.baselibrary.utils.L;

/**
 * 记录一次，子view开始的坐标
 */
public class FadeBehavior extends CoordinatorLayout.Behavior<View> {
	public static final String TAG = "FadeBehavior";

	private static final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();

	private float viewY;
	private float targetY = -1; // -1 表示尚未记录
	private boolean isAnimate;

	public FadeBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
		L.d(TAG, "FadeBehavior");
	}

	/**
	 * @param nestedScrollAxes
	 *      竖向滚动ViewCompat.SCROLL_AXIS_VERTICAL
	 *      水平滚动ViewCompat.SCROLL_AXIS_HORIZONTAL
	 *      无SCROLL_AXIS_NONE
	 */
	@Override
	public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
		//只监听子view是否垂直滚动
		L.d(TAG, "scaleY0");
		// The position is taken only on the first start, so every later scroll measures against
		// the child's original Y rather than where it was moved to.
		if (targetY == -1) targetY = child.getY();
		// The axes value is a bitmask, so this accepts any start that includes the vertical axis.
		return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
	}

	@Override
	public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed) {
		L.d(TAG, "dy" + dy);
		// Skips the update when the recorded Y is zero, which would otherwise divide by zero
		// below.
		if (targetY == 0) return;
		// Example: targetY 200 and the child now at 100 give scaleY 0.5, so the child is moved to
		// Y 50 and scaled to 1.5 in X. The moved Y then feeds the next call's ratio.
		float scaleY = child.getY() / targetY;
		child.setY(100 * (1 - scaleY));
		child.setScaleX(2 - scaleY);
		child.setScaleX(2 - scaleY);
		if (dy >= 0 && !isAnimate && child.getVisibility() == View.VISIBLE) {
			//down

		} else if (dy < 0 && !isAnimate && child.getVisibility() == View.GONE) {
			//up

		}
	}


	public OnFadeChangeListener onFadeChangeListener;

	/**
	 * 添加监听
	 *
	 * @param onFadeChangeListener 监听
	 */
	public void setOnFadeChangeListener(OnFadeChangeListener onFadeChangeListener) {
		this.onFadeChangeListener = onFadeChangeListener;
	}

	/**
	 * 改变派遣监听
	 */
	public interface OnFadeChangeListener {
		/**
		 * 用于处理拖动派遣
		 *
		 * @param fraction 改变比例
		 */
		void onFade(float fraction);
	}
}
