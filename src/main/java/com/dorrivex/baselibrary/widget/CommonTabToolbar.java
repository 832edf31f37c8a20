/*
 * A Toolbar subclass that inflates its own two-tab layout into itself and adds a back button, left
 * and right text tabs that each have an indicator image, and background setters. Clicking a tab
 * shows its indicator and hides the other one. It also dims the other tab's text to 0.25 alpha and
 * passes the click to an optional OnTabBtnClickListener. setStatusBarPadding uses
 * getStatusBarHeight to stretch the bar under a translucent status bar. The nested Builder stores
 * settings through chained setters.
 */
package com.dorrivex.baselibrary.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivex.baselibrary.R;

import java.lang.reflect.Field;

/**
 * 隐藏android默认的标题栏, 而使用自定义的Toolbar
 *
 *
 * 注：自定义Toolbar背景色与颜色后,状态栏需要单独设置
 */

public class CommonTabToolbar extends Toolbar implements View.OnClickListener {

    private Context mContext;
    //自定义标题栏布局(Relative型)
    private RelativeLayout layout_toolbar;
    //自定义标题栏左边返回按钮
    private ImageView img_toolbar_back_button;
    //自定义标题栏tab 选择器
    private TextView tv_toolbar_menu_left, tv_toolbar_menu_right;
    //标记是否选中
    private ImageView iv_tab_indicator_left, iv_tab_indicator_right;


    public CommonTabToolbar(Context context) {
        this(context, null);
    }

    public CommonTabToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain to this one, so initView always runs after super and the
     * child views exist before any setter is called.
     */
    public CommonTabToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // Removes the Toolbar's default start and end content insets so the inflated layout can
        // span the full width.
        setContentInsetsAbsolute(0, 0);

        //得到xml布局文件中的具体视图
        View rootView = inflate(context, R.layout.layout_common_tab_toolbar, this);
        // Because inflate was given this toolbar as its root, the layout is attached to it and
        // rootView is the toolbar itself; the lookups below search its children.
        layout_toolbar = (RelativeLayout) rootView.findViewById(R.id.layout_toolbar);
        img_toolbar_back_button = (ImageView) rootView.findViewById(R.id.img_toolbar_back_button);

        tv_toolbar_menu_left = (TextView) rootView.findViewById(R.id.tv_toolbar_menu_left);
        tv_toolbar_menu_right = (TextView) rootView.findViewById(R.id.tv_toolbar_menu_right);

        iv_tab_indicator_left = (ImageView) rootView.findViewById(R.id.iv_tab_indicator_left);
        // The left indicator starts visible so the left tab looks selected before any click; the
        // right indicator keeps whatever visibility the layout gives it.
        iv_tab_indicator_left.setVisibility(View.VISIBLE);
        iv_tab_indicator_right = (ImageView) rootView.findViewById(R.id.iv_tab_indicator_right);

