/*
 * Holds one record of thirty-four String fields plus a list of Medicines entries, each a nested
 * set of twenty-two String fields, all reached through plain getters and setters. Both levels are
 * Serializable, so a record and its entries are written and restored as one Java object graph.
 * Medicines is a non-static inner class, so every entry carries a hidden reference to an enclosing
 * RXDetailBean, which affects both how entries are created and what gets serialized with them.
 * Nothing here derives one value from another or checks that the record and its entries agree.
 */
package com.selrero.perfectdoc.data.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class RXDetailBean implements Serializable {

    /**
     * Neither class declares a serialVersionUID, so each gets one computed from its shape.
     * Changing any field in either class breaks reading of records serialized before the change.
     */
    private String age;
    private String checked_msg;
    private String chief_complaint;
    private String click_time;
    /**
     * cost, like day, dosage and age, is kept as text, so arithmetic or sorting needs parsing by
     * the caller, with null and non-numeric values handled there. In string order, "10" sorts
     * before "9".
     */
    private String cost;
    private String day;
    private String doctor_id;
    private String dosage;
    private String gender;
    /**
     * id, id_number, number, recipe_sn, user_id and visit_id are independent fields; nothing ties
     * any of them to the recipe_id stored on each Medicines entry.
     */
    private String id;
    private String id_number;
    private String initial_diagnosis;
    /**
     * is_overdue, is_sign, purchase_status, send_done, state and sync_status are Strings, so
     * checks compare text, and an unset value reads as null rather than false or zero.
     */
    private String is_overdue;
    private String is_sign;
    /**
     * Declared as the List interface, yet serialization needs the concrete list and every element
     * to be Serializable. A non-serializable list implementation makes writeObject throw
     * NotSerializableException. Null is allowed and is serialized as null.
     */
    private List<Medicines> medicines;
    private String mobile;
    private String new_source;
    private String number;
    private String past_history;
    private String present_history;
    private String purchase_status;
    private String recipe_sn;
    private String send_done;
    private String source;
    private String state;
    private String store_id;
    private String sync_status;
    private String time;
    private String trial_doc_code;
    private String trial_doc_name;
    private String trial_time;
    private String type;
    private String user_id;
    private String user_name;
    private String visit_id;

    /**
     * Each getter returns its field as stored, null included, with no default.
     */
    public String getAge() {
        return age;
    }

    public String getChecked_msg() {
        return checked_msg;
    }

    public String getChief_complaint() {
        return chief_complaint;
    }

    public String getClick_time() {
        return click_time;
    }

    public String getCost() {
        return cost;
    }

    public String getDay() {
        return day;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public String getDosage() {
        return dosage;
    }

    public String getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public String getId_number() {
        return id_number;
    }

    public String getInitial_diagnosis() {
        return initial_diagnosis;
    }

    public String getIs_overdue() {
        return is_overdue;
    }

    public String getIs_sign() {
        return is_sign;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through the
     * result changes this bean's contents.
     */
    public List<Medicines> getMedicines() {
        return medicines;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNew_source() {
        return new_source;
    }

    public String getNumber() {
        return number;
    }

    public String getPast_history() {
        return past_history;
    }

    public String getPresent_history() {
        return present_history;
    }

    public String getPurchase_status() {
        return purchase_status;
    }

    public String getRecipe_sn() {
        return recipe_sn;
    }

    public String getSend_done() {
        return send_done;
    }

    public String getSource() {
        return source;
    }

    public String getState() {
        return state;
    }

    public String getStore_id() {
        return store_id;
    }

    public String getSync_status() {
        return sync_status;
    }

    public String getTime() {
        return time;
    }

    public String getTrial_doc_code() {
        return trial_doc_code;
    }

    public String getTrial_doc_name() {
        return trial_doc_name;
    }

    public String getTrial_time() {
        return trial_time;
    }

    public String getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getVisit_id() {
        return visit_id;
    }

    /**
     * Each setter overwrites its field with the argument as given, with no checks and no effect on
     * other fields.
     */
    public void setAge(String age) {
        this.age = age;
    }

    public void setChecked_msg(String checked_msg) {
        this.checked_msg = checked_msg;
    }

    public void setChief_complaint(String chief_complaint) {
        this.chief_complaint = chief_complaint;
    }

    public void setClick_time(String click_time) {
        this.click_time = click_time;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public void setInitial_diagnosis(String initial_diagnosis) {
        this.initial_diagnosis = initial_diagnosis;
    }

    public void setIs_overdue(String is_overdue) {
        this.is_overdue = is_overdue;
    }

    public void setIs_sign(String is_sign) {
        this.is_sign = is_sign;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here. Entries must have been created against some RXDetailBean, not necessarily this one.
     */
    public void setMedicines(List<Medicines> medicines) {
        this.medicines = medicines;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNew_source(String new_source) {
        this.new_source = new_source;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPast_history(String past_history) {
        this.past_history = past_history;
    }

    public void setPresent_history(String present_history) {
        this.present_history = present_history;
    }

    public void setPurchase_status(String purchase_status) {
        this.purchase_status = purchase_status;
    }

    public void setRecipe_sn(String recipe_sn) {
        this.recipe_sn = recipe_sn;
    }

    public void setSend_done(String send_done) {
        this.send_done = send_done;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public void setSync_status(String sync_status) {
        this.sync_status = sync_status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTrial_doc_code(String trial_doc_code) {
        this.trial_doc_code = trial_doc_code;
    }

    public void setTrial_doc_name(String trial_doc_name) {
        this.trial_doc_name = trial_doc_name;
    }

    public void setTrial_time(String trial_time) {
        this.trial_time = trial_time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setVisit_id(String visit_id) {
        this.visit_id = visit_id;
    }


    /**
     * As a non-static inner class, Medicines can only be constructed against an outer instance,
     * written outerBean.new Medicines(). Each entry then holds that instance, so serializing a
     * single entry also writes its whole enclosing RXDetailBean, medicines list included.
     */
    @Keep
    public class Medicines implements Serializable {
        /**
         * These fields belong to the entry alone. dosage, id and number share names with outer
         * fields but are separate values, and setters on either level never copy them across.
         */
        private String business_name;
        private String dosage;
        private String dosage_unit;
        private String drug_form;
        private String drug_time;
        private String id;
        private String indication;
        private String is_account;
        /**
         * is_account, is_buy and is_insurance are String flags, so tests compare text, and an
         * unset flag is null.
         */
        private String is_buy;
        private String is_insurance;
        private String m_image;
        private String medicine_freq_name;
        private String medicine_id;
        private String name;
        private String number;
        private String order_time;
        private String personage_sum;
        /**
         * price and personage_sum are text, and nothing multiplies price by number or sums
         * entries, so any total must be parsed and computed by the caller.
         */
        private String price;
        private String recipe_id;
        private String remark;
        private String specification;
        private String status;

        /**
         * Entry getters return fields unchanged, null included.
         */
        public String getBusiness_name() {
            return business_name;
        }

        public String getDosage() {
            return dosage;
        }

        public String getDosage_unit() {
            return dosage_unit;
        }

        public String getDrug_form() {
            return drug_form;
        }

        public String getDrug_time() {
            return drug_time;
        }

        public String getId() {
            return id;
        }

        public String getIndication() {
            return indication;
        }

        public String getIs_account() {
            return is_account;
        }

        public String getIs_buy() {
            return is_buy;
        }

        public String getIs_insurance() {
            return is_insurance;
        }

        public String getM_image() {
            return m_image;
        }

        public String getMedicine_freq_name() {
            return medicine_freq_name;
        }

        public String getMedicine_id() {
            return medicine_id;
        }

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        public String getOrder_time() {
            return order_time;
        }

        public String getPersonage_sum() {
            return personage_sum;
        }

        public String getPrice() {
            return price;
        }

        public String getRecipe_id() {
            return recipe_id;
        }

        public String getRemark() {
            return remark;
        }

        public String getSpecification() {
            return specification;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Entry setters overwrite one field each and leave the enclosing RXDetailBean untouched,
         * since no setter reaches the outer instance.
         */
        public void setBusiness_name(String business_name) {
            this.business_name = business_name;
        }

        public void setDosage(String dosage) {
            this.dosage = dosage;
        }

        public void setDosage_unit(String dosage_unit) {
            this.dosage_unit = dosage_unit;
        }

        public void setDrug_form(String drug_form) {
            this.drug_form = drug_form;
        }

        public void setDrug_time(String drug_time) {
            this.drug_time = drug_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIndication(String indication) {
            this.indication = indication;
        }

        public void setIs_account(String is_account) {
            this.is_account = is_account;
        }

        public void setIs_buy(String is_buy) {
            this.is_buy = is_buy;
        }

        public void setIs_insurance(String is_insurance) {
            this.is_insurance = is_insurance;
        }

        public void setM_image(String m_image) {
            this.m_image = m_image;
        }

        public void setMedicine_freq_name(String medicine_freq_name) {
            this.medicine_freq_name = medicine_freq_name;
        }

        public void setMedicine_id(String medicine_id) {
            this.medicine_id = medicine_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setOrder_time(String order_time) {
            this.order_time = order_time;
        }

        public void setPersonage_sum(String personage_sum) {
            this.personage_sum = personage_sum;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRecipe_id(String recipe_id) {
            this.recipe_id = recipe_id;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        /**
         * Updating status here changes only this entry, not the outer record's state field.
         */
        public void setStatus(String status) {
            this.status = status;
        }
    }



}
