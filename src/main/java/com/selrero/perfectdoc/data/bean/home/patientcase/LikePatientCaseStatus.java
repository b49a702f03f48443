/*
 * Carries a like flag, a message and an int position; until set, the flag is false and position is
 * 0.
 */
package com.selrero.perfectdoc.data.bean.home.patientcase;

import androidx.annotation.Keep;

@Keep
public class LikePatientCaseStatus {

    private boolean isLike;
    private String message;
    private int position;

    public String getMessage() {
        return message;
    }

    public int getPosition() {
        return position;
    }

    public boolean isLike() {
        return isLike;
    }

    /**
     * The setter is named after the boolean property "like" rather than after the field isLike.
     */
    public void setLike(boolean like) {
        isLike = like;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
