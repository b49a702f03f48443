/*
 * Holds full video order details as flat fields, a list of Strings, and a nested DoctorInfoBean,
 * with only getters and setters. Types differ from VideoOrder for similar fields: start_time and
 * end_time are ints here, but Strings there. Several fields (end_time, server_time, start_time,
 * birth_date, cases_img, doctor_id, video_status) are declared near the end rather than in the
 * main list. The class does not implement Serializable and has no toString.
 */
package com.selrero.perfectdoc.app.video.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class VideoOrderDetailBean {

    private String fee;
    private String real_pay_fee;
    /**
     * An int, so it reads 0 when unset; the String fields read null instead.
     */
    private int created_at;
    private String name;
    private String sex;
    private String age;
    private String case_description;
    private String order_sn;
    private String pay_type;
    private String schedue_time_text;
    /**
     * Kept as a String and returned unparsed.
     */
    private String time_balance;
    private String avatar_url;
    private String record_id;
    /**
     * Typed as this class's own nested DoctorInfoBean; an instance of VideoOrder.DoctorInfoBean
     * cannot be assigned here.
     */
    private DoctorInfoBean doctor_info;
    private String coupon_id;
    private String reservation_id;
    private String status;
    private String title;
    private String user_id;
    private String order_id;
    private String video_purpose;

    public String getAge() {
        return age;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getBirth_date() {
        return birth_date;
    }

    public String getCase_description() {
        return case_description;
    }

    /**
     * Returns the stored list reference itself, so changes made through the result also change
     * this bean; it is null if never set.
     */
    public List<String> getCases_img() {
        return cases_img;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public int getCreated_at() {
        return created_at;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public DoctorInfoBean getDoctor_info() {
        return doctor_info;
    }

    /**
     * Returns an int, unlike VideoOrder.getEnd_time, which returns a String; code moving values
     * between the two must convert.
     */
    public int getEnd_time() {
        return end_time;
    }

    public String getFee() {
        return fee;
    }

    public String getName() {
        return name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getReal_pay_fee() {
        return real_pay_fee;
    }

    public String getRecord_id() {
        return record_id;
    }

    public String getReservation_id() {
        return reservation_id;
    }

    public String getSchedue_time_text() {
        return schedue_time_text;
    }

    public int getServer_time() {
        return server_time;
    }

    public String getSex() {
        return sex;
    }

    public int getStart_time() {
        return start_time;
    }

    public String getStatus() {
        return status;
    }

    public String getTime_balance() {
        return time_balance;
    }

    public String getTitle() {
        return title;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getVideo_purpose() {
        return video_purpose;
    }

    public String getVideo_status() {
        return video_status;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setBirth_date(String birth_date) {
        this.birth_date = birth_date;
    }

    public void setCase_description(String case_description) {
        this.case_description = case_description;
    }

    /**
     * Stores the caller's list reference without copying, so later changes by the caller show
     * through getCases_img.
     */
    public void setCases_img(List<String> cases_img) {
        this.cases_img = cases_img;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setCreated_at(int created_at) {
        this.created_at = created_at;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setDoctor_info(DoctorInfoBean doctor_info) {
        this.doctor_info = doctor_info;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setReal_pay_fee(String real_pay_fee) {
        this.real_pay_fee = real_pay_fee;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public void setReservation_id(String reservation_id) {
        this.reservation_id = reservation_id;
    }

    public void setSchedue_time_text(String schedue_time_text) {
        this.schedue_time_text = schedue_time_text;
    }

    public void setServer_time(int server_time) {
        this.server_time = server_time;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime_balance(String time_balance) {
        this.time_balance = time_balance;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setVideo_purpose(String video_purpose) {
        this.video_purpose = video_purpose;
    }

    public void setVideo_status(String video_status) {
        this.video_status = video_status;
    }

    /**
     * Declared after the accessors; all three ints default to 0 when unset.
     */
    private int end_time;
    private int server_time;
    private int start_time;

    /**
     * A static nested class with no link to an outer instance; it is distinct from
     * VideoOrder.DoctorInfoBean despite the matching name and fields.
     */
    @Keep
    public static class DoctorInfoBean {

        /**
         * Five Strings, each null until set and returned unchanged.
         */
        private String avatar;
        private String hospital;
        private String title;
        private String keshi_text;
        private String realname;

        public String getAvatar() {
            return avatar;
        }

        public String getHospital() {
            return hospital;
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

        public void setHospital(String hospital) {
            this.hospital = hospital;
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
    /**
     * Stored as a String; no date parsing or format check is done.
     */
    private String birth_date;
    /**
     * Null until setCases_img runs; the bean never creates an empty list itself.
     */
    private List<String> cases_img;
    /**
     * The only doctor_id in this bean, because the nested DoctorInfoBean has no doctor_id field.
     */
    private String doctor_id;
    /**
     * A String, null when unset, like most fields of this bean.
     */
    private String video_status;
}
