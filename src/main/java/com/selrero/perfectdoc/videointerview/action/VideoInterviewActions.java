package com.selrero.perfectdoc.videointerview.action;

/**
 * Broadcast actions of the video interview screens.
 */
public class VideoInterviewActions {
    /** An order was paid, given up or expired: the video order list reloads. */
    public static final String ACTION_ORDER_UPDATED = "video_order_updated";
}
