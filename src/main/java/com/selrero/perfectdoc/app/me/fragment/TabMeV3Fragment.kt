/*
 * Drives the "Me" tab. It shows a header that switches between logged-in and logged-out states,
 * and a two-column grid of service shortcuts followed by menu rows. createView registers a local
 * login/logout receiver and an EventBus subscription, then inflates the binding; initViews builds
 * the header, the lists and the adapters, and only then attaches ViewModel observers. Whenever the
 * fragment resumes or is unhidden with a verified user, refreshUserData asks TabMeViewModel for
 * fresh data. Each LiveData result goes through a render method that hands success to an observer
 * object built with this fragment, and the internal lists and adapters stay reachable from those
 * objects.
 */
package com.selrero.perfectdoc.app.me.fragment

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.plv.thirdpart.blankj.utilcode.util.SizeUtils
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.me.activity.setting.SystemSettingActivity
import com.selrero.perfectdoc.app.me.adapter.TabMeMenuAdapter
import com.selrero.perfectdoc.app.me.adapter.TabMeServiceOrderAdapter
import com.selrero.perfectdoc.app.me.bean.ConsultOrderBean
import com.selrero.perfectdoc.app.me.bean.CountBean
import com.selrero.perfectdoc.app.me.bean.DistributorBean
import com.selrero.perfectdoc.app.me.bean.MenuBean
import com.selrero.perfectdoc.app.me.bean.OrderStateBean
import com.selrero.perfectdoc.app.me.bean.ShoppingNumBean
import com.selrero.perfectdoc.app.me.bean.ServiceOrderBean
import com.selrero.perfectdoc.databinding.FragmentTabMeV3Binding
import com.selrero.perfectdoc.state.Event
import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.repository.ApiResult
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.BaseFragment
import com.selrero.perfectdoc.ui.WebViewActivity
import com.selrero.perfectdoc.utils.AppConfig
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.AppointmentPrefs
import com.selrero.perfectdoc.utils.ext.handleFragmentResource
import com.selrero.perfectdoc.utils.ext.handleResource
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import com.selrero.perfectdoc.widget.MyScrollView
import com.selrero.yx_imageloader.ImageLoader
import com.selrero.yx_imageloader.ImageRequestBuilder
import de.greenrobot.event.EventBus

class TabMeV3Fragment : BaseFragment() {

    /**
     * Assigned in createView; since it is lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentTabMeV3Binding
    private val viewModel by viewModels<TabMeViewModel>()
    /**
     * initView adds serviceOrderAdapter first and menuAdapter second, so the service shortcuts
     * appear above the menu rows in the same RecyclerView.
     */
    private val concatAdapter = ConcatAdapter()

    //页面服务订单
    internal val serviceOrderBeans: MutableList<ServiceOrderBean> = ArrayList()
    /**
     * The adapter wraps this same list instance, so entries added or changed here show only after
     * notifyDataSetChanged is called on the adapter.
     */
    internal val serviceOrderAdapter = TabMeServiceOrderAdapter(serviceOrderBeans)

    //其他菜单
    internal val menuBeans: MutableList<MenuBean> = ArrayList()
    /**
     * Shares its list the same way: menuBeans is mutated in place and then the adapter is
     * notified.
     */
    internal val menuAdapter = TabMeMenuAdapter(menuBeans)

    /**
     * initView overwrites this from preferences before initMenuOrder reads it, so the menu follows
     * the stored flag rather than this default.
     */
    private var mallEnabled = true

