/*
 * Groups three lists that are read together as one result: ADBean entries, ProductBean entries and
 * a plain list of strings, each held and returned as the same reference. Every value inside the
 * two nested types is a String, even ids, times, prices, counts and flags, so any arithmetic, date
 * or yes/no logic must parse text and handle null first. Both nested classes are non-static inner
 * classes, so each instance belongs to an enclosing HomeADAndProductBean and is created through
 * one. All three classes implement Serializable and carry @Keep, which stops code shrinking from
 * removing or renaming their members.
 */
package com.selrero.perfectdoc.data.bean.home;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class's shape, and adding,
 * removing or retyping a field changes it, so copies serialized before that change fail to read
 * back with InvalidClassException.
 */
@Keep
public class HomeADAndProductBean implements Serializable {
    /**
     * ad, product and rand_data stay null until their setters run, so iterating getAd() on a bean
     * whose ad list was never set throws NullPointerException.
     */
    private List<ADBean> ad;
    private List<ProductBean> product;
    /**
     * rand_data holds bare strings whose content is never checked here, and the getter reports an
     * empty list and null as the distinct states they are.
     */
    private List<String> rand_data;

    public List<ADBean> getAd() {
        return ad;
    }

    public List<ProductBean> getProduct() {
        return product;
    }

    public List<String> getRand_data() {
        return rand_data;
    }

    /**
     * Setters store the caller's list itself, so later changes the caller makes to that list show
     * up through the getters.
     */
    public void setAd(List<ADBean> ad) {
        this.ad = ad;
    }

    public void setProduct(List<ProductBean> product) {
        this.product = product;
    }

    public void setRand_data(List<String> rand_data) {
        this.rand_data = rand_data;
    }

    /**
     * Serializing an ADBean also writes its hidden reference to the enclosing
     * HomeADAndProductBean, which succeeds only because the outer class is Serializable too; if
     * the outer class were not, writing an ADBean would throw NotSerializableException.
     */
    @Keep
    public class ADBean implements Serializable {
        private String ad_content;
        private String ad_create_time;
        /**
         * ad_start_time and ad_end_time are raw text with no fixed format, so a check of whether
         * an ad is currently active must parse both and decide what a null or empty value means.
         */
        private String ad_end_time;
        private String ad_id;
        private String ad_img;
        private String ad_position_id;
        /**
         * ad_sort is text, so ordering by String.compareTo puts "10" before "9", because '1' is
         * below '9'.
         */
        private String ad_sort;
        private String ad_source;
        private String ad_start_time;
        /**
         * ad_status is a String rather than a boolean or enum, and no allowed values are enforced,
         * so comparisons must match the exact text the data carries.
         */
        private String ad_status;
        private String ad_title;
        private String ad_type;
        private String ad_update_time;
        private String ad_url;
        /**
         * The three operation_admin_ fields exist separately in ADBean and ProductBean, so setting
         * one on an ad leaves every product untouched.
         */
        private String operation_admin_id;
        private String operation_admin_ip;
        private String operation_admin_name;

        /**
         * Every ADBean getter returns its field unchanged, so a value that was never set comes
         * back as null and an empty string stays empty.
         */
        public String getAd_content() {
            return ad_content;
        }

        public String getAd_create_time() {
            return ad_create_time;
        }

        public String getAd_end_time() {
            return ad_end_time;
        }

        public String getAd_id() {
            return ad_id;
        }

        public String getAd_img() {
            return ad_img;
        }

        public String getAd_position_id() {
            return ad_position_id;
        }

        public String getAd_sort() {
            return ad_sort;
        }

        public String getAd_source() {
            return ad_source;
        }

        public String getAd_start_time() {
            return ad_start_time;
        }

        public String getAd_status() {
            return ad_status;
        }

        public String getAd_title() {
            return ad_title;
        }

        public String getAd_type() {
            return ad_type;
        }

        public String getAd_update_time() {
            return ad_update_time;
        }

        public String getAd_url() {
            return ad_url;
        }

        public String getOperation_admin_id() {
            return operation_admin_id;
        }

        public String getOperation_admin_ip() {
            return operation_admin_ip;
        }

        public String getOperation_admin_name() {
            return operation_admin_name;
        }

        public void setAd_content(String ad_content) {
            this.ad_content = ad_content;
        }

        public void setAd_create_time(String ad_create_time) {
            this.ad_create_time = ad_create_time;
        }

        public void setAd_end_time(String ad_end_time) {
            this.ad_end_time = ad_end_time;
        }

