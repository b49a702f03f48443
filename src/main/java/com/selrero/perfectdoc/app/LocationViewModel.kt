/*
 * Obtains the user's province, city and district through the AMap location client, exposes them as
 * LiveData, and can upload them to the server for a verified user. startLocating configures and
 * starts the client, and the listener publishes a LocationInfo and stops it. Callers read
 * getLocationInfo and may call uploadLocation, whose success flips locationSavedFlag.
 * setLocationInfo publishes a place by hand, which uploadLocation then uses as its defaults. The
 * client and option are created lazily, reused across calls and destroyed in onCleared, while
 * ensureLocationEnabled only opens system settings screens.
 */
package com.selrero.perfectdoc.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.nirvana.tools.core.ComponentSdkCore
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.http.AbstractRxObserver
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.repository.HomeRepository
import io.reactivex.disposables.Disposable

class LocationViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Starts as null and holds the latest place, set either by the listener or by setLocationInfo.
     */
    private val locationInfo = MutableLiveData<LocationInfo?>(null)
    /**
     * Is only ever set to true, after a successful upload; nothing here resets it to false.
     */
    private val locationSaved = MutableLiveData(false)

    /**
     * Is null until construction in startLocating succeeds and again after onCleared; every use
     * goes through ?. so a failed construction turns locating into a no-op.
     */
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null

    val locationSavedFlag: LiveData<Boolean>
        get() = locationSaved

    private val locationListener = AMapLocationListener { aMapLocation ->
        if (aMapLocation != null) {
            // Error code 0 with an empty province counts as done without publishing anything, but
            // locating still stops.
            if (aMapLocation.errorCode == 0) {
                if (aMapLocation.province.isNotEmpty()) {
                    val info = LocationInfo(
                        aMapLocation.province,
                        aMapLocation.city,
                        aMapLocation.district
                    )
                    locationInfo.value = info
                }
                stopLocating()
            } else if (aMapLocation.errorCode == 12) { // 缺少定位权限
                // Code 12 also stops the client, while any other nonzero code leaves it running
                // for further results.
                stopLocating()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Destroys the client when the ViewModel is cleared and drops both references, so a later
        // startLocating would build fresh ones.
        locationClient?.run {
            onDestroy()
            locationClient = null
            locationOption = null
        }
    }

    fun startLocating() {
        // Privacy show and agree are recorded on every call, before the client is constructed.
        AMapLocationClient.updatePrivacyShow(ComponentSdkCore.getApplicationContext(), true, true)
        AMapLocationClient.updatePrivacyAgree(ComponentSdkCore.getApplicationContext(), true)
        if (locationClient == null) {
            try {
                locationClient = AMapLocationClient(ComponentSdkCore.getApplicationContext())
            } catch (e: Exception) {
                // If the constructor throws, the exception is only printed and locationClient
                // stays null.
                e.printStackTrace()
            }
        }
        locationClient?.setLocationListener(locationListener)
        if (locationOption == null) {
            locationOption = AMapLocationClientOption()
        }
        // The options are reapplied on each call: high accuracy, the latest single result and the
        // location cache turned off.
        locationOption?.apply {
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            isOnceLocationLatest = true
            isLocationCacheEnable = false
        }
        locationClient?.setLocationOption(locationOption)
        locationClient?.startLocation()
    }

    private fun stopLocating() {
        locationClient?.stopLocation()
    }


    fun getLocationInfo(): LiveData<LocationInfo?> {
        return locationInfo
    }


    /**
     * 检查 gps 是否打开
     */
    fun ensureLocationEnabled(activity: Activity) {
        try {
            val mgr = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager

            // With GPS on, the user is sent to this app's details page; with GPS off, to the
            // system location source settings.
            if (mgr.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                openAppSettings(activity)
            } else {
                val navigatorIntent = Intent().apply {
                    action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                }
                activity.startActivity(navigatorIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception while checking the provider falls back to the app details page.
            openAppSettings(activity)
        }
    }

    /**
     * 打开系统设置应用详情页面
     */
    private fun openAppSettings(activity: Activity) {
        val appIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The package: URI selects this app's own entry in the system settings.
            data = Uri.parse("package:${activity.packageName}")
        }
        activity.startActivity(appIntent)
    }

    /**
     * 更新用户地址信息
     */
    fun uploadLocation(province: String = locationInfo.value?.province ?: "", city: String = locationInfo.value?.city ?: "", district: String = locationInfo.value?.district ?: "") {
        // The defaults come from the current locationInfo and fall back to empty strings. Nothing
        // is sent unless the user is verified and province is non-empty, while city and district
        // may still be empty.
        if (UserSession.isUserVerified() && !TextUtils.isEmpty(province)) {
            val params = HashMap<String, String>().apply {
                put("uid", UserSession.getUserId())
                put("provicne_name", province)
                put("city_name", city)
                put("district_name", district)
            }
            HomeRepository().saveLocation(
                params,
                object : AbstractRxObserver<HttpResponse<Any>>() {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onSuccess(response: HttpResponse<Any>?) {
                        // Any successful response sets the saved flag, and a failure leaves it
                        // unchanged.
                        locationSaved.value = true
                    }

                    override fun onFinish() {

                    }
                }
            )
        }
    }

    fun setLocationInfo(province: String, city: String, district: String) {
        // Overwrites the published place, so observers of getLocationInfo receive it just as they
        // would a listener result.
        locationInfo.value = LocationInfo(province, city, district)
    }
}
