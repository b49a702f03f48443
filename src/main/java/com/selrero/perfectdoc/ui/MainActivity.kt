package com.selrero.perfectdoc.ui

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tencent.imsdk.utils.IMFunc
import com.umeng.analytics.MobclickAgent
import com.umeng.message.entity.UInAppMessage
import com.umeng.message.inapp.InAppMessageManager
import com.umeng.message.inapp.UInAppHandler
import com.vivo.push.PushClient
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.home.home.yl.SeeDoctorFragment
import com.selrero.perfectdoc.app.home.patientcase.PatientCaseFragment
import com.selrero.perfectdoc.app.im.IMHelper
import com.selrero.perfectdoc.app.im.utils.IMLoginEvent
import com.selrero.perfectdoc.app.im.utils.ImPushManager
import com.selrero.perfectdoc.app.login.action.LoginActions
import com.selrero.perfectdoc.app.login.api.LoginApi
import com.selrero.perfectdoc.app.mall.fragment.MallWebFragment
import com.selrero.perfectdoc.app.me.fragment.TabMeV2Fragment
import com.selrero.perfectdoc.app.message.fragment.SystemMessageFragment
import com.selrero.perfectdoc.app.message.unread.UnreadMessageApi
import com.selrero.perfectdoc.app.update.UpdateChecker
import com.selrero.perfectdoc.app.user.bean.ProtocolVersionBean
import com.selrero.perfectdoc.http.AbstractRetrofitCallback
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.utils.AppConfig
import com.selrero.perfectdoc.utils.BadgeUtils
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.DialogHelper
import com.selrero.perfectdoc.utils.DialogHelper2
import com.selrero.perfectdoc.utils.ExitGuard
import com.selrero.perfectdoc.utils.NewAgreementDialog
import com.selrero.perfectdoc.utils.AppointmentPrefs
import com.selrero.perfectdoc.utils.SignatureChecker
import com.selrero.perfectdoc.utils.ToastUtils2
import com.selrero.perfectdoc.utils.ZXStatusBarCompat
import com.selrero.perfectdoc.utils.analytics.AnalyticsUtils
import com.selrero.perfectdoc.utils.ext.bindView
import de.greenrobot.event.EventBus
import com.selrero.perfectdoc.utils.Logger2 as Logger
import java.util.Date

/**
 * App 首页
 */
@Route(path = "/main/main")
class MainActivity : BaseActivity() {

    /**
     * These values serve as the menu positions for selectTab and setTipNum and as the EXTRA_FLAG
     * values passed to start.
     */
    private val TAB_SEE_DOCTOR = 0
    private val TAB_MESSAGE = 1
    private val TAB_SHOPPING = 2
    private val TAB_CIRCLE = 3
    private val TAB_ME = 4
    var currentFragmentIndex = 0

    private var seeDoctorFragment: SeeDoctorFragment? = null
    private var systemMessageFragment: SystemMessageFragment? = null
    var mMallWebFragment: MallWebFragment? = null
    private var patientCaseFragment: PatientCaseFragment? = null
    private var tabMeV2Fragment: TabMeV2Fragment? = null
    private var loginPending = false
    private lateinit var spHelper: AppointmentPrefs
    private lateinit var protocolVersion: String

    private val bottomNavigationView: BottomNavigationView by bindView(R.id.mBottomNavigationView)
    private val shoppingIcon: ImageView by bindView(R.id.iv_tab_shopping)

    private val REQUEST_CODE_LOCATION = 0
    private val LOCATION_TIME_KEY = "locationTime"
    /**
     * Stays 0, the see-doctor tab, until the message tab is tapped while unverified.
     */
    var lastIndex = currentFragmentIndex
    var needPermissions = arrayOf(
        "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.ACCESS_FINE_LOCATION"
    )

    private var shouldRequestPermissions = true
    private var backgroundLocationGranted = false
    private val BACKGROUND_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION"

