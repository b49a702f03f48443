// Stand-in for the Tencent IM SDK's legacy (v1) TIMManager. The login state is the v2 stand-in's
// (com.tencent.imsdk.v2.V2TIMManager), as the two APIs share one SDK.
package com.tencent.imsdk;

import com.tencent.imsdk.v2.V2TIMManager;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /** The user signed in on this device, or "" when nobody is. */
    public String getLoginUser() {
        String user = V2TIMManager.getInstance().getLoginUser();
        return user == null ? "" : user;
    }
}
