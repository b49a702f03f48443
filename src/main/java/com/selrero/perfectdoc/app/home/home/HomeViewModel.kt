/*
 * Holds home-page state as LiveData and fills it from HomeRepository calls, each made with an
 * AbstractRxObserver whose subscription is handed to addDisposable. reload and refresh both reset
 * the page to 1 and request the aggregated home data plus the first feed page. They differ only in
 * which flag they raise, loadingData or refreshData, and loadHomeData's onFinish lowers both.
 * loadMore advances the shared page counter for the paged feed, whose results reach observers
 * through flowData wrapped by createState. loadKepu and loadDoctor start only when loadingData is
 * false.
 */
package com.selrero.perfectdoc.app.home.home

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.BaseViewModel
import com.selrero.perfectdoc.data.bean.HomeDiseaseMedicineBean
import com.selrero.perfectdoc.data.bean.HomeNewsResult
import com.selrero.perfectdoc.data.bean.HomeNewsTags
import com.selrero.perfectdoc.data.bean.HomeResult
import com.selrero.perfectdoc.data.bean.home.HomeADAndProductBean
import com.selrero.perfectdoc.data.bean.home.HomeAdvResult
import com.selrero.perfectdoc.data.bean.home.HomeDoctorBean
import com.selrero.perfectdoc.data.bean.home.HomeFlowBean
import com.selrero.perfectdoc.data.bean.home.HomeKepuBean
import com.selrero.perfectdoc.http.AbstractRxObserver
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.repository.HomeRepository
import com.selrero.perfectdoc.utils.DensityUtils
import io.reactivex.disposables.Disposable

class HomeViewModel : BaseViewModel(){

    /**
     * homeResult and doctorData start with an explicit null value, so observers that register
     * before the first response receive null.
     */
    var homeResult = MutableLiveData<HomeResult>().apply { value = null }
    var doctorData = MutableLiveData<HomeDoctorBean>().apply { value = null }
    var adData = MutableLiveData<HomeADAndProductBean>()
    var stateData = MutableLiveData<BaseViewModel.ActionEvent>()
    private val flowData = MutableLiveData<BaseViewModel.DataState<List<HomeFlowBean>>>()
    fun getFlowData(): LiveData<BaseViewModel.DataState<List<HomeFlowBean>>> = flowData
    /**
     * loadingData starts as false rather than null. loadKepu and loadDoctor compare it with false,
     * so a null value would stop them from ever starting.
     */
    var loadingData = MutableLiveData<Boolean>().apply { value = false }
    var refreshData = MutableLiveData<Boolean>().apply { value = false }
    private val repository = HomeRepository()
    /**
     * The feed page counter is shared by loadMore, refresh and reload. It starts at 1, is reset to
     * 1 only by refresh and reload, and is never decreased.
     */
    private var page = 1

    /**
     * 首页广告和商品
     */
    private fun loadAdAndProducts(){
        repository.requestHomeAdAndProducts(object :AbstractRxObserver<HttpResponse<HomeADAndProductBean>>(){
            override fun onFinish() {}

            override fun onSuccess(data: HttpResponse<HomeADAndProductBean>?) {
                if (data!= null){
                    // Each entry of rand_data gets a fixed text suffix, and the decorated list
                    // replaces the original inside the response before adData is set.
                    if (data.data!= null && data.data.rand_data!= null){
                        val list = ArrayList<String>()
                        for (value in data.data.rand_data) {
                            list.add(value + "成功升级妙手会员")
                        }
                        data.data.rand_data = list
                    }
                }
                // This is set even when the response is null, so a missing response reaches
                // observers as null, the same as an error does in onError.
                this@HomeViewModel.adData.value = data?.data
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                this@HomeViewModel.adData.setValue(null)
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }
        })
    }

