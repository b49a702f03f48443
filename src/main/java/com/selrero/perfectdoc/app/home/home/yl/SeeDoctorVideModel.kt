/*
 * Holds the state of a doctor-facing home screen as private MutableLiveData fields and exposes
 * them through getters typed as read-only LiveData. Each load method passes a request lambda and
 * its target field to launchRequest, or uses launchRequestWithCallbacks for the paged recommend
 * feed. refreshAll starts six of these loads. The hot-department and medicine-category loads skip
 * themselves once their fields hold data, and the served-doctor load runs only for verified users.
 * Medicine categories are derived from the raw result, and analytics calls share screen-level
 * defaults through reportAnalytics.
 */
package com.selrero.perfectdoc.app.home.home.yl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.selrero.perfectdoc.app.doctor.bean.HotDepartmentBean
import com.selrero.perfectdoc.app.doctor.bean.ServeDoctorBeanV2
import com.selrero.perfectdoc.app.home.home.yl.bean.CheckLivingBean
import com.selrero.perfectdoc.app.home.home.yl.bean.HomeMedicineCategoryBean
import com.selrero.perfectdoc.app.home.home.yl.bean.LiveRoomDetail
import com.selrero.perfectdoc.app.home.home.yl.bean.NoticeStatusBean
import com.selrero.perfectdoc.app.home.home.yl.bean.SeeDoctorLocalDoctorBean
import com.selrero.perfectdoc.app.home.home.yl.bean.SeeDoctorTopTitle
import com.selrero.perfectdoc.data.bean.HomeResult
import com.selrero.perfectdoc.data.bean.home.LiveBannerBean
import com.selrero.perfectdoc.data.bean.home.circle.CircleFragmentListBean
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.repository.ApiResult
import com.selrero.perfectdoc.result.api.ApiService
import com.selrero.perfectdoc.utils.analytics.AnalyticsUtils
import com.selrero.perfectdoc.utils.ext.hasData
import com.selrero.perfectdoc.utils.ext.launchRequest
import com.selrero.perfectdoc.utils.ext.launchRequestWithCallbacks

class SeeDoctorVideModel : ViewModel() {
    // 局部页面的对象
    private val topTitle = MutableLiveData<SeeDoctorTopTitle>()
    private val homeResult = MutableLiveData<ApiResult<HomeResult>>()
    private val serveDoctor = MutableLiveData<ApiResult<ServeDoctorBeanV2>>()
    private val liveRoomDetail = MutableLiveData<ApiResult<LiveRoomDetail>>()

    private val hotDepartments = MutableLiveData<ApiResult<List<HotDepartmentBean>>>()
    private val medicineCategoryResult = MutableLiveData<ApiResult<List<HomeMedicineCategoryBean>>>()
    /**
     * Derived lazily with map, so handleMedicineCategory reruns each time medicineCategoryResult
     * changes, but only while the derived LiveData has an active observer.
     */
    private val medicineCategories: LiveData<List<HomeMedicineCategoryBean>> =
        medicineCategoryResult.map(::handleMedicineCategory)
    private val localDoctor = MutableLiveData<ApiResult<SeeDoctorLocalDoctorBean>>()

    /**
     * A bare list with no ApiResult wrapper, so request failures never show here; only successful
     * pages reach it, merged by loadHomeRecommend.
     */
    private val recommendList = MutableLiveData<List<CircleFragmentListBean>>()

    /**
     * Tracks only the recommend request. The other loads report state through their own ApiResult
     * values.
     */
    private val loading = MutableLiveData<Boolean>(false)

    private val liveBanners = MutableLiveData<ApiResult<List<LiveBannerBean>>>()

    private val checkLiving = MutableLiveData<ApiResult<CheckLivingBean>>()
    private val noticeStatus = MutableLiveData<ApiResult<NoticeStatusBean>>()

    // 处理页面赋值
    fun resetTopTitle() {
        // Setting value directly rather than posting means this, and refreshAll which calls it,
        // must run on the main thread.
        topTitle.value = SeeDoctorTopTitle()
    }

