package com.selrero.perfectdoc.data.bean.home;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * A page of comments and the total count.
 */
@Keep
public class CommentBean implements Serializable {

    private int comment_count;
    private List<CommentDetailBean> list;

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public List<CommentDetailBean> getList() {
        return list;
    }

    public void setList(List<CommentDetailBean> list) {
        this.list = list;
    }
}
