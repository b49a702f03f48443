package com.selrero.perfectdoc.home.model;

import java.util.List;

/**
 * A province of the area list ("areaid", "name", "citys"); areaid 0 is the "all" row.
 */
public class Province {

    private int areaId;
    private String name;
    private List<City> cities;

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

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }
}
