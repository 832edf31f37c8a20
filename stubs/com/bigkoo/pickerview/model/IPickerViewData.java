package com.bigkoo.pickerview.model;

/**
 * Stand-in for Android-PickerView's row text interface (the library is not served here).
 */
public interface IPickerViewData {

    String getPickerViewText();
}
