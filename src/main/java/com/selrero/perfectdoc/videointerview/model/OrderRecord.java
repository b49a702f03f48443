package com.selrero.perfectdoc.videointerview.model;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

/**
 * The video order form kept on the device under the user's id: the form's draft, then the order
 * created from it (doctor, fee and times, in seconds), which the pay result shows.
 */
@Table(name = "video_order_record")
public class OrderRecord {
    @Id
    private String userId;
    private String name;
    private String gender;
    private String birthday;
    private String patientType;
    private String provinceName;
    private String cityName;
    private String videoGoal;
    private String illnessDescription;
    private String orderId;
    private String doctorName;
    private String doctorTitle;
    private String orderFee;
    private long appointStartTime;
    private long appointEndTime;
    private long createTime;
    private long time;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getPatientType() {
        return patientType;
    }

    public void setPatientType(String patientType) {
        this.patientType = patientType;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getVideoGoal() {
        return videoGoal;
    }

    public void setVideoGoal(String videoGoal) {
        this.videoGoal = videoGoal;
    }

    public String getIllnessDescription() {
        return illnessDescription;
    }

    public void setIllnessDescription(String illnessDescription) {
        this.illnessDescription = illnessDescription;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorTitle() {
        return doctorTitle;
    }

    public void setDoctorTitle(String doctorTitle) {
        this.doctorTitle = doctorTitle;
    }

    public String getPrice() {
        return orderFee;
    }

    public void setOrderFee(String orderFee) {
        this.orderFee = orderFee;
    }

    public long getStartTime() {
        return appointStartTime;
    }

    public void setAppointStartTime(long appointStartTime) {
        this.appointStartTime = appointStartTime;
    }

    public long getEndTime() {
        return appointEndTime;
    }

    public void setAppointEndTime(long appointEndTime) {
        this.appointEndTime = appointEndTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
