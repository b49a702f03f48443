/*
 * Drives the patient-case screens. It builds string parameter maps and sends them through a lazily
 * created PatientCaseRepository via executeRequest, then publishes the results in LiveData that
 * views read through the getter functions. The paged case list shares the mutable page counter:
 * refreshPatientCases and reloadPatientCases reset it to 1, loadNextPage advances it before
 * asking, and getPatientCaseData sends it and rolls it back when a next-page request fails. Like
 * and collect requests publish a status object carrying the row position, so one list item can be
 * updated. The loading flag is raised before most requests and cleared in their finally or success
 * blocks.
 */
package com.selrero.perfectdoc.app.home.patientcase

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.data.bean.home.CommentBean
import com.selrero.perfectdoc.data.bean.home.PatientCaseBean
import com.selrero.perfectdoc.data.bean.home.patientcase.CollectPatientCaseStatus
import com.selrero.perfectdoc.data.bean.home.patientcase.LikePatientCaseStatus
import com.selrero.perfectdoc.data.bean.home.patientcase.PatientCaseDetailBean
import com.selrero.perfectdoc.data.bean.home.patientcase.PatientCaseOutsideBean
import com.selrero.perfectdoc.newapi.repository.PatientCaseRepository
import com.selrero.perfectdoc.utils.ext.executeRequest

class PatientCaseViewModel : ViewModel() {
    /**
     * One-based page sent with list requests; only loadNextPage, the refresh paths and the error
     * rollback in getPatientCaseData change it.
     */
    private var page = 1
    private val loading = MutableLiveData(false)
    private val outsideData = MutableLiveData<PatientCaseOutsideBean>()
    private val commentData = MutableLiveData<CommentBean>()
    private val detailData = MutableLiveData<PatientCaseDetailBean>()
    private val detailFailed = MutableLiveData<Boolean>()
    private val collectStatus = MutableLiveData<CollectPatientCaseStatus>()
    private val likeStatus = MutableLiveData<LikePatientCaseStatus>()
    private val caseList = MutableLiveData<List<PatientCaseBean>>()
    private val mPatientRepository by lazy {
        PatientCaseRepository()
    }

    fun getPatientCommentData() = commentData

    fun getPatientCaseList() = caseList

    fun getDetailFailed() = detailFailed

    fun getLikeStatus() = likeStatus

    fun getDetailData() = detailData

    fun getOutsideData() = outsideData

    fun getLoading() = loading

    fun getCollectStatus() = collectStatus

    /**
     * Increments before the request, so from page 3 the call asks for page 4; if that request
     * fails, getPatientCaseData drops the counter back to 3.
     */
    fun loadNextPage(isLoadLocal: Boolean, isDoctor: String) {
        ++page
        getPatientCaseData(isLoadLocal, false, isDoctor)
    }

    fun refreshPatientCases(isLoadLocal: Boolean, isDoctor: String) {
        page = 1
        getPatientCaseData(isLoadLocal, true, isDoctor)
    }

    /**
     * Unlike refreshPatientCases, this raises the loading flag first, which getPatientCaseData
     * clears when its request finishes.
     */
    fun reloadPatientCases(isLoadLocal: Boolean, isDoctor: String) {
        loading.value = true
        page = 1
        refreshPatientCases(isLoadLocal, isDoctor)
    }

    /**
     * isLike is the item's current state: true sends opt_type cancel and false sends tothumbup.
     * login_user_id is added only for a verified user.
     */
    fun likePatientCase(id: String, isLike: Boolean, position: Int) {
        val params = HashMap<String, String>()
        params["id"] = id
        params["app_type"] = "app"
        params["user_type"] = "1"
        if (UserSession.isUserVerified()) {
            val userAccount = UserSession.getUserId()
            params["login_user_id"] = userAccount
        }
        if (isLike) {
            //取消点赞
            params["opt_type"] = "cancel"
        } else {
            //点赞
            params["opt_type"] = "tothumbup"
        }
        loading.value = true
        this.executeRequest({
            mPatientRepository.getPatientCaseResult(params)
        }, finallyBlock = {
            loading.value = false
        }) {
            // The status echoes the isLike that was passed in, not the new state, together with
            // the position and the server message, so the observer decides which row to change and
            // how.
            val status = LikePatientCaseStatus()
            status.isLike = isLike
            status.position = position
            status.message = it.msg
            likeStatus.value = status
        }
    }

