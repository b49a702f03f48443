package com.lorvizo.imagepicker.model;

import java.io.Serializable;

/**
 * One picture on the device: its MediaStore id, its file path, the path of its thumbnail if it
 * has one, and whether it is picked.
 */
public class ImageItem implements Serializable {
    private String imageId;
    private String imagePath;
    private String thumbnailPath;
    private boolean selected;

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
