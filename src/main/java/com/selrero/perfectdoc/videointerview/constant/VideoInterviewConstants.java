package com.selrero.perfectdoc.videointerview.constant;

/**
 * Broadcast actions the video-consultation screens listen to.
 */
public class VideoInterviewConstants {

    /** Sent on login; it is the app's login broadcast, which MainActivity and the web screens hear. */
    public static final String LOGIN_SUCCESS_ACTION = "login_success";
}
