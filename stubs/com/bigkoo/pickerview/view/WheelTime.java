// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview.view.WheelTime), which no registry
// serves: joins six wheels (year, month, day, hour, minute, second) into one date within a range.
// Each wheel offers only the values the range allows for the wheels before it, and a change is
// reported to the callback.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.listener.ISelectTimeCallback;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class WheelTime {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheels;
    /** The chosen value of each field; the month counts from 0, as in Calendar. */
    private final int[] values = new int[6];
    private final int[] minimums = new int[6];
    private Calendar startDate;
    private Calendar endDate;
    private ISelectTimeCallback callback;

    /** Any wheel may be null; a wheel whose type entry is false is hidden but keeps its value. */
    public WheelTime(WheelView year, WheelView month, WheelView day, WheelView hours, WheelView minutes,
                     WheelView seconds, boolean[] type) {
        wheels = new WheelView[]{year, month, day, hours, minutes, seconds};
        startDate = Calendar.getInstance();
        startDate.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        endDate = Calendar.getInstance();
        endDate.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        for (int i = 0; i < wheels.length; i++) {
            final int field = i;
            if (wheels[i] == null) {
                continue;
            }
            wheels[i].setVisibility(type == null || i >= type.length || type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    values[field] = minimums[field] + index;
                    refresh();
                    if (callback != null) {
                        callback.onTimeSelectChanged();
                    }
                }
            });
        }
    }

    public void setSelectChangeCallback(ISelectTimeCallback callback) {
        this.callback = callback;
    }

    /** Either bound may be null, which keeps the default (1900 to 2100). */
    public void setRangDate(Calendar start, Calendar end) {
        if (start != null) {
            startDate = (Calendar) start.clone();
        }
        if (end != null) {
            endDate = (Calendar) end.clone();
        }
        refresh();
    }

    public void setPicker(int year, int month, int day, int hours, int minute, int seconds) {
        values[0] = year;
        values[1] = month;
        values[2] = day;
        values[3] = hours;
        values[4] = minute;
        values[5] = seconds;
        refresh();
    }

    public Date getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(values[0], values[1], values[2], values[3], values[4], values[5]);
        return c.getTime();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        for (WheelView wheel : wheels) {
            if (wheel != null) {
                wheel.setLineSpacingMultiplier(multiplier);
            }
        }
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wheel : wheels) {
            if (wheel != null) {
                wheel.setCyclic(cyclic);
            }
        }
    }

    public void setDividerColor(int color) {
        for (WheelView wheel : wheels) {
            if (wheel != null) {
                wheel.setDividerColor(color);
            }
        }
    }

    /** Clamps each field into what the range allows given the fields before it, then shows it. */
    private void refresh() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int min;
            int max;
            if (i == 2) {
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(values[0], values[1], 1);
                min = 1;
                max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            } else {
                Calendar c = Calendar.getInstance();
                min = i == 0 ? startDate.get(Calendar.YEAR) : c.getActualMinimum(FIELDS[i]);
                max = i == 0 ? endDate.get(Calendar.YEAR) : c.getActualMaximum(FIELDS[i]);
            }
            if (atStart) {
                min = Math.max(min, startDate.get(FIELDS[i]));
            }
            if (atEnd) {
                max = Math.min(max, endDate.get(FIELDS[i]));
            }
            values[i] = Math.max(min, Math.min(values[i], Math.max(min, max)));
            atStart = atStart && values[i] == startDate.get(FIELDS[i]);
            atEnd = atEnd && values[i] == endDate.get(FIELDS[i]);
            minimums[i] = min;
            if (wheels[i] != null) {
                wheels[i].setAdapter(new NumericWheelAdapter(i == 1 ? min + 1 : min, i == 1 ? max + 1 : max));
                wheels[i].setCurrentItem(values[i] - min);
            }
        }
    }
}
