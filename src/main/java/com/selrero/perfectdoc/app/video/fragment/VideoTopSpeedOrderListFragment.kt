/*
 * Shows the signed-in user's top-speed video orders as a paged list with pull-to-refresh and
 * load-more. The page counter is shared by the refresh and load-more listeners, the broadcast
 * receiver and requestData. requestData fills the orders list that the adapter was built with,
 * then tells the adapter to redraw. Tapping a row routes by the order's state, and the operate
 * control opens the order detail. The receiver is registered in initViews and unregistered in
 * onDestroyView, so each view's lifetime holds exactly one registration.
 */
package com.selrero.perfectdoc.app.video.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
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
import com.selrero.perfectdoc.app.im.evaluate.AddEvaluateActivity
import com.selrero.perfectdoc.app.video.api.VideoOrderApi
import com.selrero.perfectdoc.app.video.adapter.TopSpeedVideoOrderAdapter
import com.selrero.perfectdoc.app.video.adapter.TopSpeedVideoOrderAdapter.OrderState
import com.selrero.perfectdoc.app.video.bean.VideoOrder
import com.selrero.perfectdoc.data.bean.DoctorInfo
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.BaseFragment
import io.reactivex.Observable

class VideoTopSpeedOrderListFragment : BaseFragment() {

    /**
     * The 1-based page most recently requested. Load-more raises it before asking, and requestData
     * lowers it again if that request fails.
     */
    private var page = 1

    /**
     * The adapter is given this same list instance, so it is changed in place and never
     * reassigned; otherwise the adapter would keep showing the old rows.
     */
    private val orders = mutableListOf<VideoOrder>()

    /**
     * Another component can force a reload from page one by sending a local "refresh_page"
     * broadcast; any other action is ignored.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "refresh_page" -> {
                    page = 1
                    requestData(page)
                }
            }
        }
    }

    /**
     * These are set in initViews, and requestData's callbacks read them, so a request made before
     * initViews would throw UninitializedPropertyAccessException.
     */
    private lateinit var adapter: TopSpeedVideoOrderAdapter

    private lateinit var smartRefreshLayout: SmartRefreshLayout

    private lateinit var recyclerView: RecyclerView

