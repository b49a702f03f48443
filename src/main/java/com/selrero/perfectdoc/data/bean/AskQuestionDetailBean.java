/*
 * Holds one question's details as 17 string fields, among them ids, name, sex, age, mobile, title
 * and case text, with plain getters and setters. It implements Parcelable so an instance can be
 * passed in an Intent or Bundle. writeToParcel emits the fields in declaration order, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in that same order, so
 * the two lists must stay aligned. Nulls pass through unchanged, and nothing is parsed or checked.
 */
package com.selrero.perfectdoc.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class AskQuestionDetailBean implements Parcelable {

    private String question_id;
    private String third_qid;
    private String order_sn;
    private String user_id;
    private String doctor_id;
    private String name;
    private String sex;
    /**
     * age and birth_date are stored independently; nothing here derives one from the other, so the
     * two can disagree.
     */
    private String birth_date;
    private String age;
    private String mobile;
    private String title;
    private String case_description;
    private String cases_img;
    private String video_purpose;
    private String created_at;
    /**
     * Both reply counts are strings, so a caller comparing or adding them must parse them first;
     * compared as text, "10" sorts before "9".
     */
    private String doctor_reply_num;
    private String patient_reply_num;

    public String getAge() {
        return age;
    }

    public String getBirth_date() {
        return birth_date;
    }

    public String getCase_description() {
        return case_description;
    }

    public String getCases_img() {
        return cases_img;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public String getDoctor_reply_num() {
        return doctor_reply_num;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getPatient_reply_num() {
        return patient_reply_num;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public String getSex() {
        return sex;
    }

    public String getThird_qid() {
        return third_qid;
    }

    public String getTitle() {
        return title;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getVideo_purpose() {
        return video_purpose;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setBirth_date(String birth_date) {
        this.birth_date = birth_date;
    }

    public void setCase_description(String case_description) {
        this.case_description = case_description;
    }

    public void setCases_img(String cases_img) {
        this.cases_img = cases_img;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setDoctor_reply_num(String doctor_reply_num) {
        this.doctor_reply_num = doctor_reply_num;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setPatient_reply_num(String patient_reply_num) {
        this.patient_reply_num = patient_reply_num;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setThird_qid(String third_qid) {
        this.third_qid = third_qid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setVideo_purpose(String video_purpose) {
        this.video_purpose = video_purpose;
    }

    /**
     * Parcel finds this public static CREATOR by name to rebuild instances; createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of nulls for typed-array
     * reads.
     */
    public static final Creator<AskQuestionDetailBean> CREATOR = new Creator<AskQuestionDetailBean>() {
        @Override
        public AskQuestionDetailBean createFromParcel(Parcel in) {
            return new AskQuestionDetailBean(in);
        }

        @Override
        public AskQuestionDetailBean[] newArray(int size) {
            return new AskQuestionDetailBean[size];
        }
    };

    /**
     * Leaves all 17 fields null, so an instance can be filled through the setters.
     */
    public AskQuestionDetailBean() {

    }

    /**
     * Returns 0 because only strings are written, so no file descriptors are involved.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 17 fields in declaration order with writeString; moving any line here without the
     * matching line in the Parcel constructor shifts every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.question_id);
        dest.writeString(this.third_qid);
        dest.writeString(this.order_sn);
        dest.writeString(this.user_id);
        dest.writeString(this.doctor_id);
        dest.writeString(this.name);
        dest.writeString(this.sex);
        dest.writeString(this.birth_date);
        dest.writeString(this.age);


        dest.writeString(this.mobile);


        dest.writeString(this.title);


        dest.writeString(this.case_description);
        dest.writeString(this.cases_img);
        dest.writeString(this.video_purpose);
        dest.writeString(this.created_at);
        dest.writeString(this.doctor_reply_num);
        dest.writeString(this.patient_reply_num);
    }

    /**
     * Reads the 17 strings back in the order writeToParcel wrote them, and each readString
     * advances the position; a field written as null comes back null.
     */
    protected AskQuestionDetailBean(Parcel in) {
        this.question_id = in.readString();
        this.third_qid = in.readString();
        this.order_sn = in.readString();
        this.user_id = in.readString();
        this.doctor_id = in.readString();
        this.name = in.readString();
        this.sex = in.readString();
        this.birth_date = in.readString();
        this.age = in.readString();
        this.mobile = in.readString();
        this.title = in.readString();
        this.case_description = in.readString();
        this.cases_img = in.readString();
        this.video_purpose = in.readString();
        this.created_at = in.readString();
        this.doctor_reply_num = in.readString();
        this.patient_reply_num = in.readString();
    }

}
