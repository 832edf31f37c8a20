/*
 * Forms one node of a province, city and region tree for a picker. getPickerViewText supplies name
 * as the row label, and the child lists nest further LocationBean nodes; the only constructor sets
 * just the name.
 */
package com.dorrivex.reslibrary.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class LocationBean implements IPickerViewData {
    public String provincId;
    public String name;
    public String cicyId;
    public String reginId;
    public List<LocationBean> provinces;//省
    public List<LocationBean> city;//城市
    public List<LocationBean> region;//城区

    @Override
    public String getPickerViewText() {
        return name;
    }

    public LocationBean(String name){
        this.name = name;
    }
}
