/*
 * Drives a doctor search screen: it loads city and department filter data from
 * AboutDoctorRepository and pages through a doctor list. search() writes the filters into one
 * shared DoctorListParams object and sets the page, then getDoctorList turns that object into a
 * query map and either replaces or extends expertList with the result. A generation counter drops
 * answers that belong to an older first-page search. City and department data are fetched once and
 * then served from the LiveData while the value is Success, and department data is reshaped
 * through a map to add "all" entries. publishListParams must be called for a later search(refresh
 * = false) to work out the next page.
 */
package com.selrero.perfectdoc.app.doctor.activity.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrero.perfectdoc.app.doctor.bean.AskTheExpertV2Bean
import com.selrero.perfectdoc.utils.ext.executeSaveToLiveData
import com.selrero.perfectdoc.app.doctor.bean.CityBean
import com.selrero.perfectdoc.app.doctor.bean.HotCityBean
import com.selrero.perfectdoc.app.doctor.bean.HotDepartmentBean
import com.selrero.perfectdoc.app.doctor.bean.KeshiBean
import com.selrero.perfectdoc.repository.ApiResult
import com.selrero.perfectdoc.newapi.repository.AboutDoctorRepository
import com.selrero.perfectdoc.utils.ext.asyncStatusRequest
import com.selrero.perfectdoc.utils.ext.launchRequest
import kotlinx.coroutines.launch

/**
 * 问专家V2版本ViewModel
 * 处理城市、科室等数据获取，以及医生列表数据的获取和状态管理
 */
class AskTheExpertV2ViewModel : ViewModel() {

    companion object {
        /**
         * The id "0" marks the added "all" entries and the hot-city group, and it is also what
         * parentid gets for the top "all" department.
         */
        private const val ALL_DEPARTMENT_ID = "0"
        private const val ALL_DEPARTMENT_NAME = "全部科室"
        private const val ALL_DEPARTMENT_GROUP_NAME = "全部"
        private const val HOT_CITY_GROUP_NAME = "热门城市"
    }

    // Repository延迟初始化
    private val mAboutDoctorRepository: AboutDoctorRepository by lazy { AboutDoctorRepository() }

    // 状态管理
    private val _expertList = MutableLiveData<List<AskTheExpertV2Bean>>()
    /**
     * Holds every page loaded so far for the current filters, not just the latest page.
     */
    val expertList: LiveData<List<AskTheExpertV2Bean>> = _expertList

    private val _hotDepartments = MutableLiveData<ApiResult<List<HotDepartmentBean>>>()
    val hotDepartments: LiveData<ApiResult<List<HotDepartmentBean>>> = _hotDepartments

    private val _vsAllDepartment = MutableLiveData<ApiResult<List<KeshiBean>>>()
    /**
     * Each Success that reaches _vsAllDepartment goes through handleAllDepartment before observers
     * see it.
     */
    val allDepartments: LiveData<ApiResult<List<KeshiBean>>> =
        _vsAllDepartment.map(::handleAllDepartment)

    /**
     * _cities and _hotCities are only read inside getAllAreaData, which merges them into
     * _areaCities.
     */
    private val _cities = MutableLiveData<ApiResult<List<CityBean>>>()
    private val _hotCities = MutableLiveData<ApiResult<List<HotCityBean>>>()
    private val _areaCities = MutableLiveData<ApiResult<List<CityBean>>>()
    val areaCities: LiveData<ApiResult<List<CityBean>>> = _areaCities

    // 列表参数状态
    private val _listParams = DoctorListParams()

    // 对外暴露为LiveData<DoctorListParams>
    private val listParamsLiveData = MutableLiveData<DoctorListParams>()
    /**
     * Once published, this holds the same instance as _listParams, so its fields change along with
     * later searches even when observers are not notified.
     */
    val listParams: LiveData<DoctorListParams> = listParamsLiveData

    // 加载状态
    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    // 是否还有更多数据
    private val _hasMore = MutableLiveData(true)
    val hasMore: LiveData<Boolean> = _hasMore

    // 列表请求代次，每次从第1页开始请求时递增
    private var mListGeneration = 0

    /**
     * Setting the same instance again still makes LiveData notify observers.
     */
    fun publishListParams() {
        // 把listParams中的数据更新到listParamsLiveData
        listParamsLiveData.value = _listParams
    }

