/*
 * Lets the user pick a province and city from a two-pane list, and also shows the device's current
 * city from an AMap location client. onCreate builds the views, starts the city request, adjusts
 * the permission list and creates the location client. onResume starts locating and, on Android M
 * or later with target M or later, requests location permissions through reflection. Tapping a
 * province fills the right pane with its cities, headed by an "all" row whose id is "-1". Tapping
 * a right row returns the province and city names through setResult and an EventBus StringPair,
 * then closes the screen. A location error code 12 or a denied permission swaps the city header
 * for the permission panel.
 */
package com.selrero.perfectdoc.app.home.home

import android.Manifest
import android.annotation.TargetApi
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.nirvana.tools.core.ComponentSdkCore
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.home.home.adapter.LocationLeftAdapter
import com.selrero.perfectdoc.app.home.home.adapter.LocationRightAdapter
import com.selrero.perfectdoc.app.home.home.model.StringPair
import com.selrero.perfectdoc.data.bean.home.LocationLeftBean
import com.selrero.perfectdoc.data.bean.home.LocationRightBean
import com.selrero.perfectdoc.http.AbstractRxObserver
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.repository.HomeRepository
import com.selrero.perfectdoc.ui.BaseActivity
import de.greenrobot.event.EventBus
import io.reactivex.disposables.Disposable

/**
 * Negative-button listener for the permission dialog; it does nothing, so the button only
 * dismisses the dialog.
 */
private object CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {}
}

/**
 * 选择城市
 */
class LocationActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra keys. initView reads the same literal strings, so renaming a constant
         * without changing those reads breaks the hand-off.
         */
        const val LOCATION_CITYNAME = "location_city_name"
        const val LOCATION_PROVINCENAME = "location_province_name"

        /**
         * 启动
         */
        @JvmStatic
        fun start(context: Context, locationProvinceName: String, locationCityName: String) {
            val intent = Intent(context, LocationActivity::class.java)
                .putExtra(LOCATION_PROVINCENAME, locationProvinceName)
                .putExtra(LOCATION_CITYNAME, locationCityName)
            // Started with startActivity, the caller gets no activity result, so such callers
            // depend on the EventBus post made when a city is chosen.
            context.startActivity(intent)
        }
    }

    /**
     * Each access calls findViewById, so these getters are only valid after setContentViewWithBase
     * in onCreate.
     */
    private val activity_location_tv_cityName: TextView get() = findViewById(R.id.activity_location_tv_city_name)
    private val activity_location_tv_openSetting: View get() = findViewById(R.id.activity_location_tv_open_setting)
    private val activity_location_tv_refresh: View get() = findViewById(R.id.activity_location_tv_refresh)
    /**
     * cityRl and permissionRl are toggled as a pair: one shows the located city, the other shows
     * the permission prompt.
     */
    private var cityRl: RelativeLayout? = null
    private var permissionRl: RelativeLayout? = null

    private var leftLv: ListView? = null
    private var rightLv: ListView? = null

    private var leftAdapter: LocationLeftAdapter? = null
    private var rightAdapter: LocationRightAdapter? = null

    /**
     * rightIndex is a position in the right list, where 0 is the "all" row, so the city at index i
     * of city_arr sits at rightIndex i+1.
     */
    private var leftIndex = 0
    private var rightIndex = 0

    /**
     * rightList is set to the selected province's own city_arr, so inserting the "all" row changes
     * the bean from the response.
     */
    private var leftList: MutableList<LocationLeftBean>? = null
    private var rightList: MutableList<LocationRightBean>? = null


    //声明AMapLocationClient类对象
    private var locationClient: AMapLocationClient? = null
    //声明AMapLocationClientOption对象
    private var locationOption: AMapLocationClientOption? = null

    /**
     * 是否申请后台定位权限，为 false 时不申请 ACCESS_BACKGROUND_LOCATION
     */
    private var backgroundAllowed = false

    /**
     * getPermissionsToRequest drops this permission unless backgroundAllowed is true.
     */
    private val backgroundPermission = "android.permission.ACCESS_BACKGROUND_LOCATION"

    private var locationPermissions =
        arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    /**
     * Request code 0 is used both when asking and when matching the result in
     * onRequestPermissionsResult.
     */
    private var permissionRequestCode = 0
    /**
     * After any denied result this stays false, so later onResume calls stop asking for the rest
     * of the activity's life.
     */
    private var permissionsGranted = true

    /**
     * Asks only for what getPermissionsToRequest still returns. The call goes through reflection
     * and every Throwable is swallowed, so a failed lookup just means no dialog.
     */
    private fun requestLocationPermissions(vararg permission: String) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return
            }
            // Apps that target below M get permissions at install time, so there is nothing to
            // request.
            if (applicationInfo.targetSdkVersion < Build.VERSION_CODES.M) {
                return
            }

            val permissionsToRequest = getPermissionsToRequest(permission)

            if (permissionsToRequest.isNotEmpty()) {
                val permissions = permissionsToRequest.toTypedArray()
                val requestPermission = javaClass.getMethod(
                    "requestPermissions",
                    Array<String>::class.java,
                    Int::class.javaPrimitiveType
                )
                requestPermission.invoke(this, permissions, permissionRequestCode)
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Nulling the field makes later calls through locationClient?. do nothing after destroy.
     */
    private fun destroyLocation() {
        locationClient?.let {
            //销毁定位客户端，同时销毁本地定位服务。
            it.onDestroy()
            locationClient = null
        }

    }

    private var cityPresenter = HomeRepository()
    private fun loadCities() {
        showLoading()
        cityPresenter.requestLocationList(object : AbstractRxObserver<HttpResponse<List<LocationLeftBean>>>() {
            override fun onFinish() {
                dismissLoading()
            }

            override fun onSuccess(response: HttpResponse<List<LocationLeftBean>>?) {
                response?.data?.let {
                    // The cast treats the parsed list as mutable, because the "all" row is later
                    // inserted into each city_arr.
                    leftList = it as MutableList<LocationLeftBean>?
                    leftList?.let { left ->
                        LOOP@ for ((index, leftBean) in left.withIndex()) {
                            // The match uses contains, so a passed province name that has extra
                            // text around a bean's name still matches. Only the no-cities branch
                            // stops the outer loop, and the inner break leaves only the city loop,
                            // so a later matching province can override leftIndex.
                            if (locationProvinceName.contains(leftBean.name)) {
                                if (leftList!![index].city_arr != null && leftList!![index].city_arr.size > 0) {
                                    for ((position, rightBean) in leftList!![index].city_arr.withIndex()) {
                                        // Example: city_arr is [A, B, C] and the city name is B,
                                        // which gives rightIndex 2 because the "all" row will sit
                                        // at 0. If no city matches, rightIndex stays 0.
                                        if (locationCityName == rightBean.name) {
                                            leftIndex = index
                                            rightIndex = position + 1
                                            break
                                        } else {
                                            leftIndex = index
                                            rightIndex = 0
                                        }
                                    }
                                } else {
                                    leftIndex = index
                                    rightIndex = 0
                                    break@LOOP
                                }
                            }
                        }
                    }

                    rightList = leftList?.get(leftIndex)?.city_arr

                    val bean = LocationRightBean()
                    bean.name = "全部"
                    bean.id = "-1"
                    bean.parentid = leftList?.get(leftIndex)?.id
                    // The insert goes into the province's own city_arr, and the left click handler
                    // checks for id "-1" first so it does not add a second row.
                    rightList?.add(0, bean)
                    // A province with a null city_arr is shown with a fresh one-row list, since
                    // nothing was inserted into a null list above.
                    leftAdapter?.setItems(leftList!!)
                    leftAdapter?.setSelectedPosition(leftIndex)
                    leftLv?.setSelection(leftIndex)
                    // A province with a null city_arr is shown with a fresh one-row list, since
                    // nothing was inserted into a null list above.
                    rightAdapter?.setItems(rightList ?: mutableListOf(bean))
                    rightAdapter?.setSelection(rightIndex, leftList?.get(leftIndex)?.id.toString())

                }
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }
        })
    }

    private val locationListener = object : AMapLocationListener {
        // Code 0 with a non-empty city shows it with every "市" character removed and stops
        // locating. Code 0 with an empty city keeps locating. Code 12 shows the permission panel
        // and stops. Other codes leave the UI unchanged.
        override fun onLocationChanged(location: AMapLocation?) {
            if (location != null) {
                if (location.errorCode == 0) {
                    //定位成功回调信息，设置相关消息
                    if (location.city.isNotEmpty()) {
                        activity_location_tv_cityName?.text = "当前定位：" + location.city.replace("市", "")
                        stopLocation()
                    } else {
                        activity_location_tv_cityName.text = "当前定位：定位中..."
                    }

                    cityRl?.visibility = View.VISIBLE
                    permissionRl?.visibility = View.GONE
                } else if (location.errorCode == 12) {
                    cityRl?.visibility = View.GONE
                    permissionRl?.visibility = View.VISIBLE
                    stopLocation()
                }
            } else {
                Log.i("result===", "定位失败")
            }
        }
    }

    /**
     * 初始化定位
     */
    private fun setupLocationClient() {
        //创建定位客户端并设置定位回调监听
        locationClient = AMapLocationClient(ComponentSdkCore.getApplicationContext())
        // The client is built with the application context from ComponentSdkCore rather than this
        // activity, and it is not started here; onResume and the refresh button start it.
        locationClient?.setLocationListener(locationListener)

        //初始化AMapLocationClientOption对象
        locationOption = AMapLocationClientOption()
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        // 设置获取最新的定位结果
        locationOption?.isOnceLocationLatest = true
        // 关闭定位缓存
        locationOption?.isLocationCacheEnable = false

        //给定位客户端对象设置定位参数
        locationClient?.setLocationOption(locationOption)
    }

    /**
     *  targetSdkVersion 大于 28 时重新设置定位权限列表：
     *      Manifest.permission.ACCESS_COARSE_LOCATION
     *      Manifest.permission.ACCESS_FINE_LOCATION
     */
    private fun adjustPermissionList() {
        // Both the device API and the target SDK must be above 28. The array assigned holds the
        // same two permissions as the initial value.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P && getApplicationContext().applicationInfo.targetSdkVersion > Build.VERSION_CODES.P) {
            locationPermissions = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
    }

    /**
     * Returns the permissions still worth asking for. One is skipped only when it is already
     * granted and shouldShowRequestPermissionRationale returns false. If any step throws, the
     * permissions gathered so far are returned.
     */
    private fun getPermissionsToRequest(permissionsArray: Array<out String>): List<String> {
        val permissions = ArrayList<String>()
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return permissions
            }
            if (applicationInfo.targetSdkVersion < Build.VERSION_CODES.M) {
                return permissions
            }

            val perm = permissionsArray
            for (element in perm) {
                val permission = element

                // Both methods are looked up by reflection on the runtime class for each element
                // of the array.
                val checkSelfMethod = javaClass.getMethod(
                    "checkSelfPermission", String::class.java
                )
                val shouldShowRequestPermissionRationaleMethod = javaClass.getMethod(
                    "shouldShowRequestPermissionRationale",
                    String::class.java
                )
                // 已授权且无需说明的权限不再申请
                if (checkSelfMethod.invoke(this, permission) as Int == PackageManager.PERMISSION_GRANTED) {
                    if (!(shouldShowRequestPermissionRationaleMethod.invoke(
                            this,
                            permission
                        ) as Boolean)
                    ) {
                        continue
                    }
                }
                if (backgroundAllowed || backgroundPermission != permission) {
                    permissions.add(permission)
                }
            }
        } catch (e: Throwable) {
        }
        return permissions
    }

    private fun showPermissionDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("提示")
        builder.setMessage("当前应用缺少必要权限。\n\n请点击设置-权限-打开所需权限。")

        // 取消，不做处理
        builder.setNegativeButton("取消", CancelClickListener)
        builder.setPositiveButton("设置", object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                openAppSettings()
            }
        })
        // Not cancelable, so the dialog closes only through one of its two buttons.
        builder.setCancelable(false)
        builder.show()
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The "package:" URI with this package name opens this app's details page in system
        // settings.
        val uri = Uri.parse("package:$packageName")
        intent.data = uri
        startActivity(intent)
    }

    private fun openLocationSettings() {
        try {
            val alertDialog = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // With the GPS provider on, location is taken as enabled and the user is sent to app
            // settings to grant permission. With it off, the user goes to system location
            // settings. Any exception falls back to app settings.
            val gps = alertDialog.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (gps) {
                openAppSettings()
            } else {
                val intent = Intent()
                intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            openAppSettings()
        }
    }

    /**
     * 停止定位
     */
    private fun stopLocation() {
        locationClient?.stopLocation()
    }

    private fun allGranted(grantResults: IntArray): Boolean {
        // An empty grantResults array passes the loop untouched and counts as all granted.
        for (grantResult in grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    private var locationProvinceName: String = ""
    private var locationCityName: String = ""
    private fun initView() {
        getBaseDelegate().setTitle("选择城市")
        getBaseDelegate().setTitleLeft("", R.drawable.ic_top_left_back)
        setTitleClickListener(this)
        // getStringExtra returns null for a missing extra, and toString on null gives the text
        // "null", so the name-matching in loadCities then runs against that text.
        locationProvinceName = intent.getStringExtra("location_province_name").toString()
        locationCityName = intent.getStringExtra("location_city_name").toString()

        leftList = mutableListOf()
        rightList = mutableListOf()

        leftAdapter = LocationLeftAdapter(this)
        rightAdapter = LocationRightAdapter(this)

        cityRl = findViewById(R.id.activity_location_title_rl_city)
        permissionRl = findViewById(R.id.activity_location_title_rl_permissions)

        leftLv = findViewById(R.id.activity_location_leftLv)
        rightLv = findViewById(R.id.activity_location_rightLv)
        leftLv?.adapter = leftAdapter
        rightLv?.adapter = rightAdapter

        activity_location_tv_openSetting.setOnClickListener(this)
        activity_location_tv_refresh.setOnClickListener(this)

        leftLv?.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                rightList = leftList?.get(position)?.city_arr

                val bean = LocationRightBean()
                bean.name = "全部"
                bean.parentid = leftList?.get(position)?.id
                bean.id = "-1"

                if (rightList != null && rightList!!.size > 0) {
                    // Tapping the same province again would otherwise insert a second "all" row,
                    // because the insert changes city_arr itself.
                    if ("-1" != rightList!![0].id) {
                        rightList!!.add(0, bean)
                    }
                    rightAdapter!!.setItems(rightList!!)
                } else {
                    // A province with a null or empty city_arr shows only the "all" row in a new
                    // list, while rightList stays null or empty. Choosing that row at position 0
                    // never reads rightList.
                    val lists = mutableListOf<LocationRightBean>()
                    lists.add(bean)
                    rightAdapter!!.setItems(lists)
                }

                leftAdapter!!.setSelectedPosition(position)
                leftAdapter!!.notifyDataSetChanged()
                leftIndex = position
            }
        rightLv?.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                rightIndex = position
                //点击item的时候把数据传回去
                val intent = Intent()
                // Position 0 is the "all" row and returns an empty city name; any other position
                // reads the city name from rightList.
                val rightText = if (rightIndex == 0) {
                    ""
                } else {
                    rightList?.get(rightIndex)?.name.toString()
                }
                intent.putExtra(LOCATION_CITYNAME, rightText)
                val leftText = leftList?.get(leftIndex)?.name
                intent.putExtra(LOCATION_PROVINCENAME, leftText)
                setResult(RESULT_OK, intent)
                // The choice is sent two ways, setResult for callers waiting on a result and an
                // EventBus StringPair for the others, and then the activity finishes.
                EventBus.getDefault().post(StringPair(leftList?.get(leftIndex)?.name, rightText))
                finish()
            }

        loadCities()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.activity_location_tv_open_setting -> openLocationSettings()
            R.id.activity_location_tv_refresh -> {
                activity_location_tv_cityName.text = "当前定位：定位中..."
                // Refresh restarts locating, and the listener stops it again once a non-empty city
                // arrives.
                locationClient?.startLocation()
            }
            R.id.title_left_tv -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBase(R.layout.activity_location)
        setStatusBarColor(R.color.color_ffffff, true)

        // initView must run first because it binds the panels and lists that the location and
        // permission callbacks toggle.
        initView()

        adjustPermissionList()
        setupLocationClient()
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyLocation()
    }

    /**
     * 权限申请结果回调方法
     */
    @TargetApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results for request code 0 change the panels; a denial also turns off future
        // requests through permissionsGranted.
        if (requestCode == permissionRequestCode) {
            if (!allGranted(grantResults)) {
                permissionsGranted = false
                cityRl?.visibility = View.GONE
                permissionRl?.visibility = View.VISIBLE
            } else {
                cityRl?.visibility = View.VISIBLE
                permissionRl?.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Locating starts on every resume, even before permission is granted. A code 12 result
        // from the listener then switches the header to the permission panel.
        locationClient?.startLocation()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            applicationInfo.targetSdkVersion >= Build.VERSION_CODES.M && permissionsGranted
        ) {
            requestLocationPermissions(*locationPermissions)
        }
    }
}
