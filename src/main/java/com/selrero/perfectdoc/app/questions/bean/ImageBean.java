/*
 * Holds two image string values, img and localImg, each read and written through plain accessors;
 * toString prints both, each quoted.
 */
package com.selrero.perfectdoc.app.questions.bean;

import androidx.annotation.Keep;

@Keep
public class ImageBean {
    private String img;
    private String localImg;

    public String getImg() {
        return this.img;
    }

    public String getLocalImg() {
        return this.localImg;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLocalImg(String localImg) {
        this.localImg = localImg;
    }

    @Override
    public String toString() {
        // A field that is null prints as the word null inside the quotes, so an unset img gives
        // img='null'.
        return "ImageBean{img='" + this.img + '\'' + ", localImg='" + this.localImg + '\'' + '}';
    }
}
