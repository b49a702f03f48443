/*
 * Shows the signed-in user's video appointment orders in a paged pull-to-refresh list and routes
 * taps according to each order's state. initViews wires the refresh callbacks, builds the adapter
 * with a handler and a click listener, and loads page 1. onRefresh and onLoadMore set the shared
 * page counter before calling loadOrders, which replaces the list on page 1 and appends on later
 * pages. WeakHandler drives a one-second tick: each handled message schedules the next one and
 * asks the adapter to refresh its countdowns.
 */
package com.selrero.perfectdoc.app.video.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.doctor.activity.DoctorHomePageActivity
import com.selrero.perfectdoc.app.video.api.VideoOrderApi
import com.selrero.perfectdoc.app.video.activity.VideoOrderListV2Activity
import com.selrero.perfectdoc.app.video.activity.VideoOrderPayActivity
import com.selrero.perfectdoc.app.video.adapter.VideoOrderListAdapter
import com.selrero.perfectdoc.app.video.bean.CreateOrderBean
import com.selrero.perfectdoc.app.video.bean.VideoOrder
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.ui.BaseFragment
import com.selrero.perfectdoc.utils.DialogHelper
import java.lang.ref.WeakReference
import java.math.BigDecimal

/**
 * Implements both refresh-layout listeners itself, so pull-down and pull-up gestures call straight
 * into onRefresh and onLoadMore.
 */
class VideoAppointmentOrderListFragment : BaseFragment(), OnLoadMoreListener, OnRefreshListener {

    companion object {
        private const val MESSAGE_WHAT_TICK = 0x01
        /**
         * Number of orders requested per page. Pages are numbered from 1.
         */
        private const val PAGE_SIZE = 10
        fun newInstance(): VideoAppointmentOrderListFragment {
            return VideoAppointmentOrderListFragment()
        }
    }

    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyView: View

