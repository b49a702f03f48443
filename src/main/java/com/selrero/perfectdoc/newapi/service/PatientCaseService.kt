package com.selrero.perfectdoc.newapi.service

import com.selrero.perfectdoc.data.bean.home.patientcase.PatientCaseDetailBean
import com.selrero.perfectdoc.data.bean.home.patientcase.PatientCaseOutsideBean
import com.selrero.perfectdoc.http.HttpResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Calls of the PatientCaseService service; the paths are not in the sources.
 */
interface PatientCaseService {

    @FormUrlEncoded
    @POST("patient-case/collect")
    suspend fun collect(@FieldMap map: Map<String, String>): HttpResponse<Any>

    @GET("patient-case/fetch-patient-case-detail")
    suspend fun fetchPatientCaseDetail(@QueryMap map: Map<String, String>): HttpResponse<PatientCaseDetailBean>

    @GET("patient-case/search-patient-cases")
    suspend fun searchPatientCases(@QueryMap map: Map<String, String>): HttpResponse<PatientCaseOutsideBean>

    @FormUrlEncoded
    @POST("patient-case/thumb-up")
    suspend fun thumbUp(@FieldMap map: Map<String, String>): HttpResponse<Any>
}
