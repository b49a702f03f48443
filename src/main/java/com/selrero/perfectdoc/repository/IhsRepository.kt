package com.selrero.perfectdoc.repository

import com.selrero.perfectdoc.data.bean.ConsultFormStateBean
import com.selrero.perfectdoc.data.bean.MessageCountBean
import com.selrero.perfectdoc.http.AbstractRxObserver
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.api.home.ConsultMessageApi

class IhsRepository {
    /**
     * Built once per repository instance and shared by every request below.
     */
    private val ihsService: ConsultMessageApi = RC.API_IHS().create(ConsultMessageApi::class.java)

    /**
     * 扣减咨询次数
     */
    fun deductMessageCount(uid: String?, did: String?, reqObserver: AbstractRxObserver<HttpResponse<MessageCountBean>>){
        ihsService.deductMessageCount(uid, did).c(io.reactivex.w0.b.b())
            .a(io.reactivex.q0.d.a_2.a()).subscribe(reqObserver)
    }

    /**
     * 获取咨询次数
     */
    fun getMessageCount(uid: String?, did: String?, reqObserver: AbstractRxObserver<HttpResponse<MessageCountBean>>){
        ihsService.getMessageCount(uid, did).c(io.reactivex.w0.b.b())
            .a(io.reactivex.q0.d.a_2.a()).subscribe(reqObserver)
    }

    //获取问卷状态
    fun getQuestionnaireStatus(doctorId: String, userId: String, sendId: String, reqObserver: AbstractRxObserver<HttpResponse<List<ConsultFormStateBean>>>){
        // doctor_id and patient_id are always sent, even when empty.
        val option = mutableMapOf("doctor_id" to doctorId,"patient_id" to userId)
        // send_id is added only when sendId has non-whitespace text, so "" or "  " leaves the key
        // out instead of sending an empty value.
        if (sendId.isNotBlank()){
            option["send_id"] = sendId
        }
        ihsService.getQuestionnaireStatus(option).c(io.reactivex.w0.b.b())
            .a(io.reactivex.q0.d.a_2.a()).subscribe(reqObserver)
    }

}
