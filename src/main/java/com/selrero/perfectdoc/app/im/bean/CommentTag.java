/*
 * Describes one selectable tag with an id, a star value, a tag id and name, plus an int selected
 * marker, and moves it through a Parcel. The parcel layout is four strings in declared order
 * followed by the int, and the Parcel constructor reads them back in that exact order, so adding a
 * field means changing both places together.
 */
package com.selrero.perfectdoc.app.im.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class CommentTag implements Parcelable {

    private String id;
    private String star;
    private String appraise_tag_id;
    private String appraise_tag_name;
    /**
     * Set only through setSelected or the Parcel; the four-argument constructor leaves it at 0.
     */
    private int selected;

    public String getAppraise_tag_id() {
        return appraise_tag_id;
    }

    public String getAppraise_tag_name() {
        return appraise_tag_name;
    }

    public String getId() {
        return id;
    }

    public int getSelected() {
        return selected;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setStar(String star) {
        this.star = star;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.star);
        dest.writeString(this.appraise_tag_id);
        dest.writeString(this.appraise_tag_name);
        dest.writeInt(this.selected);
    }

    public CommentTag() {
    }

    /**
     * Leaves selected at its default of 0; star is kept as a string here, unlike the int star in
     * EvaluateCommentTagBean.
     */
    public CommentTag(String id, String star, String appraise_tag_id, String appraise_tag_name) {
        this.id = id;
        this.star = star;
        this.appraise_tag_id = appraise_tag_id;
        this.appraise_tag_name = appraise_tag_name;
    }

    /**
     * Must mirror writeToParcel field for field; reading out of order would put, say, the tag name
     * into star.
     */
    protected CommentTag(Parcel in) {
        this.id = in.readString();
        this.star = in.readString();
        this.appraise_tag_id = in.readString();
        this.appraise_tag_name = in.readString();
        this.selected = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CommentTag> CREATOR = new Creator<CommentTag>() {
        @Override
        public CommentTag createFromParcel(Parcel source) {
            return new CommentTag(source);
        }

        @Override
        public CommentTag[] newArray(int size) {
            return new CommentTag[size];
        }
    };
}
