/*
 * Holds one order record as plain mutable fields: top-level order values, a list of Products line
 * items, a list of Order_stack entries and a list of sub-order strings. Nothing is computed,
 * validated or converted. Each setter stores its argument as given and each getter returns what
 * was last stored, or null if nothing was. Products and Order_stack are non-static inner classes,
 * so each of their instances is tied to an enclosing RxOrderaBean. The outer bean holds them only
 * through its two lists.
 */
package com.selrero.perfectdoc.data.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * Keep asks the Android build's shrinker to retain this class and its members under their declared
 * names, so code that finds fields or accessors by name still finds them after shrinking. The
 * class does not override equals, hashCode or toString. Two beans holding identical values
 * therefore compare unequal and hash by identity, so don't use them as map keys or in sets
 * expecting value equality. No serialVersionUID is declared, so the runtime computes one from the
 * class shape. Adding, removing or retyping a field changes it, and bytes written under the old
 * shape will not read back.
 */
@Keep
public class RxOrderaBean implements Serializable {

    /**
     * Products is an inner, not static nested, class. An instance can only be made through an
     * existing outer bean, as in outer.new Products(), and it keeps a hidden reference to that
     * bean. Serializing a Products therefore also writes its enclosing RxOrderaBean, with all of
     * that bean's fields and lists. That enclosing bean need not be the one whose products list
     * holds this item. Moving this class to a static nested or top-level class changes its
     * serialized form.
     */
    @Keep
    public class Products implements Serializable {

        /**
         * Every scalar here is a String, including the counts, fees, prices and amounts. Callers
         * that do arithmetic must parse them and handle null (never set), empty text and
         * non-numeric text themselves. Nothing in this class checks or normalises the format.
         */
        private String activity_buy_count;
        private String activity_ext;
        private String activity_fee;
        private String activity_id;
        private String activity_name;
        private String activity_product_count;
        private String activity_remark;
        private String business_name;
        private String cart_type;
        /**
         * change_price, product_price and real_price are three independent slots. Setting one
         * leaves the others as they were, and nothing here keeps them in any relation to each
         * other.
         */
        private String change_price;
        private String cover;
        private String doc_rebate_amount;
        private String doc_rebate_pro;
        private String doctor_advice;
        private String format;
        private String gold_product_amount_gift;
        private String gold_product_gift;
        private String gold_product_val_pro;
        private String gross_profit;
        private String head_pic;
        private String head_pic_url;
        /**
         * id and product_id are separate fields with no link between them. Setting one never fills
         * in the other.
         */
        private String id;
        private String is_chufang;
        private String license_no;
        private String order_has_products_pay_fee;
        /**
         * This order_sn belongs only to the item. It is not read from or checked against the
         * enclosing bean's order_sn or the order_sn of any Order_stack, so the values can differ
         * if callers set them differently.
         */
        private String order_sn;
        /**
         * product_amount, product_sum, product_price and order_has_products_pay_fee are stored as
         * given. No method here derives a total from price and quantity or checks one against
         * another.
         */
        private String product_amount;
        private String product_code;
        private String product_format;
        private String product_id;
        private String product_images;
        private String product_name;
        private String product_point;
        private String product_point_amount;
        private String product_price;
        private String product_sum;
        private String real_price;
        private String source_store_id;
        private String sub_activity_id;
        /**
         * The five usage_ fields are kept as separate strings. Nothing combines them into one
         * instruction or requires that all or none be set.
         */
        private String usage_dosage;
        private String usage_frequency;
        private String usage_time;
        private String usage_unit;
        private String usage_way;
        /**
         * The only collection on an item. It holds whatever List object was last passed to
         * setActivities, or null. For the item to serialize, that object's runtime class must be
         * serializable, as ArrayList is. Otherwise writing fails with NotSerializableException.
         */
        private List<String> activities;

        /**
         * Each accessor pair follows the JavaBeans pattern with the underscore name kept verbatim.
         * Introspection lowercases the first letter after get or set, so getActivity_buy_count and
         * setActivity_buy_count form the property activity_buy_count, which matches the field name
         * exactly. Renaming either the field or the accessors breaks that match for anything that
         * binds by property name.
         */
        public String getActivity_buy_count() {
            return activity_buy_count;
        }

        public void setActivity_buy_count(String activity_buy_count) {
            this.activity_buy_count = activity_buy_count;
        }

        public String getActivity_ext() {
            return activity_ext;
        }

        public void setActivity_ext(String activity_ext) {
            this.activity_ext = activity_ext;
        }

        public String getActivity_fee() {
            return activity_fee;
        }

        public void setActivity_fee(String activity_fee) {
            this.activity_fee = activity_fee;
        }

        public String getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
        }

        public String getActivity_name() {
            return activity_name;
        }

