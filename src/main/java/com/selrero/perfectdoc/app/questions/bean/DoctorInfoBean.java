/*
 * Holds one doctor's profile as a flat set of private fields, with one getter and one setter per
 * field and no other logic. Each setter stores its argument unchanged and each getter returns it
 * unchanged, so null, empty or malformed values pass straight through. Most flags, ids, counts and
 * prices are Strings, and a few statuses and vi_price are primitive ints. Callers must compare the
 * String ones as text, for example "1".equals(getIsauth()), and must read an int that was never
 * set as 0. Instances share no state, and the methods can be called in any order.
 */
package com.selrero.perfectdoc.app.questions.bean;

import androidx.annotation.Keep;

@Keep
public class DoctorInfoBean {
    /**
     * The authentication flags here and below are Strings, not booleans, and start as null until
     * set. Test them constant-first, as "1".equals(isauth), so a missing value gives false instead
     * of a NullPointerException.
     */
    private String isauth;
    private String is_hospital_auth;
    private String hospital_auth_msg;
    /**
     * realname, name and username are separate fields with no link between them. Setting one never
     * fills or changes the others.
     */
    private String realname;
    private String avatar;
    private String department;
    /**
     * Ids such as hospital_id, title_id and doctor_id are text, so leading zeros and values beyond
     * int range survive unchanged. Compare them with equals, because == on Strings tests identity.
     */
    private String hospital_id;
    private String hospital;
    private String title_id;
    private String title;
    private String good;
    /**
     * city and city_txt, like province and province_txt below, are stored independently, and
     * nothing here keeps a code and its display text in step.
     */
    private String city_txt;
    private String doctor_id;
    private String city;
    /**
     * The mobile number is stored raw, and nothing in this class checks its format or length.
     */
    private String mobile;
    private String iscertauth;
    private String sign_auth;
    private String sign_auth_time;
    private String autonym_auth_msg;
    /**
     * sign_image holds only text. Whether it is a path, a link or encoded data is decided wherever
     * it is set.
     */
    private String sign_image;


    /**
     * Like every String field here, these start as null and stay null until their setter is
     * called.
     */
    private String ih_hospital_type;
    private String hospital_by_user;
    private String auth_msg;
    private String position;
    private String province_txt;
    private String keshi_by_user;
    private String is_can_consult;
    private String msg_detail;
    private String keshi_show;
    /**
     * is_diagnose and is_call are primitive ints, so a fresh instance reads 0 for both, and a
     * caller cannot tell a value that was never set from an explicit 0.
     */
    private int is_diagnose;
    private int is_call;
    private String kid;

    /**
     * 是否完成身份认证
     */
    private String auth_is_complete;

    /**
     * The value is kept as a plain String, and nothing here checks that it parses as a URL before
     * it is loaded or shared.
     */
    private String qrcode_url;

    /**
     * vi_price is an int, while call_price, consult_fee and video_fee are Strings. Price logic
     * therefore has to parse those three: Integer.parseInt("30") gives 30, but "" or null throws
     * NumberFormatException. vi_price can be used as it is.
     */
    private int vi_price;
    private String ask_receive_sms;
    private String hoslevel;
    private String hoslevel_text;
    private String teach_title;
    private String science_title;
    private String bz_keshi_text;
    private String bz_skeshi_text;
    private String call_price;
    private String lorvizo_id;
    private String visit_info;
    private String consult_fee;
    private String free_first_refer;
    /**
     * lastvisit, regdate, visit_time and the *_auth_time fields are plain text, so any date
     * comparison or arithmetic needs parsing first.
     */
    private String lastvisit;
    private String username;
    private String postnum;
    /**
     * free_first_status is an int and reads 0 until set, while the neighbouring free_first_refer
     * is a String. The two are not linked.
     */
    private int free_first_status;
    /**
     * Fields ending in num are Strings, so sorting them as text puts "10" before "9", and summing
     * them needs parsing first.
     */
    private String asknum;
    private String skid;
    private String school;
    private String profile;
    private String is_card;
    private String email;
    private String commentnum;
    private String gender;
    private String patientnum;
    private String wechat_key;
    private String video_fee;
    private String is_autonym_auth;
    private String is_consult_fee;
    private String visit_time;

