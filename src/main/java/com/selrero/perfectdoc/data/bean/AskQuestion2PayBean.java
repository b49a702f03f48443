package com.selrero.perfectdoc.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * Response that pairs the pay parameters with their order.
 */
@Keep
public class AskQuestion2PayBean implements Parcelable {
    private AskQuestion2PayParamsBean pay_params;// json 中的pay_params
    private AskQuestion2OrderBean order;

    public AskQuestion2OrderBean getOrder() {
        return order;
    }

    public AskQuestion2PayParamsBean getPay_params() {
        return pay_params;
    }

    public void setOrder(AskQuestion2OrderBean order) {
        this.order = order;
    }

    public void setPay_params(AskQuestion2PayParamsBean pay_params) {
        this.pay_params = pay_params;
    }

    public static final Creator<AskQuestion2PayBean> CREATOR = new Creator<AskQuestion2PayBean>() {
        @Override
        public AskQuestion2PayBean createFromParcel(Parcel in) {
            return new AskQuestion2PayBean(in);
        }

        @Override
        public AskQuestion2PayBean[] newArray(int size) {
            return new AskQuestion2PayBean[size];
        }
    };

    public AskQuestion2PayBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes pay_params, then order; the Parcel constructor reads them back in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.pay_params, flags);
        dest.writeParcelable(this.order, flags);
    }

    protected AskQuestion2PayBean(Parcel in) {
        // The class loaders let the Parcel find each bean's CREATOR. A null written by
        // writeParcelable reads back as null.
        this.pay_params = in.readParcelable(AskQuestion2PayParamsBean.class.getClassLoader());
        this.order = in.readParcelable(AskQuestion2OrderBean.class.getClassLoader());
    }

}
