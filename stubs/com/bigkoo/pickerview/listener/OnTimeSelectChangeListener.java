// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview), which no registry serves: receives
// the date each time a wheel settles on another item.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
