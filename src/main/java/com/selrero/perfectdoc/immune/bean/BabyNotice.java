package com.selrero.perfectdoc.immune.bean;

/**
 * One vaccine notice of a baby: the vaccine, its contraindications and the reminder text.
 */
public class BabyNotice {
    private String uid;
    private String babyId;
    private String babyVaccineId;
    private String vaccineId;
    private String vaccineName;
    private String taboo;
    private String msg;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getBabyId() {
        return babyId;
    }

    public void setBabyId(String babyId) {
        this.babyId = babyId;
    }

    public String getBabyVaccineId() {
        return babyVaccineId;
    }

    public void setBabyVaccineId(String babyVaccineId) {
        this.babyVaccineId = babyVaccineId;
    }

    public String getVaccineId() {
        return vaccineId;
    }

    public void setVaccineId(String vaccineId) {
        this.vaccineId = vaccineId;
    }

    public String getVaccineName() {
        return vaccineName;
    }

    public void setVaccineName(String vaccineName) {
        this.vaccineName = vaccineName;
    }

    public void setTaboo(String taboo) {
        this.taboo = taboo;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
