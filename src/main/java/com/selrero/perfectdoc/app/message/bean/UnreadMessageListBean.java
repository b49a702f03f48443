package com.selrero.perfectdoc.app.message.bean;

import androidx.annotation.Keep;

/**
 * The number of unread system messages of the user.
 */
@Keep
public class UnreadMessageListBean {

    private int count;

    public int getCount() {
        return count;
    }
}
