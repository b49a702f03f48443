/*
 * Shows a searchable, paged list of doctors that the user filters by department, area and a sort
 * option. The companion start method packs the launch arguments into intent extras, and initView
 * reads them back, builds both adapters and runs the first search. The shared
 * AskTheExpertV2ViewModel holds all query state, and this activity only renders its LiveData: the
 * list, load-more availability, the loading state, hot departments, and the department and city
 * data. After each list update the activity asks the ViewModel to publish the list params, and
 * updateFilterTexts redraws the filter headers from them. The binding exists only between onCreate
 * and onDestroy.
 */
package com.selrero.perfectdoc.app.doctor.activity.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.activity.clinic.DoctorHomepageV2Activity
import com.selrero.perfectdoc.app.doctor.adapter.AskTheExpertV2Adapter
import com.selrero.perfectdoc.app.doctor.adapter.HotDepartmentAdapter
import com.selrero.perfectdoc.app.doctor.bean.AskTheExpertV2Bean
import com.selrero.perfectdoc.app.doctor.bean.CityBean
import com.selrero.perfectdoc.app.doctor.bean.HotDepartmentBean
import com.selrero.perfectdoc.app.doctor.bean.KeshiBean
import com.selrero.perfectdoc.app.questions.askquestion2.ExtremeInterrogationActivity
import com.selrero.perfectdoc.databinding.ActivityAskTheExpertV2Binding
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.repository.ApiResult
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import com.selrero.perfectdoc.utils.ext.handleResource
import com.selrero.perfectdoc.utils.ext.shortenCity

class AskTheExpertV2Activity : BaseActivity() {

    /**
     * Extra keys shared by start and initView. A key that differs between the two makes initView
     * fall back to its defaults.
     */
    companion object {
        private const val EXTRA_KEY_WORD = "params_key_word"
        private const val EXTRA_KID = "params_kid"
        private const val EXTRA_SKID = "params_skid"
        private const val EXTRA_DEPARTMENT_NAME = "params_department_name"
        private const val EXTRA_LOCAL_PROVINCE = "params_local_province"
        private const val EXTRA_LOCAL_CITY = "params_local_city"
        private const val EXTRA_LOCAL_PROVINCE_ID = "params_local_province_id"
        private const val EXTRA_LOCAL_CITY_ID = "params_local_city_id"

        /**
         * 启动医生列表页面
         * @param context Context
         * @param keyword 搜索关键词
         * @param kid 主科室ID（用于初始科室筛选）
         * @param departmentName 科室名称
         * @param skid 子科室ID（可选）
         * @param localProvince 本地省份名称
         * @param localCity 本地城市名称
         * @param localProvinceId 本地省份ID
         * @param localCityId 本地城市ID
         */
        @JvmStatic
        fun start(
            context: Context,
            keyword: String? = "",
            kid: Int = 0,
            departmentName: String = "",
            skid: Int = 0,
            localProvince: String = "",
            localCity: String = "",
            localProvinceId: Int = -1,
            localCityId: Int = -1
        ) {
            // The defaults match the fallbacks in initView: no keyword, kid and skid 0, and ids of
            // -1. Ids of -1 mean no numeric location, and initView then searches by province and
            // city names only.
            val intent = Intent(context, AskTheExpertV2Activity::class.java)
                .putExtra(EXTRA_KEY_WORD, keyword)
                .putExtra(EXTRA_KID, kid)
                .putExtra(EXTRA_SKID, skid)
                .putExtra(EXTRA_DEPARTMENT_NAME, departmentName)
                .putExtra(EXTRA_LOCAL_PROVINCE, localProvince)
                .putExtra(EXTRA_LOCAL_CITY, localCity)
                .putExtra(EXTRA_LOCAL_PROVINCE_ID, localProvinceId)
                .putExtra(EXTRA_LOCAL_CITY_ID, localCityId)
            context.startActivity(intent)
        }
    }

    private var _binding: ActivityAskTheExpertV2Binding? = null
    /**
     * Throws if it is read before onCreate inflates the layout or after onDestroy clears it.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<AskTheExpertV2ViewModel>()

    /**
     * Built lazily so the binding already exists when the popup first needs its anchor. It is only
     * shown after a successful department load, and it receives the same viewModel as the
     * activity.
     */
    private val mAskTheExpertDepartmentPopWindow by lazy {
        XPopup.Builder(this)
            .positionByWindowCenter(true)
            .atView(binding.searchByDepartmentLayout)
            .popupPosition(PopupPosition.Bottom)
            .asCustom(AskTheExpertDepartmentPopWindow(this, viewModel)) as AskTheExpertDepartmentPopWindow
    }

    /**
     * Unlike the other two popups, this one is shown straight from a click, with no data loaded
     * first.
     */
    private val mAskTheExpertFilterPopWindow by lazy {
        XPopup.Builder(this)
            .positionByWindowCenter(true)
            .atView(binding.searchByAreaLayout)
            .popupPosition(PopupPosition.Bottom)
            .asCustom(AskTheExpertFilterPopWindow(this, viewModel)) as AskTheExpertFilterPopWindow
    }

