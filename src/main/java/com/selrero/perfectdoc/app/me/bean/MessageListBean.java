/*
 * Carries one message shown by MessageListAdapter. It holds the sender id, name and avatar, title,
 * content, receiver id, a status with its description, and a creation time. All fields except
 * created_at are Strings and reach the adapter unchanged.
 */
package com.selrero.perfectdoc.app.me.bean;

import androidx.annotation.Keep;

@Keep
public class MessageListBean {
    /**
     * As a primitive long, an unset value reads as 0 rather than null. The adapter passes it to
     * TimeFormatUtils.formatDate for the date column.
     */
    private long created_at;
    private String id;
    private String receive_user_id;
    private String send_content;
    private String send_user_avatar;
    private String send_user_id;
    private String send_user_name;
    /**
     * The adapter treats 0 as new and shows the marker, and treats 1 as read and hides it. Other
     * values leave the row's marker unchanged.
     */
    private String status;
    private String status_desc;
    private String title;

    /**
     * The getters and setters store and return values with no checks, so null Strings pass through
     * untouched.
     */
    public long getCreated_at() {
        return created_at;
    }

    public String getId() {
        return id;
    }

    public String getReceive_user_id() {
        return receive_user_id;
    }

    public String getSend_content() {
        return send_content;
    }

    public String getSend_user_avatar() {
        return send_user_avatar;
    }

    public String getSend_user_id() {
        return send_user_id;
    }

    public String getSend_user_name() {
        return send_user_name;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    public String getTitle() {
        return title;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReceive_user_id(String receive_user_id) {
        this.receive_user_id = receive_user_id;
    }

    public void setSend_content(String send_content) {
        this.send_content = send_content;
    }

    public void setSend_user_avatar(String send_user_avatar) {
        this.send_user_avatar = send_user_avatar;
    }

    public void setSend_user_id(String send_user_id) {
        this.send_user_id = send_user_id;
    }

    public void setSend_user_name(String send_user_name) {
        this.send_user_name = send_user_name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_desc(String status_desc) {
        this.status_desc = status_desc;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
