/*
 * Holds a video order as flat fields plus a nested DoctorInfoBean, using getters and setters only.
 * Most values are Strings, returned unparsed; created_at and server_time are ints and read 0 when
 * unset. Neither the class nor its nested class implements Serializable, and neither overrides
 * toString. Two fields, lock_time and reservation_id, are declared apart from the main list, and
 * lock_time's accessors sit first in the getter list.
 */
package com.selrero.perfectdoc.app.video.bean;

import androidx.annotation.Keep;

@Keep
public class VideoOrder {

    private String id;
    private String fee;
    private String real_pay_fee;
    /**
     * An int here, while start_time and end_time below are Strings, so callers must handle the two
     * forms differently.
     */
    private int created_at;
    private String name;
    private String sex;
    private String age;
    private String case_description;
    private String video_status;
    private String order_sn;
    private String doctor_id;
    /**
     * Holds VideoOrder.DoctorInfoBean, a different type from VideoOrderDetailBean.DoctorInfoBean
     * even though both have the same five fields.
     */
    private DoctorInfoBean doctor_info;
    /**
     * The field name is spelled schedue, and its getter and setter use the same spelling.
     */
    private String schedue_time_text;
    private String start_time;
    private String end_time;
    private String status;
    /**
     * An int like created_at; it reads 0 when never set.
     */
    private int server_time;

    /**
     * Stored as a String, unlike the int time fields above.
     */
    private String lock_time;
    private String coupon_id;

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getLock_time() {
        return lock_time;
    }

    public String getAge() {
        return age;
    }

    public String getCase_description() {
        return case_description;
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

    public String getEnd_time() {
        return end_time;
    }

    public String getFee() {
        return fee;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getReal_pay_fee() {
        return real_pay_fee;
    }

    /**
     * Returns reservation_id, which is declared after the setters; an order without it gives null.
     */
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

    public String getStart_time() {
        return start_time;
    }

    public String getStatus() {
        return status;
    }

    public String getVideo_status() {
        return video_status;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setCase_description(String case_description) {
        this.case_description = case_description;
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

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLock_time(String lock_time) {
        this.lock_time = lock_time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setReal_pay_fee(String real_pay_fee) {
        this.real_pay_fee = real_pay_fee;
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

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVideo_status(String video_status) {
        this.video_status = video_status;
    }

    /**
     * Declared after the setters; Java allows this position, and the field behaves like the
     * others.
     */
    private String reservation_id;

    /**
     * A static nested class, so it can be created without a VideoOrder instance and holds no link
     * to one.
     */
    @Keep
    public static class DoctorInfoBean {

        /**
         * Five Strings, each null until set; there is no doctor_id field here, only the outer one.
         */
        private String avatar;
        private String title;
        private String realname;
        private String hospital;
        private String keshi_text;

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
}
