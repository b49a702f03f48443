package com.selrero.perfectdoc.app.login;

import android.content.Context;
import android.content.SharedPreferences;

public class PushTokenStore {
    static SharedPreferences prefs;
    static SharedPreferences.Editor editor;
    private static PushTokenStore instance;

    public static PushTokenStore getInstance(Context context) {
        if (instance == null) {
            synchronized (PushTokenStore.class) {
                if (instance == null) {
                    instance = new PushTokenStore();
                    prefs = context.getSharedPreferences("umeng_push_data", Context.MODE_PRIVATE);
                    timber.log.Timber.d("vTag share getInstance-> " + prefs + "  ----  " + instance, new Object[0]);
                    editor = prefs.edit();
                }
            }
        }
        return instance;
    }

    public void saveDeviceToken(String deviceToken) {
        editor.putString("device_token", deviceToken);
        editor.commit();
    }

    public String getDeviceToken() {
        return prefs.getString("device_token", "");
    }

}
