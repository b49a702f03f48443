package com.selrero.perfectdoc.app.credentials.api

import com.selrero.perfectdoc.app.credentials.bean.DrugDetailBean
import com.selrero.perfectdoc.app.credentials.bean.DrugInfoBean
import com.selrero.perfectdoc.app.credentials.bean.DrugsClassBean
import com.selrero.perfectdoc.app.credentials.bean.IcdSearchDateBean
import com.selrero.perfectdoc.app.credentials.bean.MedicinesBean
import com.selrero.perfectdoc.app.credentials.bean.VisitPrescribeCreateBean
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean
import com.selrero.perfectdoc.http.HttpResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Calls of the MedicalChainApi service; the paths are not in the sources.
 */
interface MedicalChainApi {

    @GET("yl/get-drug-info-list")
    suspend fun getDrugInfoList(@QueryMap map: Map<String, String>): HttpResponse<List<DrugInfoBean>>

    @FormUrlEncoded
    @POST("yl/create-visit-prescribe")
    suspend fun createVisitPrescribe(@FieldMap map: Map<String, String>): HttpResponse<VisitPrescribeCreateBean>

    @GET("yl/search-drug-info")
    suspend fun searchDrugInfo(@QueryMap map: Map<String, String>): HttpResponse<List<DrugInfoBean>>

    @GET("yl/get-drugs-classes")
    suspend fun getDrugsClasses(@QueryMap map: Map<String, String>): HttpResponse<List<DrugsClassBean>>

    @FormUrlEncoded
    @POST("yl/submit-drug-order")
    suspend fun submitDrugOrder(@FieldMap map: Map<String, String>): HttpResponse<Any>

    @GET("yl/get-icd-search-data")
    suspend fun getIcdSearchData(@QueryMap map: Map<String, String>): HttpResponse<IcdSearchDateBean>

    @GET("yl/get-drug-info")
    suspend fun getDrugInfo(@Query("id") id: String, @Query("login_key") loginKey: String): HttpResponse<DrugInfoBean>

    @GET("yl/get-doctor-info")
    suspend fun getDoctorInfo(@Query("id") id: String, @Query("login_key") loginKey: String): HttpResponse<DoctorInfoV2Bean>

    @GET("yl/get-drug-info-by-ids")
    suspend fun getDrugInfoByIds(@Query("store_id") storeId: String, @Query("ids") ids: String, @Query("doctor_id") doctorId: String, @Query("login_key") loginKey: String): HttpResponse<List<DrugInfoBean>>

    @GET("yl/get-medicines")
    suspend fun getMedicines(@QueryMap map: Map<String, String>): HttpResponse<ArrayList<MedicinesBean>>

    @GET("yl/get-drug-names")
    suspend fun getDrugNames(@Query("token") token: String, @Query("login_key") loginKey: String): HttpResponse<List<String>>

    @GET("yl/search-medicines")
    suspend fun searchMedicines(@QueryMap map: Map<String, String>): HttpResponse<ArrayList<MedicinesBean>>

    @GET("yl/get-drug-detail")
    suspend fun getDrugDetail(@Query("store_id") storeId: String, @Query("product_id") productId: String, @Query("doctor_id") doctorId: String, @Query("login_key") loginKey: String): HttpResponse<DrugDetailBean>
}
