package com.selrero.perfectdoc.data.bean.home.circle;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * The circle tabs of the health-science tab and its share card.
 */
@Keep
public class CircleTabBean implements Serializable {

    private List<CircleTabList> list;
    private CircleHomeShare share;

    public List<CircleTabList> getList() {
        return list;
    }

    public void setList(List<CircleTabList> list) {
        this.list = list;
    }

    public CircleHomeShare getShare() {
        return share;
    }

    public void setShare(CircleHomeShare share) {
        this.share = share;
    }

    public static class CircleTabList implements Serializable {

        private String circle_id;
        private String circle_name;
        private String logo;
        private int position;

        public String getCircle_id() {
            return circle_id;
        }

        public void setCircle_id(String circle_id) {
            this.circle_id = circle_id;
        }

        public String getCircle_name() {
            return circle_name;
        }

        public void setCircle_name(String circle_name) {
            this.circle_name = circle_name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    public static class CircleHomeShare implements Serializable {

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
