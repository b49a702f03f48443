/*
 * Carries one doctor entry's display fields as seventeen strings and moves them between Android
 * components through a Parcel. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them. CREATOR is the entry point the framework uses to rebuild an instance
 * from that stream. Getters and setters do no parsing or checks, so flag-like values such as
 * is_call and prices such as consult_price stay raw strings for callers to interpret.
 */
package com.selrero.perfectdoc.data.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class HomeDoctorCateData implements Parcelable {

    /**
     * Every field is a String, including the flag-like and numeric ones. A field that was never
     * set stays null, and Parcel.writeString and readString carry that null through unchanged.
     */
    private String id;
    private String doctor_name;
    private String doctor_avatar;
    private String doctor_subject;
    private String doctor_title;
    private String doctor_hospital;
    private String hoslevel_level;
    private String good;
    private String is_consult_power;
    private String is_live_power;
    private String is_call;
    private String consult_price;
    private String optimization;
    private String fkid;
    private String fkname;
    private String skid;
    private String skname;

    /**
     * This is the only declared constructor, so Java generates no no-arg constructor. The reads
     * must mirror writeToParcel field for field: reordering, adding or dropping one read shifts
     * every later value. For example, swapping the first two reads would put the avatar into
     * doctor_name.
     */
    protected HomeDoctorCateData(Parcel in) {
        id = in.readString();
        doctor_name = in.readString();
        doctor_avatar = in.readString();
        doctor_subject = in.readString();
        doctor_title = in.readString();
        doctor_hospital = in.readString();
        hoslevel_level = in.readString();
        good = in.readString();
        is_consult_power = in.readString();
        is_live_power = in.readString();
        is_call = in.readString();
        consult_price = in.readString();
        optimization = in.readString();
        fkid = in.readString();
        fkname = in.readString();
        skid = in.readString();
        skname = in.readString();
    }

    /**
     * The framework looks up this public static CREATOR field to unparcel the type.
     * createFromParcel hands the Parcel straight to the protected constructor.
     */
    public static final Creator<HomeDoctorCateData> CREATOR = new Creator<HomeDoctorCateData>() {
        @Override
        public HomeDoctorCateData createFromParcel(Parcel in) {
            return new HomeDoctorCateData(in);
        }

        @Override
        public HomeDoctorCateData[] newArray(int size) {
            // Returns a typed array of the requested size with every slot null, as Parcel needs
            // when it reads arrays of this type.
            return new HomeDoctorCateData[size];
        }
    };

    public String getConsult_price() {
        return consult_price;
    }

    public String getDoctor_avatar() {
        return  doctor_avatar;
    }

    public String getDoctor_hospital() {
        return doctor_hospital;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public String getDoctor_subject() {
        return doctor_subject;
    }

    public String getDoctor_title() {
        return doctor_title;
    }

    public String getFkid() {
        return fkid;
    }

    public String getFkname() {
        return fkname;
    }

    public String getGood() {
        return good;
    }

    public String getHoslevel_level() {
        return hoslevel_level;
    }

    public String getId() {
        return id;
    }

    public String getIs_call() {
        return is_call;
    }

    public String getIs_consult_power() {
        return is_consult_power;
    }

    public String getIs_live_power() {
        return is_live_power;
    }

    public String getOptimization() {
        return optimization;
    }

    public String getSkid() {
        return skid;
    }

    public String getSkname() {
        return skname;
    }

    public void setConsult_price(String consult_price) {
        this.consult_price = consult_price;
    }

    public void setDoctor_avatar(String doctor_avatar) {
        this.doctor_avatar = doctor_avatar;
    }

    public void setDoctor_hospital(String doctor_hospital) {
        this.doctor_hospital = doctor_hospital;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public void setDoctor_subject(String doctor_subject) {
        this.doctor_subject = doctor_subject;
    }

    public void setDoctor_title(String doctor_title) {
        this.doctor_title = doctor_title;
    }

    public void setFkid(String fkid) {
        this.fkid = fkid;
    }

    public void setFkname(String fkname) {
        this.fkname = fkname;
    }

    public void setGood(String good) {
        this.good = good;
    }

    public void setHoslevel_level(String hoslevel_level) {
        this.hoslevel_level = hoslevel_level;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_call(String is_call) {
        this.is_call = is_call;
    }

    public void setIs_consult_power(String is_consult_power) {
        this.is_consult_power = is_consult_power;
    }

    public void setIs_live_power(String is_live_power) {
        this.is_live_power = is_live_power;
    }

    public void setOptimization(String optimization) {
        this.optimization = optimization;
    }

    public void setSkid(String skid) {
        this.skid = skid;
    }

    public void setSkname(String skname) {
        this.skname = skname;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor or other special object that
        // would need the CONTENTS_FILE_DESCRIPTOR flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the seventeen fields in a fixed order that the Parcel constructor reads back, and
        // flags is not consulted. Any new field must go in at the same position in both methods.
        dest.writeString(id);
        dest.writeString(doctor_name);
        dest.writeString(doctor_avatar);
        dest.writeString(doctor_subject);
        dest.writeString(doctor_title);
        dest.writeString(doctor_hospital);
        dest.writeString(hoslevel_level);
        dest.writeString(good);
        dest.writeString(is_consult_power);
        dest.writeString(is_live_power);
        dest.writeString(is_call);
        dest.writeString(consult_price);
        dest.writeString(optimization);
        dest.writeString(fkid);
        dest.writeString(fkname);
        dest.writeString(skid);
        dest.writeString(skname);
    }
}
