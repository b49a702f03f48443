/*
 * Shows a home feed as a two-column staggered list, fed by HomeViewModel and drawn by
 * HomeFlowAdapter3. The view is bound in onActivityCreated and gated by viewsBound, which
 * initViews resets, so list setup, listeners, observers and the first reload happen once per
 * inflated view. Each LiveData stream of the view model (doctors, loading, refresh, feed pages,
 * action events, home result) is observed by observeViewModel and pushed into the adapter or the
 * refresh layout. Item clicks go to the nested FlowListener, which routes through Router and reads
 * and writes the fragment's private state (selectedCate, clickPosition, selectedFlow,
 * channelDoctors, province, city). EventBus is registered in initViews and unregistered in
 * onDestroy, and location events update the province and city that a booking link carries.
 */
package com.selrero.perfectdoc.app.home.home

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.BaseViewModel
import com.selrero.perfectdoc.app.home.MainFragment
import com.selrero.perfectdoc.app.home.home.adapter.HomeFlowAdapter3
import com.selrero.perfectdoc.app.home.home.model.StringPair
import com.selrero.perfectdoc.app.im.ConversationManager
import com.selrero.perfectdoc.data.bean.HomeResult
import com.selrero.perfectdoc.data.bean.home.Cate
import com.selrero.perfectdoc.data.bean.home.HomeDoctorBean
import com.selrero.perfectdoc.data.bean.home.HomeDoctorCateData
import com.selrero.perfectdoc.data.bean.home.HomeFlowBean
import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.ui.BaseDelegate
import com.selrero.perfectdoc.ui.BaseFragment
import com.selrero.perfectdoc.ui.MainActivity
import com.selrero.perfectdoc.utils.ClickThrottle
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.DialogHelper
import com.selrero.perfectdoc.utils.PermissionUtils2
import com.selrero.perfectdoc.utils.ToastUtils2
import com.selrero.perfectdoc.utils.UMEventUtil
import com.selrero.perfectdoc.utils.analytics.AnalyticsUtils
import com.selrero.perfectdoc.widget.myrecyclerview.MyVerticallylRecyclerView
import de.greenrobot.event.EventBus

/**
 * The private fields below are shared with the nested FlowListener, which reaches them through its
 * fragment reference, because a Kotlin nested class can read and write its outer class's private
 * members.
 */
@Deprecated("医链改版弃用")
public class HomeFragment : BaseFragment() {
    /**
     * RecycleView加载更多的状态标识
     */
    private var loadingMore = false
    /**
     * Fetched again on every onActivityCreated, but a ViewModelProvider scoped to this fragment
     * returns the same instance for as long as the fragment lives. Observers added the first time
     * therefore stay tied to the view model in use.
     */
    private var viewModel: HomeViewModel? = null
    /**
     * Stays null until onActivityCreated finds a host activity, which is why every observer checks
     * it before use.
     */
    private var flowAdapter: HomeFlowAdapter3? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: MyVerticallylRecyclerView? = null
    /**
     * Position and item of the last subscribe click, both set in FlowListener.onSubscribeClick.
     * The stateData observer reads them to pick its toast and to update that list entry once the
     * follow action reports back.
     */
    private var clickPosition = 0
    private var selectedFlow: HomeFlowBean? = null

    /**
     * RecyclerView 累计滑动距离
     */
    private var scrollOffset = 0

    /**
     * 屏幕高度，滑动超过后显示回到顶部
     */
    private var screenHeight = 0

    /**
     * 回到顶部
     */
    private var backTopView: ImageView? = null

    /**
     * 会员商城入口
     */
    private var vipShopView: ImageView? = null
    /**
     * 点击标签进入的 科室分类
     */
    private var selectedCate: Cate? = null
    /**
     * 是否已经绑定View
     */
    private var viewsBound = false

    /**
     * Refilled from the home result's cate_data each time that result arrives. Its first entry
     * sets whether the VIP shop image shows and which doctor page it opens, and the whole list is
     * put back into the adapter when a category with an empty cid is picked.
     */
    private var channelDoctors: MutableList<HomeDoctorCateData> = ArrayList()


