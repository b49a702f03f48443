package com.selrero.perfectdoc.app.user.bean;

import androidx.annotation.Keep;

/**
 * The user a login answers with.
 */
@Keep
public class LoginInfoBean {

    private String uid;
    private String username;
    private String realname;
    private String nickname;
    private String mobile;
    private String password;
    private String avatar;
    private String location;
    private String loginkey;
    private String login_token;
    private String is_personality_content_show;
    private String is_personality_ad_show;

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getRealname() {
        return realname;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getLocation() {
        return location;
    }

    public String getLoginkey() {
        return loginkey;
    }

    public String getLogin_token() {
        return login_token;
    }

    public String getIs_personality_content_show() {
        return is_personality_content_show;
    }

    public String getIs_personality_ad_show() {
        return is_personality_ad_show;
    }
}