    /**
     * 开始获取医生列表
     */
    private fun getDoctorList() {
        // 构建请求参数
        val searchParams = mutableMapOf<String, String>()
        // Page and page size are always sent; each filter below is left out when it is 0 or empty.
        searchParams["page"] = _listParams.page.toString()
        searchParams["pagesize"] = _listParams.pagesize.toString()
        searchParams["is_search_show"] = "1"
        if (_listParams.kid != 0) {
            searchParams["kid"] = _listParams.kid.toString()
        }
        if (_listParams.skid != 0) {
            searchParams["skid"] = _listParams.skid.toString()
        }
        if (_listParams.provinceId != 0) {
            searchParams["province_id"] = _listParams.provinceId.toString()
        }
        if (_listParams.cityId != 0) {
            searchParams["city_id"] = _listParams.cityId.toString()
        }
        if (_listParams.districtId != 0) {
            searchParams["district_id"] = _listParams.districtId.toString()
        }
        if (_listParams.keyword.isNotEmpty()) {
            searchParams["keyword"] = _listParams.keyword
        }
        if (_listParams.sort != 0) {
            searchParams["sort"] = _listParams.sort.toString()
        }
        if (_listParams.provinceName.isNotEmpty()) {
            searchParams["province_name"] = _listParams.provinceName
        }
        if (_listParams.cityName.isNotEmpty()) {
            searchParams["city_name"] = _listParams.cityName
        }
        // The page is captured now because _listParams can be changed by another search before the
        // response arrives.
        val requestPage = _listParams.page
        if (requestPage == 1) {
            // Only a first-page request starts a new generation, so requests for later pages share
            // the generation of the search they extend.
            mListGeneration++
        }
        val requestGeneration = mListGeneration
        // The loading flag is raised only for first-page loads, so paging does not show the full
        // loading state.
        launchRequest({
            mAboutDoctorRepository.getDoctorList(searchParams)
        }, onStart = {
            _loading.value = _listParams.page == 1
        }, onComplete = {
            if (requestGeneration == mListGeneration) {
                // Only the newest generation clears loading, so a slow stale request cannot hide
                // the indicator of a newer search.
                _loading.value = false
            }
        }) {
            // Example: search A runs as generation 3, and search B starts generation 4 before A
            // returns, so A's list is dropped here.
            if (requestGeneration != mListGeneration) {
                return@launchRequest
            }
            // An empty page means there is nothing more to load.
            _hasMore.value = it.isNotEmpty()
            if (requestPage == 1) {
                _expertList.value = it
            } else if (_expertList.value != null) {
                // The copy gives LiveData a new list instance; if no first page exists, a later
                // page is ignored.
                val list = _expertList.value!!.toMutableList()
                list.addAll(it)
                _expertList.value = list
            }
        }
    }

    /**
     * 加载所有城市数据（包括热门城市）
     */
    fun getAllAreaData() {
        // 缓存检查
        if (_areaCities.value != null && _areaCities.value is ApiResult.Success) {
            // The cached value is set again so that current observers get notified without a new
            // request.
            _areaCities.value = _areaCities.value
            return
        }
        // Initial shows that the merged data is being loaded.
        _areaCities.value = ApiResult.Initial
        viewModelScope.launch {
            // Both requests are started before either is awaited, so they run at the same time.
            val citiesRequest = asyncStatusRequest(_cities) {
                mAboutDoctorRepository.getAllCity()
            }
            val hotCitiesRequest = asyncStatusRequest(_hotCities) {
                mAboutDoctorRepository.getHotCity()
            }
            citiesRequest.await()
            hotCitiesRequest.await()
            // The merged list is built only when both sources succeeded; any other result becomes
            // one generic error.
            if (_cities.value is ApiResult.Success && _hotCities.value is ApiResult.Success) {
                val hotCities = (_hotCities.value as ApiResult.Success<List<HotCityBean>>).data
                // Hot cities become a group placed at index 0, ahead of the regular city groups.
                val group = CityBean()
                group.id = ALL_DEPARTMENT_ID
                group.name = HOT_CITY_GROUP_NAME
                group.city = ArrayList<CityBean.CityName>()
                for(hotCity in hotCities) {
                    val name = CityBean.CityName()
                    name.name = hotCity.name
                    name.id = hotCity.city_id.toString()
                    name.provinceId = hotCity.province_id.toString()
                    group.city.add(name)
                }
                val cities = (_cities.value as ApiResult.Success<List<CityBean>>).data.toMutableList()
                cities.add(0, group)
                _areaCities.value = ApiResult.Success(cities)
            }
            else {
                _areaCities.value = ApiResult.Error(Exception("数据异常"))
            }
        }
    }

