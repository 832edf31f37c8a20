/*
 * Controls the bottom of a screen, trading the soft keyboard for the emoji panel and back, and is
 * set up by a chain of setters that starts with with() and ends with build(). Each switch runs
 * lockContentHeight, then the show or hide step, then unlockContentHeightDelayed. That way the
 * content keeps its pixel height while the keyboard and panel swap, and it gets its own layout
 * back 200 ms later. The panel is sized to the keyboard's last measured height, which
 * getSupportSoftInputHeight stores in preferences whenever it sees the keyboard open. Every bind
 * call must run before the first touch or click, because the handlers use the pager, the recycler
 * view, both buttons and the EditText directly.
 */
package com.dorrivex.emojicon.emotionkeyboardview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorrivex.emojicon.utils.SharedPreferencedUtils;

/**
 * Switches the bottom of a screen between the soft keyboard and the emoji panel (emoji pages and,
 * as the last page, the photo page). While switching, the content view's height is fixed so the
 * screen does not jump.
 */
public class EmotionKeyboard {

    /**
     * Preferences key for the last keyboard height measured; showEmotionLayout falls back to it
     * when the keyboard is closed at the moment of the switch.
     */
    private static final String SOFT_INPUT_HEIGHT = "soft_input_height";
    // the emoji tab the panel last showed, as stored by EmotionMainFragment
    private static final String CURRENT_POSITION_FLAG = "CURRENT_POSITION_FLAG";

    private Activity mActivity;
    private InputMethodManager mInputManager;
    private LinearLayout mEmotionLayout;
    private View mContentView;
    private EditText mEditText;
    private ImageView mPhotoButton;
    private ImageView mEmotionButton;
    private NoHorizontalScrollerViewPager mViewPager;
    private RecyclerView mRecyclerView;
    /**
     * When set, the recycler view shows together with the emoji pages; it is hidden on the photo
     * page whatever this holds.
     */
    private boolean isShowModuoType;

    /**
     * True from the first lockContentHeight until the delayed unlock has run; contentHeight and
     * contentWeight hold the layout values from before that first lock.
     */
    private boolean contentLocked;
    private int contentHeight;
    private float contentWeight;

    private EmotionKeyboard() {
    }

    public static EmotionKeyboard with(Activity activity) {
        EmotionKeyboard keyboard = new EmotionKeyboard();
        keyboard.mActivity = activity;
        keyboard.mInputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        return keyboard;
    }

    public EmotionKeyboard setEmotionView(LinearLayout emotionView) {
        mEmotionLayout = emotionView;
        return this;
    }

    public EmotionKeyboard bindToContent(View contentView) {
        mContentView = contentView;
        return this;
    }

