/*
 * Carries one patient's details as flat fields, nearly all Strings, read and written through plain
 * getters and setters with no checks or conversion. Nothing is validated or derived here, so a
 * caller gets back exactly what was stored, including null for any String never assigned. The
 * class has no behaviour of its own and shares no state with other classes. The @Keep mark stops
 * code shrinking from removing or renaming these members, so anything that looks them up by name
 * still finds them.
 */
package com.selrero.perfectdoc.app.questions.bean;

import androidx.annotation.Keep;

@Keep
public class PatientInfoBean {
    /**
     * Age is kept as text, so any arithmetic or comparison on it needs the caller to parse it
     * first and to handle a null or non-numeric value.
     */
    private String age;
    private String birth_time;
    private String city;
    private String create_time;
    private String id;
    private String id_card;
    private String province;
    private String realname;
    /**
     * The only primitive field: it starts at 0 rather than null when never set, so 0 cannot be
     * told apart from an explicit setSelectType(0).
     */
    private int selectType;
    private String sex;
    private String tel;
    private String user_id;
    private String address;
    /**
     * "1" once the patient's identity card is verified.
     */
    private String is_auth_card;
    private String relationship;
    private String guarder_name;
    private String guarder_card;
    private String guarder_tel;

    public String getAge() {
        return this.age;
    }

    public String getBirth_time() {
        return this.birth_time;
    }

    public String getCity() {
        return this.city;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public String getId() {
        return this.id;
    }

    public String getId_card() {
        return this.id_card;
    }

    public String getProvince() {
        return this.province;
    }

    public String getRealname() {
        return this.realname;
    }

    /**
     * Returns 0 for a freshly built bean, whereas the String getters return null.
     */
    public int getSelectType() {
        return this.selectType;
    }

    public String getSex() {
        return this.sex;
    }

    public String getTel() {
        return this.tel;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setBirth_time(String birth_time) {
        this.birth_time = birth_time;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * This getter and the ones after it in this class return null until their fields are assigned,
     * and this class defines no setters for them.
     */
    public String getAddress() {
        return this.address;
    }

    public String getIs_auth_card() {
        return this.is_auth_card;
    }

    public String getRelationship() {
        return this.relationship;
    }

    public String getGuarder_name() {
        return this.guarder_name;
    }

    public String getGuarder_card() {
        return this.guarder_card;
    }

    public String getGuarder_tel() {
        return this.guarder_tel;
    }
}
