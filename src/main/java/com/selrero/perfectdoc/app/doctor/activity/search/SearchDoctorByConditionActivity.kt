/*
 * Lets the user browse doctors filtered by department, region and sort order, shown as a paged
 * list with pull-to-refresh and load-more. Three header rows each toggle a drop-down panel, and
 * opening one closes the other two. The department and region panels are two-level lists: a parent
 * click swaps the shared child list, and a child click stores ids in the activity's filter fields
 * and triggers a refresh. Each refresh or load-more reads those fields in loadDoctorList, which
 * sends only non-zero ids and then either resets or appends to the doctors list shown by the
 * result adapter. Callers open it through start, whose extras seed the keyword and department
 * before the first automatic refresh.
 */
package com.selrero.perfectdoc.app.doctor.activity.search

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.activity.clinic.DoctorHomepageV2Activity
import com.selrero.perfectdoc.app.doctor.adapter.AreaChildAdapter
import com.selrero.perfectdoc.app.doctor.adapter.AreaParentAdapter
import com.selrero.perfectdoc.app.doctor.adapter.DepartmentChildAdapter
import com.selrero.perfectdoc.app.doctor.adapter.DepartmentParentAdapter
import com.selrero.perfectdoc.app.doctor.adapter.FilterAdapter
import com.selrero.perfectdoc.app.doctor.adapter.SearchDoctorV2Adapter
import com.selrero.perfectdoc.app.doctor.bean.CityBean
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean
import com.selrero.perfectdoc.app.doctor.bean.KeshiBean
import com.selrero.perfectdoc.app.doctor.service.DoctorApi
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.bindView
import com.selrero.perfectdoc.widget.EmptyView

/**
 * 按条件找医生
 *
 */
class SearchDoctorByConditionActivity : BaseActivity() {

    private val viewToSearch by bindView<View>(R.id.ll_to_search)
    private val smartRefreshLayout by bindView<SmartRefreshLayout>(R.id.smartRefreshLayout)

    private val llSearchByDepartment by bindView<View>(R.id.ll_search_by_department)
    private val tvSearchDepartmentTitle by bindView<TextView>(R.id.tv_search_department_title)
    private val ivSearchDepartmentIcon by bindView<ImageView>(R.id.iv_search_department_icon)
    private val viewDepartment by bindView<View>(R.id.view_department)
    private val rvDepartmentParent by bindView<RecyclerView>(R.id.rv_department_parent)
    private val rvDepartmentChild by bindView<RecyclerView>(R.id.rv_department_child)

    private val llSearchByArea by bindView<View>(R.id.ll_search_by_area)
    private val tvSearchAreaTitle by bindView<TextView>(R.id.tv_search_area_title)
    private val ivSearchAreaIcon by bindView<ImageView>(R.id.iv_search_area_icon)
    private val viewArea by bindView<View>(R.id.view_area)
    private val rvAreaParent by bindView<RecyclerView>(R.id.rv_area_parent)
    private val rvAreaChild by bindView<RecyclerView>(R.id.rv_area_child)

    private val llSearchByFilter by bindView<View>(R.id.ll_search_by_filter)
    private val tvSearchFilterTitle by bindView<TextView>(R.id.tv_search_filter_title)
    private val ivSearchFilterIcon by bindView<ImageView>(R.id.iv_search_filter_icon)
    private val rvFilter by bindView<RecyclerView>(R.id.rv_filter)

    private val emptyView by bindView<EmptyView>(R.id.mEmptyView)
    private val rvSearchResult by bindView<RecyclerView>(R.id.rv_search_result)


    /**
     * Parent department list. After loading, index 0 is a synthetic "全部" entry with id "0", and
     * each entry's skeshi begins with a synthetic "全部科室" child.
     */
    private val departments: MutableList<KeshiBean> = mutableListOf()
    /**
     * Child list shown by departmentChildAdapter. Its contents are replaced in place whenever a
     * parent is picked, so the adapter keeps the same list instance.
     */
    private val departmentChildren: MutableList<KeshiBean.KeshiChildBean> = mutableListOf()

