/*
 * Lets the user bind a phone number to an account, or replace the bound one, by requesting an SMS
 * captcha and then submitting the phone and captcha. Intent extras injected by ARouter pick the
 * mode. isModify shows the current number and sends the submit to modifyPhone, while userStatus -1
 * skips the server and posts the typed values through EventBus. Clicks call into
 * BindPhonePresenter, which answers through the Display callbacks sendCaptcha, bind and
 * modifyPhone. The 60-second resend countdown lives in countTime, is saved to SPUtil on every
 * pause, and is resumed by initialize while part of it remains.
 */
package com.dorrivex.moduo.ui.login.bindphone;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.utils.TextUtils;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.utils.RegularUtil;
import com.dorrivex.baselibrary.utils.SPUtil;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.databinding.ActivityBindPhoneBinding;
import com.dorrivex.reslibrary.events.BindPhoneEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定手机
 */
@Route(path = "/login/bindphone")
public class BindPhoneActivity extends BaseActivity<BindPhonePresenter, ActivityBindPhoneBinding>
        implements BindPhoneContract.Display, View.OnClickListener {

    /**
     * SPUtil key holding the remaining resend countdown in milliseconds, written in onPause and
     * read in initialize.
     */
    public final static String COUNT_SOWN_TIME = "countDownTime";

    @Autowired
    boolean isModify;

    @Autowired
    String userId;
    @Autowired
    int userStatus;
    @Autowired
    String phone;

    /**
     * 验证码重发时间
     */
    private long countTime = 60 * 1000;

    CountDownTimer mCountDownTimer;

    String captcha;

    @Override
    protected void backFromLogin(int eventId) {
        super.backFromLogin(eventId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.bind_phone)
                .build(this);
    }

    @Override
    protected void initialize() {
        if (isModify) {
            binding.tvTips.setText(getString(R.string.binded_phone));
            binding.tvPhone.setVisibility(View.VISIBLE);
            binding.tvPhone.setText("+86 " + UserBean.getUser().getPhone());
        } else {
            // userStatus 3 selects the first tip text; any other value, including -1, selects the
            // second.
            binding.tvTips.setText(userStatus == 3 ? getString(R.string.bind_tips1) : getString(R.string.bind_tips2));
        }

        binding.btnSave.setOnClickListener(this);
        binding.tvObtainCaptcha.setOnClickListener(this);
        binding.ivClearPhone.setOnClickListener(this);
        binding.ivClearCode.setOnClickListener(this);
        binding.edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the field holds text, so clearing through the
                // icon hides it again.
                if (!binding.edtPhone.getText().toString().isEmpty()) {
                    binding.ivClearPhone.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClearPhone.setVisibility(View.GONE);
                }
            }
        });

        binding.edtCaptcha.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!binding.edtCaptcha.getText().toString().isEmpty()) {
                    binding.ivClearCode.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClearCode.setVisibility(View.GONE);
                }
            }
        });

        // Falls back to 0 when nothing was saved; the cast relies on onPause storing a long.
        long recordTime = (long) SPUtil.get(COUNT_SOWN_TIME, 0l);
        // Resumes only when 1 to 58 whole seconds remain. 30500 ms gives 30 and restarts from
        // 30500, while 60000 (no countdown) gives 60 and 800 ms gives 0, so both are skipped.
        if (recordTime / 1000 > 0 && recordTime / 1000 < 59) {
            startCaptchaCountDownTimer(recordTime);
        }

    }

    /**
     * 启动验证码倒计时
     */
    private void startCaptchaCountDownTimer(long millisInFuture) {

        // Ticks once a second; countTime follows each tick so onPause can save how much is left.
        mCountDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countTime = millisUntilFinished;
                // Integer division floors the display, so 59400 ms shows 59s.
                long seconds = millisUntilFinished / 1000;
                binding.tvSeconds.setText(seconds + "s");

            }

            @Override
            public void onFinish() {
                binding.tvObtainCaptcha.setVisibility(View.VISIBLE);
                binding.tvSeconds.setVisibility(View.GONE);

                mCountDownTimer.cancel();

                // Resetting to the full minute makes onPause store 60000, which initialize does
                // not resume, and stops the BindPhoneEvent(3) post.
                countTime = 60 * 1000;
            }
        };

        startCountDown();
    }

    @Override
    public void sendCaptcha(String captcha) {
        // Runs after the presenter's request succeeds; each success starts a fresh full minute.
        startCaptchaCountDownTimer(60 * 1000);

        ToastUtil.l(R.string.captcha_sended);
    }

    @Override
    public void bind(UserBean dto) {
        ToastUtil.l("绑定成功");
        // Type 1 carries the newly bound number to subscribers before the screen closes.
        EventBus.getDefault().post(new BindPhoneEvent(1, dto.getPhone()));
        finish();
    }

    @Override
    public void modifyPhone(UserBean userDTO) {
        ToastUtil.l("绑定成功");
        // Updates and persists the cached user so the new number is seen after this screen
        // finishes.
        UserBean.getUser().setPhone(userDTO.getPhone());
        UserBean.saveUser(UserBean.getUser());
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_save:
                // userStatus -1 hands the phone and captcha back without calling the server.
                if (userStatus == -1) {
                    returnRegister();
                } else {
                    bindPhone();
                }
                break;
            case R.id.iv_clear_phone:
                binding.edtPhone.setText(null);
                break;
            case R.id.iv_clear_code:
                binding.edtCaptcha.setText(null);
                break;
            case R.id.tv_obtain_captcha:
                sendCaptcha();
                break;
        }
    }

    /**
     * 带着手机号和验证码直接返回注册
     */
    private void returnRegister() {
        String captcha = binding.edtCaptcha.getText().toString().trim();
        // Posts the typed number, also when a resumed countdown left the send button hidden.
        phone = binding.edtPhone.getText().toString().trim();

        // Type 0 carries both typed values to whoever listens for BindPhoneEvent.
        EventBus.getDefault().post(new BindPhoneEvent(0, phone, captcha));

        finish();
    }

    private void bindPhone() {
        captcha = binding.edtCaptcha.getText().toString().trim();
        phone = binding.edtPhone.getText().toString().trim();

        // Only an empty captcha is rejected here; the phone is passed on as typed.
        if (TextUtils.isEmpty(captcha)) {
            ToastUtil.s(R.string.input_captcha);
        } else {
            // Modify mode goes through the presenter's modifyPhone, which takes the user id from
            // the cached UserBean instead of the userId extra.
            if (isModify) {
                mPresenter.modifyPhone(phone, captcha);
            } else {
                mPresenter.bind(userId, phone, captcha);
            }
        }
    }

    /**
     * 发送验证码
     */
    private void sendCaptcha() {
        phone = binding.edtPhone.getText().toString().trim();
        // A blank or malformed number gets a toast and sends no request; the countdown starts only
        // from the sendCaptcha callback.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.s(R.string.input_phone);
        } else if (!RegularUtil.isMobileExact(phone)) {
            ToastUtil.s(R.string.phoneNum_format_error);
        } else {
            mPresenter.sendCaptcha(phone);
        }
    }

    /**
     * 开始倒计时并显示剩余秒数
     */
    private void startCountDown() {
        // Hiding the send link while the timer runs blocks another request until onFinish shows it
        // again.
        mCountDownTimer.start();
        binding.tvObtainCaptcha.setVisibility(View.GONE);
        binding.tvSeconds.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onPause() {
        // Saved on every pause, so an unfinished countdown carries over when the screen is
        // reopened.
        SPUtil.put(COUNT_SOWN_TIME, countTime);
        // A value below 60000 means a countdown was started and has not finished;
        // BindPhoneEvent(3) reports that to subscribers.
        if (countTime < 60 * 1000) {
            EventBus.getDefault().post(new BindPhoneEvent(3));
        }
        super.onPause();
    }
}
