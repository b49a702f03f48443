/*
 * Holds one record of thirty-three String fields (doctor_id, hospital, realname and the rest),
 * each reached only through its own getter and setter, with no other logic. Every field stays null
 * until its setter runs, and no accessor validates, trims, converts or copies a value. Because the
 * class is Serializable and no field is transient, Java serialization writes and restores every
 * field together. No call order is required and instances share no state.
 */
package com.selrero.perfectdoc.data.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class MyDoctorInfoBean implements Serializable {

    /**
     * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
     * removing or retyping any field changes it, and objects serialized before such a change then
     * fail to deserialize with InvalidClassException.
     */
    private String  asknum;
    private String  attach;
    private String  auth_is_complete;
    private String  avatar;
    private String  bz_keshi_text;
    private String  bz_skeshi_text;
    /**
     * consult_fee is text like every other field, so any arithmetic needs the caller to parse it
     * and cope with null, empty or non-numeric values. The same applies to any other field read as
     * a number.
     */
    private String  consult_fee;
    private String  degree;
    /**
     * The class defines no equals or hashCode, so two beans holding the same doctor_id and values
     * are still different objects. Compare ids with String equals when matching records.
     */
    private String  doctor_id;
    private String  good;
    private String  hoslevel;
    private String  hoslevel_text;
    private String  hospital;
    private String  is_card;
    /**
     * is_card, is_expert and isauth are Strings rather than booleans, so a check must compare
     * text, and an unset flag reads as null, not false.
     */
    private String  is_expert;
    private String  isauth;
    private String  keshi_show;
    private String  keshi_text;
    private String  kid;
    private String  lastvisit;
    private String  location_text;
    private String  lorvizo_id;
    private String  patientnum;
    private String  pingfen;
    private String  profile;
    private String  qrcode_path_register;
    private String  realname;
    private String  skeshi_text;
    private String  skid;
    private String  status;
    private String  title;
    private String  title_id;
    private String  username;

    /**
     * Each getter returns its field exactly as stored, null included, with no default substituted.
     */
    public String getAsknum() {
        return asknum;
    }

    public String getAttach() {
        return attach;
    }

    public String getAuth_is_complete() {
        return auth_is_complete;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBz_keshi_text() {
        return bz_keshi_text;
    }

    public String getBz_skeshi_text() {
        return bz_skeshi_text;
    }

    public String getConsult_fee() {
        return consult_fee;
    }

    public String getDegree() {
        return degree;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public String getGood() {
        return good;
    }

    public String getHoslevel() {
        return hoslevel;
    }

    public String getHoslevel_text() {
        return hoslevel_text;
    }

    public String getHospital() {
        return hospital;
    }

    public String getIs_card() {
        return is_card;
    }

    public String getIs_expert() {
        return is_expert;
    }

    public String getIsauth() {
        return isauth;
    }

    public String getKeshi_show() {
        return keshi_show;
    }

    public String getKeshi_text() {
        return keshi_text;
    }

    public String getKid() {
        return kid;
    }

    public String getLastvisit() {
        return lastvisit;
    }

    public String getLocation_text() {
        return location_text;
    }

    public String getLorvizo_id() {
        return lorvizo_id;
    }

    public String getPatientnum() {
        return patientnum;
    }

    public String getPingfen() {
        return pingfen;
    }

    public String getProfile() {
        return profile;
    }

    public String getQrcode_path_register() {
        return qrcode_path_register;
    }

    public String getRealname() {
        return realname;
    }

    public String getSkeshi_text() {
        return skeshi_text;
    }

    public String getSkid() {
        return skid;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_id() {
        return title_id;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Each setter replaces its field with the argument as given, null included. There are no
     * checks and no links between fields, so setting one value leaves every other untouched.
     */
    public void setAsknum(String asknum) {
        this.asknum = asknum;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setAuth_is_complete(String auth_is_complete) {
        this.auth_is_complete = auth_is_complete;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBz_keshi_text(String bz_keshi_text) {
        this.bz_keshi_text = bz_keshi_text;
    }

    public void setBz_skeshi_text(String bz_skeshi_text) {
        this.bz_skeshi_text = bz_skeshi_text;
    }

    public void setConsult_fee(String consult_fee) {
        this.consult_fee = consult_fee;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setGood(String good) {
        this.good = good;
    }

    public void setHoslevel(String hoslevel) {
        this.hoslevel = hoslevel;
    }

    public void setHoslevel_text(String hoslevel_text) {
        this.hoslevel_text = hoslevel_text;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public void setIs_card(String is_card) {
        this.is_card = is_card;
    }

    public void setIs_expert(String is_expert) {
        this.is_expert = is_expert;
    }

    public void setIsauth(String isauth) {
        this.isauth = isauth;
    }

    public void setKeshi_show(String keshi_show) {
        this.keshi_show = keshi_show;
    }

    public void setKeshi_text(String keshi_text) {
        this.keshi_text = keshi_text;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public void setLastvisit(String lastvisit) {
        this.lastvisit = lastvisit;
    }

    public void setLocation_text(String location_text) {
        this.location_text = location_text;
    }

    public void setLorvizo_id(String lorvizo_id) {
        this.lorvizo_id = lorvizo_id;
    }

    public void setPatientnum(String patientnum) {
        this.patientnum = patientnum;
    }

    public void setPingfen(String pingfen) {
        this.pingfen = pingfen;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setQrcode_path_register(String qrcode_path_register) {
        this.qrcode_path_register = qrcode_path_register;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setSkeshi_text(String skeshi_text) {
        this.skeshi_text = skeshi_text;
    }

    public void setSkid(String skid) {
        this.skid = skid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_id(String title_id) {
        this.title_id = title_id;
    }

    /**
     * Repeated calls simply overwrite username; there is no change notification or history, so a
     * reader sees whatever value was set last.
     */
    public void setUsername(String username) {
        this.username = username;
    }
}
