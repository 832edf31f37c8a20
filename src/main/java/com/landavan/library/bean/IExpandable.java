/*
 * Contract for a nested item that tracks expansion, its level and children.
 */
package com.landavan.library.bean;

import java.util.List;

public interface IExpandable<T> {
    void setExpanded(boolean isExpanded);

    boolean isExpanded();


    int getLevel();

    List<T> getSubItems();
}
