/*
 * Carries one doctor's profile as a flat set of private fields, each reached only through a plain
 * getter and setter, plus a nested list of Diagnose_data entries. Values go in through the setters
 * and come back through the getters unchanged: nothing is validated, converted, derived or kept in
 * step across fields. Most fields are Strings and read null until set, seven are ints and read 0
 * until set, and diagnose_data is the one list. Both types are Serializable with no
 * serialVersionUID, so Java derives one from the class shape, and adding, removing or retyping a
 * field makes earlier serialised instances fail to read back.
 */
package com.selrero.perfectdoc.data.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：医生信息
 */
@Keep
public class DoctorInfo implements Serializable {

    /**
     * ask_receive_sms :  是否设置短信接收 1是 0否
     * asknum :   提问数
     * auth_is_complete : 1
     * lorvizo_id: 妙手科室ID
     * bz_keshi_text : 1
     * call_price :  视频咨询价格
     * commentnum: 评论数
     * doctor_id: 医生ID
     * free_first_refer : 是否接诊后免费复诊
     * free_first_status : 是否开启接诊后免费复诊
     * gender : 1
     * good : 好评度
     * hoslevel : 医院级别
     * hoslevel_text : 医院级别
     * hospital : 医院
     * hospital_auth_msg : 后台认证文字
     * hospital_id : 医院ID
     * is_call : 是否开启电话咨询
     * is_can_consult : 是否可搀加咨询 1是0否
     * is_card : 是否有处方权 1为有 0为无
     * is_consult_fee :  0免费关闭 1免费开启
     * is_diagnose :  是否出诊诊 1有 0无
     * is_expert :  是否是专家
     * is_hospital_auth : 是否在平台认证  1是0否
     * is_live_power :   1 能直播
     * ischeck : 是否通过审核
     * is_scheduling : 是否展示出诊表
     * isauth : 是否认证
     * iscertauth : 是否资格认证
     * video_consult_status 视频咨询状态  1正常 0未开通
     * vi_price  视频咨询金额
     * diagnose_data [hospital_name,hospital_id]
     * keshi_show 个人中心二级科室显示
     * kid 小科室ID
     * skid  大科室小科室
     * keshi_text 二级科室名称
     * skeshi_text 一级科室名称
     * msg_detail 是否开通团队咨询文本
     * wechat_key 环信账号
     * new_source 来源
     * name  医生姓名
     * position 属性
     * profile 简介
     * receive_msg  是否接收短信
     * regdate  ? 注册时间
     * school 学校
     * teach_title 教学职务
     * the_title  类型
     * sign_auth:1  代表签名成功
     * sign_auth_time:签名认证时间
     * sign_image:签名图片
     * store_id: 商户ID
     * science_title：科研职务
     * username  用户账号 也就是手机号
     * disturb 0  勿扰模式关闭 1开启
     * visit_info  坐诊信息
     * visit_time   最后坐诊时间
     */

    private String ask_receive_sms;
    /**
     * Counts such as asknum, commentnum, patientnum and postnum are Strings, so they must be
     * parsed before any arithmetic. As text "9" sorts after "10", and an unset count is null, not
     * 0.
     */
    private String asknum;
    private String auth_is_complete;
    private String auth_msg;
    private String avatar;
    private String lorvizo_id;
    private String bz_keshi_text;
    private String bz_skeshi_text;
    /**
     * call_price is an int while consult_fee is a String, so the two prices need different
     * handling. An int that was never set reads 0, which cannot be told apart from an explicit
     * price of 0.
     */
    private int call_price;
    private String city;
    private String city_txt;
    private String commentnum;
    private String consult_fee;
    private String department;
    /**
     * IDs such as doctor_id, hospital_id, store_id, kid and skid are Strings, so compare them with
     * equals. They keep leading zeros, so "07" and "7" are different IDs here.
     */
    private String doctor_id;
    /**
     * free_first_refer and free_first_status are ints, so unlike the String flags they read 0
     * rather than null before they are set.
     */
    private int free_first_refer;
    private int free_first_status;
    /**
     * gender is a String, so compare it as text such as "1" rather than as a number; null means it
     * was never set.
     */
    private String gender;
    private String good;
    private String hoslevel;
    private String hoslevel_text;
    private String hospital;
    private String hospital_auth_msg;
    private String hospital_id;
    /**
     * Flags are of mixed types: is_call and is_diagnose are ints, while the other flags down to
     * iscertauth are Strings holding text like "1" or "0". Test the String ones with
     * "1".equals(value), so that a null flag reads as not set instead of throwing.
     */
    private int is_call;
    private String is_can_consult;
    private String is_card;
    private String is_consult_fee;
    private int is_diagnose;
    private String is_expert;
    private String is_hospital_auth;
    private String is_live_power;
    private String is_openbench;
    private String ischeck;
    private String is_scheduling;
    private String isauth;
    private String iscertauth;
    /**
     * An int, so a status that was never set reads 0, the same value the class comment gives for
     * the not-opened state.
     */
    private int video_consult_status;
    /**
     * The only collection field. It is null until setDiagnose_data runs and may also be empty, so
     * readers must check for both.
     */
    private List<Diagnose_data> diagnose_data;
    private String msg_detail;
    private String keshi_text;
    private String skeshi_text;
    private String wechat_key;
    private String new_source;
    private String lastvisit;
    private String mobile;
    private String name;
    private String patientnum;
    private String position;
    private String postnum;
    private String profile;
    private String province;
    private String province_txt;
    private String qrcode_url;
    private String realname;
    private String receive_msg;
    private String regdate;
    private String school;
    private String teach_title;
    private String the_title;
    private String title;
    private String title_id;
    /**
     * sign_auth, sign_auth_time and sign_image are independent Strings. Setting one does not
     * update or clear the others, so they can disagree.
     */
    private String sign_auth;
    /**
     * vi_price is an int like call_price and also defaults to 0; no code here relates the two
     * prices.
     */
    private int vi_price;
    private String sign_auth_time;
    private String sign_image;
    private String store_id;
    private String science_title;
    private String username;
    private String kid;
    private String skid;
    /**
     * disturb is a String flag, so besides "0" and "1" it can be null when never set, which
     * matches neither documented value.
     */
    private String disturb;
    private String visit_info;
    private String visit_time;
    private String keshi_show;

