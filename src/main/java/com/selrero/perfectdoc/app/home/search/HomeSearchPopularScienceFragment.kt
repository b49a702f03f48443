/*
 * Shows popular-science search results for a keyword shared through SearchViewModel, paging them
 * into a RecyclerView inside a pull-to-refresh layout. A new keyword resets to page 1, clears the
 * list and loads. Refresh reloads page 1, and load-more asks for the next page. loadPopularScience
 * sends the query and, on success, either fills the list or swaps in an empty-state child fragment
 * when the total count is zero.
 */
package com.selrero.perfectdoc.app.home.search

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.service.DoctorApi
import com.selrero.perfectdoc.app.home.search.adapter.HomeSearchPopularScienceAdapter
import com.selrero.perfectdoc.app.home.search.bean.HomeSearchPopularScienceBean
import com.selrero.perfectdoc.app.home.search.vm.SearchViewModel
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.ui.BaseFragment
import com.selrero.perfectdoc.ui.WebViewActivity
import com.selrero.perfectdoc.utils.ext.runIfAllowed

class HomeSearchPopularScienceFragment : BaseFragment() {

    companion object {

        fun newInstance(): HomeSearchPopularScienceFragment {
            return HomeSearchPopularScienceFragment()
        }
    }

    private lateinit var tvCount: TextView
    private lateinit var rvPopularScience: RecyclerView
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var mFragmentContainerView: FragmentContainerView
    private lateinit var layoutContent: View


    private var page = 1
    private val pageSize = 10
    /**
     * Set only by keywordObserver, and read by loadPopularScience for every request.
     */
    private lateinit var keyword: String
    private lateinit var mHomeSearchPopularScienceAdapter: HomeSearchPopularScienceAdapter
    /**
     * Scoped to the activity, so the keyword comes from the same SearchViewModel instance the
     * activity's other fragments use.
     */
    private val model by activityViewModels<SearchViewModel>()
    private val popularScienceList = arrayListOf<HomeSearchPopularScienceBean.HomeSearchPopularScience>()

    /**
     * Clears the list and notifies the adapter before loading, so the old keyword's rows are gone
     * even if the new request fails.
     */
    private val keywordObserver = Observer<String> {
        keyword = it
        page = 1
        popularScienceList.clear()
        mHomeSearchPopularScienceAdapter.notifyDataSetChanged()
        loadPopularScience()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observer is tied to the fragment's lifecycle, not the view's, so it is removed here
        // and cannot touch the old views before initViews runs again.
        model.keyword.removeObserver(keywordObserver)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_home_search_popular_science, container, false)
    }

    override fun initViews(rootView: View) {
        tvCount = rootView.findViewById(R.id.tvCount)
        rvPopularScience = rootView.findViewById(R.id.rvPopularScience)
        smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout)
        mFragmentContainerView = rootView.findViewById(R.id.fragmentContainerView)
        layoutContent = rootView.findViewById(R.id.layoutContent)

        mHomeSearchPopularScienceAdapter = HomeSearchPopularScienceAdapter(popularScienceList) { _, popularScience, _ ->
            runIfAllowed {
                WebViewActivity.start(requireActivity(), popularScience.url)
            }
        }
        rvPopularScience.adapter = mHomeSearchPopularScienceAdapter
        smartRefreshLayout.setOnRefreshListener {
            page = 1
            loadPopularScience()
        }
        smartRefreshLayout.setOnLoadMoreListener {
            // The page is raised before the request, and the error callback lowers it again. For
            // example, if page 3 fails, page goes back to 2, and the next load-more asks for 3
            // again.
            page += 1
            loadPopularScience()
        }
        // Registered only after the adapter exists, because the observer calls
        // notifyDataSetChanged on it.
        model.keyword.observe(this, keywordObserver)

    }

    private fun loadPopularScience() {
        // A blank keyword sends no request.
        if (TextUtils.isEmpty(keyword)) {
            return
        }
        val queryParam = hashMapOf<String, Any>()
        // Paging values are sent as strings, and is_search_tag is always "0".
        queryParam["page"] = page.toString()
        queryParam["pagesize"] = pageSize.toString()
        queryParam["keyword"] = keyword
        queryParam["is_search_tag"] = "0"
        RC.BAPI().create(DoctorApi::class.java).homeSearchPopularScience(queryParam).executeInActivityOrFragment(fragment = this, showLoading = false, onError = {
            // A failed load-more gives its page back, so the next pull asks for it again.
            if (page > 1) page--
        }, onFinally = {
            smartRefreshLayout.finishLoadMore()
            smartRefreshLayout.finishRefresh()
        }, onSuccess = {
            tvCount.text = it.data.totalcount.toString()
            if (it.data.totalcount == 0) {
                // A total of zero hides the result list and shows the container for the
                // empty-state fragment.
                layoutContent.visibility = View.GONE
                mFragmentContainerView.visibility = View.VISIBLE
                // The tag lookup stops repeated zero-result loads from replacing an empty fragment
                // that is already shown.
                if (childFragmentManager.findFragmentByTag(HomeSearchEmptyFragment::class.java.simpleName) !is HomeSearchEmptyFragment) {
                    val fragment = HomeSearchEmptyFragment.newInstance()
                    childFragmentManager.beginTransaction().replace(R.id.fragmentContainerView, fragment, HomeSearchEmptyFragment::class.java.simpleName).commit()
                }
            } else {
                layoutContent.visibility = View.VISIBLE
                mFragmentContainerView.visibility = View.GONE
                // Page 1 replaces the list, which covers refresh, where nothing was cleared
                // beforehand. Later pages append: ten rows from page 1 plus ten from page 2 gives
                // twenty.
                if (page == 1) {
                    popularScienceList.clear()
                }
                popularScienceList.addAll(it.data.list)
                mHomeSearchPopularScienceAdapter.notifyDataSetChanged()
            }
        })
    }
}
