/*
 * Describes one icon entry: strings for its name, description, logo, url, url_scheme, icon_red and
 * id, plus an int position. Getters and setters pass values straight through without checks.
 */
package com.selrero.perfectdoc.data.bean.home;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class HomeEightBtnBean implements Serializable {

    private String icon_desc;
    private String icon_logo;
    private String icon_name;
    /**
     * icon_red is stored as a String, not a boolean, so callers compare its text themselves.
     */
    private String icon_red;
    private String icon_url;
    private String id;
    /**
     * position is the only primitive field, so an entry whose position was never set reads 0,
     * while the String fields read null.
     */
    private int position;
    private String url_scheme;

    public String getIcon_desc() {
        return icon_desc;
    }

    public String getIcon_logo() {
        return icon_logo;
    }

    public String getIcon_name() {
        return icon_name;
    }

    public String getIcon_red() {
        return icon_red;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public String getUrl_scheme() {
        return url_scheme;
    }

    public void setIcon_desc(String icon_desc) {
        this.icon_desc = icon_desc;
    }

    public void setIcon_logo(String icon_logo) {
        this.icon_logo = icon_logo;
    }

    public void setIcon_name(String icon_name) {
        this.icon_name = icon_name;
    }

    public void setIcon_red(String icon_red) {
        this.icon_red = icon_red;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setUrl_scheme(String url_scheme) {
        this.url_scheme = url_scheme;
    }
}
