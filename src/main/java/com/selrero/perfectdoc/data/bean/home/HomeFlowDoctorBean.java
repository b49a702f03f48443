/*
 * Holds one attached doctor's avatar, name and id as strings. HomeFlowBean keeps a list of these
 * in attach_info and, being Serializable itself, needs this class to be Serializable too.
 */
package com.selrero.perfectdoc.data.bean.home;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class HomeFlowDoctorBean implements Serializable {

    private String doctor_avatar;
    private String doctor_name;

    private String doctor_id;

    public String getDoctor_avatar() {
        return doctor_avatar;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_avatar(String doctor_avatar) {
        this.doctor_avatar = doctor_avatar;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }
}
