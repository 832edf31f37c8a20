/*
 * Shows a full-width, centred notice dialog with a positive button and a close button. Each button
 * dismisses the dialog and reports the tap to an optional listener passed in through the static
 * show. Window size, gravity, animation and key handling are set on the dialog window in
 * onCreateView before the base class builds the view. initContentView then reapplies the width,
 * and initialize wires the buttons.
 */
package com.dorrivex.reslibrary.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.dorrivex.baselibrary.base.BaseDialogFragment;
import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.databinding.DialogNotificationBinding;

/**
 * 提示对话框
 */
public class NotificationDialog extends BaseDialogFragment<DialogNotificationBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_notification;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams wl = getDialog().getWindow().getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT; //这里填写你的dialog宽的数值或比例
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(wl);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
        // Outside touches do not cancel the dialog, and the key listener consumes Back by
        // returning true, so neither of them closes it.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initContentView() {
        super.initContentView();

        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(true);
    }

    @Override
    public void initialize() {
        // This lambda is replaced by the listener set on btnClose below, since a view keeps only
        // its latest click listener.
        binding.btnClose.setOnClickListener(v -> {
            dismiss();
        });
        binding.btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mOnDialogBtnClickListener may be null after recreation, so both buttons check it
                // first. The boolean it returns is ignored, and the dialog is dismissed
                // regardless.
                if (mOnDialogBtnClickListener != null) {
                    mOnDialogBtnClickListener.onPositiveBtnClick(v);
                }
                dismiss();
            }
        });
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the positive button, this one dismisses the dialog before it notifies the
                // listener.
                dismiss();
                if (mOnDialogBtnClickListener != null) {
                    mOnDialogBtnClickListener.onNegativeBtnClick(v);
                }
            }
        });
    }

    /**
     * Set by show; it is null when no listener was given.
     */
    OnDialogBtnClickListener mOnDialogBtnClickListener;

    public static void show(FragmentManager fragmentManager, OnDialogBtnClickListener onDialogBtnClickListener) {
        NotificationDialog dialog = new NotificationDialog();
        dialog.mOnDialogBtnClickListener = onDialogBtnClickListener;
        // The null tag means the dialog cannot be looked up later by tag.
        dialog.show(fragmentManager, (String) null);
    }

    /**
     * 对话框按钮回调接口
     */
    public interface OnDialogBtnClickListener {

        boolean onPositiveBtnClick(View view);

        boolean onNegativeBtnClick(View view);
    }
}