    /**
     * The body below runs only while viewsBound is false. initViews clears the flag for each newly
     * created view, so a view that is kept and shown again is not given a second set of listeners,
     * decorations or observers.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        if (!viewsBound) {
            viewsBound=true
            // rootView comes from BaseFragment. If it is null, each lookup gives null and every
            // later ?. call on these views does nothing.
            refreshLayout = rootView?.findViewById(R.id.swipe_refresh_layout)
            recyclerView = rootView?.findViewById(R.id.home_list_rlv)
            backTopView = rootView?.findViewById(R.id.back_top_iv)
            vipShopView = rootView?.findViewById(R.id.vip_shop_img)

            // scrollToPosition jumps to the top without passing the distance covered to onScrolled
            // as dy. The running offset is zeroed here by hand so the back-to-top threshold still
            // matches the list.
            backTopView?.setOnClickListener(object : View.OnClickListener {
                public override fun onClick(v: View) {
                    recyclerView?.scrollToPosition(0)
                    scrollOffset = 0
                    backTopView?.visibility = View.GONE
                }
            })


            vipShopView?.setOnClickListener(object : View.OnClickListener {
                public override fun onClick(v: View) {
                    // Opens the first channel doctor's web page, built from doctorWebUrl plus that
                    // doctor's id. A click does nothing when the list is empty or the first id is
                    // empty.
                    if (channelDoctors.size > 0) {
                        if (!TextUtils.isEmpty(channelDoctors.get(0).id)) {
                            Router.buildPostcard("/web/webview")
                                .withString("url", ApiUrls.doctorWebUrl+channelDoctors.get(0).id)
                                .navigation()
                        }
                    }
                }
            })
            // RecyclerView 初始化配置
            val mActivity: FragmentActivity? = getActivity()
            if (mActivity != null) {
                // Scroll threshold for the back-to-top button: the button shows once the total
                // downward scroll reaches one screen height.
                screenHeight = DensityUtils.getScreenHeight(mActivity as Context)

                flowAdapter = HomeFlowAdapter3(mActivity)
                // Two columns in vertical orientation. Each item takes the shorter column, so
                // cells of different heights pack without gaps.
                val layoutManager: StaggeredGridLayoutManager =
                    StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                recyclerView?.layoutManager = layoutManager
                recyclerView?.adapter = flowAdapter
                // With no item animator, RecyclerView applies adapter changes at once and does not
                // cross-fade them, for example when updateFlow marks a subscribed item.
                recyclerView?.setItemAnimator(null)
                recyclerView?.let {
                    // Both values are converted from dp to pixels for the current screen before
                    // they go to GridSpacingItemDecoration with the span count of 2.
                    val spacing: Int = DensityUtils.dp2px(mActivity as Context?, 9f)
                    val minMar: Int = DensityUtils.dp2px(mActivity as Context?, 12f)
                    it.addItemDecoration(GridSpacingItemDecoration(2, spacing, minMar))
                }

                val bitmap: RequestBuilder<Drawable> =
                    Glide.with(mActivity).load(R.drawable.vip_shop)
                // The VIP shop image is loaded once here. Whether it shows is decided later by the
                // home result observer.
                bitmap.into(vipShopView!!)

                // 在<inner-recyclerview>嵌套<recyclerview>中解决滑动冲突
                recyclerView?.setSensitivity(DensityUtils.dp2px(getContext(), 20f))
                // When the custom list reports a gesture it wants to keep, it asks its parent view
                // to stop intercepting touches, so the surrounding container does not take a drag
                // that belongs to the list. Exceptions are only logged.
                recyclerView?.setMyDispatchTouchListener(object :
                    MyVerticallylRecyclerView.TouchListener {
                    public override fun onDisallowIntercept(isDisallow: Boolean) {
                        try {
                            recyclerView?.getParent()
                                ?.requestDisallowInterceptTouchEvent(isDisallow)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
                recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    public override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // dy is positive going down and negative going up, so the sum tracks
                        // distance from the top. With screenHeight 2000, scrolls of 1200 then 900
                        // give 2100 and show the button, and a scroll back up of 200 gives 1900
                        // and hides it again.
                        scrollOffset += dy
                        if (scrollOffset >= screenHeight) {
                            backTopView?.visibility = View.VISIBLE
                        } else {
                            backTopView?.visibility = View.GONE
                        }
                    }
                })
                // Touches handled inside an adapter item can block interception by the list itself
                // and by the list's parent. Without this, a drag started inside an item could be
                // taken over by the list's vertical scrolling.
                flowAdapter?.setDispatchTouchListener(object :
                    HomeFlowAdapter3.AdapterDispatchTouchListener {
                    public override fun onDisallowIntercept(isDisallow: Boolean) {
                        try {
                            recyclerView?.requestDisallowInterceptTouchEvent(isDisallow)
                            recyclerView?.getParent()
                                ?.requestDisallowInterceptTouchEvent(isDisallow)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
                // The listener is given the fragment itself, not copies, so later changes it makes
                // to selectedCate, clickPosition and selectedFlow are seen by the observers here.
                flowAdapter?.setItemClickListener(FlowListener(mActivity, this@HomeFragment))
            }


            // Pull-to-refresh goes to refresh(). Load-more sets loadingMore before asking for the
            // next page, and further load-more callbacks are ignored until the flowData observer
            // clears the flag. That observer also uses the flag to tell a next page from a first
            // page.
            refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                public override fun onRefresh(refreshlayout: RefreshLayout) {
                    viewModel?.refresh()
                }

                public override fun onLoadMore(refreshlayout: RefreshLayout) {
                    if (!loadingMore) {
                        loadingMore = true
                        viewModel?.loadNextPage()
                    }
                }
            })

            // Observers are attached before the first reload is asked for, and only once per
            // fragment because this whole block runs behind the viewsBound check.
            observeViewModel()
            viewModel?.reload()

            // 初始化后台的聊天相关的动作
            ConversationManager.ChatSessionManager.init()

            // 初始化引导提示相关
           requestNotificationPermission()

        }

    }

    /**
     * attachToRoot is false because the fragment host adds the returned view to the container
     * itself.
     */
    public override fun createView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(R.layout.home_fragment, container, false)
    }

    /**
     * Registers for EventBus at most once, since EventBus rejects a second registration of the
     * same subscriber. Clearing viewsBound makes the next onActivityCreated bind this new view.
     */
    public override fun initViews(fView: View?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        viewsBound = false
    }

    public override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * release() runs inside try so that a failure there cannot stop the EventBus unregistration
     * that follows.
     */
    public override fun onDestroy() {
        super.onDestroy()
        try {
            viewModel?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        EventBus.getDefault().unregister(this)
    }


    /**
     * Default province and city, used until a location event replaces them. onFunctionClick
     * appends both to the booking URL.
     */
    private var province: String = "广东"
    private var city: String = "广州"

    /**
     * 定位事件，记录省份和城市
     */
    fun onEventMainThread(locationEvent: StringPair) {
        // EventBus 2 picks methods named onEventMainThread and calls them on the main thread,
        // matching on parameter type, so only StringPair posts arrive here.
        province = locationEvent.province
        city = locationEvent.city
    }

    public override fun onPause() {
        super.onPause()
        // Paired with onPageStart in onResume, so analytics counts this page's time between resume
        // and pause.
        MobclickAgent.onPageEnd("HomeFragment")
    }

    public override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("HomeFragment")

    }
    /**
     * 弹框引导开启通知权限
     */
    private fun requestNotificationPermission() {
        // Shows nothing when notifications are already enabled or the fragment has no context. Any
        // failure while checking or building the dialog is logged and ignored.
        try {
            val context: Context? = getContext()
            if (context != null) {
                val isEnabled: Boolean =
                    NotificationManagerCompat.from(context).areNotificationsEnabled()
                if (!isEnabled) {
                    DialogHelper.showMessageDialog(
                        getActivity(),
                        "还没有开启通知权限，点击去开启",
                        "去开启",
                        "取消",
                        false,
                        object : View.OnClickListener {
                            public override fun onClick(v: View) {
                                // Only the positive button opens settings. The other button just
                                // closes the dialog.
                                if (R.id.positive_btn_layout == v.id) {
                                    try {
                                        // First tries the app's notification settings screen. The
                                        // package name and uid are sent both under the
                                        // android.provider extra keys and under the plain
                                        // app_package and app_uid keys.
                                        val localIntent = Intent()
                                        localIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                                        localIntent.putExtra(
                                            "android.provider.extra.APP_PACKAGE",
                                            requireActivity().packageName
                                        )
                                        localIntent.putExtra(
                                            "android.provider.extra.CHANNEL_ID",
                                            requireActivity().applicationInfo.uid
                                        )
                                        localIntent.putExtra(
                                            "app_package",
                                            requireActivity().packageName
                                        )
                                        localIntent.putExtra(
                                            "app_uid",
                                            requireActivity().applicationInfo.uid
                                        )
                                        startActivity(localIntent)

                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                        // Fallback when the notification settings screen cannot be
                                        // started: opens this app's details screen instead. A
                                        // failure there is also only logged.
                                        try {
                                            val intent = Intent()
                                            // NEW_TASK lets the settings screen start as its own
                                            // task, separate from this activity's back stack.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            intent.action =
                                                "android.settings.APPLICATION_DETAILS_SETTINGS"
                                            // Builds a URI of the form package:<packageName>,
                                            // which the app details settings screen uses to pick
                                            // which app to show.
                                            val uri: Uri = Uri.fromParts(
                                                "package",
                                                requireActivity().packageName,
                                                null
                                            )
                                            intent.data = uri
                                            startActivity(intent)
                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                        }
                                    }

                                }
                            }
                        })


                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Asks for fine location. When the callback reports onPermissionsAllowed, or is asked to
     * handle a denial, it shows the same location permission dialog, and isDenyHandled returns
     * true.
     */
    private fun requestLocationPermission() {
        requestPermission(
            arrayOf<String>("android.permission.ACCESS_FINE_LOCATION"),
            object : BaseDelegate.PermissionCallback {
                public override fun onPermissionGranted() {
                }

                public override fun onPermissionsAllowed() {
                    PermissionUtils2.showPermissionDialog(getActivity(), "定位")
                }

                public override fun isDenyHandled(): Boolean {
                    PermissionUtils2.showPermissionDialog(getActivity(), "定位")
                    return true
                }
            })
    }

    private fun observeViewModel() {
        if (getActivity() != null) {
            // The host activity must be a MainActivity, or this cast throws. The observers use the
            // fragment as owner: they are added once per fragment (its view is kept and reused, and
            // this runs once), so they must outlive a destroyed view, and go with the fragment.
            val activity: MainActivity = getActivity() as MainActivity
            // A null bean becomes an empty list, so the adapter's doctor section is cleared and
            // not left showing the previous category. This stream also delivers the results of
            // loadDoctor calls made from onExpertCateClick.
            viewModel?.doctorData?.observe(this, object : Observer<HomeDoctorBean?> {
                public override fun onChanged(bean: HomeDoctorBean?) {
                    val adapter = flowAdapter
                    if (adapter != null) {
                        adapter.setCateData(
                            bean?.cate_data ?:emptyList<HomeDoctorCateData>()
                        )
                    }
                }
            })
            // Shows the loading indicator while the value is true and hides it when it turns
            // false.
            viewModel?.loadingData?.observe(this, object : Observer<Boolean?> {
                public override fun onChanged(b: Boolean?) {
                    if (b!!) {
                        showLoading()
                    } else {
                        dismissLoading()
                    }
                }
            })
            // Only a false value closes the refresh header. A true value is ignored here.
            viewModel?.refreshData?.observe(this, object : Observer<Boolean> {
                public override fun onChanged(refresh: Boolean) {
                    // Close refresh
                    if (!refresh) {
                        refreshLayout?.finishRefresh()
                    }
                }
            })
            viewModel?.flowData?.observe(
                this,
                object : Observer<BaseViewModel.DataState<MutableList<HomeFlowBean>>> {
                    public override fun onChanged(ds: BaseViewModel.DataState<MutableList<HomeFlowBean>>) {
                        // On success, a load-more with a non-empty page ends the footer normally,
                        // and an empty or null page switches it to the no-more-data state. Any
                        // other success ends a pull-to-refresh. The data and the loadingMore flag
                        // then go to the adapter.
                        if (ds.isSuccess()) {
                            if (loadingMore) {
                                if (ds.data!=null&&!ds.data!!.isEmpty()) {
                                    refreshLayout?.finishLoadMore()
                                } else {
                                    refreshLayout?.finishLoadMoreWithNoMoreData()
                                }
                            } else {
                                refreshLayout?.finishRefresh()
                            }
                            val adapter = flowAdapter
                            if (adapter != null) {
                                adapter.setFlowList(ds.data, loadingMore)
                            }
                        } else if (loadingMore) {
                            // A failed next page ends the footer as unsuccessful. A failure with
                            // no load-more pending leaves the refresh layout alone here.
                            refreshLayout?.finishLoadMore(false)
                        }
                        // Cleared after every result, success or not, so the next onLoadMore can
                        // ask for another page.
                        loadingMore = false
                    }
                })
            viewModel?.stateData?.observe(this, object : Observer<BaseViewModel.ActionEvent?> {
                public override fun onChanged(event: BaseViewModel.ActionEvent?) {
                    // Acts only when the event reports isNew, so an event seen before is not
                    // handled again.
                    if (event!!.isNew) {
                        try {
                            if (selectedFlow != null) {
                                val currentTime: Long = System.currentTimeMillis() / 1000
                                // Both times are in seconds. If start_time is now+600, then 600 <
                                // 900 (15 minutes) and the starting-soon toast shows. If it is
                                // now+3600, the plain success toast shows. A start time already
                                // past gives a negative gap and also shows the starting-soon
                                // toast.
                                if (selectedFlow!!.start_time - currentTime < 15 * 60) {
                                    ToastUtils2.showShortToast("不要走开，您预约的直播马上开始了～")
                                } else {
                                    ToastUtils2.showShortToast("预约成功～")
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }


                        if (flowAdapter!=null){
                            // Marks the entry at the position saved by onSubscribeClick with true,
                            // so the list can show it as subscribed.
                            flowAdapter!!.updateFlow(clickPosition, true)
                        }


                    }
                }
            })

            viewModel?.homeResult?.observe(this, object : Observer<HomeResult?> {
                public override fun onChanged(homeResult: HomeResult?) {
                    try {
                        // 根据是否有Banner更新顶部栏样式
                        if (homeResult?.banner != null && homeResult.banner.size > 0) {
                            (parentFragment as MainFragment).updateBarStyle(true)
                        } else {
                            (parentFragment as MainFragment).updateBarStyle(false)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // 设置当前的科室分类
                    if (homeResult?.doctor?.channel_cate != null) {
                        selectedCate = homeResult.doctor?.channel_cate
                    } else {
                        val cate = homeResult?.doctor?.cate
                        if (cate != null && cate.size > 0) {
                            selectedCate = cate.get(0)
                        }
                    }


                    // The list is cleared on every result. VIP shop visibility changes only when
                    // new doctors arrive: an optimization of "2" shows it, "0" hides it, and a
                    // value that is not a number fails toInt and also hides it. With no doctors,
                    // the image keeps its current visibility.
                    channelDoctors.clear()
                    if (homeResult?.doctor?.cate_data != null && homeResult.doctor?.cate_data!!.size > 0
                    ) {
                        channelDoctors.addAll(homeResult.doctor?.cate_data!!)

                        if (!TextUtils.isEmpty(channelDoctors.get(0).optimization)) {
                            try {
                                val level: Int = channelDoctors.get(0).optimization.toInt()
                                if (level > 0) {
                                    vipShopView?.visibility = View.VISIBLE
                                } else {
                                    vipShopView?.visibility = View.GONE
                                }
                            } catch (inE: java.lang.Exception) {
                                vipShopView?.visibility = View.GONE
                            }
                        } else {
                            vipShopView?.visibility = View.GONE
                        }
                    }

                        // A null result is replaced by an empty HomeResult, so the adapter always
                        // receives an object.
                        flowAdapter?.setHomeResult(homeResult ?: HomeResult())


                }
            })
        }
    }

    public fun scrollToTop() {
        // Smooth scrolling reports its distance through onScrolled, so scrollOffset follows the
        // list down to zero on its own and is not reset here.
        recyclerView?.smoothScrollToPosition(0)
    }

    /**
     * Asks the view model for fresh data. Any exception is logged and ignored.
     */
    public fun reloadData() {
        try {
            viewModel?.reload()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles every click the adapter reports. It keeps the activity for analytics events and the
     * fragment for shared state and for starting screens.
     */
    public class FlowListener constructor(
        activity: FragmentActivity,
        fragment: HomeFragment
    ) : HomeFlowAdapter3.AdapterItemClickListener {
        private val mActivity: FragmentActivity
        private val fragment: HomeFragment

        init {
            mActivity = activity
            this.fragment = fragment
        }

        /**
         * The doctor page URL is doctorWebUrl followed directly by the id.
         */
        public override fun onDoctorDetailClick(doctorId: String) {
            Router.buildPostcard("/web/webview")
                .withString("url", ApiUrls.doctorWebUrl+doctorId)
                .navigation()
        }

        public override fun onDoctorExposed(doctorId: String) {
        }

        /**
         * Opens the doctor finder with the selected category's fkid. If no category has been
         * chosen, the ckid extra is null.
         */
        public override fun onExpertListClick() {
            Router.buildPostcard("/doctor/find_doctor")
                .withString("ckid", fragment.selectedCate?.fkid)
                .navigation()
            AnalyticsUtils.instance
                .trackClick("homepage", "权威专家", "专家列表", "15w+专家入驻", "")
        }

        /**
         * Logs the event, opens the item's URL, then maps typeid to a content label for click
         * tracking. A typeid with no case, such as 5, leaves the label empty, and a null URL is
         * tracked as an empty string.
         */
        public override fun onRecommendItemClick(homeFlowBean: HomeFlowBean, positon: Int) {
            UMEventUtil.logEvent(
                mActivity, "click_home_recommend_item",
                UMEventUtil.UMEvent().addParams("contentID", homeFlowBean.id)
                    .addParams("contentType", homeFlowBean.typeid)
            )
            Router.buildPostcard("/web/webview").withString("url", homeFlowBean.url).navigation()

            var contentType: String = ""
            when (homeFlowBean.typeid) {
                1 -> contentType = "文章"
                2 -> contentType = "语音"
                3 -> contentType = "视频"
                4 -> contentType = "问答"
                8 -> contentType = "直播"
                7 -> contentType = "活动"
                10 -> contentType = "科普活动"
                11 -> contentType = "科普帖子"
                12 -> contentType = "科普问答"
                13 -> contentType = "药品"
                else -> {
                }
            }
            AnalyticsUtils.instance.trackClick(
                "homepage",
                "为你推荐",
                positon.toString(),
                contentType,
                homeFlowBean.url ?: ""
            )
        }

        /**
         * Does more than log only when a category is already selected and the new cid differs, so
         * tapping the current tab changes nothing. An empty cid restores the cached channel
         * doctors with no request. Any other cid calls loadDoctor, whose result comes back through
         * the doctorData observer.
         */
        public override fun onExpertCateClick(cate: Cate, position: Int) { // 埋点
            var event: UMEventUtil.UMEvent = UMEventUtil.UMEvent()
            UMEventUtil.logEvent(
                mActivity, "click_home_experts_keshi",
                event.addParams("tab", cate.cname)
            )

            if (fragment.selectedCate != null && fragment.selectedCate!!.cid != cate.cid) {
                fragment.selectedCate = cate
                if (TextUtils.isEmpty(fragment.selectedCate!!.cid)) {
                    if (fragment.flowAdapter != null) {
                        fragment.flowAdapter!!.setCateData(fragment.channelDoctors)
                    }
                } else {
                    if (fragment.viewModel != null) {
                        fragment.viewModel!!.loadDoctor(fragment.selectedCate!!.cid)
                    }
                }
                AnalyticsUtils.instance.trackClick(
                    "homepage",
                    "权威专家",
                    position.toString(),
                    cate.cid,
                    cate.cname
                )
            }
        }

        /**
         * The experts list is not used. Only the clicked doctor's id is passed on to the doctor
         * home route.
         */
        public override fun onAllExpertsClick(
            experts: ArrayList<HomeDoctorCateData>,
            clickDoctorId: String
        ) {
            UMEventUtil.logEvent(mActivity, "click_home_all_experts")
            Router.buildPostcard("/doctor/home")
                .withString("doctor_id", clickDoctorId)
                .navigation()
        }

        /**
         * Same route and ckid as onExpertListClick. Only the tracked label differs.
         */
        public override fun onMoreExpertsClick() {
            Router.buildPostcard("/doctor/find_doctor")
                .withString("ckid", fragment.selectedCate?.fkid)
                .navigation()
            AnalyticsUtils.instance
                .trackClick("homepage", "权威专家", "专家列表", "更多权威专家", "")
        }

        /**
         * Logs the advert id and URL, opens the URL in the web view, and tracks the click with its
         * position.
         */
        public override fun onModelAdvertClick(id: String, url: String, position: Int) {
            UMEventUtil.logEvent(
                mActivity, "click_home_model_advert",
                UMEventUtil.UMEvent().addParams("advertID", id).addParams("advertUrl", url)
            )
            Router.buildPostcard("/web/webview").withString("url", url).navigation()
            AnalyticsUtils.instance
                .trackClick("homepage", "豆腐块", position.toString(), "", url)
        }

        /**
         * Same flow as the other banner handlers, tracked under the header banner section with its
         * title.
         */
        public override fun onHeaderBannerClick(
            id: String,
            url: String,
            title: String,
            position: Int
        ) {
            UMEventUtil.logEvent(
                mActivity, "click_app_business_banner",
                UMEventUtil.UMEvent().addParams("bannerID", id).addParams("bannerUrl", url)
            )
            Router.buildPostcard("/web/webview").withString("url", url).navigation()
            AnalyticsUtils.instance
                .trackClick("homepage", "头部banner", position.toString(), title, url)
        }

        /**
         * Routes on the urlScheme label. The three consultation entries need a verified user and
         * otherwise offer login. The booking entry appends the province and city as p and c query
         * parameters, so with the defaults the URL becomes url + "?p=广东&c=广州". Any other label
         * opens the url only if it contains "http". Every branch is tracked at the end.
         */
        public override fun onFunctionClick(
            title: String,
            urlScheme: String,
            url: String,
            position: Int
        ) {
            UMEventUtil.logEvent(
                mActivity, "click_home_function",
                UMEventUtil.UMEvent().addParams("function", title)
            )
            when (urlScheme) {
                "快速问诊" -> {
                    if (UserSession.isUserVerified) {
                        Router.buildPostcard("/ask/ask_question_type").navigation()
                    } else {
                        DialogHelper.showDialog(fragment.activity, "", "请登录后再进行操作", "确定", "取消", object : View.OnClickListener {
                            override fun onClick(v: View) {
                                if (v.id == R.id.positive_btn_layout) {
                                    MSApplication.checkLoginInterface(0, "0", fragment.activity)
                                }
                            }
                        }, true, false)
                    }
                }
                "预约挂号" -> {
                    Router.buildPostcard("/web/webview")
                        .withString("url", url + "?p=" + fragment.province + "&c=" + fragment.city)
                        .navigation()
                }
                "视频问诊" -> {
                    if (UserSession.isUserVerified) {
                        Router.buildPostcard("/video/select_video_service").navigation()
                    } else {
                        DialogHelper.showDialog(fragment.activity, "", "请登录后再进行操作", "确定", "取消", object : View.OnClickListener {
                            override fun onClick(v: View) {
                                if (v.id == R.id.positive_btn_layout) {
                                    MSApplication.checkLoginInterface(0, "0", fragment.activity)
                                }
                            }
                        }, true, false)
                    }
                }
                "电话问诊" -> {
                    if (UserSession.isUserVerified) {
                        Router.buildPostcard("/web/webview").withString("url", ApiUrls.callCasesUrl).navigation()
                    } else {
                        DialogHelper.showDialog(fragment.activity, "", "请登录后再进行操作", "确定", "取消", object : View.OnClickListener {
                            override fun onClick(v: View) {
                                if (v.id == R.id.positive_btn_layout) {
                                    MSApplication.checkLoginInterface(0, "0", fragment.activity)
                                }
                            }
                        }, true, false)
                    }
                }
                "找专家" -> {
                    Router.buildPostcard("/doctor/find_doctor").navigation()
                }
                else -> if (!TextUtils.isEmpty(url) && url.contains("http")) {
                    // A URL containing this marker opens MainActivity with flag set to 1 and does
                    // not load the link in the web view.
                    if (url.contains("m.clinic.example?skey")) {
                        val it: Intent =
                            Intent(MSApplication.mContext, MainActivity::class.java)
                        it.putExtra("flag", 1)
                        fragment.startActivity(it)
                    } else {
                        Router.buildPostcard("/web/webview")
                            .withString("url", url)
                            .navigation()
                    }
                } else {
                    ToastUtils2.showShortToast("该功能暂未开通")
                }
            }
            AnalyticsUtils.instance
                .trackClick("homepage", "功能区域", position.toString(), title, url)
        }

        /**
         * Logs the advert id and URL, opens it in the web view, and tracks the click under the
         * activity banner section.
         */
        public override fun onBannerClick(
            id: String,
            url: String,
            title: String,
            position: Int
        ) {
            UMEventUtil.logEvent(
                mActivity, "click_home_advert_banner",
                UMEventUtil.UMEvent().addParams("advertID", id).addParams("advertUrl", url)
            )
            Router.buildPostcard("/web/webview").withString("url", url).navigation()
            AnalyticsUtils.instance
                .trackClick("homepage", "活动banner", position.toString(), title, url)
        }

        /**
         * Saves the position and the item before the throttle check, so they are already in place
         * when the stateData observer handles the follow result. followLive is called only when
         * is_subsctibe is "0" and the click is not rejected as too fast. An unverified user gets
         * the login dialog instead.
         */
        public override fun onSubscribeClick(homeFlowBean: HomeFlowBean, position: Int) {
            if (UserSession.isUserVerified) {
                fragment.clickPosition = position
                fragment.selectedFlow = homeFlowBean
                if (!ClickThrottle.isFastClick()) {
                    if ("0" == homeFlowBean.is_subsctibe && fragment.viewModel != null) {
                        fragment.viewModel!!.followLive(homeFlowBean.id.toString())
                    }
                }
            } else {
                DialogHelper.showDialog(fragment.activity, "", "请登录后再进行操作", "确定", "取消", object : View.OnClickListener {
                    override fun onClick(v: View) {
                        if (v.id == R.id.positive_btn_layout) {
                            MSApplication.checkLoginInterface(0, "0", fragment.activity)
                        }
                    }
                }, true, false)
            }
        }
    }

    /**
     * Creates the fragment with no arguments. All state is loaded after the view is bound.
     */
    public companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}
