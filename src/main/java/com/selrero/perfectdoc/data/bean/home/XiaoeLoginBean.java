/*
 * Holds a token key and value, two user id strings and an int expires value, with plain getters
 * and setters only. It is neither Serializable nor Parcelable.
 */
package com.selrero.perfectdoc.data.bean.home;

import androidx.annotation.Keep;

@Keep
public class XiaoeLoginBean {

    /**
     * The unit of expires is not fixed here, so converting it is left to the caller, and it reads
     * 0 if never set.
     */
    private int expires;
    private String sdk_user_id;
    private String token_key;
    private String token_value;
    private String user_id;

    public int getExpires() {
        return expires;
    }

    public String getSdk_user_id() {
        return sdk_user_id;
    }

    public String getToken_key() {
        return token_key;
    }

    public String getToken_value() {
        return token_value;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setExpires(int expires) {
        this.expires = expires;
    }

    public void setSdk_user_id(String sdk_user_id) {
        this.sdk_user_id = sdk_user_id;
    }

    public void setToken_key(String token_key) {
        this.token_key = token_key;
    }

    public void setToken_value(String token_value) {
        this.token_value = token_value;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