        public void setAd_id(String ad_id) {
            this.ad_id = ad_id;
        }

        public void setAd_img(String ad_img) {
            this.ad_img = ad_img;
        }

        public void setAd_position_id(String ad_position_id) {
            this.ad_position_id = ad_position_id;
        }

        public void setAd_sort(String ad_sort) {
            this.ad_sort = ad_sort;
        }

        public void setAd_source(String ad_source) {
            this.ad_source = ad_source;
        }

        public void setAd_start_time(String ad_start_time) {
            this.ad_start_time = ad_start_time;
        }

        public void setAd_status(String ad_status) {
            this.ad_status = ad_status;
        }

        public void setAd_title(String ad_title) {
            this.ad_title = ad_title;
        }

        public void setAd_type(String ad_type) {
            this.ad_type = ad_type;
        }

        public void setAd_update_time(String ad_update_time) {
            this.ad_update_time = ad_update_time;
        }

        public void setAd_url(String ad_url) {
            this.ad_url = ad_url;
        }

        public void setOperation_admin_id(String operation_admin_id) {
            this.operation_admin_id = operation_admin_id;
        }

        public void setOperation_admin_ip(String operation_admin_ip) {
            this.operation_admin_ip = operation_admin_ip;
        }

        public void setOperation_admin_name(String operation_admin_name) {
            this.operation_admin_name = operation_admin_name;
        }
    }

    /**
     * ProductBean follows the same rules as ADBean: it is a non-static inner class whose
     * serialized form also carries its enclosing HomeADAndProductBean, and its default
     * serialVersionUID shifts whenever its fields change.
     */
    @Keep
    public class ProductBean implements Serializable {
        private String operation_admin_id;
        private String operation_admin_ip;
        private String operation_admin_name;
        private String poroduct_share_image;
        /**
         * product_category_id, product_category_id_2 and product_category_id_3 are three
         * independent fields, and nothing here requires the later ones to be set when the first is
         * or checks how they relate.
         */
        private String product_category_id;
        private String product_category_id_2;
        private String product_category_id_3;
        private String product_code;
        /**
         * product_commission and product_gross_profit are decimal text. Turning them into double
         * adds binary rounding, so 0.1 + 0.2 yields 0.30000000000000004, while a BigDecimal built
         * from the string keeps the digits exact.
         */
        private String product_commission;
        private String product_create_time;
        private String product_detail;
        private String product_examine_status;
        private String product_format;
        private String product_gross_profit;
        private String product_head_pic;
        private String product_id;
        private String product_integral;
        /**
         * product_is_chufang is text, not boolean, and Boolean.parseBoolean returns false for
         * anything other than "true" in any case, including "1".
         */
        private String product_is_chufang;
        private String product_name;
        /**
         * product_price and product_real_price are separate strings, and neither is derived from
         * the other or checked against it.
         */
        private String product_price;
        /**
         * product_quantity is text, so Integer.parseInt throws NumberFormatException on null, on
         * empty text and on decimal text such as "3.0", and stock arithmetic needs a guarded
         * parse.
         */
        private String product_quantity;
        private String product_real_price;
        /**
         * product_real_sales and product_virtual_sales are kept apart, so a combined figure must
         * parse and add both: "120" and "30" give 150, while joining the strings gives "12030".
         */
        private String product_real_sales;
        private String product_selling_point;
        private String product_shipping_fee;
        private String product_shipping_status;
        private String product_status;
        private String product_type;
        private String product_update_time;
        private String product_virtual_sales;
        /**
         * product_whether_quantity is also free text, and nothing here checks it against
         * product_quantity.
         */
        private String product_whether_quantity;

        public String getOperation_admin_id() {
            return operation_admin_id;
        }

        public String getOperation_admin_ip() {
            return operation_admin_ip;
        }

        public String getOperation_admin_name() {
            return operation_admin_name;
        }

        /**
         * Each getter and setter pair matches its field by name, so renaming a field means
         * renaming both accessors and every caller, and it also changes the member name any
         * reflective reader sees.
         */
        public String getPoroduct_share_image() {
            return poroduct_share_image;
        }

        public String getProduct_category_id() {
            return product_category_id;
        }

        public String getProduct_category_id_2() {
            return product_category_id_2;
        }

        public String getProduct_category_id_3() {
            return product_category_id_3;
        }

        public String getProduct_code() {
            return product_code;
        }

