package com.selrero.perfectdoc.data.bean.home.patientcase;

import androidx.annotation.Keep;

/**
 * What a patient case detail shares: title, description, thumbnail and link.
 */
@Keep
public class PatientCaseShare {
    private String title;
    private String desc;
    private String img;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    public String getLink() {
        return link;
    }
}
