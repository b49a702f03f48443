/*
 * Holds unread_count as a String. Callers must parse it before any numeric use or comparison.
 */
package com.selrero.perfectdoc.app.me.bean;

import androidx.annotation.Keep;

@Keep
public class MsgNewsCount {
    private String unread_count;

    public String getUnread_count() {
        return unread_count;
    }

    public void setUnread_count(String unread_count) {
        this.unread_count = unread_count;
    }
}
