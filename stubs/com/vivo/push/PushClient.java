// Stand-in for the vivo push SDK's PushClient. The vivo push service is not on this device, so no
// registration ever happens and there is no registration id.
package com.vivo.push;

import android.content.Context;

public class PushClient {
    private static PushClient instance;

    private final Context context;

    private PushClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient(context);
        }
        return instance;
    }

    /** Null: this device never registered with vivo push. */
    public String getRegId() {
        return null;
    }
}
