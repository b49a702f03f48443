package com.selrero.perfectdoc.home.model;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * One consultation with a doctor, as the consulting list gives it: the doctor, the question, and when it was opened and closed (seconds; end 0 while it is open).
 */
public class ConsultItem implements Serializable {

    private final String doctorId;
    private final String doctorName;
    private final String content;
    private final long createTime;
    private final long endTime;

    public ConsultItem(JSONObject json) {
        doctorId = json.optString("doctor_id");
        doctorName = json.optString("doctor_name");
        content = json.optString("content");
        createTime = json.optLong("create_time");
        endTime = json.optLong("end_time");
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
