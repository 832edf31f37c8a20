package com.oushangfeng.marqueelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

/**
 * Stand-in for MarqueeLayoutLibrary's MarqueeLayout (com.oushangfeng.marqueelayout), which no
 * registry here serves: after start() shows the adapter's items one after another, each switch
 * every switchTime ms sliding the next item in from the side given by orientation (up, down,
 * left, right) in scrollTime ms, with a fade and/or zoom when enabled.
 */
public class MarqueeLayout extends FrameLayout {

    private static final int UP = 1, DOWN = 2, RIGHT = 4;

    private final int mSwitchTime;
    private final int mScrollTime;
    private final int mOrientation;
    private final boolean mAlphaAnim;
    private final boolean mScaleAnim;
    private MarqueeLayoutAdapter<?> mAdapter;
    /** The shown item's view and the one the next item comes in on. */
    private final View[] mViews = new View[2];
    private int mShown;
    private int mPosition;
    private boolean mStarted;

    private final Runnable mSwitch = new Runnable() {
        @Override
        public void run() {
            showNext();
            postDelayed(this, mSwitchTime);
        }
    };

    public MarqueeLayout(Context context) {
        this(context, null);
    }

    public MarqueeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MarqueeLayout);
        mSwitchTime = a.getInt(R.styleable.MarqueeLayout_switchTime, 2500);
        mScrollTime = a.getInt(R.styleable.MarqueeLayout_scrollTime, 500);
        mOrientation = a.getInt(R.styleable.MarqueeLayout_orientation, UP);
        mAlphaAnim = a.getBoolean(R.styleable.MarqueeLayout_enableAlphaAnim, false);
        mScaleAnim = a.getBoolean(R.styleable.MarqueeLayout_enableScaleAnim, false);
        a.recycle();
    }

    public void setAdapter(MarqueeLayoutAdapter<?> adapter) {
        removeCallbacks(mSwitch);
        removeAllViews();
        mAdapter = adapter;
        mShown = 0;
        mPosition = 0;
        if (adapter.getItemCount() == 0) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < mViews.length; i++) {
            mViews[i] = inflater.inflate(adapter.getItemLayoutId(), this, false);
            addView(mViews[i]);
        }
        mViews[1].setVisibility(INVISIBLE);
        adapter.bindView(mViews[0], 0);
    }

    public void start() {
        mStarted = true;
        removeCallbacks(mSwitch);
        if (mAdapter != null && mAdapter.getItemCount() > 1) {
            postDelayed(mSwitch, mSwitchTime);
        }
    }

    private void showNext() {
        mPosition = (mPosition + 1) % mAdapter.getItemCount();
        final View out = mViews[mShown];
        mShown = 1 - mShown;
        View in = mViews[mShown];
        mAdapter.bindView(in, mPosition);

        // the next item comes in from the side the items move away from
        boolean vertical = mOrientation == UP || mOrientation == DOWN;
        float distance = vertical ? getHeight() : getWidth();
        if (mOrientation == DOWN || mOrientation == RIGHT) {
            distance = -distance;
        }
        float scale = mScaleAnim ? 0.5f : 1f;
        in.setTranslationX(vertical ? 0 : distance);
        in.setTranslationY(vertical ? distance : 0);
        in.setAlpha(mAlphaAnim ? 0f : 1f);
        in.setScaleX(scale);
        in.setScaleY(scale);
        in.setVisibility(VISIBLE);
        in.animate().translationX(0).translationY(0).alpha(1f).scaleX(1f).scaleY(1f)
                .setDuration(mScrollTime).start();

        ViewPropertyAnimator leave = out.animate().alpha(mAlphaAnim ? 0f : 1f).scaleX(scale).scaleY(scale);
        leave = vertical ? leave.translationY(-distance) : leave.translationX(-distance);
        leave.withEndAction(() -> out.setVisibility(INVISIBLE)).setDuration(mScrollTime).start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mStarted) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mSwitch);
        super.onDetachedFromWindow();
    }
}
