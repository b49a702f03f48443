/*
 * Carries a title and a list of QuestionTypeBean entries, and flattens them into an Android Parcel
 * and back, list first and title second.
 */
package com.selrero.perfectdoc.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class QueationTypeResult implements Parcelable {
    private List<QuestionTypeBean> list;//问题类型列表
    private String title;


    public List<QuestionTypeBean> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setList(List<QuestionTypeBean> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format and must match the Parcel constructor's reads exactly,
        // since the values carry no field tags.
        dest.writeTypedList(this.list);
        dest.writeString(this.title);
    }

    public QueationTypeResult() {
    }

    protected QueationTypeResult(Parcel in) {
        // A null list was written as a negative count and reads back as null. Otherwise a new
        // ArrayList is built through QuestionTypeBean.CREATOR.
        this.list = in.createTypedArrayList(QuestionTypeBean.CREATOR);
        this.title = in.readString();
    }

    public static final Creator<QueationTypeResult> CREATOR = new Creator<QueationTypeResult>() {
        @Override
        public QueationTypeResult createFromParcel(Parcel source) {
            return new QueationTypeResult(source);
        }

        @Override
        public QueationTypeResult[] newArray(int size) {
            return new QueationTypeResult[size];
        }
    };
}
