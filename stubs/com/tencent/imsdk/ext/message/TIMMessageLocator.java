// Stand-in for the Tencent IM SDK's legacy (v1) TIMMessageLocator: names one message (by its id), as a
// revoke notice does.
package com.tencent.imsdk.ext.message;

public class TIMMessageLocator {
    private final String msgId;

    public TIMMessageLocator(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgId() {
        return msgId;
    }
}