    private val loginSuccessReceiver = LoginSuccessReceiver()

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            when (action) {
                "login_success" -> {
                    if (UserSession.isUserVerified()) {
                        if (loginPending) loginPending = false
                    }
                    // Passes the login on to EventBus subscribers as the plain action string.
                    EventBus.getDefault().post("login_success")
                }

                "logout" -> {
                    // On logout the launcher badge count is reset to 0.
                    BadgeUtils.setBadgeCount(0)
                }

                "action_tab_message_new" -> {
                    updateMessageBadge()
                }
            }
        }
    }

    private val navigationListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->

        val currentTab: String = when (item.itemId) {
            R.id.item_see_doctor -> {
                currentFragmentIndex = TAB_SEE_DOCTOR
                "就医"
            }

            R.id.item_msg -> {
                Logger.debug("vTag onNavigationItemSelectedListener $currentFragmentIndex")
                // When unverified, the previous tab is kept in lastIndex and the login check
                // starts. The message fragment is still shown below, and onNewIntent falls back to
                // lastIndex if the message tab is requested again before login.
                if (!UserSession.isUserVerified()) {
                    lastIndex = currentFragmentIndex
                    currentFragmentIndex = TAB_MESSAGE
                    MSApplication.checkLoginInterface(currentFragmentIndex, "1", this@MainActivity)
                } else {
                    currentFragmentIndex = TAB_MESSAGE
                }
                "消息"
            }

            R.id.item_shopping -> {
                currentFragmentIndex = TAB_SHOPPING
                "商城"
            }

            R.id.item_circle -> {
                currentFragmentIndex = TAB_CIRCLE
                "科普"
            }

            R.id.item_me -> {
                currentFragmentIndex = TAB_ME
                "我的"
            }

            else -> ""
        }

        showFragment(currentFragmentIndex)
        AnalyticsUtils.instance.trackEvent(
            "首页", "MainActivity", "app_foot_click", "点击事件",
            "底部导航", "点击", currentTab, ""
        )
        // Returning true marks the tapped item selected in every branch, including the unverified
        // message tab.
        true
    }

    private fun hideAllFragments(transaction: FragmentTransaction) {
        if (null != seeDoctorFragment) {
            transaction.hide(seeDoctorFragment!!)
        }
        if (null != systemMessageFragment) {
            transaction.hide(systemMessageFragment!!)
        }
        if (null != mMallWebFragment) {
            transaction.hide(mMallWebFragment!!)
        }
        if (null != patientCaseFragment) {
            transaction.hide(patientCaseFragment!!)
        }
        if (null != tabMeV2Fragment) {
            transaction.hide(tabMeV2Fragment!!)
        }
    }

    private fun showAgreementDialog(currentProtocolVersion: String) {
        NewAgreementDialog.showNewAgreement(this,
            "同意并继续使用", "", { v ->
                if (v.id == R.id.dialog_agreement_tv_agree) {
                    spHelper.putString2(
                        "agreement_protocol_version",
                        currentProtocolVersion
                    )
                }
            }, false
        )
    }

    private fun fetchProtocolVersion() {
        protocolVersion = spHelper.getString("agreement_protocol_version", "")
        val params: MutableMap<String, String> = HashMap()
        params["client"] = "patient"
        RC.UCenter().create(LoginApi::class.java)
            .getProtocolVersion(params)
            .enqueue(object : AbstractRetrofitCallback<HttpResponse<ProtocolVersionBean>?>() {
                public override fun onFinish() {}

                public override fun onSuccess(response: HttpResponse<ProtocolVersionBean>?) {
                    // A response without data leaves the stored version and the UI untouched.
                    if (response?.data != null) {
                        val currentProtocolVersion: String = response.data!!.version
                        // On the first run nothing is stored, so the server version is saved
                        // without a dialog. Later, a differing version shows the notice. The new
                        // version is stored only when agree is tapped in the follow-up dialog, so
                        // the notice returns on every launch until then.
                        if (TextUtils.isEmpty(protocolVersion)) {
                            spHelper.putString2("agreement_protocol_version", currentProtocolVersion)
                        } else if (protocolVersion != currentProtocolVersion) {
                            DialogHelper.showTitledDialog(this@MainActivity,
                                "",
                                "为了向您提供更好的服务，悦康更新了相关隐私文件，点击“【查看更多】” 可了解隐私文件详细内容。",
                                "查看更多",
                                "",
                                false,
                                { v ->
                                    if (v.id == R.id.positive_btn_layout) {
                                        showAgreementDialog(currentProtocolVersion)
                                    }
                                },
                                false
                            )
                        }
                    }
                }
            })
    }


    private fun updateNeedPermissions() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P && application.applicationInfo.targetSdkVersion > Build.VERSION_CODES.P) {
            needPermissions = arrayOf(
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"
            )
        }
    }

    private fun requestPermissionsIfNeeded(vararg permissions: String?) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && applicationInfo.targetSdkVersion >= Build.VERSION_CODES.M
            ) {
                // Both platform calls are made by reflection. Any throw, including from the cast
                // or the method lookup, is swallowed and no request is made.
                val permissionList = filterUngrantedPermissions(permissions as Array<String>)
                if (permissionList.isNotEmpty()) {
                    val array = permissionList.toTypedArray()
                    this@MainActivity.javaClass.getMethod(
                        "requestPermissions",
                        *arrayOf<Class<*>>(Array<String>::class.java, Int::class.javaPrimitiveType!!)
                    ).invoke(
                        this@MainActivity, array, REQUEST_CODE_LOCATION
                    )
                }
            }
        } catch (ignored: Throwable) {
        }
    }

    private fun openDoctorFromIntent() {
        if (intent != null) {
            try {
                val string = intent.getStringExtra("doctor_id")
                if (!TextUtils.isEmpty(string)) {
                    showLoading()
                    // The loading indicator is dismissed only in onArrival.
                    Router.openDoctorChatWithCallback(string!!, object : NavCallback() {
                        override fun onArrival(postcard: Postcard?) {
                            dismissLoading()
                        }
                    }, this)
                }
            } catch (ignored: Throwable) {
            }

        }
    }

    private fun registerReceivers() {
        val filter = IntentFilter()
        filter.addAction("login_success")
        filter.addAction("logout")
        filter.addAction("action_tab_message_new")
        LocalBroadcastManager.getInstance(this).registerReceiver(this.receiver, filter)
        val loginSuccessFilter = IntentFilter()
        loginSuccessFilter.addAction("login_success")
        LocalBroadcastManager.getInstance(this).registerReceiver(loginSuccessReceiver, loginSuccessFilter)
    }

    private fun reportVivoPushToken() {
        if (IMFunc.isBrandVivo()) {
            val pushClient = PushClient.getInstance(this)
            val regId = pushClient.regId
            // The vivo registration id can be null; only a non-null id is reported, though the log
            // line runs either way.
            if (regId != null) {
                ImPushManager.instance.reportToken(regId)
            }
            Logger.debug("vivo pysh token:$regId")
        }
    }

    private fun initView() {
        // 1：始终显示底部导航文字
        bottomNavigationView.labelVisibilityMode = 1
        // null draws the menu icons in their own colors instead of a shared tint.
        bottomNavigationView.itemIconTintList = null

        bottomNavigationView.setOnNavigationItemSelectedListener(navigationListener)


        // With no flag in the launch intent, the see-doctor tab is used.
        currentFragmentIndex = intent.getIntExtra(EXTRA_FLAG, TAB_SEE_DOCTOR) // 启动当前Fragment
        selectTab(currentFragmentIndex)
        val params = intent.getStringExtra(EXTRA_PARAMS_URL)
        if (!TextUtils.isEmpty(params)) {
            val webIntent = Intent(this, WebViewActivity::class.java)
            webIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            webIntent.putExtra("url", params)
            startActivity(webIntent)
        }
        if (AppConfig.checkUpdateOnStart) {
            UpdateChecker().checkUpdate(this)
        }

        registerReceivers()
        // A user who is already verified gets the IM login and login actions at startup, without
        // waiting for a login_success broadcast.
        if (UserSession.isUserVerified()) {
            IMHelper.loginIm()
            LoginActions.onLoginSuccess(this, UserSession.getUserAvatar(), UserSession.getUserNote(), null)
        }
        MSApplication.isMainPageStarted = true
        requestPermissionsIfNeeded()
        if (!SignatureChecker.checkSignature(this)) {
            AlertDialog.Builder(this@MainActivity).setMessage("签名不正确，请去应用商店下载正版APP").setPositiveButton("确定", null).show()
        }

        reportVivoPushToken()

        InAppMessageManager.getInstance(this).showCardMessage(this, "main", null)
        InAppMessageManager.getInstance(this).setInAppHandler(object : UInAppHandler {
            override fun handleInAppMessage(activity: Activity, inAppMessage: UInAppMessage, questionId: Int) {
                val actionType = inAppMessage.action_type
                if (!TextUtils.isEmpty(actionType) && actionType != null) {
                    when (actionType) {
                        "go_activity" -> {
                            if (!TextUtils.isEmpty(inAppMessage.action_activity)) {
                                // 跳转到activity
                                try {
                                    intent = Intent(Intent.ACTION_MAIN)
                                    // The component is fixed to the app's own package. A class
                                    // that can't be started throws, and the throw is swallowed.
                                    intent.component =
                                        ComponentName("com.selrero.perfectdoc", inAppMessage.action_activity)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    startActivity(intent)
                                } catch (ignored: Throwable) {
                                }

                            }
                        }

                        "go_url" -> {
                            if (!TextUtils.isEmpty(inAppMessage.action_url)) {
                                // 跳转到url页面
                                WebViewActivity.start(this@MainActivity, inAppMessage.action_url)
                            }
                        }
                    }
                }
            }
        })

        updateNeedPermissions()

        // The IM count is kept in AppConfig and added to messageUnreadNum in updateMessageBadge.
        IMHelper.addUnreadWatcher(object : IMHelper.UnreadWatcher {
            override fun onUnreadTotalChanged(unreadAmount: Int) {
                AppConfig.imUnreadNum = unreadAmount //im消息数
                updateMessageBadge()
            }
        })
        openDoctorFromIntent()
    }

    @SuppressLint("RestrictedApi")
    fun setTipNum(index: Int, count: Int) {
        // The badge is an extra child of the tab's item view. A tab with exactly two children has
        // no badge yet and gets one inflated; any other count reuses child 2. index is the menu
        // position, so it must match the TAB_ values and stay inside the menu, or the cast or
        // lookup fails.
        val item = bottomNavigationView.getChildAt(0)
        if (item is BottomNavigationMenuView) {
            val menuView = item
            val tabs = menuView.getChildAt(index) as BottomNavigationItemView
            if (tabs.childCount == 2) {
                // 显示红点的 badge
                val badge = layoutInflater.inflate(R.layout.layout_badge, tabs, false)
                val tvBadgeNum = badge.findViewById<TextView>(R.id.tvBadgeNum)
                val layoutParams = tvBadgeNum.layoutParams as RelativeLayout.LayoutParams
                // Places the badge right of the icon: with a 24 px icon the left margin is (24 *
                // 1.6).toInt() = 38 px.
                layoutParams.leftMargin = (menuView.itemIconSize * 1.6).toInt()
                layoutParams.topMargin = DensityUtils.dip2px(this, 3f)
                setBadgeNumber(tvBadgeNum, count)
                tvBadgeNum.layoutParams = layoutParams
                tabs.addView(badge)
            } else {
                val tvBadgeNum = tabs.getChildAt(2).findViewById<TextView>(R.id.tvBadgeNum)
                setBadgeNumber(tvBadgeNum, count)
            }
        }
    }

    private fun showFragment(index: Int) {
        // Every call resets the shopping icon; only the shopping branch sets the pressed image.
        shoppingIcon.setImageResource(R.drawable.ic_tab_shopping_normal)
        val transaction = supportFragmentManager.beginTransaction()
        hideAllFragments(transaction)
        // An index outside the TAB_ values shows nothing, and every fragment stays hidden.
        when (index) {
            TAB_SEE_DOCTOR -> {
                setStatusBarColor(R.color.transparent, false)
                // The tag lookup comes first so that a fragment restored by the FragmentManager
                // after recreation is reused rather than added to the container a second time.
                seeDoctorFragment = supportFragmentManager.findFragmentByTag("mSeeDoctorFragment") as? SeeDoctorFragment
                if (null == seeDoctorFragment) {
                    seeDoctorFragment = SeeDoctorFragment.newInstance()
                    transaction.add(R.id.container, seeDoctorFragment as Fragment, "mSeeDoctorFragment")
                } else {
                    transaction.show(seeDoctorFragment as SeeDoctorFragment)
                }
            }

            TAB_CIRCLE -> {
                setStatusBarColor(R.color.transparent, true)
                patientCaseFragment = this.supportFragmentManager.findFragmentByTag("mPatientCaseFragment") as? PatientCaseFragment
                if (null == this.patientCaseFragment) {
                    patientCaseFragment = PatientCaseFragment.newInstance()
                    transaction.add(R.id.container, this.patientCaseFragment as Fragment, "mPatientCaseFragment")
                } else {
                    transaction.show(this.patientCaseFragment as PatientCaseFragment)
                }
            }

            TAB_MESSAGE -> {
                setStatusBarColor(R.color.transparent, false)
                systemMessageFragment = supportFragmentManager.findFragmentByTag("mSystemMessageFragment") as? SystemMessageFragment
                if (null == systemMessageFragment) {
                    systemMessageFragment = SystemMessageFragment.newInstance()
                    transaction.add(R.id.container, systemMessageFragment as Fragment, "mSystemMessageFragment")
                } else {
                    transaction.show(systemMessageFragment as SystemMessageFragment)
                }
            }

            TAB_ME -> {
                setStatusBarColor(R.color.transparent, true)
                tabMeV2Fragment = supportFragmentManager.findFragmentByTag("mTabMeV2Fragment") as? TabMeV2Fragment
                if (null == (tabMeV2Fragment)) {
                    tabMeV2Fragment = TabMeV2Fragment.createInstance()
                    transaction.add(R.id.container, tabMeV2Fragment as Fragment, "mTabMeV2Fragment")
                } else {
                    transaction.show(tabMeV2Fragment as TabMeV2Fragment)
                }
            }

            TAB_SHOPPING -> {
                setStatusBarColor(R.color.transparent, true)
                shoppingIcon.setImageResource(R.drawable.ic_tab_shopping_pressed)
                mMallWebFragment = supportFragmentManager.findFragmentByTag("mMallWebFragment")
                        as? MallWebFragment
                if (null == mMallWebFragment) {
                    mMallWebFragment = MallWebFragment()
                    transaction.add(R.id.container, mMallWebFragment as MallWebFragment, "mMallWebFragment")
                } else {
                    transaction.show(mMallWebFragment as MallWebFragment)
                }
            }

        }

        // Commits even after onSaveInstanceState, since this runs from onNewIntent and the tab
        // listener. A commit made then may be lost, and onRestoreInstanceState shows the saved tab
        // again.
        transaction.commitAllowingStateLoss()
    }

    /**
     * A negative count hides the badge. 0 shows an empty 10 dp dot, 1 to 9 get a fixed 15 dp
     * width, 10 to 99 wrap content with 2 dp side padding, and 100 or more reads "99+". At density
     * 3, a count of 5 is 45 px wide and a 0 is a 30 px square.
     */
    @SuppressLint("SetTextI18n")
    private fun setBadgeNumber(textView: TextView, number: Int) {
        val layoutParams = textView.layoutParams
        val resources = textView.resources
        val displayMetrics = resources.displayMetrics
        // Made visible first so that a badge hidden by an earlier negative count reappears for any
        // count of zero or more.
        textView.visibility = View.VISIBLE

        if (number < 0) {
            textView.visibility = View.GONE
        } else if (number == 0) {
            textView.text = ""
            val widthAndHeight = 10
            layoutParams.width = (widthAndHeight * displayMetrics.density).toInt()
            layoutParams.height = (widthAndHeight * displayMetrics.density).toInt()
        } else if (number < 10) {
            layoutParams.width = (15 * displayMetrics.density).toInt()
            textView.text = number.toString()
        } else if (number < 100) {
            layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT
            textView.setPadding((2 * displayMetrics.density).toInt(), 0, (2 * displayMetrics.density).toInt(), 0)
            textView.text = number.toString()
        } else {
            layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT
            textView.setPadding((2 * displayMetrics.density).toInt(), 0, (2 * displayMetrics.density).toInt(), 0)
            textView.text = "99+"
        }
        textView.layoutParams = layoutParams
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The mall page starts the camera and the gallery of its file chooser from this activity,
        // so their results are handed on to it here.
        mMallWebFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        spHelper = AppointmentPrefs.getInstance(this)

        // Registered before initView; onDestroy unregisters only if still registered.
        EventBus.getDefault().register(this)
        // initView and setTipNum use views bound from this layout, so the content must be set
        // before initView.
        setContentView(R.layout.activity_main_v2)
        ZXStatusBarCompat.setStatusBar(this)
        initView()

        AnalyticsUtils.instance.trackEvent(
            "首页", "MainActivity", "app_homePage_view", "浏览事件",
            "首页浏览", "打开页面", "", ""
        )
        fetchProtocolVersion()
    }


    override fun onDestroy() {
        super.onDestroy()
        // The next MainActivity created will run the update check again.
        AppConfig.checkUpdateOnStart = true
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // These match registerReceivers, which initView calls once per creation.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginSuccessReceiver)
    }


    /**
     * greenrobot EventBus finds this handler by its name and calls it on the main thread.
     */
    fun onEventMainThread(event: IMLoginEvent) {
        // 3：账号已在别处登录或连接失败
        if (event.type == 3) {
            DialogHelper2.showDialog(
                this, msg = "您的账号已在别处登录，或者连接失败，请重新登录！",
                ok = "确定"
            )
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back never reaches the default handler. exitApp finishes only while the ExitGuard window
        // is running; otherwise it shows the toast and starts that window, so two presses are
        // needed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitApp()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // Stored so that openDoctorFromIntent and later getIntent reads see the new extras.
            setIntent(intent)
            currentFragmentIndex = intent.getIntExtra(EXTRA_FLAG, TAB_SEE_DOCTOR)
            // While still unverified, a request for the message tab is dropped. The user goes back
            // to lastIndex, or to the see-doctor tab if lastIndex was the message tab itself.
            if (!UserSession.isUserVerified()) {
                if (currentFragmentIndex == TAB_MESSAGE) { //要去消息页未登录时，回到原先页面。
                    if (lastIndex == TAB_MESSAGE) {
                        lastIndex = 0
                    }
                    currentFragmentIndex = lastIndex
                    Logger.debug("vTag lastIndex --> $lastIndex")
                }
            }
            selectTab(currentFragmentIndex)
            openDoctorFromIntent()
        }
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("MainActivity")
        MobclickAgent.onPause(this)
    }

    @TargetApi(23)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_LOCATION) {
            // An empty grantResults counts as all granted. On any denial the time is saved under
            // LOCATION_TIME_KEY and shouldRequestPermissions is cleared.
            if (!allGranted(grantResults)) {
                AppointmentPrefs.getInstance(this)
                    .putLong2(LOCATION_TIME_KEY, Date().time)
                showPermissionDeniedDialog()

                shouldRequestPermissions = false
            }
        } else {
            // The mall page asks for the camera and storage through this activity, so the answer
            // is handed on to it here.
            mMallWebFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // A missing key gives 0, the see-doctor tab.
        currentFragmentIndex = savedInstanceState.getInt("currentFragmentIndex")
        showFragment(currentFragmentIndex)
    }

    override fun onResume() {
        super.onResume()
        // Unread counts are fetched only for a verified user.
        if (UserSession.isUserVerified()) {
            UnreadMessageApi.fetchUnreadCount(null)
        }
        // This page start pairs with onPageEnd in onPause.
        MobclickAgent.onPageStart("MainActivity")
        MobclickAgent.onResume(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("currentFragmentIndex", currentFragmentIndex)
    }


    private fun filterUngrantedPermissions(permissions: Array<String>): List<String> {
        val perList = ArrayList<String>()
        // Below API 23, or with an older target SDK, the list is always empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && applicationInfo.targetSdkVersion >= Build.VERSION_CODES.M) {
            try {
                for (perm in permissions) {
                    val checkSelfMethod = javaClass
                        .getMethod("checkSelfPermission", *arrayOf<Class<*>>(String::class.java))
                    val shouldShowRequestPermissionRationaleMethod = javaClass
                        .getMethod(
                            "shouldShowRequestPermissionRationale",
                            *arrayOf<Class<*>>(String::class.java)
                        )
                    // A permission is listed when it is not granted, or when the rationale flag is
                    // set even though it is granted. Background location is listed only when
                    // backgroundLocationGranted is true. The catch sits outside the loop, so a
                    // failure returns the permissions gathered so far.
                    if (checkSelfMethod.invoke(this, perm) as Int != PackageManager.PERMISSION_GRANTED
                        || shouldShowRequestPermissionRationaleMethod.invoke(this, perm) as Boolean) {
                        if (backgroundLocationGranted || BACKGROUND_LOCATION_PERMISSION != perm) {
                            perList.add(perm)
                        }
                    }
                }
            } catch (ignored: Throwable) {
            }

        }
        return perList
    }

    private fun exitApp() {
        if (ExitGuard.isRunning) {
            finish()
        } else {
            ToastUtils2.showShortToastReuse("再按一次退出程序")
            ExitGuard.startExitTask()
        }
    }

    /**
     * Returns true for an empty array.
     */
    private fun allGranted(grantResults: IntArray): Boolean {
        for (result in grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    private fun openAppSettings() {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.data = Uri.parse("package:$packageName")
        startActivity(intent)
    }

    private fun showPermissionDeniedDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("提示")
        builder.setMessage("当前应用缺少必要权限。\n\n请点击设置-权限-打开所需权限。")
        builder.setNegativeButton(
            "取消"
        ) { _, _ -> }
        builder.setPositiveButton(
            "设置"
        ) { _, _ -> openAppSettings() }
        builder.setCancelable(false)
        builder.show()
    }


    /**
     * Assumes the menu position equals the TAB_ index. Setting selectedItemId runs
     * navigationListener as a tap would, an item already selected too (no reselected listener is
     * set), and that shows the fragment.
     */
    private fun selectTab(index: Int) {
        bottomNavigationView.selectedItemId = bottomNavigationView.menu.getItem(index).itemId
    }

    private fun updateMessageBadge() {
        // The badge is hidden only when both counts are at most zero; otherwise it shows their
        // sum, so 3 IM messages and 2 others show 5.
        if (AppConfig.imUnreadNum <= 0 && AppConfig.messageUnreadNum <= 0) {
            setTipNum(TAB_MESSAGE, -1)
        } else {
            setTipNum(TAB_MESSAGE, AppConfig.imUnreadNum + AppConfig.messageUnreadNum)
        }
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // On API 21 and 22 the override configuration is dropped, and the activity keeps its base
        // configuration.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP_MR1) {
            super.applyOverrideConfiguration(overrideConfiguration)
        }
    }

    /**
     * This is not an inner class, so it holds no reference to the activity. It gets the same
     * "login_success" broadcast as receiver, so both run on each login.
     */
    private class LoginSuccessReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) {
                throw NullPointerException()
            } else {
                if (("login_success" == intent.action)) {
                    run {
                        IMHelper.loginIm()
                    }
                }
            }
        }
    }

    companion object {

        private val EXTRA_PARAMS_URL = "url"
        private val EXTRA_FLAG = "flag"

        /** Key of the cached area list (provinces with their cities) in the app's database. */
        const val areaCacheId = "area_cache"

        /**
         * routeFlag takes the TAB_ values and defaults to 0, the see-doctor tab. params is added
         * only when non-empty, so initView opens no web page for null or "".
         */
        @JvmStatic
        fun start(context: Context, params: String?, routeFlag: Int = 0) {
            val mainIntent = Intent(context, MainActivity::class.java)
            if (!params.isNullOrEmpty()) {
                mainIntent.putExtra(EXTRA_PARAMS_URL, params)
            }
            mainIntent.putExtra(EXTRA_FLAG, routeFlag)
            context.startActivity(mainIntent)
        }
    }
}