    /**
     * Only these six loads run. loadCheckLiving, loadLocalDoctor, loadLiveRoomDetail and
     * checkNoticeStatus are never started here and need their own calls. loadHomeRecommend uses
     * its default refresh = true, so the feed restarts at page 1.
     */
    fun refreshAll() {
        resetTopTitle()
        loadHomeData()
        loadServedDoctor()
        loadHotDepartments()
        loadMedicineCategory()
        loadHomeRecommend()
        loadLiveBanners()
    }

    /**
     * Any non-success result, including loading or error states, maps to an empty list. A
     * successful result is reordered into fixed slots by name keyword. For example, [儿科用药A, 皮肤用药B,
     * 其他] becomes [皮肤用药B, 儿科用药A], and 其他 is dropped because it matches no keyword.
     */
    private fun handleMedicineCategory(obj: ApiResult<List<HomeMedicineCategoryBean>>): List<HomeMedicineCategoryBean> {
        if (obj !is ApiResult.Success) {
            return emptyList()
        }

        // 按名称把分类放到固定位置
        val array = arrayOfNulls<HomeMedicineCategoryBean>(5)
        // The checks are independent ifs, so one name containing two keywords fills both slots. If
        // two items match the same keyword, the later one overwrites the earlier.
        obj.data.forEach {
            if (it.name.contains("皮肤用药")) {
                array[0] = it
            }
            if (it.name.contains("男科用药")) {
                array[1] = it
            }
            if (it.name.contains("妇科用药")) {
                array[2] = it
            }
            if (it.name.contains("儿科用药")) {
                array[3] = it
            }
        }

        // Empty slots are removed, so missing categories close up while the remaining ones keep
        // their relative order.
        return array.filterNotNull()
    }

    fun getCheckLiving(): LiveData<ApiResult<CheckLivingBean>> {
        return checkLiving
    }

    fun getHomeResult(): LiveData<ApiResult<HomeResult>> {
        return homeResult
    }

    fun getHotDepartments(): LiveData<ApiResult<List<HotDepartmentBean>>> {
        return hotDepartments
    }

    fun getLiveBanners(): LiveData<ApiResult<List<LiveBannerBean>>> {
        return liveBanners
    }

    fun getLiveRoomDetail(): LiveData<ApiResult<LiveRoomDetail>> {
        return liveRoomDetail
    }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    fun getLocalDoctor(): LiveData<ApiResult<SeeDoctorLocalDoctorBean>> {
        return localDoctor
    }

    fun getNoticeStatus(): LiveData<ApiResult<NoticeStatusBean>> {
        return noticeStatus
    }

    fun getMedicineCategories(): LiveData<List<HomeMedicineCategoryBean>> {
        return medicineCategories
    }

    fun getRecommendList(): LiveData<List<CircleFragmentListBean>> {
        return recommendList
    }

    fun getServedDoctor(): LiveData<ApiResult<ServeDoctorBeanV2>> {
        return serveDoctor
    }

    fun getTopTitle(): LiveData<SeeDoctorTopTitle> {
        return topTitle
    }

    fun loadCheckLiving() {
        launchRequest(
            viewModel = this,
            liveData = checkLiving,
            request = { ApiService.userApi().checkLiving() }
        )
    }

    fun loadHomeData() {
        launchRequest(
            viewModel = this,
            liveData = homeResult,
            request = { ApiService.homeApi().getHomeData(UserSession.getUserId(), UserSession.getUserLevel()) }
        )
    }

    fun loadHotDepartments() {
        // The early return keeps refreshAll from refetching departments once hasData reports a
        // value, so the first loaded result stays for the life of this ViewModel.
        if (hasData(hotDepartments)) {
            return
        }

        launchRequest(
            viewModel = this,
            liveData = hotDepartments,
            request = { ApiService.doctorApi().getHotDepartments() }
        )
    }

    fun loadLiveBanners() {
        launchRequest(
            viewModel = this,
            liveData = liveBanners,
            request = { ApiService.userApi().getLiveBanners(UserSession.getUserLevel()) }
        )
    }

