// Stand-in for the Tencent IM SDK's legacy (v1) TIMMessageStatus.
package com.tencent.imsdk;

public enum TIMMessageStatus {
    Invalid, Sending, SendSucc, SendFail, HasDeleted, HasRevoked
}
