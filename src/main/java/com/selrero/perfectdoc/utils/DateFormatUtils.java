/*
 * Turns epoch timestamps into display strings for lists, posts and messages, and does small date
 * arithmetic. The long and int arguments of the format methods are seconds since the epoch and are
 * multiplied by 1000 before use, while subtractDays, addDays and formatMessageDate take Date
 * objects. Most formatters measure the time elapsed from the timestamp to now and compare it with
 * offsets from getTodayStartMillis, the local midnight of today, to pick a bucket such as today,
 * yesterday, this week or older. Results depend on the current clock and default time zone, and
 * each call builds its own SimpleDateFormat instances, so no formatter is shared between calls.
 */
package com.selrero.perfectdoc.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateFormatUtils {
    /**
     * Returns null for zero or negative input; otherwise shows HH:mm for anything since today's
     * midnight, including future times, "昨天" for yesterday, the weekday name for the five days
     * before that, and yy/MM/dd for anything older.
     */
    public static String formatRecentDate(long value) {
        if (value <= 0) {
            return null;
        }
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四",
                "星期五", "星期六"};
        SimpleDateFormat ymdDateFormat = new SimpleDateFormat("yy/MM/dd");
        SimpleDateFormat hmDateFormat = new SimpleDateFormat("HH:mm");
        final int day_time_mills = 24 * 60 * 60 * 1000;
        // Six days back from today's start, so together with today this window spans seven
        // calendar days ending now.
        final int week_time_mills = 6 * day_time_mills;
        Calendar calendar;
        long dateValue = value * 1000;
        long currentMills = System.currentTimeMillis();
        long todayMills = getTodayStartMillis();
        long weekMills = todayMills - week_time_mills;
        long mills = currentMills - dateValue;
        // Comparing elapsed time with currentMills minus a boundary is the same as asking whether
        // the timestamp lies after that boundary; e.g. at 15:00 a time of 09:00 has 6 h elapsed,
        // less than the 15 h since midnight, so it is shown as 09:00.
        if (mills < currentMills - todayMills) {
            return hmDateFormat.format(dateValue);
        } else if (mills < currentMills - weekMills) {
            if (mills < currentMills - (todayMills - day_time_mills)) {
                return "昨天";
            } else {
                calendar = Calendar.getInstance();
                calendar.setTimeInMillis(dateValue);
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes
                // weekDays directly.
                int i = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                if (i < 0) {
                    i = 0;
                }
                return weekDays[i];
            }
        } else {
            return ymdDateFormat.format(dateValue);
        }
    }

    /**
     * 只显示相对日期
     */
    public static String formatRelativeTime(long value) {
        // Only exactly zero returns an empty string; negative inputs are formatted like any other
        // time.
        if (value == 0) {
            return "";
        }
        long dateValue = value * 1000;
        SimpleDateFormat ymdDateFormat = new SimpleDateFormat("yy/MM/dd");
        SimpleDateFormat hmDateFormat = new SimpleDateFormat("HH:mm");
        final int day_time_mills = 24 * 60 * 60 * 1000;
        long currentMills = System.currentTimeMillis();
        long todayMills = getTodayStartMillis();
        long mills = currentMills - dateValue;
        long t = currentMills - todayMills;
        // Integer division truncates toward zero, so anything from 59 seconds in the future to 59
        // seconds in the past gives 0 and shows "刚刚".
        int min = (int) (mills / (60 * 1000));
        if (min == 0) {
            return "刚刚";
        } else if (min > 0 && min < 10) {
            return "10分钟前";
        } else {
            if (mills < t) {
                // 今天的不显示日期
                return hmDateFormat.format(dateValue);
            } else if (mills < currentMills - (todayMills - day_time_mills)) {
                return "昨天";
            } else if (mills < currentMills - (todayMills - 2 * day_time_mills)) {
                return "前天";
            } else {
                return ymdDateFormat.format(dateValue);
            }
        }
    }

    /**
     * 只显示相对时间
     */
    public static String formatTimeAgo(long value) {
        // Zero yields an empty string; times before today's midnight get the full date and time,
        // while today's times become a relative age.
        if (value == 0) {
            return "";
        }
        long dateValue = value * 1000;
        SimpleDateFormat ymdDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long currentMills = System.currentTimeMillis();
        long todayMills = getTodayStartMillis();
        long mills = currentMills - dateValue;
        if (mills < currentMills - todayMills) {
            // 今天的不显示日期
            // 几分钟前，几小时前
            int min = (int) (mills / (60 * 1000));
            if (min < 5) {
                return "刚刚";
            }
            if (min < 60) {
                return min + "分钟前";
            } else {
                return (min / 60) + "小时前";
            }
        } else {
            return ymdDateFormat.format(dateValue);
        }
    }

    /**
     * 发帖时间显示
     */
    public static String formatPostTime(long value) {
        if (value == 0) {
            return "";
        }
        long dateValue = value * 1000;
        SimpleDateFormat ymdDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        SimpleDateFormat mdDateFormat = new SimpleDateFormat("MM/dd");
        SimpleDateFormat hmDateFormat = new SimpleDateFormat("HH:mm");
        final int day_time_mills = 24 * 60 * 60 * 1000;
        long currentMills = System.currentTimeMillis();
        long todayMills = getTodayStartMillis();
        long mills = currentMills - dateValue;
        long t = currentMills - todayMills;
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -1);
        // Length in milliseconds of the calendar year ending now (365 or 366 days), so posts
        // younger than that show month and day only and older ones also show the year.
        long yearAgo = currentMills - calendar.getTimeInMillis();
        // Unlike the other formatters this test uses <=, so a post exactly at today's midnight
        // still counts as today.
        if (mills <= t) {
            int min = (int) (mills / (60 * 1000));
            if (min < 3) {
                return "刚刚";
            }
            if (min < 60) {
                return min + "分钟前";
            } else {
                return hmDateFormat.format(dateValue);
            }
        } else if (mills < t + day_time_mills) {
            return "昨天" + hmDateFormat.format(dateValue);
        } else if (mills < yearAgo) {
            return mdDateFormat.format(dateValue);
        } else {
            return ymdDateFormat.format(dateValue);
        }
    }

    /**
     * 计算days天前的日期
     *
     * @param date the date reference
     * @param days the number of days to subtract to date
     * @return the computed date
     */
    public static Date subtractDays(Date date, int days) {
        // Math.abs makes the sign of days irrelevant, so both 3 and -3 move the date three days
        // back.
        return addToCalendar(date, Calendar.DAY_OF_MONTH, -Math.abs(days));
    }

    /**
     * 计算daysAfter天后的日期
     *
     * @param date      the date reference
     * @param daysAfter the number of days to add to date
     * @return the computed date
     */
    public static Date addDays(Date date, int daysAfter) {
        // A negative daysAfter moves the date back; a null date yields null from addToCalendar.
        return addToCalendar(date, Calendar.DAY_OF_MONTH, daysAfter);
    }

    /**
     * Compares the timestamp's calendar fields with today's in the default time zone: another year
     * gives "year.month.day" without zero padding (e.g. 2023.5.7), another month gives
     * "month.day", the same day gives "今日", one or two days ahead in the same month give "明日" or
     * "后日", and any other day, past ones included, gives "month.day".
     */
    public static String formatDayLabel(int time) {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Multiplying by 1000L widens to long first; an int product of a current epoch-seconds
        // value and 1000 would overflow.
        calendar.setTime(new Date(time * 1000L));
        int year = calendar.get(Calendar.YEAR), month = calendar.get(Calendar.MONTH) + 1, day = calendar.get(Calendar.DAY_OF_MONTH);
        if (currentYear != year) {
            return year + "." + month + "." + day;
        }
        if (currentMonth != month) {
            return month + "." + day;
        }
        if (day != currentDay) {
            int temp = day - currentDay;
            if (temp == 1) {
                return "明日";
            }
            if (temp == 2) {
                return "后日";
            }
            return month + "." + day;
        }
        return "今日";
    }

    public static String formatHourMinute(int time) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        // Same long widening as in formatDayLabel; the hour is on the 24-hour clock in the default
        // time zone.
        return formatter.format(new Date(time * 1000L));
    }

    /**
     * 是否为今天
     */
    public static boolean isToday(int currentTime) {
        // Compares year, month and day fields, so the answer follows local calendar days rather
        // than a rolling 24-hour window.
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.setTime(new Date(currentTime * 1000L));
        int year = calendar.get(Calendar.YEAR), month = calendar.get(Calendar.MONTH), day = calendar.get(Calendar.DAY_OF_MONTH);
        if (year == currentYear && month == currentMonth && day == currentDay) {
            return true;
        }
        return false;
    }

    /**
     * Local midnight of the current day in the default time zone; the relative formatters above
     * measure their day boundaries from this value.
     */
    public static long getTodayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Works on a fresh Calendar so the caller's Date is not modified; Calendar.add rolls over
     * months and years, e.g. adding one day to Jan 31 gives Feb 1.
     */
    private static Date addToCalendar(Date date, int field, int value) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(field, value);
        return calendar.getTime();
    }

    /**
     * 判断date2比date1大五分钟以上返回true
     */
    public static boolean isFiveMinutesApart(int date1, int date2) {

        // Both values are in seconds and the test is one-directional: true only when date2 is at
        // least 300 seconds later, so swapped arguments give false.
        if (date2 - date1 >= 5 * 60) {
            return true;
        } else {
            return false;
        }


    }

    /**
     * 根据时间与日期组织字符串
     *
     * @param date 传入的date
     */
    public static String formatMessageDate(Date date) {

        // Picks a prefix by how recent the date is and appends a period of day and the time: after
        // today's start only the time, after yesterday's start "昨天", after the start of the day
        // seven days back the weekday name, otherwise the full year, month and day.
        if (date == null) {
            return null;
        }
        // 今天
        // 本周
        // 昨天上午
        // 昨天下午
        // 昨天晚上
        // 大于本周上午
        // 大于本周下午
        // 大于本周晚上

        //当前时间的calender
        //现在的时间
        Date nowDate = new Date();
        Calendar nowCalender = Calendar.getInstance();
        nowCalender.setTime(nowDate);

        //传进来的时间的calender
        Calendar dateCalender = Calendar.getInstance();
        dateCalender.setTime(date);

        //传进来的时间的星期值（注意设置中周日是第一天）
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四",
                "星期五", "星期六"};
        // Sunday is 1 in DAY_OF_WEEK, so index 0 is Sunday.
        int i = dateCalender.get(Calendar.DAY_OF_WEEK) - 1;
        if (i < 0) {
            i = 0;
        }


        Calendar todayBegin = Calendar.getInstance();
        todayBegin.set(Calendar.YEAR, nowCalender.get(Calendar.YEAR));
        todayBegin.set(Calendar.MONTH, nowCalender.get(Calendar.MONTH));
        todayBegin.set(Calendar.DAY_OF_MONTH, nowCalender.get(Calendar.DAY_OF_MONTH));
        todayBegin.set(Calendar.HOUR_OF_DAY, 0);
        todayBegin.set(Calendar.MINUTE, 0);
        todayBegin.set(Calendar.SECOND, 0);

        //昨天的开始
        Calendar lastDayBegin = Calendar.getInstance();
        lastDayBegin.setTime(nowDate);
        lastDayBegin.add(Calendar.DATE, -1);
        lastDayBegin.set(Calendar.HOUR_OF_DAY, 0);
        lastDayBegin.set(Calendar.MINUTE, 0);
        lastDayBegin.set(Calendar.SECOND, 0);

        //七天前的开始
        Calendar weekBegin = Calendar.getInstance();
        weekBegin.setTime(nowDate);
        weekBegin.add(Calendar.DATE, -7);
        weekBegin.set(Calendar.HOUR_OF_DAY, 0);
        weekBegin.set(Calendar.MINUTE, 0);
        weekBegin.set(Calendar.SECOND, 0);

        int year = dateCalender.get(Calendar.YEAR);
        int month = dateCalender.get(Calendar.MONTH);
        int day = dateCalender.get(Calendar.DAY_OF_MONTH);
        int hour = dateCalender.get(Calendar.HOUR_OF_DAY);
        int minute = dateCalender.get(Calendar.MINUTE);

        StringBuilder temp = new StringBuilder();
        String shour = "";
        String sminute = "";
        // shour and sminute are either empty or "0" and are placed before hour and minute to pad
        // them to two digits where they are used.
        if (hour < 10) {
            shour += "0";
        }
        if (minute < 10) {
            sminute += "0";
        }
        // Before 6 is 凌晨 and before 12 is 上午, both with padded hours; 12 stays as 下午 12; 13 to 18
        // become 下午 and 19 onward 晚上, both minus 12; e.g. 14:05 gives "下午 2:05" and 09:03 gives
        // "上午 09:03".
        if (dateCalender.after(todayBegin)) {
            if (hour < 6) {
                temp.append("凌晨 " + shour + hour + ":" + sminute + minute);
            } else if (hour < 12) {
                temp.append("上午 " + shour + hour + ":" + sminute + minute);
            } else if (hour < 13) {
                temp.append("下午 " + hour + ":" + sminute + minute);
            } else if (hour < 19) {
                temp.append("下午 " + (hour - 12) + ":" + sminute + minute);
            } else {
                temp.append("晚上 " + (hour - 12) + ":" + sminute + minute);
            }
        } else if (dateCalender.before(todayBegin) && dateCalender.after(lastDayBegin)) {
            if (hour < 6) {
                temp.append("昨天凌晨 " + shour + hour + ":" + sminute + minute);
            } else if (hour < 12) {
                temp.append("昨天上午 " + shour + hour + ":" + sminute + minute);
            } else if (hour < 13) {
                temp.append("昨天下午 " + hour + ":" + sminute + minute);
            } else if (hour < 19) {
                temp.append("昨天下午 " + (hour - 12) + ":" + sminute + minute);
            } else {
                temp.append("昨天晚上 " + (hour - 12) + ":" + sminute + minute);
            }
        } else if (dateCalender.before(lastDayBegin) && dateCalender.after(weekBegin)) {
            if (hour < 6) {
                temp.append(weekDays[i] + "凌晨 " + shour + hour + ":" + sminute + minute);
            } else if (hour < 12) {
                temp.append(weekDays[i] + "上午 " + shour + hour + ":" + sminute + minute);
            } else if (hour < 13) {
                temp.append(weekDays[i] + "下午 " + hour + ":" + sminute + minute);
            } else if (hour < 19) {
                temp.append(weekDays[i] + "下午 " + (hour - 12) + ":" + sminute + minute);
            } else {
                temp.append(weekDays[i] + "晚上 " + (hour - 12) + ":" + sminute + minute);
            }
        } else {
            if (hour < 6) {
                // Calendar.MONTH is zero-based, hence month + 1.
                temp.append((year) + "年" + (month + 1) + "月" + day + "日凌晨 " + shour + hour + ":" + sminute + minute);
            } else if (hour < 12) {
                temp.append((year) + "年" + (month + 1) + "月" + day + "日上午 " + shour + hour + ":" + sminute + minute);
            } else if (hour < 13) {
                temp.append((year) + "年" + (month + 1) + "月" + day + "日下午 " + hour + ":" + sminute + minute);
            } else if (hour < 19) {
                temp.append((year) + "年" + (month + 1) + "月" + day + "日下午 " + (hour - 12) + ":" + sminute + minute);
            } else {
                temp.append((year) + "年" + (month + 1) + "月" + day + "日晚上 " + (hour - 12) + ":" + sminute + minute);
            }
        }
        return temp.toString();
    }
}
