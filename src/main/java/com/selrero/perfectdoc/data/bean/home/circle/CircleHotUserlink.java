/*
 * Holds a post's id and url as the link attached to a CircleHotUser; both are plain strings and
 * are null until set.
 */
package com.selrero.perfectdoc.data.bean.home.circle;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class CircleHotUserlink implements Serializable {

    private String post_url;
    private String post_id;

    public String getPost_id() {
        return post_id;
    }

    public String getPost_url() {
        return post_url;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public void setPost_url(String post_url) {
        this.post_url = post_url;
    }
}
