package com.selrero.perfectdoc.mall.controller;

import com.selrero.perfectdoc.mall.widget.WebTitleBar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sets the mall page's title bar: the page's title, or the one its script sends ({"title": ...}).
 */
public class WebTitleController {
    private final WebTitleBar titleBar;

    public WebTitleController(WebTitleBar titleBar) {
        this.titleBar = titleBar;
    }

    public void init() {
        titleBar.titleText.setText("");
    }

    public void setTitle(String title) {
        titleBar.titleText.setText(title);
    }

    public void onJsMessage(String message) {
        try {
            JSONObject json = new JSONObject(message);
            if (json.has("title")) {
                setTitle(json.optString("title"));
            }
        } catch (JSONException e) {
            // Not a title message.
        }
    }
}
