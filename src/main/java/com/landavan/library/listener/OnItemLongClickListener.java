/*
 * Callback receiving the long-pressed view, its item and its position.
 */
package com.landavan.library.listener;

import android.view.View;

public interface OnItemLongClickListener<Dao> {
    void onItemLongClickListener(View view, Dao item, int position);
}
