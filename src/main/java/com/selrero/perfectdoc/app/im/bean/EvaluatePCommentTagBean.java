/*
 * Carries one tag attached to a comment: its own id, the tag id and name, a category id, the id of
 * the comment it belongs to, a star string and a creation time. All seven fields are strings. They
 * are written to the Parcel in declared order and read back in that same order by the protected
 * constructor, which CREATOR calls. EvaluateCommentTagBean stores a list of these and rebuilds it
 * through CREATOR when it is unparcelled.
 */
package com.selrero.perfectdoc.app.im.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class EvaluatePCommentTagBean implements Parcelable {

    public static final Creator<EvaluatePCommentTagBean> CREATOR = new Creator<EvaluatePCommentTagBean>() {
        @Override
        public EvaluatePCommentTagBean createFromParcel(Parcel in) {
            return new EvaluatePCommentTagBean(in);
        }

        @Override
        public EvaluatePCommentTagBean[] newArray(int size) {
            return new EvaluatePCommentTagBean[size];
        }
    };

    private String id;
    private String appraise_tag_id;
    private String appraise_tag_name;
    private String patient_comment_category_id;
    private String patient_comment_id;
    /**
     * Kept as a string, as in CommentTag, while EvaluateCommentTagBean holds its own star as an
     * int.
     */
    private String star;
    private String created_at;

    public EvaluatePCommentTagBean() {
    }

    public String getAppraise_tag_id() {
        return appraise_tag_id;
    }

    public String getAppraise_tag_name() {
        return appraise_tag_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getId() {
        return id;
    }

    public String getPatient_comment_category_id() {
        return patient_comment_category_id;
    }

    public String getPatient_comment_id() {
        return patient_comment_id;
    }

    public String getStar() {
        return star;
    }

    public void setAppraise_tag_id(String appraise_tag_id) {
        this.appraise_tag_id = appraise_tag_id;
    }

    public void setAppraise_tag_name(String appraise_tag_name) {
        this.appraise_tag_name = appraise_tag_name;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPatient_comment_category_id(String patient_comment_category_id) {
        this.patient_comment_category_id = patient_comment_category_id;
    }

    public void setPatient_comment_id(String patient_comment_id) {
        this.patient_comment_id = patient_comment_id;
    }

    public void setStar(String star) {
        this.star = star;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is the parcel's only schema. The fourth slot is patient_comment_category_id and the
     * fifth is patient_comment_id; both are strings, so swapping them on either side would not
     * fail but would silently exchange the two ids.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.appraise_tag_id);
        dest.writeString(this.appraise_tag_name);
        dest.writeString(this.patient_comment_category_id);
        dest.writeString(this.patient_comment_id);
        dest.writeString(this.star);
        dest.writeString(this.created_at);
    }

    /**
     * Any field that was null when written reads back as null, since readString carries null
     * through.
     */
    protected EvaluatePCommentTagBean(Parcel in) {
        this.id = in.readString();
        this.appraise_tag_id = in.readString();
        this.appraise_tag_name = in.readString();
        this.patient_comment_category_id = in.readString();
        this.patient_comment_id = in.readString();
        this.star = in.readString();
        this.created_at = in.readString();
    }
}
