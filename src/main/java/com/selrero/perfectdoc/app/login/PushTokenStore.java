/*
 * Keeps the push device token in its own private SharedPreferences file behind a lazily created
 * singleton. saveDeviceToken writes the token synchronously, and getDeviceToken returns it, or an
 * empty string if none was saved. LoginActions checks for that empty string to decide whether to
 * bind the device to the account.
 */
package com.selrero.perfectdoc.app.login;

import android.content.Context;
import android.content.SharedPreferences;

public class PushTokenStore {
    static SharedPreferences prefs;
    static SharedPreferences.Editor editor;
    private static volatile PushTokenStore instance;

    public static PushTokenStore getInstance(Context context) {
        if (instance == null) {
            synchronized (PushTokenStore.class) {
                if (instance == null) {
                    // Only the first caller's context opens the file; contexts passed on later
                    // calls are ignored.
                    prefs = context.getSharedPreferences("umeng_push_data", Context.MODE_PRIVATE);
                    editor = prefs.edit();
                    instance = new PushTokenStore();
                    timber.log.Timber.d("vTag share getInstance-> " + prefs + "  ----  " + instance, new Object[0]);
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