        public String getProduct_commission() {
            return product_commission;
        }

        public String getProduct_create_time() {
            return product_create_time;
        }

        public String getProduct_detail() {
            return product_detail;
        }

        public String getProduct_examine_status() {
            return product_examine_status;
        }

        public String getProduct_format() {
            return product_format;
        }

        public String getProduct_gross_profit() {
            return product_gross_profit;
        }

        public String getProduct_head_pic() {
            return product_head_pic;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getProduct_integral() {
            return product_integral;
        }

        public String getProduct_is_chufang() {
            return product_is_chufang;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getProduct_price() {
            return product_price;
        }

        public String getProduct_quantity() {
            return product_quantity;
        }

        public String getProduct_real_price() {
            return product_real_price;
        }

        public String getProduct_real_sales() {
            return product_real_sales;
        }

        public String getProduct_selling_point() {
            return product_selling_point;
        }

        public String getProduct_shipping_fee() {
            return product_shipping_fee;
        }

        public String getProduct_shipping_status() {
            return product_shipping_status;
        }

        public String getProduct_status() {
            return product_status;
        }

        public String getProduct_type() {
            return product_type;
        }

        public String getProduct_update_time() {
            return product_update_time;
        }

        public String getProduct_virtual_sales() {
            return product_virtual_sales;
        }

        public String getProduct_whether_quantity() {
            return product_whether_quantity;
        }

        public void setOperation_admin_id(String operation_admin_id) {
            this.operation_admin_id = operation_admin_id;
        }

        public void setOperation_admin_ip(String operation_admin_ip) {
            this.operation_admin_ip = operation_admin_ip;
        }

        public void setOperation_admin_name(String operation_admin_name) {
            this.operation_admin_name = operation_admin_name;
        }

        public void setPoroduct_share_image(String poroduct_share_image) {
            this.poroduct_share_image = poroduct_share_image;
        }

        public void setProduct_category_id(String product_category_id) {
            this.product_category_id = product_category_id;
        }

        public void setProduct_category_id_2(String product_category_id_2) {
            this.product_category_id_2 = product_category_id_2;
        }

        public void setProduct_category_id_3(String product_category_id_3) {
            this.product_category_id_3 = product_category_id_3;
        }

        public void setProduct_code(String product_code) {
            this.product_code = product_code;
        }

        public void setProduct_commission(String product_commission) {
            this.product_commission = product_commission;
        }

        public void setProduct_create_time(String product_create_time) {
            this.product_create_time = product_create_time;
        }

        public void setProduct_detail(String product_detail) {
            this.product_detail = product_detail;
        }

        public void setProduct_examine_status(String product_examine_status) {
            this.product_examine_status = product_examine_status;
        }

        public void setProduct_format(String product_format) {
            this.product_format = product_format;
        }

        public void setProduct_gross_profit(String product_gross_profit) {
            this.product_gross_profit = product_gross_profit;
        }

        public void setProduct_head_pic(String product_head_pic) {
            this.product_head_pic = product_head_pic;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setProduct_integral(String product_integral) {
            this.product_integral = product_integral;
        }

        public void setProduct_is_chufang(String product_is_chufang) {
            this.product_is_chufang = product_is_chufang;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public void setProduct_price(String product_price) {
            this.product_price = product_price;
        }

        public void setProduct_quantity(String product_quantity) {
            this.product_quantity = product_quantity;
        }

        public void setProduct_real_price(String product_real_price) {
            this.product_real_price = product_real_price;
        }

        public void setProduct_real_sales(String product_real_sales) {
            this.product_real_sales = product_real_sales;
        }

        public void setProduct_selling_point(String product_selling_point) {
            this.product_selling_point = product_selling_point;
        }

        public void setProduct_shipping_fee(String product_shipping_fee) {
            this.product_shipping_fee = product_shipping_fee;
        }

        public void setProduct_shipping_status(String product_shipping_status) {
            this.product_shipping_status = product_shipping_status;
        }

        public void setProduct_status(String product_status) {
            this.product_status = product_status;
        }

        public void setProduct_type(String product_type) {
            this.product_type = product_type;
        }

        public void setProduct_update_time(String product_update_time) {
            this.product_update_time = product_update_time;
        }

        public void setProduct_virtual_sales(String product_virtual_sales) {
            this.product_virtual_sales = product_virtual_sales;
        }

        public void setProduct_whether_quantity(String product_whether_quantity) {
            this.product_whether_quantity = product_whether_quantity;
        }
    }
}
