package com.selrero.perfectdoc.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * A random UUID made once for this installation and kept afterwards.
 */
class DeviceIdProvider {

    private static final String PREFS = "device_id_provider";
    private static final String KEY = "uuid";

    static synchronized String getUuidString(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY, id).apply();
        }
        return id;
    }
}
