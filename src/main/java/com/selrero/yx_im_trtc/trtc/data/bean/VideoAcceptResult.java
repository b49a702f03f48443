/*
 * Holds three string values and a long room_id behind plain getters and setters. @Keep keeps it
 * intact under shrinking, and it can be written with Java serialization.
 */
package com.selrero.yx_im_trtc.trtc.data.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class VideoAcceptResult implements Serializable {
    private String total_time;
    private String time_balance;
    private String server_time;
    /**
     * room_id is a long, so it reads 0 when never set and can hold values beyond the int range of
     * the Trtc roomid.
     */
    private long room_id;

    public long getRoom_id() {
        return room_id;
    }

    public String getServer_time() {
        return server_time;
    }

    public String getTime_balance() {
        return time_balance;
    }

    public String getTotal_time() {
        return total_time;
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

    public void setTotal_time(String total_time) {
        this.total_time = total_time;
    }
}
