package com.selrero.perfectdoc.remote.api

import com.selrero.perfectdoc.app.credentials.bean.CredentialsBean
import com.selrero.perfectdoc.app.credentials.bean.PatientApplyBean
import com.selrero.perfectdoc.app.credentials.bean.PatientApplyListBean
import com.selrero.perfectdoc.app.credentials.bean.ServerDoctorBean
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfo
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean
import com.selrero.perfectdoc.app.doctor.bean.HistoryCaseBean
import com.selrero.perfectdoc.app.doctor.bean.QuestionTypeDataBean
import com.selrero.perfectdoc.app.doctor.bean.ServiceVisitOrderBean
import com.selrero.perfectdoc.app.im.bean.DefaultConsultNumBean
import com.selrero.perfectdoc.app.me.bean.ConsultOrderBean
import com.selrero.perfectdoc.app.me.bean.CountBean
import com.selrero.perfectdoc.app.me.bean.DistributorBean
import com.selrero.perfectdoc.app.me.bean.HealthRecordBean
import com.selrero.perfectdoc.app.me.bean.HealthRecordListBean
import com.selrero.perfectdoc.app.me.bean.MedicineCountBean
import com.selrero.perfectdoc.app.me.bean.OrderStateBean
import com.selrero.perfectdoc.app.me.bean.PatientOrderBean
import com.selrero.perfectdoc.app.me.bean.ShoppingNumBean
import com.selrero.perfectdoc.http.HttpResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Calls of the CredentialsApi service; the paths are not in the sources.
 */
interface CredentialsApi {

    @GET("yl/get-doctor-info")
    suspend fun getDoctorInfo(@QueryMap map: Map<String, String>): HttpResponse<DoctorInfoV2Bean>

    @GET("yl/get-patient-apply")
    suspend fun getPatientApply(@Query("doctor_id") doctorId: String, @Query("login_key") loginKey: String): HttpResponse<PatientApplyBean>

    @GET("yl/get-health-record")
    suspend fun getHealthRecord(@QueryMap map: Map<String, String>): HttpResponse<HealthRecordBean>

    /** The credential's new images: the consult id and the comma-joined image urls. */
    @GET("yl/get-credentials")
    suspend fun getCredentials(@Query("consult_id") consultId: String, @Query("img_url") imgUrl: String): HttpResponse<CredentialsBean>

    @GET("yl/get-activity-credentials")
    suspend fun getActivityCredentials(@QueryMap map: Map<String, String>): HttpResponse<CredentialsBean>

    @GET("yl/get-patient-apply-page")
    suspend fun getPatientApplyPage(@QueryMap map: Map<String, String>): HttpResponse<PatientApplyBean>

    @GET("yl/get-server-doctor-page")
    suspend fun getServerDoctorPage(@QueryMap map: Map<String, String>): HttpResponse<List<ServerDoctorBean>>

    @GET("yl/get-default-consult-nums")
    suspend fun getDefaultConsultNums(@Query("doctor_id") doctorId: String): HttpResponse<List<DefaultConsultNumBean>>

    @FormUrlEncoded
    @POST("yl/submit-recipe")
    suspend fun submitRecipe(@FieldMap map: Map<String, String>): HttpResponse<ServerDoctorBean>

    @GET("yl/get-patient-apply-list")
    suspend fun getPatientApplyList(@QueryMap map: Map<String, String>): HttpResponse<PatientApplyListBean>

    @GET("yl/get-count")
    suspend fun getCount(@Query("user_id") userId: String): HttpResponse<CountBean>

    @GET("yl/get-distributor")
    suspend fun getDistributor(@Query("params") params: String): HttpResponse<DistributorBean>

    @GET("yl/get-order-state")
    suspend fun getOrderState(@QueryMap params: Map<String, String>): HttpResponse<OrderStateBean>

    @GET("yl/get-consult-order")
    suspend fun getConsultOrder(@QueryMap params: Map<String, String>): HttpResponse<ConsultOrderBean>

    @GET("yl/get-shopping-num")
    suspend fun getShoppingNum(@QueryMap params: Map<String, String>): HttpResponse<ShoppingNumBean>

    @GET("yl/get-medicine-count")
    suspend fun getMedicineCount(@Query("params") params: String): HttpResponse<MedicineCountBean>

    @GET("yl/get-health-records")
    suspend fun getHealthRecords(@QueryMap map: Map<String, String>): HttpResponse<List<HealthRecordBean>>

    @GET("yl/get-question-types")
    suspend fun getQuestionTypes(@Query("login_key") loginKey: String): HttpResponse<QuestionTypeDataBean>

    @GET("yl/get-service-visit-orders")
    suspend fun getServiceVisitOrders(@Query("login_key") loginKey: String): HttpResponse<List<ServiceVisitOrderBean>>

    @GET("yl/get-history-cases")
    suspend fun getHistoryCases(@QueryMap map: Map<String, String>): HttpResponse<HistoryCaseBean>

    @GET("yl/get-health-record-list")
    suspend fun getHealthRecordList(@QueryMap map: Map<String, String>): HttpResponse<HealthRecordListBean>

    @GET("yl/get-consult-orders")
    suspend fun getConsultOrders(@QueryMap map: Map<String, String>): HttpResponse<ConsultOrderBean>

    @GET("yl/get-patient-orders")
    suspend fun getPatientOrders(@QueryMap map: Map<String, String>): HttpResponse<PatientOrderBean>

    @GET("yl/get-interrogation-history-cases")
    suspend fun getInterrogationHistoryCases(@QueryMap map: Map<String, String>): HttpResponse<HistoryCaseBean>

    @FormUrlEncoded
    @POST("yl/clinic/create-visits-order")
    suspend fun getPatientOrderList(@FieldMap map: Map<String, String>): HttpResponse<PatientOrderBean>

    @GET("yl/get-doctor-list")
    suspend fun getDoctorList(@Query("login_key") loginKey: String): HttpResponse<List<DoctorInfo>>
}
