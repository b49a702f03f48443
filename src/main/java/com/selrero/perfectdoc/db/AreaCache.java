package com.selrero.perfectdoc.db;

import com.lidroid.xutils.db.annotation.Id;

/**
 * A cached answer of the oldest screens, kept by DbUtils under its key (a list's JSON, the
 * area list of provinces and cities), so a list shows the last answer when a request fails.
 */
public class AreaCache {

    @Id
    private String key;
    private String value;

    public void set(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public void setEntry(String key, String value) {
        set(key, value);
    }

    public void setKeyValue(String key, String value) {
        set(key, value);
    }

    public String getValue() {
        return value;
    }

    public String getJson() {
        return value;
    }

    public String getAreaJson() {
        return value;
    }
}
