/*
 * Holds one MutableLiveData per section of the live screen and forwards each request to
 * DoctorLiveListRepository through model, which writes UiModel states into the matching field.
 * Views observe these fields; the request methods only start loads and return nothing the view
 * uses.
 */
package com.selrero.perfectdoc.app.home.home.yl

import androidx.lifecycle.MutableLiveData
import com.selrero.perfectdoc.app.home.home.yl.bean.LiveNoticeBean
import com.selrero.perfectdoc.app.home.home.yl.bean.LiveRoomDetail
import com.selrero.perfectdoc.base.BaseViewModel
import com.selrero.perfectdoc.data.bean.home.HomeCustomBean
import com.selrero.perfectdoc.repository.UiModel

class DoctorLiveListViewModel : BaseViewModel<DoctorLiveListRepository>() {

    var bannerLiveData = MutableLiveData<UiModel<ArrayList<HomeCustomBean>>>()
    var noticeLiveData = MutableLiveData<UiModel<ArrayList<LiveNoticeBean>>>()
    var classLiveData = MutableLiveData<UiModel<ArrayList<LiveNoticeBean>>>()
    var playBackLiveData = MutableLiveData<UiModel<ArrayList<LiveNoticeBean>>>()
    var liveDetailLiveData = MutableLiveData<UiModel<LiveRoomDetail>>()

    fun requestClassLive() = model.loadLiveClass(classLiveData)

    fun requestNotice() = model.loadLiveNotice(noticeLiveData)

    /**
     * Pass page 1 for the first page, because the repository shows the empty state only for an
     * empty page 1.
     */
    fun requestPlayBack(id: String, page: Int) = model.loadPlayBack(id, page, playBackLiveData)

    fun requestBanner() = model.loadBanner(bannerLiveData)

    fun requestLiveDetail(id: String) = model.loadLiveRoomDetail(id, liveDetailLiveData)

}
