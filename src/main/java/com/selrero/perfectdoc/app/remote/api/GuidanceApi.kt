package com.selrero.perfectdoc.app.remote.api

import com.selrero.perfectdoc.app.doctor.bean.QuestionTypeDataBean
import com.selrero.perfectdoc.app.guidance.bean.GuidanceBaseDoctorBean
import com.selrero.perfectdoc.app.guidance.bean.GuidanceChatBean
import com.selrero.perfectdoc.app.guidance.bean.GuidanceConsultModeBean
import com.selrero.perfectdoc.app.guidance.bean.GuidanceDepartmentBean
import com.selrero.perfectdoc.app.guidance.bean.GuidanceMatchPersonByDepartmentBean
import com.selrero.perfectdoc.http.HttpResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Calls of the GuidanceApi service; the paths are not in the sources.
 */
interface GuidanceApi {

    @GET("yl/guidance/consult-mode")
    suspend fun consultMode(): HttpResponse<GuidanceConsultModeBean>

    @GET("yl/guidance/departments")
    suspend fun departments(): HttpResponse<List<GuidanceDepartmentBean>>

    @GET("yl/guidance/question-types")
    suspend fun questionTypes(@Query("login_key") loginKey: String): HttpResponse<QuestionTypeDataBean>

    @GET("yl/guidance/guidance-chat")
    suspend fun guidanceChat(@Query("login_key") loginKey: String): HttpResponse<GuidanceChatBean>

    @GET("yl/guidance/match-person-by-department")
    suspend fun matchPersonByDepartment(@Query("patient_id") patientId: String, @Query("person_id") personId: String): HttpResponse<GuidanceMatchPersonByDepartmentBean>

    @GET("yl/guidance/base-doctors")
    suspend fun baseDoctors(@Query("login_key") loginKey: String, @Query("dept_one_id") deptOneId: String, @Query("dept_two_id") deptTwoId: String, @Query("consult_id") consultId: String): HttpResponse<List<GuidanceBaseDoctorBean>>
}
