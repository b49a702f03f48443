/*
 * Shows a paged doctor search whose keyword comes from the activity-scoped SearchViewModel,
 * narrowed by department, area and sort panels under a header bar. Each panel writes its choice
 * into the id fields and then calls autoRefresh, which runs onRefresh: pageIndex goes back to 1
 * and getDoctorList rebuilds the request from every nonzero field. Department and city lists load
 * through DoctorApi when the views are set up, and again when a panel opens while its list is
 * still empty. Paging shares pageIndex among the refresh, load-more and error callbacks. An empty
 * first page swaps the result list for a child empty-state fragment.
 */
package com.selrero.perfectdoc.app.home.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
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
import com.selrero.perfectdoc.app.doctor.activity.clinic.DoctorHomepageV2Activity
import com.selrero.perfectdoc.app.doctor.adapter.AreaChildAdapter
import com.selrero.perfectdoc.app.doctor.adapter.AreaParentAdapter
import com.selrero.perfectdoc.app.doctor.adapter.DepartmentChildAdapter
import com.selrero.perfectdoc.app.doctor.adapter.DepartmentParentAdapter
import com.selrero.perfectdoc.app.doctor.adapter.FilterAdapter
import com.selrero.perfectdoc.app.doctor.bean.CityBean
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean
import com.selrero.perfectdoc.app.doctor.bean.KeshiBean
import com.selrero.perfectdoc.app.doctor.service.DoctorApi
import com.selrero.perfectdoc.app.home.search.adapter.HomeSearchDoctorAdapter
import com.selrero.perfectdoc.app.home.search.vm.SearchViewModel
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.ui.BaseFragment

class HomeSearchDoctorFragment : BaseFragment() {
    /**
     * Holds a position in mFilterData, so 0 is the "默认排序" entry and getDoctorList leaves the sort
     * parameter out.
     */
    private var sortType = 0
    /**
     * For all these ids, 0 means no constraint, and getDoctorList only sends the nonzero ones.
     */
    private var departmentId = 0
    private var subDepartmentId = 0
    private var provinceId = 0
    private var cityId = 0
    private var districtId = 0
    private lateinit var mSmartRefreshLayout: SmartRefreshLayout
    private lateinit var mLLSearchByDepartment: View
    private lateinit var mTvSearchDepartmentTitle: TextView
    private lateinit var mIvSearchDepartmentIcon: ImageView
    private lateinit var mViewDepartment: View
    private lateinit var mRvDepartmentParent: RecyclerView
    private lateinit var mRvDepartmentChild: RecyclerView
    private lateinit var mLLSearchByArea: View
    private lateinit var mTvSearchAreaTitle: TextView
    private lateinit var mIvSearchAreaIcon: ImageView
    private lateinit var mViewArea: View
    private lateinit var mRvAreaParent: RecyclerView
    private lateinit var mRvAreaChild: RecyclerView
    private lateinit var mllSearchByFilter: View
    private lateinit var mTvSearchFilterTitle: TextView
    private lateinit var mIvSearchFilterIcon: ImageView
    private lateinit var mRvFilter: RecyclerView
    private lateinit var mRvResult: RecyclerView
    private lateinit var mFragmentContainerView: FragmentContainerView
    private lateinit var layoutContent: View

    companion object {
        fun newInstance() = HomeSearchDoctorFragment()
    }

