package com.selrero.perfectdoc.data.bean.home.circle;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Author of a circle post.
 */
@Keep
public class CircleUserInfo implements Serializable {

    private String avatar;
    private String nickname;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
