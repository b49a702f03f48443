/*
 * Holds a doctor's avatar, id, name, title and url as plain strings, with no logic beyond getters
 * and setters. It is Serializable so that it can sit in a HomeFlowBean's doctor_info and be
 * serialized along with it.
 */
package com.selrero.perfectdoc.data.bean.home;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Changing the fields
 * therefore stops instances serialized before the change from being read back.
 */
@Keep
public class HomeDoctorInfoBean implements Serializable {

    private String doctor_avatar;
    private String doctor_id;
    private String doctor_name;
    private String doctor_title;
    private String doctor_url;

    public String getDoctor_avatar() {
        return doctor_avatar;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public String getDoctor_title() {
        return doctor_title;
    }

    public String getDoctor_url() {
        return doctor_url;
    }

    public void setDoctor_avatar(String doctor_avatar) {
        this.doctor_avatar = doctor_avatar;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public void setDoctor_title(String doctor_title) {
        this.doctor_title = doctor_title;
    }

    public void setDoctor_url(String doctor_url) {
        this.doctor_url = doctor_url;
    }
}
