/*
 * Shows paged medicine search results for the keyword held in the activity-scoped SearchViewModel,
 * with price and sales sort toggles. A new keyword, a pull-to-refresh or a sort tap resets page to
 * 1 and calls fetchSearchMedicine, while load-more asks for the following page. Each request sends
 * the current keyword, sort and page. Its success handler either replaces the shared items list
 * (page 1) or appends to it, then tells the adapter to redraw. When page 1 comes back empty, the
 * result list is hidden and an empty-state child fragment is shown in its place.
 */
package com.selrero.perfectdoc.app.home.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.service.DoctorApi
import com.selrero.perfectdoc.app.home.search.adapter.HomeSearchMedicineAdapter
import com.selrero.perfectdoc.app.home.search.bean.HomeSearchMedicineBean
import com.selrero.perfectdoc.app.home.search.vm.SearchViewModel
import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.ui.BaseFragment
import com.selrero.perfectdoc.ui.WebViewActivity

class HomeSearchMedicineFragment : BaseFragment() {

    private lateinit var layoutOrderByPrice: View
    private lateinit var tvOrderByPrice: TextView
    private lateinit var ivOrderByPrice: ImageView

    private lateinit var layoutOrderBySales: View
    private lateinit var tvOrderBySales: TextView
    private lateinit var ivOrderBySales: ImageView

    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var rvSearchResult: RecyclerView
    private lateinit var fragmentContainerView: FragmentContainerView
    private lateinit var layoutContent: View

    /**
     * Sort code sent with each request; it starts at 0 and is changed only by the two sort
     * headers, which toggle it between 6 and 3 (price) or between 1 and 4 (sales).
     */
    private var sort = 0
    private lateinit var adapter: HomeSearchMedicineAdapter
    /**
     * The adapter is built from this list, and fetchSearchMedicine mutates it in place: it is
     * cleared for page 1 and appended to for every later page.
     */
    private val items = mutableListOf<HomeSearchMedicineBean>()
    /**
     * One-based number of the last page whose request succeeded; load-more raises it only for the
     * duration of the request call.
     */
    private var page = 1
    private var keyword = ""
    private val storeId = "343"

    private val model: SearchViewModel by activityViewModels()

    companion object {
        fun newInstance(): HomeSearchMedicineFragment {
            return HomeSearchMedicineFragment()
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_home_search_medicine, container, false)
    }

    override fun initViews(root: View) {
        layoutOrderByPrice = root.findViewById(R.id.layoutOrderByPrice)
        tvOrderByPrice = root.findViewById(R.id.tvOrderByPrice)
        ivOrderByPrice = root.findViewById(R.id.ivOrderByPrice)

        layoutOrderBySales = root.findViewById(R.id.layoutOrderBySales)
        tvOrderBySales = root.findViewById(R.id.tvOrderBySales)
        ivOrderBySales = root.findViewById(R.id.ivOrderBySales)

        smartRefreshLayout = root.findViewById(R.id.smartRefreshLayout)
        rvSearchResult = root.findViewById(R.id.rvSearchResult)
        fragmentContainerView = root.findViewById(R.id.fragmentContainerView)
        layoutContent = root.findViewById(R.id.layoutContent)

        // Tapping a result opens its product page in WebViewActivity, with the URL built from the
        // base URL, the item's product_id and a fixed store query string.
        adapter = HomeSearchMedicineAdapter(items) { view, homeSearchMedicineBean, position ->
            WebViewActivity.start(
                requireActivity(),
                ApiUrls.mShouBase + "product/" + homeSearchMedicineBean.product_id + ".html?store_id=gS3gI"
            )
        }
        rvSearchResult.adapter = adapter

        bindListeners()
    }

