/*
 * Exposes patient-case network calls as suspend functions over a PatientCaseService created from
 * RC.PatientCase() on first use, forwarding each query map unchanged.
 */
package com.selrero.perfectdoc.newapi.repository

import com.selrero.perfectdoc.data.bean.home.patientcase.PatientCaseDetailBean
import com.selrero.perfectdoc.data.bean.home.patientcase.PatientCaseOutsideBean
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.newapi.service.PatientCaseService

class PatientCaseRepository {
    private val service by lazy {
        RC.PatientCase().create(PatientCaseService::class.java)
    }

    suspend fun getPatientCaseList(map: Map<String, String>): HttpResponse<Any> = service.collect(map)

    suspend fun getPatientCaseDetail(map: Map<String, String>): HttpResponse<PatientCaseDetailBean> = service.fetchPatientCaseDetail(map)

    suspend fun getPatientCaseOutside(map: Map<String, String>): HttpResponse<PatientCaseOutsideBean> = service.searchPatientCases(map)

    /**
     * This forwards to the thumbUp endpoint, just as the list and outside calls map to collect and
     * searchPatientCases.
     */
    suspend fun getPatientCaseResult(map: Map<String, String>): HttpResponse<Any> = service.thumbUp(map)
}