    /**
     * Each getter returns its field exactly as stored, with no default substituted, so String
     * getters may return null.
     */
    public String getAsk_receive_sms() {
        return ask_receive_sms;
    }

    public String getAsknum() {
        return asknum;
    }

    public String getAuth_is_complete() {
        return auth_is_complete;
    }

    public String getAuth_msg() {
        return auth_msg;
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

    /**
     * Returns 0 when no price was set, since ints cannot be null.
     */
    public int getCall_price() {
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

    public String getDoctor_id() {
        return doctor_id;
    }

    public int getFree_first_refer() {
        return free_first_refer;
    }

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

    public String getHospital_id() {
        return hospital_id;
    }

    /**
     * Returns an int flag, so it can be compared with 1 or 0 directly, with no parsing needed,
     * unlike the String flags.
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

    public String getIs_live_power() {
        return is_live_power;
    }

    public String getIs_openbench() {
        return is_openbench;
    }

    public String getIscheck() {
        return ischeck;
    }

    public String getIs_scheduling() {
        return is_scheduling;
    }

    public String getIsauth() {
        return isauth;
    }

    public String getIscertauth() {
        return iscertauth;
    }

    public int getVideo_consult_status() {
        return video_consult_status;
    }

    /**
     * Returns the stored list itself, not a copy: a caller that adds or removes entries changes
     * this DoctorInfo. The result is null if nothing was set.
     */
    public List<Diagnose_data> getDiagnose_data() {
        return diagnose_data;
    }

    public String getMsg_detail() {
        return msg_detail;
    }

    public String getKeshi_text() {
        return keshi_text;
    }

    public String getSkeshi_text() {
        return skeshi_text;
    }

    public String getWechat_key() {
        return wechat_key;
    }

    public String getNew_source() {
        return new_source;
    }

    public String getLastvisit() {
        return lastvisit;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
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

    public String getSign_auth() {
        return sign_auth;
    }

    public int getVi_price() {
        return vi_price;
    }

    public String getSign_auth_time() {
        return sign_auth_time;
    }

    public String getSign_image() {
        return sign_image;
    }

    public String getStore_id() {
        return store_id;
    }

    public String getScience_title() {
        return science_title;
    }

    public String getUsername() {
        return username;
    }

    public String getKid() {
        return kid;
    }

    public String getSkid() {
        return skid;
    }

    public String getDisturb() {
        return disturb;
    }

    public String getVisit_info() {
        return visit_info;
    }

    public String getVisit_time() {
        return visit_time;
    }

    public String getKeshi_show() {
        return keshi_show;
    }

    public String getLorvizo_id() {
        return lorvizo_id;
    }

    /**
     * Non-static inner class, so every instance holds a hidden reference to the DoctorInfo that
     * created it and must be built as outer.new Diagnose_data(). Serialising one also writes that
     * enclosing DoctorInfo, so DoctorInfo has to stay Serializable for this to work.
     */
    @Keep
    public class Diagnose_data implements Serializable {
        /**
         * hospital_id and skeshi_text shadow DoctorInfo fields of the same names. Inside this
         * class the bare names mean this entry's values, and the outer fields must be written as
         * DoctorInfo.this.hospital_id and so on.
         */
        private String hospital_id;
        private String hospital_name;
        private String skeshi_text;

        public String getHospital_id() {
            return hospital_id;
        }

        public String getHospital_name() {
            return hospital_name;
        }

        public String getSkeshi_text() {
            return skeshi_text;
        }

        /**
         * These setters store the argument as given, null included, and do not touch the enclosing
         * DoctorInfo.
         */
        public void setHospital_id(String hospital_id) {
            this.hospital_id = hospital_id;
        }

        public void setHospital_name(String hospital_name) {
            this.hospital_name = hospital_name;
        }

        public void setSkeshi_text(String skeshi_text) {
            this.skeshi_text = skeshi_text;
        }
    }

    /**
     * Setters from here on assign the argument directly with no checks, so null or an empty string
     * is stored and later returned unchanged by the matching getter.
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

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBz_keshi_text(String bz_keshi_text) {
        this.bz_keshi_text = bz_keshi_text;
    }

    public void setBz_skeshi_text(String bz_skeshi_text) {
        this.bz_skeshi_text = bz_skeshi_text;
    }

    /**
     * Takes an int, so a fractional amount cannot be stored; a caller holding a price as text must
     * parse it first.
     */
    public void setCall_price(int call_price) {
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
     * Changing doctor_id leaves every other field as it was, so reusing one instance for another
     * doctor requires setting or clearing each field.
     */
    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setFree_first_refer(int free_first_refer) {
        this.free_first_refer = free_first_refer;
    }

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

    /**
     * Sets only this profile's hospital_id. The hospital_id values inside the diagnose_data
     * entries are separate fields and stay unchanged.
     */
    public void setHospital_id(String hospital_id) {
        this.hospital_id = hospital_id;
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

    /**
     * is_diagnose is an int flag. The class comment gives 1 and 0 as its values, and any other int
     * is stored without complaint.
     */
    public void setIs_diagnose(int is_diagnose) {
        this.is_diagnose = is_diagnose;
    }

    public void setIs_expert(String is_expert) {
        this.is_expert = is_expert;
    }

    public void setIs_hospital_auth(String is_hospital_auth) {
        this.is_hospital_auth = is_hospital_auth;
    }

    public void setIs_live_power(String is_live_power) {
        this.is_live_power = is_live_power;
    }

    public void setIs_openbench(String is_openbench) {
        this.is_openbench = is_openbench;
    }

    public void setIscheck(String ischeck) {
        this.ischeck = ischeck;
    }

    public void setIs_scheduling(String is_scheduling) {
        this.is_scheduling = is_scheduling;
    }

    public void setIsauth(String isauth) {
        this.isauth = isauth;
    }

    public void setIscertauth(String iscertauth) {
        this.iscertauth = iscertauth;
    }

    public void setVideo_consult_status(int video_consult_status) {
        this.video_consult_status = video_consult_status;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show
     * through getDiagnose_data; passing null clears it.
     */
    public void setDiagnose_data(List<Diagnose_data> diagnose_data) {
        this.diagnose_data = diagnose_data;
    }

    public void setMsg_detail(String msg_detail) {
        this.msg_detail = msg_detail;
    }

    public void setKeshi_text(String keshi_text) {
        this.keshi_text = keshi_text;
    }

    public void setSkeshi_text(String skeshi_text) {
        this.skeshi_text = skeshi_text;
    }

    public void setWechat_key(String wechat_key) {
        this.wechat_key = wechat_key;
    }

    public void setNew_source(String new_source) {
        this.new_source = new_source;
    }

    public void setLastvisit(String lastvisit) {
        this.lastvisit = lastvisit;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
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

    public void setSign_auth(String sign_auth) {
        this.sign_auth = sign_auth;
    }

    public void setVi_price(int vi_price) {
        this.vi_price = vi_price;
    }

    public void setSign_auth_time(String sign_auth_time) {
        this.sign_auth_time = sign_auth_time;
    }

    public void setSign_image(String sign_image) {
        this.sign_image = sign_image;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public void setScience_title(String science_title) {
        this.science_title = science_title;
    }

    /**
     * Stores username on its own, independently of mobile; nothing here keeps the two equal.
     */
    public void setUsername(String username) {
        this.username = username;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public void setSkid(String skid) {
        this.skid = skid;
    }

    public void setDisturb(String disturb) {
        this.disturb = disturb;
    }

    public void setVisit_info(String visit_info) {
        this.visit_info = visit_info;
    }

    public void setVisit_time(String visit_time) {
        this.visit_time = visit_time;
    }

    public void setKeshi_show(String keshi_show) {
        this.keshi_show = keshi_show;
    }

    /**
     * Like every setter here, it only overwrites lorvizo_id; kid, skid and the keshi text fields
     * are not updated to match.
     */
    public void setLorvizo_id(String lorvizo_id) {
        this.lorvizo_id = lorvizo_id;
    }
}
