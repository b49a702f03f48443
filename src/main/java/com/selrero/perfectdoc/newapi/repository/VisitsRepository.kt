/*
 * Wraps patient-side HTTP calls. Each suspend method builds request parameters, mostly from
 * UserSession, and forwards them to one of two CredentialsApi instances. The HttpResponse comes
 * back unchanged. fetchConsultOrders and fetchDoctorInfo go through repository, and the other ten
 * methods use chainRepository. Both instances are created lazily on first use and then shared by
 * every call on this object. Nothing is cached or checked here, so callers handle failures and
 * must call from a coroutine.
 */
package com.selrero.perfectdoc.newapi.repository

import com.selrero.perfectdoc.app.credentials.bean.PatientApplyListBean
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfo
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean
import com.selrero.perfectdoc.app.doctor.bean.HistoryCaseBean
import com.selrero.perfectdoc.app.doctor.bean.QuestionTypeDataBean
import com.selrero.perfectdoc.app.doctor.bean.ServiceVisitOrderBean
import com.selrero.perfectdoc.app.me.bean.ConsultOrderBean
import com.selrero.perfectdoc.app.me.bean.HealthRecordBean
import com.selrero.perfectdoc.app.me.bean.HealthRecordListBean
import com.selrero.perfectdoc.app.me.bean.PatientOrderBean
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.remote.api.CredentialsApi

/**
 * 患者Repository
 */
class VisitsRepository {

    /**
     * The lazy delegate builds this on first access. Its default synchronized mode means
     * concurrent first calls still get a single instance.
     */
    private val repository: CredentialsApi by lazy {
        RC.PIHS().create(
            CredentialsApi::class.java
        )
    }

    private val chainRepository: CredentialsApi by lazy {
        RC.MEDICAL_CHAIN_API().create(
            CredentialsApi::class.java
        )
    }

    suspend fun fetchHealthRecords(): HttpResponse<List<HealthRecordBean>> {
        // The value from UserSession.getUserLevel() is sent under the user_access_token key, here
        // and in most methods below.
        val map = mapOf(
            "user_access_token" to UserSession.getUserLevel(),
        )
        return chainRepository.getHealthRecords(map)
    }

    suspend fun fetchQuestionTypes(): HttpResponse<QuestionTypeDataBean> {
        return chainRepository.getQuestionTypes(UserSession.getUserLevel())
    }

    suspend fun fetchServiceVisitOrders(): HttpResponse<List<ServiceVisitOrderBean>> {
        return chainRepository.getServiceVisitOrders(UserSession.getUserLevel())
    }

    suspend fun fetchHistoryCasePage(page: Int): HttpResponse<HistoryCaseBean> {
        // Page size is fixed at 10. For page 3 the map holds page=3 and page_size=10, so the
        // caller advances the page itself.
        val map = mapOf(
            "user_access_token" to UserSession.getUserLevel(),
            "page" to page.toString(),
            "page_size" to "10",
        )
        return chainRepository.getHistoryCases(map)
    }

    suspend fun fetchHealthRecordList(): HttpResponse<HealthRecordListBean> {
        // Requests one fixed page: page 1 with pagesize 100 and show_card 1, so records past the
        // first 100 are not asked for. The key is spelled pagesize here, unlike page_size in the
        // history-case methods.
        val map = mapOf(
            "user_access_token" to UserSession.getUserLevel(),
            "page" to "1",
            "pagesize" to "100",
            "show_card" to "1"
        )
        return chainRepository.getHealthRecordList(map)
    }

    /**
     * The caller's map is passed through as is, so it must already hold any session parameters.
     * The same holds for fetchPatientOrders and fetchPatientOrderList.
     */
    suspend fun fetchConsultOrders(map: Map<String, String>): HttpResponse<ConsultOrderBean> {
        return repository.getConsultOrders(map)
    }

    suspend fun fetchPatientOrders(map: Map<String, String>): HttpResponse<PatientOrderBean> {
        return chainRepository.getPatientOrders(map)
    }

    suspend fun fetchInterrogationHistoryCases(interrogationId: String, page: Int): HttpResponse<HistoryCaseBean> {
        val map = mapOf(
            "user_access_token" to UserSession.getUserLevel(),
            "interrogation_id" to interrogationId,
            "page" to page.toString(),
            "page_size" to "10",
        )
        return chainRepository.getInterrogationHistoryCases(map)
    }
    suspend fun fetchPatientOrderList(map: Map<String, String>): HttpResponse<PatientOrderBean> {
        return chainRepository.getPatientOrderList(map)
    }

    suspend fun fetchDoctorInfo(doctorId: String): HttpResponse<DoctorInfoV2Bean> {
        // Unlike the other methods, this sends UserSession.getUserId() as user_id instead of the
        // getUserLevel value.
        val map = mapOf(
            "doctor_id" to doctorId,
            "user_id" to UserSession.getUserId()
        )
        return repository.getDoctorInfo(map)
    }

    suspend fun fetchDoctorList(): HttpResponse<List<DoctorInfo>> {
        return chainRepository.getDoctorList(UserSession.getUserLevel())
    }

    suspend fun fetchPatientApplyList(doctorId: String): HttpResponse<PatientApplyListBean> {
        val map = mapOf(
            "doctor_id" to doctorId,
            "user_access_token" to UserSession.getUserLevel()
        )
        return chainRepository.getPatientApplyList(map)
    }
}
