// Stand-in for the Tencent IM SDK (imsdk v2 API); see V2TIMManager. An "@" mention in a group
// conversation; only others mention you, so with no server the list stays empty.
package com.tencent.imsdk.v2;

public class V2TIMGroupAtInfo {
    private int atType;

    public int getAtType() {
        return atType;
    }
}
