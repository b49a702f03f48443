// Stand-in for the Tencent IM SDK's legacy (v1) TIMMessageOfflinePushSettings: the push title and text
// a sender put on a message.
package com.tencent.imsdk;

public class TIMMessageOfflinePushSettings {
    private String title;
    private String descr;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescr() {
        return descr;
    }

    public TIMMessageOfflinePushSettings setDescr(String descr) {
        this.descr = descr;
        return this;
    }
}