        public void setActivity_name(String activity_name) {
            this.activity_name = activity_name;
        }

        public String getActivity_product_count() {
            return activity_product_count;
        }

        public void setActivity_product_count(String activity_product_count) {
            this.activity_product_count = activity_product_count;
        }

        public String getActivity_remark() {
            return activity_remark;
        }

        public void setActivity_remark(String activity_remark) {
            this.activity_remark = activity_remark;
        }

        public String getBusiness_name() {
            return business_name;
        }

        public void setBusiness_name(String business_name) {
            this.business_name = business_name;
        }

        public String getCart_type() {
            return cart_type;
        }

        public void setCart_type(String cart_type) {
            this.cart_type = cart_type;
        }

        public String getChange_price() {
            return change_price;
        }

        public void setChange_price(String change_price) {
            this.change_price = change_price;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getDoc_rebate_amount() {
            return doc_rebate_amount;
        }

        public void setDoc_rebate_amount(String doc_rebate_amount) {
            this.doc_rebate_amount = doc_rebate_amount;
        }

        public String getDoc_rebate_pro() {
            return doc_rebate_pro;
        }

        public void setDoc_rebate_pro(String doc_rebate_pro) {
            this.doc_rebate_pro = doc_rebate_pro;
        }

        public String getDoctor_advice() {
            return doctor_advice;
        }

        public void setDoctor_advice(String doctor_advice) {
            this.doctor_advice = doctor_advice;
        }

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public String getGold_product_amount_gift() {
            return gold_product_amount_gift;
        }

        public void setGold_product_amount_gift(String gold_product_amount_gift) {
            this.gold_product_amount_gift = gold_product_amount_gift;
        }

        public String getGold_product_gift() {
            return gold_product_gift;
        }

        public void setGold_product_gift(String gold_product_gift) {
            this.gold_product_gift = gold_product_gift;
        }

        public String getGold_product_val_pro() {
            return gold_product_val_pro;
        }

        public void setGold_product_val_pro(String gold_product_val_pro) {
            this.gold_product_val_pro = gold_product_val_pro;
        }

        public String getGross_profit() {
            return gross_profit;
        }

        public void setGross_profit(String gross_profit) {
            this.gross_profit = gross_profit;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public String getHead_pic_url() {
            return head_pic_url;
        }

        public void setHead_pic_url(String head_pic_url) {
            this.head_pic_url = head_pic_url;
        }

        /**
         * Same rule on a short name: getId decapitalises to the property id.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Named with an is_ prefix but typed String, this pair is the property is_chufang (from
         * getIs_chufang), not a boolean property. Callers compare the stored text themselves, and
         * null means it was never set.
         */
        public String getIs_chufang() {
            return is_chufang;
        }

        public void setIs_chufang(String is_chufang) {
            this.is_chufang = is_chufang;
        }

        public String getLicense_no() {
            return license_no;
        }

        public void setLicense_no(String license_no) {
            this.license_no = license_no;
        }

        public String getOrder_has_products_pay_fee() {
            return order_has_products_pay_fee;
        }

        public void setOrder_has_products_pay_fee(String order_has_products_pay_fee) {
            this.order_has_products_pay_fee = order_has_products_pay_fee;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getProduct_amount() {
            return product_amount;
        }

        public void setProduct_amount(String product_amount) {
            this.product_amount = product_amount;
        }

        public String getProduct_code() {
            return product_code;
        }

        public void setProduct_code(String product_code) {
            this.product_code = product_code;
        }

        public String getProduct_format() {
            return product_format;
        }

        public void setProduct_format(String product_format) {
            this.product_format = product_format;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getProduct_images() {
            return product_images;
        }

        public void setProduct_images(String product_images) {
            this.product_images = product_images;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getProduct_point() {
            return product_point;
        }

        public void setProduct_point(String product_point) {
            this.product_point = product_point;
        }

        public String getProduct_point_amount() {
            return product_point_amount;
        }

        public void setProduct_point_amount(String product_point_amount) {
            this.product_point_amount = product_point_amount;
        }

        public String getProduct_price() {
            return product_price;
        }

        public void setProduct_price(String product_price) {
            this.product_price = product_price;
        }

        public String getProduct_sum() {
            return product_sum;
        }

        public void setProduct_sum(String product_sum) {
            this.product_sum = product_sum;
        }

        public String getReal_price() {
            return real_price;
        }

        public void setReal_price(String real_price) {
            this.real_price = real_price;
        }

        public String getSource_store_id() {
            return source_store_id;
        }

        public void setSource_store_id(String source_store_id) {
            this.source_store_id = source_store_id;
        }

        public String getSub_activity_id() {
            return sub_activity_id;
        }

        public void setSub_activity_id(String sub_activity_id) {
            this.sub_activity_id = sub_activity_id;
        }

        public String getUsage_dosage() {
            return usage_dosage;
        }

        public void setUsage_dosage(String usage_dosage) {
            this.usage_dosage = usage_dosage;
        }

        public String getUsage_frequency() {
            return usage_frequency;
        }

        public void setUsage_frequency(String usage_frequency) {
            this.usage_frequency = usage_frequency;
        }

        public String getUsage_time() {
            return usage_time;
        }

        public void setUsage_time(String usage_time) {
            this.usage_time = usage_time;
        }

        public String getUsage_unit() {
            return usage_unit;
        }

        public void setUsage_unit(String usage_unit) {
            this.usage_unit = usage_unit;
        }

        public String getUsage_way() {
            return usage_way;
        }

        public void setUsage_way(String usage_way) {
            this.usage_way = usage_way;
        }

        /**
         * Returns the stored list itself, not a copy. Adding to or removing from the result
         * changes this item's activities directly.
         */
        public List<String> getActivities() {
            return activities;
        }

        /**
         * Stores the caller's list reference unchanged. Later changes the caller makes to that
         * list show through getActivities, and passing null clears the field.
         */
        public void setActivities(List<String> activities) {
            this.activities = activities;
        }
    }

    /**
     * Order_stack is also an inner class, so each entry carries a hidden reference to an enclosing
     * RxOrderaBean and is written together with it during serialization. Its four String fields
     * have the same null-until-set behaviour as the rest of the bean.
     */
    @Keep
    public class Order_stack implements Serializable {
        private String id;
        /**
         * Stored on its own, with no check that it equals the owning bean's order_sn.
         */
        private String order_sn;
        /**
         * strace_content and strace_time are independent strings. No ordering of entries by
         * strace_time is done here, so the order_stack list keeps whatever order it was given.
         */
        private String strace_content;
        private String strace_time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getStrace_content() {
            return strace_content;
        }

        public void setStrace_content(String strace_content) {
            this.strace_content = strace_content;
        }

        public String getStrace_time() {
            return strace_time;
        }

        public void setStrace_time(String strace_time) {
            this.strace_time = strace_time;
        }
    }

    /**
     * Top-level order fields. All scalars are Strings, default to null, and have no validation or
     * cross-field rules. Several names repeat ones in Products (activity_id, activity_name,
     * doctor_advice, gold_product_gift, gross_profit, order_sn), but each is separate storage and
     * setting one never changes the other.
     */
    private String activity_id;
    private String activity_name;
    private String address;
    private String admin_id;
    /**
     * amount, pay_fee, discount_price, shipping_fee and the other _fee fields are stored as given.
     * No method here sums them or derives one from the rest.
     */
    private String amount;
    private String bed_number;
    private String bonus_fee;
    private String cancel_note;
    private String cancel_source;
    private String cancel_type;
    private String cash_card_fee;
    private String change_price_cause_status;
    private String change_price_cause_text;
    private String change_price_order_status;
    private String check_time;
    private String chufang_order_verifier_status;
    private String city;
    private String city_name;
    private String confirm_time;
    private String consignee;
    private String country;
    private String create_time;
    private String del_status;
    private String delivery_shop_mobile;
    private String delivery_shop_person;
    private String delivery_shop_remark;
    /**
     * delivery_type, delivery_type_str and delivery_type_txt are three unrelated slots. Setting
     * one does not update the other two, so any needed agreement between them is kept by whoever
     * fills the bean.
     */
    private String delivery_type;
    private String delivery_type_str;
    private String delivery_type_txt;
    private String discount_price;
    private String district;
    private String district_name;
    private String doc_rebate;
    private String doctor_advice;
    private String doctor_agent_id;
    private String doctor_agent_name;
    private String doctor_diagnose;
    private String doctor_id;
    private String doctor_name;
    private String email;
    private String erp_order_sn;
    private String erp_order_status;
    private String exception_status;
    private String finish_time;
    private String gold_order_gift;
    private String gold_order_parent_gift;
    private String gold_order_parent_val_pro;
    private String gold_order_val_pro;
    private String gold_product_gift;
    private String gross_profit;
    private String id_card;
    private String inv_code;
    private String inv_content;
    private String inv_no;
    private String inv_payee;
    private String is_change_price_order;
    private String is_children_order;
    private String is_chufang_order;
    private String is_cross_border;
    private String is_rx;
    private String is_star;
    private String is_work;
    private String mobile;
    private String order_belonger;
    private String order_code;
    private String order_sn;
    private String order_source;
    private String order_source_txt;
    /**
     * Same three-way pattern as delivery_type: order_status, order_status_str and order_status_txt
     * are set and read separately, with nothing here deriving one from another.
     */
    private String order_status;
    private String order_status_str;
    private String order_status_txt;
    private String order_type;
    private String order_type_txt;
    private String outer_source;
    private String outpatient_fee;
    /**
     * parent_order_sn, sub_order_sn and the sub_orders list are not linked by any code here. A
     * bean can carry any combination of them, including none.
     */
    private String parent_order_sn;
    private String parent_user_id;
    private String parter_order_sn;
    private String patient_age;
    private String patient_name;
    private String patient_sex;
    private String pay_fee;
    private String pay_id;
    private String pay_images;
    private String pay_name;
    /**
     * pay_status, pay_status_str and pay_status_txt follow the same independent-slot pattern as
     * order_status.
     */
    private String pay_status;
    private String pay_status_str;
    private String pay_status_txt;
    private String pay_time;
    /**
     * pay_way, pay_way_str and pay_way_txt are likewise independent, as are sub_pay_way and
     * sub_pay_txt declared further down.
     */
    private String pay_way;
    private String pay_way_str;
    private String pay_way_txt;
    private String point;
    private String prescription_image;
    private String process_of_confirm;
    /**
     * The five process_of_ fields are separate strings with no enforced order. Setting a later one
     * does not require or fill an earlier one.
     */
    private String process_of_finished;
    private String process_of_picking;
    private String process_of_print;
    private String process_of_shipping;
    private String province;
    private String province_name;
    private String real_name;
    private String remarks;
    private String rx_create_time;
    private String rx_sn;
    private String seller_remarks;
    private String shipping_bill;
    private String shipping_fee;
    private String shipping_id;
    private String shipping_name;
    private String shipping_name_txt;
    private String shipping_status;
    private String shipping_status_txt;
    private String shipping_time;
    private String shop_courier_id;
    private String shop_courier_mobile;
    private String shop_courier_realname;
    private String shopping_gold_fee;
    private String shopping_gold_fee_val_pro;
    private String skey;
    private String srefer;
    private String store_id;
    private String sub_order_create_time;
    private String sub_order_sn;
    private String sum;
    private String telphone;
    private String ticket_fee;
    private String tisane_fee;
    private String trade_bank;
    private String trade_no;
    private String trade_note;
    private String trade_type;
    private String uid;
    private String user_address;
    private String user_id;
    private String user_mobile;
    private String user_name;
    private String user_prescription_use_birth_date;
    private String user_prescription_use_mobile;
    private String user_prescription_use_user_code;
    private String vice;
    private String wait_check;
    private String wxpay_expire;
    private String wxpay_qrcode;
    private String zipcode;
    /**
     * Elements are Order_stack instances, which can only be made through some RxOrderaBean.
     * Serializing this bean writes each element's own enclosing bean as well, which may be this
     * bean or another one.
     */
    private List<Order_stack> order_stack;
    /**
     * Line items are held only through this list. Nothing sets the items' order_sn from this bean
     * or checks it, and an empty list and null are both allowed.
     */
    private List<Products> products;
    /**
     * Plain strings. Nothing here resolves them to other beans.
     */
    private List<String> sub_orders;
    private String sub_pay_txt;
    private String sub_pay_way;

    /**
     * The outer accessors follow the same verbatim pattern as the inner ones. For example,
     * getActivity_id decapitalises to the property activity_id, matching the field.
     */
    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAdmin_id() {
        return admin_id;
    }

    public void setAdmin_id(String admin_id) {
        this.admin_id = admin_id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBed_number() {
        return bed_number;
    }

    public void setBed_number(String bed_number) {
        this.bed_number = bed_number;
    }

    public String getBonus_fee() {
        return bonus_fee;
    }

    public void setBonus_fee(String bonus_fee) {
        this.bonus_fee = bonus_fee;
    }

    public String getCancel_note() {
        return cancel_note;
    }

    public void setCancel_note(String cancel_note) {
        this.cancel_note = cancel_note;
    }

    public String getCancel_source() {
        return cancel_source;
    }

    public void setCancel_source(String cancel_source) {
        this.cancel_source = cancel_source;
    }

    public String getCancel_type() {
        return cancel_type;
    }

    public void setCancel_type(String cancel_type) {
        this.cancel_type = cancel_type;
    }

    public String getCash_card_fee() {
        return cash_card_fee;
    }

    public void setCash_card_fee(String cash_card_fee) {
        this.cash_card_fee = cash_card_fee;
    }

    public String getChange_price_cause_status() {
        return change_price_cause_status;
    }

    public void setChange_price_cause_status(String change_price_cause_status) {
        this.change_price_cause_status = change_price_cause_status;
    }

    public String getChange_price_cause_text() {
        return change_price_cause_text;
    }

    public void setChange_price_cause_text(String change_price_cause_text) {
        this.change_price_cause_text = change_price_cause_text;
    }

    public String getChange_price_order_status() {
        return change_price_order_status;
    }

    public void setChange_price_order_status(String change_price_order_status) {
        this.change_price_order_status = change_price_order_status;
    }

    public String getCheck_time() {
        return check_time;
    }

    public void setCheck_time(String check_time) {
        this.check_time = check_time;
    }

    public String getChufang_order_verifier_status() {
        return chufang_order_verifier_status;
    }

    public void setChufang_order_verifier_status(String chufang_order_verifier_status) {
        this.chufang_order_verifier_status = chufang_order_verifier_status;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getConfirm_time() {
        return confirm_time;
    }

    public void setConfirm_time(String confirm_time) {
        this.confirm_time = confirm_time;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDel_status() {
        return del_status;
    }

    public void setDel_status(String del_status) {
        this.del_status = del_status;
    }

    public String getDelivery_shop_mobile() {
        return delivery_shop_mobile;
    }

    public void setDelivery_shop_mobile(String delivery_shop_mobile) {
        this.delivery_shop_mobile = delivery_shop_mobile;
    }

    public String getDelivery_shop_person() {
        return delivery_shop_person;
    }

    public void setDelivery_shop_person(String delivery_shop_person) {
        this.delivery_shop_person = delivery_shop_person;
    }

    public String getDelivery_shop_remark() {
        return delivery_shop_remark;
    }

    public void setDelivery_shop_remark(String delivery_shop_remark) {
        this.delivery_shop_remark = delivery_shop_remark;
    }

    public String getDelivery_type() {
        return delivery_type;
    }

    public void setDelivery_type(String delivery_type) {
        this.delivery_type = delivery_type;
    }

    public String getDelivery_type_str() {
        return delivery_type_str;
    }

    public void setDelivery_type_str(String delivery_type_str) {
        this.delivery_type_str = delivery_type_str;
    }

    public String getDelivery_type_txt() {
        return delivery_type_txt;
    }

    public void setDelivery_type_txt(String delivery_type_txt) {
        this.delivery_type_txt = delivery_type_txt;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public String getDoc_rebate() {
        return doc_rebate;
    }

    public void setDoc_rebate(String doc_rebate) {
        this.doc_rebate = doc_rebate;
    }

    public String getDoctor_advice() {
        return doctor_advice;
    }

    public void setDoctor_advice(String doctor_advice) {
        this.doctor_advice = doctor_advice;
    }

    public String getDoctor_agent_id() {
        return doctor_agent_id;
    }

    public void setDoctor_agent_id(String doctor_agent_id) {
        this.doctor_agent_id = doctor_agent_id;
    }

    public String getDoctor_agent_name() {
        return doctor_agent_name;
    }

    public void setDoctor_agent_name(String doctor_agent_name) {
        this.doctor_agent_name = doctor_agent_name;
    }

    public String getDoctor_diagnose() {
        return doctor_diagnose;
    }

    public void setDoctor_diagnose(String doctor_diagnose) {
        this.doctor_diagnose = doctor_diagnose;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getErp_order_sn() {
        return erp_order_sn;
    }

    public void setErp_order_sn(String erp_order_sn) {
        this.erp_order_sn = erp_order_sn;
    }

    public String getErp_order_status() {
        return erp_order_status;
    }

    public void setErp_order_status(String erp_order_status) {
        this.erp_order_status = erp_order_status;
    }

    public String getException_status() {
        return exception_status;
    }

    public void setException_status(String exception_status) {
        this.exception_status = exception_status;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }

    public String getGold_order_gift() {
        return gold_order_gift;
    }

    public void setGold_order_gift(String gold_order_gift) {
        this.gold_order_gift = gold_order_gift;
    }

    public String getGold_order_parent_gift() {
        return gold_order_parent_gift;
    }

    public void setGold_order_parent_gift(String gold_order_parent_gift) {
        this.gold_order_parent_gift = gold_order_parent_gift;
    }

    public String getGold_order_parent_val_pro() {
        return gold_order_parent_val_pro;
    }

    public void setGold_order_parent_val_pro(String gold_order_parent_val_pro) {
        this.gold_order_parent_val_pro = gold_order_parent_val_pro;
    }

    public String getGold_order_val_pro() {
        return gold_order_val_pro;
    }

    public void setGold_order_val_pro(String gold_order_val_pro) {
        this.gold_order_val_pro = gold_order_val_pro;
    }

    public String getGold_product_gift() {
        return gold_product_gift;
    }

    public void setGold_product_gift(String gold_product_gift) {
        this.gold_product_gift = gold_product_gift;
    }

    public String getGross_profit() {
        return gross_profit;
    }

    public void setGross_profit(String gross_profit) {
        this.gross_profit = gross_profit;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getInv_code() {
        return inv_code;
    }

    public void setInv_code(String inv_code) {
        this.inv_code = inv_code;
    }

    public String getInv_content() {
        return inv_content;
    }

    public void setInv_content(String inv_content) {
        this.inv_content = inv_content;
    }

    public String getInv_no() {
        return inv_no;
    }

    public void setInv_no(String inv_no) {
        this.inv_no = inv_no;
    }

    public String getInv_payee() {
        return inv_payee;
    }

    public void setInv_payee(String inv_payee) {
        this.inv_payee = inv_payee;
    }

    /**
     * getIs_change_price_order is a String property named is_change_price_order, not a boolean.
     * The same holds for every getIs_ accessor below, such as is_children_order, is_rx, is_star
     * and is_work.
     */
    public String getIs_change_price_order() {
        return is_change_price_order;
    }

    public void setIs_change_price_order(String is_change_price_order) {
        this.is_change_price_order = is_change_price_order;
    }

    public String getIs_children_order() {
        return is_children_order;
    }

    public void setIs_children_order(String is_children_order) {
        this.is_children_order = is_children_order;
    }

    public String getIs_chufang_order() {
        return is_chufang_order;
    }

    public void setIs_chufang_order(String is_chufang_order) {
        this.is_chufang_order = is_chufang_order;
    }

    public String getIs_cross_border() {
        return is_cross_border;
    }

    public void setIs_cross_border(String is_cross_border) {
        this.is_cross_border = is_cross_border;
    }

    /**
     * With a two-letter tail, getIs_rx still decapitalises only the first character, giving the
     * property is_rx.
     */
    public String getIs_rx() {
        return is_rx;
    }

    public void setIs_rx(String is_rx) {
        this.is_rx = is_rx;
    }

    public String getIs_star() {
        return is_star;
    }

    public void setIs_star(String is_star) {
        this.is_star = is_star;
    }

    public String getIs_work() {
        return is_work;
    }

    public void setIs_work(String is_work) {
        this.is_work = is_work;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOrder_belonger() {
        return order_belonger;
    }

    public void setOrder_belonger(String order_belonger) {
        this.order_belonger = order_belonger;
    }

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    /**
     * Order-level order_sn. It is not pushed down to the Products or Order_stack entries and is
     * not compared with theirs.
     */
    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getOrder_source() {
        return order_source;
    }

    public void setOrder_source(String order_source) {
        this.order_source = order_source;
    }

    public String getOrder_source_txt() {
        return order_source_txt;
    }

    public void setOrder_source_txt(String order_source_txt) {
        this.order_source_txt = order_source_txt;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getOrder_status_str() {
        return order_status_str;
    }

    public void setOrder_status_str(String order_status_str) {
        this.order_status_str = order_status_str;
    }

    public String getOrder_status_txt() {
        return order_status_txt;
    }

    public void setOrder_status_txt(String order_status_txt) {
        this.order_status_txt = order_status_txt;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getOrder_type_txt() {
        return order_type_txt;
    }

    public void setOrder_type_txt(String order_type_txt) {
        this.order_type_txt = order_type_txt;
    }

    public String getOuter_source() {
        return outer_source;
    }

    public void setOuter_source(String outer_source) {
        this.outer_source = outer_source;
    }

    public String getOutpatient_fee() {
        return outpatient_fee;
    }

    public void setOutpatient_fee(String outpatient_fee) {
        this.outpatient_fee = outpatient_fee;
    }

    public String getParent_order_sn() {
        return parent_order_sn;
    }

    public void setParent_order_sn(String parent_order_sn) {
        this.parent_order_sn = parent_order_sn;
    }

    public String getParent_user_id() {
        return parent_user_id;
    }

    public void setParent_user_id(String parent_user_id) {
        this.parent_user_id = parent_user_id;
    }

    public String getParter_order_sn() {
        return parter_order_sn;
    }

    public void setParter_order_sn(String parter_order_sn) {
        this.parter_order_sn = parter_order_sn;
    }

    public String getPatient_age() {
        return patient_age;
    }

    public void setPatient_age(String patient_age) {
        this.patient_age = patient_age;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public String getPatient_sex() {
        return patient_sex;
    }

    public void setPatient_sex(String patient_sex) {
        this.patient_sex = patient_sex;
    }

    public String getPay_fee() {
        return pay_fee;
    }

    public void setPay_fee(String pay_fee) {
        this.pay_fee = pay_fee;
    }

    public String getPay_id() {
        return pay_id;
    }

    public void setPay_id(String pay_id) {
        this.pay_id = pay_id;
    }

    public String getPay_images() {
        return pay_images;
    }

    public void setPay_images(String pay_images) {
        this.pay_images = pay_images;
    }

    public String getPay_name() {
        return pay_name;
    }

    public void setPay_name(String pay_name) {
        this.pay_name = pay_name;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getPay_status_str() {
        return pay_status_str;
    }

    public void setPay_status_str(String pay_status_str) {
        this.pay_status_str = pay_status_str;
    }

    public String getPay_status_txt() {
        return pay_status_txt;
    }

    public void setPay_status_txt(String pay_status_txt) {
        this.pay_status_txt = pay_status_txt;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getPay_way() {
        return pay_way;
    }

    public void setPay_way(String pay_way) {
        this.pay_way = pay_way;
    }

    public String getPay_way_str() {
        return pay_way_str;
    }

    public void setPay_way_str(String pay_way_str) {
        this.pay_way_str = pay_way_str;
    }

    public String getPay_way_txt() {
        return pay_way_txt;
    }

    public void setPay_way_txt(String pay_way_txt) {
        this.pay_way_txt = pay_way_txt;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getPrescription_image() {
        return prescription_image;
    }

    public void setPrescription_image(String prescription_image) {
        this.prescription_image = prescription_image;
    }

    public String getProcess_of_confirm() {
        return process_of_confirm;
    }

    public void setProcess_of_confirm(String process_of_confirm) {
        this.process_of_confirm = process_of_confirm;
    }

    public String getProcess_of_finished() {
        return process_of_finished;
    }

    public void setProcess_of_finished(String process_of_finished) {
        this.process_of_finished = process_of_finished;
    }

    public String getProcess_of_picking() {
        return process_of_picking;
    }

    public void setProcess_of_picking(String process_of_picking) {
        this.process_of_picking = process_of_picking;
    }

    public String getProcess_of_print() {
        return process_of_print;
    }

    public void setProcess_of_print(String process_of_print) {
        this.process_of_print = process_of_print;
    }

    public String getProcess_of_shipping() {
        return process_of_shipping;
    }

    public void setProcess_of_shipping(String process_of_shipping) {
        this.process_of_shipping = process_of_shipping;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRx_create_time() {
        return rx_create_time;
    }

    public void setRx_create_time(String rx_create_time) {
        this.rx_create_time = rx_create_time;
    }

    public String getRx_sn() {
        return rx_sn;
    }

    public void setRx_sn(String rx_sn) {
        this.rx_sn = rx_sn;
    }

    public String getSeller_remarks() {
        return seller_remarks;
    }

    public void setSeller_remarks(String seller_remarks) {
        this.seller_remarks = seller_remarks;
    }

    public String getShipping_bill() {
        return shipping_bill;
    }

    public void setShipping_bill(String shipping_bill) {
        this.shipping_bill = shipping_bill;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public void setShipping_fee(String shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public String getShipping_id() {
        return shipping_id;
    }

    public void setShipping_id(String shipping_id) {
        this.shipping_id = shipping_id;
    }

    public String getShipping_name() {
        return shipping_name;
    }

    public void setShipping_name(String shipping_name) {
        this.shipping_name = shipping_name;
    }

    public String getShipping_name_txt() {
        return shipping_name_txt;
    }

    public void setShipping_name_txt(String shipping_name_txt) {
        this.shipping_name_txt = shipping_name_txt;
    }

    public String getShipping_status() {
        return shipping_status;
    }

    public void setShipping_status(String shipping_status) {
        this.shipping_status = shipping_status;
    }

    public String getShipping_status_txt() {
        return shipping_status_txt;
    }

    public void setShipping_status_txt(String shipping_status_txt) {
        this.shipping_status_txt = shipping_status_txt;
    }

    public String getShipping_time() {
        return shipping_time;
    }

    public void setShipping_time(String shipping_time) {
        this.shipping_time = shipping_time;
    }

    public String getShop_courier_id() {
        return shop_courier_id;
    }

    public void setShop_courier_id(String shop_courier_id) {
        this.shop_courier_id = shop_courier_id;
    }

    public String getShop_courier_mobile() {
        return shop_courier_mobile;
    }

    public void setShop_courier_mobile(String shop_courier_mobile) {
        this.shop_courier_mobile = shop_courier_mobile;
    }

    public String getShop_courier_realname() {
        return shop_courier_realname;
    }

    public void setShop_courier_realname(String shop_courier_realname) {
        this.shop_courier_realname = shop_courier_realname;
    }

    public String getShopping_gold_fee() {
        return shopping_gold_fee;
    }

    public void setShopping_gold_fee(String shopping_gold_fee) {
        this.shopping_gold_fee = shopping_gold_fee;
    }

    public String getShopping_gold_fee_val_pro() {
        return shopping_gold_fee_val_pro;
    }

    public void setShopping_gold_fee_val_pro(String shopping_gold_fee_val_pro) {
        this.shopping_gold_fee_val_pro = shopping_gold_fee_val_pro;
    }

    /**
     * getSkey decapitalises to the property skey, and getSrefer to srefer, both matching their
     * fields.
     */
    public String getSkey() {
        return skey;
    }

    public void setSkey(String skey) {
        this.skey = skey;
    }

    public String getSrefer() {
        return srefer;
    }

    public void setSrefer(String srefer) {
        this.srefer = srefer;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getSub_order_create_time() {
        return sub_order_create_time;
    }

    public void setSub_order_create_time(String sub_order_create_time) {
        this.sub_order_create_time = sub_order_create_time;
    }

    public String getSub_order_sn() {
        return sub_order_sn;
    }

    public void setSub_order_sn(String sub_order_sn) {
        this.sub_order_sn = sub_order_sn;
    }

    /**
     * Returns the stored text as set. It is not computed from products, so it can disagree with
     * the line items if callers set it that way.
     */
    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getTicket_fee() {
        return ticket_fee;
    }

    public void setTicket_fee(String ticket_fee) {
        this.ticket_fee = ticket_fee;
    }

    public String getTisane_fee() {
        return tisane_fee;
    }

    public void setTisane_fee(String tisane_fee) {
        this.tisane_fee = tisane_fee;
    }

    public String getTrade_bank() {
        return trade_bank;
    }

    public void setTrade_bank(String trade_bank) {
        this.trade_bank = trade_bank;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public String getTrade_note() {
        return trade_note;
    }

    public void setTrade_note(String trade_note) {
        this.trade_note = trade_note;
    }

    public String getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }

    /**
     * getUid gives the property uid, separate from user_id, parent_user_id and admin_id, which are
     * each stored on their own.
     */
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUser_address() {
        return user_address;
    }

    public void setUser_address(String user_address) {
        this.user_address = user_address;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_prescription_use_birth_date() {
        return user_prescription_use_birth_date;
    }

    public void setUser_prescription_use_birth_date(String user_prescription_use_birth_date) {
        this.user_prescription_use_birth_date = user_prescription_use_birth_date;
    }

    public String getUser_prescription_use_mobile() {
        return user_prescription_use_mobile;
    }

    public void setUser_prescription_use_mobile(String user_prescription_use_mobile) {
        this.user_prescription_use_mobile = user_prescription_use_mobile;
    }

    public String getUser_prescription_use_user_code() {
        return user_prescription_use_user_code;
    }

    public void setUser_prescription_use_user_code(String user_prescription_use_user_code) {
        this.user_prescription_use_user_code = user_prescription_use_user_code;
    }

    public String getVice() {
        return vice;
    }

    public void setVice(String vice) {
        this.vice = vice;
    }

    public String getWait_check() {
        return wait_check;
    }

    public void setWait_check(String wait_check) {
        this.wait_check = wait_check;
    }

    public String getWxpay_expire() {
        return wxpay_expire;
    }

    public void setWxpay_expire(String wxpay_expire) {
        this.wxpay_expire = wxpay_expire;
    }

    public String getWxpay_qrcode() {
        return wxpay_qrcode;
    }

    public void setWxpay_qrcode(String wxpay_qrcode) {
        this.wxpay_qrcode = wxpay_qrcode;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    /**
     * Returns the live list, not a copy, so callers that sort or edit it change this bean's
     * contents.
     */
    public List<Order_stack> getOrder_stack() {
        return order_stack;
    }

    /**
     * Keeps the caller's reference. For serialization to succeed, the list's runtime class must be
     * serializable as well as every element in it.
     */
    public void setOrder_stack(List<Order_stack> order_stack) {
        this.order_stack = order_stack;
    }

    /**
     * Returns the stored list itself, or null if never set. Callers iterating it should handle
     * null.
     */
    public List<Products> getProducts() {
        return products;
    }

    /**
     * Stores the reference given. Items already in the list keep pointing at whatever RxOrderaBean
     * created them, since this setter does not rebind them to this bean.
     */
    public void setProducts(List<Products> products) {
        this.products = products;
    }

    /**
     * Returns the stored list unchanged, or null if never set.
     */
    public List<String> getSub_orders() {
        return sub_orders;
    }

    /**
     * Stores the reference as given. The list's runtime class must be serializable for this bean
     * to serialize.
     */
    public void setSub_orders(List<String> sub_orders) {
        this.sub_orders = sub_orders;
    }

    public String getSub_pay_txt() {
        return sub_pay_txt;
    }

    /**
     * sub_pay_txt is set independently of sub_pay_way. Nothing here fills one from the other.
     */
    public void setSub_pay_txt(String sub_pay_txt) {
        this.sub_pay_txt = sub_pay_txt;
    }

    public String getSub_pay_way() {
        return sub_pay_way;
    }

    /**
     * Last accessor pair. Like every setter in the class, it overwrites the field unconditionally,
     * so null clears it and repeated calls keep only the last value.
     */
    public void setSub_pay_way(String sub_pay_way) {
        this.sub_pay_way = sub_pay_way;
    }
}
