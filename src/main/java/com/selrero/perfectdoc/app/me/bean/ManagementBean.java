/*
 * Holds the is_distributor value as an unparsed String, kept from shrinking by @Keep.
 */
package com.selrero.perfectdoc.app.me.bean;

import androidx.annotation.Keep;

@Keep
public class ManagementBean {
    private String is_distributor;

    public String getIs_distributor() {
        return is_distributor;
    }

    public void setIs_distributor(String is_distributor) {
        this.is_distributor = is_distributor;
    }
}
