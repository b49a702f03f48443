/*
 * Models one feed item as a flat holder of many scalar fields plus two nested structures.
 * doctor_info holds one HomeDoctorInfoBean, and attach_info holds a list of HomeFlowDoctorBean.
 * Because the class is Serializable, both nested types must be Serializable too, which they are.
 * The List implementation stored in attach_info must also be serializable, or writing the object
 * fails. No method computes anything, so every conversion of timestamps, prices and text counts
 * falls to the caller.
 */
package com.selrero.perfectdoc.data.bean.home;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class HomeFlowBean implements Serializable {

    private String button_toast;
    private String course_treament;
    /**
     * end_time, start_time, create_time and update_time are longs whose unit is not fixed here,
     * and each defaults to 0 when unset.
     */
    private long end_time;
    private String url;
    /**
     * is_underway, is_unstart and is_finish are int flags, and each reads 0 if no setter ran.
     */
    private int is_underway;
    private int is_unstart;
    private String content;
    /**
     * A single nested doctor record. It is null when absent, so callers must check it before
     * reading from it.
     */
    private HomeDoctorInfoBean doctor_info;
    private String market_price;
    private int status;
    private long update_time;
    private long create_time;
    private int id;
    private int is_all_tags;
    private int is_finish;
    private int is_vip_product;
    private int location;
    private String title;
    private int typeid;
    private String img_path;
    /**
     * Unlike the int flags, is_subsctibe is a String, so it is null when unset and must be
     * compared as text.
     */
    private String is_subsctibe;
    private long start_time;
    /**
     * like_count and comment_count are longs. viewnums, want_num and watch_num are Strings that
     * may be null or non-numeric.
     */
    private long like_count;
    private long comment_count;
    private String viewnums;

    /**
     * length and duration are both Strings, and no conversion between them happens here.
     */
    private String length;
    private String duration;

    /**
     * Prices such as market_price and vip_product_price are kept as text, so formatting and any
     * arithmetic happen at the caller.
     */
    private String vip_product_price;

    private String want_num;

    private String watch_num;

    private String image_url;

    private String tag;

    private String toast;

    private String coupon;
    /**
     * The list of attached doctors may be null or empty when the item has none.
     */
    private List<HomeFlowDoctorBean> attach_info;

    /**
     * Returns the stored list itself, not a copy, so changes made through it also change this
     * bean.
     */
    public List<HomeFlowDoctorBean> getAttach_info() {
        return attach_info;
    }

    public String getButton_toast() {
        return button_toast;
    }

    public long  getComment_count() {
        return comment_count;
    }

    public String getContent() {
        return content;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getCourse_treament() {
        return course_treament;
    }

    public long getCreate_time() {
        return create_time;
    }

    public HomeDoctorInfoBean getDoctor_info() {
        return doctor_info;
    }

    public String getDuration() {
        return duration;
    }

    public long getEnd_time() {
        return end_time;
    }

    public int getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getImg_path() {
        return img_path;
    }

    public int getIs_all_tags() {
        return is_all_tags;
    }

    public int getIs_finish() {
        return is_finish;
    }

    public String getIs_subsctibe() {
        return is_subsctibe;
    }

    public int getIs_underway() {
        return is_underway;
    }

    public int getIs_unstart() {
        return is_unstart;
    }

    public int getIs_vip_product() {
        return is_vip_product;
    }

    public String getLength() {
        return length;
    }

    public long getLike_count() {
        return like_count;
    }

    public int getLocation() {
        return location;
    }

    public String getMarket_price() {
        return market_price;
    }

    public long getStart_time() {
        return start_time;
    }

    public int getStatus() {
        return status;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getToast() {
        return toast;
    }

    public int getTypeid() {
        return typeid;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public String getUrl() {
        return url;
    }

    public String getViewnums() {
        return viewnums;
    }

    public String getVip_product_price() {
        return vip_product_price;
    }

    public String getWant_num() {
        return want_num;
    }

    public String getWatch_num() {
        return watch_num;
    }

    /**
     * Stores the caller's list reference as is, so later edits to that list show through
     * getAttach_info.
     */
    public void setAttach_info(List<HomeFlowDoctorBean> attach_info) {
        this.attach_info = attach_info;
    }

    public void setButton_toast(String button_toast) {
        this.button_toast = button_toast;
    }

    public void setComment_count(long comment_count) {
        this.comment_count = comment_count;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setCourse_treament(String course_treament) {
        this.course_treament = course_treament;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    /**
     * Keeps the given reference, and passing null clears the nested doctor.
     */
    public void setDoctor_info(HomeDoctorInfoBean doctor_info) {
        this.doctor_info = doctor_info;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    public void setIs_all_tags(int is_all_tags) {
        this.is_all_tags = is_all_tags;
    }

    public void setIs_finish(int is_finish) {
        this.is_finish = is_finish;
    }

    public void setIs_subsctibe(String is_subsctibe) {
        this.is_subsctibe = is_subsctibe;
    }

    /**
     * Accepts any int, since nothing here limits these flags to 0 or 1.
     */
    public void setIs_underway(int is_underway) {
        this.is_underway = is_underway;
    }

    public void setIs_unstart(int is_unstart) {
        this.is_unstart = is_unstart;
    }

    public void setIs_vip_product(int is_vip_product) {
        this.is_vip_product = is_vip_product;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setLike_count(long like_count) {
        this.like_count = like_count;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToast(String toast) {
        this.toast = toast;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setViewnums(String viewnums) {
        this.viewnums = viewnums;
    }

    public void setVip_product_price(String vip_product_price) {
        this.vip_product_price = vip_product_price;
    }

    public void setWant_num(String want_num) {
        this.want_num = want_num;
    }

    /**
     * Like the other setters, it stores the text as given, with no trimming or validation.
     */
    public void setWatch_num(String watch_num) {
        this.watch_num = watch_num;
    }
}