    /**
     * A touch on the EditText while the panel shows brings the keyboard back.
     */
    public EmotionKeyboard bindToEditText(EditText editText) {
        mEditText = editText;
        // Returning false lets the touch still reach the EditText, so it keeps placing the cursor
        // and taking focus.
        mEditText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && mEmotionLayout.isShown()) {
                lockContentHeight();
                hideEmotionLayout(true);
                unlockContentHeightDelayed();
            }
            return false;
        });
        return this;
    }

    public EmotionKeyboard bindToPhotoButton(ImageView photoButton) {
        mPhotoButton = photoButton;
        // The photo page is always the pager's last page, so the pager and its adapter must be set
        // before the first click.
        mPhotoButton.setOnClickListener(v -> onPanelButtonClick(mPhotoButton, mViewPager.getAdapter().getCount() - 1));
        return this;
    }

    public EmotionKeyboard bindToEmotionButton(ImageView emotionButton) {
        mEmotionButton = emotionButton;
        // Reopens on the tab stored under CURRENT_POSITION_FLAG, or on page 0 when nothing is
        // stored yet.
        mEmotionButton.setOnClickListener(v -> onPanelButtonClick(mEmotionButton,
                SharedPreferencedUtils.getInteger(mActivity, CURRENT_POSITION_FLAG, 0)));
        return this;
    }

    public EmotionKeyboard bindEmotionViewPager(NoHorizontalScrollerViewPager viewPager) {
        mViewPager = viewPager;
        return this;
    }

    public EmotionKeyboard bindToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        return this;
    }

    public EmotionKeyboard bindToIsShowModuoType(boolean isShowModuoType) {
        this.isShowModuoType = isShowModuoType;
        return this;
    }

    public EmotionKeyboard build() {
        // ALWAYS_HIDDEN keeps the keyboard closed when the window opens. ADJUST_RESIZE shrinks the
        // window for the keyboard, which is what lets getWindowVisibleDisplayFrame measure it.
        // bindToEditText must come first, because hideSoftInput uses the EditText's window token.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        hideSoftInput();
        return this;
    }

    /**
     * Back closes the panel if it shows.
     *
     * @return true when the back press was used for that
     */
    public boolean interceptBackPress() {
        if (mEmotionLayout.isShown()) {
            hideEmotionLayout(false);
            return true;
        }
        return false;
    }

    public boolean isSoftInputShown() {
        // As a side effect, this also stores the height whenever the keyboard is open.
        return getSupportSoftInputHeight() != 0;
    }

    /**
     * A second click on the button of the page shown goes back to the keyboard; otherwise the
     * panel opens (in place of the keyboard) on the button's page.
     */
    private void onPanelButtonClick(ImageView button, int page) {
        // Three cases. If the panel shows and this button is selected, go back to the keyboard. If
        // the panel shows and the other button is clicked, only the page and the selection change.
        // If the panel is hidden, open it, locking the content only when the keyboard was up,
        // since otherwise nothing resizes.
        if (mEmotionLayout.isShown() && button.isSelected()) {
            lockContentHeight();
            hideEmotionLayout(true);
            unlockContentHeightDelayed();
            return;
        }
        if (!mEmotionLayout.isShown()) {
            if (isSoftInputShown()) {
                lockContentHeight();
                showEmotionLayout();
                unlockContentHeightDelayed();
            } else {
                showEmotionLayout();
            }
        }
        boolean photoPage = button == mPhotoButton;
        mViewPager.setCurrentItem(page, false);
        // For example, the photo button always gives GONE, and the emotion button gives VISIBLE
        // only when isShowModuoType is set.
        mRecyclerView.setVisibility(isShowModuoType && !photoPage ? View.VISIBLE : View.GONE);
        mPhotoButton.setSelected(photoPage);
        mEmotionButton.setSelected(!photoPage);
    }

    private void showEmotionLayout() {
        int softInputHeight = getSupportSoftInputHeight();
        // Never measured and keyboard closed: the fallback is 260 dp in pixels, so at density 3.0
        // the panel gets 780 px.
        if (softInputHeight == 0) {
            softInputHeight = SharedPreferencedUtils.getInteger(mActivity, SOFT_INPUT_HEIGHT,
                    (int) (260 * mActivity.getResources().getDisplayMetrics().density));
        }
        // The height is measured before the keyboard is asked to close, so the panel takes the
        // keyboard's exact place.
        hideSoftInput();
        mEmotionLayout.getLayoutParams().height = softInputHeight;
        mEmotionLayout.setVisibility(View.VISIBLE);
    }

    private void hideEmotionLayout(boolean showSoftInput) {
        if (mEmotionLayout.isShown()) {
            mEmotionLayout.setVisibility(View.GONE);
            // Both selections are cleared, so the next click on either button counts as a first
            // click and opens the panel.
            mEmotionButton.setSelected(false);
            mPhotoButton.setSelected(false);
            if (showSoftInput) {
                showSoftInput();
            }
        }
    }

    /**
     * Fixes the content view at its current height (weight 0 in a LinearLayout).
     */
    private void lockContentHeight() {
        ViewGroup.LayoutParams params = mContentView.getLayoutParams();
        // The original values are saved only on the first lock, so a second lock before the unlock
        // does not save the locked pixel height as the original. Weight 0 makes the fixed height
        // win over the LinearLayout's weight sharing.
        if (!contentLocked) {
            contentHeight = params.height;
            if (params instanceof LinearLayout.LayoutParams) {
                contentWeight = ((LinearLayout.LayoutParams) params).weight;
                ((LinearLayout.LayoutParams) params).weight = 0f;
            }
            contentLocked = true;
        }
        params.height = mContentView.getHeight();
        mContentView.setLayoutParams(params);
    }

    /**
     * Gives the content view its own height back once the keyboard or panel has settled.
     */
    public void unlockContentHeightDelayed() {
        // Posted through the EditText, so it runs on the UI thread after the keyboard or panel has
        // had 200 ms to appear; the contentLocked check makes a second unlock do nothing.
        mEditText.postDelayed(() -> {
            if (contentLocked) {
                ViewGroup.LayoutParams params = mContentView.getLayoutParams();
                params.height = contentHeight;
                if (params instanceof LinearLayout.LayoutParams) {
                    ((LinearLayout.LayoutParams) params).weight = contentWeight;
                }
                mContentView.setLayoutParams(params);
                contentLocked = false;
            }
        }, 200L);
    }

    private void showSoftInput() {
        mEditText.requestFocus();
        // Posted, so the request runs on a later pass of the UI thread, after the focus request.
        mEditText.post(() -> mInputManager.showSoftInput(mEditText, 0));
    }

    private void hideSoftInput() {
        mInputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * Height of the soft keyboard, 0 when it is hidden; a height seen is kept for the panel.
     */
    private int getSupportSoftInputHeight() {
        Rect r = new Rect();
        View decorView = mActivity.getWindow().getDecorView();
        decorView.getWindowVisibleDisplayFrame(r);
        // Root height minus the visible bottom minus the navigation bar: 2340 − 1392 − 0 = 948
        // with the keyboard open. With the keyboard closed and a 126 px bar, 2340 − 2214 − 126 =
        // 0.
        int softInputHeight = decorView.getRootView().getHeight() - r.bottom - getSoftButtonsBarHeight();
        if (softInputHeight > 0) {
            SharedPreferencedUtils.setInteger(mActivity, SOFT_INPUT_HEIGHT, softInputHeight);
            return softInputHeight;
        }
        return 0;
    }

    private int getSoftButtonsBarHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        mActivity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        // Real display height minus usable height is the bar, for example 2340 − 2214 = 126; it is
        // 0 when the display has no such bar.
        return metrics.heightPixels > usableHeight ? metrics.heightPixels - usableHeight : 0;
    }
}
