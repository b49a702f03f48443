/*
 * Carries a doctor's profile, consult and pricing data as plain String fields plus a nested
 * ShareInfo object, with a getter and setter for each; nothing is computed or checked. ShareInfo
 * groups the share title, description, image and link, and the outer bean reaches it only through
 * share_info, which stays null until set. @Keep on both classes keeps code shrinking from removing
 * or renaming their members, so lookups by field or method name at run time still work.
 */
package com.selrero.perfectdoc.app.doctor.bean;

import androidx.annotation.Keep;

/**
 * 医生主页bean
 */
@Keep
public class DoctorHomeBean {

    /**
     * All fields are Strings, including flags such as is_consult_power, is_live_power and is_call
     * and numbers such as comment_rate, doctor_fans and dc_consult_fee, so any arithmetic or
     * yes/no test needs parsing and a null check by the caller.
     */
    private String doctor_id;
    private String doctor_name;
    private String doctor_avatar;
    private String doctor_title;
    private String hospital;
    private String keshi_name;
    private String profile;
    private String is_consult_power;
    private String is_live_power;
    private String is_call;
    private String comment_rate;
    private String svp_doctor_viprice;
    private String svp_doctor_viprice_num;
    /**
     * dc_consult_fee_text and dc_consult_fee are separate fields that nothing here keeps in
     * agreement, so setting one does not update the other.
     */
    private String dc_consult_fee_text;
    private String dc_consult_fee;
    private String response_time;
    private String doctor_fans;
    private String doctor_replay_total;
    /**
     * doctor_info_url and guahao_url are held as plain text; nothing here checks that they are
     * well-formed before the getters hand them out.
     */
    private String doctor_info_url;
    private String guahao_url;
    private String good_at;
    private String optimization;
    /**
     * hoslevel and hoslevel_name are set independently, and nothing ties the name to the level.
     */
    private String hoslevel;
    private String record_video_fee;
    private String hoslevel_name;
    /**
     * share_info is the only non-String field and is never created here, so a caller must check it
     * for null before reading its title, desc, img or link.
     */
    private ShareInfo share_info;

    /**
     * ShareInfo is a non-static inner class, so every instance keeps a reference to an outer
     * DoctorHomeBean and plain Java code must create it as bean.new ShareInfo(); its four fields
     * are stored as given, null included.
     */
    @Keep
    public class ShareInfo {
        private String title;
        private String desc;
        private String img;
        private String link;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getImg() {
            return img;
        }

        public String getLink() {
            return link;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public String getDoctor_avatar() {
        return doctor_avatar;
    }

    public String getDoctor_title() {
        return doctor_title;
    }

    public String getHospital() {
        return hospital;
    }

    public String getKeshi_name() {
        return keshi_name;
    }

    public String getProfile() {
        return profile;
    }

    public String getIs_consult_power() {
        return is_consult_power;
    }

    public String getIs_live_power() {
        return is_live_power;
    }

    public String getIs_call() {
        return is_call;
    }

    public String getComment_rate() {
        return comment_rate;
    }

    public String getSvp_doctor_viprice() {
        return svp_doctor_viprice;
    }

    public String getSvp_doctor_viprice_num() {
        return svp_doctor_viprice_num;
    }

    public String getDc_consult_fee_text() {
        return dc_consult_fee_text;
    }

    public String getDc_consult_fee() {
        return dc_consult_fee;
    }

    public String getResponse_time() {
        return response_time;
    }

    public String getDoctor_fans() {
        return doctor_fans;
    }

    public String getDoctor_replay_total() {
        return doctor_replay_total;
    }

    public String getDoctor_info_url() {
        return doctor_info_url;
    }

    public String getGuahao_url() {
        return guahao_url;
    }

    public String getGood_at() {
        return good_at;
    }

    public String getOptimization() {
        return optimization;
    }

    public String getHoslevel() {
        return hoslevel;
    }

    public String getRecord_video_fee() {
        return record_video_fee;
    }

    public String getHoslevel_name() {
        return hoslevel_name;
    }

    /**
     * Returns the held ShareInfo itself, not a copy, so changes made through it show up in this
     * bean.
     */
    public ShareInfo getShare_info() {
        return share_info;
    }


    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public void setDoctor_avatar(String doctor_avatar) {
        this.doctor_avatar = doctor_avatar;
    }

    public void setDoctor_title(String doctor_title) {
        this.doctor_title = doctor_title;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public void setKeshi_name(String keshi_name) {
        this.keshi_name = keshi_name;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setIs_consult_power(String is_consult_power) {
        this.is_consult_power = is_consult_power;
    }

    public void setIs_live_power(String is_live_power) {
        this.is_live_power = is_live_power;
    }

    public void setIs_call(String is_call) {
        this.is_call = is_call;
    }

    public void setComment_rate(String comment_rate) {
        this.comment_rate = comment_rate;
    }

    public void setSvp_doctor_viprice(String svp_doctor_viprice) {
        this.svp_doctor_viprice = svp_doctor_viprice;
    }

    public void setSvp_doctor_viprice_num(String svp_doctor_viprice_num) {
        this.svp_doctor_viprice_num = svp_doctor_viprice_num;
    }

    public void setDc_consult_fee_text(String dc_consult_fee_text) {
        this.dc_consult_fee_text = dc_consult_fee_text;
    }

    public void setDc_consult_fee(String dc_consult_fee) {
        this.dc_consult_fee = dc_consult_fee;
    }

    public void setResponse_time(String response_time) {
        this.response_time = response_time;
    }

    public void setDoctor_fans(String doctor_fans) {
        this.doctor_fans = doctor_fans;
    }

    public void setDoctor_replay_total(String doctor_replay_total) {
        this.doctor_replay_total = doctor_replay_total;
    }

    public void setDoctor_info_url(String doctor_info_url) {
        this.doctor_info_url = doctor_info_url;
    }

    public void setGuahao_url(String guahao_url) {
        this.guahao_url = guahao_url;
    }

    public void setGood_at(String good_at) {
        this.good_at = good_at;
    }

    public void setOptimization(String optimization) {
        this.optimization = optimization;
    }

    public void setHoslevel(String hoslevel) {
        this.hoslevel = hoslevel;
    }

    public void setRecord_video_fee(String record_video_fee) {
        this.record_video_fee = record_video_fee;
    }

    public void setHoslevel_name(String hoslevel_name) {
        this.hoslevel_name = hoslevel_name;
    }

    /**
     * Replaces the reference only. A ShareInfo created through a different DoctorHomeBean can be
     * set here, though it still holds that other bean as its outer instance.
     */
    public void setShare_info(ShareInfo share_info) {
        this.share_info = share_info;
    }
}
