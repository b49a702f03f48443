package com.selrero.perfectdoc.data.bean.home.circle;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * The hot circle posts and their share card.
 */
@Keep
public class CircleHotBean implements Serializable {

    private List<CircleHotList> list;
    private CircleHotShare share;

    public List<CircleHotList> getList() {
        return list;
    }

    public void setList(List<CircleHotList> list) {
        this.list = list;
    }

    public CircleHotShare getShare() {
        return share;
    }

    public void setShare(CircleHotShare share) {
        this.share = share;
    }

    public static class CircleHotList implements Serializable {

        private String id;
        private String title;
        private String rec_tag;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRec_tag() {
            return rec_tag;
        }

        public void setRec_tag(String rec_tag) {
            this.rec_tag = rec_tag;
        }
    }

    public static class CircleHotShare implements Serializable {

        private String title;
        private String desc;
        private String img;
        private String link;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
