/*
 * Loads the three parts of the home circle screen (the tab list, the hot list and a paged feed)
 * through HomeRepository, and posts each outcome to its own LiveData for the screen to observe.
 * refresh and reload set the feed back to page 1 and start all three requests together, while
 * nextPage asks only for the following feed page. Each request registers its subscription through
 * the base view model's addDisposable, and each one writes createState(false) to tabLoadState when
 * its onFinish runs. Every failure path still posts a loaded state without data, so observers hear
 * back from each request.
 */
package com.selrero.perfectdoc.app.home.circle

import androidx.lifecycle.MutableLiveData
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.BaseViewModel
import com.selrero.perfectdoc.data.bean.HomeResult
import com.selrero.perfectdoc.data.bean.home.circle.CircleFragmentListBean
import com.selrero.perfectdoc.data.bean.home.circle.CircleHotBean
import com.selrero.perfectdoc.data.bean.home.circle.CircleTabBean
import com.selrero.perfectdoc.http.AbstractRxObserver
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.repository.HomeRepository
import io.reactivex.disposables.Disposable

class HomeCircleViewModel : BaseViewModel() {

    var homeResult = MutableLiveData<HomeResult>()
    val tabState = MutableLiveData<DataState<CircleTabBean>>()
    val hotState = MutableLiveData<DataState<CircleHotBean>>()
    val listState = MutableLiveData<DataState<List<CircleFragmentListBean>>>()
    var tabLoadState = MutableLiveData<DataState<CircleTabBean>>()
    var pageState = MutableLiveData<ActionEvent>()

    private var disposable: io.reactivex.disposables.CompositeDisposable? = null

    private val repository = HomeRepository()

    /**
     * Feed page counter: refresh and reload set it to 1, nextPage advances it, and no callback
     * ever changes it.
     */
    private var page = 1

    /**
     * Requests tabs for the current UserSession account; a thrown error and a response without
     * data both post createState(loaded = true) with no data, so observers can tell them from
     * success only by the missing data.
     */
    private fun loadTabs() {
        repository.requestCircleTabs(UserSession.getUserAccount(), object : AbstractRxObserver<HttpResponse<CircleTabBean>>() {
            override fun onFinish() {
                tabLoadState.value = createState(false)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                tabState.value = createState(loaded = true)
            }

            override fun onSuccess(response: HttpResponse<CircleTabBean>?) {
                if (response?.data != null) {
                    tabState.value = createState(loaded = true, data = response.data)
                } else {
                    // server failure
                    tabState.value = createState(loaded = true)
                }
            }

            override fun onSubscribe(d: Disposable) {
                this@HomeCircleViewModel.addDisposable(d)
            }
        })

    }

    private fun loadHot() {
        val params = HashMap<String, String>()
        // The hot request's only parameter is limit, sent as the string "10".
        params["limit"] = "10"
        repository.requestCircleHot(params, object : AbstractRxObserver<HttpResponse<CircleHotBean>>() {

            override fun onFinish() {
                tabLoadState.value = createState(false)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                hotState.value = createState(loaded = true)
            }
            override fun onSuccess(response: HttpResponse<CircleHotBean>?) {
                if (response?.data != null) {
                    hotState.value = createState(loaded = true, data = response.data)
                } else {
                    // server failure
                    hotState.value = createState(loaded = true)
                }
            }

            override fun onSubscribe(d: Disposable) {
                this@HomeCircleViewModel.addDisposable(d)
            }
        })
    }

    /**
     * The counter moves before the request is made, so after a refresh two calls ask for pages 2
     * and 3 whatever page 2 returned.
     */
    fun nextPage() {
        page += 1
        loadPage(page)
    }


    /**
     * Unlike reload, this leaves tabLoadState alone until the first request's onFinish writes
     * false to it.
     */
    fun refresh() {
        page = 1
        loadTabs()
        loadHot()
        loadPage(page)
    }
    /**
     *  reload data
     */
    fun reload() {
        // Like refresh, reload starts again from page 1, whose result replaces the list.
        page = 1
        // Set before any request starts; each request's onFinish then writes createState(false),
        // so the value falls back as soon as the first of the three finishes.
        tabLoadState.value = createState(true)
        loadTabs()
        loadPage(page)
        loadHot()
    }

    private fun loadPage(page: Int) {
        repository.requestCircleFragmentList(UserSession.getUserAccount(), page, object : AbstractRxObserver<HttpResponse<List<CircleFragmentListBean>>>() {
            override fun onFinish() {
                tabLoadState.value = createState(false)
            }
            override fun onSuccess(response: HttpResponse<List<CircleFragmentListBean>>?) {
                // Only the response itself is checked, so a response whose data is null is posted
                // as data = null rather than through the failure branch.
                if (null != response) {
                    // success
                    listState.value = createState(loaded = true, data = response.data)
                } else {
                    // server failure
                    listState.value = createState(loaded = true)
                }
            }
            override fun onError(e: Throwable) {
                super.onError(e)
                listState.value = createState(loaded = true)
            }

            // A refused page settles the same way, so the screen's refresh and load-more end.
            override fun handleResponseError(response: HttpResponse<List<CircleFragmentListBean>>?) {
                super.handleResponseError(response)
                listState.value = createState(loaded = true)
            }

            override fun onSubscribe(d: Disposable) {
                this@HomeCircleViewModel.addDisposable(d)
            }
        })
    }


    override fun onCleared() {
        super.onCleared()
    }
}
