// Stand-in for the Polyv live-scenes SDK's PLVLiveLoginResult: what a live login tells about the
// channel, given by a login that succeeds (see PLVSceneLoginManager).
package com.plv.livescenes.feature.login;

public class PLVLiveLoginResult {
    private final String channelTypeNew;

    PLVLiveLoginResult(String channelTypeNew) {
        this.channelTypeNew = channelTypeNew;
    }

    public String getChannelTypeNew() {
        return channelTypeNew;
    }
}
