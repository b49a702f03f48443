/*
 * Represents one type entry: its id, name, doctor count and link, all as Strings. It also has a
 * selected flag that starts false and that callers change through setSelected and read with
 * isSelected.
 */
package com.selrero.perfectdoc.app.doctor.bean;

import androidx.annotation.Keep;

@Keep
public class DoctorLineNums {
    private String type_id;
    private String type_name;
    private String doc_count;
    private String more_link;
    private boolean selected;//外加自己定义的字段

    public String getDoc_count() {
        return doc_count;
    }

    public String getMore_link() {
        return more_link;
    }

    public String getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setDoc_count(String doc_count) {
        this.doc_count = doc_count;
    }

    public void setMore_link(String more_link) {
        this.more_link = more_link;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Joins all five fields for logging; a null String prints as the word null, so type_id "3"
     * with no name gives DoctorLineNums{type_id='3', type_name='null', ...}.
     */
    @Override
    public String toString() {
        return "DoctorLineNums{" +
                "type_id='" + type_id + '\'' +
                ", type_name='" + type_name + '\'' +
                ", doc_count='" + doc_count + '\'' +
                ", more_link='" + more_link + '\'' +
                ", selected=" + selected +
                '}';
    }
}
