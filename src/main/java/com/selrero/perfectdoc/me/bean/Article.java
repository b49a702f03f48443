package com.selrero.perfectdoc.me.bean;

/**
 * A recommended article: its id (its page is ARTICLE_DETAIL?tid=id) and title.
 */
public class Article {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
