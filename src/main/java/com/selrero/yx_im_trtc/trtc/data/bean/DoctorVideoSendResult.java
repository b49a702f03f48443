/*
 * Holds a flat set of string values behind plain getters and setters that do no checks or
 * conversions. @Keep stops shrinking tools from removing or renaming the class and its fields.
 * Serializable lets the whole object be written with Java serialization.
 */
package com.selrero.yx_im_trtc.trtc.data.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class DoctorVideoSendResult implements Serializable {
    /**
     * Every field is a String, so unset values stay null; roomid here is text, unlike the numeric
     * room ids in PatientVideoSendResult.Trtc and VideoAcceptResult.
     */
    private String sdkappid;
    private String roomid;
    private String sig;
    private String selToID;
    private String time_balance;
    private String total_time;
    private String doctorId;

    public String getDoctorId() {
        return doctorId;
    }

    public String getRoomid() {
        return roomid;
    }

    public String getSdkappid() {
        return sdkappid;
    }

    public String getSelToID() {
        return selToID;
    }

    public String getSig() {
        return sig;
    }

    public String getTime_balance() {
        return time_balance;
    }

    public String getTotal_time() {
        return total_time;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public void setSdkappid(String sdkappid) {
        this.sdkappid = sdkappid;
    }

    public void setSelToID(String selToID) {
        this.selToID = selToID;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    public void setTime_balance(String time_balance) {
        this.time_balance = time_balance;
    }

    public void setTotal_time(String total_time) {
        this.total_time = total_time;
    }
}
