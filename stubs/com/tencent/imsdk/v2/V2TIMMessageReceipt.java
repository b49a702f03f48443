// Stand-in for the Tencent IM SDK (imsdk v2 API); see V2TIMManager. A read receipt from the peer;
// with no server none ever arrives.
package com.tencent.imsdk.v2;

public class V2TIMMessageReceipt {
}
