/*
 * Shows one page-by-page list of consult orders for the status passed in at creation, with
 * pull-to-refresh and load-more. Requests go through OrderViewModel.getOrderList, and results come
 * back on orderListLiveData, which initData observes. Each result is written into the shared
 * orders list that the adapter reads, then the adapter is notified. The page field links the two
 * sides: the listeners set it before a request, and the observer reads it to choose between
 * replacing and appending.
 */
package com.selrero.perfectdoc.app.me.fragment.order

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.app.me.activity.order.ImageTextAndPhoneOrderDetailActivity
import com.selrero.perfectdoc.app.me.activity.order.OrderViewModel
import com.selrero.perfectdoc.app.me.adapter.ImageTextAndPhoneOrderAdapter
import com.selrero.perfectdoc.app.me.bean.ConsultOrderBean
import com.selrero.perfectdoc.base.BindingFragment
import com.selrero.perfectdoc.databinding.FragmentOrderListBinding
import com.selrero.perfectdoc.ui.BaseActivity

class ImageTextOrderListFragment :
    BindingFragment<FragmentOrderListBinding, OrderViewModel>() {
    private lateinit var orderAdapter: ImageTextAndPhoneOrderAdapter

    companion object {
        private const val ARG_ORDER_STATUS = "params_order_status"

        /**
         * The status is stored in the fragment arguments so it is restored with the fragment, and
         * initView reads it back under the same key.
         */
        fun newInstance(status: Int): ImageTextOrderListFragment {
            return ImageTextOrderListFragment().apply {
                val bundle = Bundle()
                bundle.putInt(ARG_ORDER_STATUS, status)
                arguments = bundle
            }
        }
    }

    private var orderStatus = 0

    /**
     * This same list instance is handed to the adapter, so rows change only by mutating it and
     * calling notifyDataSetChanged; reassigning it would leave the adapter on the old list.
     */
    private val orders = mutableListOf<ConsultOrderBean.ConsultOrder>()

    /**
     * One-based page number: load-more raises it before requesting, refresh resets it, and the
     * observer treats 1 as "replace the list".
     */
    private var page = 1

    override fun initListener() {

        // Load-more raises page first, so going from page 2 asks the view model for page 3, with
        // no loading dialog.
        mBinding.refreshLayout.setOnLoadMoreListener {
            page++
            mViewModel.getOrderList(false, orderStatus, page)
        }
        mBinding.refreshLayout.setOnRefreshListener {
            page = 1
            mViewModel.getOrderList(false, orderStatus, page)

        }
    }

    override fun initView() {

        orderStatus = arguments?.getInt(ARG_ORDER_STATUS, 0) ?: 0

        // A null view from the adapter means the row itself was tapped, which opens the order
        // detail by id; otherwise it is the tapped child view.
        mBinding.rvOrderList.adapter = ImageTextAndPhoneOrderAdapter(orders) { view, detail, position ->
            if (view == null) {
                //详情
                ImageTextAndPhoneOrderDetailActivity.start(
                    requireActivity(),
                    detail.id
                )
            } else {
                when (view.id) {
                    R.id.tv_to_inquiry -> {
                        // An order with no doctor yet goes to the waiting screen by order_sn, as
                        // in the phone order list. Any other order opens chat with its doctor.
                        if (detail.doctor_id == null) {
                            Router.buildPostcard("/im/waitask")
                                .withString("order_sn", detail.order_sn)
                                .navigation()
                        } else {
                            Router.openDoctorChat(detail.doctor_id, requireActivity() as BaseActivity)
                        }
                    }
                }
            }

        }.also {
            orderAdapter = it
        }


        // The first load asks for page 1 with the loading dialog shown.
        mViewModel.getOrderList(true, orderStatus, page)
    }

    override fun initData() {
        mViewModel.orderListLiveData.observe(this, Observer {
            if (it.showLoading) showLoading() else dismissLoading()
            it.payload?.let { data ->
                if (page == 1) {
                    orders.clear()
                    mBinding.emptyView.root.isVisible = (data.list.isEmpty())

                }
                orders.addAll(data.list)
                orderAdapter.notifyDataSetChanged()

                // A later page with no items means the list has ended.
                if (data.list.isEmpty()) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData() //如果沒有數據，不能上拉
                }
            }

            // Both refresh and load-more are finished here, whichever one started the request.
            if (it.requestEnd) {
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }
        })

    }

    override fun onViewClick(view: View?) {}

}
