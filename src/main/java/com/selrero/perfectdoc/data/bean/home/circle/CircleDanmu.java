/*
 * Pairs a user name with a reply text; CircleData holds a list of these in its notification field,
 * and the class is Serializable so it can travel inside a serialized CircleData.
 */
package com.selrero.perfectdoc.data.bean.home.circle;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class CircleDanmu implements Serializable {

    private String user_name;
    private String comment_reply_content;

    /**
     * This is the only constructor, so both values are given when the object is created, and a
     * null argument is stored as is.
     */
    public CircleDanmu(String user_name, String comment_reply_content) {
        this.user_name = user_name;
        this.comment_reply_content = comment_reply_content;
    }

    public String getComment_reply_content() {
        return comment_reply_content;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setComment_reply_content(String comment_reply_content) {
        this.comment_reply_content = comment_reply_content;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
