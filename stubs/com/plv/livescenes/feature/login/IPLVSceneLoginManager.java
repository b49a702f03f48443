// Stand-in for the Polyv live-scenes SDK's IPLVSceneLoginManager (see PLVSceneLoginManager).
package com.plv.livescenes.feature.login;

public interface IPLVSceneLoginManager {
    void loginLiveNew(String appId, String appSecret, String userId, String channelId, OnLoginListener<PLVLiveLoginResult> listener);

    void loginPlaybackNew(String appId, String appSecret, String userId, String channelId, String vid,
                          OnLoginListener<PLVPlaybackLoginResult> listener);

    interface OnLoginListener<T> {
        void onLoginSuccess(T result);

        void onLoginFailed(String errorMessage, Throwable throwable);
    }
}
