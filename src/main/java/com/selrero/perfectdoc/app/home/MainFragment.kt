/*
 * Hosts a three-page ViewPager2 under a TabLayout and keeps the page instances in one array that
 * the adapter, the tab reselect handler and the login receiver all index by position. On first
 * view creation it starts a one-shot AMap location request. The listener normalises the province
 * and city names, shows the city in the search bar, posts a StringPair on EventBus and uploads the
 * location once. Tapping the search bar opens LocationActivity for a result, and onActivityResult
 * posts and uploads the chosen place. Local login/logout broadcasts, registered in onAttach and
 * unregistered in onDetach, refresh every page, and onDestroy releases the location client and the
 * pending upload subscriptions.
 */
package com.selrero.perfectdoc.app.home

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.nirvana.tools.core.ComponentSdkCore
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.home.circle.CircleFragment
import com.selrero.perfectdoc.app.home.home.HomeFragment
import com.selrero.perfectdoc.app.home.home.LocationActivity
import com.selrero.perfectdoc.app.home.home.model.StringPair
import com.selrero.perfectdoc.app.home.live.LiveFragment
import com.selrero.perfectdoc.repository.HomeRepository
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.http.AbstractRxObserver
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.UMEventUtil
import com.selrero.perfectdoc.utils.ZXStatusBarCompat
import com.selrero.perfectdoc.utils.analytics.AnalyticsUtils
import de.greenrobot.event.EventBus
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

@Deprecated("医链")
class MainFragment : Fragment() {
    /**
     * Pages in tab order (home, circle, live), built once in initViews and reused if the view is
     * recreated; indices must stay aligned with tabTitles and with the fixed positions checked in
     * loginReceiver.
     */
    private var fragments = arrayOf<Fragment>()

    //定位成功后是否上传过信息
    private var locationResolved = false
    /**
     * Indexed by tab position both for the tab labels in createTabView and for the analytics
     * events in onTabSelected, so its order must match fragments.
     */
    private var tabTitles = arrayOf("首页", "科普", "直播")
    /**
     * Position of the selected tab; set in onTabSelected and compared in onTabReselected to detect
     * a repeated tap on the same tab.
     */
    private var currentTab = 0
    /**
     * Together with lastTabReselectTime, holds the state for detecting a double reselect; cleared
     * whenever another tab is selected.
     */
    private var tabReselectPending = false
    private var lastTabReselectTime = 0L
    private var size = 50

    /**
     * Created lazily by addDisposable and disposed in onDestroy, which cancels upload requests
     * still in flight.
     */
    private var disposables: CompositeDisposable? = null
    private var pagerAdapter: MyViewPagerAdapter? = null
    /**
     * Shown in the search bar and sent to LocationActivity; overwritten by the location listener
     * and by the LocationActivity result.
     */
    private var cityName: String = "广州"

    //省份
    private var provinceName: String = "广东"
    /**
     * Set only by updateBarStyle; onTabSelected reads it to decide whether tab 0 gets the drawable
     * background or plain white.
     */
    private var barTransparent = false

    //需要用到的搜索的控件
    private var barLayout: RelativeLayout? = null
    private var searchView: TextView? = null
    private var viewPager: ViewPager2? = null
    private val selectedColor = Color.parseColor("#222222")
    private val unselectedColor = Color.parseColor("#999999")
    /**
     * Identifies the LocationActivity result in onActivityResult; other request codes are ignored.
     */
    private val requestCode: Int = 100

    private var locationReporter = HomeRepository()

    companion object {
        @JvmStatic
        fun newInstance(): MainFragment {
            return MainFragment()
        }
    }

