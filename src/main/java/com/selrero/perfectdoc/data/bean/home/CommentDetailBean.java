/*
 * Holds one comment as mutable fields: its content, id, author details, creation time, a nested
 * reply object and a local expand flag. The only constructor fills name, content and time, and
 * every other field keeps its Java default until its setter runs.
 */
package com.selrero.perfectdoc.data.bean.home;

import androidx.annotation.Keep;

@Keep
public class CommentDetailBean {

    private String comment_content;
    private int comment_id;
    private String create_time;
    /**
     * reply_list holds one ReplyDetailBean object, not a java.util.List, and is null until
     * setReply_list runs.
     */
    private ReplyDetailBean reply_list;
    private String user_avatar;
    private String user_id;
    private String user_ip;
    private String user_name;
    private boolean childExpand;//是否展开子评论

    /**
     * Declaring this constructor removes the implicit no-argument one, so code that uses new must
     * supply these three values, and comment_id then starts at 0, childExpand at false and the
     * remaining fields at null.
     */
    public CommentDetailBean(String user_name, String comment_content, String create_time) {
        this.user_name = user_name;
        this.comment_content = comment_content;
        this.create_time = create_time;
    }

    public String getComment_content() {
        return comment_content;
    }

    public int getComment_id() {
        return comment_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public ReplyDetailBean getReply_list() {
        return reply_list;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_ip() {
        return user_ip;
    }

    public String getUser_name() {
        return user_name;
    }

    public boolean isChildExpand() {
        return childExpand;
    }

    public void setChildExpand(boolean childExpand) {
        this.childExpand = childExpand;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setReply_list(ReplyDetailBean reply_list) {
        this.reply_list = reply_list;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_ip(String user_ip) {
        this.user_ip = user_ip;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
