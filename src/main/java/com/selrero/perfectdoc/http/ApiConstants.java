package com.selrero.perfectdoc.http;

/**
 * Common request values that SignInterceptor3 adds to signed requests.
 */
public class ApiConstants {
    public static final String OS_INFO = "android";
    /** The device id; empty until the app sets it. */
    public static String udid = "";
}
