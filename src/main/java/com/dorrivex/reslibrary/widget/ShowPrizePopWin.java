/*
 * Shows a full-screen, dimmed popup that plays a shake animation on iv_gashapon and then reveals
 * either a prize with its recipient details or a no-win state. The constructor inflates the
 * layout, sizes the popup to the display, looks up the views and builds shakeAnimator.
 * setmPrizeBean stores the result and starts the shake. When the shake ends, resetView(boolean)
 * picks a branch from isAward and wires the clickable views to OnViewClickListener with codes 1, 2
 * and 3. dismiss returns the views to the pre-reveal state so the popup can be shown again, and
 * the listener has to be set before any of those views is clicked.
 */
package com.dorrivex.reslibrary.widget;

import android.animation.Animator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.landavan.library.listener.OnViewClickListener;
import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.bean.PrizeBean;
import com.dorrivex.reslibrary.utils.ImageUtil;

// Activity弹框
public class ShowPrizePopWin extends PopupWindow {
    /**
     * Taken from the display metrics in mandatoryDraw, not from the measured content.
     */
    private int mWidth;
    private int mHeight;
    private View contentView;
    private TextView tv_show;
    private TextView tv_show_get_coin;
    private TextView tv_title;
    private TextView tv_contact;
    private TextView tv_address;
    private ImageView img_prize;
    private LinearLayout award_info;
    private LinearLayout receiving_info;
    private ImageView img_prize_bg;
    private ImageView iv_notthing;
    private ImageView iv_gashapon;
    private ImageView iv_close;
    private Activity mActivity;
    private PrizeBean mPrizeBean;
    OnViewClickListener<PrizeBean> onViewClickListener;
    /**
     * Built once in initView for iv_gashapon. Its end listener is what triggers the reveal.
     */
    ObjectAnimator shakeAnimator;
    private LinearLayout tv_show_ll;

    public ShowPrizePopWin(Activity activity) {
        super(activity);
        mActivity = activity;
        init();
    }

    /**
     * 布局,宽高等初始化
     */
    private void init() {
        LayoutInflater inflater = mActivity.getLayoutInflater();
        contentView = inflater.inflate(R.layout.layout_show_prize, null, false);
        setContentView(contentView);

        // 设置可调节窗宽高
        mandatoryDraw();
        // setWidth and setHeight need mWidth and mHeight filled in first, so mandatoryDraw must
        // run before them.
        setWidth(mWidth);
        setHeight(mHeight);

        // The popup takes touches but not focus, so key events such as back go to the activity
        // instead of closing it, and outside taps do not dismiss it.
        setTouchable(true);
        setFocusable(false);
        setOutsideTouchable(false);
        // Semi-transparent black, with alpha 0x8F out of 0xFF, dims everything behind the content.
        ColorDrawable dw = new ColorDrawable(0x8F000000);
        setBackgroundDrawable(dw);
        initView();
    }

    /**
     * 获得屏幕的宽高
     */
    private void mandatoryDraw() {
        contentView.measure(0, 0);
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // The popup matches the default display; for example, a 1080 by 1920 pixel display gives a
        // popup of 1080 by 1920.
        mWidth = dm.widthPixels;
        mHeight = dm.heightPixels;
    }

    private void initView() {
        tv_show = contentView.findViewById(R.id.tv_show);
        tv_show_get_coin = contentView.findViewById(R.id.tv_show_get_coin);

        tv_title = contentView.findViewById(R.id.tv_title);
        tv_contact = contentView.findViewById(R.id.tv_contact);
        tv_address = contentView.findViewById(R.id.tv_address);
        img_prize = contentView.findViewById(R.id.img_prize);
        award_info = contentView.findViewById(R.id.award_info);
        receiving_info = contentView.findViewById(R.id.receiving_info);
        img_prize_bg = contentView.findViewById(R.id.img_prize_bg);
        iv_notthing = contentView.findViewById(R.id.iv_notthing);
        iv_gashapon = contentView.findViewById(R.id.iv_gashapon);
        iv_close = contentView.findViewById(R.id.iv_close);
        // Close only reports action code 3 with the current mPrizeBean, and leaves the closing
        // itself to the listener.
        iv_close.setOnClickListener(v -> {
            onViewClickListener.onViewClick(v, mPrizeBean, 3);
        });
        tv_show_ll = contentView.findViewById(R.id.tv_show_ll);

        // Scale 1.1, a tilt of 5 degrees, and a run of 3000 ms.
        setShakeByPropertyAnim(iv_gashapon, 1.1f, 1.1f, 5, 3000);
    }

