// Stand-in for the Polyv live-scenes SDK's PLVSceneLoginManager (the Polyv SDK and its servers are not
// served). A login needs a channel id: with one it succeeds (on the main thread) with the channel's type,
// "alone" (pure video: the only kind of channel the app's live scene plays); without one it is refused the
// way a bad request is, "HTTP 400 ...". The account keys can't be checked here (no Polyv account) and are
// taken as given; the request is kept.
package com.plv.livescenes.feature.login;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.IOException;

public class PLVSceneLoginManager implements IPLVSceneLoginManager {
    private static final String CHANNEL_TYPE = "alone";
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String channelId;
    private String vid;

    @Override
    public void loginLiveNew(String appId, String appSecret, String userId, String channelId,
                             OnLoginListener<PLVLiveLoginResult> listener) {
        this.channelId = channelId;
        this.vid = null;
        answer(listener, new PLVLiveLoginResult(CHANNEL_TYPE));
    }

    @Override
    public void loginPlaybackNew(String appId, String appSecret, String userId, String channelId, String vid,
                                 OnLoginListener<PLVPlaybackLoginResult> listener) {
        this.channelId = channelId;
        this.vid = vid;
        answer(listener, new PLVPlaybackLoginResult(CHANNEL_TYPE));
    }

    private <T> void answer(OnLoginListener<T> listener, T result) {
        if (listener == null) {
            return;
        }
        if (TextUtils.isEmpty(channelId)) {
            String message = "HTTP 400 频道号不能为空";
            mainHandler.post(() -> listener.onLoginFailed(message, new IOException(message)));
        } else {
            mainHandler.post(() -> listener.onLoginSuccess(result));
        }
    }
}
