/*
 * Wraps one page of messages: the mass_message_list entries, plus page_number and page_size.
 */
package com.selrero.perfectdoc.app.me.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class NewsListBean {
    /**
     * An unset list reads as null. The two page fields are ints, so they read as 0 when unset.
     */
    private List<MessageListBean> mass_message_list;
    private int page_number;
    private int page_size;

    public List<MessageListBean> getMass_message_list() {
        return mass_message_list;
    }

    public int getPage_number() {
        return page_number;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setMass_message_list(List<MessageListBean> mass_message_list) {
        this.mass_message_list = mass_message_list;
    }

    public void setPage_number(int page_number) {
        this.page_number = page_number;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