    /**
     * Shown only after getAllAreaData delivers a successful city result through handleCityState.
     */
    private val mAskTheExpertCityPopWindow by lazy {
        XPopup.Builder(this)
            .positionByWindowCenter(true)
            .atView(binding.searchByAreaLayout)
            .popupPosition(PopupPosition.Bottom)
            .asCustom(AskTheExpertCityPopWindow(this, viewModel)) as AskTheExpertCityPopWindow
    }

    /**
     * Assigned in initView, which onCreate runs before observeData, so both adapters exist before
     * any observer can fire.
     */
    private lateinit var mAskTheExpertV2Adapter: AskTheExpertV2Adapter
    private lateinit var mHotDepartmentAdapter: HotDepartmentAdapter

    private fun initView() {
        setStatusBarColor(R.color.color_ffffff, true)
        setTitle("问专家")
        setTitleLeft("", R.drawable.ic_top_left_back)
        // Missing extras fall back to the same values as the defaults of start.
        val keyword = intent.getStringExtra(EXTRA_KEY_WORD) ?: ""
        val kid = intent.getIntExtra(EXTRA_KID, 0)
        val departmentName = intent.getStringExtra(EXTRA_DEPARTMENT_NAME) ?: ""
        val skid = intent.getIntExtra(EXTRA_SKID, 0)
        val localProvince = intent.getStringExtra(EXTRA_LOCAL_PROVINCE) ?: ""
        val localCity = intent.getStringExtra(EXTRA_LOCAL_CITY) ?: ""
        val localProvinceId = intent.getIntExtra(EXTRA_LOCAL_PROVINCE_ID, -1)
        val localCityId = intent.getIntExtra(EXTRA_LOCAL_CITY_ID, -1)
        // A non-empty city wins over the province. With city "" and province "X", the label
        // becomes "X" before it is shortened.
        val localAddress = if (!TextUtils.isEmpty(localCity)) localCity else localProvince
        // A single click callback serves the whole row, and it branches on the id of the clicked
        // view.
        mAskTheExpertV2Adapter = AskTheExpertV2Adapter(
            localAddress.shortenCity(),
        ) { view, askTheExpertV2Bean, _ ->
            if (view.id == R.id.iv_top_speed_inquiry) {
                // Verified users open the quick inquiry page. Everyone else goes through
                // checkLoginInterface instead.
                if (UserSession.isUserVerified()) {
                    ExtremeInterrogationActivity.start(this)
                } else {
                    MSApplication.checkLoginInterface(0, "0", this)
                }
            } else if (view.id == R.id.layout_item) {
                DoctorHomepageV2Activity.start(this, askTheExpertV2Bean.doctor.doctor_id.toString())
            } else if (view.id == R.id.rtv_more) {
                // Searches again with the clicked doctor's province and city ids. The area header
                // still shows the shortened local address, not the doctor's own location.
                viewModel.search(
                    provinceId = askTheExpertV2Bean.province_id,
                    cityId = askTheExpertV2Bean.city_id,
                    areaText = localAddress.shortenCity()
                )
            }
        }
        binding.searchResultList.adapter = mAskTheExpertV2Adapter
        // Removing the animator means no item animations run when submitList changes rows.
        binding.searchResultList.itemAnimator = null
        // Tapping a hot department searches by its kid and skid and puts its name into the
        // department header.
        mHotDepartmentAdapter = HotDepartmentAdapter { _, hotDepartmentBean, _ ->
            viewModel.search(kid = hotDepartmentBean.kid, skid = hotDepartmentBean.skid, departmentText = hotDepartmentBean.name)
        }
        binding.hotDepartmentList.adapter = mHotDepartmentAdapter
        binding.hotDepartmentList.itemAnimator = null
        viewModel.getHotDepartment()
        // Only when both ids are -1 does the search run by names alone. For example, a province id
        // of 5 with a city id of -1 takes the else branch, which also passes the ids and the area
        // label.
        if (localProvinceId == -1 && localCityId == -1) {
            viewModel.search(
                kid = kid,
                skid = skid,
                keyword = keyword,
                provinceName = localProvince,
                cityName = localCity,
                departmentText = departmentName
            )
        } else {
            viewModel.search(
                kid = kid,
                skid = skid,
                provinceId = localProvinceId,
                cityId = localCityId,
                keyword = keyword,
                provinceName = localProvince,
                cityName = localCity,
                areaText = localAddress.shortenCity(),
                departmentText = departmentName
            )
        }
    }

    private fun observeData() {
        // Each LiveData has exactly one handler here. listParams is read only by
        // updateFilterTexts.
        viewModel.expertList.observe(this, ::updateList)
        viewModel.hasMore.observe(this, ::updateRefreshEnabled)
        viewModel.loading.observe(this, ::updateLoadingState)
        viewModel.hotDepartments.observe(this, ::handleHotDepartmentState)
        viewModel.allDepartments.observe(this, ::handleDepartmentState)
        viewModel.areaCities.observe(this, ::handleCityState)
        viewModel.listParams.observe(this, ::updateFilterTexts)
    }

