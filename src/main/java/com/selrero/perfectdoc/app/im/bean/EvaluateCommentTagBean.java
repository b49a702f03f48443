/*
 * Groups a star rating and a type name with a list of EvaluatePCommentTagBean entries under one
 * id, and passes the whole tree through a Parcel. writeToParcel emits three strings, then the int
 * star, then the nested list as a typed list. The Parcel constructor consumes them in the same
 * order and rebuilds each element through EvaluatePCommentTagBean.CREATOR. EvaluateListBean in
 * turn holds a list of these, so one parcel write of that class recurses down to here.
 */
package com.selrero.perfectdoc.app.im.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class EvaluateCommentTagBean implements Parcelable {

    public static final Creator<EvaluateCommentTagBean> CREATOR = new Creator<EvaluateCommentTagBean>() {
        @Override
        public EvaluateCommentTagBean createFromParcel(Parcel in) {
            return new EvaluateCommentTagBean(in);
        }

        @Override
        public EvaluateCommentTagBean[] newArray(int size) {
            return new EvaluateCommentTagBean[size];
        }
    };

    private String id;
    private String patient_comment_id;
    private String appraise_type_name;
    private int star;
    /**
     * May be null: writeTypedList writes a null list as a marker, and createTypedArrayList then
     * returns null rather than an empty list.
     */
    private List<EvaluatePCommentTagBean> patientCommentTag;

    public EvaluateCommentTagBean() {
    }

    public String getAppraise_type_name() {
        return appraise_type_name;
    }

    public String getId() {
        return id;
    }

    public List<EvaluatePCommentTagBean> getPatientCommentTag() {
        return patientCommentTag;
    }

    public String getPatient_comment_id() {
        return patient_comment_id;
    }

    public int getStar() {
        return star;
    }

    public void setAppraise_type_name(String appraise_type_name) {
        this.appraise_type_name = appraise_type_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPatientCommentTag(List<EvaluatePCommentTagBean> patientCommentTag) {
        this.patientCommentTag = patientCommentTag;
    }

    public void setPatient_comment_id(String patient_comment_id) {
        this.patient_comment_id = patient_comment_id;
    }

    public void setStar(int star) {
        this.star = star;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.patient_comment_id);
        dest.writeString(this.appraise_type_name);
        dest.writeInt(this.star);
        // Each element writes itself through its own writeToParcel, so the element class and its
        // CREATOR must stay in step.
        dest.writeTypedList(this.patientCommentTag);
    }

    protected EvaluateCommentTagBean(Parcel in) {
        this.id = in.readString();
        this.patient_comment_id = in.readString();
        this.appraise_type_name = in.readString();
        this.star = in.readInt();
        this.patientCommentTag = in.createTypedArrayList(EvaluatePCommentTagBean.CREATOR);
    }
}