    private lateinit var handler: Handler
    private lateinit var orderListAdapter: VideoOrderListAdapter
    /**
     * Number of the page most recently requested. It is shared by onRefresh, onLoadMore and the
     * error path of loadOrders.
     */
    private var page = 1


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Going back to page 1 makes loadOrders clear the adapter before adding, so a refresh
        // replaces the list instead of appending to it.
        page = 1
        loadOrders(page)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The counter moves forward before the request is sent. For example, if a load of page 3
        // fails, onError steps the counter back to 2.
        ++page
        loadOrders(page)
    }

    override fun createView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_video_order_list, parent, false)
    }

    override fun initViews(rootView: View) {
        refreshLayout = rootView.findViewById(R.id.smartRefreshLayout)
        recyclerView = rootView.findViewById(R.id.recycler_view)
        emptyView = rootView.findViewById(R.id.empty_view)

        refreshLayout.setOnLoadMoreListener(this)
        refreshLayout.setOnRefreshListener(this)

        // The adapter receives this handler. Because it holds the fragment only weakly, pending
        // tick messages do not keep a destroyed fragment reachable.
        handler = WeakHandler(this)
        orderListAdapter = VideoOrderListAdapter(
            handler,
            object : VideoOrderListAdapter.OnOrderOperateListener {
                override fun onItemClick(
                    view: View,
                    videoOrder: VideoOrder,
                    state: VideoOrderListAdapter.OrderState,
                    surplusTime: Int
                ) {

                    // The adapter passes in the state. Any state not matched here falls through to
                    // the doctor's home page.
                    when (state) {
                        VideoOrderListAdapter.OrderState.UNPAY -> {
                            val createOrderBean = CreateOrderBean()

                            createOrderBean.order_id = videoOrder.getId()
                            createOrderBean.order_sn = videoOrder.getOrder_sn()
                            createOrderBean.fee = videoOrder.getFee()
                            createOrderBean.created_at =
                                videoOrder.getCreated_at().toString() + "";
                            createOrderBean.doctor_id = videoOrder.getDoctor_id()
                            createOrderBean.doctor_name = videoOrder.getDoctor_info().realname
                            // The coupon amount is derived as fee minus the amount actually paid;
                            // for example, a fee of 100.00 with 80.00 paid gives 20.00.
                            val bigDecimalFree = BigDecimal(videoOrder.getFee())
                            val bigDecimalPay = BigDecimal(videoOrder.getReal_pay_fee())
                            createOrderBean.coupon_fee =
                                bigDecimalFree.subtract(bigDecimalPay).toString()
                            createOrderBean.coupon_id = videoOrder.getCoupon_id()
                            // The remaining time comes from the adapter's countdown and is widened
                            // to Long for the payment screen.
                            createOrderBean.surplus_time = surplusTime.toLong()
                            VideoOrderPayActivity.startVideoOrderPayActivity(
                                activity,
                                createOrderBean
                            )
                        }
                        VideoOrderListAdapter.OrderState.TOBESERVED -> {
                            val nowTime: Int = videoOrder.getServer_time()
                            val startTime: Int = videoOrder.getStart_time().toInt()
                            // The waiting room opens directly only once the server time has
                            // reached the appointment start. For example, a server time of 1000
                            // against a start of 1200 shows the notice instead.
                            if (nowTime >= startTime) {
                                Router.buildPostcard("/im/video_waitask")
                                    .withString(
                                        "orderId",
                                        videoOrder.getId()
                                    )
                                    .navigation()
                            } else {
                                // The notice tells the user that the video can only be entered
                                // after the appointment time begins. It has a single confirm
                                // button, and the two boolean flags are passed as false.
                                DialogHelper.showDialog(
                                    activity,
                                    "温馨提示",
                                    "预约时间开始后方可进入视频",
                                    "我知道了",
                                    "",
                                    View.OnClickListener {
                                        if (it.id == R.id.positive_btn_layout) {
                                            Router.buildPostcard("/im/video_waitask")
                                                .withString("orderId", videoOrder.getId()).navigation()
                                        }
                                    },
                                    false,
                                    false
                                )
                            }

                        }

                        VideoOrderListAdapter.OrderState.SERVING -> {
                            //一键连接医生
                            if (!TextUtils.isEmpty(videoOrder.getDoctor_id())) {
                                // The cast requires the host to be VideoOrderListV2Activity; any
                                // other host would throw a ClassCastException here. Orders with an
                                // empty doctor id do nothing.
                                Router.openDoctorChat(
                                    videoOrder.getDoctor_id(),
                                    activity as VideoOrderListV2Activity
                                )
                            }
                        }
                        else -> {
                            val intent = Intent(activity, DoctorHomePageActivity::class.java)
                            intent.putExtra("doctor_id", videoOrder.getDoctor_id())
                            startActivity(intent)
                        }
                    }
                }

                override fun onOperateClick(
                    view: View,
                    videoOrder: VideoOrder,
                    state: VideoOrderListAdapter.OrderState,
                    surplusTime: Int
                ) {
                    // The operate button opens the order detail page for every state, and it
                    // passes only the order id.
                    Router.buildPostcard("/video/order/detail")
                        .withString("orderId", videoOrder.getId())
                        .navigation()

                }

            })
        recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.context))
        recyclerView.setItemAnimator(DefaultItemAnimator())
        recyclerView.setAdapter(orderListAdapter)
        loadOrders(page)
    }

    /**
     * Requests one page of the user's orders. The page argument, not the field, decides whether
     * the result is appended or replaces the list.
     */
    private fun loadOrders(page: Int) {
        val api: VideoOrderApi =
            RC.PIHS().create(VideoOrderApi::class.java)
        val request = api.getOrderList(UserSession.getUserId(), page, PAGE_SIZE)
        // No loading dialog is shown. onFinally closes both the refresh and load-more indicators,
        // so neither stays spinning after the call ends.
        request.executeInActivityOrFragment(fragment = this, showLoading = false, onFinally = {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }, onError = {
            // A failed load-more gives its page back, so the next pull asks for it again.
            if (page != 1) {
                this.page--
            }
        }) { orderListResponse ->
            if (page != 1) {
                //loadmore
                refreshLayout.finishLoadMore(true)
            } else {
                // Clearing happens only after a page-1 response arrives, so a failed refresh
                // leaves the old list on screen.
                orderListAdapter.clear()
                refreshLayout.finishRefresh(true)
            }
            orderListAdapter.addOrders(orderListResponse.data)
            orderListAdapter.notifyDataSetChanged()
            // The empty view appears only when page 1 returns nothing. An empty later page leaves
            // the already loaded orders visible.
            if (page == 1 && (orderListResponse.data == null || orderListResponse.data!!.isEmpty())) {
                emptyView.visibility = View.VISIBLE
            } else {
                emptyView.visibility = View.GONE
            }
        }
    }

    /**
     * Posts the next tick one second ahead and then refreshes every countdown. Each handled
     * message therefore keeps the loop running while the fragment is alive.
     */
    private fun scheduleNextTick() {
        handler.sendEmptyMessageDelayed(MESSAGE_WHAT_TICK, 1 * 1000.toLong())
        orderListAdapter.refreshCountdowns()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * The no-argument Handler constructor binds to the looper of the creating thread, which here
     * is the thread that runs initViews. The fragment is held through a WeakReference.
     */
    class WeakHandler(fragment: VideoAppointmentOrderListFragment) : Handler() {
        private val weakReference: WeakReference<VideoAppointmentOrderListFragment>

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val fragment = weakReference.get()
            // Once the fragment has been collected, no further tick is posted, and the countdown
            // loop stops.
            fragment?.scheduleNextTick()
        }

        init {
            weakReference = WeakReference(fragment)
        }
    }
}
