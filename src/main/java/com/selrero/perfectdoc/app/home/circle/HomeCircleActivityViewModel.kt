/*
 * Holds the state of a circle screen, made of the circle's details and a paged feed of its posts,
 * each published through LiveData as DataState values. Requests for details and the feed go
 * through HomeRepository with the current user account. page and sortOrder are shared between
 * calls so that loadMore continues with the sort used last. circleLoadState carries a loading flag
 * for actions such as reload, sort switching and live subscription; it is set true before the
 * request and cleared when the request ends. Every observer hands its subscription to
 * addDisposable.
 */
package com.selrero.perfectdoc.app.home.circle

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.selrero.perfectdoc.repository.HomeRepository
import com.selrero.perfectdoc.app.BaseViewModel
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.data.bean.HomeResult
import com.selrero.perfectdoc.data.bean.home.HomeFlowBean
import com.selrero.perfectdoc.data.bean.home.circle.CircleData
import com.selrero.perfectdoc.http.AbstractRxObserver
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.utils.DensityUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class HomeCircleActivityViewModel : BaseViewModel() {

    var homeResult = MutableLiveData<HomeResult>()

    /**
     * Receives a loaded state on success, on error and on a refused answer, so observers can stop
     * their refresh indicators whichever way the request ends.
     */
    val homeFlowList = MutableLiveData<BaseViewModel.DataState<List<HomeFlowBean>>>()
    val circleData = MutableLiveData<BaseViewModel.DataState<CircleData>>()

    var circleLoadState = MutableLiveData<BaseViewModel.DataState<CircleData>>()
    var viewState = MutableLiveData<BaseViewModel.ActionEvent>()

    private val repository = HomeRepository()

    /**
     * Page of the feed requested last; refresh, reloadCircle, loadHot and switchSort reset it to
     * 1, and only loadMore raises it.
     */
    private var page = 1

    /**
     * Set by fetchCircleFeed on each request, so loadMore reuses whatever sort the last fetch
     * used.
     */
    private var sortOrder = "hot"
    private var disposable: CompositeDisposable? = null

    /**
     * Set only by switchSort; the feed's onFinish clears circleLoadState only while this is true,
     * then resets it.
     */
    private var loading: Boolean = false


    /**
     * 请求直播圈子数据
     */
    private fun requestCircle(circleId: String) {
        repository.getCircleDetail(UserSession.getUserAccount(), circleId, object : AbstractRxObserver<HttpResponse<CircleData?>?>() {
            private var answered = false

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(response: HttpResponse<CircleData?>?) {
                answered = true
                // A response without data still publishes a loaded state with no data, so the
                // screen leaves its loading view.
                if (null != response && response.data != null) {
                    circleData.value = createState(loaded = true, data = response.data)
                } else {
                    circleData.value = createState(loaded = true)
                }
            }

            // This runs after onSuccess, so a state without content is published only when no
            // answer came (a refused or failed call).
            override fun onFinish() {
                circleLoadState.value = createState(loading = false)
                if (!answered) circleData.value = createState(loaded = true)
            }
        })
    }

    /**refresh**/
    fun refresh(circleId: String) {
        page = 1
        requestCircle(circleId)
        fetchCircleFeed(page, circleId, "hot")
    }


    /**
     * 直播圈修改状态后通信
     */
    fun setLiveSubscription(liveId: String) {
        // The loading flag is raised before the call and cleared in onFinish, while viewState gets
        // true on success or false on error.
        circleLoadState.value = createState(loading = true)
        repository.updateLiveSubscription(UserSession.getUserAccount(), liveId, object : AbstractRxObserver<HttpResponse<Any>>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onFinish() {
                circleLoadState.value = createState(loading = false)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                viewState.value = actionEvent(false)
            }

            override fun onSuccess(response: HttpResponse<Any>?) {
                viewState.value = actionEvent(true)
            }
        })
    }

    fun reloadCircle(circleId: String) {
        // The loading flag raised here is cleared by requestCircle's onFinish, and the feed is
        // fetched again with hot sort, whatever sort was used before.
        circleLoadState.value = createState(loading = true)
        requestCircle(circleId)
        // Starts again from page 1.
        page = 1
        fetchCircleFeed(page, circleId, "hot")
    }

    /**
     * 请求直播圈子数据
     */
    fun loadCircle(circleId: String) {
        requestCircle(circleId)
    }

    /**
     * 加载更多列表数据
     */
    fun loadMore(circleId: String) {
        // Example: after switchSort with sort 1, page is 1 and sortOrder is latest, so the first
        // loadMore asks for page 2 sorted by latest.
        ++page
        fetchCircleFeed(page, circleId, sortOrder)
    }

    /**
     * 加载热门列表数据
     */
    fun loadHot(circleId: String) {
        // page is reset here, so the next loadMore fetches page 2.
        page = 1
        fetchCircleFeed(1, circleId, "hot")
    }

    /**
     * 首页tab：切换热门或者最新
     * @param circleId 　圈子id
     * @param sort 　排序条件：0热门，1最新
     */
    fun switchSort(circleId: String, sort: Int) {
        circleLoadState.setValue(createState(loading = true))
        loading = true
        page = 1
        // Only 0 and 1 start a request, mapped to hot and latest.
        if (sort == 0) {
            fetchCircleFeed(1, circleId, "hot")
        } else if (sort == 1) {
            fetchCircleFeed(1, circleId, "latest")
        }
    }

    /**
     * 请求tab下的列表数据
     * @param page  　页号
     * @param circleId 　圈子id
     * @param sort 排序条件：　[hot]热门，[latest]最新
     */
    private fun fetchCircleFeed(page: Int, circleId: String, sort: String) {
        // Stored before the request starts, so a loadMore issued while this call is still pending
        // already uses the new sort.
        sortOrder = sort
        repository.getCircleFeed(UserSession.getUserAccount(), page, circleId, sort, object : AbstractRxObserver<HttpResponse<List<HomeFlowBean>?>?>() {
            override fun onError(e: Throwable) {
                super.onError(e)
                homeFlowList.value = createState(loaded = true)
            }

            // A refused page settles the same way, so the screen's refresh and load-more end.
            override fun handleResponseError(response: HttpResponse<List<HomeFlowBean>?>?) {
                super.handleResponseError(response)
                homeFlowList.value = createState(loaded = true)
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(response: HttpResponse<List<HomeFlowBean>?>?) {
                if (null != response) {
                    val data = response.data
                    if (data != null) {
                        // Counts are rewritten in place through DensityUtils.formatNumber with the
                        // arguments 1 and 万; an exception stops the loop, but the list is still
                        // published below, with the entries after the failure left unformatted.
                        try {
                            for (bean in data) {
                                if (!TextUtils.isEmpty(bean.want_num)) {
                                    bean.want_num = DensityUtils.formatNumber(bean.want_num, 1, "万")
                                }
                                if (!TextUtils.isEmpty(bean.watch_num)) {
                                    bean.watch_num = DensityUtils.formatNumber(bean.watch_num, 1, "万")
                                }
                                if (!TextUtils.isEmpty(bean.viewnums)) {
                                    bean.viewnums = DensityUtils.formatNumber(bean.viewnums, 1, "万")
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    homeFlowList.value = createState(loaded = true, data = response.data)
                } else {
                    homeFlowList.value = createState(loaded = true)
                }
            }

            override fun onFinish() {
                if (loading) {
                    circleLoadState.setValue(createState(loading = false))
                    loading = false
                }
            }
        })
    }
    override fun release() {
        super.release()
    }
}
