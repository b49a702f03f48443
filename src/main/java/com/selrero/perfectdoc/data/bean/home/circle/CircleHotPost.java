/*
 * Describes one hot or pinned post of a circle: its author as a CircleUserInfo, title, content,
 * image, link, heat count and recommendation tag, plus the ids of the circle and the post.
 * CircleData uses this type both for its single top_post and for its hot_post list. It is
 * Serializable so it can travel inside a serialized CircleData; that also requires the user_info
 * object to be serializable when it is non-null.
 */
package com.selrero.perfectdoc.data.bean.home.circle;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class CircleHotPost implements Serializable {

    private CircleUserInfo user_info;
    private String title;
    private String image_url;
    private String url;
    /**
     * The count is kept as a string. Sorting by it as text puts "9" after "10", so parse it first
     * when numeric order matters.
     */
    private String heated_count;
    private String circle_id;
    private String rec_tag;
    private String circle_post_id;
    private String content;

    public String getCircle_id() {
        return circle_id;
    }

    public String getCircle_post_id() {
        return circle_post_id;
    }

    public String getContent() {
        return content;
    }

    public String getHeated_count() {
        return heated_count;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getRec_tag() {
        return rec_tag;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public CircleUserInfo getUser_info() {
        return user_info;
    }

    public void setCircle_id(String circle_id) {
        this.circle_id = circle_id;
    }

    public void setCircle_post_id(String circle_post_id) {
        this.circle_post_id = circle_post_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHeated_count(String heated_count) {
        this.heated_count = heated_count;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setRec_tag(String rec_tag) {
        this.rec_tag = rec_tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUser_info(CircleUserInfo user_info) {
        this.user_info = user_info;
    }

}
