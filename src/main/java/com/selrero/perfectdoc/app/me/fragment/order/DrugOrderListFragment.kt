/*
 * Creates a drug order list page for a given status, inflating the same order list layout as the
 * appointment list and binding its RecyclerView.
 */
package com.selrero.perfectdoc.app.me.fragment.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.me.adapter.AppointmentOrderAdapter
import com.selrero.perfectdoc.ui.BaseFragment

/**
 * 药品订单列表
 */
class DrugOrderListFragment : BaseFragment() {

    private var orderStatus = 0

    private lateinit var orderRecycleView: RecyclerView
    private lateinit var orderAdapter: AppointmentOrderAdapter

    companion object {
        private const val ORDER_STATUS_KEY = "params_order_status"
        fun newInstance(status: Int): DrugOrderListFragment {
            val fragment = DrugOrderListFragment()
            val bundle = Bundle()
            // Stores the status as a boxed Serializable under the same key the appointment list
            // uses.
            bundle.putSerializable(ORDER_STATUS_KEY, status)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_order_list, parent, false)
    }

    override fun initViews(view: View) {
        // The view id matches the shared fragment_order_list layout inflated in createView.
        orderRecycleView = view.findViewById(R.id.rv_order_list)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
