package com.selrero.perfectdoc.me.bean;

/**
 * A keyword searched for on the doctor search screens, kept in the app's database (DbUtils) and
 * listed back, newest first.
 */
public class SearchHistory {
    /** The key DbUtils gives out when the keyword is saved. */
    private int id;
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
