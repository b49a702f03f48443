package com.selrero.perfectdoc.me.model;

import java.io.Serializable;

/**
 * One picture of a medical record: its id on the server ("patient_illness_images_id") and its url
 * (a server url, or "file://" and a path for one picked but not yet uploaded).
 */
public class ImageItem implements Serializable {
    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public void setImageId(String imageId) {
        this.id = imageId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImageUrl(String imageUrl) {
        this.url = imageUrl;
    }
}
