/*
 * Holds one drug product record as plain string fields with a getter and setter each and no logic
 * or validation. @Keep stops code shrinking from removing or renaming the class and its members,
 * so the snake_case names stay exactly as written for any name-based mapping. Every value,
 * including prices, quantities and flags, is a String. Readers therefore compare text:
 * DrugsListAdapter matches price_negotiable, line_status and quantity against literals such as
 * "1", "0" and "-1".
 */
package com.selrero.perfectdoc.app.mall.bean;

import androidx.annotation.Keep;

@Keep
public class DrugsListBean {

    /**
     * Inserted into the product page url by DrugsListAdapter, so it must be safe to use in a url
     * path. Null would be inserted as the text "null".
     */
    private String product_id;
    private String category_id;
    private String category_id_2;
    private String category_id_3;
    private String cart_sign;
    private String product_code;
    private String shopping_gold;
    private String shopping_gold_pro;
    private String bar_code;
    private String verify_status;
    /**
     * DrugsListAdapter reads "1" as consult-pharmacist pricing and "0" as showing store_price. Any
     * other text, including "true" or " 1", leaves the price blank.
     */
    private String price_negotiable;
    /**
     * Shown as the row title unchanged. Null leaves the title empty.
     */
    private String product_title;
    private String abstain_from;
    private String status;
    private String dtp_status;
    private String license_no;
    private String material;
    /**
     * Held as text like the other prices. Comparing or adding them needs parsing, and "12.50" and
     * "12.5" differ as strings.
     */
    private String real_price;
    /**
     * Flags such as this are Strings, not booleans, so any check must compare text.
     */
    private String is_anesthesia;
    private String is_psychotropic;
    private String is_chufang;
    private String business_name;
    private String store_id;
    private String format;
    private String usage;
    private String indication;
    private String drug_interact;
    /**
     * Shown only when price_negotiable is "0", with a yuan sign in front and no formatting. So
     * "12.5" shows as "¥12.5" and null as "¥null".
     */
    private String store_price;
    private String market_price;
    /**
     * A value of "-1" makes the list row show the off-shelf label ahead of any stock check.
     */
    private String line_status;
    /**
     * Kept as text. In the list only null, "" or "0" count as sold out, so "0.00" does not.
     */
    private String quantity;
    private String sales;
    /**
     * Passed as the image url for the row thumbnail.
     */
    private String head_pic;
    private String adverse_reactions;
    private String cn_comm_name;
    private String usage_frequency;
    /**
     * Dosage, unit, frequency, time and way are separate strings, so anything that joins them for
     * display must handle any of them being null.
     */
    private String usage_dosage;
    private String usage_unit;
    private String usage_time;
    private String usage_way;
    private String notice;
    private String py_name;

    /**
     * Returns the stored string unchanged. Like every getter here, it gives null until the setter
     * runs or a value is mapped in.
     */
    public String getProduct_id() {
        return product_id;
    }

    /**
     * Setters store the reference without trimming or checks. Surrounding whitespace is kept and
     * later fails exact matches such as "0".equals(...).
     */
    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCategory_id_2() {
        return category_id_2;
    }

    public void setCategory_id_2(String category_id_2) {
        this.category_id_2 = category_id_2;
    }

    public String getCategory_id_3() {
        return category_id_3;
    }

    public void setCategory_id_3(String category_id_3) {
        this.category_id_3 = category_id_3;
    }

    public String getCart_sign() {
        return cart_sign;
    }

    public void setCart_sign(String cart_sign) {
        this.cart_sign = cart_sign;
    }

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public String getShopping_gold() {
        return shopping_gold;
    }

    public void setShopping_gold(String shopping_gold) {
        this.shopping_gold = shopping_gold;
    }

    public String getShopping_gold_pro() {
        return shopping_gold_pro;
    }

    public void setShopping_gold_pro(String shopping_gold_pro) {
        this.shopping_gold_pro = shopping_gold_pro;
    }

    public String getBar_code() {
        return bar_code;
    }

    public void setBar_code(String bar_code) {
        this.bar_code = bar_code;
    }

    public String getVerify_status() {
        return verify_status;
    }

    public void setVerify_status(String verify_status) {
        this.verify_status = verify_status;
    }

    public String getPrice_negotiable() {
        return price_negotiable;
    }

    public void setPrice_negotiable(String price_negotiable) {
        this.price_negotiable = price_negotiable;
    }

    public String getProduct_title() {
        return product_title;
    }

    public void setProduct_title(String product_title) {
        this.product_title = product_title;
    }

    public String getAbstain_from() {
        return abstain_from;
    }

    public void setAbstain_from(String abstain_from) {
        this.abstain_from = abstain_from;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDtp_status() {
        return dtp_status;
    }

    public void setDtp_status(String dtp_status) {
        this.dtp_status = dtp_status;
    }

    public String getLicense_no() {
        return license_no;
    }

    public void setLicense_no(String license_no) {
        this.license_no = license_no;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getReal_price() {
        return real_price;
    }

    public void setReal_price(String real_price) {
        this.real_price = real_price;
    }

    public String getIs_anesthesia() {
        return is_anesthesia;
    }

    public void setIs_anesthesia(String is_anesthesia) {
        this.is_anesthesia = is_anesthesia;
    }

    public String getIs_psychotropic() {
        return is_psychotropic;
    }

    public void setIs_psychotropic(String is_psychotropic) {
        this.is_psychotropic = is_psychotropic;
    }

    public String getIs_chufang() {
        return is_chufang;
    }

    public void setIs_chufang(String is_chufang) {
        this.is_chufang = is_chufang;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getIndication() {
        return indication;
    }

    public void setIndication(String indication) {
        this.indication = indication;
    }

    public String getDrug_interact() {
        return drug_interact;
    }

    public void setDrug_interact(String drug_interact) {
        this.drug_interact = drug_interact;
    }

    public String getStore_price() {
        return store_price;
    }

    public void setStore_price(String store_price) {
        this.store_price = store_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getLine_status() {
        return line_status;
    }

    public void setLine_status(String line_status) {
        this.line_status = line_status;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getAdverse_reactions() {
        return adverse_reactions;
    }

    public void setAdverse_reactions(String adverse_reactions) {
        this.adverse_reactions = adverse_reactions;
    }

    public String getCn_comm_name() {
        return cn_comm_name;
    }

    public void setCn_comm_name(String cn_comm_name) {
        this.cn_comm_name = cn_comm_name;
    }

    public String getUsage_frequency() {
        return usage_frequency;
    }

    public void setUsage_frequency(String usage_frequency) {
        this.usage_frequency = usage_frequency;
    }

    public String getUsage_dosage() {
        return usage_dosage;
    }

    public void setUsage_dosage(String usage_dosage) {
        this.usage_dosage = usage_dosage;
    }

    public String getUsage_unit() {
        return usage_unit;
    }

    public void setUsage_unit(String usage_unit) {
        this.usage_unit = usage_unit;
    }

    public String getUsage_time() {
        return usage_time;
    }

    public void setUsage_time(String usage_time) {
        this.usage_time = usage_time;
    }

    public String getUsage_way() {
        return usage_way;
    }

    public void setUsage_way(String usage_way) {
        this.usage_way = usage_way;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getPy_name() {
        return py_name;
    }

    public void setPy_name(String py_name) {
        this.py_name = py_name;
    }

}
