// Stand-in for the Polyv live-scenes SDK's PLVPlaybackLoginResult: what a playback login tells about the
// channel, given by a login that succeeds (see PLVSceneLoginManager).
package com.plv.livescenes.feature.login;

public class PLVPlaybackLoginResult {
    private final String channelType;

    PLVPlaybackLoginResult(String channelType) {
        this.channelType = channelType;
    }

    public String getChannelType() {
        return channelType;
    }
}
