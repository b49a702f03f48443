/*
 * Drives the "me" tab: a profile header, a horizontal list of seven service entries, order badges
 * and account menu items. The receiver is registered in createView, EventBus in initViews, and
 * both are unregistered in onDestroy. initViews binds the views, builds the service list, wires
 * every click and then paints the logged-in or logged-out state. onResume refetches all badge
 * counts while the session is verified, and login or logout broadcasts repaint the header in
 * between. Several counts arrive from separate requests and are written by fixed index into the
 * shared serviceOrderBeans list, so that list's order is load-bearing.
 */
package com.selrero.perfectdoc.app.me.fragment

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.api2.ApiService
import com.selrero.perfectdoc.app.doctor.activity.me.MyDoctorListActivity
import com.selrero.perfectdoc.app.me.activity.FeedbackActivity
import com.selrero.perfectdoc.app.me.activity.health.HealthRecordListActivity
import com.selrero.perfectdoc.app.me.activity.order.AppointmentOrderListActivity
import com.selrero.perfectdoc.app.me.activity.order.ImageTextOrderListActivity
import com.selrero.perfectdoc.app.me.activity.order.PhoneOrderListActivity
import com.selrero.perfectdoc.app.me.activity.order.PrescriptionListActivity
import com.selrero.perfectdoc.app.me.activity.setting.SystemSettingActivity
import com.selrero.perfectdoc.app.me.adapter.TabMeServiceOrderAdapter
import com.selrero.perfectdoc.app.me.bean.ServiceOrderBean
import com.selrero.perfectdoc.app.me.bean.ShoppingNumBean
import com.selrero.perfectdoc.app.video.activity.VideoOrderListV2Activity
import com.selrero.perfectdoc.http.AbstractRetrofitCallback
import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.state.Event
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.BaseFragment
import com.selrero.perfectdoc.ui.WebViewActivity
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.ShareDialog
import com.selrero.perfectdoc.utils.ext.runIfAllowed
import com.selrero.perfectdoc.utils.ext.checkLoginAndFastClick
import com.selrero.perfectdoc.utils.ext.checkLoginAndFastClickListener
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets
import com.selrero.perfectdoc.widget.CircleImageView
import com.selrero.perfectdoc.widget.CustomItemView
import com.selrero.perfectdoc.widget.LineIndicatorView
import com.selrero.perfectdoc.widget.MyScrollView
import de.greenrobot.event.EventBus

class TabMeV2Fragment : BaseFragment() {

    companion object {
        fun createInstance(): TabMeV2Fragment {
            return TabMeV2Fragment()
        }
    }

    /**
     * Title bar that the scroll listener at the end of initViews shows past 13dp and hides above
     * it.
     */
    private lateinit var layoutFixTitle: View
    private lateinit var scrollView: MyScrollView
    /**
     * Settings icon inside the fixed title bar; the login and logout painters show and hide it
     * together with mIvSetting.
     */
    private lateinit var ivSettingFix: ImageView

    /**我的服务*/
    private lateinit var mRecyclerViewServiceOrder: RecyclerView
    /**
     * Its progress is the horizontal scroll ratio of mRecyclerViewServiceOrder, from 0 at the left
     * edge to 1 at the right.
     */
    private lateinit var mLineIndicatorView: LineIndicatorView

    /**my profile*/
    private lateinit var mIvSetting: ImageView
    private lateinit var mTvNickname: TextView
    private lateinit var mIvHead: CircleImageView
    private lateinit var viewVipLayout: View


    /**我的订单*/
    private lateinit var civMyCoupon: CustomItemView
    private lateinit var civGoodsCollect: CustomItemView
    private lateinit var civAddress: CustomItemView
    private lateinit var civFeedBack: CustomItemView
    private lateinit var civShareApp: CustomItemView
    private lateinit var civUserProtocol: CustomItemView
    private lateinit var civPrivacyAgreement: CustomItemView
    private lateinit var civAboutUs: CustomItemView

    private lateinit var tvAllOrder: TextView
    private lateinit var civOrderWaitPay: CustomItemView
    private lateinit var civOrderWaitReceiving: CustomItemView
    private lateinit var civOrderWaitValuate: CustomItemView
    private lateinit var civRefundAndAfterSale: CustomItemView

