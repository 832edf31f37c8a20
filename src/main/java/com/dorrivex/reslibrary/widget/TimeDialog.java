/*
 * A one-button dialog that takes its state only from its arguments: show() packs the ban flag and
 * the reopen time into a Bundle, and initialize() reads them back to build the message. The OK
 * button only dismisses it.
 */
package com.dorrivex.reslibrary.widget;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.dorrivex.baselibrary.base.BaseDialogFragment;
import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.databinding.DialogTimeBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Tells a banned user that posting is closed: for good, or until the reopen time.
 */
public class TimeDialog extends BaseDialogFragment<DialogTimeBinding> {

    private boolean forever;
    private long reopenTime;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_time;
    }

    @Override
    public void initialize() {
        Bundle args = getArguments();
        if (args != null) {
            forever = args.getBoolean("forever");
            // Missing keys read as false and 0.
            reopenTime = args.getLong("reopenTime");
        }
        // SimpleDateFormat uses the device's default time zone; Locale.CHINA only fixes how digits
        // and symbols are written.
        binding.tvContent.setText(forever ? "您已被永久禁言"
                : "您已被禁言，解封时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(reopenTime)));
        binding.tvOk.setOnClickListener(v -> dismiss());
    }

    /**
     * @param reopenTime when posting opens again, in milliseconds; unused when forever
     */
    public static void show(FragmentManager fragmentManager, boolean forever, long reopenTime) {
        TimeDialog dialog = new TimeDialog();
        Bundle args = new Bundle();
        args.putBoolean("forever", forever);
        args.putLong("reopenTime", reopenTime);
        dialog.setArguments(args);
        dialog.show(fragmentManager, null);
    }
}
