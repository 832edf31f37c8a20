/*
 * Contract for an item that reports its own integer item type.
 */
package com.landavan.library.bean;

public interface MultiItemBean {
    int getItemType();
}
