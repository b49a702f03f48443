package com.selrero.perfectdoc.doctors.model;

/**
 * The form of an image-text consultation with a doctor: the patient's gender ("1" male, "2"
 * female), age and URL-encoded illness description, phone, whether it is anonymous ("0"/"1"),
 * has a patient ("1") and the visit type, when it was submitted (dealTime, seconds) and the
 * session ticket.
 */
public class ConsultForm {
    public String gender;
    public String age;
    public String message;
    public String phone;
    public String anonymous;
    public String hasPatient;
    public String visitType;
    public String dealTime;
    public String sessionTicket;
}
