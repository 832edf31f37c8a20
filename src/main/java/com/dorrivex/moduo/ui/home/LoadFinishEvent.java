/*
 * Holds two mutable int values, tab and msg, which are set by the constructor and can then be read
 * or replaced through getters and setters.
 */
package com.dorrivex.moduo.ui.home;

public class LoadFinishEvent {
    private int tab;
    private int msg;

    public LoadFinishEvent(int tab, int msg) {
        this.tab = tab;
        this.msg = msg;
    }

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }
}
