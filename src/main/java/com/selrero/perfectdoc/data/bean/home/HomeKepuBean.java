package com.selrero.perfectdoc.data.bean.home;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * A page of health-science articles of a category; type 1 article, 2 audio, 3 video, 4 question.
 */
@Keep
public class HomeKepuBean implements Serializable {

    private List<Cate_data> cate_data;

    public List<Cate_data> getCate_data() {
        return cate_data;
    }

    public void setCate_data(List<Cate_data> cate_data) {
        this.cate_data = cate_data;
    }

    public static class Cate_data implements Serializable {

        private String hash_id;
        private String type;
        private String tag;
        private String title;
        private String content;
        private String img;
        private List<String> imgages;
        private String length;
        private String viewnums;
        private HomeDoctorCateData doctor_info;

        public String getHash_id() {
            return hash_id;
        }

        public void setHash_id(String hash_id) {
            this.hash_id = hash_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public List<String> getImgages() {
            return imgages;
        }

        public void setImgages(List<String> imgages) {
            this.imgages = imgages;
        }

        public String getLength() {
            return length;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public String getViewnums() {
            return viewnums;
        }

        public void setViewnums(String viewnums) {
            this.viewnums = viewnums;
        }

        public HomeDoctorCateData getDoctor_info() {
            return doctor_info;
        }

        public void setDoctor_info(HomeDoctorCateData doctor_info) {
            this.doctor_info = doctor_info;
        }
    }
}
