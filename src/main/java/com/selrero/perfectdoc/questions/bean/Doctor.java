package com.selrero.perfectdoc.questions.bean;

/**
 * A doctor of the older lists (doctor list, recommended doctors, my doctors, search). The screens
 * read "keshi_text" as its department and "good" as what it is good at, under several names.
 */
public class Doctor {
    private String doctorId;
    private String realName;
    private String avatar;
    private String hospital;
    private String department;
    private String title;
    private String good;
    private String profile;
    private String lastPost;
    private String lastVisit;
    private String userName;
    private String userPy;
    private int askNum;
    private int isAuth;
    private int status;
    private boolean hasNew;
    private String livePower;
    private String consultFee;
    private String viPrice;

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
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

    public void setDepartmentName(String departmentName) {
        this.department = departmentName;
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

    public String getGood() {
        return good;
    }

    public void setGood(String good) {
        this.good = good;
    }

    public void setGoodAt(String goodAt) {
        this.good = goodAt;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setLastPost(String lastPost) {
        this.lastPost = lastPost;
    }

    public void setLastVisit(String lastVisit) {
        this.lastVisit = lastVisit;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUsername(String username) {
        this.userName = username;
    }

    public void setUserPy(String userPy) {
        this.userPy = userPy;
    }

    public void setUserpy(String userpy) {
        this.userPy = userpy;
    }

    public void setAskNum(int askNum) {
        this.askNum = askNum;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isHasNew() {
        return hasNew;
    }

    public void setHasNew(boolean hasNew) {
        this.hasNew = hasNew;
    }

    public void setLivePower(String livePower) {
        this.livePower = livePower;
    }

    public void setConsultFee(String consultFee) {
        this.consultFee = consultFee;
    }

    public void setViPrice(String viPrice) {
        this.viPrice = viPrice;
    }
}
