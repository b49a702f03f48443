/*
 * Holds one day entry of a month view for appointment choosing, three String fields with plain
 * accessors and a toString. No field is parsed or checked.
 */
package com.selrero.perfectdoc.app.video.bean;

import androidx.annotation.Keep;

@Keep
public class ChooseAppointmentTimeMonthBean {

    private String time;
    private String status;
    private String week;

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getWeek() {
        return week;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    @Override
    public String toString() {
        // Prints all three fields; unset ones appear as null.
        return "ChooseAppointmentTimeMonthBean{" +
               "time='" + time + '\'' +
               ", status='" + status + '\'' +
               ", week='" + week + '\'' +
               '}';
    }
}
