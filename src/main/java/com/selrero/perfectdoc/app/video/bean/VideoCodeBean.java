/*
 * Holds three String fields with getters and setters and no other logic. No toString is defined,
 * so logging shows Object's default form.
 */
package com.selrero.perfectdoc.app.video.bean;

import androidx.annotation.Keep;

@Keep
public class VideoCodeBean {

    /**
     * All fields are null until set and are returned unchanged.
     */
    private String coupon_fee;
    private String coupon_id;
    private String status;

    public String getCoupon_fee() {
        return coupon_fee;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getStatus() {
        return status;
    }

    public void setCoupon_fee(String coupon_fee) {
        this.coupon_fee = coupon_fee;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
