/*
 * Models one positioned block, identified by position_id and position_name, that holds a list of
 * AdInfoBean entries, each of which holds its own list of ProductInfoBean entries. Readers walk
 * from the top bean down through these two nested lists. All three types are plain Serializable
 * holders whose getters return fields as stored and whose setters assign without checks. The
 * nested types are static, so they can be created and serialised without an enclosing instance.
 */
package com.selrero.perfectdoc.data.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：首页疾病用药
 */
@Keep
public class HomeDiseaseMedicineBean implements Serializable {

    /**
     * position_id : 77
     * position_name   : 疾病用药
     */

    private String position_id;
    private String position_name;
    /**
     * Null until set. getAd_info and setAd_info pass the list reference through without copying,
     * so readers must handle both null and an empty list.
     */
    private List<AdInfoBean> ad_info;

    public String getPosition_id() {
        return position_id;
    }

    public String getPosition_name() {
        return position_name;
    }

    public List<AdInfoBean> getAd_info() {
        return ad_info;
    }

    public void setPosition_id(String position_id) {
        this.position_id = position_id;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public void setAd_info(List<AdInfoBean> ad_info) {
        this.ad_info = ad_info;
    }

    @Keep
    public static class AdInfoBean implements Serializable {
        /**
         * ad_id : 1103
         * ad_link : /pages/search/product/list?search_keyword=%E8%BE%9B%E5%A4%B7%E6%B8%85%E7%87%A5%E9%A2%97%E7%B2%92
         * ad_name : 感冒
         * ad_title : 鼻窦炎
         */

        private String ad_id;
        private String ad_img_url;
        /**
         * ad_link is stored verbatim, so any percent-encoded query in it, as in the example above,
         * stays encoded here.
         */
        private String ad_link;
        private String ad_name;
        private String ad_title;
        /**
         * The second level of nesting. It is null until set, and the getter returns the same list
         * object, so edits by a caller change this AdInfoBean.
         */
        private List<ProductInfoBean> product_info;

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

        public List<ProductInfoBean> getProduct_info() {
            return product_info;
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

        public void setProduct_info(List<ProductInfoBean> product_info) {
            this.product_info = product_info;
        }

        @Keep
        public static class ProductInfoBean implements Serializable {
            /**
             * format : 6片×2板
             * is_chufang : 0
             * market_price : 105.0
             * product_id : 1143482
             * product_title : 抗病毒口服液
             * sales : 385
             * store_price : 103.0
             */

            private String business_name;
            private String cover;
            private String format;
            private String head_pic_url;
            /**
             * is_chufang is a String flag such as "0", so test it with equals; it is null until
             * set.
             */
            private String is_chufang;
            /**
             * market_price and store_price are Strings such as "105.0", so comparing them as text
             * is not numeric. "99.0".compareTo("105.0") is positive because '9' sorts after '1',
             * so parse them before comparing or subtracting.
             */
            private String market_price;
            private String product_id;
            private String product_title;
            /**
             * sales is a String count, so a value like "385" must be parsed before adding or
             * ranking by number.
             */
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
    }
}
