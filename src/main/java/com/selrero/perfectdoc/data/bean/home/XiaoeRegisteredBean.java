/*
 * Holds one boxed Boolean, so the flag may be true, false or null, and unboxing null throws.
 */
package com.selrero.perfectdoc.data.bean.home;

import androidx.annotation.Keep;

@Keep
public class XiaoeRegisteredBean {
    private Boolean isRegistered;

    public Boolean getRegistered() {
        return isRegistered;
    }

    public void setRegistered(Boolean registered) {
        isRegistered = registered;
    }
}
