/*
 * Shows one patient case: it asks PatientCaseViewModel for the case named by the "id" extra. When
 * the detail arrives, it fills the bundled circle.html template with the case HTML and the static
 * CSS/JS entries, then loads the result into a WebView inside a scroll view. Like and collect taps
 * go to the view model together with the current state. The result observers flip the local state
 * and counts, and post a ViewState on EventBus for the list row at clickPosition. Taps made before
 * the case id is known, or before login, are kept in clickedLike/clickedCollect and replayed by
 * sendPendingRequest after the next detail load. A local "login_success" broadcast starts that
 * reload. Full-screen WebView video is moved into a separate frame in forced landscape, and back
 * or hide returns to portrait.
 */
package com.selrero.perfectdoc.app.home.patientcase

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.umeng.analytics.MobclickAgent
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.doctor.activity.clinic.DoctorHomepageV2Activity
import com.selrero.perfectdoc.app.doctor.bean.ServedDoctorBean
import com.selrero.perfectdoc.app.home.patientcase.adapter.PatientCaseServedDoctorAdapter
import com.selrero.perfectdoc.data.bean.home.patientcase.PatientCaseDetailImgInfo
import com.selrero.perfectdoc.data.bean.home.patientcase.PatientCaseShare
import com.selrero.perfectdoc.state.ViewState
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.PhotoBrowserActivity
import com.selrero.perfectdoc.ui.WebViewActivity
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.ShareDialog
import com.selrero.perfectdoc.utils.analytics.AnalyticsUtils
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import com.selrero.perfectdoc.utils.toast.ToastUtils2
import com.selrero.perfectdoc.widget.MyScrollView
import de.greenrobot.event.EventBus

/**
 * Listens to its own scroll view so the title bar can show the case title once the content has
 * scrolled.
 */
class PatientCaseDetailActivity : BaseActivity(), MyScrollView.ScrollListener {

    private val viewModel by viewModels<PatientCaseViewModel>()

    private lateinit var scrollView: MyScrollView
    private lateinit var webView: PatientWebView
    private lateinit var tvDoctorTitle: TextView
    private lateinit var rvDoctor: RecyclerView
    private lateinit var llBottom: LinearLayout

    private lateinit var likeLayout: RelativeLayout
    private lateinit var collectLayout: RelativeLayout
    private lateinit var ivLike: ImageView
    private lateinit var tvLike: TextView
    private lateinit var ivCollect: ImageView
    private lateinit var tvCollect: TextView

    private lateinit var rlCaseStatus: RelativeLayout

    private lateinit var progress: ProgressBar

    /**
     * True until the first page finish of a load. The PageFinishListener then clears it, hides
     * loading and shows the bottom bar once. The login receiver and onNewIntent set it back to
     * true so the next load does the same.
     */
    private var firstLoad = true

    private lateinit var doctorSplit: View
    private lateinit var doctorSplitTwo: View
    private lateinit var fullVideoLayout: FrameLayout
    /**
     * The full-screen view handed over by onShowCustomView; non-null means a video is currently
     * full screen.
     */
    private var customView: View? = null

    private lateinit var rlTitle: RelativeLayout
    private lateinit var ivLeft: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var ivShare: ImageView

    /**
     * Template text read from assets in setupWebView; the detail observer reads it, so
     * setupWebView must have run before any detail is delivered.
     */
    private lateinit var html: String
    private var renderedHtml: String? = null
    private var patientCaseId: String? = null
    /**
     * -1 means the page was not opened from a list row, and then no EventBus update is posted.
     */
    private var clickPosition = -1
    /**
     * Server id taken from the detail; while it is empty, like/collect requests are held back as
     * pending.
     */
    private var hashId: String = ""
    private var title: String = ""
    private var share: PatientCaseShare? = null
    /**
     * Shared by reference with serverAdapter; it is refilled on each detail, but the adapter is
     * only notified when the page reaches 100% progress.
     */
    private val doctors = ArrayList<ServedDoctorBean.DoctorInfo>()
    /**
     * Created on first access in initView; a row click opens that doctor's homepage by doctor_id.
     */
    private val serverAdapter by lazy {
        PatientCaseServedDoctorAdapter(
            doctors,
            true
        ) { adapterView, doctorInfo, position ->
            DoctorHomepageV2Activity.start(this@PatientCaseDetailActivity, doctorInfo.doctor_id.toString())
        }
    }
    private lateinit var networkError: LinearLayout
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    private var patientCaseDetailImgInfo: PatientCaseDetailImgInfo? = null

