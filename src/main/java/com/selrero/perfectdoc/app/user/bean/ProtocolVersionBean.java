/*
 * Holds four string values for a protocol version (type, update description, version and version
 * number). Each has a plain getter and setter with no checks, so every value stays null until it
 * is set.
 */
package com.selrero.perfectdoc.app.user.bean;

import androidx.annotation.Keep;

@Keep
public class ProtocolVersionBean {

    private String type;
    private String update_description;
    private String version;
    private String version_number;

    public String getType() {
        return type;
    }

    public String getUpdate_description() {
        return update_description;
    }

    public String getVersion() {
        return version;
    }

    public String getVersion_number() {
        return version_number;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdate_description(String update_description) {
        this.update_description = update_description;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersion_number(String version_number) {
        this.version_number = version_number;
    }
}
