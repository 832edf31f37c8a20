/*
 * A two-button prompt dialog built by the static show() methods, which store the texts both in
 * fields and in the arguments Bundle. initialize() reads them back from the arguments, so a
 * recreated fragment still has its texts. It then pushes the title and message into the binding
 * and wires both buttons to onButtonClick().
 */
package com.dorrivex.reslibrary.widget;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.dorrivex.baselibrary.base.BaseDialogFragment;
import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.databinding.DialogPromptBinding;

/**
 * 提示对话框: a message with a negative and a positive button.
 */
public class PromptDialogFragment extends BaseDialogFragment<DialogPromptBinding> {

    private String negative;
    private String positive;
    private String title;
    private String message;
    private OnPromptClickListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_prompt;
    }

    @Override
    public void initialize() {
        // When arguments exist they overwrite the fields; through show() both hold the same
        // strings.
        Bundle args = getArguments();
        if (args != null) {
            negative = args.getString("negative");
            positive = args.getString("positive");
            title = args.getString("title");
            message = args.getString("message");
        }
        // An empty title hides the title line; empty button texts keep the layout's defaults.
        binding.setTitle(title);
        binding.setMessage(message);
        // TextUtils.isEmpty also covers null, so show(fm, message, listener) keeps both default
        // button texts.
        if (!TextUtils.isEmpty(negative)) {
            binding.tvNegative.setText(negative);
        }
        if (!TextUtils.isEmpty(positive)) {
            binding.tvPositive.setText(positive);
        }
        binding.tvNegative.setOnClickListener(v -> onButtonClick(false));
        binding.tvPositive.setOnClickListener(v -> onButtonClick(true));
    }

    private void onButtonClick(boolean ok) {
        // The listener returns true to close the dialog.
        if (listener == null || listener.onPromptClick(ok)) {
            // Without a listener, every button simply closes the dialog.
            dismiss();
        }
    }

    public static void show(FragmentManager fragmentManager, String message, OnPromptClickListener listener) {
        // Passes null button texts and a null title, so the layout's button defaults apply.
        show(fragmentManager, null, null, null, message, listener);
    }

    public static void show(FragmentManager fragmentManager, String negative, String positive, String title,
                            String message, OnPromptClickListener listener) {
        PromptDialogFragment dialog = new PromptDialogFragment();
        dialog.negative = negative;
        dialog.positive = positive;
        dialog.title = title;
        dialog.message = message;
        dialog.listener = listener;
        Bundle args = new Bundle();
        args.putString("negative", negative);
        args.putString("positive", positive);
        args.putString("title", title);
        args.putString("message", message);
        dialog.setArguments(args);
        dialog.show(fragmentManager, null);
    }

    public interface OnPromptClickListener {
        /**
         * ok is true for the positive button and false for the negative one.
         */
        boolean onPromptClick(boolean ok);
    }
}
