/*
 * Turns a weekday number into the single Chinese character used for it; for example, 3 gives 三.
 */
package com.selrero.perfectdoc.app.doctor.adapter;

public final class ChineseWeekday {

    /**
     * Any value outside 1..6 gives 日, including 0, 7 and negative numbers, so either 0 or 7 works
     * for Sunday.
     */
    public static final String toWeekdayText(int weekday) {
        return toWeekdayChar(weekday);
    }

    // 1..6 map to 一..六, anything else to 日
    private static final String toWeekdayChar(int weekday) {
        String week;
        switch (weekday) {
            case 1:
                week = "一";
                break;
            case 2:
                week = "二";
                break;
            case 3:
                week = "三";
                break;
            case 4:
                week = "四";
                break;
            case 5:
                week = "五";
                break;
            case 6:
                week = "六";
                break;
            default:
                week = "日";
                break;
        }
        return week;
    }
}
