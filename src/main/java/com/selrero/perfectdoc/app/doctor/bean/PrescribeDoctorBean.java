/*
 * Describes one doctor as a flat set of String fields with plain getters and setters, doing no
 * conversion or validation. Because it implements Serializable and every field is a String, Java
 * serialization can write and restore the whole object without extra code. @Keep keeps code
 * shrinking from stripping or renaming the members.
 */
package com.selrero.perfectdoc.app.doctor.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 处方单随访的医生实体类
 */
@Keep
public class PrescribeDoctorBean implements Serializable {

    /**
     * Fields such as keshi_text and bz_keshi_text, or skeshi_text and bz_skeshi_text, are set one
     * at a time, so nothing here keeps related fields consistent with each other.
     */
    private String avatar;
    private String realname;
    private String title;
    private String hospital;
    private String keshi_text;
    private String bz_keshi_text;
    private String skeshi_text;
    private String bz_skeshi_text;
    private String good;
    private String doctor_id;
    private String lorvizo_id;
    private String mobile;
    private String hoslevel_text;
    /**
     * lastvisit is text like every other field, so ordering or comparing visits needs parsing by
     * the caller.
     */
    private String lastvisit;

    /**
     * Getters return the stored value as is, so an unset field comes back as null.
     */
    public String getAvatar() {
        return avatar;
    }

    public String getRealname() {
        return realname;
    }

    public String getTitle() {
        return title;
    }

    public String getHospital() {
        return hospital;
    }

    public String getKeshi_text() {
        return keshi_text;
    }

    public String getBz_keshi_text() {
        return bz_keshi_text;
    }

    public String getSkeshi_text() {
        return skeshi_text;
    }

    public String getBz_skeshi_text() {
        return bz_skeshi_text;
    }

    public String getGood() {
        return good;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public String getLorvizo_id() {
        return lorvizo_id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHoslevel_text() {
        return hoslevel_text;
    }

    public String getLastvisit() {
        return lastvisit;
    }

    /**
     * Setters store the value given, null included, and change no other field.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public void setKeshi_text(String keshi_text) {
        this.keshi_text = keshi_text;
    }

    public void setBz_keshi_text(String bz_keshi_text) {
        this.bz_keshi_text = bz_keshi_text;
    }

    public void setSkeshi_text(String skeshi_text) {
        this.skeshi_text = skeshi_text;
    }

    public void setBz_skeshi_text(String bz_skeshi_text) {
        this.bz_skeshi_text = bz_skeshi_text;
    }

    public void setGood(String good) {
        this.good = good;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setLorvizo_id(String lorvizo_id) {
        this.lorvizo_id = lorvizo_id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setHoslevel_text(String hoslevel_text) {
        this.hoslevel_text = hoslevel_text;
    }

    public void setLastvisit(String lastvisit) {
        this.lastvisit = lastvisit;
    }
}
