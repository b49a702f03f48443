/*
 * Shows one order list, filtered by a status string, that loads page by page through
 * OptOrderViewModel. initViews reads the status from the arguments that newInstance writes,
 * connects pull-to-refresh and load-more to loadOrderList, and observes the view model's result
 * LiveData. The listeners and the observer share pageNum: a listener sets it before sending a
 * request, and the observer reads it when the answer arrives to decide between replacing the list
 * and appending to it. The adapter and the empty layout are both driven from the accumulated
 * loadedOrders list.
 */
package com.selrero.perfectdoc.app.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.selrero.perfectdoc.app.order.adapter.OptOrderAdapter
import com.selrero.perfectdoc.app.order.bean.OptOrderBean
import com.selrero.perfectdoc.app.order.viewmodel.OptOrderViewModel
import com.selrero.perfectdoc.databinding.FragmentOptOrderBinding
import com.selrero.perfectdoc.repository.ApiResult
import com.selrero.perfectdoc.ui.BaseFragment

class OptOrderFragment: BaseFragment() {
    private lateinit var binding: FragmentOptOrderBinding
    private lateinit var mOptOrderAdapter: OptOrderAdapter

    private var orderStatus = ""  // 订单状态标识（从arguments获取）
    private var pageNum = 1
    private var pageSize = 10
    /**
     * Holds every page received since the last first-page result and is the only source handed to
     * the adapter.
     */
    private val loadedOrders = mutableListOf<OptOrderBean>()

    // ███████████████████████████
    // ██████ 1. 数据层 ██████
    // ███████████████████████████
    private val viewModel by viewModels<OptOrderViewModel>()

    // ███████████████████████████
    // █████ 2. 核心实现 █████
    // ███████████████████████████
    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOptOrderBinding.inflate(inflater)
        return binding.root
    }

    /**
     * 初始化视图和数据
     */
    override fun initViews(view: View?) {
        arguments?.apply {
            orderStatus = getString(ORDER_STATUS) ?: ""
        }

        binding.refreshLayout.apply {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // 加载更多：页码加一
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page number is advanced before the request, so when this page's Success
                    // arrives pageNum is above 1 and its orders are appended instead of replacing
                    // the list.
                    pageNum++
                    viewModel.loadOrderList(pageNum, orderStatus, pageSize)
                }

                // 刷新：页码重置
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNum = 1
                    viewModel.loadOrderList(pageNum, orderStatus, pageSize)
                }
            })
        }
        mOptOrderAdapter = OptOrderAdapter(
            itemClick = {

            },
            itemCancelClick = {

            }
        )
        binding.rvContent.adapter = mOptOrderAdapter


        // 显示空布局
        binding.emptyLayout.root.visibility = View.VISIBLE
        // 订单列表：有订单时隐藏空布局
        viewModel.getResultLiveData().observe(viewLifecycleOwner) { result ->
            // Initial comes first, before the answer; the indicator ends with the answer.
            if (result !is ApiResult.Initial) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
            if (result is ApiResult.Success) {
                // Round-trips result.data through JSON to get typed OptOrderBean items; if data is
                // null, Gson writes it as null and fromJson returns null, which falls back to an
                // empty list.
                val orders: List<OptOrderBean> = Gson().fromJson(Gson().toJson(result.data),
                    object : TypeToken<List<OptOrderBean>>() {}.type) ?: emptyList()
                // Example: a refresh sets pageNum to 1 and a 10-item answer replaces the list; a
                // load-more to page 2 with 10 more items then leaves 20 in loadedOrders.
                if (pageNum <= 1) loadedOrders.clear()
                loadedOrders.addAll(orders)
                // Passes a new copy so the adapter never holds the same mutable list that later
                // pages are added to.
                mOptOrderAdapter.submitList(loadedOrders.toList())
                binding.emptyLayout.root.visibility = if (loadedOrders.isEmpty()) View.VISIBLE else View.GONE
            }
        }

        // Requests with the current pageNum, which starts at 1, so the first answer replaces the
        // list.
        viewModel.loadOrderList(pageNum, orderStatus, pageSize)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val ORDER_STATUS = "order_status"

        /**
         * Stores the status under ORDER_STATUS, the key that initViews reads back.
         */
        fun newInstance(orderStatus: String) = OptOrderFragment().apply {
            arguments = Bundle().apply {
                putString(ORDER_STATUS, orderStatus)
            }
        }
    }
}