    fun loadLiveRoomDetail(liveId: String) {
        launchRequest(
            viewModel = this,
            liveData = liveRoomDetail,
            request = {
                ApiService.liveApi().getLiveRoomDetail(
                    liveId = liveId,
                    uid = UserSession.getUserId(),
                    nickname = UserSession.getNickname()
                )
            }
        )
    }

    fun loadLocalDoctor(province: String, city: String) {
        launchRequest(
            viewModel = this,
            liveData = localDoctor,
            request = { ApiService.userApi().getLocalDoctor(province, city) }
        )
    }

    fun loadMedicineCategory() {
        // Same guard as hot departments. The check is on the raw result, not on the derived
        // category list.
        if (hasData(medicineCategoryResult)) {
            return
        }

        launchRequest(
            viewModel = this,
            liveData = medicineCategoryResult,
            request = { ApiService.medicineApi().getMedicineCategory("1") }
        )
    }

    /**
     * Counts pages already loaded. The request asks for page + 1, and page only advances in
     * onSuccess, so a failed request is retried with the same page number.
     */
    private var page = 0
    fun loadHomeRecommend(refresh: Boolean = true) {
        if (refresh) {
            page = 0
        }
        // Trace: refresh resets page to 0 and requests "1". On success page becomes 1 and the list
        // is replaced. A later call with refresh = false requests "2", and on success page becomes
        // 2 and the results are appended.
        launchRequestWithCallbacks(
            viewModel = this,
            request = {
                ApiService.homeApi().getHomeRecommend(
                    uid = UserSession.getUserId(),
                    page = (page + 1).toString(),
                    key = UserSession.getUserLevel()
                )
            },
            onStart = {
                loading.value = true
            },
            onFinish = {
                loading.value = false
            },
            onSuccess = {
                page++
                if (page == 1 || recommendList.value == null) {
                    recommendList.value = it
                } else {
                    // A new list is built and assigned, so observers receive a fresh instance
                    // instead of seeing an earlier emission change in place.
                    val newList = mutableListOf<CircleFragmentListBean>()
                    newList.addAll(recommendList.value!!)
                    newList.addAll(it)
                    recommendList.value = newList.toList()
                }
            }
        )
    }

    fun checkNoticeStatus() {
        launchRequest(
            viewModel = this,
            liveData = noticeStatus,
            request = { ApiService.doctorApi().checkNoticeStatus() }
        )
    }

    fun loadServedDoctor() {
        // For unverified users nothing is requested, and serveDoctor keeps whatever it last held.
        // Verified users always get the first page of ten rows with type "1".
        if (!UserSession.isUserVerified()) {
            return
        }

        launchRequest(
            viewModel = this,
            liveData = serveDoctor,
            request = {
                ApiService.userApi().getServedDoctor(
                    key = UserSession.getUserLevel(),
                    uid = UserSession.getUserId(),
                    type = "1",
                    page = "1",
                    rows = "10"
                )
            }
        )
    }

    /**
     * Used for exposure events. It overrides the click defaults of reportAnalytics with
     * browse-event values and leaves clickName and clickUrl empty.
     */
    fun trackEvent(eventName: String, eventAlias: String) {
        reportAnalytics(
            page = "首页",
            currentUrl = "SeeDoctorFragment",
            eventName = eventName,
            eventType = "浏览事件",
            eventAlias = eventAlias,
            eventTrigger = "屏幕可视区域内曝光"
        )
    }

    /**
     * With no arguments, this reports a home-page function click. The arguments are forwarded
     * positionally to AnalyticsUtils in exactly this order, so reordering the parameters here
     * would shift the fields that are sent.
     */
    fun reportAnalytics(
        page: String = "首页",
        currentUrl: String = "SeeDoctorFragment",
        eventName: String = "app_homePage_function_click",
        eventType: String = "点击事件",
        eventAlias: String = "功能位点击",
        eventTrigger: String = "点击",
        clickName: String = "",
        clickUrl: String = ""
    ) {
        AnalyticsUtils.instance.trackEvent(
            page,
            currentUrl,
            eventName,
            eventType,
            eventAlias,
            eventTrigger,
            clickName,
            clickUrl
        )
    }
}
