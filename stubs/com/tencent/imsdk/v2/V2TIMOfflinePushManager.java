// Stand-in for the Tencent IM SDK (imsdk v2 API); see V2TIMManager. Keeps the push token given for the
// signed-in user; there is no push server here, so nothing is ever pushed.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    private V2TIMOfflinePushConfig config;

    V2TIMOfflinePushManager() {
    }

    public synchronized void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        if (V2TIMManager.getInstance().getLoginUser() == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
        } else if (config == null || config.getToken() == null || config.getToken().isEmpty()) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no token");
        } else {
            this.config = config;
            V2TIMManager.succeed(callback);
        }
    }
}
