/*
 * Carries a single scheduling_id String with a getter, setter and toString. It has no other state
 * or logic.
 */
package com.selrero.perfectdoc.app.video.bean;

import androidx.annotation.Keep;

@Keep
public class ChooseAppointmentTimeWhereLockBean {

    /**
     * Stays null until setScheduling_id is called.
     */
    private String scheduling_id;

    public String getScheduling_id() {
        return scheduling_id;
    }

    public void setScheduling_id(String scheduling_id) {
        this.scheduling_id = scheduling_id;
    }

    @Override
    public String toString() {
        return "ChooseAppointmentTimeWhereLockBean{" +
               "scheduling_id='" + scheduling_id + '\'' +
               '}';
    }
}
