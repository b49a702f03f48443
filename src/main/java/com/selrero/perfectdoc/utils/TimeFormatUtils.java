package com.selrero.perfectdoc.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 时间格式转换工具类
 * 时间戳（单位：秒)
 */
public class TimeFormatUtils {

    /**
     * Every user calls applyPattern just before format or parse, because the previous caller may
     * have left a different pattern here.
     */
    private static SimpleDateFormat formatter = new SimpleDateFormat();
    private static final long msPerSecond = 1000;
    private static final long msPerMinute = 60 * msPerSecond;
    private static final long msPerHour = 60 * msPerMinute;
    /**
     * Only hoursUntil uses these constants. msPerDay is 24*60*60*1000 = 86,400,000.
     */
    private static final long msPerDay = 24 * msPerHour;
    public static final String hourMinutePattern = "HH:mm";
    /**
     * Each thread gets its own HashMap, so an instance handed out by getCachedFormat is reused
     * only by calls on the same thread.
     */
    private static final ThreadLocal<Map<String, SimpleDateFormat>> formatCache = //
            new ThreadLocal<Map<String, SimpleDateFormat>>() {
                @Override
                protected Map<String, SimpleDateFormat> initialValue() {
                    return new HashMap<String, SimpleDateFormat>();
                }
            };

