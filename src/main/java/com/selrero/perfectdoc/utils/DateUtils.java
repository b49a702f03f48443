package com.selrero.perfectdoc.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of the oldest screens: the formats of {@link TimeFormatUtils} (seconds since the epoch),
 * and comparisons of dates written "year-month-day" without zero padding, e.g. "2015-3-7".
 */
public class DateUtils extends TimeFormatUtils {

    /** True when date1 is before date2; a date that can't be read is before none. */
    public static boolean isBefore(String date1, String date2) {
        Date first = parse(date1);
        Date second = parse(date2);
        return first != null && second != null && first.before(second);
    }

    /** True when date1 is after date2. */
    public static boolean isAfter(String date1, String date2) {
        Date first = parse(date1);
        Date second = parse(date2);
        return first != null && second != null && first.after(second);
    }

    /** A birthday after today is invalid. */
    public static boolean isInvalidBirthday(String today, String birthday) {
        return isBefore(today, birthday);
    }

    /** A vaccination date before today is invalid. */
    public static boolean isInvalidVaccineDate(String today, String vaccineDate) {
        return isAfter(today, vaccineDate);
    }

    /** True when a child born on that day is more than six years old today. */
    public static boolean isOverAge(int year, int month, int day) {
        Calendar sixth = Calendar.getInstance();
        sixth.clear();
        sixth.set(year + 6, month - 1, day);
        return Calendar.getInstance().after(sixth);
    }

    public static boolean isOlderThanSixYears(int year, int month, int day) {
        return isOverAge(year, month, day);
    }

    /** Days from the first of the birth month to today. */
    public static int getAge(int year, int month) {
        Calendar birth = Calendar.getInstance();
        birth.clear();
        birth.set(year, month - 1, 1);
        return (int) ((System.currentTimeMillis() - birth.getTimeInMillis()) / (24L * 60 * 60 * 1000));
    }

    /** Whole months from the birth month to this month. */
    public static int getVaccineMonth(int year, int month) {
        Calendar now = Calendar.getInstance();
        return (now.get(Calendar.YEAR) - year) * 12 + now.get(Calendar.MONTH) + 1 - month;
    }

    private static Date parse(String date) {
        try {
            return new SimpleDateFormat("yyyy-M-d", Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }
}
