package com.selrero.perfectdoc.data.bean.home;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * A province of the city picker with its cities.
 */
@Keep
public class LocationLeftBean implements Serializable {

    private String id;
    private String name;
    private List<LocationRightBean> city_arr;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<LocationRightBean> getCity_arr() {
        return city_arr;
    }

    public void setCity_arr(List<LocationRightBean> city_arr) {
        this.city_arr = city_arr;
    }

}