    /**
     * Provinces, plus a "热门城市" entry inserted at index 0 once the hot-city request returns.
     * cityNames holds the cities of whichever entry was last shown.
     */
    internal val cities: MutableList<CityBean> = mutableListOf()
    internal val cityNames: MutableList<CityBean.CityName> = mutableListOf()

    /**
     * A label's position in this list is the sort code sent to the server, so order matters: index
     * 0 means default and is left out of the request, and index 2 sends sort=2.
     */
    private val filterItems: List<String> by lazy {
        val items: MutableList<String> = mutableListOf()
        items.add("默认排序")
        items.add("接诊人次从多到少")
        items.add("好评率从高到低")
        items.add("响应时间从短到长")
        items
    }
    private val doctors: MutableList<DoctorInfoV2Bean> = mutableListOf()

    /**
     * Page to request next. Refresh sets it to 1 and load-more increments it before loadDoctorList
     * reads it.
     */
    private var page: Int = 1
    private val pageSize: Int = 10
    private var sort: Int = 0
    /**
     * The filter ids use 0 to mean no filter, and loadDoctorList omits any id that is 0.
     */
    private var departmentId: Int = 0
    private var subDepartmentId: Int = 0
    private var provinceId: Int = 0
    private var cityId: Int = 0
    private var districtId: Int = 0
    private var keyword: String = ""
    private var departmentName: String = ""