    /**
     * Pre-reveal state: only iv_gashapon is visible, and the coin reward text is GONE so it takes
     * no space. dismiss calls this so that a later show starts from here.
     */
    public void resetView() {
        tv_show.setVisibility(View.INVISIBLE);
        img_prize_bg.setVisibility(View.INVISIBLE);
        img_prize.setVisibility(View.INVISIBLE);
        award_info.setVisibility(View.INVISIBLE);
        receiving_info.setVisibility(View.INVISIBLE);
        iv_notthing.setVisibility(View.INVISIBLE);
        iv_gashapon.setVisibility(View.VISIBLE);
        iv_close.setVisibility(View.INVISIBLE);
        tv_show_ll.setVisibility(View.INVISIBLE);
        tv_show_get_coin.setVisibility(View.GONE);
    }

    /**
     * Called from the animator's end callback with mPrizeBean.isAward(). Both branches hide
     * iv_gashapon and show tv_show_ll. The click listeners are set again on every reveal, and
     * setOnClickListener replaces the previous one, so they do not stack.
     */
    private void resetView(boolean award) {
        if (award) {
            award_info.setVisibility(View.VISIBLE);
            receiving_info.setVisibility(View.VISIBLE);
            img_prize_bg.setVisibility(View.VISIBLE);
            img_prize.setVisibility(View.VISIBLE);
            iv_notthing.setVisibility(View.INVISIBLE);
            tv_show.setVisibility(View.VISIBLE);
            tv_show.setText(mActivity.getResources().getString(R.string.show_win));

            ImageUtil.loadRound2(img_prize, "http://img.shop.example" + mPrizeBean.getGiftImg());
            tv_title.setText(mPrizeBean.getGiftName());
            // Joins consignee and phone with one space; for example, consignee A and phone 123
            // give "A 123".
            tv_contact.setText(mPrizeBean.getConsignee() + " " + mPrizeBean.getPhone());
            tv_address.setText(mPrizeBean.getAddress());
            iv_close.setVisibility(View.VISIBLE);
            // The coin reward line is shown only when shareCoin is non-zero, with the amount
            // placed between two fixed text pieces. Otherwise its visibility is left as it was.
            if (mPrizeBean.getShareCoin() != 0) {
                tv_show_get_coin.setVisibility(View.VISIBLE);
                tv_show_get_coin.setText("奖励" + mPrizeBean.getShareCoin() + "呱币");
            }
        } else {
            // No-win branch: the prize image and details are hidden, iv_notthing is shown, and
            // tv_show takes the again string.
            tv_show.setVisibility(View.VISIBLE);
            tv_show.setText(mActivity.getResources().getString(R.string.again));
            img_prize_bg.setVisibility(View.INVISIBLE);
            img_prize.setVisibility(View.INVISIBLE);
            award_info.setVisibility(View.INVISIBLE);
            receiving_info.setVisibility(View.INVISIBLE);
            iv_notthing.setVisibility(View.VISIBLE);
            iv_close.setVisibility(View.INVISIBLE);
            tv_show_get_coin.setVisibility(View.GONE);
        }

        iv_gashapon.setVisibility(View.INVISIBLE);
        tv_show_ll.setVisibility(View.VISIBLE);
        // Codes passed to the listener: 1 for tv_show and the coin line, 2 for the receiving info,
        // 3 for close. In the no-win branch receiving_info is INVISIBLE, so it receives no clicks.
        tv_show.setOnClickListener(view -> {
            onViewClickListener.onViewClick(view, mPrizeBean, 1);
        });
        tv_show_get_coin.setOnClickListener(view -> {
            onViewClickListener.onViewClick(view, mPrizeBean, 1);
        });
        receiving_info.setOnClickListener(view -> {
            onViewClickListener.onViewClick(view, mPrizeBean, 2);
        });
    }

