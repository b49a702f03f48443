package com.selrero.perfectdoc.app.doctor.bean;

/**
 * A hot department shown as an icon cell on the find-a-doctor screen; kid is its department id.
 */
public class LookDoctorGridBean {
    private String kid;
    private String name;
    private String icon;

    public String getKid() {
        return kid;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
