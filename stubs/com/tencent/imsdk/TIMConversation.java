// Stand-in for the Tencent IM SDK's legacy (v1) TIMConversation: whom a message is with.
package com.tencent.imsdk;

public class TIMConversation {
    private final String peer;

    TIMConversation(String peer) {
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }
}
