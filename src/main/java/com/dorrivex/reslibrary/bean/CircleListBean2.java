/*
 * Holds a circle list with a separate count field, as public fields.
 */
package com.dorrivex.reslibrary.bean;

import java.util.List;

public class CircleListBean2 {
    public int count;
    public List<CircleBean> circleInfo;
}
