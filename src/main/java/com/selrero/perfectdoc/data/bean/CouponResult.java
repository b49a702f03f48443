package com.selrero.perfectdoc.data.bean;

import androidx.annotation.Keep;

/**
 * How many coupons the user holds.
 */
@Keep
public class CouponResult {

    private String number;

    public String getNumber() {
        return number;
    }
}
