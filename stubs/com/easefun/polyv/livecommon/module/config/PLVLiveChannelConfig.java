// Stand-in for Polyv's livecommon PLVLiveChannelConfig: the account and the live watched (the live's id
// and its host's user id).
package com.easefun.polyv.livecommon.module.config;

public class PLVLiveChannelConfig {
    String userId;
    String appId;
    String appSecret;
    String liveUserId;
    String liveId;

    PLVLiveChannelConfig copy() {
        PLVLiveChannelConfig c = new PLVLiveChannelConfig();
        c.userId = userId;
        c.appId = appId;
        c.appSecret = appSecret;
        c.liveUserId = liveUserId;
        c.liveId = liveId;
        return c;
    }

    public String getLiveUserId() {
        return liveUserId;
    }

    public String getLiveId() {
        return liveId;
    }
}
