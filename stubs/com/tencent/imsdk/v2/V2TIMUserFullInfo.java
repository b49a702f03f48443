// Stand-in for the Tencent IM SDK (imsdk v2 API); see V2TIMManager. A user's profile (only named by
// the app's listener).
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
}
