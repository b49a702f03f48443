/*
 * Holds a created order: ids, fees, doctor data, a long countdown value and two optional texts.
 * getKeShi and getTitle are the only accessors with logic. They turn a null or empty value into
 * "", so their callers never receive null. The class implements Serializable, so an order can be
 * written with Java serialization as a single object.
 */
package com.selrero.perfectdoc.app.video.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class CreateOrderBean implements Serializable {

    private String order_id;
    private String order_sn;
    private String fee;
    private String created_at;
    private String doctor_id;
    private String doctor_name;
    private String coupon_fee;
    private String coupon_id;
    /**
     * The only primitive field, so it reads 0 when never set, and a long holds values beyond the
     * int range.
     */
    private long surplus_time;
    private String title;

    public String getCoupon_fee() {
        return coupon_fee;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public String getFee() {
        return fee;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so a never-set keShi yields "", while "x"
     * comes back as "x". The null check leaves callers free to concatenate or display the value
     * directly.
     */
    public String getKeShi() {
        if (TextUtils.isEmpty(keShi)) {
            return "";
        }
        return keShi;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getQuestion_type() {
        return question_type;
    }

    public long getSurplus_time() {
        return surplus_time;
    }

    /**
     * Same rule as getKeShi: null or "" becomes "", and any other value is returned unchanged.
     */
    public String getTitle() {
        if (TextUtils.isEmpty(title)) {
            return "";
        }
        return title;
    }

    public void setCoupon_fee(String coupon_fee) {
        this.coupon_fee = coupon_fee;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setKeShi(String keShi) {
        this.keShi = keShi;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setQuestion_type(String question_type) {
        this.question_type = question_type;
    }

    public void setSurplus_time(long surplus_time) {
        this.surplus_time = surplus_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Omits title, question_type and keShi, and prints surplus_time inside quotes like the
        // String fields, so 30 shows as '30'.
        return "CreateOrderBean{" +
               "order_id='" + order_id + '\'' +
               ", order_sn='" + order_sn + '\'' +
               ", fee='" + fee + '\'' +
               ", created_at='" + created_at + '\'' +
               ", doctor_id='" + doctor_id + '\'' +
               ", doctor_name='" + doctor_name + '\'' +
               ", coupon_fee='" + coupon_fee + '\'' +
               ", coupon_id='" + coupon_id + '\'' +
               ", surplus_time='" + surplus_time + '\'' +
               '}';
    }

    /**
     * Declared after toString. Unlike title and keShi, its getter returns null when unset, with no
     * "" substitution.
     */
    private String question_type;
    private String keShi;
}
