package com.selrero.perfectdoc.app.mall.bean;

import androidx.annotation.Keep;

/**
 * What the mall shares: title, description, link and thumbnail.
 */
@Keep
public class ShareBean {

    private String title;
    private String desc;
    private String link;
    private String imgUrl;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getLink() {
        return link;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
