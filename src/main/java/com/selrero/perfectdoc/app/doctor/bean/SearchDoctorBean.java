/*
 * Describes one doctor in a search result as String fields with plain getters and setters and no
 * logic. Its first fourteen fields match PrescribeDoctorBean name for name, followed by ten more
 * for fees, counts and flags. The two classes share no parent, so a field added or renamed in one
 * must be changed in the other by hand. Being Serializable with only String fields, it can go
 * through Java serialization whole.
 */
package com.selrero.perfectdoc.app.doctor.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class SearchDoctorBean implements Serializable {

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
    private String lastvisit;
    /**
     * The is_ fields (is_expert, is_consult_fee, is_telephone_diagnosis, is_scheduling, is_full)
     * are flags kept as text; no set of allowed values is fixed here, so callers must compare
     * strings rather than read booleans.
     */
    private String is_expert;
    /**
     * video_fee and consult_fee are amounts as text; summing or comparing them needs parsing, and
     * a null or non-numeric value must be handled by the caller.
     */
    private String video_fee;
    private String consult_fee;
    private String is_consult_fee;
    private String is_telephone_diagnosis;
    /**
     * service_num, asknum and patientnum are counts as text, set independently with nothing tying
     * them together.
     */
    private String service_num;
    private String asknum;
    private String patientnum;
    private String is_scheduling;
    private String is_full;

    /**
     * Getters return the stored reference unchanged, so any field never set comes back as null.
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

    public String getIs_expert() {
        return is_expert;
    }

    public String getVideo_fee() {
        return video_fee;
    }

    public String getConsult_fee() {
        return consult_fee;
    }

    public String getIs_consult_fee() {
        return is_consult_fee;
    }

    public String getIs_telephone_diagnosis() {
        return is_telephone_diagnosis;
    }

    public String getService_num() {
        return service_num;
    }

    public String getAsknum() {
        return asknum;
    }

    public String getPatientnum() {
        return patientnum;
    }

    public String getIs_scheduling() {
        return is_scheduling;
    }

    public String getIs_full() {
        return is_full;
    }

    /**
     * Setters store the value as given, null included, and none of them touches any other field.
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

    public void setIs_expert(String is_expert) {
        this.is_expert = is_expert;
    }

    public void setVideo_fee(String video_fee) {
        this.video_fee = video_fee;
    }

    public void setConsult_fee(String consult_fee) {
        this.consult_fee = consult_fee;
    }

    public void setIs_consult_fee(String is_consult_fee) {
        this.is_consult_fee = is_consult_fee;
    }

    public void setIs_telephone_diagnosis(String is_telephone_diagnosis) {
        this.is_telephone_diagnosis = is_telephone_diagnosis;
    }

    public void setService_num(String service_num) {
        this.service_num = service_num;
    }

    public void setAsknum(String asknum) {
        this.asknum = asknum;
    }

    public void setPatientnum(String patientnum) {
        this.patientnum = patientnum;
    }

    public void setIs_scheduling(String is_scheduling) {
        this.is_scheduling = is_scheduling;
    }

    public void setIs_full(String is_full) {
        this.is_full = is_full;
    }
}
