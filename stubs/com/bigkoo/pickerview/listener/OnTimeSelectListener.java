// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview), which no registry serves: receives
// the chosen date when the picker's result is confirmed.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
