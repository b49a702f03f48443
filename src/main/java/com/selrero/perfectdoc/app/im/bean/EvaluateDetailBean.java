/*
 * Plain holder for a type id and name with the list of CommentTag choices under that type. Unlike
 * the other classes beside it, it is not Parcelable, so it cannot be put into an Intent or Bundle
 * as a Parcelable.
 */
package com.selrero.perfectdoc.app.im.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class EvaluateDetailBean {

    private String appraise_type_id;
    private String appraise_type_name;
    private List<CommentTag> comment_tag;

    public String getAppraise_type_id() {
        return appraise_type_id;
    }

    public String getAppraise_type_name() {
        return appraise_type_name;
    }

    public List<CommentTag> getComment_tag() {
        return comment_tag;
    }

    public void setAppraise_type_id(String appraise_type_id) {
        this.appraise_type_id = appraise_type_id;
    }

    public void setAppraise_type_name(String appraise_type_name) {
        this.appraise_type_name = appraise_type_name;
    }

    public void setComment_tag(List<CommentTag> comment_tag) {
        this.comment_tag = comment_tag;
    }

}
