package com.selrero.perfectdoc.doctors.helper;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.baidu.location.BDLocation;
import com.selrero.perfectdoc.utils.AppConfig;

/**
 * Locates the device once, as soon as it is made: a fix with a city sets AppConfig.areaName to it
 * and is reported to the callback; no fix (no permission, no provider) is reported as failed.
 * The fix comes from the location SDK the app ships (AMap); the callback keeps the old SDK's type.
 */
public class LocationHelper {

    public interface LocationCallback {
        void onLocationFailed();

        void onLocationReceived(BDLocation location);
    }

    public LocationHelper(Context context, final LocationCallback callback) {
        Context app = context.getApplicationContext();
        AMapLocationClient.updatePrivacyShow(app, true, true);
        AMapLocationClient.updatePrivacyAgree(app, true);
        final AMapLocationClient client;
        try {
            client = new AMapLocationClient(app);
        } catch (Exception e) {
            callback.onLocationFailed();
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        client.setLocationOption(option);
        client.setLocationListener(location -> {
            client.onDestroy();
            if (location != null && location.getErrorCode() == 0 && !location.getCity().isEmpty()) {
                AppConfig.areaName = location.getCity();
                callback.onLocationReceived(new BDLocation());
            } else {
                callback.onLocationFailed();
            }
        });
        client.startLocation();
    }
}
