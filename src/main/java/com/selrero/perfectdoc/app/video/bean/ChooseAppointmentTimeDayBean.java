/*
 * Holds one time slot of a day for appointment choosing as seven String fields, with plain
 * getters, setters and a toString. Nothing is parsed or checked, and every field stays null until
 * its setter runs.
 */
package com.selrero.perfectdoc.app.video.bean;

import androidx.annotation.Keep;

@Keep
public class ChooseAppointmentTimeDayBean {

    /**
     * The same field name also appears in ChooseAppointmentTimeWhereLockBean and in
     * ChooseAppointmentTimeLockTimeBean.LockSchedulingInfo; the three are separate fields that no
     * code here links.
     */
    private String scheduling_id;
    /**
     * Start and end are kept as raw Strings; no comparison or ordering between them is enforced.
     */
    private String start_time;
    private String end_time;
    private String time_text;
    private String status;
    private String create_at;
    private String lock_at;

    public String getCreate_at() {
        return create_at;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getLock_at() {
        return lock_at;
    }

    public String getScheduling_id() {
        return scheduling_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStatus() {
        return status;
    }

    public String getTime_text() {
        return time_text;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setLock_at(String lock_at) {
        this.lock_at = lock_at;
    }

    public void setScheduling_id(String scheduling_id) {
        this.scheduling_id = scheduling_id;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime_text(String time_text) {
        this.time_text = time_text;
    }

    @Override
    public String toString() {
        // Lists all seven fields in declaration order, so it is usable as a full dump when logging
        // a slot.
        return "ChooseAppointmentTimeDayBean{" +
               "scheduling_id='" + scheduling_id + '\'' +
               ", start_time='" + start_time + '\'' +
               ", end_time='" + end_time + '\'' +
               ", time_text='" + time_text + '\'' +
               ", status='" + status + '\'' +
               ", create_at='" + create_at + '\'' +
               ", lock_at='" + lock_at + '\'' +
               '}';
    }

}
