package com.selrero.perfectdoc.data.bean;

import androidx.annotation.Keep;

/**
 * The user's membership: whether a member ("1") and until when (epoch seconds).
 */
@Keep
public class VipInfoResult {

    private String is_member;
    private String end_time;

    public String getIs_member() {
        return is_member;
    }

    public String getEnd_time() {
        return end_time;
    }
}
