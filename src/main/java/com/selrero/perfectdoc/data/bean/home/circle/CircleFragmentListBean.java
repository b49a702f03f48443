/*
 * Describes one entry of a circle feed list: the post's id, title, content, images and link, the
 * circle it belongs to, counters for comments, likes and views, the poster's nickname and avatar,
 * and an optional nested DoctorInfo. Counters and flags are strings, so numeric use needs parsing
 * first. Unlike the other circle classes here, it does not implement Serializable, so it cannot be
 * written with Java serialization.
 */
package com.selrero.perfectdoc.data.bean.home.circle;

import androidx.annotation.Keep;

@Keep
public class CircleFragmentListBean {

    private String circle_id;
    private String circle_name;
    private String comment_count;
    private String content;
    /**
     * Stays null unless set, so callers check it before reading any doctor field.
     */
    private DoctorInfo doctor_info;
    private String id;
    /**
     * There are two separate image fields and neither getter falls back to the other, so a caller
     * that wants whichever one is present must check both.
     */
    private String image_url;
    private String img_path;
    /**
     * This flag is a string, not a boolean, so any test of it must compare text with equals.
     */
    private String is_home_top;
    private String like_count;
    private String nick_avatar;
    private String nick_name;
    private String title;
    /**
     * Kept as a string, so compare it with equals, not ==, because two equal strings need not be
     * the same object.
     */
    private String typeid;
    private String url;
    private String viewnums;

    public String getCircle_id() {
        return circle_id;
    }

    public String getCircle_name() {
        return circle_name;
    }

    public String getComment_count() {
        return comment_count;
    }

    public String getContent() {
        return content;
    }

    public DoctorInfo getDoctor_info() {
        return doctor_info;
    }

    public String getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getImg_path() {
        return img_path;
    }

    public String getIs_home_top() {
        return is_home_top;
    }

    public String getLike_count() {
        return like_count;
    }

    public String getNick_avatar() {
        return nick_avatar;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeid() {
        return typeid;
    }

    public String getUrl() {
        return url;
    }

    public String getViewnums() {
        return viewnums;
    }

    public void setCircle_id(String circle_id) {
        this.circle_id = circle_id;
    }

    public void setCircle_name(String circle_name) {
        this.circle_name = circle_name;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDoctor_info(DoctorInfo doctor_info) {
        this.doctor_info = doctor_info;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    public void setIs_home_top(String is_home_top) {
        this.is_home_top = is_home_top;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public void setNick_avatar(String nick_avatar) {
        this.nick_avatar = nick_avatar;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setViewnums(String viewnums) {
        this.viewnums = viewnums;
    }

    /**
     * DoctorInfo is a non-static inner class. Every instance holds a reference to an enclosing
     * CircleFragmentListBean, and outside code must create one as outer.new DoctorInfo(). It has
     * no true no-argument constructor, because the compiler adds the outer instance as a hidden
     * constructor parameter.
     */
    @Keep
    public class DoctorInfo { // 医生信息
        private String doctor_avatar;
        private String doctor_id;
        private String doctor_name;
        private String doctor_url;
        private String doctor_title;

        public String getDoctor_avatar() {
            return doctor_avatar;
        }

        public String getDoctor_id() {
            return doctor_id;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public String getDoctor_title() {
            return doctor_title;
        }

        public String getDoctor_url() {
            return doctor_url;
        }

        public void setDoctor_avatar(String doctor_avatar) {
            this.doctor_avatar = doctor_avatar;
        }

        public void setDoctor_id(String doctor_id) {
            this.doctor_id = doctor_id;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public void setDoctor_title(String doctor_title) {
            this.doctor_title = doctor_title;
        }

        public void setDoctor_url(String doctor_url) {
            this.doctor_url = doctor_url;
        }
    }
}
