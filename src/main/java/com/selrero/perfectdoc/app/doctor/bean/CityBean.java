package com.selrero.perfectdoc.app.doctor.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A province (v1/public/getcity) with its cities.
 */
public class CityBean {
    private String id;
    private String name;
    private List<CityName> city = new ArrayList<>();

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

    public List<CityName> getCity() {
        return city;
    }

    public void setCity(List<CityName> city) {
        this.city = city;
    }

    /**
     * A city; provinceId is only set on the cities of the hot-city group.
     */
    public static class CityName {
        private String id;
        private String name;
        private String provinceId;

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

        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }
    }
}