    private fun loadHomeBanners(){
        repository.requestHomeAdvs(object : AbstractRxObserver<HttpResponse<List<HomeAdvResult>>>(){
            override fun onFinish() {}

            override fun onSuccess(data: HttpResponse<List<HomeAdvResult>>?) {}

            override fun onError(e: Throwable) {super.onError(e)}

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }
        })
    }



    /**
     * 首页的聚合数据
     */
    private fun loadHomeData(){
        repository.requestHomeResult(
            UserSession.getUserAccount() ?: "",
            object : AbstractRxObserver<HttpResponse<HomeResult>?>(){
                // Both flags are cleared because loadHomeData runs from reload (loadingData) and
                // from refresh (refreshData). refreshData is written only when it is true, so a
                // false value triggers no extra notification.
                override fun onFinish() {
                    loadingData.value = false
                    if (refreshData.value == true) refreshData.value = false
                }

                override fun onSuccess(data: HttpResponse<HomeResult>?) {
                    // A response without a body leaves homeResult holding its previous value.
                    if (data?.data != null) {
                        homeResult.setValue(data.data)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }
            })
    }

    private fun loadHomeConfig(){
        repository.requestDiseaseMedicines(object : AbstractRxObserver<HttpResponse<List<HomeDiseaseMedicineBean>>>(){
            override fun onFinish() {}

            override fun onSuccess(data: HttpResponse<List<HomeDiseaseMedicineBean>>?) {}

            override fun onError(e: Throwable) {super.onError(e)}

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }
        })
    }

    /**
     * 获取新闻分类
     */
    private fun loadNewsCategories(){
        repository.requestNewsTags("news", "0", object : AbstractRxObserver<HttpResponse<HomeNewsTags>?>() {
            override fun onFinish() {}

            override fun onSuccess(data: HttpResponse<HomeNewsTags>?) {
                if (data?.data != null) {
                    val value = data.data.news_category_child
                    // An entry with id "0" is inserted at index 0 only when the server returned at
                    // least one category. An empty list stays empty.
                    if (value.isNotEmpty()) {
                        val child = HomeNewsTags().News_category_child()
                        child.news_category_id = "0"
                        child.news_category_name = "最新发布"
                        data.data.news_category_child.add(0, child)
                    }
                }
            }

            override fun onError(e: Throwable) {super.onError(e)}

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }
        })
    }


    /**
     * 加载下一页
     */
    fun loadMore(){
        // The page is pre-incremented before the request, so starting from page 1 the first call
        // asks for page 2. The counter stays advanced even if that request fails.
        loadFlow(++page)
    }

    /**
     * 刷新列表
     */
    fun refresh(){
        // The page is reset before loadFlow so the feed restarts at page 1. The raised refreshData
        // flag is lowered by loadHomeData's onFinish, not by the feed request, whose onFinish is
        // empty.
        page = 1
        refreshData.value = true
        loadHomeData()
        loadFlow(page)
    }

    /**
     * 重新加载数据
     */
    fun reload(){
        page = 1
        // This works like refresh except that it raises loadingData. The flag drops when the
        // home-data request finishes, even if the feed page is still loading.
        loadingData.value = true
        loadHomeData()
        loadFlow(page)
    }

    /**
     * 最新新闻
     */
    fun loadNews(){
        loadingData.value = true
        repository.requestNewsList("news", "1", "6", object : AbstractRxObserver<HttpResponse<HomeNewsResult>?>() {
            // Unlike loadKepu and loadDoctor, this raises loadingData without checking it first.
            // Whichever request finishes first lowers the shared flag.
            override fun onFinish() {loadingData.value = false}

            override fun onSuccess(data: HttpResponse<HomeNewsResult>?) {}

            override fun onError(e: Throwable) {super.onError(e)}

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }
        })
    }


    private fun loadFlow(page : Int){
        repository.requestHomeFlowPage(UserSession.getUserAccount()?: "", page, object : AbstractRxObserver<HttpResponse<List<HomeFlowBean>>?>() {
            override fun onFinish() {}

            override fun onSuccess(data: HttpResponse<List<HomeFlowBean>>?) {
            val value: List<HomeFlowBean>? = data?.data
            if (value != null) {
                try {
                    for (bean in value) {
                        // Each non-empty count string is reformatted through
                        // DensityUtils.formatNumber with one decimal and a unit suffix. The try
                        // wraps the whole loop, so an exception on one bean leaves the later beans
                        // unformatted, but the list is still published.
                        if (!TextUtils.isEmpty(bean.want_num))  bean.want_num = DensityUtils.formatNumber(bean.want_num, 1, "万")
                        if (!TextUtils.isEmpty(bean.watch_num)) bean.watch_num = DensityUtils.formatNumber(bean.watch_num, 1, "万")
                        if (!TextUtils.isEmpty(bean.viewnums)) bean.viewnums = DensityUtils.formatNumber(bean.viewnums, 1, "万")
                    }
                } catch (e: Exception) {e.printStackTrace()}
                // Both branches publish createState(loaded = true, ...) with the response data,
                // which is null in the else branch. onError also publishes null, so observers see
                // a failure as a loaded state with no list.
                flowData.value =  createState(loaded = true, data = data?.data)
            } else {
                flowData.value =   createState(loaded = true, data = data?.data)
            }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                flowData.value = createState(loaded = true, data = null)
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }
        })
    }

    /**
     * 请求科普列表
     */
    fun loadKepu(id: String){
        // This runs only when no tracked request is in progress. A call made while loadingData is
        // true is dropped, not queued.
        if (loadingData.value == false) {
            loadingData.value = true
            repository.requestKepuList(id, "6", "1", object : AbstractRxObserver<HttpResponse<HomeKepuBean>>() {
                override fun onFinish() {loadingData.value = false}

                override fun onSuccess(data: HttpResponse<HomeKepuBean>?) {
                if (data != null) {
                    val kepu = data.data
                }
                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }
            })
        }
    }

    /**
     * 关注直播
     */
    fun followLive(liveId : String){
        loadingData.value = true
        repository.sendOnliveMessage(
            UserSession.getUserAccount(), liveId, object : AbstractRxObserver<HttpResponse<Any?>>() {
                override fun onFinish() {
                    loadingData.value = false
                }

                override fun onSuccess(data: HttpResponse<Any?>?) {
                    // The response body is ignored. Any success maps to actionEvent(true) on
                    // stateData, and any error maps to actionEvent(false).
                    stateData.value = actionEvent(true)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    stateData.value = actionEvent(false)
                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }
            })
    }


    fun loadNewsByCategory(secondSpell : String){
        loadingData.value = true
        repository.requestNewsListV2("news", secondSpell, "554", "time", "1", "1", "6", object : AbstractRxObserver<HttpResponse<HomeNewsResult>?>() {
            override fun onFinish() {
                loadingData.value = false
            }

            override fun onSuccess(data: HttpResponse<HomeNewsResult>?) {}

            override fun onError(e: Throwable) {
                super.onError(e)
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }
        })
    }


    /**
     * 获取医生信息
     */
    fun loadDoctor(id : String){
        // This uses the same guard as loadKepu. doctorData changes only when the response carries
        // a body, so a failed or empty response leaves the previous value in place.
        if (loadingData.value == false) {
            loadingData.value = true
            repository.requestHomeDoctors(id, "1", "1", object : AbstractRxObserver<HttpResponse<HomeDoctorBean>?>() {

                override fun onFinish() {loadingData.value = false}
                override fun onSuccess(data: HttpResponse<HomeDoctorBean>?) {

                if (data != null && data.data != null) {
                    doctorData.value = data.data
                }
                }
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }
            })
        }

    }


    fun getCategoryName(id : String) : String{

        return  ""
    }

    fun selectId(id : String){

    }
}
