/*
 * Holds the result of locking an appointment slot: order and fee fields, two int fields, and two
 * nested objects for the slot and the doctor. The nested classes are non-static inner classes, so
 * each nested instance is tied to an enclosing instance of this bean. All three classes implement
 * Serializable, so the whole graph can be written out together. Each class only stores values,
 * with no checks or derived results.
 */
package com.selrero.perfectdoc.app.video.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ChooseAppointmentTimeLockTimeBean implements Serializable {

    /**
     * The String fields start as null and are returned exactly as set, without trimming or
     * defaults.
     */
    private String reservation_id;
    private String order_sn;
    private String fee;
    private String real_pay_fee;
    private String status;
    private String coupon_id;
    private String doctor_id;
    /**
     * created_at and now_time are the only primitive fields, so they read as 0 rather than null
     * when never set.
     */
    private int created_at;
    private int now_time;
    /**
     * Holds a nested LockSchedulingInfo, which, being an inner class, needs an enclosing bean
     * instance to be constructed.
     */
    private LockSchedulingInfo scheduling;
    /**
     * A separate copy of doctor data; its doctor_id is independent of the outer doctor_id, and no
     * code keeps the two equal.
     */
    private LockDoctorInfo doctor_info;

    /**
     * Returns the field declared further down, after the setters; Java allows use before the
     * declaration line inside a class.
     */
    public String getConsult_id() {
        return consult_id;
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

    public LockDoctorInfo getDoctor_info() {
        return doctor_info;
    }

    public String getFee() {
        return fee;
    }

    public int getNow_time() {
        return now_time;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    /**
     * Returns the stored String unchanged; no arithmetic against fee or coupon_id is done here.
     */
    public String getReal_pay_fee() {

        return real_pay_fee;
    }

    public String getReservation_id() {
        return reservation_id;
    }

    public LockSchedulingInfo getScheduling() {
        return scheduling;
    }

    public String getStatus() {
        return status;
    }

    public void setConsult_id(String consult_id) {
        this.consult_id = consult_id;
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

    public void setDoctor_info(LockDoctorInfo doctor_info) {
        this.doctor_info = doctor_info;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setNow_time(int now_time) {
        this.now_time = now_time;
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

    public void setScheduling(LockSchedulingInfo scheduling) {
        this.scheduling = scheduling;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Declared after the accessors and left out of toString, so logged output never shows its
     * value.
     */
    private String consult_id;

    @Override
    public String toString() {
        // The nested objects are appended through their own toString; LockSchedulingInfo and
        // LockDoctorInfo do not override it, so they print as Object's class-name-and-hash form,
        // not as field values.
        return "ChooseAppointmentTimeLockTimeBean{" +
               "reservation_id='" + reservation_id + '\'' +
               ", order_sn='" + order_sn + '\'' +
               ", fee='" + fee + '\'' +
               ", real_pay_fee='" + real_pay_fee + '\'' +
               ", status='" + status + '\'' +
               ", coupon_id='" + coupon_id + '\'' +
               ", doctor_id='" + doctor_id + '\'' +
               ", created_at=" + created_at +
               ", now_time=" + now_time +
               ", scheduling=" + scheduling +
               ", doctor_info=" + doctor_info +
               '}';
    }

    /**
     * Being a non-static inner class, each instance holds a hidden reference to its enclosing
     * ChooseAppointmentTimeLockTimeBean. Serializing an instance therefore also serializes that
     * enclosing bean, which works only because the outer class is Serializable too.
     */
    @Keep
    public class LockSchedulingInfo implements Serializable {

        private String scheduling_id;
        private String start_time;
        private String end_time;
        private String time_text;
        private String lock_at;
        /**
         * Kept as a String like the outer fee fields, so any numeric use needs parsing by the
         * caller.
         */
        private String lock_price;

        public String getEnd_time() {
            return end_time;
        }

        public String getLock_at() {
            return lock_at;
        }

        public String getLock_price() {
            return lock_price;
        }

        public String getScheduling_id() {
            return scheduling_id;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getTime_text() {
            return time_text;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setLock_at(String lock_at) {
            this.lock_at = lock_at;
        }

        public void setLock_price(String lock_price) {
            this.lock_price = lock_price;
        }

        public void setScheduling_id(String scheduling_id) {
            this.scheduling_id = scheduling_id;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setTime_text(String time_text) {
            this.time_text = time_text;
        }
    }

    /**
     * Also a non-static inner class, so it carries the same hidden link to its enclosing bean,
     * with the same serialization effect as LockSchedulingInfo.
     */
    @Keep
    public class LockDoctorInfo  implements Serializable {

        private String doctor_id;
        private String title;
        private String realname;
        private String avatar;
        private String hospital;
        private String keshi_text;
        private String skeshi_text;
        private String bz_keshi_text;
        private String bz_skeshi_text;
        /**
         * A String like every other field of this class, returned unparsed.
         */
        private String video_fee;

        public String getAvatar() {
            return avatar;
        }

        public String getBz_keshi_text() {
            return bz_keshi_text;
        }

        public String getBz_skeshi_text() {
            return bz_skeshi_text;
        }

        public String getDoctor_id() {
            return doctor_id;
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

        public String getSkeshi_text() {
            return skeshi_text;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo_fee() {
            return video_fee;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBz_keshi_text(String bz_keshi_text) {
            this.bz_keshi_text = bz_keshi_text;
        }

        public void setBz_skeshi_text(String bz_skeshi_text) {
            this.bz_skeshi_text = bz_skeshi_text;
        }

        public void setDoctor_id(String doctor_id) {
            this.doctor_id = doctor_id;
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

        public void setSkeshi_text(String skeshi_text) {
            this.skeshi_text = skeshi_text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVideo_fee(String video_fee) {
            this.video_fee = video_fee;
        }
    }
}
