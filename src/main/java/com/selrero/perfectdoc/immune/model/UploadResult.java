package com.selrero.perfectdoc.immune.model;

/**
 * The address an uploaded image is kept at.
 */
public class UploadResult {
    private final String url;

    public UploadResult(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
