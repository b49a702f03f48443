/*
 * Holds a numeric room_id and two text values, server_time and time_balance, with plain accessors
 * and Java serialization.
 */
package com.selrero.perfectdoc.data.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class VideoAcceptResult implements Serializable {
    /**
     * room_id is a primitive long, so an unset value reads as 0, not null, and cannot be told
     * apart from a real 0.
     */
    private long room_id;
    private String server_time;
    private String time_balance;

    public long getRoom_id() {
        return room_id;
    }

    public String getServer_time() {
        return server_time;
    }

    public String getTime_balance() {
        return time_balance;
    }

    public void setRoom_id(long room_id) {
        this.room_id = room_id;
    }

    public void setServer_time(String server_time) {
        this.server_time = server_time;
    }

    public void setTime_balance(String time_balance) {
        this.time_balance = time_balance;
    }
}