    private fun fetchSearchMedicine() {
        // Captured before the request so the success callback knows which page the response
        // belongs to, even though load-more changes page again right after this call returns.
        val requestPage = page
        val searchMedicineMap = mapOf(
            "store_id" to storeId,
            "sort" to sort.toString(),
            "pagesize" to "10",
            "page" to page.toString(),
            "keyword" to keyword,
            "is_show_activity_info" to "1"
        )
        val liveData =
            RC.SMALL().create(DoctorApi::class.java).searchMedicine(searchMedicineMap)
        // onFinally ends both the refresh and the load-more indicators, whichever gesture started
        // the request.
        liveData.executeInActivityOrFragment(fragment = this, showLoading = false, onFinally = {
            smartRefreshLayout.finishLoadMore()
            smartRefreshLayout.finishRefresh()
        }, onSuccess = {
            page = requestPage
            if (requestPage == 1) {
                // Page 1 replaces rather than extends the list: after a new keyword, for example,
                // the old results are dropped before the new ten are added.
                items.clear()
                if (it.data.list.isNullOrEmpty()) {
                    layoutContent.setVisibility(View.GONE)
                    fragmentContainerView.setVisibility(View.VISIBLE)
                    // The empty-state fragment is looked up by tag first, so repeated empty
                    // searches reuse the one already in the container instead of committing
                    // another replace.
                    var homeSearchEmptyFragment =
                        childFragmentManager.findFragmentByTag("HomeSearchEmptyFragment")
                    if (((homeSearchEmptyFragment as? HomeSearchEmptyFragment)) == null) {
                        homeSearchEmptyFragment = HomeSearchEmptyFragment.newInstance()
                        childFragmentManager.beginTransaction()
                            .replace(
                                R.id.fragmentContainerView,
                                homeSearchEmptyFragment,
                                "HomeSearchEmptyFragment"
                            ).commit()
                    }
                } else {
                    // On a non-empty first page the list comes back and the container is hidden;
                    // the empty-state child fragment stays attached.
                    layoutContent.setVisibility(View.VISIBLE)
                    fragmentContainerView.setVisibility(View.GONE)
                }
            }
            items.addAll(it.data.list)
            adapter.notifyDataSetChanged()
        })
    }

    /**
     * Runs on every keyword change, and also once with the current value when it becomes active if
     * a keyword is already set, so a search typed before this fragment appears still triggers a
     * fetch.
     */
    private val keywordObserver = Observer<String> {
        keyword = it
        page = 1
        fetchSearchMedicine()
    }

    private fun bindListeners() {
        model.keyword.observe(this, keywordObserver)

        layoutOrderByPrice.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                tvOrderByPrice.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.color_1e6fff
                    )
                )
                tvOrderBySales.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.color_222222
                    )
                )
                ivOrderBySales.setImageResource(R.drawable.ic_order_by_normal)
                // The price header alternates: from any other sort, such as 1 after a sales tap,
                // the first tap gives 6 with an up arrow, the next gives 3 with a down arrow, then
                // 6 again. The sales arrow returns to neutral either way.
                if (sort != 6) {
                    sort = 6
                    ivOrderByPrice.setImageResource(R.drawable.ic_order_by_up)
                } else {
                    sort = 3
                    ivOrderByPrice.setImageResource(R.drawable.ic_order_by_down)
                }
                // autoRefresh fires the refresh listener below, which resets page to 1 and
                // refetches with the new sort.
                smartRefreshLayout.autoRefresh()
            }
        })

        layoutOrderBySales.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                tvOrderByPrice.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.color_222222
                    )
                )
                tvOrderBySales.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.color_1e6fff
                    )
                )
                ivOrderByPrice.setImageResource(R.drawable.ic_order_by_normal)
                // Mirrors the price header: the first tap gives 1 with a down arrow, the next
                // gives 4 with an up arrow.
                if (sort != 1) {
                    sort = 1
                    ivOrderBySales.setImageResource(R.drawable.ic_order_by_down)
                } else {
                    sort = 4
                    ivOrderBySales.setImageResource(R.drawable.ic_order_by_up)
                }
                smartRefreshLayout.autoRefresh()
            }
        })

        smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // Refresh always restarts at page 1, so the success handler clears items before
                // adding the new results.
                page = 1
                fetchSearchMedicine()
            }
        })
        smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // The request asks for the next ten results, and page keeps the advanced value
                // only once that request succeeds.
                page += 1
                fetchSearchMedicine()
                // For example, with page at 2 the request goes out for page 3 and page drops back
                // to 2. A success then sets it to 3, while a failure leaves 2, so the next
                // load-more asks for page 3 again.
                page -= 1
            }
        })
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }
}
