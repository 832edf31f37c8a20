/*
 * Each constructor builds either a header row with a title and no item, or an item row with no
 * title and isHeader false.
 */
package com.landavan.library.bean;

public abstract class SectionBean<T> {
    public boolean isHeader;
    public String header;
    public T t;

    public SectionBean(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    public SectionBean(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
