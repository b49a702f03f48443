/*
 * Holds a single status string and carries it between Android components as a Parcelable. The
 * parcel holds only that one string, written and read back in the same slot.
 */
package com.selrero.perfectdoc.app.im.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class CommentIsBean implements Parcelable {

    public static final Creator<CommentIsBean> CREATOR = new Creator<CommentIsBean>() {
        @Override
        public CommentIsBean createFromParcel(Parcel in) {
            return new CommentIsBean(in);
        }

        @Override
        public CommentIsBean[] newArray(int size) {
            return new CommentIsBean[size];
        }
    };

    private String status;

    public CommentIsBean() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
    }

    /**
     * Reads back the one string written by writeToParcel; a null status survives the round trip
     * because writeString and readString both carry null.
     */
    protected CommentIsBean(Parcel in) {
        this.status = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
