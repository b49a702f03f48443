/*
 * Aggregates one circle's data for display. It has string fields for the circle's identity, logo,
 * introduction, member count and status, one pinned CircleHotPost and a CircleShare, plus lists of
 * CircleList entries, CircleDanmu notifications, hot posts, hot users and plain fakeNoti strings.
 * Numbers and flags are all kept as strings, so callers parse them before any arithmetic or
 * numeric comparison. Because it is Serializable, the whole object graph can be passed as one
 * object, but Java serialization then needs every non-null object it references to be serializable
 * too.
 */
package com.selrero.perfectdoc.data.bean.home.circle;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class CircleData implements Serializable {

    private String circle_id;
    private String circle_name;
    private String logo;
    private String weight;
    /**
     * The count is held as a string and is null when unset. Integer.parseInt on it throws
     * NumberFormatException for non-digit text, so check it before parsing.
     */
    private String member_count;
    private String is_all_tags;
    private String introduction;
    /**
     * Uses the same CircleHotPost type as the hot_post entries, so code that renders a hot post
     * can render this one with the same fields.
     */
    private CircleHotPost top_post;
    private CircleShare share;
    private String status;
    private String background_image;
    /**
     * Each list is null until set and may also be empty, so callers must check both before reading
     * an element.
     */
    private List<CircleList> circle_list;
    private List<CircleDanmu> notification;
    private List<CircleHotPost> hot_post;
    private List<CircleHotUser> hot_user;
    /**
     * These are plain strings, unlike notification, which holds CircleDanmu name-and-reply pairs.
     */
    private List<String> fakeNoti;

    public String getBackground_image() {
        return background_image;
    }

    public String getCircle_id() {
        return circle_id;
    }

    public List<CircleList> getCircle_list() {
        return circle_list;
    }

    public String getCircle_name() {
        return circle_name;
    }

    public List<String> getFakeNoti() {
        return fakeNoti;
    }

    public List<CircleHotPost> getHot_post() {
        return hot_post;
    }

    public List<CircleHotUser> getHot_user() {
        return hot_user;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getIs_all_tags() {
        return is_all_tags;
    }

    public String getLogo() {
        return logo;
    }

    public String getMember_count() {
        return member_count;
    }

    public List<CircleDanmu> getNotification() {
        return notification;
    }

    public CircleShare getShare() {
        return share;
    }

    public String getStatus() {
        return status;
    }

    public CircleHotPost getTop_post() {
        return top_post;
    }

    public String getWeight() {
        return weight;
    }

    public void setBackground_image(String background_image) {
        this.background_image = background_image;
    }

    public void setCircle_id(String circle_id) {
        this.circle_id = circle_id;
    }

    public void setCircle_list(List<CircleList> circle_list) {
        this.circle_list = circle_list;
    }

    public void setCircle_name(String circle_name) {
        this.circle_name = circle_name;
    }

    public void setFakeNoti(List<String> fakeNoti) {
        this.fakeNoti = fakeNoti;
    }

    public void setHot_post(List<CircleHotPost> hot_post) {
        this.hot_post = hot_post;
    }

    public void setHot_user(List<CircleHotUser> hot_user) {
        this.hot_user = hot_user;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setIs_all_tags(String is_all_tags) {
        this.is_all_tags = is_all_tags;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMember_count(String member_count) {
        this.member_count = member_count;
    }

    public void setNotification(List<CircleDanmu> notification) {
        this.notification = notification;
    }

    public void setShare(CircleShare share) {
        this.share = share;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTop_post(CircleHotPost top_post) {
        this.top_post = top_post;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

}
