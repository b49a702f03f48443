/*
 * Holds a named list of Ad_info entries, and each entry can carry its own list of Product_info
 * items, giving a two-level tree: result, then ads, then products. All data is String or List,
 * stored and returned by reference with no checks, so any level can be null or empty. Both nested
 * classes are non-static inner classes, so creating one needs an enclosing HomeAdvResult, and
 * serializing one also writes that enclosing object.
 */
package com.selrero.perfectdoc.data.bean.home;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so changing any field in this class or its inner classes
 * changes the computed default, and copies serialized earlier then fail to read back.
 */
@Keep
public class HomeAdvResult implements Serializable {
    /**
     * ad_info is null until setAd_info runs, so walking getAd_info() and then each
     * getProduct_info() needs a null check at both levels.
     */
    private List<Ad_info> ad_info;
    private String position_name;

    public List<Ad_info> getAd_info() {
        return ad_info;
    }

    public String getPosition_name() {
        return position_name;
    }

    public void setAd_info(List<Ad_info> ad_info) {
        this.ad_info = ad_info;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    /**
     * Product_info is reached only through Ad_info's product_info list, yet it holds no reference
     * back to the Ad_info that lists it, only to the enclosing HomeAdvResult.
     */
    @Keep
    public class Product_info implements Serializable {


        private String business_name;
        private String cover;
        private String format;
        private String head_pic_url;
        private String is_chufang;
        /**
         * market_price and store_price are separate strings, and neither is checked against the
         * other, so a difference must parse both: "100" and "80" give 20.
         */
        private String market_price;
        private String product_id;
        private String product_title;
        private String sales;
        private String store_price;

        public String getBusiness_name() {
            return business_name;
        }

        public String getCover() {
            return cover;
        }

        public String getFormat() {
            return format;
        }

        public String getHead_pic_url() {
            return head_pic_url;
        }

        public String getIs_chufang() {
            return is_chufang;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getProduct_title() {
            return product_title;
        }

        public String getSales() {
            return sales;
        }

        public String getStore_price() {
            return store_price;
        }

        public void setBusiness_name(String business_name) {
            this.business_name = business_name;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setHead_pic_url(String head_pic_url) {
            this.head_pic_url = head_pic_url;
        }

        public void setIs_chufang(String is_chufang) {
            this.is_chufang = is_chufang;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setProduct_title(String product_title) {
            this.product_title = product_title;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public void setStore_price(String store_price) {
            this.store_price = store_price;
        }
    }

    @Keep
    public class Ad_info implements Serializable {

        private List<Product_info> product_info;
        private String ad_id;
        private String ad_img_url;
        private String ad_link;
        private String ad_name;
        private String ad_title;
        /**
         * tagName is camelCase, unlike the other fields, and renaming it changes the member name a
         * reflective reader sees as well as both accessors.
         */
        private String tagName;

        public String getAd_id() {
            return ad_id;
        }

        public String getAd_img_url() {
            return ad_img_url;
        }

        public String getAd_link() {
            return ad_link;
        }

        public String getAd_name() {
            return ad_name;
        }

        public String getAd_title() {
            return ad_title;
        }

        public List<Product_info> getProduct_info() {
            return product_info;
        }

        public String getTagName() {
            return tagName;
        }

        public void setAd_id(String ad_id) {
            this.ad_id = ad_id;
        }

        public void setAd_img_url(String ad_img_url) {
            this.ad_img_url = ad_img_url;
        }

        public void setAd_link(String ad_link) {
            this.ad_link = ad_link;
        }

        public void setAd_name(String ad_name) {
            this.ad_name = ad_name;
        }

        public void setAd_title(String ad_title) {
            this.ad_title = ad_title;
        }

        public void setProduct_info(List<Product_info> product_info) {
            this.product_info = product_info;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }
}
