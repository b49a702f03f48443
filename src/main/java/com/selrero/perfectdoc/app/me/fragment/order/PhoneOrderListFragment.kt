/*
 * Shows one page-by-page list of consult orders for the status passed in at creation, loading
 * pages itself through ApiService instead of a view model. initViews finds the views, builds the
 * adapter over the shared orders list, wires refresh and load-more, and then fetches the first
 * page. fetchOrders sends a request for the current page, replaces or appends rows in the success
 * block, and stops both refresh indicators in onFinally. The page field is set by the listeners
 * before each fetch and read again when the result arrives.
 */
package com.selrero.perfectdoc.app.me.fragment.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.api2.ApiService
import com.selrero.perfectdoc.app.me.activity.order.ImageTextAndPhoneOrderDetailActivity
import com.selrero.perfectdoc.app.me.adapter.ImageTextAndPhoneOrderAdapter
import com.selrero.perfectdoc.app.me.bean.ConsultOrderBean
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.BaseFragment

class PhoneOrderListFragment: BaseFragment() {
    companion object Factory {

        private const val ARG_ORDER_STATUS = "params_order_status"

        fun newInstance(status: Int): PhoneOrderListFragment {
            return PhoneOrderListFragment().apply {
                val bundle = Bundle()
                bundle.putInt(ARG_ORDER_STATUS, status)
                arguments = bundle
            }
        }
    }

    /**
     * The layout is inflated with attachToRoot false, so the fragment returns it and it is not
     * added to the container here.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_order_list, container, false)
    }

    private var orderStatus = 0

    /**
     * These lateinit views are set only in initViews, so touching them before that call throws.
     */
    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var orderRecycler: RecyclerView
    private lateinit var emptyView: View
    private lateinit var orderAdapter: ImageTextAndPhoneOrderAdapter

    /**
     * The adapter holds this exact list, so updates are made by mutating it and then notifying.
     */
    private val orders = mutableListOf<ConsultOrderBean.ConsultOrder>()

    private var page = 1

    override fun initViews(rootView: View) {

        refreshLayout = rootView.findViewById(R.id.refreshLayout)
        orderRecycler = rootView.findViewById(R.id.rv_order_list)
        emptyView = rootView.findViewById(R.id.mEmptyView)
        orderStatus = arguments?.getInt(ARG_ORDER_STATUS, 0) ?: 0
        // A null view means the whole row was tapped, which opens the detail screen; a non-null
        // view is the tapped child.
        orderAdapter = ImageTextAndPhoneOrderAdapter(orders) { view, orderBean, position ->
            if (view == null) {
                ImageTextAndPhoneOrderDetailActivity.start(
                    requireActivity(),
                    orderBean.id
                )
            } else {
                when(view.id) {
                    R.id.tv_to_inquiry -> {
                        // Unlike the image-text list, this list also sends the order to the
                        // waiting screen when is_directional matches the empty string, not only
                        // when doctor_id is null.
                        if (orderBean.is_directional == "" || orderBean.doctor_id == null) {
                            Router.buildPostcard("/im/waitask").withString("order_sn", orderBean.order_sn).navigation()
                        } else {
                            Router.openDoctorChat(orderBean.doctor_id, requireActivity() as BaseActivity)
                        }
                    }
                }
            }
        }
        orderRecycler.adapter = orderAdapter

        // Load-more raises page before fetching, so from page 1 the request asks for page 2.
        refreshLayout.setOnLoadMoreListener {
            page++
            fetchOrders(false)
        }
        refreshLayout.setOnRefreshListener {
            page = 1
            fetchOrders(false)
        }
        // The first fetch shows the loading dialog; fetches started by the listeners do not.
        fetchOrders(true)
    }

    /**
     * Every query value is sent as a string, including the status, the page number and a fixed
     * page size of 10.
     */
    private fun fetchOrders(showLoading: Boolean) {
        RC.API_IHS().create(ApiService::class.java)
            .getConsultOrderList(
                mapOf(
                    "user_id" to UserSession.getUserAccount(),
                    "status_map" to orderStatus.toString(),
                    "business_map" to "3",
                    "page" to "$page",
                    "pagesize" to "10",
                )
            )
            .executeInActivityOrFragment(activity = requireActivity() as BaseActivity, showLoading = showLoading,
                onResponse = {
                    if (page > 1) {
                        // When onResponse runs past the first page, page is stepped back by one,
                        // so the next load-more asks for the same page number again.
                        page--
                    }
                },
                onFinally = {
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                }
            ) {
                // Page 1 replaces the rows, and the empty view is set only from the first page;
                // later pages only append.
                if (page == 1) {
                    orders.clear()
                    emptyView.isVisible = (it.data.list.isEmpty())
                }
                orders.addAll(it.data.list)
                orderAdapter.notifyDataSetChanged()
            }
    }

    /**
     * Only the base class cleanup runs here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
