package com.selrero.perfectdoc.app.video.bean;

import androidx.annotation.Keep;

/**
 * One purpose of a video appointment: text1 is what the order carries, text2 what the list shows.
 */
@Keep
public class AppointmentInfoVideoPurposeBean {
    private String text1;
    private String text2;

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }
}
