/*
 * Wraps a list of image items in a mutable holder, and the getter and setter pass the list
 * reference in and out as is.
 */
package com.lorvizo.imagepicker.data;

import com.lorvizo.imagepicker.model.ImageItem;

import java.util.List;

public class ItemsHolder {
    private List<ImageItem> items;

    public ItemsHolder(List<ImageItem> items) {
        this.items = items;
    }

    public List<ImageItem> getItems() {
        return items;
    }

    public void setItems(List<ImageItem> items) {
        this.items = items;
    }
}
