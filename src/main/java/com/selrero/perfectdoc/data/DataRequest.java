package com.selrero.perfectdoc.data;

import com.selrero.perfectdoc.me.bean.Article;

import java.util.ArrayList;

/**
 * A list loaded page by page; execute() loads it from its first page, the callback hears each page.
 */
public abstract class DataRequest {
    protected DataCallback<ArrayList<Article>> callback;

    public void setCallback(DataCallback<ArrayList<Article>> callback) {
        this.callback = callback;
    }

    public abstract void execute();
}
