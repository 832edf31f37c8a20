/*
 * Carries a version number, name, content text and type code through getters only; an unset type
 * reads 0, the documented none value.
 */
package com.dorrivex.reslibrary.bean;

/**
 * 版本: type 0 none, 1 forced, 2 normal, 3 hint
 */
public class VersionBean {

    private String versionNo;
    private String name;
    private String content;
    private int type;

    public String getVersionNo() {
        return versionNo;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }
}
