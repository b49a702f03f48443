/*
 * Plain holder for one album: its name, id, image list and count.
 */
package com.lorvizo.imagepicker.model;

import java.util.List;

public class ImageFolder {
    public int imageCount = 0;
    public String name;
    public List<ImageItem> images;
    public String folderId;
}
