/*
 * Shows hospital search results filtered by keyword, area (province and city) and hospital level,
 * with pull-to-refresh and load-more paging. The keyword comes from a view model shared with the
 * activity. The area and level panels only set filter fields and call autoRefresh, whose refresh
 * listener resets the page and calls loadHospitalList. loadHospitalList sends only the nonzero
 * filters, then replaces the list on page 1 or appends on later pages. The area and level option
 * lists load when the view is set up, and load again when a panel opens while its list is still
 * empty.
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
import com.selrero.perfectdoc.app.doctor.adapter.AreaChildAdapter
import com.selrero.perfectdoc.app.doctor.adapter.AreaParentAdapter
import com.selrero.perfectdoc.app.doctor.bean.CityBean
import com.selrero.perfectdoc.app.doctor.service.DoctorApi
import com.selrero.perfectdoc.app.home.search.adapter.HomeSearchHospitalAdapter
import com.selrero.perfectdoc.app.home.search.adapter.HomeSearchHospitalLevelAdapter
import com.selrero.perfectdoc.app.home.search.bean.HomeSearchHospitalBean
import com.selrero.perfectdoc.app.home.search.bean.HospitalLevelBean
import com.selrero.perfectdoc.app.home.search.vm.SearchViewModel
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.ui.BaseFragment
import com.selrero.perfectdoc.ui.WebViewActivity
import timber.log.Timber

/**
 * 搜索 - 医院
 */
class HomeSearchHospitalFragment : BaseFragment() {

    /**
     * Takes no arguments, so every new instance starts with an empty keyword, page 1 and no
     * filters.
     */
    companion object Factory {
        fun create() = HomeSearchHospitalFragment()
    }

    private lateinit var layoutContent: View
    private lateinit var fragmentContainer: FragmentContainerView
    private lateinit var refreshLayout: SmartRefreshLayout

    /* 地区 */
    private lateinit var searchByAreaLayout: View
    private lateinit var areaTitleText: TextView
    private lateinit var areaIcon: ImageView
    private lateinit var areaView: View
    private lateinit var areaParentList: RecyclerView
    private lateinit var areaChildList: RecyclerView
    private lateinit var areaParentAdapter: AreaParentAdapter
    private lateinit var areaChildAdapter: AreaChildAdapter
    private var selectedId = 0
    /**
     * Backs areaParentAdapter; after loadAreas' second request, index 0 holds the synthetic
     * hot-cities group.
     */
    private val cities = ArrayList<CityBean>() // 城市列表
    /**
     * Backs areaChildAdapter; it is always refilled in place so the adapter keeps reading this
     * same list.
     */
    private val cityNames = ArrayList<CityBean.CityName>()
    /**
     * A value of 0 means no province filter: loadHospitalList then omits province_id. cityId
     * follows the same rule for city_id.
     */
    private var provinceId = 0 // 省份id
    private var cityId = 0 // 城市id

    /* 医院等级 */
    private lateinit var searchByLevelLayout: View
    private lateinit var levelTitleText: TextView
    private lateinit var levelIcon: ImageView
    private lateinit var levelList: RecyclerView
    private val hospitalLevels = ArrayList<HospitalLevelBean>() // 医院等级列表
    /**
     * The synthetic "全部" entry has id 0, so choosing it makes loadHospitalList omit
     * hospital_level.
     */
    private var hospitalLevel = 0 // 医院等级

    /* 搜索结果 */
    private lateinit var resultList: RecyclerView
    private lateinit var hospitalAdapter: HomeSearchHospitalAdapter
    /**
     * Set by areaObserver from model.keyword; it is sent even when empty.
     */
    private var keyword = ""
    /**
     * Starts at 1. Refresh and keyword changes reset it to 1, load-more increments it, and a
     * failed load-more rolls it back.
     */
    private var page = 1 // 页码
    /**
     * Kept as a String because the request parameters form a String-to-String map.
     */
    private val pageSize = "10" // 页容量
    private val hospitals = ArrayList<HomeSearchHospitalBean.HomeSearchHospital>()

    /**
     * Scoped to the activity, so a keyword set outside this fragment reaches it through
     * model.keyword.
     */
    private val model: SearchViewModel by activityViewModels()

