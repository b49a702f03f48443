/*
 * Holds a set of string values plus two nested objects, Trtc and Doctor_info, reached through
 * getTrtc and getDoctor_info. Every member is a plain accessor with no validation, so a nested
 * object that was never set stays null and callers must check before reading through it. @Keep on
 * the outer class and on both nested classes keeps their names and fields intact under shrinking.
 * All three are Serializable, so the whole graph can be written as one object.
 */
package com.selrero.yx_im_trtc.trtc.data.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class PatientVideoSendResult implements Serializable {
    /**
     * Values such as order_status and is_first_call are kept as raw strings; this class never
     * parses or compares them.
     */
    private String order_id;
    private String order_sn;
    private String is_first_call;
    private String time_balance;
    private String total_time;
    private String user_id;
    private String order_status;
    /**
     * Null until setTrtc is called; getTrtc does no lazy creation.
     */
    private Trtc trtc;
    private Doctor_info doctor_info;

    public Doctor_info getDoctor_info() {
        return doctor_info;
    }

    public String getIs_first_call() {
        return is_first_call;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getTime_balance() {
        return time_balance;
    }

    public String getTotal_time() {
        return total_time;
    }

    public Trtc getTrtc() {
        return trtc;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setDoctor_info(Doctor_info doctor_info) {
        this.doctor_info = doctor_info;
    }

    public void setIs_first_call(String is_first_call) {
        this.is_first_call = is_first_call;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setTime_balance(String time_balance) {
        this.time_balance = time_balance;
    }

    public void setTotal_time(String total_time) {
        this.total_time = total_time;
    }

    public void setTrtc(Trtc trtc) {
        this.trtc = trtc;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
    /**
     * Trtc is a non-static inner class, so each instance holds a hidden reference to an enclosing
     * PatientVideoSendResult. Creating one from outside needs outer.new Trtc(), and serializing it
     * also writes that outer object.
     */
    @Keep
    public class Trtc implements Serializable {
        private String sdkappid;
        /**
         * roomid is an int that reads 0 when never set, unlike the String roomid in
         * DoctorVideoSendResult.
         */
        private int roomid;
        private String sig;
        private String selToID;
        private String userId;

        public int getRoomid() {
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

        public String getUserId() {
            return userId;
        }

        public void setRoomid(int roomid) {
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

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
    /**
     * Doctor_info is also a non-static inner class with the same hidden outer reference as Trtc,
     * and its fields are all Strings that default to null.
     */
    @Keep
    public class Doctor_info implements Serializable {
        private String doctor_id;
        private String title;
        private String hospital;
        private String avatar;
        private String keshi_text;
        private String good;
        private String isauth;
        private String realname;

        public String getAvatar() {
            return avatar;
        }

        public String getDoctor_id() {
            return doctor_id;
        }

        public String getGood() {
            return good;
        }

        public String getHospital() {
            return hospital;
        }

        public String getIsauth() {
            return isauth;
        }

        public String getKeshi_text() {
            return keshi_text;
        }

        public String getRealname() {
            return realname;
        }

        public String getTitle() {
            return title;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setDoctor_id(String doctor_id) {
            this.doctor_id = doctor_id;
        }

        public void setGood(String good) {
            this.good = good;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public void setIsauth(String isauth) {
            this.isauth = isauth;
        }

        public void setKeshi_text(String keshi_text) {
            this.keshi_text = keshi_text;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
