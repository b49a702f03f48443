/*
 * Fetches live-streaming data through LiveApi built by RC.Live() and publishes each result into a
 * MutableLiveData that the caller supplies and observes. The data covers playback classes, the
 * notice list, the banner carousel, paged playback records and one live room's detail. Each load
 * method builds an Rx call and passes its subscription to addDisposable2 on subscribe. It then
 * runs the call through executeInActivityOrFragment, whose callbacks post UiModel states made by
 * buildUiModel. Most methods post a loading state at start and one final state on success or
 * error.
 */
package com.selrero.perfectdoc.app.home.home.yl

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.home.home.yl.bean.LiveNoticeBean
import com.selrero.perfectdoc.app.home.home.yl.bean.LiveRoomDetail
import com.selrero.perfectdoc.base.BaseRepository
import com.selrero.perfectdoc.data.bean.home.HomeCustomBean
import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.repository.UiModel
import com.selrero.perfectdoc.api.home.LiveApi
import io.reactivex.disposables.Disposable

class DoctorLiveListRepository : BaseRepository() {

    /**
     * The list's state: loading, a success without data (shown as empty), an error, or the data;
     * every state but loading ends the request.
     */
    private fun <T> buildUiModel(showLoading: Boolean = false, showSuccess: Boolean = false, showError: Boolean = false, data: T? = null): UiModel<T> =
        emitUiState(showLoading = showLoading, showEmpty = showSuccess, requestEnd = !showLoading, data = data)

    /**
     * Posts only on success, with no loading or error state, so observers see nothing until data
     * arrives.
     */
    fun loadLiveClass(classLiveData: MutableLiveData<UiModel<ArrayList<LiveNoticeBean>>>) {
        // The call stays idle until the flow is subscribed, which is when doOnSubscribe hands the
        // subscription to addDisposable2.
        val flow = RC.Live().create(LiveApi::class.java)
                .getPlaybackClasses(ApiUrls.versionFlag)
                .doOnSubscribe { disposable: Disposable -> addDisposable2(disposable) }

        flow.executeInActivityOrFragment(onSuccess = {
            classLiveData.value = buildUiModel(data = it.data)
        })
    }

    /**
     * Requests the notice list for the account returned by UserSession.getUserAccount().
     */
    fun loadLiveNotice(noticeLiveData: MutableLiveData<UiModel<ArrayList<LiveNoticeBean>>>) {
        val flow = RC.Live().create(LiveApi::class.java)
                .getLiveList(ApiUrls.versionFlag, UserSession.getUserAccount())
                .doOnSubscribe { disposable: Disposable -> addDisposable2(disposable) }

        flow.executeInActivityOrFragment(
                onStart = { noticeLiveData.value = buildUiModel(showLoading = true) },
                onSuccess = {
                    noticeLiveData.value = buildUiModel(data = it.data)
                },
                onError = { noticeLiveData.value = buildUiModel(showLoading = false, showError = true) })
    }

    fun loadBanner(bannerLiveData: MutableLiveData<UiModel<ArrayList<HomeCustomBean>>>) {
        val flow = RC.Live().create(LiveApi::class.java)
                .getLiveCarousel(ApiUrls.versionFlag)
                .doOnSubscribe { disposable: Disposable -> addDisposable2(disposable) }

        flow.executeInActivityOrFragment(
                onStart = { bannerLiveData.value = buildUiModel(showLoading = true) },
                onSuccess = { resp ->
                    val list = resp.data
                    if (list != null && list.size > 0) {
                        // A non-empty list has each item's image copied into image_url before it
                        // is posted, so the posted objects carry both fields.
                        list.forEach {
                            it.image_url = it.image
                        }
                        bannerLiveData.value = buildUiModel(data = resp.data)
                    } else {
                        // Both a null or empty list and onFailure end in this empty state; only
                        // onError takes the error path.
                        bannerLiveData.value = buildUiModel(showSuccess = true)
                    }
                },
                onFailure = {
                    bannerLiveData.value = buildUiModel(showSuccess = true)
                },
                onError = { bannerLiveData.value = buildUiModel(showLoading = false, showError = true) })
    }


    /**
     * Loads one page of playback records for category id. A blank id returns before anything is
     * posted, so the LiveData keeps its last value.
     */
    fun loadPlayBack(id: String, page: Int, playBackLiveData: MutableLiveData<UiModel<ArrayList<LiveNoticeBean>>>) {
        if (TextUtils.isEmpty(id)) return

        // Every value is sent as a string and the page size is fixed at 20; for page 2 the map
        // holds page "2" and page_size "20".
        val map = mapOf(
            "business_id" to ApiUrls.versionFlag,
            "user_id" to UserSession.getUserAccount(),
            "category_id" to id,
            "page" to page.toString(),
            "page_size" to "20")

        val flow = RC.Live().create(LiveApi::class.java)
                .getLivePlayback(map)
                .doOnSubscribe { disposable: Disposable -> addDisposable2(disposable) }

        flow.executeInActivityOrFragment(
                onStart = { playBackLiveData.value = buildUiModel(showLoading = true) },
                onSuccess = {
                    if (it.data?.lists.isNullOrEmpty()) {
                        // Only an empty first page posts the empty state; an empty later page,
                        // such as page 3 after the records ran out, takes the other branch.
                        if (page == 1) {
                            playBackLiveData.value = buildUiModel(showSuccess = true)
                        } else {
                            playBackLiveData.value = buildUiModel(showError = true)
                        }
                    } else {
                        // lists is known to be non-empty here, because the isNullOrEmpty check
                        // above was false.
                        playBackLiveData.value = buildUiModel(data = it.data.lists)
                    }

                },
                onError = { playBackLiveData.value = buildUiModel(showLoading = false, showError = true) })
    }


    /**
     * Requests one live room's detail using the room id, plus the account and user code from
     * UserSession.
     */
    fun loadLiveRoomDetail(id: String, liveDetailLiveData: MutableLiveData<UiModel<LiveRoomDetail>>) {
        val map = mapOf("id" to id,
                "user_id" to UserSession.getUserAccount(),
                "username" to UserSession.getUserCode())

        val flow = RC.Live().create(LiveApi::class.java)
                .getLiveDetail(map)
                .doOnSubscribe { disposable: Disposable -> addDisposable2(disposable) }

        flow.executeInActivityOrFragment(
                onStart = { liveDetailLiveData.value = buildUiModel(showLoading = true) },
                onSuccess = {
                    it.data?.run {
                        liveDetailLiveData.value = buildUiModel(data = this)
                    }
                },
                onError = {
                    liveDetailLiveData.value = buildUiModel(showLoading = false, showError = true)
                }

        )
    }


}
