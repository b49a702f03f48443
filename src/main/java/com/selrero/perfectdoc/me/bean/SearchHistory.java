package com.selrero.perfectdoc.me.bean;

/**
 * A keyword searched for on the doctor search screens, kept in the app's database (DbUtils) and
 * listed back, newest first.
 */
public class SearchHistory {
    private int id;
    private String keyword;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
