package com.selrero.perfectdoc.home.model;

/**
 * A city of the area list ("areaid", "name"); areaid 0 is the "all" row.
 */
public class City {

    private int areaId;
    private String name;

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