    /**
     * video_consult_status is an int with a default of 0, unlike the String fee in video_fee.
     */
    private int video_consult_status;
    private String autonym_auth_time;
    /**
     * 是否开通圆心在线  0：未 1：已
     */
    private String is_openbench;
    /**
     * 是否有语音视频权限
     */
    private int is_live_power;

    /**
     * Because disturb is a String, test it with "1".equals(disturb). Null or any other text falls
     * outside the two documented values.
     */
    private String disturb;//1 为打开，0 为关闭
    private String store_id;
    private String skeshi_text;
    private String keshi_text;
    private String the_title;
    private String name;
    private String province;
    /**
     * Only "1" and "2" are documented. Null or any other text matches neither, so checks on this
     * field need an explicit fallback branch.
     */
    private String new_source;//1 是新端   2 是用旧端
    private String ischeck;
    private String is_expert;
    private String receive_msg;
    /**
     * regdate is the last field the getters and setters below cover. A new field needs its own
     * pair added by hand, because nothing is generated.
     */
    private String regdate;


    /**
     * Each getter returns the stored reference directly, with no defaulting, trimming or copying.
     * Because Strings are immutable, handing out the same reference is harmless.
     */
    public String getAsk_receive_sms() {
        return ask_receive_sms;
    }

    public String getAsknum() {
        return asknum;
    }

    /**
     * Returns the raw String, so completion has to be checked by comparing text, and null means
     * the value was never set.
     */
    public String getAuth_is_complete() {
        return auth_is_complete;
    }

    public String getAuth_msg() {
        return auth_msg;
    }

    public String getAutonym_auth_msg() {
        return autonym_auth_msg;
    }