    private lateinit var emptyView: View

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View {
        return inflater
            .inflate(R.layout.fragment_video_order_list, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the registration made in initViews, so a broadcast can't reach views that have
        // already been torn down.
        LocalBroadcastManager.getInstance(activity as Context).unregisterReceiver(receiver)
    }

    override fun initViews(rootView: View) {
        smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout)
        recyclerView = rootView.findViewById(R.id.recycler_view)
        emptyView = rootView.findViewById(R.id.empty_view)
        LocalBroadcastManager.getInstance(activity as Context)
            .registerReceiver(receiver, IntentFilter("refresh_page"))
        smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, page 2 becomes 3 here; if page 3 fails, onError in requestData sets
                // it back to 2.
                ++page
                requestData(page)
            }
        })
        smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes the response replace the list rather than append to it.
                page = 1
                requestData(page)
            }
        })
        adapter = TopSpeedVideoOrderAdapter(
            orders,
            object : TopSpeedVideoOrderAdapter.OrderClickListener {
                override fun onItemClick(
                    view: View,
                    videoOrder: VideoOrder,
                    state: OrderState,
                    position: Int
                ) {
                    // UNPAY opens payment with the order id, TOBESERVED opens the waiting screen
                    // tagged "from_top_speed" with the order_sn, SERVING opens the doctor chat,
                    // and FINISHED opens the evaluation screen. Any other state does nothing.
                    when (state) {
                        OrderState.UNPAY -> {
                            Router.buildPostcard("/video/pay/top_speed")
                                .withString("ask_question_order_id", videoOrder.id)
                                .navigation()
                        }
                        OrderState.TOBESERVED -> {
                            Router.buildPostcard("/im/waitask")
                                .withString(
                                    "action_from",
                                    "from_top_speed"
                                )
                                .withString(
                                    "order_sn",
                                    videoOrder.order_sn
                                )
                                .navigation()
                        }
                        OrderState.SERVING -> {
                            val doctorId = videoOrder.doctor_id
                            // The cast throws ClassCastException if the host activity is not a
                            // BaseActivity.
                            val activity = activity as BaseActivity
                            Router.openDoctorChat(doctorId, activity)
                        }
                        OrderState.FINISHED -> {
                            // A finished order that has no doctor_info does nothing when tapped;
                            // the check also guards the doctor_info reads below.
                            if (videoOrder.doctor_info != null) {
                                val intent = Intent(
                                    activity,
                                    AddEvaluateActivity::class.java
                                )
                                // Builds the doctor details for the evaluation screen from the
                                // order, with realname stored as name.
                                val doctorInfo = DoctorInfo()
                                doctorInfo.doctor_id = videoOrder.doctor_id
                                doctorInfo.avatar = videoOrder.doctor_info.avatar
                                doctorInfo.name = videoOrder.doctor_info.realname
                                doctorInfo.title = videoOrder.doctor_info.title
                                doctorInfo.keshi_text = videoOrder.doctor_info.keshi_text
                                intent.putExtra(AddEvaluateActivity.DOCTOR_INFO, doctorInfo)
                                intent.putExtra(AddEvaluateActivity.ORDER_SN, videoOrder.order_sn)
                                startActivity(intent)
                            }
                        }
                        else -> {
                        }
                    }
                }

                // The state is not checked here, so every row's operate control opens the same
                // detail screen, keyed by order_sn.
                override fun onOperateClick(
                    view: View,
                    videoOrder: VideoOrder,
                    state: OrderState,
                    position: Int
                ) {
                    Router.buildPostcard("/video/order/detail_top_speed")
                        .withString("order_sn", videoOrder.order_sn)
                        .navigation()
                }

            }
        )
        recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.context))
        recyclerView.setItemAnimator(DefaultItemAnimator())
        recyclerView.setAdapter(adapter)
        // First load; page is 1 on a fresh fragment.
        requestData(page)
    }

    /**
     * The page arrives as a parameter, so the callback below checks the page it asked for, not the
     * current field value. Page 1 replaces the list and any other page appends to it. When the
     * response or its data is null, the list and the empty view are left unchanged; the refresh
     * layout is finished whatever the outcome.
     */
    private fun requestData(page: Int) {
        // Asks for one page of PAGE_SIZE orders for the current account.
        val observable: Observable<HttpResponse<List<VideoOrder>>> = RC
            .PIHS()
            .create(VideoOrderApi::class.java)
            .getVideoList(UserSession.getUserAccount(), page, PAGE_SIZE)
        // Either a refresh or a load-more may have started this request, so both indicators are
        // stopped.
        observable.executeInActivityOrFragment(fragment = this, showLoading = false, onFinally = {
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
        }, onError = {
            // A failed load-more gives its page back, so the next pull asks for it again.
            if (page != 1) {
                this.page--
            }
        }) {
            it?.data?.let {
                // Only a page-1 response clears the old rows; a later page is added after them.
                if (page != 1) {
                    smartRefreshLayout.finishLoadMore(true)
                } else {
                    orders.clear()
                    smartRefreshLayout.finishRefresh(true)
                }
                orders.addAll(it)
                adapter.notifyDataSetChanged()
                // The empty view appears only when page 1 comes back empty. An empty later page
                // hides it, because the earlier rows are still shown.
                if (page == 1 && it.isEmpty()) {
                    emptyView.visibility = View.VISIBLE
                } else {
                    emptyView.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        fun newInstance(): VideoTopSpeedOrderListFragment {
            return VideoTopSpeedOrderListFragment()
        }

        /**
         * Each request asks for 20 orders.
         */
        private const val PAGE_SIZE = 20
    }

}
