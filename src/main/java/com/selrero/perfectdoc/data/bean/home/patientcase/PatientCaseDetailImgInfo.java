/*
 * Wraps a single list of image addresses, content_image, which PatientCaseDetailBean stores as
 * case_content; the list is null until set.
 */
package com.selrero.perfectdoc.data.bean.home.patientcase;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class PatientCaseDetailImgInfo {
    private List<String> content_image;


    public List<String> getContent_image() {
        return content_image;
    }

    public void setContent_image(List<String> content_image) {
        this.content_image = content_image;
    }
}
