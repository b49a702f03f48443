package com.selrero.perfectdoc.order.model;

/**
 * A doctor of the appointment screens (appointment doctor list, expert search, appointment date):
 * "keshi_text" is its department; isOrder() says whether it takes appointments ("is_order" 1).
 */
public class DoctorInfo {
    private String doctorId;
    private String realname;
    private String avatar;
    private String hospital;
    private String department;
    private String title;
    private String theTitle;
    private String good;
    private String consultGood;
    private String profile;
    private String mobile;
    private String isCheck;
    private String isAuth;
    private String lorvizoId;
    private String consultTime;
    private String isConsult;
    private String sysTime;
    private boolean order;

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getRealName() {
        return realname;
    }

    public void setRealName(String realName) {
        this.realname = realName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setKeshiText(String keshiText) {
        this.department = keshiText;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTheTitle() {
        return theTitle;
    }

    public void setTheTitle(String theTitle) {
        this.theTitle = theTitle;
    }

    public String getGood() {
        return good;
    }

    public void setGood(String good) {
        this.good = good;
    }

    public String getConsultGood() {
        return consultGood;
    }

    public void setConsultGood(String consultGood) {
        this.consultGood = consultGood;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    public void setLorvizoId(String lorvizoId) {
        this.lorvizoId = lorvizoId;
    }

    public void setConsultTime(String consultTime) {
        this.consultTime = consultTime;
    }

    public String getIsConsult() {
        return isConsult;
    }

    public void setIsConsult(String isConsult) {
        this.isConsult = isConsult;
    }

    public void setSysTime(String sysTime) {
        this.sysTime = sysTime;
    }

    public boolean isOrder() {
        return order;
    }

    public void setOrder(boolean order) {
        this.order = order;
    }
}
