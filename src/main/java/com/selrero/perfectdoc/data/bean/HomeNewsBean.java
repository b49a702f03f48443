/*
 * Holds one news item and is the element type of HomeNewsResult's list. It carries category,
 * partner, status and timing fields plus a list of cover image strings. Every accessor is a direct
 * get or set of one field, so the object has no logic and keeps whatever values it is given.
 * Category fields come in id, name and spell triples, both for the item's own category and for its
 * parent (the pid fields).
 */
package com.selrero.perfectdoc.data.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：首页资讯
 */
@Keep
public class HomeNewsBean implements Serializable {

    /**
     * hash_id : ea86e3a523da49f1ac1612acc0770001
     * news_category_id : 99
     * news_category_id_name : 医药快报
     * news_category_id_spell : yykb
     * news_category_pid : 13
     * news_category_pid_name : 资讯中心
     * news_category_pid_spell : zxzx
     * news_content : <p>好像个我我</p>
     * news_cover : []
     * news_create_time : 1569168000
     * news_id : Njk5
     * news_pageview : 576
     * news_partner_id : 41
     * news_partner_status : 1
     * news_status : 1
     * news_title : 花样养生足疗店 警惕刮痧过频引起痧疹\"移位\"
     * news_update_time : 1570853612
     * news_verify_time : 1569261713
     * news_weight : 9
     */

    private String hash_id;
    private String news_category_id;
    private String news_category_id_name;
    private String news_category_id_spell;
    private String news_category_pid;
    private String news_category_pid_name;
    private String news_category_pid_spell;
    /**
     * news_content holds markup as plain text, as the paragraph tag in the example shows; nothing
     * here strips or escapes it.
     */
    private String news_content;
    /**
     * The three time fields are longs, which hold values past Integer.MAX_VALUE (2147483647). When
     * never set they read 0, not null, and their unit is not fixed by any code here.
     */
    private long news_create_time;
    /**
     * news_id is a String kept exactly as received, so equality checks must use equals.
     */
    private String news_id;
    private String news_keywords;
    /**
     * news_pageview is an int, so it reads 0 when never set.
     */
    private int news_pageview;
    private String news_partner_business_logo_image;
    private String news_partner_id;
    private String news_partner_name;
    private String news_partner_show_name;
    private String news_partner_status;
    private String news_status;
    private String news_title;
    private long news_update_time;
    private long news_verify_time;
    /**
     * news_weight is a String even though the example is numeric. As text "10" sorts before "9",
     * so parse it before ordering items by weight.
     */
    private String news_weight;
    /**
     * The example shows [] for news_cover, so an empty list is a normal value. The field is also
     * null until set, so readers must check for both before taking the first cover.
     */
    private List<String> news_cover;

    public String getHash_id() {
        return hash_id;
    }

    public String getNews_category_id() {
        return news_category_id;
    }

    public String getNews_category_id_name() {
        return news_category_id_name;
    }

    public String getNews_category_id_spell() {
        return news_category_id_spell;
    }

    public String getNews_category_pid() {
        return news_category_pid;
    }

    public String getNews_category_pid_name() {
        return news_category_pid_name;
    }

    public String getNews_category_pid_spell() {
        return news_category_pid_spell;
    }

    public String getNews_content() {
        return news_content;
    }

    public long getNews_create_time() {
        return news_create_time;
    }

    public String getNews_id() {
        return news_id;
    }

    public String getNews_keywords() {
        return news_keywords;
    }

    public int getNews_pageview() {
        return news_pageview;
    }

    public String getNews_partner_business_logo_image() {
        return news_partner_business_logo_image;
    }

    public String getNews_partner_id() {
        return news_partner_id;
    }

    public String getNews_partner_name() {
        return news_partner_name;
    }

    public String getNews_partner_show_name() {
        return news_partner_show_name;
    }

    public String getNews_partner_status() {
        return news_partner_status;
    }

    public String getNews_status() {
        return news_status;
    }

    public String getNews_title() {
        return news_title;
    }

    public long getNews_update_time() {
        return news_update_time;
    }

    public long getNews_verify_time() {
        return news_verify_time;
    }

    public String getNews_weight() {
        return news_weight;
    }

    /**
     * Returns the stored list itself, not a copy, so changes by a caller show up in this bean.
     */
    public List<String> getNews_cover() {
        return news_cover;
    }

    public void setHash_id(String hash_id) {
        this.hash_id = hash_id;
    }

    public void setNews_category_id(String news_category_id) {
        this.news_category_id = news_category_id;
    }

    public void setNews_category_id_name(String news_category_id_name) {
        this.news_category_id_name = news_category_id_name;
    }

    public void setNews_category_id_spell(String news_category_id_spell) {
        this.news_category_id_spell = news_category_id_spell;
    }

    public void setNews_category_pid(String news_category_pid) {
        this.news_category_pid = news_category_pid;
    }

    public void setNews_category_pid_name(String news_category_pid_name) {
        this.news_category_pid_name = news_category_pid_name;
    }

    public void setNews_category_pid_spell(String news_category_pid_spell) {
        this.news_category_pid_spell = news_category_pid_spell;
    }

    public void setNews_content(String news_content) {
        this.news_content = news_content;
    }

    public void setNews_cover(List<String> news_cover) {
        this.news_cover = news_cover;
    }

    /**
     * Takes a long to match the field; an int argument widens to it without loss.
     */
    public void setNews_create_time(long news_create_time) {
        this.news_create_time = news_create_time;
    }

    public void setNews_id(String news_id) {
        this.news_id = news_id;
    }

    public void setNews_keywords(String news_keywords) {
        this.news_keywords = news_keywords;
    }

    public void setNews_pageview(int news_pageview) {
        this.news_pageview = news_pageview;
    }

    public void setNews_partner_business_logo_image(String news_partner_business_logo_image) {
        this.news_partner_business_logo_image = news_partner_business_logo_image;
    }

    public void setNews_partner_id(String news_partner_id) {
        this.news_partner_id = news_partner_id;
    }

    public void setNews_partner_name(String news_partner_name) {
        this.news_partner_name = news_partner_name;
    }

    public void setNews_partner_show_name(String news_partner_show_name) {
        this.news_partner_show_name = news_partner_show_name;
    }

    public void setNews_partner_status(String news_partner_status) {
        this.news_partner_status = news_partner_status;
    }

    public void setNews_status(String news_status) {
        this.news_status = news_status;
    }

    public void setNews_title(String news_title) {
        this.news_title = news_title;
    }

    public void setNews_update_time(long news_update_time) {
        this.news_update_time = news_update_time;
    }

    public void setNews_verify_time(long news_verify_time) {
        this.news_verify_time = news_verify_time;
    }

    public void setNews_weight(String news_weight) {
        this.news_weight = news_weight;
    }
}
