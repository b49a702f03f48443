package com.selrero.perfectdoc.data.bean;

import androidx.annotation.Keep;

/**
 * The IM server's answer: the user's IM signature, or the address of an uploaded file.
 */
@Keep
public class IMSigResult {
    private String usersig;
    private String url;

    public String getUsersig() {
        return usersig;
    }

    public String getUrl() {
        return url;
    }
}