    /** 登录或退出后刷新数据 */
    private val loginReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Each page is type-checked at its fixed index before its refresh call; any exception is
        // printed and swallowed so a failing refresh cannot escape the broadcast.
        override fun onReceive(context: Context, intent: Intent) {
            try {
                if (fragments.isNotEmpty() && fragments[0] is HomeFragment) {
                    (fragments[0] as HomeFragment).reloadData()
                }
                if (fragments.isNotEmpty() && fragments[1] is CircleFragment) {
                    (fragments[1] as CircleFragment).refreshData()
                }
                if (fragments.isNotEmpty() && fragments[2] is LiveFragment) {
                    (fragments[2] as LiveFragment).refreshData()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Lazily creates the composite and silently ignores a null disposable; uploadLocation's
     * observer calls this from onSubscribe.
     */
    protected fun addDisposable(d: Disposable?) {
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        d?.let { disposables!!.add(it) }
    }

    /**
     * Only an OK result for this fragment's request code is handled; the province and city extras
     * replace the current names before anything else runs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            provinceName = (data?.getStringExtra("location_province_name")).toString()
            cityName = data?.getStringExtra("location_city_name").toString()
            val pres : String
            val city: String
            var district = ""
            // An empty city name means a whole province was chosen. For a municipality or Hong
            // Kong/Macau, the chosen "city" is stored as the district and the province doubles as
            // the city; e.g. ("上海","浦东新区") uploads ("上海","上海","浦东新区"), while ("广东","深圳") uploads
            // ("广东","深圳","").
            if (cityName.isNotEmpty()) {
                //直辖市及港澳
                if ("北京" == provinceName || "天津" == provinceName ||
                    "上海" == provinceName || "重庆" == provinceName ||
                    "香港" == provinceName || "澳门" == provinceName
                ) {
                    pres = provinceName
                    district = cityName
                    city = pres
                } else {
                    pres = provinceName
                    city = cityName
                }
                searchView?.setText(cityName)
                //切换城市后需要刷新首页
                EventBus.getDefault().post(StringPair(provinceName, cityName))
            } else {
                // Province-only pick: a municipality reuses its name as the city; any other
                // province uploads an empty city, and the home page is told "全部" as the city.
                if ("北京" == provinceName || "天津" == provinceName ||
                    "上海" == provinceName || "重庆" == provinceName ||
                    "香港" == provinceName || "澳门" == provinceName
                ) {
                    city = provinceName
                } else {
                    city = ""
                }
                pres = provinceName
                searchView?.setText(pres)
                EventBus.getDefault().post(StringPair(provinceName, "全部"))
            }

            // Whether the upload actually happens is decided inside uploadLocation (verified
            // session and non-empty province).
            uploadLocation(pres, city, district)
        }
    }

    /**
     * Registers for the "login_success" and "logout" actions; onDetach unregisters the same
     * receiver through the host activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let {
            val loginFilter = IntentFilter().apply {
                addAction("login_success")
                addAction("logout")
            }
            LocalBroadcastManager.getInstance(it).registerReceiver(loginReceiver, loginFilter)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_main, container, false)
        initViews(root)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Destroys the AMap client and disposes any pending location uploads; both are owned by this
     * fragment instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        destroyLocationClient()
        if (disposables != null) {
            disposables!!.dispose()
        }
    }

    override fun onDetach() {
        super.onDetach()
        activity?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(loginReceiver)
        }
    }

    /**
     * Reapplies the status bar style each time the fragment resumes, since another screen may have
     * changed it.
     */
    override fun onResume() {
        super.onResume()
        ZXStatusBarCompat.setStatusBar(activity)
    }

    /**
     * Created in startLocation and released in destroyLocationClient; null before the first start
     * and after destruction.
     */
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
    /**
     * Success is errorCode 0; a non-zero code does nothing here, and only a null location is
     * logged.
     */
    private var locationListener: AMapLocationListener? = object : AMapLocationListener {
        override fun onLocationChanged(location: AMapLocation?) {
            if (location != null) {
                if (location.errorCode == 0) {
                    // locationResolved is never reset, so the server upload happens at most once
                    // per fragment instance even if more fixes arrive.
                    if (!locationResolved) {
                        locationResolved = true
                        if (location.province.isNotEmpty()) {
                            uploadLocation(location.province, location.city, location.district)
                        }
                    }
                    if (location.city.isNotEmpty()) {
                        provinceName = location.province
                        // The "市" suffix is stripped for display, e.g. "广州市" becomes "广州".
                        cityName = location.city.replace("市", "")
                        if (searchView != null) {
                            searchView?.text = cityName
                        }
                    }
                    // Normalises the province before posting: "北京市" posts ("北京","全部"); "广东省" posts
                    // ("广东", city); "内蒙古自治区" drops the suffix; other autonomous regions keep their
                    // first two characters, e.g. "广西壮族自治区" gives "广西"; "香港特别行政区" gives "香港".
                    if (provinceName.contains("市")) {
                        EventBus.getDefault().post(
                            StringPair(
                                provinceName.replace("市", ""),
                                "全部"
                            )
                        )
                    } else if (provinceName.contains("省")) {
                        EventBus.getDefault().post(
                            StringPair(
                                provinceName.replace("省", ""),
                                cityName
                            )
                        )
                    } else if (provinceName.contains("自治区")) {
                        if ("内蒙古自治区" == provinceName) {
                            EventBus.getDefault().post(
                                StringPair(
                                    provinceName.replace("自治区", ""), cityName
                                )
                            )
                        } else {
                            EventBus.getDefault().post(
                                StringPair(
                                    provinceName.substring(0, 2), cityName
                                )
                            )
                        }
                    } else if (provinceName.contains("特别行政区")) {
                        EventBus.getDefault().post(
                            StringPair(
                                provinceName.replace("特别行政区", ""), cityName
                            )
                        )
                    } else {
                        EventBus.getDefault().post(StringPair(provinceName, cityName))
                    }

                    // Updates stop after the first successful fix is handled; the client itself
                    // stays alive until onDestroy.
                    stopLocation()
                }
            } else {
                Log.i("result===", "定位失败")
            }
        }
    }

    private fun stopLocation() {
        locationClient?.stopLocation()
    }

    /**
     * Guards against starting a second location client when the view is recreated for the same
     * fragment instance.
     */
    private var locationStarted = false

    private fun startLocation() {
        // Built from the application context supplied by ComponentSdkCore rather than from the
        // activity.
        locationClient = AMapLocationClient(ComponentSdkCore.getApplicationContext())
        //设置定位回调监听
        locationClient?.setLocationListener(locationListener)
        locationOption = AMapLocationClientOption()
        // High-accuracy mode, combined with latest-once and disabled caching below, so the result
        // reflects a fresh fix.
        locationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //获取最近精度最高的一次定位结果
        locationOption?.setOnceLocationLatest(true);
        //关闭缓存机制
        locationOption?.locationCacheEnable = false
        //给定位客户端对象设置定位参数
        locationClient?.setLocationOption(locationOption)
        //启动定位
        locationClient?.startLocation()
    }

    /**
     * Nulling the field makes later stopLocation or destroy calls no-ops.
     */
    private fun destroyLocationClient() {
        locationClient?.onDestroy()
        locationClient = null
    }

    /**
     * Wires the whole screen in order: status bar spacer, pages, adapter, search click, tab
     * listener, mediator, location start, then the initial search text.
     */
    private fun initViews(mainLay: View) {
        val barEmptyView = mainLay.findViewById<View>(R.id.top_empty_view)
        val tabLayout = mainLay.findViewById<TabLayout>(R.id.tabLayout)
        viewPager = mainLay.findViewById(R.id.viewPager2)
        searchView = mainLay.findViewById(R.id.home_search_drug)
        searchView?.paint?.setFakeBoldText(true)
        //设置状态栏高度
        val linearParams = barEmptyView.layoutParams as LinearLayout.LayoutParams
        linearParams.height = DensityUtils.getStatusBarHeight()
        barEmptyView.layoutParams = linearParams
        barLayout = mainLay.findViewById(R.id.bar_lay)
        if (fragments.isEmpty()) {
            fragments = arrayOf(HomeFragment.newInstance(), CircleFragment.newInstance(), LiveFragment.newInstance())
        }
        viewPager?.let {
            it.adapter = MyViewPagerAdapter(this, fragments)
            // A limit of 3 keeps all three pages alive instead of letting ViewPager2 drop
            // off-screen ones.
            it.offscreenPageLimit = 3
        }
        // Passes the current names so LocationActivity starts from them; the pick returns through
        // onActivityResult with this fragment's requestCode.
        searchView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(activity, LocationActivity::class.java)
                intent.putExtra("location_city_name", this@MainFragment.cityName)
                intent.putExtra("location_province_name", this@MainFragment.provinceName)
                this@MainFragment.startActivityForResult(intent, this@MainFragment.requestCode)
            }
        })
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Two reselects of the current tab within 1000 ms scroll the page to the top. E.g. a
            // reselect at t=5000 arms the state; one at 5800 (gap 800) scrolls and resets; one at
            // 6200 instead (gap 1200) just re-arms with 6200. Only the home and circle pages
            // scroll.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.let {
                    if (it.position == currentTab) {
                        val currentTime = System.currentTimeMillis()
                        if (tabReselectPending && currentTime - lastTabReselectTime <= 1000) {
                            if (currentTab < fragments.size) {
                                val currentFragment = fragments[currentTab]
                                if (currentFragment is HomeFragment) {
                                    currentFragment.scrollToTop()
                                } else if (currentFragment is CircleFragment) {
                                    currentFragment.scrollToTop()
                                }
                            }
                            tabReselectPending = false
                            lastTabReselectTime = 0L
                        } else {
                            tabReselectPending = true
                            lastTabReselectTime = currentTime
                        }
                    }
                }
            }

            // Clears any armed reselect, bolds the tab text, picks the bar background (drawable
            // only for tab 0 when not transparent, white otherwise) and logs the tab title to both
            // analytics services.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    tabReselectPending = false
                    currentTab = it.position
                    if (0 == currentTab && !barTransparent) barLayout?.setBackgroundResource(R.drawable.home_bar_bg)
                    else barLayout?.setBackgroundColor(Color.parseColor("#ffffff"))
                    it.customView?.apply {
                        findViewById<TextView>(R.id.text_tv)?.apply {
                            setTextColor(selectedColor)
                            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        }
                    }
                    activity?.let { ctx ->
                        // 首页
                        UMEventUtil.onEvent(ctx, "click_home_page_tabber", UMEventUtil.UMEvent().addParams("pageType", tabTitles[it.position]))
                    }
                    //数据打点
                    AnalyticsUtils.instance.trackEvent("homepage","头部tab",tabTitles[it.position],tabTitles[it.position],"")
                }
            }

            // Reverts the label to the unselected colour and normal weight, mirroring
            // onTabSelected.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    it.customView?.apply {
                        findViewById<View>(R.id.text_tv)?.apply {
                            (this as TextView).setTextColor(unselectedColor)
                            typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        }
                    }
                }
            }

        })
        // Must run after the adapter is set; the mediator creates one tab per adapter item and
        // gives each a custom view from createTabView.
        TabLayoutMediator(tabLayout, viewPager!!, object : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                tab.customView = createTabView(tabLayout, tabTitles[position])
            }
        }).attach()

        if (!locationStarted) {
            locationStarted = true
            startLocation()
        }

        // Shows the city if known, otherwise the province; the location listener may replace this
        // later.
        if (cityName.isNotEmpty()) {
            if (searchView != null) searchView?.text = cityName
        } else {
            if (searchView != null) searchView?.text = provinceName
        }
    }

    /**
     * Called from outside to switch the bar: true sets a white background, false the home
     * drawable; the flag is also kept for later tab-0 selections.
     */
    fun updateBarStyle(isTransparent: Boolean) {
        this.barTransparent = isTransparent
        if (isTransparent) {
            barLayout?.setBackgroundColor(Color.parseColor("#ffffff"))
        } else {
            barLayout?.setBackgroundResource(R.drawable.home_bar_bg)
        }
    }

    /**
     * Returns the supplied fragment instances rather than creating new ones, so fragments in
     * MainFragment and this adapter refer to the same objects.
     */
    class MyViewPagerAdapter(
        fragment: Fragment, myFragments: Array<Fragment>
    ) : FragmentStateAdapter(fragment) {
        private var fragments: Array<Fragment> = myFragments
        fun setFragments(newFragments: Array<Fragment>) {
            fragments = newFragments
        }

        fun getFragments(): Array<Fragment> {
            return fragments
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }

    /**
     * Inflates with tabLayout as parent only for layout params (not attached); the red dot is
     * shown only on the "科普" tab.
     */
    private fun createTabView(tabLayout: TabLayout, text: String): View {
        val tabView =
            LayoutInflater.from(activity).inflate(R.layout.main_homt_title_item, tabLayout, false)
        val textView = tabView.findViewById<View>(R.id.text_tv) as TextView
        val redrPoint = tabView.findViewById<View>(R.id.main_home_red_point) as View
        textView.text = text
        //科普加红点
        if ("科普" == text) {
            redrPoint.visibility = View.VISIBLE
        } else {
            redrPoint.visibility = View.GONE
        }
        return tabView
    }

    /** 上传地理位置 */
    private fun uploadLocation(province: String?, city: String?, district: String?) {
        // Runs only for a verified user with a non-empty province; null city or district become
        // strings via toString. The observer only registers its disposable so onDestroy can cancel
        // the request; success and finish are ignored.
        if (UserSession.isUserVerified() && province!!.isNotEmpty()) {
            var params: MutableMap<String, String> = HashMap()
            val uid: String = UserSession.getUserAccount()
            params["uid"] = uid
            params["provicne_name"] = province
            params["city_name"] = city.toString()
            params["district_name"] = district.toString()
            locationReporter.saveLocation(params, object : AbstractRxObserver<HttpResponse<Any>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onFinish() {}

                override fun onSuccess(response: HttpResponse<Any>?) {}

            })
        }
    }

}