    private lateinit var departmentParentAdapter: DepartmentParentAdapter
    private lateinit var departmentChildAdapter: DepartmentChildAdapter
    internal lateinit var areaParentAdapter: AreaParentAdapter
    internal lateinit var areaChildAdapter: AreaChildAdapter
    private lateinit var filterAdapter: FilterAdapter
    private lateinit var searchDoctorV2Adapter: SearchDoctorV2Adapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentViewWithBase(R.layout.activity_search_doctory_by_condition)
        initView()
    }

    private fun initView() {
        initTitleBar("按科室找医生")

        // Null extras become empty strings, so an absent keyword is not sent and an absent name
        // leaves the title text from the layout.
        keyword = intent.getStringExtra(PARAM_KEY_WORD) ?: ""
        departmentId = intent.getIntExtra(PARAM_KID, 0)
        subDepartmentId = intent.getIntExtra(PARAM_SKID, 0)
        departmentName = intent.getStringExtra(PARAM_DEPARTMENT_NAME) ?: ""
        if (departmentName.isNotEmpty()) {
            tvSearchDepartmentTitle.text = departmentName
        }

        initDepartment()
        initArea()
        initFilter()

        // The click passes the doctor's id as a string to the doctor homepage; position is not
        // used.
        searchDoctorV2Adapter = SearchDoctorV2Adapter(doctors) { doctor, position ->
            DoctorHomepageV2Activity.start(this@SearchDoctorByConditionActivity, doctor.doctor_id.toString())
        }
        rvSearchResult.adapter = searchDoctorV2Adapter

        viewToSearch.setOnClickListener {
            SearchDoctorV2Activity.start(this@SearchDoctorByConditionActivity)
        }
        // Each header flips its own panel based on its current visibility and closes the other
        // two, so at most one panel is open after any click.
        llSearchByDepartment.setOnClickListener {
            setDepartmentExpanded(viewDepartment.visibility == View.GONE)
            setAreaExpanded(false)
            setFilterExpanded(false)
        }
        llSearchByArea.setOnClickListener {
            setDepartmentExpanded(false)
            setAreaExpanded(viewArea.visibility == View.GONE)
            setFilterExpanded(false)
        }

        llSearchByFilter.setOnClickListener {
            setDepartmentExpanded(false)
            setAreaExpanded(false)
            setFilterExpanded(rvFilter.visibility == View.GONE)
        }

        // Load-more and refresh both go through loadDoctorList and differ only in page. Page 1
        // tells the result handler to replace the list rather than append to it.
        smartRefreshLayout.setOnLoadMoreListener { page++; loadDoctorList() }
        smartRefreshLayout.setOnRefreshListener { page = 1; loadDoctorList() }

        // autoRefresh fires the refresh listener, so this issues the first doctor request with any
        // department and keyword taken from the intent.
        smartRefreshLayout.autoRefresh()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initDepartment() {

        // Picking a parent only stages it: the ids and title change, but no request is made until
        // a child is chosen. subDepartmentId is zeroed so a child of the previous parent is not
        // kept.
        departmentParentAdapter = DepartmentParentAdapter(departments) {
            departmentChildren.clear()
            departmentChildren.addAll(it.skeshi)
            departmentId = it.id.toInt()
            subDepartmentId = 0
            departmentName = it.name
            tvSearchDepartmentTitle.text = it.name
            departmentChildAdapter.notifyDataSetChanged()
        }

        rvDepartmentParent.adapter = departmentParentAdapter

        departmentChildAdapter = DepartmentChildAdapter(departmentChildren) {
            // The "全部科室" child under the synthetic "全部" parent has id -1, which clears both
            // department ids. Under any other parent it has id 0, which keeps departmentId and
            // drops only the sub-department. For example, parent id 5 then "全部科室" sends kid=5 and
            // no skid.
            subDepartmentId = it.id.toInt()
            if (subDepartmentId == -1) {
                departmentId = 0
                subDepartmentId = 0
            }

            if (it.name != "全部科室") {
                tvSearchDepartmentTitle.text = it.name
            } else {
                // Falls back to the stored parent name, or to "全部科室" when no parent is selected.
                if (departmentId != 0) {
                    tvSearchDepartmentTitle.text = departmentName
                } else {
                    tvSearchDepartmentTitle.text = "全部科室"
                }
            }
            setDepartmentExpanded(false)
            smartRefreshLayout.autoRefresh()
        }
        rvDepartmentChild.adapter = departmentChildAdapter

        loadDepartmentData()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initArea() {
        // Picking a province stages provinceId and clears cityId, and no refresh happens until a
        // city is chosen. The hot-city entry has id "0", so picking it clears provinceId.
        areaParentAdapter = AreaParentAdapter(cities) {
            cityNames.clear()
            cityNames.addAll(it.city)
            provinceId = it.id.toInt()
            cityId = 0
            areaChildAdapter.notifyDataSetChanged()
        }
        rvAreaParent.adapter = areaParentAdapter
        areaChildAdapter = AreaChildAdapter(cityNames) {
            tvSearchAreaTitle.text = it.name
            cityId = it.id.toInt()
            // Hot-city entries carry the province_id from the server, so choosing one also sets
            // the province. For example, province_id "3" and id "12" send province_id=3 and
            // city_id=12. A provinceId that does not parse as an integer leaves provinceId as it
            // was.
            if (it.provinceId != null) {
                var parentId: Int? = it.provinceId.toIntOrNull()
                if (parentId != null) {
                    provinceId = parentId.toInt()
                }
            }
            smartRefreshLayout.autoRefresh()
            setAreaExpanded(false)
        }
        rvAreaChild.adapter = areaChildAdapter

        loadAreaData()
    }

    private fun initFilter() {
        // The adapter reports the chosen label and its index. The index becomes sort, and choosing
        // "默认排序" restores the title "筛选".
        filterAdapter = FilterAdapter(filterItems) { sortKey, index ->
            tvSearchFilterTitle.text = sortKey
            if (sortKey == "默认排序") {
                tvSearchFilterTitle.text = "筛选"
            }
            sort = index
            page = 1
            filterAdapter.notifyDataSetChanged()
            setFilterExpanded(false)
            smartRefreshLayout.autoRefresh()
        }
        rvFilter.adapter = filterAdapter
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadDepartmentData() {
        // Both the department and city requests send type "2"; its meaning is defined by the
        // server.
        val params = mapOf("type" to "2")
        val call =
            RC.PIHS().create(DoctorApi::class.java).getKeshi(params)
        call.executeInActivityOrFragment(activity = this@SearchDoctorByConditionActivity) { allKeshiBean ->
            departments.clear()
            departments.addAll(allKeshiBean.data)
            // A synthetic first parent with id "0" stands for no department filter.
            var allParent = KeshiBean()
            allParent.name = "全部"
            allParent.id = "0"
            departments.add(0, allParent)

            // Each parent gets a "全部科室" child at the top. Only the synthetic parent at index 0
            // uses id -1, which the child click handler treats as clearing both ids.
            for ((index, keshiBean) in departments.withIndex()) {
                var allChild = KeshiBean.KeshiChildBean()
                allChild.name = "全部科室"
                if (index == 0) {
                    allChild.id = "-1"
                } else {
                    allChild.id = "0"
                }
                keshiBean.skeshi.add(0, allChild)
            }
            // Shows the synthetic parent's children first, so the child list opens on "全部科室".
            departmentChildren.addAll(departments[0].skeshi)

            departmentParentAdapter.notifyDataSetChanged()
            departmentChildAdapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadAreaData() {
        val params = mapOf("type" to "2")
        val call =
            RC.PIHS().create(DoctorApi::class.java).getCity(params)
        // The hot-city request starts only after the province list has arrived, so the hot entry
        // is inserted ahead of the provinces at index 0.
        call.executeInActivityOrFragment(activity = this@SearchDoctorByConditionActivity) { cityBeanList ->
            cities.clear()
            cities.addAll(cityBeanList.data)
            // Until the hot-city list arrives, the child list shows the first province's cities;
            // the nested callback then replaces it with the hot cities.
            cityNames.addAll(cityBeanList.data[0].city)
            areaParentAdapter.notifyDataSetChanged()
            areaChildAdapter.notifyDataSetChanged()

            val hotCall =
                RC.PIHS().create(DoctorApi::class.java).getHotCity()
            hotCall.executeInActivityOrFragment(activity = this@SearchDoctorByConditionActivity) { hotCityBeans ->
                val hotCityBean = CityBean().apply {
                    this.id = "0"
                    this.name = "热门城市"
                    this.city = mutableListOf()
                    hotCityBeans.data.forEach { hcb ->
                        this.city.add(CityBean.CityName().apply {
                            this.name = hcb.name
                            this.id = hcb.city_id.toString()
                            this.provinceId = hcb.province_id.toString()
                        })
                    }
                }
                cities.add(0, hotCityBean)
                cityNames.clear()
                cityNames.addAll(hotCityBean.city)
                areaParentAdapter.notifyDataSetChanged()
                areaChildAdapter.notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadDoctorList() {
        // Only page, pagesize and is_search_show are always sent; each filter is added only when
        // set. With departmentId 5, sort 2 and everything else unset, the map holds page,
        // pagesize, is_search_show, kid=5 and sort=2.
        val params = mutableMapOf<String, Any>().apply {
            this["page"] = page
            this["pagesize"] = pageSize
            this["is_search_show"] = "1"
            if (departmentId != 0) {
                this["kid"] = departmentId
            }
            if (subDepartmentId != 0) {
                this["skid"] = subDepartmentId
            }
            if (provinceId != 0) {
                this["province_id"] = provinceId
            }
            if (cityId != 0) {
                this["city_id"] = cityId
            }
            if (districtId != 0) {
                this["district_id"] = districtId
            }
            if (keyword.isNotEmpty()) {
                this["keyword"] = keyword
            }

            if (sort != 0) {
                this["sort"] = sort
            }
        }
        val call = RC.PIHS().create(DoctorApi::class.java).listDoctors(params)
        // showLoading is false for this call. onFinally stops both refresh and load-more, so
        // neither spinner is left running whichever action started the request.
        call.executeInActivityOrFragment(
            activity = this,
            showLoading = false,
            onResponse = {
                if (page > 1) {
                    page--
                }
            },
            onFinally = {
                smartRefreshLayout.apply {
                    finishRefresh()
                    finishLoadMore()
                }
            }
        ) { doctorInfos ->
            if (page == 1) {
                doctors.clear()
                if (doctorInfos.data.isEmpty()) {
                    emptyView.visibility = View.VISIBLE
                } else {
                    emptyView.visibility = View.GONE
                }
            }
            doctors.addAll(doctorInfos.data)
            searchDoctorV2Adapter.notifyDataSetChanged()
            // After a page-1 load the list returns to the top, since its contents were replaced.
            if (page == 1) {
                rvSearchResult.scrollToPosition(0)
            }
        }
    }

    /**
     * Expanding highlights the header in blue with the selected icon, and collapsing restores the
     * gray color and normal icon. If the department list is still empty when the panel opens, it
     * is requested again.
     */
    private fun setDepartmentExpanded(expanded: Boolean) {
        if (expanded) {
            viewDepartment.visibility = View.VISIBLE
            tvSearchDepartmentTitle.setTextColor(ContextCompat.getColor(this, R.color.color_1e6fff))
            ivSearchDepartmentIcon.setImageResource(R.drawable.ic_search_selected)
            if (departments.isEmpty()) {
                loadDepartmentData()
            }
        } else {
            viewDepartment.visibility = View.GONE
            tvSearchDepartmentTitle.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            ivSearchDepartmentIcon.setImageResource(R.drawable.ic_search_normal)
        }
    }

    /**
     * Follows the same pattern as the department panel, re-requesting the region data when cities
     * is empty.
     */
    private fun setAreaExpanded(expanded: Boolean) {
        if (expanded) {
            viewArea.visibility = View.VISIBLE
            tvSearchAreaTitle.setTextColor(ContextCompat.getColor(this, R.color.color_1e6fff))
            ivSearchAreaIcon.setImageResource(R.drawable.ic_search_selected)
            if (cities.isEmpty()) {
                loadAreaData()
            }
        } else {
            viewArea.visibility = View.GONE
            tvSearchAreaTitle.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            ivSearchAreaIcon.setImageResource(R.drawable.ic_search_normal)
        }
    }

    /**
     * Applies the same expand and collapse styling as the other two panels to rvFilter and its
     * header.
     */
    private fun setFilterExpanded(expanded: Boolean) {
        if (expanded) {
            rvFilter.visibility = View.VISIBLE
            tvSearchFilterTitle.setTextColor(ContextCompat.getColor(this, R.color.color_1e6fff))
            ivSearchFilterIcon.setImageResource(R.drawable.ic_search_selected)
            if (cities.isEmpty()) {
                loadAreaData()
            }
        } else {
            rvFilter.visibility = View.GONE
            tvSearchFilterTitle.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            ivSearchFilterIcon.setImageResource(R.drawable.ic_search_normal)
        }
    }

    /**
     * Extra keys shared by start and initView.
     */
    companion object {
        private const val PARAM_KEY_WORD = "params_key_word"
        private const val PARAM_KID = "params_kid"
        private const val PARAM_SKID = "params_skid"
        private const val PARAM_DEPARTMENT_NAME = "params_department_name"

        /**
         *
         * @param context Context
         * @param keyWord String 关键字搜索
         * @param kid Int 科室ID，不提供可传0
         * @param departmentName 科室名称
         * @param subKeShiId 子科室ID，不提供可传0
         */
        @JvmStatic
        fun start(
            context: Context,
            keyWord: String? = "",
            kid: Int = 0,
            departmentName: String = "",
            subKeShiId: Int = 0
        ) {
            // keyWord may be null, and initView turns a missing string extra into an empty
            // keyword. kid 0 and subKeShiId 0 mean no department filter.
            val intent = Intent(context, SearchDoctorByConditionActivity::class.java)
                .putExtra(PARAM_KEY_WORD, keyWord)
                .putExtra(PARAM_KID, kid)
                .putExtra(PARAM_SKID, subKeShiId)
                .putExtra(PARAM_DEPARTMENT_NAME, departmentName)
            context.startActivity(intent)
        }
    }
}
