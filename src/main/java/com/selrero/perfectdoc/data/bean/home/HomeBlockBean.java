/*
 * Holds one block as a template type string, a title and a list of Image entries, each pairing a
 * banner string with a link string. Values are stored and returned by reference with no checks, so
 * the list may be null or empty.
 */
package com.selrero.perfectdoc.data.bean.home;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class HomeBlockBean implements Serializable {
    private String template_type;   // 模板类型
    private String title;           // 板块标题
    private List<Image> image;      // 图片和链接

    public List<Image> getImage() {
        return image;
    }

    public String getTemplate_type() {
        return template_type;
    }

    public String getTitle() {
        return title;
    }

    public void setImage(List<Image> image) {
        this.image = image;
    }

    public void setTemplate_type(String template_type) {
        this.template_type = template_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Image is a non-static inner class, so each one needs an enclosing HomeBlockBean, and
     * serializing an Image also writes that block.
     */
    @Keep
    public class Image implements Serializable {
        private String banner;          // 图片
        private String link;            // 链接
        
        public String getBanner() {
            return banner;
        }

        public String getLink() {
            return link;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
