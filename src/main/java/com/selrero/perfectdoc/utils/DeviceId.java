package com.selrero.perfectdoc.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

public class DeviceId {
    protected final static String DEVICE_ID_FILE_NAME = "device_id.xml";

    protected final static String DEVICE_ID_KEY = "device_id";

    /**
     * Static, so it is computed once per process and shared by all instances.
     */
    protected static UUID deviceUuid;

    @SuppressLint("CommitPrefEdits")
    public DeviceId(Context context) {
        // Double check under the class lock, so concurrent constructors compute the value at most
        // once.
        if (deviceUuid == null) {
            synchronized (DeviceId.class) {
                if (deviceUuid == null) {
                    final SharedPreferences preferences = context
                            .getSharedPreferences(DEVICE_ID_FILE_NAME, Context.MODE_PRIVATE);
                    // A stored value always wins, which keeps the id the same across launches.
                    final String id = preferences.getString(DEVICE_ID_KEY, null);
                    if (id != null) {
                        // Use the ids previously computed and stored in the
                        // prefs file
                        deviceUuid = UUID.fromString(id);
                    } else {
                        // Only a newly computed id is written back, synchronously through commit.
                        final String androidId = Settings.Secure.getString(
                                context.getContentResolver(),
                                Settings.Secure.ANDROID_ID);
                        // Use the Android ID unless it's broken, in which case
                        // fallback on deviceId,
                        // unless it's not available, then fallback on the id
                        // from DeviceIdProvider, which we store
                        // to a prefs file
                        try {
                            // Any Android ID other than this value is hashed into a name-based UUID, and
                            // the same input always gives the same UUID. A missing one falls back too.
                            if (androidId != null && !"9774d56d682e549c".equals(androidId)) {
                                deviceUuid = UUID.nameUUIDFromBytes(androidId
                                        .getBytes("utf8"));
                            } else {
                                //兼容sim卡
                                try {
                                    final String deviceId = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
                                    // Empty or all-zero ids such as "000000000000000" fall back to
                                    // the provider UUID.
                                    if (!TextUtils.isEmpty(deviceId) && !deviceId.matches("[0]+")) {
                                        deviceUuid = UUID.nameUUIDFromBytes(deviceId.getBytes("utf8"));
                                    } else {
                                        deviceUuid = UUID.fromString(DeviceIdProvider.getUuidString(context));
                                    }
                                } catch (SecurityException e) {
                                    e.printStackTrace();
                                    deviceUuid = UUID.fromString(DeviceIdProvider.getUuidString(context));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    deviceUuid = UUID.fromString(DeviceIdProvider.getUuidString(context));
                                }
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                            deviceUuid = UUID.fromString(DeviceIdProvider.getUuidString(context));
                        }
                        // Write the value out to the prefs file
                        preferences.edit()
                                .putString(DEVICE_ID_KEY, deviceUuid.toString())
                                .commit();
                    }
                }
            }
        }
    }

    public UUID getDeviceUuid() {
        return deviceUuid;
    }
}
