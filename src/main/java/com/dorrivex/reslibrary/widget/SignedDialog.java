/*
 * Shows a top-anchored dialog, pushed 211dp down, with the sign-in day and coin values bound into
 * DialogSignedBinding. show writes day and coin both to fields and to the arguments Bundle.
 * initialize reads the arguments back, using the field values as defaults, so the values come
 * through when the fragment is recreated from its arguments. The back key is consumed and outside
 * taps are ignored, while the close button dismisses the dialog.
 */
package com.dorrivex.reslibrary.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.dorrivex.baselibrary.base.BaseDialogFragment;
import com.dorrivex.baselibrary.utils.DisplayUtil;
import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.databinding.DialogSignedBinding;

public class SignedDialog extends BaseDialogFragment<DialogSignedBinding> {

    /**
     * Bundle keys under which show stores the values that initialize reads.
     */
    private static final String ARG_DAY = "day";
    private static final String ARG_COIN = "coin";

    int mDay;
    int mCoin;


    @Override
    public int getLayoutId() {
        return R.layout.dialog_signed;
    }

    /**
     * 弹窗在顶部, 向下偏移211dp, 返回键不关闭
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.TOP);

        WindowManager.LayoutParams layoutParams = getDialog().getWindow()
                .getAttributes();

        // Offset from the top edge, which applies because the gravity is TOP.
        layoutParams.y = DisplayUtil.dip2px(getContext(), 211);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(layoutParams);
        getDialog().getWindow()
                .getAttributes().windowAnimations = R.style.dialogAnim;

        // Outside taps do not close the dialog.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back key events, both down and up, are consumed by returning true, so back never
                // closes the dialog. Other keys go on to default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false; //默认返回 false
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

        binding.ivClose.setOnClickListener(v -> dismiss());

        Bundle args = getArguments();
        if (args != null) {
            // The field value is the fallback, so a missing key leaves the value that show set.
            mDay = args.getInt(ARG_DAY, mDay);
            mCoin = args.getInt(ARG_COIN, mCoin);
        }

        // Data binding pushes day and coin into the layout.
        binding.setDay(mDay);
        binding.setCoin(mCoin);
    }

    public static void show(FragmentManager fragmentManager, int day, int coin) {

        SignedDialog dialog = new SignedDialog();
        // Stored both as fields and as arguments; only the arguments are restored with the
        // fragment.
        dialog.mDay = day;
        dialog.mCoin = coin;
        Bundle args = new Bundle();
        args.putInt(ARG_DAY, day);
        args.putInt(ARG_COIN, coin);
        dialog.setArguments(args);
        dialog.show(fragmentManager, null);
    }
}
