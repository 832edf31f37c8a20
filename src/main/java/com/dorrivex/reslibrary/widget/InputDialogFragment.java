/*
 * Shows a dialog with an optional title and a pre-filled text field, and reports the trimmed text
 * to a callback when OK is pressed. The static show overloads create the fragment, set title,
 * content and listener on it, then show it with no tag. Afterwards initialize copies any non-empty
 * title and content into the bound views and wires both buttons to onClick.
 */
package com.dorrivex.reslibrary.widget;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import com.dorrivex.baselibrary.base.BaseDialogFragment;
import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.databinding.DialogEditBinding;

/**
 * 输入对话框
 */
public class InputDialogFragment extends BaseDialogFragment<DialogEditBinding> implements View.OnClickListener {

    private String title;
    private String content;

    private OnEditDialogListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit;
    }

    @Override
    public void initialize() {
        // A null or empty value leaves the layout's own text in place.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            binding.edtContent.setText(content);
        }
        binding.tvOk.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dismissal is the default: cancel, any other id, and OK with no listener all close the
        // dialog; only a listener that returns false keeps it open.
        boolean dismiss = true;
        int id = view.getId();
        if (id == R.id.tv_ok) {
            if (listener != null) {
                dismiss = listener.onDialogClick(true, binding.edtContent.getText().toString().trim());
            }
        } else if (id == R.id.tv_cancel) {
        }
        if (dismiss) {
            dismiss();
        }
    }

    public static void show(FragmentActivity context, String title, String content, OnEditDialogListener listener) {
        InputDialogFragment inputDialog = new InputDialogFragment();
        inputDialog.title = title;
        inputDialog.content = content;
        inputDialog.setListener(listener);
        inputDialog.show(context.getSupportFragmentManager(), null);
    }

    public static void show(FragmentActivity context, String title, OnEditDialogListener listener) {
        InputDialogFragment inputDialog = new InputDialogFragment();
        inputDialog.title = title;
        inputDialog.setListener(listener);
        inputDialog.show(context.getSupportFragmentManager(), null);
    }

    public static void show(FragmentActivity context, OnEditDialogListener listener) {
        InputDialogFragment inputDialog = new InputDialogFragment();
        inputDialog.setListener(listener);
        inputDialog.show(context.getSupportFragmentManager(), null);
    }


    public void setListener(OnEditDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Only the OK button calls this, always with ok set to true; the return value decides whether
     * the dialog is dismissed.
     */
    public interface OnEditDialogListener {
        boolean onDialogClick(boolean ok, String content);
    }
}
