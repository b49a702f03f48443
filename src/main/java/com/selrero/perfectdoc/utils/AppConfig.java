package com.selrero.perfectdoc.utils;

/**
 * App-wide state shared between screens: location, payment in progress, unread counts, login
 * expiry and a few switches.
 */
public class AppConfig {
    public static final String ACTION_PAY_FINISH = "action_pay_finish";

    // Location
    public static String areaName = "";
    public static String cityName = "";
    public static String currentCity = "";
    public static String locationCity = "";
    public static String latitude = "";
    public static String longitude = "";

    // Payment and orders
    public static String askQuestionOrderId = "";
    public static String doctorId = "";
    public static String orderId = "";
    public static String orderSn = "";
    public static String waitOrderSn = "";
    public static String payOrderId = "";
    public static String payOrderSn = "";
    public static int payResult;
    public static String paySource = "";
    public static String payType = "";
    public static String source = "";
    public static String sourcePage = "";
    public static String sessionTicket = "";
    public static boolean questionSending;
    public static boolean questionSubmitted;
    public static String vaccineId = "";
    public static String currentVaccineId = "";

    // Unread counts
    public static int imIsUnread;
    public static int imUnreadNum;
    public static int messageUnreadNum;
    public static int unreadConsultationCount;
    public static int unreadImCount;
    public static int unreadInteractionCount;
    public static int unreadSystemCount;

    // Login
    /** When the login expires, in epoch seconds; pages get it as login_key_expire. */
    public static String loginExpireTime = "";
    public static boolean wxLoginRequested;

    // Switches
    public static boolean checkUpdateOnStart = true;
    public static boolean isForceUpdate;
    public static boolean isForceUpdateExit;
    public static boolean isAppointmentMode;
    public static boolean isDoctorBookingHidden;
    public static boolean topItemHidden;
    public static String targetTabName = "";
}