    public PrizeBean getmPrizeBean() {
        return mPrizeBean;
    }

    public void setmPrizeBean(PrizeBean mPrizeBean) {
        this.mPrizeBean = mPrizeBean;

        // The reveal comes when the shake ends, 3000 ms later. mPrizeBean must still be set at
        // that point, because the end callback reads isAward from it.
        shakeAnimator.start();
    }

    public OnViewClickListener<PrizeBean> getOnViewClickListener() {
        return onViewClickListener;
    }

    public void setOnViewClickListener(OnViewClickListener<PrizeBean> onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    /**
     * Changes only the text on screen; mPrizeBean keeps its earlier consignee, phone and address.
     */
    public void resetReceiving(String contact, String phone, String address) {
        tv_contact.setText(contact + " " + phone);
        tv_address.setText(address);
    }

    private void setShakeByPropertyAnim(final View view, final float scaleSmall, final float scaleLarge, final float shakeDegrees, final long duration) {
        if (view != null) {
            // Scale goes from 1 to scaleSmall at a quarter of the run and to scaleLarge at half,
            // then holds. With 1.1 for both, the view grows to 1.1 within the first 750 ms and
            // stays at that size.
            PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, Keyframe.ofFloat(0, 1f), Keyframe.ofFloat(.25f, scaleSmall), Keyframe.ofFloat(.5f, scaleLarge), Keyframe.ofFloat(.75f, scaleLarge), Keyframe.ofFloat(1f, scaleLarge));
            PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, Keyframe.ofFloat(0, 1f), Keyframe.ofFloat(.25f, scaleSmall), Keyframe.ofFloat(.5f, scaleLarge), Keyframe.ofFloat(.75f, scaleLarge), Keyframe.ofFloat(1f, scaleLarge));
            // Rotation alternates between -shakeDegrees and +shakeDegrees at each tenth of the run
            // and returns to 0 at the end. With 5 degrees over 3000 ms, that is one swing every
            // 300 ms.
            PropertyValuesHolder pvhRotation = PropertyValuesHolder.ofKeyframe(View.ROTATION, Keyframe.ofFloat(0, 0), Keyframe.ofFloat(.1f, -shakeDegrees), Keyframe.ofFloat(.2f, shakeDegrees), Keyframe.ofFloat(.3f, -shakeDegrees), Keyframe.ofFloat(.4f, shakeDegrees), Keyframe.ofFloat(.5f, -shakeDegrees), Keyframe.ofFloat(.6f, shakeDegrees), Keyframe.ofFloat(.7f, -shakeDegrees), Keyframe.ofFloat(.8f, shakeDegrees), Keyframe.ofFloat(.9f, -shakeDegrees), Keyframe.ofFloat(1f, 0));

            shakeAnimator = ObjectAnimator.ofPropertyValuesHolder(view, pvhScaleX, pvhScaleY, pvhRotation);
            shakeAnimator.setDuration(duration);

            // Only the end callback acts. An Android animator's cancel also calls onAnimationEnd,
            // so a cancelled shake still reveals the result.
            shakeAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    resetView(mPrizeBean.isAward());
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
    }

    @Override
    public void dismiss() {
        // The views are reset before the window closes, so the next show begins at the shake
        // stage.
        resetView();
        super.dismiss();
    }

    public ObjectAnimator getShakeAnimator() {
        return shakeAnimator;
    }

    /**
     * A replacement animator does not carry the end listener built in setShakeByPropertyAnim
     * unless the caller adds one, so starting it from setmPrizeBean would not trigger the reveal
     * on its own.
     */
    public void setShakeAnimator(ObjectAnimator shakeAnimator) {
        this.shakeAnimator = shakeAnimator;
    }
}
