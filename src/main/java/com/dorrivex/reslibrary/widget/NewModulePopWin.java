/*
 * A non-focusable popup bubble sized to wrap its content, inflated from a default layout or from
 * one given to the constructor.
 */
package com.dorrivex.reslibrary.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.dorrivex.reslibrary.R;

/**
 * "新模块"气泡view
 */
public class NewModulePopWin extends PopupWindow {


    private Context mContext;
    private int mLayoutRes = R.layout.home_new_module_popwin_layout;

    public NewModulePopWin(Context context) {
        this.mContext = context;
        init();
    }

    public NewModulePopWin(Context context, int layoutResID) {
        this.mContext = context;
        this.mLayoutRes = layoutResID;
        init();
    }

    /**
     * Needs mContext to be set first, which both constructors do before calling it, because the
     * inflater comes from that context.
     */
    private void init() {
        //设置PopWindow的宽高
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        // A fully transparent background, so only the inflated layout is visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setTouchable(true);
        // Not focusable and not outside-touchable: the popup takes touches on itself but does not
        // take focus from the window beneath it.
        setFocusable(false);
        setOutsideTouchable(false);
        setBackgroundDrawable(dw);
        //加载布局文件
        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View conentView = mLayoutInflater.inflate(mLayoutRes, null);
        setContentView(conentView);
    }


}