    /**
     * Despite its name, this reacts to keyword changes. It loads page 1 directly, without the
     * refresh layout's autoRefresh.
     */
    private val areaObserver = Observer<String> {
        keyword = it
        page = 1
        loadHospitalList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // bindListeners observes with the fragment itself as owner, not the view lifecycle.
        // Removing the observer here stops keyword updates from touching views of a destroyed
        // view.
        model.keyword.removeObserver(areaObserver)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_home_search_hospital, container, false)
    }

    /**
     * Every view lookup must come before initAreaViews and initLevelViews, because those attach
     * adapters to these RecyclerViews.
     */
    override fun initViews(rootView: View) {
        layoutContent = rootView.findViewById(R.id.layoutContent)
        fragmentContainer = rootView.findViewById(R.id.fragmentContainerView)
        refreshLayout = rootView.findViewById(R.id.smartRefreshLayout)
        resultList = rootView.findViewById(R.id.rv_search_result)
        searchByAreaLayout = rootView.findViewById(R.id.ll_search_by_area)
        areaTitleText = rootView.findViewById(R.id.tv_search_area_title)
        areaIcon = rootView.findViewById(R.id.iv_search_area_icon)
        areaView = rootView.findViewById(R.id.view_area)
        areaParentList = rootView.findViewById(R.id.rv_area_parent)
        areaChildList = rootView.findViewById(R.id.rv_area_child)
        searchByLevelLayout = rootView.findViewById(R.id.ll_search_by_hospital_level)
        levelTitleText = rootView.findViewById(R.id.tv_search_by_hospital_level_title)
        levelIcon = rootView.findViewById(R.id.iv_search_hospital_level_icon)
        levelList = rootView.findViewById(R.id.rv_hospital_level)

        initAreaViews()
        initLevelViews()

        bindListeners()
        // Tapping a result opens its url in WebViewActivity.
        hospitalAdapter =
                HomeSearchHospitalAdapter(hospitals) { _, homeSearchHospital, _ ->
                    WebViewActivity.start(requireActivity(), homeSearchHospital.url)
                }
        resultList.adapter = hospitalAdapter
    }

    private fun initAreaViews() {
        // A province tap only switches the child list to that province's cities and clears cityId;
        // no search runs until a city is tapped. The hot group has id "0", so tapping it sets
        // provinceId to 0.
        areaParentAdapter =
                AreaParentAdapter(cities) { item ->
                    cityNames.clear()
                    cityNames.addAll(item.city)
                    provinceId = item.id.toInt()
                    cityId = 0
                    Timber.d("vTag provinceId1 = $provinceId")
                    areaChildAdapter.notifyDataSetChanged()
                }
        areaParentList.adapter = areaParentAdapter

        areaChildAdapter =
                AreaChildAdapter(cityNames) { item ->
                    areaTitleText.text = item.name
                    cityId = item.id.toInt()
                    val provinceIdStr = item.provinceId
                    if (provinceIdStr != null && provinceIdStr.toIntOrNull() != null) {
                        provinceId = provinceIdStr.toInt()
                    }
                    Timber.d("vTag provinceId2 = $provinceId")
                    refreshLayout.autoRefresh()
                    setAreaVisible(false)
                }
        areaChildList.adapter = areaChildAdapter

        // 加载可选地区
        loadAreas()
    }

    private fun initLevelViews() {
        // Closes the panel and stores the level id. For "全部" the title goes back to the "医院等级"
        // label. autoRefresh then reloads page 1 with the new filter.
        levelAdapter =
                HomeSearchHospitalLevelAdapter(hospitalLevels) { _, hospitalLevelBean, _ ->
                    setLevelVisible(false)
                    hospitalLevel = hospitalLevelBean.id
                    if ("全部" == hospitalLevelBean.name) {
                        levelTitleText.text = "医院等级"
                    } else {
                        levelTitleText.text = hospitalLevelBean.name
                    }
                    refreshLayout.autoRefresh()
                }
        levelList.adapter = levelAdapter

        // 加载医院等级
        loadHospitalLevels()
    }

    private fun bindListeners() {
        // Registered with the fragment as lifecycle owner; onDestroyView removes it.
        model.keyword.observe(this, areaObserver)
        // A refresh always restarts from page 1, so its success branch replaces the list.
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                page = 1
                loadHospitalList()
            }
        })

        refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            // Increments the page before the request; onError in loadHospitalList undoes this if
            // the load fails.
            override fun onLoadMore(it: RefreshLayout) {
                ++page
                loadHospitalList()
            }
        })

        // 地区
        searchByAreaLayout.setOnClickListener {
            // Toggles the area panel from its current visibility and always closes the level
            // panel, so at most one panel is open.
            val isShow = areaView.visibility == View.GONE
            setAreaVisible(isShow)
            setLevelVisible(false)
        }

        // 医院等级
        searchByLevelLayout.setOnClickListener {
            val isShow = levelList.visibility == View.GONE
            setLevelVisible(isShow)
            setAreaVisible(false)
        }
    }

    /**
     * Switches the title colour and icon between the highlighted and normal look. When showing, it
     * retries loadHospitalLevels if no levels are loaded yet.
     */
    private fun setLevelVisible(isShow: Boolean) {
        if (isShow) { // 显示
            levelList.visibility = View.VISIBLE
            levelTitleText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_1e6fff))
            levelIcon.setImageResource(R.drawable.ic_search_selected)

            if (hospitalLevels.isEmpty()) {
                loadHospitalLevels()
            }
        } else { // 隐藏
            levelList.visibility = View.GONE
            levelTitleText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_222222))
            levelIcon.setImageResource(R.drawable.ic_search_normal)
        }
    }

    private fun setAreaVisible(isShow: Boolean) {
        if (isShow) { // 显示
            areaView.visibility = View.VISIBLE
            areaTitleText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_1e6fff))
            areaIcon.setImageResource(R.drawable.ic_search_selected)

            // The retry checks cityNames, not cities, so an empty child list also triggers a
            // reload.
            if (cityNames.isEmpty()) {
                loadAreas()
            }
        } else { // 隐藏
            areaView.visibility = View.GONE
            areaTitleText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_222222))
            areaIcon.setImageResource(R.drawable.ic_search_normal)
        }
    }

    /**
     * Assigned in initLevelViews before any callback can use it.
     */
    private lateinit var levelAdapter: HomeSearchHospitalLevelAdapter

    /**
     * 加载医院等级
     */
    private fun loadHospitalLevels() {
        val observable =
                RC.PIHS()
                        .create(DoctorApi::class.java)
                        .getHospitalLevel()

        // Clearing first keeps repeat calls from duplicating entries. The synthetic id-0 "全部"
        // entry always comes first, ahead of the server's levels.
        observable.executeInActivityOrFragment(fragment = this, showLoading = true) {
            hospitalLevels.clear()
            hospitalLevels.add(HospitalLevelBean(0, "全部"))
            hospitalLevels.addAll(it.data)
            levelAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 获取可选地区
     */
    private fun loadAreas() {
        val observable =
                RC.PIHS()
                        .create(DoctorApi::class.java)
                        .getCity(mapOf("type" to "2"))

        // On success the first group is shown by default, and its cities fill the child list. A
        // nested hot-city request then puts a hot group at index 0 and switches the child list to
        // it. If that request fails, the lists keep the server's order.
        observable.executeInActivityOrFragment(fragment = this, onSuccess = {
            cities.clear()
            cities.addAll(it.data)
            cityNames.clear()
            cityNames.addAll(it.data[0].city)
            areaParentAdapter.notifyDataSetChanged()
            areaChildAdapter.notifyDataSetChanged()

            // 热点城市
            val hotObservable =
                    RC.PIHS()
                            .create(DoctorApi::class.java)
                            .hotCity
            hotObservable.executeInActivityOrFragment(fragment = this, onSuccess = { hotCityResponse ->
                val hotCityBean = CityBean()
                hotCityBean.id = "0"
                hotCityBean.name = "热门城市"
                hotCityBean.city = java.util.ArrayList()
                hotCityResponse.data.forEach { cityBean ->
                    val cityName = CityBean.CityName()
                    // Each hot city becomes a CityName with string ids, which the city tap handler
                    // parses back with toInt and toIntOrNull.
                    cityName.name = cityBean.name
                    cityName.id = cityBean.city_id.toString()
                    cityName.provinceId = cityBean.province_id.toString()
                    hotCityBean.city.add(cityName)
                }
                cities.add(0, hotCityBean)
                cityNames.clear()
                cityNames.addAll(hotCityBean.city)
                areaParentAdapter.notifyDataSetChanged()
                areaChildAdapter.notifyDataSetChanged()
            })
        })
    }

    /**
     * Example: page 2, empty keyword, provinceId 5, cityId 0, hospitalLevel 3 sends page=2,
     * pagesize=10, keyword= (empty), province_id=5, hospital_level=3; city_id is left out.
     */
    private fun loadHospitalList() {
        val params = mutableMapOf(
                "page" to page.toString(), "pagesize" to pageSize, "keyword" to keyword
        )
        if (provinceId != 0) {
            params["province_id"] = provinceId.toString()
        }
        if (cityId != 0) {
            params["city_id"] = cityId.toString()
        }
        if (hospitalLevel != 0) {
            params["hospital_level"] = hospitalLevel.toString()
        }
        // Uses RC.HOSPITAL(), unlike the option lists, which use RC.PIHS().
        val observable =
                RC.HOSPITAL()
                        .create(DoctorApi::class.java)
                        .searchHospital(params)

        // onError rolls back only pages after 1, so the next load-more asks again for the page
        // that failed. onFinally ends both the refresh and load-more animations, whichever one
        // started the load.
        observable.executeInActivityOrFragment(fragment = this, showLoading = false,
                onError = {
                    if (page > 1) {
                        --page
                    }
                }, onFinally = {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }, onSuccess = {
            if (page == 1) {
                // Page 1 clears the old results. An empty first page hides the content and shows
                // the empty-state fragment in the container.
                hospitals.clear()
                if (it.data.data.list.isEmpty()) { // 没有搜索结果
                    layoutContent.visibility = View.GONE
                    fragmentContainer.visibility = View.VISIBLE
                    val oldFragment = childFragmentManager.findFragmentByTag("HomeSearchEmptyFragment")
                    // The tag lookup keeps a second empty search from replacing an empty fragment
                    // that is already shown. commitAllowingStateLoss lets the transaction run even
                    // if the response arrives after the state has been saved.
                    if (oldFragment !is HomeSearchEmptyFragment) {
                        val fragment = HomeSearchEmptyFragment.newInstance()
                        childFragmentManager
                                .beginTransaction()
                                .replace(R.id.fragmentContainerView, fragment, "HomeSearchEmptyFragment")
                                .commitAllowingStateLoss()
                    }
                } else {
                    layoutContent.visibility = View.VISIBLE
                    fragmentContainer.visibility = View.GONE
                }
            }
            hospitals.addAll(it.data.data.list)
            hospitalAdapter.notifyDataSetChanged()
        })
    }
}
