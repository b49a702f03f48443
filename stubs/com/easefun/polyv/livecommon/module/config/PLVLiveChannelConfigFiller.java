// Stand-in for Polyv's livecommon PLVLiveChannelConfigFiller: the one channel config of the app, filled
// in step by step and handed out as copies.
package com.easefun.polyv.livecommon.module.config;

public class PLVLiveChannelConfigFiller {
    private static final PLVLiveChannelConfig CONFIG = new PLVLiveChannelConfig();

    public static synchronized void setupAccount(String userId, String appId, String appSecret) {
        CONFIG.userId = userId;
        CONFIG.appId = appId;
        CONFIG.appSecret = appSecret;
    }

    public static synchronized PLVLiveChannelConfig generateNewChannelConfig() {
        return CONFIG.copy();
    }
}
