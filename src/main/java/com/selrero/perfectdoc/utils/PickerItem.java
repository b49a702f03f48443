package com.selrero.perfectdoc.utils;

/**
 * One choice of a PickerScrollView.
 */
public class PickerItem {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