    //模拟数据
    private fun loadMockPatientCases(isRefresh: Boolean) {
        loading.value = false
        val data = mutableListOf<PatientCaseBean>()
        data.clear()
        // Builds three items: indexes 0 and 1 get user_type 1 and index 2 gets user_type 2, all
        // with the same title. They are then published through outsideData in the same shape as a
        // fetched page.
        for (i in 0..2) {
            val item = PatientCaseBean()
            if (i == 2) {
                item.user_type = "2"
            } else {
                item.user_type = "1"
            }
            item.title = "我用心理+药物的综合治疗方式，3周的时间"
            data.add(item)
        }
        val outsideData = PatientCaseOutsideBean()
        outsideData.isRefresh = isRefresh
        outsideData.list = data
        this.outsideData.value = outsideData
    }

    /**
     * login_user_id and login_user_type are sent only for a verified user; id, app_type and
     * user_type are always sent.
     */
    fun loadPatientCaseDetail(id: String) {
        loading.value = true
        val params = HashMap<String, String>()
        if (UserSession.isUserVerified()) {
            val userAccount = UserSession.getUserId()
            params["login_user_id"] = userAccount
            params["login_user_type"] = "1"
        }
        params["id"] = id
        params["app_type"] = "app"
        params["user_type"] = "1"
        // Success publishes it.data to detailData; an error sets detailFailed instead and leaves
        // detailData as it was.
        this.executeRequest({
            mPatientRepository.getPatientCaseDetail(params)
        },
            errorBlock = {
                detailFailed.value = false
            },
            finallyBlock = {}) {
            detailData.value = it.data
        }
    }

    /**
     * Mirrors likePatientCase: isCollect true sends cancel and false sends tocollect. The
     * resulting status carries the passed flag, the position and the server message into
     * collectStatus.
     */
    fun collectPatientCase(id: String, isCollect: Boolean, position: Int) {
        val params = HashMap<String, String>()
        params["id"] = id
        params["app_type"] = "app"
        params["user_type"] = "1"
        if (UserSession.isUserVerified()) {
            val userAccount = UserSession.getUserId()
            params["login_user_id"] = userAccount
        }
        if (isCollect) {
            //取消收藏
            params["opt_type"] = "cancel"
        } else {
            //收藏
            params["opt_type"] = "tocollect"
        }
        loading.value = true
        this.executeRequest({
            mPatientRepository.getPatientCaseList(params)
        }, finallyBlock = {
            loading.value = false
        }) {
            val status = CollectPatientCaseStatus()
            status.isCollected = isCollect
            status.position = position
            status.message = it.msg
            collectStatus.value = status
        }
    }

    /**
     * Always asks for page 1 with page size 3, ordered by view count descending, and adds user_id
     * only when it is non-empty. The list goes to caseList, so the shared page counter and
     * outsideData are untouched.
     */
    fun getDoctorHomePagePatientCase(userId: String) {
        val params = HashMap<String, String>()
        params["order"] = "real_virtual_view_num-desc"
        params["over_view_num_type"] = "1"
        if (UserSession.isUserVerified()) {
            val userAccount = UserSession.getUserId()
            params["login_user_id"] = userAccount
        }
        if (!TextUtils.isEmpty(userId)) {
            params["user_id"] = userId
        }
        params["app_type"] = "app"
        params["page"] = "1"
        params["pagesize"] = "3"
        this.executeRequest({
            mPatientRepository.getPatientCaseOutside(params)
        }) {
            val outsideBean = it.data
            val list = outsideBean.list
            caseList.value = list
        }
    }

    /**
     * isLoadLocal为true时按浏览量排序，否则按创建时间排序
     */
    private fun getPatientCaseData(isLoadLocal: Boolean, isRefresh: Boolean, isDoctor: String) {
        val params = HashMap<String, String>()
        // The view-count order also adds over_view_num_type 1 below; otherwise the newest cases
        // come first.
        val order = if (isLoadLocal) {
            "real_virtual_view_num-desc"
        } else {
            "create_time-desc"
        }
        if (UserSession.isUserVerified()) {
            val userAccount = UserSession.getUserId()
            params["login_user_id"] = userAccount
        }
        if (isLoadLocal) {
            params["over_view_num_type"] = "${1}"
        }
        params["app_type"] = "app"
        params["order"] = order
        // Sends the shared counter as the page, with a fixed page size of 10.
        params["page"] = page.toString()
        params["pagesize"] = "10"
        // On error only a next-page request undoes its increment; a refresh keeps page at 1.
        // Either way finallyBlock lowers the loading flag.
        this.executeRequest({
            mPatientRepository.getPatientCaseOutside(params)
        },
            errorBlock = {
                if (!isRefresh) page--
            },
            finallyBlock = {
                loading.value = false
            }) {
            // Wraps the list in a new bean tagged with isRefresh, so observers can tell a first
            // page from one to append.
            val outsideData = PatientCaseOutsideBean()
            outsideData.isRefresh = isRefresh
            val outsideBean = it.data
            outsideData.list = outsideBean.list
            this.outsideData.value = outsideData
            loading.value = false
        }
    }
}
