/*
 * Describes a user attached to a patient case: avatar, uid, nickname, real name, title and user
 * label, plus doctor_id, hospital and hospital_level_text. Every field is a string and is null
 * until set.
 */
package com.selrero.perfectdoc.data.bean.home.patientcase;

import androidx.annotation.Keep;

@Keep
public class PatientCaseUserInfoBean {

    private String avatar;
    /**
     * Held separately from uid, so a caller must choose which id it needs.
     */
    private String doctor_id;
    private String hospital_level_text;
    private String hospital;
    private String uid;
    private String nickname;
    private String title;
    private String realname;
    private String user_label;

    public String getAvatar() {
        return avatar;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public String getHospital() {
        return hospital;
    }

    public String getHospital_level_text() {
        return hospital_level_text;
    }

    /**
     * The accessors are named NickName while the field is nickname, so a JavaBeans introspector
     * reports a property called nickName, while field-based mapping still uses nickname.
     */
    public String getNickName() {
        return nickname;
    }

    public String getRealname() {
        return realname;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public String getUser_label() {
        return user_label;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public void setHospital_level_text(String hospital_level_text) {
        this.hospital_level_text = hospital_level_text;
    }

    public void setNickName(String nickName) {
        this.nickname = nickName;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUser_label(String user_label) {
        this.user_label = user_label;
    }
}
