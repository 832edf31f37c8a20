/*
 * An update prompt whose type, title, content, button texts and listener show() puts straight into
 * fields. initContentView makes a forced dialog non-cancelable. initialize() binds the texts,
 * shows either the negative button or the close icon depending on the type, and wires each control
 * to dismiss the dialog and notify the listener.
 */
package com.dorrivex.reslibrary.widget;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.dorrivex.baselibrary.base.BaseDialogFragment;
import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.databinding.DialogUpdateBinding;

/**
 * 版本更新对话框. Type 1 is a forced update: no negative button and no way to dismiss it but the
 * close icon, which the caller answers by leaving. Types 2 ("next time") and 3 ("ignore this
 * version") have a negative button instead of the close icon.
 */
public class UpdateDialog extends BaseDialogFragment<DialogUpdateBinding> {

    private static final int TYPE_FORCED = 1;

    /**
     * Only a comparison with TYPE_FORCED is made, so 2, 3 and any other value all act the same
     * here.
     */
    private int type;
    private String title;
    private String content;
    private String positive;
    private String negative;
    private OnDialogBtnClickListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_update;
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        // Back presses and outside touches do not close a forced dialog.
        setCancelable(type != TYPE_FORCED);
    }

    @Override
    public void initialize() {
        binding.setTitle(title);
        binding.setContent(content);
        binding.btnUpdate.setText(positive);
        binding.btnNegative.setText(negative);
        binding.btnNegative.setVisibility(type == TYPE_FORCED ? View.GONE : View.VISIBLE);
        binding.ivClose.setVisibility(type == TYPE_FORCED ? View.VISIBLE : View.GONE);
        // The listener's answers are not used: the dialog closes on every button except update
        // during a forced update.
        binding.btnUpdate.setOnClickListener(v -> {
            if (listener != null) {
                listener.onUpdateBtnClick(v);
            }
            if (type != TYPE_FORCED) {
                dismiss();
            }
        });
        binding.btnNegative.setOnClickListener(v -> {
            // The negative and close buttons dismiss before calling back, while update calls back
            // first.
            dismiss();
            if (listener != null) {
                listener.onNegativeBtnClick(v);
            }
        });
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onColseBtnClick(v);
            }
        });
    }

    public static void show(FragmentManager fragmentManager, int type, String title, String content,
                            String positive, String negative, OnDialogBtnClickListener listener) {
        UpdateDialog dialog = new UpdateDialog();
        dialog.type = type;
        dialog.title = title;
        dialog.content = content;
        dialog.positive = positive;
        dialog.negative = negative;
        dialog.listener = listener;
        dialog.show(fragmentManager, null);
    }

    /**
     * 对话框按钮回调接口
     */
    public interface OnDialogBtnClickListener {

        boolean onUpdateBtnClick(View view);

        boolean onNegativeBtnClick(View view);

        boolean onColseBtnClick(View view);
    }
}
