/*
 * Feedback screen. The toolbar's right-hand submit text reads the two input fields, checks them,
 * and passes a contact type, the contact and the content to FeedbackPresenter. On success the
 * presenter calls back feedback(String), which shows a toast and closes the screen. The content
 * field is capped by a MaxLengthTextwatcher at 1000, while the contact field only warns once its
 * trimmed text reaches 32 characters.
 */
package com.dorrivex.moduo.ui.me.feedback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.utils.RegularUtil;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.databinding.ActivityFeedbackBinding;
import com.dorrivex.reslibrary.widget.MaxLengthTextwatcher;

@Route(path = "/me/feedback")
public class FeedbackActivity extends BaseActivity<FeedbackPresenter, ActivityFeedbackBinding> implements FeedbackContract.Display {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.feedback)
                .showTextRight(R.string.submit, v -> {
                    submitFeedback();
                })
                .build(this);
    }

    /**
     * Checks run in order and stop at the first failure, so an empty content is reported before
     * anything about the contact. Both values are trimmed first, so input made only of whitespace
     * counts as empty.
     */
    private void submitFeedback() {
        String content = binding.edtContent.getText().toString().trim();
        String contract = binding.edtContract.getText().toString().trim();

        if (TextUtils.isEmpty(content)) {
            ToastUtil.s("反馈内容不能为空");
        } else if (TextUtils.isEmpty(contract)) {
            ToastUtil.s("请输入联系方式");
        } else if (!RegularUtil.isEmailSimple(contract)) {
            ToastUtil.s("请输入正确的邮箱");
        } else {
            int type = contract.contains("@") ? 1 : 3;
            mPresenter.feedback(type, contract, content);
        }
    }

    @Override
    protected void initialize() {
        binding.edtContent.addTextChangedListener(new MaxLengthTextwatcher(binding.edtContent, 1000));
        binding.edtContract.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = binding.edtContract.getText().toString().trim();
                // Only a long toast is shown and the text itself is not shortened, so whether it
                // can be submitted still rests on the checks in submitFeedback.
                if (str.length() >= 32) {
                    ToastUtil.l("请输入正确的QQ或E-mail！");
                }
            }
        });
    }

    @Override
    public void feedback(String bean) {
        // Called by the presenter when the request succeeds; the returned string is not used.
        ToastUtil.s(R.string.submit_successed);
        finish();
    }
}
