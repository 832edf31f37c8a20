/*
 * Contract that turns a given view into the animators to play on it.
 */
package com.landavan.library.animation;

import android.animation.Animator;
import android.view.View;

public interface BaseAnimation {
    Animator[] getAnimators(View view);
}