    /**
     * 默认时间显示格式
     */
    public static String formatEpochString(String epoch) {
        String retStr = "";
        if (!TextUtils.isEmpty(epoch)) {
            try {
                epoch += "";
                // Non-numeric text throws NumberFormatException, which is caught so the result
                // stays "". For example "60" becomes 60,000 ms.
                long time = Long.parseLong(epoch);
                time = time * 1000;
                formatter.applyPattern("yyyy-MM-dd HH:mm:ss");
                retStr = formatter.format(time);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return retStr;
    }

    /**
     * 根据指定格式转换时间戳
     */
    public static String formatEpochPattern(long epoch, String pattern) {
        String retStr = "";
        try {
            String epochStr = epoch + "";
            formatter.applyPattern(pattern);
            // epoch * 1000 is long arithmetic, so epoch-second values do not overflow. An invalid
            // pattern makes applyPattern throw IllegalArgumentException, which is caught to return
            // "".
            retStr = formatter.format(epoch * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retStr;
    }

    /**
     * 时间转换方法
     */
    public static String formatEpochCustom(long epoch, String pattern) {
        String retStr = "";
        try {
            String epochStr = epoch + "";
            formatter.applyPattern(pattern);
            // Same steps and result as formatEpochPattern.
            retStr = formatter.format(epoch * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retStr;
    }

    public static String formatDateWithPeriod(long millis, String anteFlag) {
        String str = "";

        try {
            // 设置日期格式

            formatter.applyPattern("yyyy-MM-dd");
            // String.equals on the literal handles a null flag: "1", "2" and "3" add a period word
            // after a space, and any other value, null included, gives only the date.
            if ("1".equals(anteFlag)) {
                str = formatter.format(millis * 1000) + " 上午";
            } else if ("2".equals(anteFlag)) {
                str = formatter.format(millis * 1000) + " 下午";
            } else if ("3".equals(anteFlag)) {
                str = formatter.format(millis * 1000) + " 晚上";
            } else {
                str = formatter.format(millis * 1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return str;
    }
    /**
     * 获得当前日期的时间戳（秒）
     */
    public static long currentEpochSeconds() {
        // Integer division truncates, so 1,999 ms counts as 1 second.
        return System.currentTimeMillis() / 1000;
    }

    public static String formatSlashDateTime(long millis) {
        String str = "";
        try {
            // 设置日期格式
            formatter.applyPattern("yyyy/MM/dd  HH:mm");
            // The input is epoch seconds, scaled by 1000. The pattern has two spaces between the
            // date and the time.
            str = formatter.format(millis * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    public static String formatDateTime(long epoch) {
        String str = "";
        try {
            String epochStr = epoch + "";

            // 设置日期格式
            formatter.applyPattern("yyyy-MM-dd HH:mm:ss");
            // Same pattern as formatEpochString, but it takes a long, so it never needs to parse.
            str = formatter.format(epoch * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    public static String formatDate(long epoch) {
        String str = "";
        try {
            String epochStr = epoch + "";
            // 设置日期格式
            formatter.applyPattern("yyyy-MM-dd");
            str = formatter.format(epoch * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    public static String formatDateHourMinute(long epoch) {
        String str = "";
        try {
            String epochStr = epoch + "";
            // 设置日期格式
            formatter.applyPattern("yyyy-MM-dd  HH:mm");
            // Two spaces separate the date and the time, as in formatSlashDateTime.
            str = formatter.format(epoch * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    public static String formatChineseDateTime(long epoch) {
        String str = "";
        try {
            String epochStr = epoch + "";
            // 设置日期格式
            formatter.applyPattern("yyyy年MM月dd日  HH:mm");
            // Year, month and day are followed by the Chinese unit characters, with a two-space
            // gap before the time.
            str = formatter.format(epoch * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }


    /**
     * 时间戳转换为 yyyy/MM/dd
     */
    public static String formatSlashDate(long millis) {
        String str = "";
        try {
            // 设置日期格式
            formatter.applyPattern("yyyy/MM/dd");
            // The input is epoch seconds, scaled by 1000.
            str = formatter.format(millis * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }


    /**
     * 时间戳转换为 yyyyMMdd
     */
    public static String formatCompactDate(long millis) {
        String str = "";
        try {
            // 设置日期格式
            formatter.applyPattern("yyyyMMdd");
            // Eight digits with no separators, the same layout as compactDateFormat but using the
            // shared formatter.
            str = formatter.format(millis * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }


    /**
     * 返回相对于现在的时间字符串：今天/昨天/前天 HH:mm，更早的返回 yyyy/MM/dd
     */
    public static String formatRelativeTime(long epoch) {
        // Checks the calendar year, then the month, then the day of month. Only a strictly earlier
        // year or month goes straight to yyyy/MM/dd. Otherwise the day difference decides: with
        // today as day 10 of the month, a time on day 10 or later is "今天", day 9 is "昨天", day 8 is
        // "前天", and day 7 or earlier is shown as a date.
        String timeStr = "";
        try {
            String tempStr = epoch + "";
            long time = epoch * 1000;
            long nowTime = System.currentTimeMillis();
            Calendar tempCal = Calendar.getInstance();
            tempCal.setTimeInMillis(time);
            int tempYear = tempCal.get(Calendar.YEAR);
            int tempMonth = tempCal.get(Calendar.MONTH);
            Calendar nowCal = Calendar.getInstance();
            nowCal.setTimeInMillis(nowTime);
            int nowYear = nowCal.get(Calendar.YEAR);
            int nowMonth = nowCal.get(Calendar.MONTH);
            if (nowYear > tempYear) {
                formatter.applyPattern("yyyy/MM/dd");
                timeStr = formatter.format(time);
            } else {
                if (nowMonth > tempMonth) {
                    formatter.applyPattern("yyyy/MM/dd");
                    timeStr = formatter.format(time);
                } else {
                    int tempDay = tempCal.get(Calendar.DAY_OF_MONTH);
                    int nowDay = nowCal.get(Calendar.DAY_OF_MONTH);
                    // A zero or negative difference, meaning a later day in the same month, is
                    // also labelled today.
                    if (nowDay - tempDay <= 0) {
                        formatter.applyPattern("HH:mm");
                        timeStr = "今天 " + formatter.format(time);
                    } else if (nowDay - tempDay == 1) {
                        formatter.applyPattern("HH:mm");
                        timeStr = "昨天 " + formatter.format(time);
                    } else if (nowDay - tempDay == 2) {
                        formatter.applyPattern("HH:mm");
                        timeStr = "前天 " + formatter.format(time);
                    } else if (nowDay - tempDay > 2) {
                        formatter.applyPattern("yyyy/MM/dd");
                        timeStr = formatter.format(time);
                    } else {
                        timeStr = tempStr;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeStr;
    }

    /**
     * 时间戳转换为 HH:mm
     */
    public static String formatTimeOfDay(long epoch) {
        String str = "";
        try {
            // 设置日期格式
            formatter.applyPattern("HH:mm");
            // Only hour and minute are kept, in the default time zone.
            str = formatter.format(epoch * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 一个小时以内返回分：秒
     */
    public static String formatMinuteSecond(long millis) {
        String str = "";
        try {
            String millisStr = millis + "";
            // 设置日期格式
            formatter.applyPattern("mm:ss");
            // The input is treated as seconds and formatted as a clock time keeping only mm:ss. In
            // a whole-hour time zone 125 gives "02:05", and whole hours wrap away.
            str = formatter.format(millis * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 时间（秒）转时间字符串(单位：分秒）
     */
    public static String formatDurationChinese(long millis) {
        String str = "";
        try {
            // The input is seconds: 125 gives "2分5秒" and 45 gives "45秒". Minutes are not split
            // into hours.
            long minute = millis / 60; // 分钟
            long second = millis % 60; // 秒
            if (minute > 0) {
                str = minute + "分" + second + "秒";
            } else {
                str = second + "秒";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 星期中文显示
     */
    public static String formatWeekdayChinese(long timeStamp){
        Calendar calendar = Calendar.getInstance();
        // The input is seconds. The result is one character without the 周 prefix; Monday gives
        // "一".
        calendar.setTimeInMillis(timeStamp*1000);
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        Log.i("day====","周==="+day);
        String dayString = "";
        switch (day){
            case Calendar.SUNDAY:
                dayString += "日";
                break;
            case Calendar.MONDAY:
                dayString += "一";
                break;
            case Calendar.TUESDAY:
                dayString += "二";
                break;
            case Calendar.WEDNESDAY:
                dayString += "三";
                break;
            case Calendar.THURSDAY:
                dayString += "四";
                break;
            case Calendar.FRIDAY:
                dayString += "五";
                break;
            case Calendar.SATURDAY:
                dayString += "六";
                break;
        }
        return dayString;
    }

    /**
     * 全日期格式化 yyyy/MM/dd  HH:mm:ss
     */
    public static String formatFullDateTime(long millis) {
        String fullDateTimeStr = "";
        try {
            // 设置日期格式
            formatter.applyPattern("yyyy/MM/dd  HH:mm:ss");
            // Both the date and the time use the shared formatter, and the gap between them is two
            // spaces.
            fullDateTimeStr = formatter.format(millis * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fullDateTimeStr;
    }


    /**
     * 解析 “X年X月X日X时X分X秒” 格式的中文时间，返回时间戳（秒），失败返回0
     */
    public static long parseChineseDateTime(String time) {

        // Each field is the text between two marker characters, such as the month between 年 and 月.
        // If a marker is missing, indexOf returns -1 and substring or parsing throws; that
        // exception is caught, so the method returns 0.
        long timeMillis = 0;

        if (TextUtils.isEmpty(time)) {
            return timeMillis;
        }

        if (!time.contains("年")) {
            return timeMillis;
        }

        try {
            int year = Integer.valueOf(time.substring(0, time.indexOf("年")));

            int month = Integer.valueOf(time.substring(time.indexOf("年") + 1, time.indexOf("月")));

            int day = Integer.valueOf(time.substring(time.indexOf("月") + 1, time.indexOf("日")));

            int hour = Integer.valueOf(time.substring(time.indexOf("日") + 1, time.indexOf("时")));

            int minute = Integer.valueOf(time.substring(time.indexOf("时") + 1, time.indexOf("分")));

            int second = Integer.valueOf(time.substring(time.indexOf("分") + 1, time.indexOf("秒")));

            // The calendar starts from now. MILLISECOND is not reset, but the division by 1000
            // below drops it. MONTH is zero-based, hence month - 1.
            Calendar currentTime = Calendar.getInstance();

            currentTime.set(Calendar.YEAR, year);

            currentTime.set(Calendar.MONTH, month - 1);

            currentTime.set(Calendar.DAY_OF_MONTH, day);

            currentTime.set(Calendar.HOUR_OF_DAY, hour);

            currentTime.set(Calendar.MINUTE, minute);

            currentTime.set(Calendar.SECOND, second);

            // Calendar is lenient by default, so out-of-range values such as month 13 roll into
            // the next year instead of failing.
            timeMillis = currentTime.getTimeInMillis() / 1000;
        } catch (Exception e) {

            e.printStackTrace();
        }
        return timeMillis;
    }


    /**
     * 一天以内返回相对时间
     */
    public static String formatRelativeString(String epoch) {
        String str = "";
        if (!TextUtils.isEmpty(epoch)) {
            // Unlike most methods here, a non-numeric value throws NumberFormatException out to
            // the caller.
            long time = Long.parseLong(epoch);
            Calendar current = Calendar.getInstance();
            Calendar today = Calendar.getInstance();    //今天
            current.setTimeInMillis(time * 1000);
            int currentYear = current.get(Calendar.YEAR);
            int todayYear = today.get(Calendar.YEAR);
            int currentMonth = current.get(Calendar.MONTH);
            int todayMonth = today.get(Calendar.MONTH);
            int currentDay = current.get(Calendar.DAY_OF_MONTH);
            int todayDay = today.get(Calendar.DAY_OF_MONTH);
            // Today gives H:mm with the hour unpadded and minutes padded, e.g. "9:05". The
            // previous day of the same month gives "昨天". Other days this year give M月d日, and other
            // years give y年M月d日. Yesterday in the previous month therefore shows as M月d日.
            if (currentYear == todayYear) {
                if (currentMonth == todayMonth) {
                    if (currentDay == todayDay) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(current.get(Calendar.HOUR_OF_DAY));
                        sb.append(":");
                        int minute = current.get(Calendar.MINUTE);
                        if (minute < 10) {
                            sb.append("0" + minute);
                        } else {
                            sb.append(minute);
                        }
                        str = sb.toString();
                    } else {
                        if (todayDay - currentDay == 1) {
                            str = "昨天";
                        } else {
                            // The two ints are added before string concatenation starts, so
                            // zero-based month 3 plus 1 gives "4月" and not "31月".
                            str = current.get(Calendar.MONTH) + 1 + "月" + current.get(Calendar.DAY_OF_MONTH) + "日";
                        }
                    }
                } else {
                    str = current.get(Calendar.MONTH) + 1 + "月" + current.get(Calendar.DAY_OF_MONTH) + "日";
                }
            } else {
                str = current.get(Calendar.YEAR) + "年" + (current.get(Calendar.MONTH) + 1) + "月" + current.get(Calendar.DAY_OF_MONTH) + "日";
            }
        }
        return str;
    }

    /**
     * MM-dd上午(周一)
     */
    public static String formatDateWithWeekday(long epoch, String anteFlag) {
        // Output is MM-dd, then the period word for anteFlag "1", "2" or "3", then the weekday in
        // parentheses. Any other flag drops both the period word and the weekday.
        String str = "";
        try {
            String epochStr = epoch + "";
            long time = epoch * 1000;
            Calendar current = Calendar.getInstance();
            current.setTimeInMillis(time);
            current.set(Calendar.HOUR_OF_DAY, 0);
            current.set(Calendar.MINUTE, 0);
            current.set(Calendar.SECOND, 0);
            current.set(Calendar.MILLISECOND, 0);

            String week = "";
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so 2 maps to "(周一)".
            if (current.get(Calendar.DAY_OF_WEEK) == 7) {
                week = "(周六)";
            } else if (current.get(Calendar.DAY_OF_WEEK) == 2) {
                week = "(周一)";
            } else if (current.get(Calendar.DAY_OF_WEEK) == 3) {
                week = "(周二)";
            } else if (current.get(Calendar.DAY_OF_WEEK) == 4) {
                week = "(周三)";
            } else if (current.get(Calendar.DAY_OF_WEEK) == 5) {
                week = "(周四)";
            } else if (current.get(Calendar.DAY_OF_WEEK) == 6) {
                week = "(周五)";
            } else if (current.get(Calendar.DAY_OF_WEEK) == 1) {
                week = "(周日)";
            }

            // 设置日期格式
            formatter.applyPattern("MM-dd");
            if ("1".equals(anteFlag)) {
                str = formatter.format(time) + "上午" + week;
            } else if ("2".equals(anteFlag)) {
                str = formatter.format(time) + "下午" + week;
            } else if ("3".equals(anteFlag)) {
                str = formatter.format(time) + "晚上" + week;
            } else {

                str = formatter.format(time);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }


    /**
     * 根据指定格式转换时间戳字符串
     */
    public static String formatEpochStringWithPattern(String epoch, String pattern) {
        // The input is a string of epoch seconds. Empty input or a failed parse gives "".
        String retStr = "";
        if (!TextUtils.isEmpty(epoch)) {
            try {
                epoch += "";
                long time = Long.parseLong(epoch);
                time = time * 1000;
                formatter.applyPattern(pattern);
                retStr = formatter.format(time);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return retStr;
    }


    /**
     * Formats epoch seconds with formatFullDateTime, which also sets the shared pattern, and
     * parses the text back, which drops milliseconds. diff/msPerHour minus days*24 is the hours
     * within the last partial day, and days*24 is added back when days is positive. A 50-hour diff
     * gives 2 + 48 = 50. A -50-hour diff gives days -2 and hours -2. Partial hours truncate, and a
     * parse failure returns 0.
     */
    public static Long hoursUntil(long epoch) {

        Long hours = 0L;
        try {
            Date current = new Date();

            String nextTime = formatFullDateTime(epoch);

            Date nextDate = formatter.parse(nextTime);

            long diff = nextDate.getTime() - current.getTime();
            long days = diff / msPerDay;
            hours = diff / msPerHour - days * 24;
            if (days > 0) {
                hours += 24 * days;
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
        return hours;
    }


    public static String yearsSinceString(long timeStamp, String birthdateString){
        // timeStamp is seconds and is converted to milliseconds for yearsSince.
        return String.valueOf(yearsSince(birthdateString, timeStamp*1000));
    }

    /**
     * birthday must split on "-" into at least three integers, such as "1990-3-15" style text;
     * otherwise the exception reaches the caller. Within the birth year the result is 1 once the
     * birthday is reached and 0 before it. Later years count full years, minus one if this year's
     * birthday is still ahead: born on 3-15, on 3-14 ten years later it gives 9, and on 3-15 it
     * gives 10.
     */
    public static int yearsSince(String birthday, long today) {
        int birthYear;
        int birthMon;
        int birthDay;
        birthday = birthday.trim();
        String[] birthdays = birthday.split("-");
        birthYear = Integer.parseInt(birthdays[0]);
        birthMon = Integer.parseInt(birthdays[1]);
        birthDay = Integer.parseInt(birthdays[2]);
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(today);
        int currentYear = date.get(Calendar.YEAR);
        int currentMon = date.get(Calendar.MONTH)+1;
        int currentDay = date.get(Calendar.DAY_OF_MONTH);
        int age = 0;
        int yearDif, monDif, dayDif;
        yearDif = currentYear - birthYear;
        monDif = currentMon - birthMon;
        dayDif = currentDay - birthDay;
        if (yearDif < 0) {
            age = 0;
        } else if (yearDif == 0) {
            if (monDif < 0) {
                age = 0;
            } else if (monDif == 0) {
                if (dayDif < 0) {
                    age = 0;
                } else if (dayDif >= 0) {
                    age = 1;
                }
            } else if (monDif > 0) {
                age = 1;
            }
        } else {
            age = (monDif < 0 || (monDif == 0 && dayDif < 0)) ? yearDif - 1 : yearDif;
        }
        return age;
    }


    /*
     * 日期时间格式化
     */
    public static String formatTimeRange(String startTime,String endTime){

        // The start shows the full date and time, and the end shows only HH:mm, joined by "-".
        // Both strings are parsed before any formatting, so a non-numeric value in either leaves
        // both parts empty and returns just "-".
        String startStr = "";
        String endStr = "";
        try {
            // 设置日期格式
            long start = Long.valueOf(startTime)*1000;
            long end = Long.valueOf(endTime)*1000;
            formatter.applyPattern("yyyy-MM-dd  HH:mm");
            startStr = formatter.format(start);

            formatter.applyPattern("HH:mm");
            endStr = formatter.format(end);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return startStr + "-" + endStr;
    }


    public static Long hoursSince(long epoch){
        Long hours = 0L;
        try {
            Date current = new Date();

            formatter.applyPattern("yyyy/MM/dd  HH:mm:ss");

            // epoch is formatted without multiplying by 1000, so here it is treated as
            // milliseconds. The format and parse round trip drops sub-second precision.
            String number = formatter.format(epoch);

            Date pastDate = formatter.parse(number);

            long diff = current.getTime() - pastDate.getTime();
            long days = diff / (1000 * 60 * 60 * 24);
            // This keeps the whole hours left after removing full days, and the full days are
            // added back below. A 25.5-hour diff gives days 1, hours 1, and 1 + 24 = 25.
            hours = (diff-days*(1000 * 60 * 60 * 24))/(1000* 60 * 60);
            if (days>0){
                hours += 24*days;
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        return hours;
    }



    /**
     * 一天以内返回相对时间
     */
    public static String formatRelativeLabel(String epoch) {
        // Same branches and output as formatRelativeString.
        String str = "";
        if(!TextUtils.isEmpty(epoch)){
            long time = Long.parseLong(epoch);
            Calendar current = Calendar.getInstance();
            Calendar today = Calendar.getInstance();    //今天
            current.setTimeInMillis(time*1000);
            int currentYear = current.get(Calendar.YEAR);
            int todayYear = today.get(Calendar.YEAR);
            int currentMonth = current.get(Calendar.MONTH);
            int todayMonth = today.get(Calendar.MONTH);
            int currentDay = current.get(Calendar.DAY_OF_MONTH);
            int todayDay = today.get(Calendar.DAY_OF_MONTH);
            if(currentYear == todayYear){
                if(currentMonth == todayMonth){
                    if(currentDay == todayDay){
                        StringBuilder sb = new StringBuilder();
                        sb.append(current.get(Calendar.HOUR_OF_DAY));
                        sb.append(":");
                        int minute = current.get(Calendar.MINUTE);
                        if(minute < 10){
                            sb.append("0"+minute);
                        }else{
                            sb.append(minute);
                        }
                        str = sb.toString();
                    }else{
                        if(todayDay - currentDay == 1){
                            str = "昨天";
                        }else{
                            str = current.get(Calendar.MONTH)+1+"月"+ current.get(Calendar.DAY_OF_MONTH)+"日";
                        }
                    }

                }else{
                    str = current.get(Calendar.MONTH)+1+"月"+ current.get(Calendar.DAY_OF_MONTH)+"日";
                }

            }else{
                str = current.get(Calendar.YEAR)+"年"+(current.get(Calendar.MONTH)+1)+"月"+current.get(Calendar.DAY_OF_MONTH)+"日";
            }

        }

        return str;
    }


    /**
     * duration is in milliseconds. For example 90,061,000 ms is 1 day, 1 hour, 1 minute and 1
     * second. With isHour true that gives "1:01:01:01". With isHour false the hour part is left
     * out, giving "1:01:01". The day count is unpadded and appears only when it is non-zero.
     */
    public static String formatDuration(long duration, boolean isHour) {

        String formatDuration = "";
        long dayUnit = (1000 * 60 * 60 * 24);
        long day = duration / dayUnit;
        long hourUnit = 1000 * 60 * 60;
        long hour = (duration % dayUnit) / hourUnit;
        long minuteUnit = 1000 * 60;
        long minute = (duration % hourUnit) / minuteUnit;
        long formatUnit = 1000;
        long second = (duration % minuteUnit) / formatUnit;
        if (day != 0) {
            formatDuration = formatDuration.concat(String.valueOf(day).concat(
                    ":"));
        }
        if (isHour) {
            formatDuration = formatDuration.concat(
                    String.format(Locale.getDefault(), "%02d", hour)).concat(":");
        }
        formatDuration = formatDuration.concat(
                String.format(Locale.getDefault(), "%02d", minute)).concat(":");

        return formatDuration.concat(
                String.format(Locale.getDefault(), "%02d", second));
    }

    /**
     * Creates the formatter lazily, once per pattern per thread. An invalid pattern makes the
     * constructor throw before anything is cached. Later callers on the same thread get this same
     * instance, so changing its pattern or time zone affects them too.
     */
    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat getCachedFormat(String pattern) {
        Map<String, SimpleDateFormat> cacheMap = formatCache.get();
        SimpleDateFormat currentFormat = cacheMap.get(pattern);
        if (currentFormat == null) {
            currentFormat = new SimpleDateFormat(pattern);
            cacheMap.put(pattern, currentFormat);
        }
        return currentFormat;
    }

    /**
     * Like formatDuration, but the hour appears only when it is non-zero: 65,000 ms gives "01:05",
     * 3,605,000 gives "01:00:05", and 86,405,000 gives "1:00:05".
     */
    public static String formatDurationCompact(long duration) {
        long dayUnit = (1000 * 60 * 60 * 24);
        long day = duration / dayUnit;
        long hourUnit = 1000 * 60 * 60;
        long hour = (duration % dayUnit) / hourUnit;
        long minuteUnit = 1000 * 60;
        long minute = (duration % hourUnit) / minuteUnit;
        long formatUnit = 1000;
        long second = (duration % minuteUnit) / formatUnit;
        String formatDuration = "";
        if (day != 0) {
            formatDuration = formatDuration.concat(String.valueOf(day).concat(":"));
        }
        if (hour != 0) {
            formatDuration = formatDuration.concat(String.format(Locale.getDefault(), "%02d", hour)).concat(":");
        }
        formatDuration = formatDuration.concat(String.format(Locale.getDefault(), "%02d", minute)).concat(":");
        return formatDuration.concat(String.format(Locale.getDefault(), "%02d", second));
    }


    /**
     * yyyy-MM-dd 格式
     */
    public static SimpleDateFormat defaultDateFormat() {
        // Comes from the per-thread cache, so the instance is shared with other callers on this
        // thread.
        return getCachedFormat("yyyy-MM-dd");
    }

    /**
     * time is in milliseconds; this adds 1,800,000 ms.
     */
    public static Long addThirtyMinutes(long time) {
        //1000 = ms in second 60 seconds 30 minute
        return time + 1000 * 60 * 30;
    }

    /**
     * Returns epoch milliseconds, or -1 when the text does not match the pattern.
     */
    public static long parseWithPattern(String dateString, @NonNull String format) {
        return parseDate(dateString, getCachedFormat(format));
    }

    /**
     * The input is milliseconds. 3,725,000 gives "1:02:05", and 65,000 gives "01:05" because the
     * hour part appears only when it is positive.
     */
    public static String formatSecondsClock(int milliseconds) {
        StringBuilder stringBuilder = new StringBuilder();
        Formatter formatter = new Formatter(stringBuilder, Locale.getDefault());
        int totalSeconds = milliseconds / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        stringBuilder.setLength(0);
        if (hours > 0) {
            return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return formatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    public static SimpleDateFormat yearFormat() {
        return getCachedFormat("yyyy");
    }

    public static String formatDateWithWeekLabel(String label, long timestamp) {

        // A zero or negative timestamp returns null. These two formatters are new on each call and
        // are not taken from the cache.
        if (timestamp <= 0) return null;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy/MM/dd");
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");

        long timeStamp = timestamp * 1000;

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);

        String dayString;
        String[] weeks = new String[]{"周日","周一","周二","周三","周四","周五","周六"};

        // DAY_OF_WEEK runs from 1 to 7, so subtracting one indexes weeks from 0 (Sunday) to 6
        // (Saturday).
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;

        dayOfWeek = dayOfWeek >= 0? dayOfWeek : 0;

        dayString = weeks[dayOfWeek];

        // In "yy/MM/dd", characters 3–5 are the month and 6–8 are the day. A result looks like
        // "04月07日  【周二】  label-HH:mm", with month and day zero-padded.
        return simpleDateFormat.format(timeStamp).substring(3,5) + "月" + simpleDateFormat.format(timeStamp).substring(6,8) + "日" + "  " + "【"+dayString+"】" + "  " + label+"-"+format.format(timeStamp);
    }

    private static SimpleDateFormat dateTimeFormat() {
        return getCachedFormat("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Only ParseException is caught and turned into -1. The result is otherwise epoch
     * milliseconds.
     */
    public static long parseDate(String dateString, @NonNull DateFormat dateFormat) {
        try {
            return dateFormat.parse(dateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static String formatWithFormat(long date, @NonNull DateFormat dateFormat) {
        // date is in milliseconds, unlike most methods here.
        return dateFormat.format(new Date(date));
    }

    public static SimpleDateFormat compactDateFormat() {
        return getCachedFormat("yyyyMMdd");
    }

    /**
     * 3,600,000 ms is one hour, so the argument is read as milliseconds.
     */
    public static boolean isAtLeastOneHour(long now) {
        return now >= 3600000L;
    }

    /**
     * 时间戳（秒）显示为 yyyy-MM-dd HH:mm
     */
    public static String formatTime(long epoch) {
        // Seconds-based, with the same pattern as the String overload below.
        return formatEpochPattern(epoch, "yyyy-MM-dd HH:mm");
    }

    public static String formatTime(String epoch) {
        return formatEpochStringWithPattern(epoch, "yyyy-MM-dd HH:mm");
    }

    /**
     * 时间戳（秒）显示为 yyyy-MM-dd
     */
    public static String formatTimestamp(long epoch) {
        // Same result as formatDate.
        return formatDate(epoch);
    }
}
