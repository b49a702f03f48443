package com.selrero.perfectdoc.data.bean.home.patientcase;

import androidx.annotation.Keep;

/**
 * The answer to a collect tap: the state before the tap, the list position and the server's message.
 */
@Keep
public class CollectPatientCaseStatus {
    private boolean isCollected;
    private String message;
    private int position;

    public String getMessage() {
        return message;
    }

    public int getPosition() {
        return position;
    }

    public boolean isCollected() {
        return isCollected;
    }

    public void setCollected(boolean collected) {
        isCollected = collected;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