    private fun setListener() {
        setTitleClickListener(::handleBackClick)
        // All four header taps use noFastClickListener rather than a plain click listener.
        // Department and area taps only request data; their popups open later from the result
        // handlers.
        binding.toSearchLayout.noFastClickListener {
            SearchDoctorV2Activity.start(this)
        }
        binding.searchByDepartmentLayout.noFastClickListener {
            viewModel.getAllDepartment()
        }
        binding.searchByAreaLayout.noFastClickListener {
            viewModel.getAllAreaData()
        }
        binding.searchByFilterLayout.noFastClickListener {
            mAskTheExpertFilterPopWindow.show()
        }
        binding.refreshLayout.setOnRefreshListener(OnRefreshListener { refreshLayout ->
            onRefresh(refreshLayout)
        })
        binding.refreshLayout.setOnLoadMoreListener(com.scwang.smartrefresh.layout.listener.OnLoadMoreListener { refreshLayout ->
            onLoadMore(refreshLayout)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This guard keeps inflation, view setup, listeners and observers from running more than
        // once on the same instance.
        if (_binding == null) {
            _binding = ActivityAskTheExpertV2Binding.inflate(layoutInflater)
            setContentView(binding.root)
            initView()
            setListener()
            observeData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any binding access after this point throws, so late callbacks must not reach the views.
        _binding = null
    }

    /**
     * Returns the normal icon only when the header still shows its default text. For example, area
     * text "全国" gives ic_search_normal, and any chosen city gives ic_search_selected.
     */
    private fun iconFor(text: String, defaultText: String): Int = if (text == defaultText) R.drawable.ic_search_normal else R.drawable.ic_search_selected

    private fun colorFor(text: String, defaultText: String): Int = if (text == defaultText) ContextCompat.getColor(this, R.color.color_222222) else ContextCompat.getColor(this, R.color.color_1e6fff)

    private fun handleBackClick(view: View) {
        if (view.id == R.id.title_left_tv) {
            finish()
        }
    }

    /**
     * Pull-to-refresh passes refresh = true and load-more passes false. Paging itself is left to
     * the ViewModel.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.search(refresh = true)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.search(refresh = false)
    }

    /**
     * hasMore decides whether load-more stays enabled, so the list stops paging once the ViewModel
     * reports no more results.
     */
    private fun updateRefreshEnabled(enabled: Boolean) {
        binding.refreshLayout.setEnableLoadMore(enabled)
    }

    private fun updateLoadingState(loading: Boolean) {
        // Ending the loading state finishes both the refresh and the load-more animation,
        // whichever one is running.
        if (!loading) {
            dismissLoading()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        } else {
            showLoading()
        }
    }

    private fun handleDepartmentState(resource: ApiResult<List<KeshiBean>>) {
        // The popup opens only if handleResource runs the success block. Otherwise nothing is
        // shown for this result.
        handleResource(resource) {
            mAskTheExpertDepartmentPopWindow.show()
        }
    }

    private fun handleCityState(resource: ApiResult<List<CityBean>>) {
        handleResource(resource) {
            mAskTheExpertCityPopWindow.show()
        }
    }

    private fun handleHotDepartmentState(resource: ApiResult<List<HotDepartmentBean>>) {
        // 热门科室使用 Activity 上的结果处理扩展
        handleResource(resource) { list ->
            mHotDepartmentAdapter.submitList(list)
            // The section title is hidden whenever the hot department list is empty.
            binding.hotDepartmentTitle.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun updateList(list: List<AskTheExpertV2Bean>?) {
        // The empty view appears for both a null and an empty list.
        binding.emptyView.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
        mAskTheExpertV2Adapter.submitList(list)
        // Called after every list update, so the filter headers are redrawn from the current
        // params each time results arrive.
        viewModel.publishListParams()
    }

    private fun updateFilterTexts(params: DoctorListParams) {
        // An empty text leaves that header with its previous label, colour and icon.
        if (params.sortText != "") {
            binding.searchFilterTitle.text = params.sortText
            binding.searchFilterTitle.setTextColor(colorFor(params.sortText, "筛选"))
            binding.searchFilterIcon.setImageResource(iconFor(params.sortText, "筛选"))
        }
        if (params.areaText != "") {
            binding.searchAreaTitle.text = params.areaText
            binding.searchAreaTitle.setTextColor(colorFor(params.areaText, "全国"))
            binding.searchAreaIcon.setImageResource(iconFor(params.areaText, "全国"))
        }
        if (params.departmentText != "") {
            binding.searchDepartmentTitle.text = params.departmentText
            binding.searchDepartmentTitle.setTextColor(colorFor(params.departmentText, "全部科室"))
            binding.searchDepartmentIcon.setImageResource(iconFor(params.departmentText, "全部科室"))
            // The hot department highlight is updated only when the department text is non-empty,
            // using the kid and skid from params.
            mHotDepartmentAdapter.updateSelection(params.kid, params.skid)
        }
        // When the results are on page 1, the list jumps back to the top. The cast assumes the
        // layout declares a LinearLayoutManager.
        if (params.page == 1) {
            (binding.searchResultList.layoutManager as LinearLayoutManager).scrollToPosition(0)
        }
    }
}
