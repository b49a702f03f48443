package com.selrero.perfectdoc.doctors.bean;

/**
 * A doctor's experience article: its id (tid), title and text.
 */
public class Experience {
    public String tid;
    public String title;
    public String content;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
