/*
 * Describes one question type as five String fields plus a public selection flag. It converts
 * itself to and from an Android Parcel so that QueationTypeResult can carry a list of them.
 */
package com.selrero.perfectdoc.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class QuestionTypeBean implements Parcelable {
    /**
     * isSelect is never parceled, so any copy rebuilt from a Parcel starts with it false. As a
     * public field with no accessor, it can be changed by anything holding the object.
     */
    public boolean isSelect = false;
    private String create_date;
    private String id;
    private String issue_type;
    private String no_directional_fee;
    private String reward_money;

    public String getCreate_date() {
        return create_date;
    }

    public String getId() {
        return id;
    }

    public String getIssue_type() {
        return issue_type;
    }

    public String getNo_directional_fee() {
        return no_directional_fee;
    }

    public String getReward_money() {
        return reward_money;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIssue_type(String issue_type) {
        this.issue_type = issue_type;
    }

    public void setNo_directional_fee(String no_directional_fee) {
        this.no_directional_fee = no_directional_fee;
    }

    public void setReward_money(String reward_money) {
        this.reward_money = reward_money;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order (id, issue_type, no_directional_fee, reward_money, create_date) differs from
        // declaration order and is the only thing the constructor below relies on, so change both
        // together.
        dest.writeString(this.id);
        dest.writeString(this.issue_type);
        dest.writeString(this.no_directional_fee);
        dest.writeString(this.reward_money);
        dest.writeString(this.create_date);
    }

    public QuestionTypeBean() {
    }

    protected QuestionTypeBean(Parcel in) {
        // Reads in the same sequence as writeToParcel; null strings survive the round trip as
        // null.
        this.id = in.readString();
        this.issue_type = in.readString();
        this.no_directional_fee = in.readString();
        this.reward_money = in.readString();
        this.create_date = in.readString();
    }

    public static final Creator<QuestionTypeBean> CREATOR = new Creator<QuestionTypeBean>() {
        @Override
        public QuestionTypeBean createFromParcel(Parcel source) {
            return new QuestionTypeBean(source);
        }

        @Override
        public QuestionTypeBean[] newArray(int size) {
            return new QuestionTypeBean[size];
        }
    };
}