    //用于登录未登录状态切换刷新
    private var loginReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Each branch first forwards a local broadcast for web pages and then redraws the header;
        // any other action is ignored.
        override fun onReceive(context: Context, intent: Intent) {
            // These action strings must match the ones added to the filter in
            // createView().
            if (intent.action == "login_success") {
                //通知网页已登录
                LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(Intent("intent_action_webView_login_in"))
                showLoggedInInfo()
            } else if (intent.action == "logout") {
                //通知网页已退出
                LocalBroadcastManager.getInstance(activity!!)
                    .sendBroadcast(Intent("intent_action_webView_login_out"))
                showLoggedOutInfo()
            }
        }
    }

    companion object {
        fun newInstance(): TabMeV3Fragment {
            return TabMeV3Fragment()
        }
    }

    /**
     * Mirrors the registrations made in createView().
     */
    override fun onDestroy() {
        super.onDestroy()
        // Undoes both registrations from createView, so the receiver and the EventBus subscription
        // last for the whole fragment instance, not just its view.
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(loginReceiver)
        EventBus.getDefault().unregister(this)
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //监听登录广播
        val filter = IntentFilter()
        filter.addAction("login_success")
        filter.addAction("logout")
        // Registered through LocalBroadcastManager, so only broadcasts sent through that same
        // manager inside the app reach loginReceiver.
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(loginReceiver, filter)
        //注册event bus
        EventBus.getDefault().register(this)

        // attachToParent is false because the fragment manager attaches the returned root itself;
        // container only supplies layout params.
        binding = FragmentTabMeV3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View?) {
        // The lists and adapters are built before any observer is attached, so results handed to
        // the observer objects find the lists already filled.
        initView()
        initListeners()
        observeViewModel()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        // The fragment itself is the lifecycle owner, so these observers stay registered until the
        // fragment is destroyed. Each LiveData feeds exactly one render method.
        viewModel.consultOrder.observe(this, this::renderConsultOrder)

        viewModel.visitOrderNum.observe(this) {
            renderVisitOrderNum(it)
        }

        viewModel.orderStatus.observe(this) {
            renderShoppingOrderStatus(it)
        }
        viewModel.yxOrderStatus.observe(this) {
            renderYxOrderStatus(it)
        }
        viewModel.shoppingNum.observe(this) {
            renderShoppingNum(it)
        }
        viewModel.distributor.observe(this) {
            renderDistributor(it)
        }
    }

    private fun initListeners() {
        with(binding) {
            scrollView.setScrollViewListener(::onScrollChanged)

            // Both the normal and the pinned-header settings icons open the same screen, so either
            // one works whatever the scroll position.
            ivSetting.noFastClickListener {
                SystemSettingActivity.start(activity as BaseActivity)
            }
            ivSettingFix.noFastClickListener {
                SystemSettingActivity.start(activity as BaseActivity)
            }
            tvNickname.noFastClickListener {
                //未登录时跳转登录
                if (!UserSession.isUserVerified()) {
                    MSApplication.checkLoginInterface(0, "0", activity)
                }
            }
            viewVipLayout.noFastClickListener {
                WebViewActivity.start(activity as BaseActivity, ApiUrls.VIP_URL)
            }
            tvCallPhone.noFastClickListener {
                try {
                    val intent = Intent(Intent.ACTION_DIAL)
                    // The number comes from the root view's tag, which is set outside this method.
                    // A null tag becomes the text "null" through Kotlin's nullable toString.
                    intent.data = Uri.parse("tel:" + root.tag.toString())
                    startActivity(intent)
                } catch (e: Exception) {
                    // Failures such as no app handling ACTION_DIAL are only printed, so the tap
                    // silently does nothing.
                    e.printStackTrace()
                }
            }
        }
    }

    private fun onScrollChanged(
        scrollView: MyScrollView?, x: Int, y: Int,
        oldx: Int, oldy: Int
    ) {
        // The threshold is 13dp, which is 39px at density 3. y=40 shows the pinned title, y=38
        // hides it, and y=39 leaves it as it is. The visibility checks keep the view from being
        // reset on every scroll tick.
        if (y > DensityUtils.dp2px(requireActivity(), 13F) && binding.layoutFixTitle.visibility == View.GONE) {
            binding.layoutFixTitle.visibility = View.VISIBLE
        } else if (y < DensityUtils.dp2px(
                requireActivity(),
                13F
            ) && binding.layoutFixTitle.visibility == View.VISIBLE
        ) {
            binding.layoutFixTitle.visibility = View.GONE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initMenuOrder() {
        // Assumes the host is a BaseActivity; any other host throws ClassCastException here.
        val activity = requireActivity() as BaseActivity
        val orderMall = MenuBean(
            "商城订单",
            R.drawable.ic_tab_me_cart,
            0,
            behavior = MenuBean0Action(activity)
        )
        val registerOrder = MenuBean(
            "挂号订单",
            behavior = MenuBean1Action(activity)
        )

        val address = MenuBean(
            "收货地址",
            behavior = MenuBean2Action(activity)
        )
        val coupon = MenuBean(
            "我的卡券",
            behavior = MenuBean4Action(activity)
        )
        val clinicAppointment = MenuBean(
            "门诊预约",
            behavior = MenuBean3Action(activity)
        )

        val orderFavorite = MenuBean(
            "商品收藏",
            behavior = MenuBean11Action(activity)
        )

        val orderPrice = MenuBean(
            "价格公示",
            behavior = MenuBean10Action(activity)
        )

        val feedback = MenuBean(
            "意见反馈",
            behavior = MenuBean5Action(activity)
        )

        val agreement = MenuBean(
            "服务协议",
            behavior = MenuBean6Action(activity)
        )

        val privacy = MenuBean(
            "隐私政策及简明版",
            behavior = MenuBean7Action(activity)
        )

        val about = MenuBean(
            "关于我们",
            behavior = MenuBean8Action(activity)
        )

        val share = MenuBean(
            "分享应用",
            behavior = MenuBean9Action(activity)
        )
        // The list order set here is the display order. With the mall enabled and booking shown
        // there are 12 rows. With the mall disabled, the cart and coupon rows drop and 10 remain;
        // if booking is also hidden, 9 remain, starting with 挂号订单.
        if (mallEnabled) {
            menuBeans.add(orderMall)
        }
        menuBeans.add(registerOrder)
        menuBeans.add(address)
        if (mallEnabled) {
            menuBeans.add(coupon)
        }

        // Reads a global config flag at build time, so the row appears only if the flag was false
        // when initView ran.
        if (!AppConfig.isDoctorBookingHidden) {
            menuBeans.add(clinicAppointment)
        }
        menuBeans.add(orderFavorite)
        menuBeans.add(orderPrice)
        menuBeans.add(feedback)
        menuBeans.add(agreement)
        menuBeans.add(privacy)
        menuBeans.add(about)
        menuBeans.add(share)
        // A full refresh fits here because the list is built from empty in one pass.
        menuAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initServiceOrder() {
        val activity = requireActivity() as BaseActivity
        val onlineConsult = ServiceOrderBean(
            "在线问诊",
            R.drawable.ic_tab_me_visits,
            behavior = ServiceOrder0Action(activity)
        )
        val medicationRecord = ServiceOrderBean(
            "健康档案",
            R.drawable.ic_tab_me_health,
            behavior = ServiceOrder1Action(activity)
        )
        val medicationAdvice = ServiceOrderBean(
            "用药建议",
            R.drawable.ic_tab_me_suggest,
            behavior = ServiceOrder2Action(activity)
        )

        val yxOrder = ServiceOrderBean(
            "优选订单",
            R.drawable.ic_tab_me_yx,
            behavior = ServiceOrder3Action(activity)
        )
        val myDoctor = ServiceOrderBean(
            "我的医生",
            R.drawable.ic_tab_me_doctor,
            behavior = ServiceOrderBean4Action(activity)
        )
        val followUp = ServiceOrderBean(
            "随访计划",
            R.drawable.ic_tab_me_follow,
            behavior = ServiceOrderBean5Action(activity)
        )

        // These adds fix the grid order of the shortcuts; nothing filters them, so all six are
        // always present.
        serviceOrderBeans.add(onlineConsult)
        serviceOrderBeans.add(medicationRecord)
        serviceOrderBeans.add(medicationAdvice)
        serviceOrderBeans.add(yxOrder)
        serviceOrderBeans.add(myDoctor)
        serviceOrderBeans.add(followUp)
        serviceOrderAdapter.notifyDataSetChanged()
    }

    private fun initView() {
        // On the first call both lists are still empty, because initServiceOrder and initMenuOrder
        // run below. The loops in showLoggedOutInfo therefore have nothing to reset yet.
        if (UserSession.isUserVerified()) {
            showLoggedInInfo()
        } else {
            showLoggedOutInfo()
        }

        // A missing key counts as true, so the mall rows and the VIP layout show unless the
        // preference explicitly disables them.
        mallEnabled = AppointmentPrefs.getInstance(MSApplication.mContext)
            .getBoolean("check_mall_status", true)
        binding.viewVipLayout.visibility = if (mallEnabled) View.VISIBLE else View.GONE

        val gridLayoutManager = GridLayoutManager(context, 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Positions whose ConcatAdapter view type is 1 span both columns; every other item
                // takes one column, so two of them fit per row.
                return if (concatAdapter.getItemViewType(position) == 1) 2 else 1
            }
        }
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = concatAdapter
        //取消item动画
        binding.recyclerView.itemAnimator = null
        val itemSpacing = SizeUtils.dp2px(12f)
        val linSpacing = SizeUtils.dp2px(5f)
        // The decoration receives 12dp for item spacing and 5dp for line spacing, converted to
        // pixels once here.
        binding.recyclerView.addItemDecoration(TabMeV3FragmentItemDecoration(itemSpacing, linSpacing))

        initServiceOrder()
        initMenuOrder()
        concatAdapter.addAdapter(serviceOrderAdapter)
        concatAdapter.addAdapter(menuAdapter)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // show/hide transactions do not trigger onResume, so this covers tab switches that
        // onResume would miss.
        if (!hidden) refreshUserData()
    }

    override fun onResume() {
        super.onResume()
        refreshUserData()
    }

    private fun refreshUserData() {
        // When the user is not verified nothing is loaded, and the last shown counts stay until
        // showLoggedOutInfo resets them.
        if (UserSession.isUserVerified()) {
            ImageLoader.load(
                activity, ImageRequestBuilder.create().url(UserSession.getUserId()).into(binding.ivHead).build()
            )
            viewModel.loadConsultOrderList()
            viewModel.loadVisitOrderNum()
            // These codes are passed to the ViewModel as they are; their results come back through
            // orderStatus and yxOrderStatus.
            viewModel.loadShoppingOrderStatus("170")
            viewModel.loadShoppingYxOrderStatus("172")
            viewModel.loadShoppingNum()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showLoggedOutInfo() {
        binding.ivManagerCenter.visibility = View.GONE
        binding.tvNickname.text = "点击登录 >"
        ImageLoader.load(context, ImageRequestBuilder.createDefault().url("").into(binding.ivHead).build())

        // Sets numTips to -1 on entries whose name matches either label, matching by display text
        // rather than by position.
        for ((index, bean) in serviceOrderBeans.withIndex()) {
            if (bean.name == "用药建议") {
                serviceOrderBeans[index].numTips = -1
            }
            if (bean.name == "门诊预约") {
                serviceOrderBeans[index].numTips = -1
            }
        }
        serviceOrderAdapter.notifyDataSetChanged()

        // Index 0 is the mall-order row only when mallEnabled was true at build time; otherwise
        // this resets the 挂号订单 row. The size check protects the call made from initView before the
        // menu exists.
        if (menuBeans.size > 0) {
            menuBeans[0].numTips = -1
        }

        menuAdapter.notifyDataSetChanged()
    }

    private fun showLoggedInInfo() {
        // A real name takes priority and loses its first character: "张小明" shows as "小明，你好！". A
        // one-character name leaves only the greeting. Without a real name, the fallback order is
        // nickname, then user code, then phone.
        binding.tvNickname.text = when {
            !TextUtils.isEmpty(UserSession.getUserRealName()) -> UserSession.getUserRealName().substring(
                1,
                UserSession.getUserRealName().length
            ) + "，你好！"
            !TextUtils.isEmpty(UserSession.getNickname()) -> UserSession.getNickname()
            !TextUtils.isEmpty(UserSession.getUserCode()) -> UserSession.getUserCode()
            else -> UserSession.getUserPhone()
        }
        binding.ivSetting.visibility = View.VISIBLE
        binding.ivSettingFix.visibility = View.VISIBLE

        ImageLoader.load(
            context,
            ImageRequestBuilder.createDefault().url(UserSession.getUserId()).into(binding.ivHead).build()
        )
    }

    private fun renderConsultOrder(consultOrderRes: ApiResult<ConsultOrderBean>) {
        handleResource(consultOrderRes, onSuccess = ConsultOrderObserver(this))
    }

    private fun renderVisitOrderNum(visitOrderRes: ApiResult<CountBean>) {
        handleFragmentResource(visitOrderRes, onSuccess = CountObserver(this))
    }

    private fun renderShoppingOrderStatus(shoppingOrderRes: ApiResult<OrderStateBean>) {
        handleFragmentResource(shoppingOrderRes, onSuccess = OrderStateObserver(this))
    }

    private fun renderYxOrderStatus(yxOrderRes: ApiResult<OrderStateBean>) {
        handleFragmentResource(yxOrderRes, onSuccess = OptimalOrderObserver(this))
    }

    private fun renderShoppingNum(shoppingNumRes: ApiResult<ShoppingNumBean>) {
        handleFragmentResource(shoppingNumRes, onSuccess = ShoppingNumObserver(this))
    }

    private fun renderDistributor(distributorRes: ApiResult<DistributorBean>) {
        handleFragmentResource(distributorRes, onSuccess = DistributorObserver(this))
    }

    /**
     * EventBus calls this by its method name for each posted Event. Only "update_nickname" is
     * handled, and it shows the stored nickname directly, even when a real name was displayed
     * before.
     */
    fun onEvent(refreshEvent: Event) {
        if (refreshEvent.type == "update_nickname") {
            binding.tvNickname.text = UserSession.getNickname()
        }
    }
}
