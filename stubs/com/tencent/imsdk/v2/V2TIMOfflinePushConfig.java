// Stand-in for the Tencent IM SDK (imsdk v2 API); see V2TIMManager. Which push certificate and device
// token IM should use to reach this device while the app is away.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushConfig {
    private final long businessID;
    private final String token;

    public V2TIMOfflinePushConfig(long businessID, String token) {
        this.businessID = businessID;
        this.token = token;
    }

    public long getBusinessID() {
        return businessID;
    }

    public String getToken() {
        return token;
    }
}