    private lateinit var mSearchDoctorV2Adapter: HomeSearchDoctorAdapter
    override fun createView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        return inflater.inflate(R.layout.fragment_home_search_doctor, group, false)
    }

    override fun initViews(rootView: View) {
        mSmartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout)
        mLLSearchByDepartment = rootView.findViewById(R.id.ll_search_by_department)
        mTvSearchDepartmentTitle = rootView.findViewById(R.id.tv_search_department_title)
        mIvSearchDepartmentIcon = rootView.findViewById(R.id.iv_search_department_icon)
        mViewDepartment = rootView.findViewById(R.id.view_department)
        mRvDepartmentParent = rootView.findViewById(R.id.rv_department_parent)
        mRvDepartmentChild = rootView.findViewById(R.id.rv_department_child)
        mLLSearchByArea = rootView.findViewById(R.id.ll_search_by_area)
        mTvSearchAreaTitle = rootView.findViewById(R.id.tv_search_area_title)
        mIvSearchAreaIcon = rootView.findViewById(R.id.iv_search_area_icon)
        mViewArea = rootView.findViewById(R.id.view_area)
        mRvAreaParent = rootView.findViewById(R.id.rv_area_parent)
        mRvAreaChild = rootView.findViewById(R.id.rv_area_child)
        mllSearchByFilter = rootView.findViewById(R.id.ll_search_by_filter)
        mTvSearchFilterTitle = rootView.findViewById(R.id.tv_search_filter_title)
        mIvSearchFilterIcon = rootView.findViewById(R.id.iv_search_filter_icon)
        mRvFilter = rootView.findViewById(R.id.rv_filter)
        mRvResult = rootView.findViewById(R.id.rv_search_result)
        mFragmentContainerView = rootView.findViewById(R.id.fragmentContainerView)
        layoutContent = rootView.findViewById(R.id.layoutContent)
        initDepartment()

        initArea()

        initFilter()

        // The adapter keeps a reference to doctorList rather than a snapshot, so getDoctorList
        // edits the list in place and then calls notifyDataSetChanged. A click opens the doctor
        // homepage with the item's doctor_id as a string.
        mSearchDoctorV2Adapter = HomeSearchDoctorAdapter(doctorList) { view, t, position ->
            DoctorHomepageV2Activity.start(requireActivity(), t.doctor_id.toString())
        }
        mRvResult.adapter = mSearchDoctorV2Adapter

        // Each header click closes the other two panels and flips only its own, judged by its
        // current visibility, so at most one panel is open at a time.
        mLLSearchByDepartment.setOnClickListener {
            updateDepartmentState(mViewDepartment.visibility == View.GONE)
            updateAreaState(false)
            updateFilterState(false)
        }
        mLLSearchByArea.setOnClickListener {
            updateDepartmentState(false)
            updateAreaState(mViewArea.visibility == View.GONE)
            updateFilterState(false)
        }
        mllSearchByFilter.setOnClickListener {
            updateDepartmentState(false)
            updateAreaState(false)
            updateFilterState(mRvFilter.visibility == View.GONE)
        }
        //加载更多
        mSmartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Moves to the next page before fetching. If the request fails, onError in
                // getDoctorList undoes this step.
                pageIndex++
                getDoctorList()
            }
        })
        //刷新
        mSmartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Every filter change reaches this listener through autoRefresh, so it is where
                // paging restarts.
                pageIndex = 1
                getDoctorList()
            }
        })
        // If the shared LiveData already holds a keyword, the observer gets it at once, so the
        // first search can run without waiting for a new entry.
        model.keyword.observe(this, searchObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //region 科室相关数据
    private val departments = ArrayList<KeshiBean>()
    private val departmentChildren = ArrayList<KeshiBean.KeshiChildBean>()
    private lateinit var mAreaParentAdapter: AreaParentAdapter
    private lateinit var mAreaChildAdapter: AreaChildAdapter
    private lateinit var mFilterAdapter: FilterAdapter
    private lateinit var mDepartmentParentAdapter: DepartmentParentAdapter
    private lateinit var mDepartmentChildAdapter: DepartmentChildAdapter
    //endregion

    //region 地区相关数据
    private val cityList = ArrayList<CityBean>()
    private val cityNames = ArrayList<CityBean.CityName>()
    //endregion

    //region 筛选条件
    private val mFilterData: List<String> by lazy {
        ArrayList<String>().apply {
            add("默认排序")
            add("接诊人次从多到少")
            add("好评率从高到低")
            add("响应时间从短到长")
        }
    }
    //endregion
    //region 搜索医生
    private val doctorList = ArrayList<DoctorInfoV2Bean>()
    /**
     * Pages are 1-based. Page 1 means replace the list, and any higher page means append to it.
     */
    private var pageIndex = 1
    private val pageSize = 10
    private var keyword = ""
    private val model: SearchViewModel by activityViewModels()


    /**
     * Each new keyword restarts at page 1. The filter ids are kept, so the search runs with the
     * current department, area and sort.
     */
    private val searchObserver = Observer<String> {
        keyword = it
        pageIndex = 1
        getDoctorList()
    }
    //endregion

    private var lastDepartmentName = ""

    /**
     * 初始化科室
     */
    private fun initDepartment() {
        // Choosing a parent only swaps in its children and resets subDepartmentId to 0. No search
        // runs until a child is picked. The "全部" parent has id "0", so choosing it clears the kid
        // parameter.
        mDepartmentParentAdapter = DepartmentParentAdapter(departments) {
            departmentChildren.clear()
            departmentChildren.addAll(it.skeshi)
            departmentId = it.id.toInt()
            subDepartmentId = 0
            lastDepartmentName = it.name
            mTvSearchDepartmentTitle.text = it.name
            mDepartmentChildAdapter.notifyDataSetChanged()
        }
        mRvDepartmentParent.adapter = mDepartmentParentAdapter

        // Every child list starts with a "全部科室" entry with id 0, so picking it removes skid from
        // the request and keeps only the parent filter.
        mDepartmentChildAdapter = DepartmentChildAdapter(departmentChildren) {
            subDepartmentId = it.id.toInt()
            if (it.name != "全部科室") {
                mTvSearchDepartmentTitle.text = it.name
            } else {
                // When the parent is "全部", departmentId is 0, so the title reads "全部科室". Otherwise
                // it falls back to the parent's name, for example the parent's own name rather
                // than the generic label.
                if (departmentId != 0) {
                    mTvSearchDepartmentTitle.text = lastDepartmentName
                } else {
                    mTvSearchDepartmentTitle.text = "全部科室"
                }
            }
            // Closes the panel before the refresh starts, so the list being reloaded is visible.
            updateDepartmentState(false)
            mSmartRefreshLayout.autoRefresh()
        }
        mRvDepartmentChild.adapter = mDepartmentChildAdapter
        getDepartmentData()
    }

    /**
     * 初始化地区
     */
    private fun initArea() {
        // Like departments, choosing a province resets cityId and shows its cities without
        // searching. The "热门城市" pseudo-province has id "0", so choosing it sends no province_id
        // until a city is picked.
        mAreaParentAdapter = AreaParentAdapter(cityList) {
            cityNames.clear()
            cityNames.addAll(it.city)
            provinceId = it.id.toInt()
            cityId = 0
            mAreaChildAdapter.notifyDataSetChanged()
        }
        mRvAreaParent.adapter = mAreaParentAdapter
        mAreaChildAdapter = AreaChildAdapter(cityNames) {
            mTvSearchAreaTitle.text = it.name
            cityId = it.id.toInt()
            // Hot-city entries carry their real province id, which replaces the 0 of the hot-city
            // pseudo-province. The extra parse check skips ids that are not numeric, so toInt
            // cannot throw here.
            if (it.provinceId != null && it.provinceId.toIntOrNull() != null) {
                provinceId = it.provinceId.toInt()
            }
            mSmartRefreshLayout.autoRefresh()
            updateAreaState(false)
        }
        mRvAreaChild.adapter = mAreaChildAdapter
        getAreaData()
    }

    /**
     * 初始化筛选条件
     */
    private fun initFilter() {
        // The adapter reports the clicked text and its position. The position is used as the sort
        // code, and the text becomes the header title.
        mFilterAdapter = FilterAdapter(mFilterData) { it, postion ->
            mTvSearchFilterTitle.text = it
            // The default entry shows the neutral header title instead of its own text.
            if (it == "默认排序") {
                mTvSearchFilterTitle.text = "筛选"
            }
            sortType = postion
            // autoRefresh also resets pageIndex through onRefresh, so this line only matters if
            // that callback does not run.
            pageIndex = 1
            mFilterAdapter.notifyDataSetChanged()
            updateFilterState(false)
            mSmartRefreshLayout.autoRefresh()
        }
        mRvFilter.adapter = mFilterAdapter
    }

    /**
     * 获取当前的科室
     */
    private fun getDepartmentData() {
        // Runs from initDepartment and again whenever the department panel opens with an empty
        // list. Each response replaces the parent list completely.
        RC.PIHS().create(DoctorApi::class.java)
            .getKeshi(mapOf("type" to "2"))
            .executeInActivityOrFragment(fragment = this) { it ->
                departments.clear()
                departments.addAll(it.data)
                // Adds a synthetic "全部" parent with id "0" at index 0. After that, each parent,
                // including this one, gets a "全部科室" child at index 0, which the child click
                // handler depends on.
                KeshiBean().apply {
                    name = "全部"
                    id = "0"
                    departments.add(0, this)
                }
                //添加全部科室条目
                departments.forEach { department ->
                    KeshiBean.KeshiChildBean().apply {
                        name = "全部科室"
                        id = "0"
                        department.skeshi.add(0, this)
                    }
                }
                // Shows the children of the first parent, which is the "全部" entry, so the child
                // list is filled before any parent is tapped.
                departmentChildren.addAll(departments[0].skeshi)
                mDepartmentParentAdapter.notifyDataSetChanged()
                mDepartmentChildAdapter.notifyDataSetChanged()
            }
    }

    /**
     * 获取搜索列表
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun getDoctorList() {
        // A LinkedHashMap keeps the parameters in insertion order. Values mix Int and String,
        // hence the Any type.
        val map = LinkedHashMap<String, Any>()
        map["page"] = pageIndex
        map["pagesize"] = pageSize
        //搜索页面
        map["is_search_show"] = "1"
        // The zero checks match the reset values used by the parent click handlers and the
        // synthetic "全部" entries, so clearing a filter drops its key from the request.
        if (departmentId != 0) {
            map["kid"] = departmentId
        }
        if (subDepartmentId != 0) {
            map["skid"] = subDepartmentId
        }
        if (provinceId != 0) {
            map["province_id"] = provinceId
        }
        if (cityId != 0) {
            map["city_id"] = cityId
        }
        if (districtId != 0) {
            map["district_id"] = districtId
        }
        if (!TextUtils.isEmpty(keyword)) {
            map["keyword"] = keyword
        }
        if (sortType != 0) {
            map["sort"] = sortType
        }
        // Loading is hidden because the refresh header already shows progress. onFinally ends both
        // the refresh and the load-more indicators, since either one may have started the call.
        RC.PIHS().create(DoctorApi::class.java)
            .searchDoctorHome(map)
            .executeInActivityOrFragment(fragment = this, showLoading = false, onError = {
                if (pageIndex > 1) {

                    // Rolls back the increment from onLoadMore, so the next load-more asks for the
                    // same page again. For example, a failed page 3 leaves pageIndex at 2. Page 1
                    // is never lowered.
                    pageIndex--
                }
            }, onFinally = {
                mSmartRefreshLayout.finishRefresh()
                mSmartRefreshLayout.finishLoadMore()
            }) {
                // Only a first page can switch between the result list and the empty view. A later
                // page that comes back empty just adds nothing.
                if (pageIndex == 1) {
                    doctorList.clear()
                    if (it.data.doctor_list.isEmpty()) {
                        layoutContent.visibility = View.GONE
                        mFragmentContainerView.visibility = View.VISIBLE
                        // The tag lookup stops repeated empty searches from replacing the child
                        // fragment with a new instance each time.
                        val fragment = childFragmentManager.findFragmentByTag("HomeSearchEmptyFragment")
                        if(fragment !is HomeSearchEmptyFragment){
                            val emptyFragment = HomeSearchEmptyFragment.newInstance()
                            childFragmentManager.beginTransaction().replace(R.id.fragmentContainerView, emptyFragment, "HomeSearchEmptyFragment").commit()
                        }
                    } else {
                        layoutContent.visibility = View.VISIBLE
                        mFragmentContainerView.visibility = View.GONE
                    }
                }
                // Appends for both cases: on page 1 the list was just cleared, so this acts as a
                // replace.
                doctorList.addAll(it.data.doctor_list)
                mSearchDoctorV2Adapter.notifyDataSetChanged()
                // After a fresh search the list jumps back to the top, so the new first results
                // are shown.
                if (pageIndex == 1) {
                    mRvResult.scrollToPosition(0)
                }
            }
    }

    /**
     * 获取地区
     */
    private fun getAreaData() {
        // Makes two requests in sequence: the province list first, then the hot cities, which are
        // only fetched after the provinces succeed.
        RC.PIHS().create(DoctorApi::class.java)
            .getCity(mapOf("type" to "2"))
            .executeInActivityOrFragment(fragment = this) {
                cityList.clear()
                cityList.addAll(it.data)
                // Fills the child list with the first province's cities at once. The hot-city
                // callback then replaces them.
                cityNames.addAll(it.data[0].city)
                mAreaParentAdapter.notifyDataSetChanged()
                mAreaChildAdapter.notifyDataSetChanged()
                // Wraps the hot cities into a pseudo-province with id "0" at index 0. Each city
                // keeps its real province_id, so choosing one still sends the right province
                // filter.
                RC.PIHS().create(DoctorApi::class.java)
                    .hotCity
                    .executeInActivityOrFragment(fragment = this) { netResponse ->
                        val hotCity = CityBean()
                        hotCity.id = "0"
                        hotCity.name = "热门城市"
                        hotCity.city = ArrayList()
                        netResponse.data.forEach {
                            val cityName = CityBean.CityName().apply {
                                name = it.name
                                id = it.city_id.toString()
                                provinceId = it.province_id.toString()
                            }
                            hotCity.city.add(cityName)
                        }
                        //添加热门城市
                        cityList.add(0, hotCity)
                        // Clears before adding, so the first province's cities shown earlier are
                        // replaced by the hot cities, which match the new first parent.
                        cityNames.clear()
                        cityNames.addAll(hotCity.city)
                        mAreaParentAdapter.notifyDataSetChanged()
                        mAreaChildAdapter.notifyDataSetChanged()
                    }
            }
    }

    /**
     * 管理科室筛选状态
     */
    private fun updateDepartmentState(state: Boolean) {
        // true opens the panel and shows the header in the highlight color with the selected icon.
        // false closes it and restores the normal color and icon.
        if (state) {
            mViewDepartment.visibility = View.VISIBLE
            mTvSearchDepartmentTitle.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.color_1e6fff
                )
            )
            mIvSearchDepartmentIcon.setImageResource(R.drawable.ic_search_selected)
            // Fetches again only when an earlier load left nothing, so a failed first request can
            // be retried by opening the panel.
            if (departments.isEmpty()) {
                getDepartmentData()
            }
        } else {
            mViewDepartment.visibility = View.GONE
            mTvSearchDepartmentTitle.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.color_222222
                )
            )
            mIvSearchDepartmentIcon.setImageResource(R.drawable.ic_search_normal)
        }
    }

    /**
     * 管理地区筛选状态
     */
    private fun updateAreaState(state: Boolean) {
        if (state) {
            mViewArea.visibility = View.VISIBLE
            mTvSearchAreaTitle.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.color_1e6fff
                )
            )
            mIvSearchAreaIcon.setImageResource(R.drawable.ic_search_selected)
            // Same retry rule as departments: getAreaData runs again only while the province list
            // is empty.
            if (cityList.isEmpty()) {
                getAreaData()
            }
        } else {
            mViewArea.visibility = View.GONE
            mTvSearchAreaTitle.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.color_222222
                )
            )
            mIvSearchAreaIcon.setImageResource(R.drawable.ic_search_normal)
        }
    }

    /**
     * 管理筛选条件状态
     */
    private fun updateFilterState(state: Boolean) {
        // The sort panel has a fixed local list, so unlike the other two panels, opening it never
        // needs a fetch.
        if (state) {
            mRvFilter.visibility = View.VISIBLE
            mTvSearchFilterTitle.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.color_1e6fff
                )
            )
            mIvSearchFilterIcon.setImageResource(R.drawable.ic_search_selected)
        } else {
            mRvFilter.visibility = View.GONE
            mTvSearchFilterTitle.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.color_222222
                )
            )
            mIvSearchFilterIcon.setImageResource(R.drawable.ic_search_normal)
        }
    }

}
