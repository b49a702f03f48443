// Stand-in for the Tencent IM SDK (imsdk v2 API); see V2TIMManager. Settings handed to initSDK.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    private int logLevel;

    public int getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
}
