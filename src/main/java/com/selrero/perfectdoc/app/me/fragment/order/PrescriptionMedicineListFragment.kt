/*
 * Shows the signed-in user's mall-purchase prescriptions as a paged list with pull-to-refresh and
 * load-more. initViews binds the views, sets the tip and empty texts, wires both refresh listeners
 * and the adapter, then starts the first load. Each load reads the current page field, asks the
 * RC.SMALL() client for 20 items, and on success either replaces or extends the medicines list
 * with the response's data.list. Tapping a row opens PrescriptionDetailActivity by prescription
 * number with no bean.
 */
package com.selrero.perfectdoc.app.me.fragment.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.api2.ApiService
import com.selrero.perfectdoc.app.me.activity.order.PrescriptionDetailActivity
import com.selrero.perfectdoc.app.me.adapter.PrescriptionMedicineListAdapter
import com.selrero.perfectdoc.app.me.bean.PrescriMedicineBean
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.BaseFragment

/**
 * 我的处方（商城）
 * **/
class PrescriptionMedicineListFragment : BaseFragment() {
    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var orderRecyclerView: RecyclerView
    private lateinit var orderAdapter: PrescriptionMedicineListAdapter
    private lateinit var emptyView: View
    /**
     * The adapter receives this same list instance, and loads change it in place before calling
     * notifyDataSetChanged rather than assigning a new list.
     */
    private val medicines: MutableList<PrescriMedicineBean> = mutableListOf()

    /**
     * One-based page number sent with each request; refresh resets it to 1 and load-more raises it
     * before loading, so a refresh followed by two load-mores asks for page 3.
     */
    private var page = 1
    /**
     * Passed as showLoading, so the loading indicator is requested until the first successful
     * response sets this to false; every later load passes false.
     */
    private var loading = true

    companion object Factory {
        private const val orderStatusKey = "params_order_status"
        fun newInstance() = PrescriptionMedicineListFragment()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_order_list, container, false)
    }

    override fun initViews(rootView: View) {
        orderRecyclerView = rootView.findViewById(R.id.rv_order_list)
        refreshLayout = rootView.findViewById(R.id.refreshLayout)
        emptyView = rootView.findViewById(R.id.mEmptyView)
        val tvTips = rootView.findViewById<TextView>(R.id.tv_tips)
        tvTips.text = "通过商城购物产生的处方"
        tvTips.visibility = View.VISIBLE
        rootView.findViewById<TextView>(R.id.tv_empty).text = "暂无处方"

        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadMedicines()
            }
        })
        refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                ++page
                loadMedicines()
            }
        })
        // The detail screen gets a null bean and only recipel_sn here, and the activity?.let skips
        // the launch when the fragment has no activity.
        orderAdapter = PrescriptionMedicineListAdapter(medicines) { medicineBean, _ ->
            activity?.let { PrescriptionDetailActivity.start(it, null, medicineBean.recipel_sn) }
        }
        orderRecyclerView.adapter = orderAdapter
        // First fetch runs with page 1 and loading true, since both fields still hold their
        // starting values.
        loadMedicines()
    }

    private fun loadMedicines() {
        // The page field is read when this request map is built, so callers must set page before
        // calling; each page holds at most 20 items.
        val observable = RC.SMALL().create(ApiService::class.java)
            .getPrescriMedicineList(mapOf(
                "member_login_token" to UserSession.getUserLevel(),
                "page" to page.toString(),
                "page_size" to "20"
            ))

        // This single loader serves both the refresh and load-more gestures, so onFinally stops
        // both indicators.
        observable.executeInActivityOrFragment(
            activity = requireActivity() as BaseActivity,
            showLoading = loading,
            onResponse = {
                if (page > 1) { page-- }
            },
            onFinally = {
                refreshLayout.finishLoadMore()
                refreshLayout.finishRefresh()
            },
            onSuccess = {
                loading = false
                if (page == 1) {
                    // Page 1 means the first load or a refresh, so old rows are dropped and the
                    // empty view follows this page alone, while later pages only append; a first
                    // page of 0 items shows the empty view, and an empty later page leaves it as
                    // it was.
                    medicines.clear()
                    when {
                        it.data.list.isEmpty() -> emptyView.visibility = View.VISIBLE
                        else -> emptyView.visibility = View.GONE
                    }
                }
                medicines.addAll(it.data.list)
                orderAdapter.notifyDataSetChanged()
            }
        )
    }
}
