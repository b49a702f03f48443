package com.selrero.perfectdoc.app.doctor.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A department (v1/public/getkeshi) with its sub-departments.
 */
public class KeshiBean {
    private String id;
    private String name;
    private List<KeshiChildBean> skeshi = new ArrayList<>();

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

    public List<KeshiChildBean> getSkeshi() {
        return skeshi;
    }

    public void setSkeshi(List<KeshiChildBean> skeshi) {
        this.skeshi = skeshi;
    }

    /**
     * A sub-department; parentid is the id of its department.
     */
    public static class KeshiChildBean {
        private String id;
        private String name;
        private int parentid;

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

        public int getParentid() {
            return parentid;
        }

        public void setParentid(int parentid) {
            this.parentid = parentid;
        }
    }
}
