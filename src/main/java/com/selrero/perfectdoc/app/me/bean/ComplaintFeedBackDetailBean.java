/*
 * Carries the details of one complaint or feedback record. It holds who filed it (patient and
 * doctor ids and names, user type) and what it concerns (consult id and type, order number,
 * complaint type, its description, text and images). It also holds how it was handled (status,
 * admin id and name, audit time, handling opinion). Every value is stored as given, with no
 * parsing or checks, so a getter returns null for any field never set. The complaint time
 * accessors are the one place where an accessor name differs from the field it reaches.
 */
package com.selrero.perfectdoc.app.me.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class ComplaintFeedBackDetailBean {
    private String admin_id;
    private String admin_name;
    private String audit_time;
    private String complaint_desc;
    /**
     * The setter stores the list object it receives, and the getter returns that same reference,
     * so changes made through either side show up here.
     */
    private List<String> complaint_images;
    private String complaint_type;
    private String complaint_type_desc;
    private String consult_id;
    private String consult_type;
    /**
     * Holds the complaint time: getComplaint_time and setComplaint_time read and write this field,
     * and no accessor uses the create_time name.
     */
    private String create_time;
    private String doctor_id;
    private String doctor_name;
    private String handle_opinion;
    private String id;
    private String order_sn;
    private String patient_id;
    private String patient_name;
    /**
     * Status, like every type field here, is an unparsed string; nothing in this class maps it to
     * a meaning.
     */
    private String status;
    private String user_type;

    public String getAdmin_id() {
        return admin_id;
    }

    public String getAdmin_name() {
        return admin_name;
    }

    public String getAudit_time() {
        return audit_time;
    }

    public String getComplaint_desc() {
        return complaint_desc;
    }

    public List<String> getComplaint_images() {
        return complaint_images;
    }

    /**
     * Returns create_time, the value last passed to setComplaint_time.
     */
    public String getComplaint_time() {
        return create_time;
    }

    public String getComplaint_type() {
        return complaint_type;
    }

    public String getComplaint_type_desc() {
        return complaint_type_desc;
    }

    public String getConsult_id() {
        return consult_id;
    }

    public String getConsult_type() {
        return consult_type;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public String getHandle_opinion() {
        return handle_opinion;
    }

    public String getId() {
        return id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public String getStatus() {
        return status;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setAdmin_id(String admin_id) {
        this.admin_id = admin_id;
    }

    public void setAdmin_name(String admin_name) {
        this.admin_name = admin_name;
    }

    public void setAudit_time(String audit_time) {
        this.audit_time = audit_time;
    }

    public void setComplaint_desc(String complaint_desc) {
        this.complaint_desc = complaint_desc;
    }

    public void setComplaint_images(List<String> complaint_images) {
        this.complaint_images = complaint_images;
    }

    /**
     * Writes into create_time, so a later getComplaint_time returns this value.
     */
    public void setComplaint_time(String complaint_time) {
        this.create_time = complaint_time;
    }

    public void setComplaint_type(String complaint_type) {
        this.complaint_type = complaint_type;
    }

    public void setComplaint_type_desc(String complaint_type_desc) {
        this.complaint_type_desc = complaint_type_desc;
    }

    public void setConsult_id(String consult_id) {
        this.consult_id = consult_id;
    }

    public void setConsult_type(String consult_type) {
        this.consult_type = consult_type;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public void setHandle_opinion(String handle_opinion) {
        this.handle_opinion = handle_opinion;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }
}
