/*
 * Holds one patient entry for a video appointment as five String fields, with a getter and setter
 * for each and a toString for logging. The class implements Serializable, so an instance can be
 * written with Java serialization as a whole.
 */
package com.selrero.perfectdoc.app.video.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class AppointmentInfoInterrogationPersonBean implements Serializable {

    private String patientId;
    private String patientName;
    private String videoPurpose;
    /**
     * Stored as a String like every other field here, and not checked or parsed.
     */
    private String videoPurposePosition;
    private String strContent;

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getStrContent() {
        return strContent;
    }

    public String getVideoPurpose() {
        return videoPurpose;
    }

    public String getVideoPurposePosition() {
        return videoPurposePosition;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setStrContent(String strContent) {
        this.strContent = strContent;
    }

    public void setVideoPurpose(String videoPurpose) {
        this.videoPurpose = videoPurpose;
    }

    public void setVideoPurposePosition(String videoPurposePosition) {
        this.videoPurposePosition = videoPurposePosition;
    }

    @Override
    public String toString() {
        // Prints all five fields; a field that was never set shows as null.
        return "AppointmentInfoInterrogationPersonBean{" +
               "patientId='" + patientId + '\'' +
               ", patientName='" + patientName + '\'' +
               ", videoPurpose='" + videoPurpose + '\'' +
               ", videoPurposePosition='" + videoPurposePosition + '\'' +
               ", strContent='" + strContent + '\'' +
               '}';
    }
}
