// Stand-in for the Polyv live-scenes SDK's PLVSceneLoginManager (the Polyv SDK is not served). A login
// checks the account and channel with Polyv's servers, which can't be reached here, so every login
// fails through the listener (on the main thread) with the reason; the request is kept.
package com.plv.livescenes.feature.login;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

public class PLVSceneLoginManager implements IPLVSceneLoginManager {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String channelId;
    private String vid;

    @Override
    public void loginLiveNew(String appId, String appSecret, String userId, String channelId,
                             OnLoginListener<PLVLiveLoginResult> listener) {
        this.channelId = channelId;
        this.vid = null;
        fail(listener);
    }

    @Override
    public void loginPlaybackNew(String appId, String appSecret, String userId, String channelId, String vid,
                                 OnLoginListener<PLVPlaybackLoginResult> listener) {
        this.channelId = channelId;
        this.vid = vid;
        fail(listener);
    }

    private void fail(OnLoginListener<?> listener) {
        if (listener != null) {
            String message = "login failed: no Polyv server can be reached (channel " + channelId + ")";
            mainHandler.post(() -> listener.onLoginFailed(message, new IOException(message)));
        }
    }
}
