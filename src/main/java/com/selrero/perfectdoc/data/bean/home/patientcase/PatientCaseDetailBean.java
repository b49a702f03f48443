/*
 * Holds one patient case's detail: ids, title, HTML body, collection and thumbs-up counts and
 * states, a CssJsBean of script and style lists, an image list, share data and a list of expert
 * doctors. Beyond plain accessors it derives values: getPagePoint joins title and id,
 * getRealContent builds an HTML fragment from body_js, and isCollected, isLike and isUselessCase
 * turn stored status fields into booleans.
 */
package com.selrero.perfectdoc.data.bean.home.patientcase;

import androidx.annotation.Keep;

import com.selrero.perfectdoc.app.doctor.bean.ServedDoctorBean;

import java.util.List;

@Keep
public class PatientCaseDetailBean {
    private String id;
    private String title;
    private String hash_id;
    private String detail_html;
    private String collection_num;
    private String collection_status;
    private String thumb_up_num;
    private String thumbup_status;
    private String user_type;

    private CssJsBean static_url;
    /**
     * case_content is reached only through getPatientCaseDetailImgInfo and
     * setPatientCaseDetailImgInfo, whose names do not follow the field name.
     */
    private PatientCaseDetailImgInfo case_content;
    private PatientCaseShare share;
    private List<ServedDoctorBean.DoctorInfo> case_solution_expert_info;

    /**
     * An int, so it is 0 when never set, and isUselessCase returns false in that case.
     */
    private int status;//状态 2 无效


    public List<ServedDoctorBean.DoctorInfo> getCase_solution_expert_info() {
        return case_solution_expert_info;
    }

    public String getCollection_num() {
        return collection_num;
    }

    public String getCollection_status() {
        return collection_status;
    }

    public String getDetail_html() {
        return detail_html;
    }

    public String getHash_id() {
        return hash_id;
    }

    public String getId() {
        return id;
    }
    /**
     * Joins title and id with an underscore: title "Knee" and id "42" give "Knee_42". A null part
     * appears as the text "null".
     */
    public String getPagePoint() {
        return title + "_" + id;
    }

    public PatientCaseDetailImgInfo getPatientCaseDetailImgInfo() {
        return case_content;
    }

    /**
     * Builds "<body>" followed by one script tag per body_js entry, in list order. For entries
     * a.js and b.js it returns "<body><script src='a.js'></script><script src='b.js'></script>".
     * When static_url or body_js is null or empty, it returns just "<body>".
     */
    public String getRealContent() {
        StringBuilder sb = new StringBuilder();

        sb.append("<body>");
        // Checking static_url and body_js for null first keeps a missing resource list from
        // throwing.
        if (static_url != null && static_url.body_js != null && static_url.body_js.size() > 0) {
            for (int i = 0; i < static_url.body_js.size(); i++) {
                sb.append("<script src='").append(static_url.body_js.get(i)).append("'")
                        .append(">").append("</script>");
            }
        }

        return sb.toString();
    }

    public PatientCaseShare getShare() {
        return share;
    }

    public CssJsBean getStatic_url() {
        return static_url;
    }

    public int getStatus() {
        return status;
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

    public String getUser_type() {
        return user_type;
    }

    /**
     * Calls equals on the field, so collection_status must be set first; a null value throws
     * NullPointerException. Any text other than "collectioned" yields false.
     */
    public boolean isCollected() {
        return collection_status.equals("collectioned");
    }

    /**
     * Same rule as isCollected: thumbup_status must be non-null, and only "thumbuped" yields true.
     */
    public boolean isLike() {
        return thumbup_status.equals("thumbuped");
    }

    public boolean isUselessCase() {
        return status == 2;
    }

    public void setCase_solution_expert_info(List<ServedDoctorBean.DoctorInfo> case_solution_expert_info) {
        this.case_solution_expert_info = case_solution_expert_info;
    }

    public void setCollection_num(String collection_num) {
        this.collection_num = collection_num;
    }

    public void setCollection_status(String collection_status) {
        this.collection_status = collection_status;
    }

    public void setDetail_html(String detail_html) {
        this.detail_html = detail_html;
    }

    public void setHash_id(String hash_id) {
        this.hash_id = hash_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPatientCaseDetailImgInfo(PatientCaseDetailImgInfo patientCaseDetailImgInfo) {
        case_content = patientCaseDetailImgInfo;
    }

    public void setShare(PatientCaseShare share) {
        this.share = share;
    }

    public void setStatic_url(CssJsBean static_url) {
        this.static_url = static_url;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }
}
