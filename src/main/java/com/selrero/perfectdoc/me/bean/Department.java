package com.selrero.perfectdoc.me.bean;

/**
 * A department of the older screens ("kid", "name", "icon" of the department lists). Some screens
 * call its kid the id, and its icon the icon url.
 */
public class Department {
    private String kid;
    private String name;
    private String icon;

    public String getKid() {
        return kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public String getId() {
        return kid;
    }

    public void setId(String id) {
        this.kid = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIconUrl() {
        return icon;
    }

    public void setIconUrl(String iconUrl) {
        this.icon = iconUrl;
    }
}
