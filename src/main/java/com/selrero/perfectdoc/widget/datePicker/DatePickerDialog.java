package com.selrero.perfectdoc.widget.datePicker;

import android.app.AlertDialog;
import android.content.Context;

import com.selrero.perfectdoc.widget.DatePickerLayout;

import java.util.Locale;

/**
 * A year-month-day picker in a dialog. It starts at the given date (month from 0, as Calendar
 * counts) and, on confirm, gives the listener "yyyy-MM-dd" with the month counted from 1.
 */
public class DatePickerDialog {

    public interface OnDateSetListener {
        void onDateSet(String date, int year, int month, int day);
    }

    private final Context context;
    private final OnDateSetListener listener;
    private int year;
    private int month;
    private int day;

    public DatePickerDialog(Context context, OnDateSetListener listener, int year, int month, int day) {
        this.context = context;
        this.listener = listener;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void show2() {
        DatePickerLayout picker = new DatePickerLayout(context);
        picker.setDate(year, month, day);
        picker.setDateChangedListener((y, m, d) -> {
            year = y;
            month = m;
            day = d;
        });
        new AlertDialog.Builder(context)
                .setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (listener != null) {
                        String date = String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day);
                        listener.onDateSet(date, year, month + 1, day);
                    }
                })
                .show();
    }
}
