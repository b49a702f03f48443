package com.selrero.perfectdoc.me.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A patient's medical record ("patient_illness"): who, what illness, when and where it was treated,
 * the medication, and two sets of pictures (medication, check reports). The screens name some
 * fields two or three ways; each name reads or writes the one field.
 */
public class MedicalRecord implements Serializable {
    private String id;
    private String patientName;
    private String gender;
    private String birthday;
    private String age;
    private String mobile;
    private String illnessDesc;
    private String visitTime;
    private String doctorName;
    private String hospital;
    private String medicationDesc;
    private String createdAt;
    private boolean complete;
    private List<ImageItem> medicationImages = new ArrayList<>();
    private List<ImageItem> reportImages = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setPatientIllnessId(String patientIllnessId) {
        this.id = patientIllnessId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setName(String name) {
        this.patientName = name;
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

    public void setAge(String age) {
        this.age = age;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIllnessDesc() {
        return illnessDesc;
    }

    public void setIllnessDesc(String illnessDesc) {
        this.illnessDesc = illnessDesc;
    }

    public String getDiseaseDesc() {
        return illnessDesc;
    }

    public void setDiseaseDesc(String diseaseDesc) {
        this.illnessDesc = diseaseDesc;
    }

    public void setIllnessDescription(String illnessDescription) {
        this.illnessDesc = illnessDescription;
    }

    public String getDescription() {
        return illnessDesc;
    }

    public String getTreatmentDate() {
        return visitTime;
    }

    public void setTreatmentDate(String treatmentDate) {
        this.visitTime = treatmentDate;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public void setVisitingTime(String visitingTime) {
        this.visitTime = visitingTime;
    }

    public String getDoctor() {
        return doctorName;
    }

    public void setDoctor(String doctor) {
        this.doctorName = doctor;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getMedicationDesc() {
        return medicationDesc;
    }

    public void setMedicationDesc(String medicationDesc) {
        this.medicationDesc = medicationDesc;
    }

    public void setMedicationDescription(String medicationDescription) {
        this.medicationDesc = medicationDescription;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public List<ImageItem> getMedicalUseImages() {
        return medicationImages;
    }

    public List<ImageItem> getMedicalImages() {
        return medicationImages;
    }

    public void setMedicationImages(List<ImageItem> medicationImages) {
        this.medicationImages = medicationImages;
    }

    public List<ImageItem> getCheckReportImages() {
        return reportImages;
    }

    public List<ImageItem> getReportImages() {
        return reportImages;
    }

    public void setSheetImages(List<ImageItem> sheetImages) {
        this.reportImages = sheetImages;
    }
}
