/*
 * Builds a popup window that is half the screen wide, as tall as its content and has a transparent
 * background, showing either a default layout or one passed in at construction. Each constructor
 * stores the context and layout before calling init, which reads both.
 */
package com.dorrivex.reslibrary.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dorrivex.emojicon.utils.ScreenUtils;
import com.dorrivex.reslibrary.R;

public class CustomPopWin extends PopupWindow {

    private Context mContext;

    /**
     * The default is used by the one-argument constructor; the two-argument one overwrites it
     * before init inflates the layout.
     */
    private int mLayoutRes = R.layout.home_new_module_popwin_layout;

    public CustomPopWin(Context context) {
        this.mContext = context;
        init();
    }

    public CustomPopWin(Context context, int layout) {
        this.mContext = context;
        this.mLayoutRes = layout;
        init();
    }

    private void init() {
        int w = ScreenUtils.getScreenWidth(mContext);// 宽度
        // The width uses integer division, so a 1080-pixel-wide screen gives 540 and an odd width
        // drops the leftover pixel.
        setWidth(w/2);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        setTouchable(true);
        // The popup accepts touches but takes no focus and does not handle touches outside its
        // bounds.
        setFocusable(false);
        setOutsideTouchable(false);
        setBackgroundDrawable(dw);
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View conentView = inflater.inflate(mLayoutRes, null);
        this.setContentView(conentView);
    }
}