    public String getAutonym_auth_time() {
        return autonym_auth_time;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBz_keshi_text() {
        return bz_keshi_text;
    }

    public String getBz_skeshi_text() {
        return bz_skeshi_text;
    }

    public String getCall_price() {
        return call_price;
    }

    public String getCity() {
        return city;
    }

    public String getCity_txt() {
        return city_txt;
    }

    public String getCommentnum() {
        return commentnum;
    }

    public String getConsult_fee() {
        return consult_fee;
    }

    public String getDepartment() {
        return department;
    }

    /**
     * Returns exactly what setDisturb stored, which may be null or a value other than "1" or "0".
     */
    public String getDisturb() {
        return disturb;
    }

    /**
     * The id comes back as text. Parsing it to a number is the caller's job and fails on null or
     * non-digits.
     */
    public String getDoctor_id() {
        return doctor_id;
    }

    public String getEmail() {
        return email;
    }

    public String getFree_first_refer() {
        return free_first_refer;
    }

    /**
     * Returns 0 both when the status was explicitly 0 and when it was never set.
     */
    public int getFree_first_status() {
        return free_first_status;
    }

    public String getGender() {
        return gender;
    }

    public String getGood() {
        return good;
    }

    public String getHoslevel() {
        return hoslevel;
    }

    public String getHoslevel_text() {
        return hoslevel_text;
    }

    public String getHospital() {
        return hospital;
    }

    public String getHospital_auth_msg() {
        return hospital_auth_msg;
    }

    public String getHospital_by_user() {
        return hospital_by_user;
    }

    public String getHospital_id() {
        return hospital_id;
    }

    public String getIh_hospital_type() {
        return ih_hospital_type;
    }

    public String getIs_autonym_auth() {
        return is_autonym_auth;
    }

    /**
     * Returns the primitive int, so it is never null. A missing value shows up as 0.
     */
    public int getIs_call() {
        return is_call;
    }

    public String getIs_can_consult() {
        return is_can_consult;
    }

    public String getIs_card() {
        return is_card;
    }

    public String getIs_consult_fee() {
        return is_consult_fee;
    }

    public int getIs_diagnose() {
        return is_diagnose;
    }

    public String getIs_expert() {
        return is_expert;
    }

    public String getIs_hospital_auth() {
        return is_hospital_auth;
    }

    /**
     * Returns 0 on a fresh instance, so a caller that reads 0 as no permission also treats a
     * never-set value that way.
     */
    public int getIs_live_power() {
        return is_live_power;
    }

    /**
     * Returns the raw text. The documented values are "0" and "1", and null means the value was
     * never set, which is neither.
     */
    public String getIs_openbench() {
        return is_openbench;
    }

    public String getIsauth() {
        return isauth;
    }

    public String getIscertauth() {
        return iscertauth;
    }

    public String getIscheck() {
        return ischeck;
    }

    public String getKeshi_by_user() {
        return keshi_by_user;
    }

    public String getKeshi_show() {
        return keshi_show;
    }

    public String getKeshi_text() {
        return keshi_text;
    }

    public String getKid() {
        return kid;
    }

    public String getLastvisit() {
        return lastvisit;
    }

    public String getLorvizo_id() {
        return lorvizo_id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMsg_detail() {
        return msg_detail;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the String as stored, so checks must compare against "1" or "2" as text, not as
     * numbers.
     */
    public String getNew_source() {
        return new_source;
    }

    public String getPatientnum() {
        return patientnum;
    }

    public String getPosition() {
        return position;
    }

    public String getPostnum() {
        return postnum;
    }

    public String getProfile() {
        return profile;
    }

    public String getProvince() {
        return province;
    }

    public String getProvince_txt() {
        return province_txt;
    }

    public String getQrcode_url() {
        return qrcode_url;
    }

    public String getRealname() {
        return realname;
    }

    public String getReceive_msg() {
        return receive_msg;
    }

    public String getRegdate() {
        return regdate;
    }

    public String getSchool() {
        return school;
    }

    public String getScience_title() {
        return science_title;
    }

    public String getSign_auth() {
        return sign_auth;
    }

    public String getSign_auth_time() {
        return sign_auth_time;
    }

    public String getSign_image() {
        return sign_image;
    }

    public String getSkeshi_text() {
        return skeshi_text;
    }

    public String getSkid() {
        return skid;
    }

    public String getStore_id() {
        return store_id;
    }

    public String getTeach_title() {
        return teach_title;
    }

    public String getThe_title() {
        return the_title;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_id() {
        return title_id;
    }

    public String getUsername() {
        return username;
    }

    /**
     * The only price getter that returns an int. It needs no parsing and reads 0 when unset.
     */
    public int getVi_price() {
        return vi_price;
    }

    public int getVideo_consult_status() {
        return video_consult_status;
    }

    public String getVideo_fee() {
        return video_fee;
    }

    public String getVisit_info() {
        return visit_info;
    }

    public String getVisit_time() {
        return visit_time;
    }

    public String getWechat_key() {
        return wechat_key;
    }

    /**
     * Each setter assigns its argument directly with no validation. Passing null clears the field,
     * and setting the same value twice changes nothing.
     */
    public void setAsk_receive_sms(String ask_receive_sms) {
        this.ask_receive_sms = ask_receive_sms;
    }

    public void setAsknum(String asknum) {
        this.asknum = asknum;
    }

    public void setAuth_is_complete(String auth_is_complete) {
        this.auth_is_complete = auth_is_complete;
    }

    public void setAuth_msg(String auth_msg) {
        this.auth_msg = auth_msg;
    }

    public void setAutonym_auth_msg(String autonym_auth_msg) {
        this.autonym_auth_msg = autonym_auth_msg;
    }

    public void setAutonym_auth_time(String autonym_auth_time) {
        this.autonym_auth_time = autonym_auth_time;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBz_keshi_text(String bz_keshi_text) {
        this.bz_keshi_text = bz_keshi_text;
    }

    public void setBz_skeshi_text(String bz_skeshi_text) {
        this.bz_skeshi_text = bz_skeshi_text;
    }

    public void setCall_price(String call_price) {
        this.call_price = call_price;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCity_txt(String city_txt) {
        this.city_txt = city_txt;
    }

    public void setCommentnum(String commentnum) {
        this.commentnum = commentnum;
    }

    public void setConsult_fee(String consult_fee) {
        this.consult_fee = consult_fee;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    /**
     * Accepts any text. Nothing here enforces the "1"/"0" pair documented on the field.
     */
    public void setDisturb(String disturb) {
        this.disturb = disturb;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFree_first_refer(String free_first_refer) {
        this.free_first_refer = free_first_refer;
    }

    /**
     * Accepts any int, including negatives. No range check is done.
     */
    public void setFree_first_status(int free_first_status) {
        this.free_first_status = free_first_status;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGood(String good) {
        this.good = good;
    }

    public void setHoslevel(String hoslevel) {
        this.hoslevel = hoslevel;
    }

    public void setHoslevel_text(String hoslevel_text) {
        this.hoslevel_text = hoslevel_text;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public void setHospital_auth_msg(String hospital_auth_msg) {
        this.hospital_auth_msg = hospital_auth_msg;
    }

    public void setHospital_by_user(String hospital_by_user) {
        this.hospital_by_user = hospital_by_user;
    }

    public void setHospital_id(String hospital_id) {
        this.hospital_id = hospital_id;
    }

    public void setIh_hospital_type(String ih_hospital_type) {
        this.ih_hospital_type = ih_hospital_type;
    }

    public void setIs_autonym_auth(String is_autonym_auth) {
        this.is_autonym_auth = is_autonym_auth;
    }

    public void setIs_call(int is_call) {
        this.is_call = is_call;
    }

    public void setIs_can_consult(String is_can_consult) {
        this.is_can_consult = is_can_consult;
    }

    public void setIs_card(String is_card) {
        this.is_card = is_card;
    }

    public void setIs_consult_fee(String is_consult_fee) {
        this.is_consult_fee = is_consult_fee;
    }

    public void setIs_diagnose(int is_diagnose) {
        this.is_diagnose = is_diagnose;
    }

    public void setIs_expert(String is_expert) {
        this.is_expert = is_expert;
    }

    public void setIs_hospital_auth(String is_hospital_auth) {
        this.is_hospital_auth = is_hospital_auth;
    }

    public void setIs_live_power(int is_live_power) {
        this.is_live_power = is_live_power;
    }

    /**
     * Stores the value unchecked, so text outside the documented "0"/"1" can be set.
     */
    public void setIs_openbench(String is_openbench) {
        this.is_openbench = is_openbench;
    }

    public void setIsauth(String isauth) {
        this.isauth = isauth;
    }

    public void setIscertauth(String iscertauth) {
        this.iscertauth = iscertauth;
    }

    public void setIscheck(String ischeck) {
        this.ischeck = ischeck;
    }

    public void setKeshi_by_user(String keshi_by_user) {
        this.keshi_by_user = keshi_by_user;
    }

    public void setKeshi_show(String keshi_show) {
        this.keshi_show = keshi_show;
    }

    public void setKeshi_text(String keshi_text) {
        this.keshi_text = keshi_text;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public void setLastvisit(String lastvisit) {
        this.lastvisit = lastvisit;
    }

    public void setLorvizo_id(String lorvizo_id) {
        this.lorvizo_id = lorvizo_id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMsg_detail(String msg_detail) {
        this.msg_detail = msg_detail;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the value unchecked, so text outside "1" and "2" can be set.
     */
    public void setNew_source(String new_source) {
        this.new_source = new_source;
    }

    public void setPatientnum(String patientnum) {
        this.patientnum = patientnum;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPostnum(String postnum) {
        this.postnum = postnum;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvince_txt(String province_txt) {
        this.province_txt = province_txt;
    }

    public void setQrcode_url(String qrcode_url) {
        this.qrcode_url = qrcode_url;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setReceive_msg(String receive_msg) {
        this.receive_msg = receive_msg;
    }

    public void setRegdate(String regdate) {
        this.regdate = regdate;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setScience_title(String science_title) {
        this.science_title = science_title;
    }

    public void setSign_auth(String sign_auth) {
        this.sign_auth = sign_auth;
    }

    public void setSign_auth_time(String sign_auth_time) {
        this.sign_auth_time = sign_auth_time;
    }

    public void setSign_image(String sign_image) {
        this.sign_image = sign_image;
    }

    public void setSkeshi_text(String skeshi_text) {
        this.skeshi_text = skeshi_text;
    }

    public void setSkid(String skid) {
        this.skid = skid;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public void setTeach_title(String teach_title) {
        this.teach_title = teach_title;
    }

    public void setThe_title(String the_title) {
        this.the_title = the_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_id(String title_id) {
        this.title_id = title_id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Accepts any int, including 0 and negative values. Any price rule has to be enforced by the
     * caller.
     */
    public void setVi_price(int vi_price) {
        this.vi_price = vi_price;
    }

    public void setVideo_consult_status(int video_consult_status) {
        this.video_consult_status = video_consult_status;
    }

    public void setVideo_fee(String video_fee) {
        this.video_fee = video_fee;
    }

    public void setVisit_info(String visit_info) {
        this.visit_info = visit_info;
    }

    public void setVisit_time(String visit_time) {
        this.visit_time = visit_time;
    }

    public void setWechat_key(String wechat_key) {
        this.wechat_key = wechat_key;
    }


}
