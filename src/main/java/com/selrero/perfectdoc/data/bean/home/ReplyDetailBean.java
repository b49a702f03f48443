/*
 * Holds one page of replies: a page number, a totalCount string and a list of ReplyDetailListBean
 * entries. Unlike the Serializable and Parcelable beans beside it, neither class implements either
 * interface, so instances cannot go into an Intent or Bundle as they are.
 */
package com.selrero.perfectdoc.data.bean.home;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class ReplyDetailBean {

    private int page;
    /**
     * totalCount is text while page is an int, so callers must parse it before doing arithmetic.
     */
    private String totalCount;
    /**
     * The list is null until set, so callers should check it before iterating.
     */
    private List<ReplyDetailListBean> list;

    public List<ReplyDetailListBean> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setList(List<ReplyDetailListBean> list) {
        this.list = list;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    @Keep
    public static class ReplyDetailListBean {

        /**
         * comment_reply_id is an int, while comment_id is a String.
         */
        private int comment_reply_id;
        private String create_time;
        private String comment_id;
        private String user_name;
        private String comment_reply_content;
        private String to_user_name;
        private String user_ip;
        private String user_avatar;
        private String status;

        /**
         * This is the only constructor, so there is no no-arg one. It fills just the user name and
         * reply text, leaving comment_reply_id at 0 and the other strings null until their setters
         * run.
         */
        public ReplyDetailListBean(String user_name, String comment_reply_content) {
            this.user_name = user_name;
            this.comment_reply_content = comment_reply_content;
        }

        public String getComment_id() {
            return comment_id;
        }

        public String getComment_reply_content() {
            return comment_reply_content;
        }

        public int getComment_reply_id() {
            return comment_reply_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getStatus() {
            return status;
        }

        public String getTo_user_name() {
            return to_user_name;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_ip() {
            return user_ip;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        public void setComment_reply_content(String comment_reply_content) {
            this.comment_reply_content = comment_reply_content;
        }

        public void setComment_reply_id(int comment_reply_id) {
            this.comment_reply_id = comment_reply_id;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTo_user_name(String to_user_name) {
            this.to_user_name = to_user_name;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public void setUser_ip(String user_ip) {
            this.user_ip = user_ip;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
