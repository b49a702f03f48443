/*
 * Holds one circle post's detail as plain mutable fields: ids, content text, creation time, author
 * nick name, like data, a style/script pair, a list of drug items and share data. Each getter and
 * setter stores or returns the field reference directly, with no copying, checks or defaults
 * beyond Java's null and zero. The three nested classes are non-static inner classes, so each
 * instance is tied to an enclosing CircleDetailsBean and is created through one (outer.new
 * CssJsBean()). @Keep stops code shrinking from removing or renaming these members.
 */
package com.selrero.perfectdoc.data.bean.home;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class CircleDetailsBean {

    private String circle_id;
    private String circle_post_id;
    private String content;
    private String create_time;
    /**
     * css_js is a single object that groups two string lists, and it stays null until setCss_js
     * runs, so getCss_js().getCss() needs a null check first.
     */
    private CssJsBean css_js;
    /**
     * setDrugs stores the caller's list itself and getDrugs returns that same list, so a caller
     * that adds or removes items changes this bean.
     */
    private List<CircleDetailsDrugsBean> drugs;
    private CircleDetailsShareBean share;
    /**
     * like_count is a primitive int, so an unset value reads as 0 rather than null, while
     * post_like is a String that stays null when unset.
     */
    private int like_count;
    private String nick_name;
    private String post_like;
    private String post_name;
    private String post_type;
    private String status;

    public String getCircle_id() {
        return circle_id;
    }

    public String getCircle_post_id() {
        return circle_post_id;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public CssJsBean getCss_js() {
        return css_js;
    }

    public List<CircleDetailsDrugsBean> getDrugs() {
        return drugs;
    }

    public int getLike_count() {
        return like_count;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getPost_like() {
        return post_like;
    }

    public String getPost_name() {
        return post_name;
    }

    public String getPost_type() {
        return post_type;
    }

    public CircleDetailsShareBean getShare() {
        return share;
    }

    public String getStatus() {
        return status;
    }

    public void setCircle_id(String circle_id) {
        this.circle_id = circle_id;
    }

    public void setCircle_post_id(String circle_post_id) {
        this.circle_post_id = circle_post_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCss_js(CssJsBean css_js) {
        this.css_js = css_js;
    }

    public void setDrugs(List<CircleDetailsDrugsBean> drugs) {
        this.drugs = drugs;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setPost_like(String post_like) {
        this.post_like = post_like;
    }

    public void setPost_name(String post_name) {
        this.post_name = post_name;
    }

    public void setPost_type(String post_type) {
        this.post_type = post_type;
    }

    public void setShare(CircleDetailsShareBean share) {
        this.share = share;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * img  分享图片
     * link  url地址
     * title  标题
     */
    @Keep
    public class CircleDetailsShareBean {

        /**
         * desc is missing from the note above, and like the other three fields it is a String that
         * stays null until setDesc runs.
         */
        private String desc;
        private String img;
        private String link;
        private String title;

        public String getDesc() {
            return desc;
        }

        public String getImg() {
            return img;
        }

        public String getLink() {
            return link;
        }

        public String getTitle() {
            return title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * CssJsBean only wraps the css and js string lists and checks nothing about them, so either
     * getter can return null or an empty list, exactly as it was set.
     */
    @Keep
    public class CssJsBean {

        private List<String> css;
        private List<String> js;

        public List<String> getCss() {
            return css;
        }

        public List<String> getJs() {
            return js;
        }

        public void setCss(List<String> css) {
            this.css = css;
        }

        public void setJs(List<String> js) {
            this.js = js;
        }
    }

    /**
     * Drugs类 商品展示
     */
    @Keep
    public class CircleDetailsDrugsBean {

        private String cn_comm_name;
        private String head_pic_url;
        private String link;
        private String product_id;
        /**
         * store_price is text, so prices compared as strings misorder: "9.5" sorts after "10.0"
         * because '9' comes after '1', and numeric order needs parsing first.
         */
        private String store_price;

        public String getCn_comm_name() {
            return cn_comm_name;
        }

        public String getHead_pic_url() {
            return head_pic_url;
        }

        public String getLink() {
            return link;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getStore_price() {
            return store_price;
        }

        public void setCn_comm_name(String cn_comm_name) {
            this.cn_comm_name = cn_comm_name;
        }

        public void setHead_pic_url(String head_pic_url) {
            this.head_pic_url = head_pic_url;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setStore_price(String store_price) {
            this.store_price = store_price;
        }
    }
}
