/*
 * Soft-keyboard helpers that work from a view's window: one hides the keyboard, and the others
 * measure how much of the window's bottom is covered.
 */
package com.dorrivex.baselibrary.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘相关
 */
public class AppUtil {

    public static void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view must be attached, since its window token identifies the window whose keyboard
        // is hidden.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 软键盘是否弹出: the window area hidden at the bottom is taller than 100dp.
     */
    public static boolean isKeyboardShown(View rootView) {
        // For example, a 48dp navigation bar alone stays under the limit, while an open keyboard
        // above it passes.
        return getKeyboardToBottomhighet(rootView) > DisplayUtil.dip2px(rootView.getContext(), 100);
    }

    /**
     * 根布局底部被遮住的高度 (navigation bar, plus the keyboard when it is open)
     */
    public static int getKeyboardToBottomhighet(View rootView) {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        // For example, a root bottom of 1920 and a visible bottom of 1200 give 720.
        return rootView.getBottom() - visible.bottom;
    }
}