    private lateinit var civShoppingCart: CustomItemView


    private lateinit var mCivMyDoctor:CustomItemView
    private lateinit var mCivHealthRecord:CustomItemView
    private lateinit var mCivFollowUpVisit:CustomItemView//随访计划

    /**
     * Shown only when the distributor request answers is_distributor == "1"; the logged-out
     * painter hides it.
     */
    private lateinit var ivManagerCenter: ImageView
    /**
     * Filled once by initServiceOrder; badge loaders write index 2 (bean3) and index 3 (bean4)
     * directly, so inserting or reordering entries would put counts on the wrong tiles.
     */
    private val serviceOrderBeans = arrayListOf<ServiceOrderBean>()
    /**
     * Built over serviceOrderBeans and notified after every badge change to that list.
     */
    private val serviceOrderAdapter: TabMeServiceOrderAdapter = TabMeServiceOrderAdapter(serviceOrderBeans)

    /**
     * Reacts to the two local actions registered in createView: each forwards a matching webView
     * login-in or login-out broadcast, then repaints the header through showLoggedInInfo or
     * showLoggedOutInfo.
     */
    private val loginReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("login_success" == intent.action) {
                LocalBroadcastManager.getInstance(context)
                        .sendBroadcast(Intent("intent_action_webView_login_in"))
                showLoggedInInfo()
            } else if ("logout" == intent.action) {
                LocalBroadcastManager.getInstance(activity!!)
                        .sendBroadcast(Intent("intent_action_webView_login_out"))
                showLoggedOutInfo()
            }
        }
    }

    /**
     * Undoes both registrations made in createView and initViews, so the receiver and the EventBus
     * subscriber do not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(loginReceiver)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Greenrobot EventBus 2 finds subscriber methods by the name onEvent, so renaming this stops
     * delivery; only the update_nickname type is handled and it rewrites the nickname from the
     * user code.
     */
    fun onEvent(refreshEvent: Event) {
        if (refreshEvent.type == "update_nickname") {
            mTvNickname.text = UserSession.getUserCode()
        }

    }

    /**
     * Runs on every return to the tab, but only while UserSession.isUserVerified() holds;
     * logged-out badges stay as showLoggedOutInfo left them.
     */
    override fun onResume() {
        super.onResume()
        if (UserSession.isUserVerified()) {
            loadOrderStatus()

            //复诊y预约处方数量get
            loadVisitOrderNum()
            //用药建议的数量get
            loadMedicineUnPayNum()
            //购物车数量
            loadShoppingCartNum()
        }
    }

    /**订单状态数量统计*/
    private fun loadOrderStatus() {
        // Sends UserSession.getUserLevel() under the member_login_token key and paints the three
        // order badges without a loading dialog.
        val observable = RC.SMALL().create(ApiService::class.java)
                .getOrderState(mutableMapOf(Pair("member_login_token", UserSession.getUserLevel())))
        observable.executeInActivityOrFragment(activity = requireActivity() as BaseActivity, showLoading = false) { response ->
            val data = response.data
            if (data != null) {
                // A zero total is written as -1, the same value showLoggedOutInfo uses to clear
                // badges; for example 0 becomes -1 and 5 stays 5.
                civOrderWaitPay.num = if (data.not_payment_total == 0) -1 else data.not_payment_total
                civOrderWaitReceiving.num = if (data.not_receiving_goods_total == 0) -1 else data.not_receiving_goods_total
                civOrderWaitValuate.num = if (data.not_evaluate_total != 0) data.not_evaluate_total else -1
            }
        }
    }


    /**判断是否是分销商*/
    private fun loadDistributorStatus() {
        // Called only from showLoggedInInfo, so distributor status is refreshed on login and first
        // paint but not on onResume.
        val observable = RC.SMALL().create(ApiService::class.java).getDistributor(UserSession.getUserLevel())
        observable.executeInActivityOrFragment(fragment = this, showLoading = false) { response ->
            if (response.data.is_distributor == "1") {
                ivManagerCenter.visibility = View.VISIBLE
                ivManagerCenter.setOnClickListener {
                    // The click listener is set here, so the icon gets its target only after a "1"
                    // response.
                    WebViewActivity.start(requireActivity(), ApiUrls.distributionIndexUrl)
                }
            } else {
                ivManagerCenter.visibility = View.GONE

            }
        }
    }

    /**复诊y预约处方数量*/
    private fun loadVisitOrderNum() {
        // Fetches a count for the user id and puts it on index 3, which is bean4, the appointment
        // tile.
        val observableVisit = RC.PIHS().create(ApiService::class.java)
                .getNoSeeVisitCount(UserSession.getUserId())
        //复诊数量的get
        observableVisit.executeInActivityOrFragment(activity = requireActivity() as BaseActivity, showLoading = false) { response ->
            if (serviceOrderBeans.isNotEmpty()) {
                serviceOrderBeans[3].numTips = response.data.count
                serviceOrderAdapter.notifyDataSetChanged()
            }
        }
    }


    /**
     * Builds the seven service entries. Every click is gated by checkLoginAndFastClick, so a
     * logged-out tap never opens an order list directly.
     */
    private fun initServiceOrder() {
        val mActivity = requireActivity() as BaseActivity
        val bean1 = ServiceOrderBean(
                "图文咨询",
                R.drawable.ic_tab_me_image_text
        ) {
            checkLoginAndFastClick(mActivity) {
                ImageTextOrderListActivity.start(mActivity)
            }
        }
        val bean2 = ServiceOrderBean(
                "电话咨询",
                R.drawable.ic_tab_me_call_by_phone
        ) {
            checkLoginAndFastClick(mActivity) {
                PhoneOrderListActivity.start(mActivity)
            }
        }
        val bean3 = ServiceOrderBean(
                "用药建议",
                R.drawable.ic_tab_me_medical
        ) {
            checkLoginAndFastClick(mActivity) {
                WebViewActivity.start(mActivity, ApiUrls.yilianOrdersListUrl)
            }
        }

        val bean4 = ServiceOrderBean(
                "预约订单",
                R.drawable.ic_tab_me_appointment
        ) {
            checkLoginAndFastClick(mActivity) {
                AppointmentOrderListActivity.start(mActivity)
            }
        }
        val bean5 = ServiceOrderBean(
                "处方记录",
                R.drawable.ic_tab_me_prescription
        ) {
            checkLoginAndFastClick(mActivity) {
                PrescriptionListActivity.start(mActivity)
            }
        }

        val bean6 = ServiceOrderBean(
                "视频问诊",
                R.drawable.ic_tab_me_top_speed
        ) {
            checkLoginAndFastClick(mActivity) {
                VideoOrderListV2Activity.start(mActivity)
            }
        }
        val bean7 = ServiceOrderBean(
                "挂号订单",
                R.drawable.ic_tab_me_registration_order
        ) {
            checkLoginAndFastClick(mActivity) {
                WebViewActivity.start(mActivity, ApiUrls.guahaoListUrl)
            }
        }

        // The add order sets the indexes that the badge loaders and showLoggedOutInfo rely on:
        // bean3 is at index 2 and bean4 at index 3.
        serviceOrderBeans.apply {
            add(bean1)
            add(bean2)
            add(bean3)
            add(bean4)
            add(bean5)
            add(bean6)
            add(bean7)
        }

        mRecyclerViewServiceOrder.adapter = serviceOrderAdapter
        mRecyclerViewServiceOrder.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // scrollable is the scroll range minus the visible extent; with range 1000, extent
                // 400 and offset 300 it is 600, giving a progress of 0.5.
                val scrollable = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent()
                // When the content fits on screen, scrollable is 0 or less, and the ratio falls
                // back to 0f instead of dividing by zero.
                val scrollRatio = if (scrollable > 0) recyclerView.computeHorizontalScrollOffset().toFloat() / scrollable else 0f
                mLineIndicatorView.progress = scrollRatio
            }
        })

    }


    /**
     * Paints the logged-in header: it starts the distributor check, sets the nickname by the
     * fallback order below, shows both settings icons and loads the head image.
     */
    private fun showLoggedInInfo() {

        //是否是分销商
        loadDistributorStatus()

        // Nickname falls back in this order: user code, then UserSession.getUserAvatar(), then the
        // real name. Each earlier value is skipped when it is null or empty.
        mTvNickname.text = if (!TextUtils.isEmpty(UserSession.getUserCode()))
            UserSession.getUserCode()
        else if (!TextUtils.isEmpty(UserSession.getUserAvatar())) UserSession.getUserAvatar() else UserSession.getUserRealName()

        // Both settings icons are visible only while logged in, and showLoggedOutInfo hides them
        // again.
        mIvSetting.visibility = View.VISIBLE
        ivSettingFix.visibility = View.VISIBLE
        // The head image URL comes from UserSession.getUserEmail().
        ImageLoader.load(context, ImageOptionsPresets.patientHeadOptions().setUrl(UserSession.getUserEmail()).setTarget(mIvHead).build())
    }

    /**
     * Resets everything the loaders may have painted so stale counts from the last account do not
     * remain after logout.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun showLoggedOutInfo() {
        // Hides the manager center icon, because loadDistributorStatus is not called again after
        // logout.
        ivManagerCenter.visibility = View.GONE
        mTvNickname.text = "点击登录 >"

        mIvSetting.visibility = View.GONE
        ivSettingFix.visibility = View.GONE
        ImageLoader.load(context, ImageOptionsPresets.patientHeadOptions().setUrl("").setTarget(mIvHead).build())

        civOrderWaitPay.num = -1
        civOrderWaitReceiving.num = -1
        civOrderWaitValuate.num = -1

        civShoppingCart.num = -1


        // Only indexes 2 and 3 carry badges, and they need initServiceOrder to have filled the
        // list first or these writes throw.
        serviceOrderBeans[2].numTips = -1
        serviceOrderBeans[3].numTips = -1
        serviceOrderAdapter.notifyDataSetChanged()
    }


    /**用药建议未支付数量*/
    private fun loadMedicineUnPayNum() {

        // Also authenticates with UserSession.getUserLevel() and targets index 2, which is bean3.
        val observable = RC.SMALL().create(ApiService::class.java).getOrderCount(UserSession.getUserLevel())

        observable.executeInActivityOrFragment(activity = requireActivity() as BaseActivity, showLoading = false) { response ->
            if (serviceOrderBeans.isNotEmpty()) {
                // not_payment_total arrives as a string: "3" gives 3, while an unparsable value
                // gives 0; a zero here stays 0 rather than -1 as the order badges use.
                serviceOrderBeans[2].numTips = response.data.not_payment_total.toIntOrNull() ?: 0
                serviceOrderAdapter.notifyDataSetChanged()
            }
        }
    }

    /**购物in购物车*/
    private fun loadShoppingCartNum() {
        // The store_id, cart_name and member_login_token map is passed as is; unlike the other
        // loaders this one enqueues an AbstractRetrofitCallback instead of using
        // executeInActivityOrFragment.
        val observableCart = RC.SMALL().create(ApiService::class.java)
            .getCartNum(
                mutableMapOf(
                    Pair("store_id", "343"),
                    Pair("cart_name", "1"),
                    Pair("member_login_token", UserSession.getUserLevel())
                )
            )

        //购物车数量
        observableCart.enqueue(object : AbstractRetrofitCallback<HttpResponse<ShoppingNumBean>>() {
            // The empty override means nothing runs when the request finishes.
            override fun onFinish() {
            }

            // Paints the cart badge only when both the response and its data are non-null;
            // otherwise the badge keeps its previous value.
            override fun onSuccess(response: HttpResponse<ShoppingNumBean>?) {
                if (response != null && response.data != null) {
                    // An empty cart is written as -1 like the order badges, so 0 becomes -1 and 2
                    // stays 2.
                    civShoppingCart.num = if (response.data.cart_pro_count == 0) -1 else response.data.cart_pro_count
                }
            }

        })
    }

    /**
     * Registers loginReceiver before inflating, so login and logout broadcasts are caught from
     * this point until onDestroy unregisters it.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        //监听登录之后的广播
        val mLocalBroadcastManager = LocalBroadcastManager.getInstance(requireActivity())
        val mIntentFilter = IntentFilter()
        mIntentFilter.addAction("login_success")
        mIntentFilter.addAction("logout")//登出
        mLocalBroadcastManager.registerReceiver(loginReceiver, mIntentFilter)

        return inflater.inflate(R.layout.fragment_tab_me_v2, container, false)
    }

    override fun initViews(rootView: View) {

        // Subscribes before the views are bound, so onEvent could fire before mTvNickname is
        // assigned if an event is posted during this method.
        EventBus.getDefault().register(this)

        //我的服务
        layoutFixTitle = rootView.findViewById(R.id.layoutFixTitle)
        scrollView = rootView.findViewById(R.id.scrollView)
        ivSettingFix = rootView.findViewById(R.id.ivSettingFix)


        mRecyclerViewServiceOrder = rootView.findViewById(R.id.recycler_view_service_order)
        mLineIndicatorView = rootView.findViewById(R.id.line_indicator_view)

        //profile
        mIvSetting = rootView.findViewById(R.id.iv_setting)
        mTvNickname = rootView.findViewById(R.id.tv_nickname)
        mIvHead = rootView.findViewById(R.id.iv_head)
        viewVipLayout = rootView.findViewById(R.id.viewVipLayout)

        //我的订单
        civMyCoupon = rootView.findViewById(R.id.civMyCoupon)
        civAddress = rootView.findViewById(R.id.civAddress)
        civGoodsCollect = rootView.findViewById(R.id.civGoodsCollect)
        civFeedBack = rootView.findViewById(R.id.civFeedBack)//意见反馈
        civShareApp = rootView.findViewById(R.id.civShareApp)
        civUserProtocol = rootView.findViewById(R.id.civUserProtocol)
        civPrivacyAgreement = rootView.findViewById(R.id.civPrivacyAgreement)
        civAboutUs = rootView.findViewById(R.id.civAboutUs)


        tvAllOrder = rootView.findViewById(R.id.tvAllOrder)
        civShoppingCart = rootView.findViewById(R.id.civShoppingCart)
        civOrderWaitPay = rootView.findViewById(R.id.civOrderWaitPay)
        civOrderWaitReceiving = rootView.findViewById(R.id.civOrderWaitReceiving)
        civOrderWaitValuate = rootView.findViewById(R.id.civOrderWaitValuate)
        civRefundAndAfterSale = rootView.findViewById(R.id.civRefundAndAfterSale)


        mCivMyDoctor = rootView.findViewById(R.id.civ_my_doctor)//我的医生
        mCivHealthRecord = rootView.findViewById(R.id.civ_health_record)//健康档案
        mCivFollowUpVisit = rootView.findViewById(R.id.civFollowUpVisit)

        ivManagerCenter = rootView.findViewById(R.id.ivManagerCenter)


        /**entry*/
        initServiceOrder()
        // Each click target below casts the host to BaseActivity, so the fragment must sit in a
        // BaseActivity.
        val mActivity = requireActivity() as BaseActivity
        // The header settings icon runs through runIfAllowed, while the fixed-bar icon below uses
        // noFastClickListener.
        mIvSetting.setOnClickListener {
            runIfAllowed { SystemSettingActivity.start(mActivity) }
        }

        ivSettingFix.noFastClickListener { SystemSettingActivity.start(mActivity) }

        // A tap on the nickname starts the login flow only when the session is not verified; when
        // logged in it does nothing.
        mTvNickname.setOnClickListener {
            runIfAllowed {
                if (!UserSession.isUserVerified()) {
                    MSApplication.checkLoginInterface(0, "0", activity)
                }
            }
        }

        viewVipLayout.noFastClickListener {
            WebViewActivity.start(mActivity, ApiUrls.mcenterUrl)

        }

        // Order, cart, doctor, record, follow-up, coupon, address, favorite and feedback entries
        // use checkLoginAndFastClickListener, while the VIP area, share, protocol, privacy and
        // about entries open without a login check.
        tvAllOrder.checkLoginAndFastClickListener(mActivity) {
            WebViewActivity.start(mActivity, ApiUrls.ordersIndexUrl)

        }

        civShoppingCart.checkLoginAndFastClickListener(mActivity) {
            WebViewActivity.start(mActivity, ApiUrls.dispensingUrl)

        }

        civOrderWaitPay.checkLoginAndFastClickListener(mActivity) {
            // The wait-pay and wait-receiving badges open the same orders page, filtered by
            // order_state 1 and 3.
            WebViewActivity.start(mActivity, ApiUrls.ordersIndexUrl + "?order_state=1")
        }

        civOrderWaitReceiving.checkLoginAndFastClickListener(mActivity) {
            WebViewActivity.start(mActivity, ApiUrls.ordersIndexUrl + "?order_state=3")
        }

        civOrderWaitValuate.checkLoginAndFastClickListener(mActivity) {
            WebViewActivity.start(mActivity, ApiUrls.evaluateIndexUrl)
        }

        civRefundAndAfterSale.checkLoginAndFastClickListener(mActivity) {
            WebViewActivity.start(mActivity, ApiUrls.refundListUrl)
        }

        mCivMyDoctor.checkLoginAndFastClickListener(mActivity) {
            MyDoctorListActivity.start(mActivity)
        }
        mCivHealthRecord.checkLoginAndFastClickListener(mActivity) {
            HealthRecordListActivity.start(mActivity)
        }

        mCivFollowUpVisit.checkLoginAndFastClickListener(mActivity) {
            WebViewActivity.start(mActivity, ApiUrls.followUpPlanUrlHttps)
        }

        civMyCoupon.checkLoginAndFastClickListener(mActivity) {
            WebViewActivity.start(mActivity, ApiUrls.bonusIndexUrl)
        }

        civAddress.checkLoginAndFastClickListener(mActivity) {
            WebViewActivity.start(mActivity, ApiUrls.addressIndexUrl)
        }

        civGoodsCollect.checkLoginAndFastClickListener(mActivity) {
            WebViewActivity.start(mActivity, ApiUrls.favoriteUrl)
        }

        civFeedBack.checkLoginAndFastClickListener(mActivity) {
            FeedbackActivity.start(mActivity)
        }

        // Builds a fresh share dialog on each tap with a fixed title, description and download
        // link.
        civShareApp.noFastClickListener {
            ShareDialog.ShareDialogBuilder(mActivity)
                .setTitle("青禾问诊--权威可信任的医患服务平台")
                .setDescription("青禾问诊，是一款移动健康领域领先的医患类工具，致力于帮助您与医生间搭建高效的在线沟通服务平台，并为您提供优质安全的药品到家服务，青禾问诊，是您就医用药的好助手！")
                .setUrl("https://a.app.qq.com/o/simple.jsp?pkgname=com.selrero.perfectdoc")
                .build()
                .show()
        }

        civUserProtocol.noFastClickListener {
            WebViewActivity.start(mActivity, ApiUrls.userProtocolUrl)
        }

        civPrivacyAgreement.noFastClickListener {
            WebViewActivity.start(mActivity, ApiUrls.patientPrivacyAgreementUrl)

        }
        civAboutUs.noFastClickListener {
            WebViewActivity.start(mActivity, ApiUrls.healthAboutUsAltUrl)
        }

        /**initalize*/
        if (UserSession.isUserVerified()) {
            // Must run after initServiceOrder, because showLoggedOutInfo writes serviceOrderBeans
            // indexes 2 and 3.
            showLoggedInInfo()
        } else {
            showLoggedOutInfo()
        }

        // Show the fixed title bar once the page is scrolled past 13dp
        scrollView.setScrollViewListener(object : MyScrollView.ScrollListener {
            // The visibility checks make each transition fire only once; at density 3 the
            // threshold is 39px, so y 40 shows the bar, y 38 hides it, and y exactly 39 leaves it
            // unchanged.
            override fun onScrollChanged(scrollView: MyScrollView?, x: Int, y: Int, oldx: Int, oldy: Int) {

                if (y > DensityUtils.dip2px(requireActivity(), 13f) && layoutFixTitle.getVisibility() == View.GONE) {
                    layoutFixTitle.setVisibility(View.VISIBLE)
                } else if (y < DensityUtils.dip2px(requireActivity(), 13f)  && layoutFixTitle.getVisibility() == View.VISIBLE) {
                    layoutFixTitle.setVisibility(View.GONE)
                }
            }
        })
    }
}
