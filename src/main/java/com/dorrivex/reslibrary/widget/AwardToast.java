/*
 * Builds and shows a long, screen-centred custom toast announcing an award. It has a title, a
 * message, an experience line shown only when the amount is non-zero, and a coin line that is
 * always shown. The shorter overload delegates with an empty message, and every call stores its
 * new toast in a shared static field.
 */
package com.dorrivex.reslibrary.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrivex.reslibrary.R;

/**
 * 激励Toast，用于显示经验和金币增加的情况
 */
public class AwardToast {

    /**
     * Holds the last toast created by showAwardToast; each call overwrites it without cancelling
     * the one before.
     */
    public static Toast mToast;

    public static void showAwardToast(Context context, String title, String msg, int exp, int coin) {
        View toastRoot = LayoutInflater.from(context).inflate(R.layout.layout_award_toast, null);
        TextView tv_title = (TextView) toastRoot.findViewById(R.id.tv_title);
        TextView tv_msg = (TextView) toastRoot.findViewById(R.id.tv_msg);
        TextView tv_exp = (TextView) toastRoot.findViewById(R.id.tv_exp);
        TextView tv_coin = (TextView) toastRoot.findViewById(R.id.tv_coin);
        LinearLayout award_bg_ll = (LinearLayout) toastRoot.findViewById(R.id.award_bg_ll);
        // Alpha 180 out of 255 leaves the background of the award row partly see-through.
        award_bg_ll.getBackground().setAlpha(180);
        tv_title.setText(title);
        tv_msg.setText(msg);
        // With exp 0 the experience view keeps whatever visibility the layout gives it, whereas
        // the coin line is always set, so coin 0 still shows the coin label followed by "+0".
        if (exp != 0) {
            tv_exp.setVisibility(View.VISIBLE);
            tv_exp.setText(context.getString(R.string.exp) + "+" + exp);
        }
        tv_coin.setText(context.getString(R.string.coin) + "+" + coin);
        mToast = new Toast(context);
        //获取屏幕高度
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();
        //设置Toast的位置
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setDuration(Toast.LENGTH_LONG);
        mToast.setView(toastRoot);
        mToast.show();
    }

    public static void showAwardToast(Context context, String title, int exp, int coin) {
        showAwardToast(context, title, "", exp, coin);
    }

}
