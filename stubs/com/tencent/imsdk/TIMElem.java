// Stand-in for the Tencent IM SDK's legacy (v1) TIMElem: one element of a TIMMessage.
package com.tencent.imsdk;

public class TIMElem {
    private final TIMElemType type;

    TIMElem(TIMElemType type) {
        this.type = type;
    }

    public TIMElemType getType() {
        return type;
    }
}
