package com.selrero.perfectdoc.app.mall.bean;

import androidx.annotation.Keep;

/**
 * The mall's customer service entry: the page of its online chat.
 */
@Keep
public class CustomerBean {

    private String link_url;

    public String getLink_url() {
        return link_url;
    }
}
