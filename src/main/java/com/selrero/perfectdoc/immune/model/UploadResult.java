package com.selrero.perfectdoc.immune.model;

/**
 * The address an uploaded image is kept at.
 */
public class UploadResult {
    private String url;

    public String getUrl() {
        return url;
    }
}
