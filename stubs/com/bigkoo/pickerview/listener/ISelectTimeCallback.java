// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview), which no registry serves: told
// when a wheel of a WheelTime settles on another item.
package com.bigkoo.pickerview.listener;

public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
