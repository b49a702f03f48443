/*
 * Carries the details of one received message: sender id, name and avatar, title, doctor_keshi and
 * hospital, the content and creation time, and the receiver id. It also holds the is_call,
 * call_price, duration, is_consult_fee and tw_fee values. Every field is a String, including the
 * flag-like and amount-like ones. No accessor parses, validates or defaults anything.
 */
package com.selrero.perfectdoc.app.me.bean;

import androidx.annotation.Keep;

@Keep
public class AdviceDetailBean {
    private String id;
    private String send_user_id;
    private String send_user_name;
    private String send_user_avatar;
    private String title;
    private String doctor_keshi;
    private String hospital;
    private String send_content;
    /**
     * created_at is a String here, unlike the long in MessageListBean, so it cannot go straight to
     * a numeric date formatter.
     */
    private String created_at;
    private String receive_user_id;
    /**
     * is_call is stored as raw text, so callers decide which string values count as set and must
     * handle null.
     */
    private String is_call;
    /**
     * call_price, duration and tw_fee are text too. Any arithmetic needs parsing first, with a
     * plan for null or non-numeric values.
     */
    private String call_price;
    private String duration;
    private String is_consult_fee;
    private String tw_fee;

    /**
     * Each getter returns the stored field as is, so a field never set reads back as null.
     */
    public String getCall_price() {
        return call_price;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDoctor_keshi() {
        return doctor_keshi;
    }

    public String getDuration() {
        return duration;
    }

    public String getHospital() {
        return hospital;
    }

    public String getId() {
        return id;
    }

    public String getIs_call() {
        return is_call;
    }

    public String getIs_consult_fee() {
        return is_consult_fee;
    }

    public String getReceive_user_id() {
        return receive_user_id;
    }

    public String getSend_content() {
        return send_content;
    }

    public String getSend_user_avatar() {
        return send_user_avatar;
    }

    public String getSend_user_id() {
        return send_user_id;
    }

    public String getSend_user_name() {
        return send_user_name;
    }

    public String getTitle() {
        return title;
    }

    public String getTw_fee() {
        return tw_fee;
    }

    public void setCall_price(String call_price) {
        this.call_price = call_price;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDoctor_keshi(String doctor_keshi) {
        this.doctor_keshi = doctor_keshi;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_call(String is_call) {
        this.is_call = is_call;
    }

    public void setIs_consult_fee(String is_consult_fee) {
        this.is_consult_fee = is_consult_fee;
    }

    public void setReceive_user_id(String receive_user_id) {
        this.receive_user_id = receive_user_id;
    }

    public void setSend_content(String send_content) {
        this.send_content = send_content;
    }

    public void setSend_user_avatar(String send_user_avatar) {
        this.send_user_avatar = send_user_avatar;
    }

    public void setSend_user_id(String send_user_id) {
        this.send_user_id = send_user_id;
    }

    public void setSend_user_name(String send_user_name) {
        this.send_user_name = send_user_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTw_fee(String tw_fee) {
        this.tw_fee = tw_fee;
    }
}
