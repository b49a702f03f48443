/*
 * Sends requests to the backend behind two services, ConsultApi and ApiService, both created from
 * RC.PIHS(). Every method builds its parameters, subscribes the request on the io scheduler,
 * observes on the Android main thread and passes the reply to the given AbstractRxObserver. That
 * observer is the only channel for results or errors, since no method returns a value. Each
 * request is subscribed at once when its method is called.
 */
package com.selrero.perfectdoc.repository

import android.text.TextUtils
import com.selrero.perfectdoc.app.api2.ApiService
import com.selrero.perfectdoc.app.doctor.bean.ServedDoctorBean
import com.selrero.perfectdoc.app.me.bean.CommentTagAllBean
import com.selrero.perfectdoc.app.me.bean.CommentTagListBean
import com.selrero.perfectdoc.data.bean.EvaluateDetailV2
import com.selrero.perfectdoc.data.bean.MedicineDetailBean
import com.selrero.perfectdoc.data.bean.MedicineOrderStateBean
import com.selrero.perfectdoc.data.bean.RXDetailBean
import com.selrero.perfectdoc.data.bean.VisitOrderStateBean
import com.selrero.perfectdoc.http.AbstractRxObserver
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.api.home.ConsultApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PihsRepository {
    /**
     * Used for served doctors, recipes, medicine orders, conversations and the comment tag index.
     */
    private val commonService: ConsultApi = RC.PIHS().create(ConsultApi::class.java)
    /**
     * A second service, also built from RC.PIHS(), used for visit order status and comment tags
     * and details.
     */
    private val visitService: ApiService = RC.PIHS().create(ApiService::class.java)

    /**
     * 获取订单状态
     */
    fun getVisitOrderStatus(orderIds: String,reqObserver: AbstractRxObserver<HttpResponse<List<VisitOrderStateBean>>>){
        visitService.getVisitOrderStatus(mapOf("order_ids" to orderIds)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(reqObserver)
    }


    /**
     * 获取问诊记录接口
     */
    fun getServedDoctors(userId: String, type: String, page: String, pagesize: String,reqObserver: AbstractRxObserver<HttpResponse<List<ServedDoctorBean>>>) {
        // user_id is always sent; type, page and pagesize are added only when non-empty, so page
        // "" with pagesize "10" sends just user_id and pagesize.
        val maps = HashMap<String, String?>()
        maps["user_id"] = userId
        if (!TextUtils.isEmpty(type)) {
            maps["type"] = type                         //问诊过期类型(时效)
        }
        if (!TextUtils.isEmpty(page)) {
            maps["page"] = page
        }
        if (!TextUtils.isEmpty(pagesize)) {
            maps["pagesize"] = pagesize
        }
        commonService.getServedDoctors(maps).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(reqObserver)
    }


    /**
     * 获取处方
     */
    fun getRecipeDetail(recipeId: String, userId: String, doctorId: String, reqObserver: AbstractRxObserver<HttpResponse<RXDetailBean>>){
        commonService.getRecipeDetail(recipeId, userId, doctorId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(reqObserver)
    }


    /**
     * 获取问诊记录信息
     */
    fun getServedDoctorInfos(userId: String, type: String, page: String, pagesize: String, reqObserver: AbstractRxObserver<HttpResponse<List<ServedDoctorBean.DoctorInfo>>>) {
        // Uses the same parameter rules as getServedDoctors but calls a different endpoint, which
        // returns DoctorInfo items rather than ServedDoctorBean.
        val maps = HashMap<String, String?>()
        maps["user_id"] = userId
        //问诊过期类型(时效)
        if (!TextUtils.isEmpty(type)) {
            maps["type"] = type
        }
        if (!TextUtils.isEmpty(page)) {
            maps["page"] = page
        }
        if (!TextUtils.isEmpty(pagesize)) {
            maps["pagesize"] = pagesize
        }
        commonService.getServedDoctorInfos(maps).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(reqObserver)
    }

    /**
     * 获取药品订单状态
     */
    fun getMedicineOrderStates(orderSns: String, reqObserver: AbstractRxObserver<HttpResponse<List<MedicineOrderStateBean>>>){
        // Unlike getMedicineOrderDetail, this call takes a map keyed order_sns and returns a list
        // of states.
        commonService.getMedicineOrderStates(mapOf("order_sns" to orderSns)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(reqObserver)
    }

    /**
     * 获取评论标签
     */
    fun getCommentTags(flag: Int, reqObserver: AbstractRxObserver<HttpResponse<CommentTagListBean>>){
        // A flag of 1 maps to at="tw"; any other value, such as 0 or 2, maps to "dh".
        visitService.getCommentTags(mapOf("at" to if(flag == 1) "tw" else "dh")).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(reqObserver)
    }

    /**
     * 获取评论内容
     */
    fun getCommentDetails(userId: String, orderIds: String, reqObserver: AbstractRxObserver<HttpResponse<List<EvaluateDetailV2>>>){
        // Both IDs go into a single map, and orderIds is forwarded as given without being split.
        visitService.getCommentDetails(mapOf("user_id" to userId,"order_ids" to orderIds)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(reqObserver)
    }

    /**
     * Passes orderSn directly as an argument rather than in a map, and returns a single
     * MedicineDetailBean.
     */
    fun getMedicineOrderDetail(orderSn: String, reqObserver: AbstractRxObserver<HttpResponse<MedicineDetailBean>>){
        commonService.getMedicineOrderDetail(orderSn).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(reqObserver)
    }

    /**
     *设置对话自动回复，结束，查询对话
     */
    fun setConversation(
        userId: String?,
        recipeId: String?,
        doctorId: String?,
        way: String?,
        words: String?,
        type: String?,
        reqObserver: AbstractRxObserver<HttpResponse<Any>>
    ){
        // All six nullable arguments are forwarded unchanged. The response body is typed as Any,
        // so the observer gets no structured data.
        commonService.setConversation(userId, recipeId, doctorId, way, words, type).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(reqObserver)
    }

    /**
     * Takes no parameters and returns the whole comment tag set as a CommentTagAllBean.
     */
    fun getCommentTagIndex(reqObserver: AbstractRxObserver<HttpResponse<CommentTagAllBean>>){
        commonService.getCommentTagIndex().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(reqObserver)
    }

}