    /**
     * 加载所有科室数据
     */
    fun getAllDepartment() {
        // 缓存检查
        if (_vsAllDepartment.value != null && _vsAllDepartment.value is ApiResult.Success) {
            // Setting the value again passes it back through handleAllDepartment, which returns
            // the earlier result.
            _vsAllDepartment.value = _vsAllDepartment.value
            return
        }
        executeSaveToLiveData(_vsAllDepartment) {
            mAboutDoctorRepository.getAllDepartment()
        }
    }

    /**
     * 加载热门科室数据
     */
    fun getHotDepartment() {
        // Hot departments are not cached, so each call sends a new request.
        executeSaveToLiveData(_hotDepartments) {
            mAboutDoctorRepository.getHotDepartment()
        }
    }

    private fun handleAllDepartment(resource: ApiResult<List<KeshiBean>>) : ApiResult<List<KeshiBean>> {
        if (resource is ApiResult.Success) {
            // The beans in resource.data are the same objects modified below, so building the list
            // again would add a second "all" child to each one; the earlier result is returned
            // instead.
            if (allDepartments.value != null && allDepartments.value is ApiResult.Success) {
                return allDepartments.value!!
            }
            val departments = resource.data.toMutableList()
            // 给departments头部添加一个"全部"选项，id为0
            val allDepartment = KeshiBean()
            allDepartment.name = ALL_DEPARTMENT_GROUP_NAME
            allDepartment.id = ALL_DEPARTMENT_ID
            // Example: [A(id 5), B(id 7)] becomes [全部(0), A, B], and each one's skeshi starts with
            // 全部科室 whose parentid is 0, 5 or 7.
            departments.add(0, allDepartment)
            departments.forEach {
                val defaultDepartment = KeshiBean.KeshiChildBean()
                defaultDepartment.name = ALL_DEPARTMENT_NAME
                defaultDepartment.id = ALL_DEPARTMENT_ID
                // toInt throws if a department id is not numeric.
                defaultDepartment.parentid = it.id.toInt()
                it.skeshi.add(0, defaultDepartment)
            }
            return ApiResult.Success(departments)
        }
        return resource
    }

    /**
     * 更新搜索参数并重新搜索
     * @param refresh 是否重置页码，true:页码重置为1，false:页码+1
     */
    fun search(
        refresh: Boolean = true,
        kid: Int = _listParams.kid,
        skid: Int = _listParams.skid,
        provinceId: Int = _listParams.provinceId,
        cityId: Int = _listParams.cityId,
        districtId: Int = _listParams.districtId,
        keyword: String = _listParams.keyword,
        sort: Int = _listParams.sort,
        provinceName: String = _listParams.provinceName,
        cityName: String = _listParams.cityName,
        sortText: String = _listParams.sortText,
        areaText: String = _listParams.areaText,
        departmentText: String = _listParams.departmentText,
    ) {
        // 更新搜索参数
        _listParams.kid = kid
        // Every field is overwritten, but the defaults repeat the current values, so callers pass
        // only the filters they change.
        _listParams.skid = skid
        _listParams.provinceId = provinceId
        _listParams.cityId = cityId
        _listParams.districtId = districtId
        _listParams.keyword = keyword
        _listParams.sort = sort
        _listParams.provinceName = provinceName
        _listParams.cityName = cityName
        _listParams.sortText = sortText
        _listParams.areaText = areaText
        _listParams.departmentText = departmentText
        
        if (refresh) {
            // Page 1 makes getDoctorList start a new generation and replace the list.
            _listParams.page = 1
        } else {
            // Example: if the published params are on page 3, this asks for page 4; if nothing was
            // published yet, it asks for page 2.
            _listParams.page = (listParamsLiveData.value?.page ?: 1) + 1
        }
        // 开始搜索
        getDoctorList()
    }
}
