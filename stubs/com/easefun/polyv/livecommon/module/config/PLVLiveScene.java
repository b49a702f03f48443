// Stand-in for Polyv's livecommon PLVLiveScene: which channel types the live-ecommerce scene can play.
package com.easefun.polyv.livecommon.module.config;

public class PLVLiveScene {
    /** Only a pure-video channel ("alone"). */
    public static boolean isLiveEcommerceSceneSupportType(String channelType) {
        return "alone".equals(channelType);
    }
}
