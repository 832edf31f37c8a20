/*
 * Callback for a click on a view, passing its item and position.
 */
package com.landavan.library.listener;

import android.view.View;

public interface OnViewClickListener<Dao> {
    void onViewClick(View view, Dao item, int position);
}
