package com.selrero.perfectdoc.videointerview.constant;

/**
 * Constants the older screens share with the video interview screens.
 */
public class VideoInterviewConstants {
    /** Sent after a login; the main screen listens for it under this name. */
    public static final String LOGIN_SUCCESS_ACTION = "login_success";
}
