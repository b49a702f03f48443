/*
 * Describes one user in a circle's hot-user list: avatar, nickname, heat count, user id and a
 * CircleHotUserlink that points at a post. CircleData holds these in its hot_user list.
 */
package com.selrero.perfectdoc.data.bean.home.circle;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class CircleHotUser implements Serializable {

    private String avatar;
    private String nickname;
    /**
     * A string, so parse it before any numeric comparison.
     */
    private String hot_count;
    /**
     * Null unless set, so read its post id or url only after a null check.
     */
    private CircleHotUserlink link_info;
    private String user_id;

    public String getAvatar() {
        return avatar;
    }

    public String getHot_count() {
        return hot_count;
    }

    public CircleHotUserlink getLink_info() {
        return link_info;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setHot_count(String hot_count) {
        this.hot_count = hot_count;
    }

    public void setLink_info(CircleHotUserlink link_info) {
        this.link_info = link_info;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
