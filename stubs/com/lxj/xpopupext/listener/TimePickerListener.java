// Stand-in for XPopupExt (com.lxj.xpopupext), which no registry serves: receives the date while
// the wheels turn and when it is confirmed.
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener {
    void onTimeChanged(Date date);

    void onTimeConfirm(Date date, View view);
}
