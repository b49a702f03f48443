/*
 * Holds shared static state with no synchronization: the current page title, URL and image (empty
 * by default), two flags (false by default), and three fixed string keys.
 */
package com.selrero.perfectdoc.account;

public class EventKeys {
    public static String pageTitle = "";
    public static String pageUrl = "";
    public static String pageImage = "";

    public static boolean shareEnabled;
    public static boolean refreshPending;

    public static final String refreshPageKey = "refresh_page";
    public static final String finishPageKey = "finish_page";
    public static final String showShareKey = "show_share";
}
