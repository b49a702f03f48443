package com.selrero.perfectdoc.order.bean;

/**
 * An appointment request the user sent to a doctor ("我的预约申请"): the doctor, when it was sent,
 * the time the user hopes for, its status and whether a record is attached ("is_related").
 */
public class OrderDoctorInfo {
    private String id;
    private String uid;
    private String doctorId;
    private String doctorName;
    private String doctorAvatar;
    private String createdTime;
    private String expectTime;
    private String finishTime;
    private String illnessDescription;
    private String isRelated;
    private String recCode;
    private String sappPatientId;
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorAvatar() {
        return doctorAvatar;
    }

    public void setDoctorAvatar(String doctorAvatar) {
        this.doctorAvatar = doctorAvatar;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getExpectTime() {
        return expectTime;
    }

    public void setExpectTime(String expectTime) {
        this.expectTime = expectTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setIllnessDescription(String illnessDescription) {
        this.illnessDescription = illnessDescription;
    }

    public String getIsRelated() {
        return isRelated;
    }

    public void setIsRelated(String isRelated) {
        this.isRelated = isRelated;
    }

    public void setRecCode(String recCode) {
        this.recCode = recCode;
    }

    public void setSappPatientId(String sappPatientId) {
        this.sappPatientId = sappPatientId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
