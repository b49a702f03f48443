/*
 * Wraps one patient case record and adds display helpers on top of its raw string fields. Count
 * fields are parsed to int and passed through calculateNum to get short labels. Status strings are
 * compared with fixed values to give booleans, and getRealCaseTypeName builds the case-type label.
 * A new bean reports type 1 and isFooter false until they are changed.
 */
package com.selrero.perfectdoc.data.bean.home;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.selrero.perfectdoc.data.bean.home.patientcase.PatientCaseType;
import com.selrero.perfectdoc.data.bean.home.patientcase.PatientCaseUserInfoBean;

import java.io.Serializable;
import java.text.DecimalFormat;

@Keep
public class PatientCaseBean implements Serializable {

    private String is_handpick;
    private String view_num;
    private String case_type_id;
    private String id;
    private String thumb_up_num;
    private String collection_num;
    private String collection_status;
    private String handpick_label;
    private String user_id;
    private String thumbup_status;
    private String case_type_name;
    private String comment_num;
    private PatientCaseUserInfoBean user_info;
    private PatientCaseType case_content;
    private String title;
    private String real_virtual_view_num;
    private String media_summary;
    private String hash_id;
    private String virtual_num;
    private String user_type;
    private boolean isFooter;
    /**
     * type is public and is also exposed through getType and setType, so both routes change the
     * same value, which starts at 1.
     */
    public int type = 1;

    public String getCase_type_id() {
        return case_type_id;
    }

    public String getCase_type_name() {
        return case_type_name;
    }

    /**
     * Parses collection_num. For null, non-numeric or out-of-int-range text, parseInt throws
     * NumberFormatException, which is caught here, so the count falls back to 0 and the result is
     * "0". For example, "15300" gives "1.5万".
     */
    public String getCollectNum() {
        int data = 0;
        try {
            data = Integer.parseInt(collection_num);
        } catch (Exception e) {

        }
        return calculateNum(data);
    }

    public String getCollection_num() {
        return collection_num;
    }

    public String getCollection_status() {
        return collection_status;
    }

    public String getComment_num() {
        return comment_num;
    }

    public PatientCaseType getCase_content() {
        return case_content;
    }

    public String getHandpick_label() {
        return handpick_label;
    }

    public String getHash_id() {
        return hash_id;
    }

    public String getId() {
        return id;
    }

    public String getIs_handpick() {
        return is_handpick;
    }

    /**
     * Uses the same parsing and 0 fallback as getCollectNum, applied to thumb_up_num.
     */
    public String getLikeNum() {
        int data = 0;
        try {
            data = Integer.parseInt(thumb_up_num);
        } catch (Exception e) {

        }
        return calculateNum(data);
    }

    public String getMedia_summary() {
        return media_summary;
    }

    /**
     * For example, a type name X becomes "X·案例", while "X·案例" is returned unchanged.
     */
    public String getRealCaseTypeName(){
        // A null or empty type name returns the plain label "案例".
        if (TextUtils.isEmpty(case_type_name)){
             return "案例";
        }
        String returnName = "";
        // The suffix "·案例" is added unless case_type_name already contains it.
        if (case_type_name.contains("·案例")){
            returnName = case_type_name;
        }else {
            returnName = case_type_name + "·案例";
        }
        return returnName;
    }

    public String getReal_virtual_view_num() {
        return real_virtual_view_num;
    }

    /**
     * Formats real_virtual_view_num, not view_num or virtual_num, with the same 0 fallback as the
     * other count helpers.
     */
    public String getShowViewNum() {
        int data = 0;
        try {
            data = Integer.parseInt(real_virtual_view_num);
        } catch (Exception e) {

        }
       return calculateNum(data);
    }

    public String getThumb_up_num() {
        return thumb_up_num;
    }

    public String getThumbup_status() {
        return thumbup_status;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * Requires user_type to be non-null, since equals is called on it. It returns true only for
     * the exact text "2".
     */
    public boolean getUserIsDoctor(){
        if (user_type.equals("2")){
            return true;
        }
        return false;
    }

    public String getUser_id() {
        return user_id;
    }

    public PatientCaseUserInfoBean getUser_info() {
        return user_info;
    }


    public String getUser_type() {
        return user_type;
    }

    public String getView_num() {
        return view_num;
    }

    public String getVirtual_num() {
        return virtual_num;
    }

    /**
     * Requires collection_status to be non-null. It is true only for "collectioned", and any other
     * text means not collected.
     */
    public boolean isCollected(){
       if ( collection_status.equals("collectioned")){
           return true;
       }
       return false;
    }

    public boolean isFooter() {
        return isFooter;
    }

    /**
     * Requires is_handpick to be non-null, and only "1" counts as hand-picked.
     */
    public boolean isHandPick(){
        if ( is_handpick.equals("1")){
            return true;
        }
        return false;
    }

    /**
     * Requires thumbup_status to be non-null, and only "thumbuped" counts as liked.
     */
    public boolean isLike(){
        if ( thumbup_status.equals("thumbuped")){
            return true;
        }
        return false;
    }

    public void setCase_content(PatientCaseType case_content) {
        this.case_content = case_content;
    }

    public void setCase_type_id(String case_type_id) {
        this.case_type_id = case_type_id;
    }

    public void setCase_type_name(String case_type_name) {
        this.case_type_name = case_type_name;
    }

    public void setCollection_num(String collection_num) {
        this.collection_num = collection_num;
    }

    public void setCollection_status(String collection_status) {
        this.collection_status = collection_status;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public void setFooter(boolean footer) {
        isFooter = footer;
    }

    public void setHandpick_label(String handpick_label) {
        this.handpick_label = handpick_label;
    }

    public void setHash_id(String hash_id) {
        this.hash_id = hash_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_handpick(String is_handpick) {
        this.is_handpick = is_handpick;
    }

    public void setMedia_summary(String media_summary) {
        this.media_summary = media_summary;
    }

    public void setReal_virtual_view_num(String real_virtual_view_num) {
        this.real_virtual_view_num = real_virtual_view_num;
    }

    public void setThumb_up_num(String thumb_up_num) {
        this.thumb_up_num = thumb_up_num;
    }

    public void setThumbup_status(String thumbup_status) {
        this.thumbup_status = thumbup_status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_info(PatientCaseUserInfoBean user_info) {
        this.user_info = user_info;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public void setView_num(String view_num) {
        this.view_num = view_num;
    }

    public void setVirtual_num(String virtual_num) {
        this.virtual_num = virtual_num;
    }

    // Formats counts of ten thousand or more as "N万" with one decimal place
    private String calculateNum(int num){
        // Values below 10000, including negatives parsed from the text, come back unchanged, so
        // 9999 gives "9999".
        if (num < 10000){
            return String.valueOf(num);
        }
        try {
            // Exact multiples of ten thousand skip the decimal, so 120000 gives "12万".
            if (num % 10000 == 0){
                return num / 10000 + "万";
            }else if (num > 10000){
                // Keeps only whole thousands, so the decimal is truncated, not rounded. For
                // example, 12345 gives 12 and then "1.2万", and 19999 gives 19 and "1.9万".
                int data = num / 1000;
                // A zero thousands digit drops the decimal. For example, 10999 gives 10 and "1万",
                // and 200500 gives 200 and "20万".
                if (data % 10 == 0){
                    return data / 10 + "万";
                }
                double data1 = data;
                // DecimalFormat uses the default locale, so the decimal separator may be a comma
                // instead of a point on some devices.
                return new DecimalFormat("0.0").format((data1 / 10)) + "万";
            }
        }catch (Exception e){

        }
        return "0";
    }
}
