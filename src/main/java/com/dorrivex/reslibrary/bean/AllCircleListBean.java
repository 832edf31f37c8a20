/*
 * Holds two circle lists, artists and normals, as public fields.
 */
package com.dorrivex.reslibrary.bean;

import java.util.List;

public class AllCircleListBean {
    public List<CircleBean> artists;
    public List<CircleBean> normals;
}
