package com.selrero.perfectdoc.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The WeChat pay parameters of an ask order, handed to WeChatPayRequest as they are.
 */
@Keep
public class AskQuestion2PayParamsBean implements Parcelable {
    private String appid;
    private String noncestr;
    @SerializedName("package")
    private String packageX;
    private String partnerid;
    private String prepayid;
    private String sign;
    private String timestamp;

    public String getAppid() {
        return appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public static final Creator<AskQuestion2PayParamsBean> CREATOR = new Creator<AskQuestion2PayParamsBean>() {
        @Override
        public AskQuestion2PayParamsBean createFromParcel(Parcel in) {
            return new AskQuestion2PayParamsBean(in);
        }

        @Override
        public AskQuestion2PayParamsBean[] newArray(int size) {
            return new AskQuestion2PayParamsBean[size];
        }
    };

    protected AskQuestion2PayParamsBean(Parcel in) {
        appid = in.readString();
        noncestr = in.readString();
        packageX = in.readString();
        partnerid = in.readString();
        prepayid = in.readString();
        sign = in.readString();
        timestamp = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appid);
        dest.writeString(noncestr);
        dest.writeString(packageX);
        dest.writeString(partnerid);
        dest.writeString(prepayid);
        dest.writeString(sign);
        dest.writeString(timestamp);
    }
}
