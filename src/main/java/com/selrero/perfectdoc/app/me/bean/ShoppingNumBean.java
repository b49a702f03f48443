/*
 * Holds cart_pro_count as an int, so an unset count reads as 0.
 */
package com.selrero.perfectdoc.app.me.bean;

import androidx.annotation.Keep;

@Keep
public class ShoppingNumBean {
    private int cart_pro_count;

    public int getCart_pro_count() {
        return cart_pro_count;
    }

    public void setCart_pro_count(int cart_pro_count) {
        this.cart_pro_count = cart_pro_count;
    }
}
