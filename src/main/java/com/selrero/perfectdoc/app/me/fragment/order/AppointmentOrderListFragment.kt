/*
 * Shows appointment visit orders for one status, fetched 20 per page from the visit order API.
 * initViews reads the status argument, hooks pull-to-refresh (page back to 1) and load-more (page
 * plus one) to loadOrders, builds the adapter over the orders list, registers on EventBus and
 * loads the first page. The page counter and orders list are shared state changed by both the
 * listeners and the response callback. Cancelling an order goes through confirmRefund, whose
 * success posts an event that makes every registered instance reload from page 1.
 */
package com.selrero.perfectdoc.app.me.fragment.order

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.api2.ApiService
import com.selrero.perfectdoc.app.me.activity.order.AppointmentOrderDetailActivity
import com.selrero.perfectdoc.app.me.adapter.AppointmentOrderAdapter
import com.selrero.perfectdoc.app.me.bean.VisitOrderBean
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.state.Event
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.BaseFragment
import com.selrero.perfectdoc.utils.DateFormatUtils
import com.selrero.perfectdoc.utils.DialogHelper2
import com.selrero.perfectdoc.utils.ToastUtils2
import de.greenrobot.event.EventBus

/**
 * 预约就诊订单列表
 */
class AppointmentOrderListFragment : BaseFragment() {

    /**
     * Sent as the "status" request parameter and set once from the arguments in initViews.
     */
    private var orderStatus = 0

    private lateinit var orderRecycleView: RecyclerView
    private lateinit var orderAdapter: AppointmentOrderAdapter
    private val orders = mutableListOf<VisitOrderBean>()
    private lateinit var refreshLayout: SmartRefreshLayout

    /**
     * One-based page index; page 1 replaces the list, any higher page appends to it.
     */
    private var page = 1

    private lateinit var emptyView: View

    companion object {
        private const val ORDER_STATUS_KEY = "params_order_status"
        fun newInstance(status: Int): AppointmentOrderListFragment {
            val fragment = AppointmentOrderListFragment()
            val bundle = Bundle()
            bundle.putInt(ORDER_STATUS_KEY, status)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in initViews so events stop reaching this fragment once its
        // views are gone.
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus calls this on the main thread for each posted Event; only the refund type triggers
     * a reload from page 1.
     */
    fun onEventMainThread(event: Event) {
        if (event.type == "appointment_order_refund") {
            page = 1
            loadOrders()
        }
    }

    private fun loadOrders(){
        val params = mapOf(
            "user_id" to UserSession.getUserAccount(),
            "status" to orderStatus.toString(),
            "page" to page.toString(),
            "pagesize" to "20"
        )
        val observable = RC.PIHS().create(ApiService::class.java).getVisitOrderList(params)
        // The loading dialog shows only for page 1; onResponse steps page back by one whenever it
        // runs with page above 1, and onFinally stops both the refresh and load-more indicators
        // whichever one started the request.
        observable.executeInActivityOrFragment(activity = requireActivity() as BaseActivity, showLoading = page == 1, onResponse = {
            if (page > 1) page--
        }, onFinally = {
            refreshLayout.finishLoadMore()
            refreshLayout.finishRefresh()
        }) {
            // After three loaded pages (60 rows), a refresh drops all 60 and keeps only the new
            // first 20.
            if (page == 1) orders.clear()
            // Empty state is judged only on page 1, so an empty later page leaves its visibility
            // unchanged.
            if (page == 1) {
                if (it.data.lists.isEmpty()) {
                    emptyView.visibility = View.VISIBLE
                } else {
                    emptyView.visibility = View.GONE
                }
            }
            orders.addAll(it.data.lists)
            orderAdapter.notifyDataSetChanged()
        }
    }

    override fun createView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_order_list, parent, false)
    }

    override fun initViews(view: View) {
        orderRecycleView = view.findViewById(R.id.rv_order_list)
        refreshLayout = view.findViewById(R.id.refreshLayout)
        emptyView = view.findViewById(R.id.mEmptyView)

        // A missing key or null arguments both fall back to status 0.
        orderStatus = arguments?.getInt(ORDER_STATUS_KEY, 0) ?: 0

        refreshLayout.setOnRefreshListener {
            page = 1
            loadOrders()
        }
        refreshLayout.setOnLoadMoreListener {
            // The page is raised before the request, so loadOrders asks for the next page.
            page++
            loadOrders()
        }

        // The tv_cancel tap goes to confirmRefund; a tap on the row itself opens the detail screen
        // with the order id as a string.
        orderAdapter = AppointmentOrderAdapter(orders,{ clickedView, orderBean, _ ->
            when(clickedView.id){
                R.id.tv_cancel -> {
                    confirmRefund(orderBean)
                }
            }
        }){ orderBean, _ ->
            AppointmentOrderDetailActivity.start(activity as Context, orderBean.id.toString())
        }
        orderRecycleView.adapter = orderAdapter

        // Registered only after the views are bound, since an event calls loadOrders, which uses
        // refreshLayout.
        EventBus.getDefault().register(this)

        loadOrders()
    }

    private fun confirmRefund(orderBean: VisitOrderBean){
        val activity = (this.activity as BaseActivity)
        // A same-day visit only gets an informational dialog and no refund request is sent.
        if (DateFormatUtils.isToday(orderBean.time)){
            DialogHelper2.showDialog(activity,"当天就诊的号不可退",ok = "我知道了")
        }else{
            DialogHelper2.showDialog(activity,"确定退号?",cancel = "取消") {
                val params = mapOf(
                    "user_id" to UserSession.getUserAccount(),
                    "order_id" to orderBean.id.toString()
                )
                val observable = RC.PIHS().create(ApiService::class.java).refundVisitOrder(params)
                // After a successful refund the posted event reaches onEventMainThread, which
                // reloads this list from page 1.
                observable.executeInActivityOrFragment(activity = this.activity as BaseActivity,onSuccess ={
                    ToastUtils2.showShortToastReuse("已退号")
                    EventBus.getDefault().post(Event("appointment_order_refund"))
                })
            }
        }
    }
}
