/*
 * Bundles a nested order object, a nested question detail object and a list of type entries into
 * one Parcelable. The parcel carries all three in a fixed order, and the Parcel constructor
 * rebuilds them in that same order.
 */
package com.selrero.perfectdoc.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class AskQuestion2AgainPayBean implements Parcelable {

    private AskQuestion2OrderBean order;
    private AskQuestionDetailBean question;
    private List<QuestionTypeBean> type;

    public AskQuestion2OrderBean getOrder() {
        return order;
    }

    public AskQuestionDetailBean getQuestion() {
        return question;
    }

    public List<QuestionTypeBean> getType() {
        return type;
    }

    public void setOrder(AskQuestion2OrderBean order) {
        this.order = order;
    }

    public void setQuestion(AskQuestionDetailBean question) {
        this.question = question;
    }

    public void setType(List<QuestionTypeBean> type) {
        this.type = type;
    }

    public AskQuestion2AgainPayBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name with the object, so readParcelable can recreate it
        // using the given class loader; a null reference is written and read back as null.
        dest.writeParcelable(this.order, flags);
        dest.writeParcelable(this.question, flags);
        // writeTypedList writes no class names, so the matching read must supply
        // QuestionTypeBean.CREATOR; a null list is read back as null.
        dest.writeTypedList(this.type);
    }

    protected AskQuestion2AgainPayBean(Parcel in) {
        this.order = in.readParcelable(AskQuestion2OrderBean.class.getClassLoader());
        this.question = in.readParcelable(AskQuestionDetailBean.class.getClassLoader());
        this.type = in.createTypedArrayList(QuestionTypeBean.CREATOR);
    }

    public static final Creator<AskQuestion2AgainPayBean> CREATOR = new Creator<AskQuestion2AgainPayBean>() {
        @Override
        public AskQuestion2AgainPayBean createFromParcel(Parcel source) {
            return new AskQuestion2AgainPayBean(source);
        }

        @Override
        public AskQuestion2AgainPayBean[] newArray(int size) {
            return new AskQuestion2AgainPayBean[size];
        }
    };
}
