/*
 * Single callback with no arguments, so no item or position is passed.
 */
package com.landavan.library.listener;

public interface OnLoadMoreListener {
    void onLoadMore();
}
