/*
 * Unlike the library, calls setBackground on every API level, with no setBackgroundDrawable
 * fallback below API 16 and no @BindingAdapter annotation.
 */
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Stand-in for ViewBindingAdapter of the Android data-binding adapters library, which no
 * reachable registry serves: the android:background binding.
 */
public class ViewBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