    /**
     * Query-style "k=v&k=v" string from the launching intent. While it is non-empty, the next
     * detail triggers trackPageOpen, which then clears it so reloads (for example after login) do
     * not track the page again.
     */
    private var params: String = ""
    private var url: String = ""
    /**
     * The like/collect state as last shown. It is sent to the view model as the current state so
     * that the request toggles it.
     */
    private var isCollected: Boolean = false
    private var isLiked: Boolean = false
    /**
     * Pending-tap flags that sendPendingRequest replays once a detail with a hash id has arrived.
     */
    private var clickedCollect = false
    private var clickedLike = false
    /**
     * Parsed from the server's count strings, then adjusted by one locally after each toggle
     * result.
     */
    private var collectCount = 0
    private var likeCount = 0

    /**
     * On API 21 and 22 the override configuration is dropped entirely; every other level passes it
     * through.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // Android 5.0/5.1 上不应用覆盖配置
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            return
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * Landscape swaps in FLAG_FULLSCREEN and portrait swaps it back. This pairs with the
     * orientation forced when video enters or leaves full screen.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                //横屏
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                //竖屏
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be inflated before the findViewById calls in bindTitleViews and
        // initView.
        setContentView(R.layout.activity_patient_case_detail)

        bindTitleViews()

        initView()
        LocalBroadcastManager.getInstance(this).registerReceiver(loginReceiver, IntentFilter("login_success"))
        // Without an "id" extra no load starts, and the login receiver also ignores broadcasts.
        patientCaseId = intent.getStringExtra("id")

        params = intent.getStringExtra("params") ?: ""
        url = intent.getStringExtra("url") ?: ""
        clickPosition = intent.getIntExtra("clickPosition", -1)

        setStatusBarColor(R.color.color_ffffff, true)

        // setupWebView initialises html, which the detail observer registered next depends on.
        setupWebView()
        patientCaseId?.let {
            viewModel.loadPatientCaseDetail(it)
        }

        observeViewModel()
    }

    private fun bindTitleViews() {
        rlTitle = findViewById(R.id.rlTitle)
        tvTitle = findViewById(R.id.tvTitle)
        ivLeft = findViewById(R.id.iv_left_back)
        ivShare = findViewById(R.id.ivRight)
    }

    private fun initView() {
        scrollView = findViewById(R.id.patient_case_details_sv)
        scrollView.setScrollViewListener(this)
        webView = findViewById(R.id.patientWebView)
        llBottom = findViewById(R.id.llBottom)
        // PatientWebView's own finish callback. Only the first finish after a load dismisses
        // loading and reveals the bottom bar.
        webView.setiPageFinish(object : PageFinishListener {
            override fun onPageFinished() {
                if (firstLoad) {
                    firstLoad = false
                    viewModel.getLoading().value = false
                    llBottom.visibility = View.VISIBLE
                }
            }
        })
        tvDoctorTitle = findViewById(R.id.tvDoctorTitle)
        rvDoctor = findViewById(R.id.rvDoctor)
        fullVideoLayout = findViewById(R.id.patient_case_details_fl_video)
        progress = findViewById(R.id.progress)

        doctorSplit = findViewById(R.id.vDoctorSplit)
        doctorSplitTwo = findViewById(R.id.vDoctorSplitTwo)
        likeLayout = findViewById(R.id.llLike)
        collectLayout = findViewById(R.id.llCollect)
        ivLike = findViewById(R.id.ivLike)
        tvLike = findViewById(R.id.tvLike)
        rlCaseStatus = findViewById(R.id.rlCaseStatus)
        ivCollect = findViewById(R.id.ivCollect)
        tvCollect = findViewById(R.id.tvCollect)

        // Marks a pending like first. If the user is verified and hashId is known, the flag is
        // cleared and the request is sent with the current isLiked. With no hashId yet, the flag
        // stays set for sendPendingRequest. Unverified users get the login check, and the flag
        // survives until the reload that follows login_success.
        likeLayout.noFastClickListener {
            clickedLike = true
            if (UserSession.isUserVerified()) {
                if (!TextUtils.isEmpty(hashId)) {
                    clickedLike = false
                    viewModel.likePatientCase(hashId, isLiked, 0)
                }
            } else {
                MSApplication.checkLoginInterface(0, "0", this@PatientCaseDetailActivity)
            }
        }

        // Same pending/login flow as the like button, using isCollected.
        collectLayout.noFastClickListener {
            clickedCollect = true
            if (UserSession.isUserVerified()) {
                if (!TextUtils.isEmpty(hashId)) {
                    clickedCollect = false
                    viewModel.collectPatientCase(hashId, isCollected, 0)
                }
            } else {
                MSApplication.checkLoginInterface(0, "0", this@PatientCaseDetailActivity)
            }
        }

        ivLeft.noFastClickListener {
            finish()
        }

        // Does nothing until a detail has supplied share data. The link gets
        // "?srefer=app_share&skey=patientcase" appended, and each of the three share channels
        // records the same tracking event.
        ivShare.noFastClickListener {
            share?.let {
                val url = it.link
                val builder = ShareDialog.ShareDialogBuilder(this)
                    .setDescription(it.desc)
                    .setTitle(it.title)
                    .setUrl("$url?srefer=app_share&skey=patientcase")
                    .setThumbUrl(it.img)
                    .setShareListener(object : ShareDialog.ShareDialogBuilder.ShareClickListener {
                        override fun onWechatClick() {
                            trackShare(share)
                        }

                        override fun onWechatCircleClick() {
                            trackShare(share)
                        }

                        override fun onQqClick() {
                            trackShare(share)
                        }
                    })
                    .build()
                builder.show()
            }
        }
        rvDoctor.adapter = serverAdapter
        networkError = findViewById(R.id.activity_circle_details_network_error)

    }

    /**
     * Records a share event labelled with the case title plus a suffix, adding the hash id as "id"
     * only when it is known.
     */
    private fun trackShare(share: PatientCaseShare?) {
        share?.let {
            val param = HashMap<String, String>()
            if (!TextUtils.isEmpty(hashId)) {
                param["id"] = hashId
            }
            AnalyticsUtils.instance.trackEvent(
                "患者案例详情页",
                it.link + "?srefer=app_share&skey=patientcase",
                "HZAL_detailPage_patient_click",
                "点击事件",
                "App分享",
                "内容分享",
                it.title + "_分享",
                "",
                param,
                it.title
            )
        }
    }

