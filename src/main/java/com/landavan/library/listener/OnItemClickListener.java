/*
 * Callback receiving the clicked view, its item and its position.
 */
package com.landavan.library.listener;

import android.view.View;

public interface OnItemClickListener<Dao> {
    void onItemClickListener(View view, Dao item, int position);
}
