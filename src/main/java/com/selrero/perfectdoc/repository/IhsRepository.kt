/*
 * Wraps the consult-count and questionnaire-status calls of a ConsultMessageApi service created
 * from RC.API_IHS(). Each method starts its request on the RxJava io scheduler, delivers the reply
 * on the Android main thread and passes it to the caller's observer. The methods return nothing,
 * so results and errors reach the caller only through that observer.
 */
package com.selrero.perfectdoc.repository

import com.selrero.perfectdoc.data.bean.ConsultFormStateBean
import com.selrero.perfectdoc.data.bean.MessageCountBean
import com.selrero.perfectdoc.http.AbstractRxObserver
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.api.home.ConsultMessageApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class IhsRepository {
    /**
     * Created once per repository instance and shared by all three methods.
     */
    private val ihsService: ConsultMessageApi = RC.API_IHS().create(ConsultMessageApi::class.java)

    /**
     * 扣减咨询次数
     */
    fun deductMessageCount(uid: String?, did: String?, reqObserver: AbstractRxObserver<HttpResponse<MessageCountBean>>){
        ihsService.deductMessageCount(uid, did).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(reqObserver)
    }

    /**
     * 获取咨询次数
     */
    fun getMessageCount(uid: String?, did: String?, reqObserver: AbstractRxObserver<HttpResponse<MessageCountBean>>){
        ihsService.getMessageCount(uid, did).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(reqObserver)
    }

    //获取问卷状态
    fun getQuestionnaireStatus(doctorId: String, userId: String, sendId: String, reqObserver: AbstractRxObserver<HttpResponse<List<ConsultFormStateBean>>>){
        val option = mutableMapOf("doctor_id" to doctorId,"patient_id" to userId)
        // doctor_id and patient_id are always sent; send_id is added only when it is not blank, so
        // a sendId of " " yields a two-entry map.
        if (sendId.isNotBlank()){
            option["send_id"] = sendId
        }
        ihsService.getQuestionnaireStatus(option).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(reqObserver)
    }

}