    /**
     * After a login, reloads the detail so that like/collect state reflects the new user and any
     * pending tap is replayed from the detail observer.
     */
    private val loginReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (patientCaseId == null) return
            if (intent.action == "login_success") {
                // The page is loaded again, so its finish dismisses the loading indicator again.
                firstLoad = true
                viewModel.loadPatientCaseDetail(patientCaseId!!)
            }
        }
    }

    /**
     * Builds the page-view event parameters from params. The string is split on "&" and then "=",
     * and pieces without an "=" are dropped. For example, "srefer=home&skey=&x" gives srefer=home
     * and skey="" (which becomes "patientcase"), and x is skipped. srefer and skey fall back to
     * defaults, and from/to come from the url query or default to "h5" and "case_info".
     */
    private fun trackPageOpen(userType: String, title: String?, id: String?) {
        val param = HashMap<String, String>()
        val p = params.split("&")
        for (e in p) {
            val pair = e.split("=")
            if (pair.size >= 2) {
                param[pair[0]] = pair[1]
            }
        }
        if (param.containsKey("srefer")) {
            if (TextUtils.isEmpty(param["srefer"])) {
                param["srefer"] = "nosrefer"
            }
        } else {
            param["srefer"] = "nosrefer"
        }
        if (param.containsKey("skey")) {
            if (TextUtils.isEmpty(param["skey"])) {
                param["skey"] = "patientcase"
            }
        } else {
            param["skey"] = "patientcase"
        }
        if (!TextUtils.isEmpty(url)) {
            try {
                // getQueryParameter throws on opaque URIs. The empty catch then leaves from/to
                // unset while tracking goes on.
                val uri = Uri.parse(url)
                if (!TextUtils.isEmpty(uri.getQueryParameter("from"))) {
                    param["from"] = uri.getQueryParameter("from")!!
                } else {
                    param["from"] = "h5"
                }
                if (!TextUtils.isEmpty(uri.getQueryParameter("to"))) {
                    param["to"] = uri.getQueryParameter("to")!!
                } else {
                    param["to"] = "case_info"
                }
            } catch (t: Throwable) {
            }
            // Strips the two marker sequences from the url field itself, so later uses of url see
            // the cleaned value.
            if (url.contains("\u039c\uff06")) {
                url = url.replace("\u039c\uff06", "")
            }
            if (url.contains("\uff06M")) {
                url = url.replace("\uff06M", "")
            }
        }
        if (!TextUtils.isEmpty(id)) {
            param["id"] = id!!
        }
        var pageTitle = ""
        if (!TextUtils.isEmpty(title)) {
            param["pagetitle"] = title!!
            pageTitle = title
        }
        AnalyticsUtils.instance.trackEvent(
            "患者案例详情页",
            url,
            if (userType == "2") "HZAL_detailPage_doctor_view" else "HZAL_detailPage_patient_view",
            "浏览事件",
            "页面浏览",
            "打开页面",
            "",
            "",
            param,
            pageTitle
        )
        // Cleared so the detail observer tracks the page open only once per launch intent.
        params = ""
    }

    /**
     * A count that does not parse leaves likeCount unchanged but still shows the raw text.
     */
    private fun updateLikeState(like: Boolean, count: String) {
        if (like) {
            ivLike.background = ContextCompat.getDrawable(this, R.drawable.ic_patient_case_detail_like)
        } else {
            ivLike.background = ContextCompat.getDrawable(this, R.drawable.ic_patient_case_detail_un_like)
        }
        try {
            likeCount = count.toInt()
        } catch (t: Throwable) {
        }
        isLiked = like
        tvLike.text = count
    }

    /**
     * Same as updateLikeState for the collect icon and count.
     */
    private fun updateCollectState(collect: Boolean, count: String) {
        if (collect) {
            ivCollect.background = ContextCompat.getDrawable(this, R.drawable.icon_patient_case_detail_collect)
        } else {
            ivCollect.background = ContextCompat.getDrawable(this, R.drawable.icon_patient_case_detail_un_collect)
        }
        try {
            collectCount = count.toInt()
        } catch (t: Throwable) {
        }
        isCollected = collect
        tvCollect.text = count
    }

    /**
     * Applies the shared settings, loads the template and installs the clients that route
     * navigation and full-screen video.
     */
    private fun setupWebView() =
        webView.run {
            WebViewConfigurator.applySettings(this)
            html = AssetReader.readAsset("circle.html", this@PatientCaseDetailActivity)
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // The scroll view is revealed 200 ms after a page starts loading; onNewIntent
                    // hides it before reloading.
                    scrollView.postDelayed({
                        scrollView.visibility = View.VISIBLE
                    }, 200)
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                    // On API 23+ only main-frame failures show the error page, so failing images
                    // or scripts are ignored.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (request != null && request.isForMainFrame) {
                            showNetworkError()
                        }
                    } else {
                        showNetworkError()
                    }
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (url.isNullOrEmpty()) {
                        return true
                    }
                    if (url.contains("pd://patientcaseimage")) {
                        try {
                            val index = Uri.parse(url).getQueryParameter("index")
                            patientCaseDetailImgInfo?.apply {
                                val imgs = content_image
                                if (imgs != null && imgs.size > 0 && !TextUtils.isEmpty(index)) {
                                    PhotoBrowserActivity.start(this@PatientCaseDetailActivity, imgs as ArrayList<String>, index!!.toInt(), false)
                                }
                            }
                        } catch (t: Throwable) {
                        }
                        return true
                    }
                    // If parsing throws here, control falls through and the URL opens in
                    // WebViewActivity instead.
                    if (url.contains("pd://doctorinfo")) {
                        try {
                            val doctorId = Uri.parse(url).getQueryParameter("doctor_id")
                            DoctorHomepageV2Activity.start(this@PatientCaseDetailActivity, doctorId.toString())
                            return true
                        } catch (t: Throwable) {

                        }
                    }
                    val intent = Intent(this@PatientCaseDetailActivity, WebViewActivity::class.java)
                    intent.putExtra("url", url)
                    startActivity(intent)
                    return true
                }
            }
            webChromeClient = object : WebChromeClient() {
                // Returns a 1x1 bitmap, replacing the WebView's default poster before a video
                // starts.
                override fun getDefaultVideoPoster(): Bitmap? {
                    return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                }

                // Undoes onShowCustomView, in the same steps the back key uses, and forces
                // portrait again.
                override fun onHideCustomView() {
                    super.onHideCustomView()
                    if (customView == null) {
                        return
                    }
                    rlTitle.visibility = View.VISIBLE
                    customView?.visibility = View.GONE
                    fullVideoLayout.removeView(customView)
                    customView = null
                    fullVideoLayout.visibility = View.GONE
                    try {
                        customViewCallback?.onCustomViewHidden()
                    } catch (e: Exception) {
                        //Do nothing
                    }
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }

                // Progress can reach 100 more than once per load; each time, the doctor section is
                // refreshed from the doctors list.
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    if (newProgress == 100) {
                        updateDoctorSection()
                    }
                }

                // A second show request while one is already full screen is refused by telling its
                // callback the view is hidden. Otherwise the title bar is hidden, the video view
                // is placed in front and landscape is forced.
                override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
                    super.onShowCustomView(view, callback)
                    if (customView != null) {
                        callback!!.onCustomViewHidden()
                        return
                    }
                    rlTitle.visibility = View.GONE
                    customView = view
                    customView?.visibility = View.VISIBLE
                    customViewCallback = callback
                    fullVideoLayout.addView(customView)
                    fullVideoLayout.visibility = View.VISIBLE
                    fullVideoLayout.bringToFront()
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }

            }

        }

    /**
     * Wires the view model's loading, detail, toggle-result and failure streams to the UI; all
     * observers are tied to this activity's lifecycle.
     */
    private fun observeViewModel() {

        viewModel.getLoading().observe(this) {
            if (it) showLoading() else dismissLoading()
        }

        viewModel.getDetailData().observe(this) {
            // A missing or unusable detail shows the network error page and leaves the previous
            // state untouched.
            if (it == null || it.isUselessCase()) {
                showNetworkError()
                return@observe
            }
            hashId = it.hash_id
            share = it.share
            title = it.title
            patientCaseDetailImgInfo = it.patientCaseDetailImgInfo

            ivShare.visibility = View.VISIBLE
            rlCaseStatus.visibility = View.VISIBLE

            // Cleared before refilling so repeated loads do not duplicate doctors.
            doctors.clear()
            it.case_solution_expert_info?.let { list ->
                if (list.size > 0) {
                    doctors.addAll(list)
                }
            }
            if (params.isNotEmpty()) {
                trackPageOpen(it.user_type, it.title, it.hash_id)
            }
            updateLikeState(it.isLike, it.thumb_up_num)
            updateCollectState(it.isCollected, it.collection_num)

            // Fills the template placeholders. With css = [a, b], css_quanzi becomes a and
            // css_swiper becomes b. With a single entry, css_swiper is replaced by an empty
            // string, and the js list works the same way. A null detail_html becomes an empty
            // string.
            if (!TextUtils.isEmpty(html)) {
                var cssQuanzi = ""
                var cssSwiper = ""
                var jsJQuery = ""
                var jsPdQuanzi = ""
                //拼接html
                it.static_url?.run {
                    val cssList: List<String>? = css
                    val jsList: List<String>? = js
                    if (cssList != null && cssList.size > 0) {
                        cssQuanzi = cssList[0]
                        if (cssList.size >= 2) {
                            cssSwiper = cssList[1]
                        }
                    }
                    if (jsList != null && jsList.size > 0) {
                        jsJQuery = jsList[0]
                        if (jsList.size >= 2) {
                            jsPdQuanzi = jsList[1]
                        }
                    }

                }
                val content = if (it.detail_html == null) "" else it.detail_html
                val data = html.replace("\$circleContent\$", content)
                    .replace("css_quanzi", cssQuanzi)
                    .replace("css_swiper", cssSwiper)
                    .replace("js_jquery_quanzi", jsJQuery)
                    .replace("js_function_quanzi", jsPdQuanzi)
                renderedHtml = data
                webView.loadDataWithBaseURL("about:blank", data, "text/html", "UTF-8", null)
            } else {
                // With an empty template, the raw detail HTML is loaded with a null base URL.
                webView.loadDataWithBaseURL(null, it.detail_html, "text/html", "UTF-8", null)
            }
            // Runs after the like/collect state has been refreshed, so a replayed tap toggles the
            // server's current state.
            sendPendingRequest()
        }

        // Treats isCollected in the result as the state before the toggle. With collectCount 5 and
        // isCollected true, the count becomes 4 and the icon shows uncollected. The ViewState flag
        // true marks a collect change for the list row.
        viewModel.getCollectStatus().observe(this) {
            if (!TextUtils.isEmpty(it.message)) {
                ToastUtils2.show(it.message)
            }
            if (it.isCollected) {
                collectCount--
            } else {
                collectCount++
            }
            updateCollectState(!it.isCollected, collectCount.toString())

            if (clickPosition != -1) {
                EventBus.getDefault().post(
                    ViewState(
                        clickPosition,
                        true,
                        it.isCollected
                    )
                )
            }
        }

        // Same as the collect observer for likes. The ViewState flag false marks a like change.
        viewModel.getLikeStatus().observe(this) {
            if (!TextUtils.isEmpty(it.message)) {
                ToastUtils2.show(it.message)
            }
            if (it.isLike) {
                likeCount--
            } else {
                likeCount++
            }
            updateLikeState(!it.isLike, likeCount.toString())
            if (clickPosition != -1) {
                EventBus.getDefault().post(
                    ViewState(
                        clickPosition,
                        false,
                        it.isLike
                    )
                )
            }
        }

        viewModel.getDetailFailed().observe(this) {
            showNetworkError()
        }

    }

    /**
     * Replays at most one pending tap per detail load, with like taking precedence; a pending
     * collect waits for the next load.
     */
    private fun sendPendingRequest() {
        if (!TextUtils.isEmpty(hashId)) {
            if (clickedLike) {
                clickedLike = false
                viewModel.likePatientCase(hashId, isLiked, 0)
            } else if (clickedCollect) {
                clickedCollect = false
                viewModel.collectPatientCase(hashId, isCollected, 0)
            }
        }
    }

    //更新服务的医生
    private fun updateDoctorSection() {
        if (doctors.size > 0) {
            doctorSplit.visibility = View.VISIBLE
            doctorSplitTwo.visibility = View.VISIBLE
            tvDoctorTitle.visibility = View.VISIBLE
            serverAdapter.notifyDataSetChanged()
        } else {
            doctorSplit.visibility = View.GONE
            tvDoctorTitle.visibility = View.GONE
            doctorSplitTwo.visibility = View.GONE
        }
    }

    /**
     * Also unregisters the login receiver that onCreate registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        webView.destroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginReceiver)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fullVideoLayout.visibility == View.VISIBLE) {//如果当前为全屏模式，则退出全屏
                rlTitle.visibility = View.VISIBLE
                customView?.visibility = View.GONE
                fullVideoLayout.removeView(customView)
                customView = null
                fullVideoLayout.visibility = View.GONE
                try {
                    customViewCallback?.onCustomViewHidden()
                } catch (e: Exception) {
                    //Do nothing
                }
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT//恢复为竖直
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * A new intent delivered to this instance replaces all launch extras and reloads. The scroll
     * view stays hidden until the next page starts, and firstLoad is reset so loading is dismissed
     * again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            patientCaseId = intent.getStringExtra("id")

            params = intent.getStringExtra("params") ?: ""
            url = intent.getStringExtra("url") ?: ""
            clickPosition = intent.getIntExtra("clickPosition", -1)
            scrollView.visibility = View.GONE
            firstLoad = true
            patientCaseId?.let {
                viewModel.loadPatientCaseDetail(it)
            }
        }

    }

    /**
     * pauseTimers pauses JavaScript timers for all WebViews in the process, not just this one.
     * When finishing, the page is blanked and the content view replaced before onDestroy destroys
     * the WebView.
     */
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("PatientCaseDetailActivity")
        webView.onPause()
        webView.pauseTimers()
        if (isFinishing) {
            webView.loadUrl("about:blank")
            setContentView(FrameLayout(this))
        }
    }

    /**
     * Resumes the page-timing analytics and the WebView work paused in onPause.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("PatientCaseDetailActivity")
        webView.onResume()
        webView.resumeTimers()
    }

    override fun onScrollChanged(
        scrollView: MyScrollView?,
        x: Int,
        y: Int,
        oldx: Int,
        oldy: Int
    ) {
        // Past 13 dp of scroll the case title appears in the title bar, and at or above that point
        // it is cleared; an empty title is never shown.
        if (y > DensityUtils.dp2px(this, 13f)) {
            if (!TextUtils.isEmpty(title)) {
                tvTitle.text = title
            }
        } else if (y <= DensityUtils.dp2px(this, 13f)) {
            tvTitle.text = ""
        }
    }

    /**
     * 加载失败，显示失败的网络状态页
     */
    private fun showNetworkError() {
        viewModel.getLoading().value = false
        progress.visibility = View.GONE
        networkError.visibility = View.VISIBLE
    }

    companion object {

        /**
         * Puts the id, tracking params, source url and list position into the extras that onCreate
         * and onNewIntent read.
         */
        @JvmStatic
        fun start(context: Context, id: String, params: String, clickPosition: Int, url: String) {
            val intent = Intent(context, PatientCaseDetailActivity::class.java)
            intent.run {
                putExtra("id", id)
                putExtra("params", params)
                putExtra("url", url)
                putExtra("clickPosition", clickPosition)
                context.startActivity(this)
            }
        }

        @JvmStatic
        fun startPatientCaseDetailActivity(context: Context, id: String, clickPosition: Int = -1) {
            start(context, id, "", clickPosition, "")
        }
    }

}