        // Both tabs send clicks to onClick below, which tells them apart by view id.
        tv_toolbar_menu_left.setOnClickListener(this);
        tv_toolbar_menu_right.setOnClickListener(this);
    }

    /**
     * Returns the inflated RelativeLayout instead of the top of the view hierarchy that
     * View.getRootView normally returns.
     */
    @Override
    public View getRootView() {
        return layout_toolbar;
    }

    /**
     * 获得状态栏的高度
     */
    public int getStatusBarHeight() {
        int statusHeight = 0;
        try {
            // Finds the platform's internal dimension class by reflection. Its status_bar_height
            // field holds a resource id, which getDimensionPixelSize turns into pixels for this
            // device. If any step throws (class or field missing, access refused), the exception
            // is swallowed and 0 is returned.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            Field field = clazz.getField("status_bar_height");
            int temp = Integer.parseInt(field.get(object).toString());
            statusHeight = getResources().getDimensionPixelSize(temp);
        } catch (Exception e) {
        }
        return statusHeight;
    }

    /**
     * @param imageViewId : 若为 0，则隐藏返回按钮
     */
    public void setBackButton(@DrawableRes int imageViewId) {
        // Zero hides the button with GONE, so its space is freed; hideBackButton uses INVISIBLE
        // instead and keeps the space.
        if (imageViewId == 0) {
            img_toolbar_back_button.setVisibility(View.GONE);
        } else {
            img_toolbar_back_button.setVisibility(View.VISIBLE);
            img_toolbar_back_button.setImageResource(imageViewId);
            // The click casts the context to Activity, so a toolbar created with any other context
            // throws ClassCastException when the button is tapped.
            img_toolbar_back_button.setOnClickListener(v -> ((Activity) getContext()).onBackPressed());
        }
    }

    /**
     * Each showText method makes its tab visible before setting the text, so a tab that starts
     * hidden appears once it is given content.
     */
    public void showTextLeft(CharSequence content) {
        tv_toolbar_menu_left.setVisibility(View.VISIBLE);
        tv_toolbar_menu_left.setText(content);
    }

    public void showTextLeft(@StringRes int content) {
        tv_toolbar_menu_left.setVisibility(View.VISIBLE);
        tv_toolbar_menu_left.setText(content);
    }

    public void showTextRight(CharSequence content) {
        tv_toolbar_menu_right.setVisibility(View.VISIBLE);
        tv_toolbar_menu_right.setText(content);
    }

    public void showTextRight(@StringRes int content) {
        tv_toolbar_menu_right.setVisibility(View.VISIBLE);
        tv_toolbar_menu_right.setText(content);
    }

    /**
     * 隐藏toolBar的backButton
     */
    public void hideBackButton() {
        img_toolbar_back_button.setVisibility(View.INVISIBLE);
    }

    /**
     * 隐藏左边的指示器
     */
    public void hideIndicator_left() {
        this.iv_tab_indicator_left.setVisibility(View.INVISIBLE);
    }

    /**
     * 隐藏右边的指示器
     */
    public void hideIndicator_right() {
        this.iv_tab_indicator_right.setVisibility(View.INVISIBLE);
    }

    /**
     * Colors the inner layout rather than the Toolbar itself, after ContextCompat turns the
     * resource id into a color int.
     */
    public void setToolbarBackgroundColor(@ColorRes int colorResId) {
        layout_toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), colorResId));
    }

    public void setToolbarBackground(int resId) {
        layout_toolbar.setBackground(ContextCompat.getDrawable(getContext(), resId));
    }

    /**
     * 通过代码动态插入paddingTop, 来适配android 4.4的沉浸式状态栏
     */
    public void setStatusBarPadding() {
        // Runs only on KITKAT or later. Example: a 56px bar with a 24px status bar becomes 80px
        // tall with 24px top padding, so the content sits below the status bar. Each call adds the
        // status bar height onto the current height again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = getStatusBarHeight();
            LayoutParams lp_toolbar = (LayoutParams) layout_toolbar.getLayoutParams();
            lp_toolbar.height = lp_toolbar.height + statusBarHeight;
            layout_toolbar.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    /**
     * 获取右边的文字按钮实例
     */
    public TextView getRightTextView() {
        return this.tv_toolbar_menu_right;
    }

    /**
     * 获取左边的文字按钮实例
     */
    public TextView getLeftTextView() {
        return this.tv_toolbar_menu_left;
    }

    /**
     * 点击事件回调
     */
    public interface OnTabBtnClickListener {

        /**
         * Both callbacks run from onClick after the indicators change. The left tab's alpha is
         * already updated when its callback runs, but the right tab's alpha changes only after its
         * callback returns.
         */
        public void onBtnLeftClick(View v);

        public void onBtnRightClick(View v);
    }

    //定义成员变量
    private OnTabBtnClickListener onTabBtnClickListener;

    public OnTabBtnClickListener getOnTabBtnClickListener() {
        return this.onTabBtnClickListener;
    }

    /**
     * Only one listener is held, and a later call replaces it; null turns click forwarding off.
     */
    public void setOnTabBtnClickListener(OnTabBtnClickListener onTabBtnClickListener) {
        this.onTabBtnClickListener = onTabBtnClickListener;
    }

    @Override
    public void onClick(View v) {
        // The clicked tab gets full opacity and a visible indicator, and the other gets 0.25 alpha
        // and an invisible indicator, so one tab looks active after each click.
        int id = v.getId();
        if (id == R.id.tv_toolbar_menu_left) {
            iv_tab_indicator_left.setVisibility(View.VISIBLE);
            iv_tab_indicator_right.setVisibility(View.INVISIBLE);
            tv_toolbar_menu_left.setAlpha(1.0f);
            tv_toolbar_menu_right.setAlpha(0.25f);
            if (onTabBtnClickListener != null) {
                onTabBtnClickListener.onBtnLeftClick(v);
            }
        } else if (id == R.id.tv_toolbar_menu_right) {
            iv_tab_indicator_left.setVisibility(View.INVISIBLE);
            iv_tab_indicator_right.setVisibility(View.VISIBLE);
            if (onTabBtnClickListener != null) {
                onTabBtnClickListener.onBtnRightClick(v);
            }
            tv_toolbar_menu_left.setAlpha(0.25f);
            tv_toolbar_menu_right.setAlpha(1.0f);
        }
    }

    /**
     * Each setter stores its argument and returns this builder for chaining. The text and
     * string-resource variants write separate fields, so setting one leaves the other as it was.
     */
    public static class Builder {
        private int backgroundColorResId;
        private int leftImgResId;
        private View.OnClickListener leftOnClickListener;
        private CharSequence leftStr;
        private int leftStrResId;
        private int rightImgResId;
        private View.OnClickListener rightOnClickListener;
        private CharSequence rightStr;
        private int rightStrResId;
        private CharSequence title;
        private int titleResId;

        public CommonTabToolbar.Builder setBackButton(@DrawableRes int leftImgResId) {
            this.leftImgResId = leftImgResId;
            return this;
        }

        public CommonTabToolbar.Builder showTextLeft(CharSequence leftStr, View.OnClickListener leftOnClickListener) {
            this.leftStr = leftStr;
            this.leftOnClickListener = leftOnClickListener;
            return this;
        }

        public CommonTabToolbar.Builder showTextLeft(@StringRes int leftStrResId, View.OnClickListener leftOnClickListener) {
            this.leftStrResId = leftStrResId;
            this.leftOnClickListener = leftOnClickListener;
            return this;
        }

        public CommonTabToolbar.Builder showTextRight(CharSequence rightStr, View.OnClickListener rightOnClickListener) {
            this.rightStr = rightStr;
            this.rightOnClickListener = rightOnClickListener;
            return this;
        }

        public CommonTabToolbar.Builder showTextRight(@StringRes int rightStrResId, View.OnClickListener rightOnClickListener) {
            this.rightStrResId = rightStrResId;
            this.rightOnClickListener = rightOnClickListener;
            return this;
        }

        public CommonTabToolbar.Builder setBackgroundColor(@ColorRes int backgroundColorResId) {
            this.backgroundColorResId = backgroundColorResId;
            return this;
        }
    }
}
