/*
 * Holds one news category as plain string fields, with its sub-categories kept as a list of the
 * inner News_category_child type. Values go in through the setters and come back out through the
 * getters unchanged. No method converts, checks or defaults anything, so every field reads null
 * until something assigns it. Both classes carry @Keep so build-time shrinking leaves their
 * members in place. Both implement Serializable so a category can be written whole, children
 * included.
 */
package com.selrero.perfectdoc.data.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class HomeNewsTags implements Serializable {

    /**
     * Every value, ids and status included, is kept as a String, so callers parse numbers
     * themselves; Integer.parseInt throws NumberFormatException on non-numeric text and on null.
     */
    private String news_category_name;
    private String news_category_spell;
    private String news_category_description;
    /**
     * The id is text, so compare it with equals rather than ==, since two equal ids read at
     * different times may be distinct String objects.
     */
    private String news_category_id;
    private String news_category_status;
    private String news_category_title;
    private String news_category_keywords;
    /**
     * The list and detail title and keyword fields sit beside the category's own title and
     * keywords; each is stored and returned separately, so setting one never fills another.
     */
    private String news_list_title;
    private String news_list_keywords;
    private String news_detail_title;
    private String news_detail_keywords;

    /**
     * Null until set, which is not the same as an empty list; loops over getNews_category_child()
     * need a null check first.
     */
    private List<News_category_child> news_category_child;

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this object.
     */
    public List<News_category_child> getNews_category_child() {
        return news_category_child;
    }

    public String getNews_category_description() {
        return news_category_description;
    }

    public String getNews_category_id() {
        return news_category_id;
    }

    public String getNews_category_keywords() {
        return news_category_keywords;
    }

    public String getNews_category_name() {
        return news_category_name;
    }

    public String getNews_category_spell() {
        return news_category_spell;
    }

    public String getNews_category_status() {
        return news_category_status;
    }

    public String getNews_category_title() {
        return news_category_title;
    }

    public String getNews_detail_keywords() {
        return news_detail_keywords;
    }

    public String getNews_detail_title() {
        return news_detail_title;
    }

    public String getNews_list_keywords() {
        return news_list_keywords;
    }

    public String getNews_list_title() {
        return news_list_title;
    }

    /**
     * Keeps the caller's list by reference, so later edits to that list show up here; passing null
     * clears the children.
     */
    public void setNews_category_child(List<News_category_child> news_category_child) {
        this.news_category_child = news_category_child;
    }

    public void setNews_category_description(String news_category_description) {
        this.news_category_description = news_category_description;
    }

    public void setNews_category_id(String news_category_id) {
        this.news_category_id = news_category_id;
    }

    public void setNews_category_keywords(String news_category_keywords) {
        this.news_category_keywords = news_category_keywords;
    }

    public void setNews_category_name(String news_category_name) {
        this.news_category_name = news_category_name;
    }

    public void setNews_category_spell(String news_category_spell) {
        this.news_category_spell = news_category_spell;
    }

    public void setNews_category_status(String news_category_status) {
        this.news_category_status = news_category_status;
    }

    public void setNews_category_title(String news_category_title) {
        this.news_category_title = news_category_title;
    }

    public void setNews_detail_keywords(String news_detail_keywords) {
        this.news_detail_keywords = news_detail_keywords;
    }

    public void setNews_detail_title(String news_detail_title) {
        this.news_detail_title = news_detail_title;
    }

    public void setNews_list_keywords(String news_list_keywords) {
        this.news_list_keywords = news_list_keywords;
    }

    public void setNews_list_title(String news_list_title) {
        this.news_list_title = news_list_title;
    }

    /**
     * Inner (non-static) class, so each child holds a hidden reference to an enclosing
     * HomeNewsTags and is built as outer.new News_category_child(); serializing a child also
     * writes that enclosing object.
     */
    @Keep
    public class News_category_child implements Serializable {
        private String news_category_id;
        private String news_category_keywords;
        private String news_category_name;
        private String news_category_pid;
        private String news_category_spell;
        private String news_category_status;
        /**
         * Weight is text, so sorting children by it as strings puts "10" before "9"; parse it to a
         * number before ordering.
         */
        private String news_category_weight;
        /**
         * The four news_show_* values are strings, not booleans, so any check on them compares
         * text, and "1" and "true" count as different values.
         */
        private String news_show_about;
        private String news_show_install;
        private String news_show_more;
        private String news_show_tips;

        public String getNews_category_id() {
            return news_category_id;
        }

        public String getNews_category_keywords() {
            return news_category_keywords;
        }

        public String getNews_category_name() {
            return news_category_name;
        }

        public String getNews_category_pid() {
            return news_category_pid;
        }

        public String getNews_category_spell() {
            return news_category_spell;
        }

        public String getNews_category_status() {
            return news_category_status;
        }

        public String getNews_category_weight() {
            return news_category_weight;
        }

        public String getNews_show_about() {
            return news_show_about;
        }

        public String getNews_show_install() {
            return news_show_install;
        }

        public String getNews_show_more() {
            return news_show_more;
        }

        public String getNews_show_tips() {
            return news_show_tips;
        }

        public void setNews_category_id(String news_category_id) {
            this.news_category_id = news_category_id;
        }

        public void setNews_category_keywords(String news_category_keywords) {
            this.news_category_keywords = news_category_keywords;
        }

        public void setNews_category_name(String news_category_name) {
            this.news_category_name = news_category_name;
        }

        public void setNews_category_pid(String news_category_pid) {
            this.news_category_pid = news_category_pid;
        }

        public void setNews_category_spell(String news_category_spell) {
            this.news_category_spell = news_category_spell;
        }

        public void setNews_category_status(String news_category_status) {
            this.news_category_status = news_category_status;
        }

        public void setNews_category_weight(String news_category_weight) {
            this.news_category_weight = news_category_weight;
        }

        public void setNews_show_about(String news_show_about) {
            this.news_show_about = news_show_about;
        }

        public void setNews_show_install(String news_show_install) {
            this.news_show_install = news_show_install;
        }

        public void setNews_show_more(String news_show_more) {
            this.news_show_more = news_show_more;
        }

        public void setNews_show_tips(String news_show_tips) {
            this.news_show_tips = news_show_tips;
        }
    }
}
