/*
 * Holds one page of doctor content items: a list of DoctorContentList entries plus a total. Each
 * value is kept exactly as set, with no checks or conversion. Callers fill the bean through the
 * setters and read it back through the getters, and nothing in the class links total to the list.
 * Both types carry @Keep, so code shrinking leaves their names and members intact. That matters if
 * anything looks these fields up by name at run time.
 */
package com.selrero.perfectdoc.app.doctor.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class DoctorContent {
    /**
     * getList returns this same list object, not a copy, so a caller that adds or removes items
     * changes what this bean holds; it is null until setList is called.
     */
    private List<DoctorContentList> list;
    /**
     * total is a String, not a number, and nothing here makes it equal list.size(); a caller
     * needing a count must parse it and handle null or non-numeric text itself.
     */
    private String total;

    public List<DoctorContentList> getList() {
        return list;
    }

    public String getTotal() {
        return total;
    }

    public void setList(List<DoctorContentList> list) {
        this.list = list;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * DoctorContentList is a non-static inner class, so each instance holds a reference to an
     * enclosing DoctorContent and plain Java code must create it as outer.new DoctorContentList();
     * each instance describes one item of the list above.
     */
    @Keep
    public class DoctorContentList {
        /**
         * Every item field is a String whatever it holds, so times such as create_time, pub_time
         * and update_time and counts such as viewnums, virtual_num and length arrive as text and
         * must be parsed by the caller.
         */
        private String id;
        private String hash_id;
        private String content;
        private String create_time;
        private String detail_url;
        private String doctor_id;
        private String filter_content;
        private String fkid;
        private String img_model;
        private String img_path;
        /**
         * is_push is a flag carried as text; no set of allowed values is fixed here, so compare it
         * as a string rather than assuming a boolean.
         */
        private String is_push;
        private String length;
        private String parter_keyword;
        private String pub_time;
        private String quality_grade;
        private String skid;
        private String title;
        private String title_text;
        private String typeid;
        private String update_time;
        private String viewnums;
        private String virtual_num;

        /**
         * Getters return the stored reference unchanged, so an unset field comes back as null and
         * callers must check before using it.
         */
        public String getId() {
            return id;
        }

        public String getHash_id() {
            return hash_id;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDetail_url() {
            return detail_url;
        }

        public String getDoctor_id() {
            return doctor_id;
        }

        public String getFilter_content() {
            return filter_content;
        }

        public String getFkid() {
            return fkid;
        }

        public String getImg_model() {
            return img_model;
        }

        public String getImg_path() {
            return img_path;
        }

        public String getIs_push() {
            return is_push;
        }

        public String getLength() {
            return length;
        }

        public String getParter_keyword() {
            return parter_keyword;
        }

        public String getPub_time() {
            return pub_time;
        }

        public String getQuality_grade() {
            return quality_grade;
        }

        public String getSkid() {
            return skid;
        }

        public String getTitle() {
            return title;
        }

        public String getTitle_text() {
            return title_text;
        }

        public String getTypeid() {
            return typeid;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getViewnums() {
            return viewnums;
        }

        public String getVirtual_num() {
            return virtual_num;
        }

        /**
         * Setters store whatever they receive, null included, with no validation or trimming, and
         * none of them touches any other field.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setHash_id(String hash_id) {
            this.hash_id = hash_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDetail_url(String detail_url) {
            this.detail_url = detail_url;
        }

        public void setDoctor_id(String doctor_id) {
            this.doctor_id = doctor_id;
        }

        public void setFilter_content(String filter_content) {
            this.filter_content = filter_content;
        }

        public void setFkid(String fkid) {
            this.fkid = fkid;
        }

        public void setImg_model(String img_model) {
            this.img_model = img_model;
        }

        public void setImg_path(String img_path) {
            this.img_path = img_path;
        }

        public void setIs_push(String is_push) {
            this.is_push = is_push;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public void setParter_keyword(String parter_keyword) {
            this.parter_keyword = parter_keyword;
        }

        public void setPub_time(String pub_time) {
            this.pub_time = pub_time;
        }

        public void setQuality_grade(String quality_grade) {
            this.quality_grade = quality_grade;
        }

        public void setSkid(String skid) {
            this.skid = skid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitle_text(String title_text) {
            this.title_text = title_text;
        }

        public void setTypeid(String typeid) {
            this.typeid = typeid;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setViewnums(String viewnums) {
            this.viewnums = viewnums;
        }

        public void setVirtual_num(String virtual_num) {
            this.virtual_num = virtual_num;
        }
    }
}
