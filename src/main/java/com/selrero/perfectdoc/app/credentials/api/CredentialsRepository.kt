/*
 * Wraps two remote service interfaces of the same CredentialsApi type behind suspend functions
 * that turn simple arguments into the request parameters those interfaces expect. Most calls go
 * through the instance built from RC.MEDICAL_CHAIN_API(), and only getDoctorInfo uses the one
 * built from RC.PIHS(). Session values are read from UserSession at the moment each call runs, so
 * a call made after the session changes sends the new value. Results come back as HttpResponse
 * wrappers with no further handling here.
 */
package com.selrero.perfectdoc.app.credentials.api

import com.selrero.perfectdoc.app.credentials.bean.CredentialsBean
import com.selrero.perfectdoc.app.credentials.bean.PatientApplyBean
import com.selrero.perfectdoc.app.credentials.bean.PatientApplyListBean
import com.selrero.perfectdoc.app.credentials.bean.ServerDoctorBean
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean
import com.selrero.perfectdoc.app.im.bean.DefaultConsultNumBean
import com.selrero.perfectdoc.app.me.bean.HealthRecordBean
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.remote.api.CredentialsApi

class CredentialsRepository {

    /**
     * Both interfaces are created lazily on first use and kept for the life of this repository, so
     * constructing it does no setup until a call is made.
     */
    private val repository by lazy { RC.MEDICAL_CHAIN_API().create(CredentialsApi::class.java) }
    private val pihsRepository by lazy { RC.PIHS().create(CredentialsApi::class.java) }

    /**
     * This is the only call that targets the second service, and it sends UserSession.getUserId()
     * as user_id instead of the getUserLevel() value the other calls send.
     */
    suspend fun getDoctorInfo(doctorId:String):HttpResponse<DoctorInfoV2Bean>{
        return pihsRepository.getDoctorInfo(map = mapOf("doctor_id" to doctorId, "user_id" to UserSession.getUserId()))
    }

    suspend fun getPatientApply(doctorId:String):HttpResponse<PatientApplyBean>{
        // The getUserLevel() value goes out as loginKey here, while the map-based calls below send
        // the same value under the key user_access_token.
        return repository.getPatientApply(doctorId = doctorId,loginKey = UserSession.getUserLevel())
    }

    suspend fun getHealthRecord(doctorId:String):HttpResponse<HealthRecordBean>{
        return repository.getHealthRecord(
            map = mapOf(
                "doctor_id" to doctorId,
                "user_access_token" to UserSession.getUserLevel(),
            )
        )
    }

    suspend fun getCredentials(consultId:String,imgUrl:String):HttpResponse<CredentialsBean>{
        return repository.getCredentials(consultId = consultId,imgUrl = imgUrl)
    }

    /**
     * isActivity is sent as given, and page 3 becomes "3" with a fixed pagesize of "20", so
     * callers cannot change the page size.
     */
    suspend fun getActivityCredentials(isActivity:String,page:Int,doctorId:String):HttpResponse<CredentialsBean>{
        return repository.getActivityCredentials(
            map =  mapOf(
                "user_access_token" to UserSession.getUserLevel(),
                "is_activity" to isActivity,
                "page" to page.toString(),
                "pagesize" to "20",
                "doctor_id" to doctorId
            )
        )
    }

    suspend fun getPatientApplyPage(page:Int):HttpResponse<PatientApplyBean>{
        return repository.getPatientApplyPage(
            map = mapOf(
                "page" to page.toString(),
                "pagesize" to "20",
                "user_access_token" to UserSession.getUserLevel(),
            )
        )
    }


    /**
     * The interface returns a bare list in the response rather than a wrapping bean, again with
     * pagesize fixed at "20".
     */
    suspend fun getServerDoctorPage(page: Int,doctorId: String): HttpResponse<List<ServerDoctorBean>> {
        return repository.getServerDoctorPage(
            map = mapOf(
                "page" to page.toString(),
                "pagesize" to "20",
                "user_access_token" to UserSession.getUserLevel(),
                "doctor_id" to doctorId
            ),
        )
    }

    suspend fun getDefaultConsultNums(doctorId:String):HttpResponse<List<DefaultConsultNumBean>>{
        return repository.getDefaultConsultNums(doctorId = doctorId)
    }

    /**
     * All five arguments and the session value go into one map, and none is checked, so empty
     * strings are sent as they are.
     */
    suspend fun submitRecipe(doctorId:String,recipeId: String,message: String,consultId: String,dpRecipeId:String):HttpResponse<ServerDoctorBean>{
        return repository.submitRecipe(
            map = mapOf(
                "doctor_id" to doctorId,
                "recipe_id" to recipeId,
                "message" to message,
                "user_access_token" to UserSession.getUserLevel(),
                "consult_id" to consultId,
                "dp_recipe_id" to dpRecipeId
            )
        )
    }

    /**
     * Builds the same map from the same arguments and sends it through the interface's
     * getActivityCredentials method.
     */
    suspend fun getActivityCredentialsPaged(isActivity:String,page:Int,doctorId:String):HttpResponse<CredentialsBean>{
        return repository.getActivityCredentials(
            map =  mapOf(
                "user_access_token" to UserSession.getUserLevel(),
                "is_activity" to isActivity,
                "page" to page.toString(),
                "pagesize" to "20",
                "doctor_id" to doctorId
            )
        )
    }

    /**
     * Sends no paging keys, only doctor_id and the session value.
     */
    suspend fun getPatientApplyList(doctorId: String): HttpResponse<PatientApplyListBean> {
        return repository.getPatientApplyList(
            map = mapOf(
                "doctor_id" to doctorId,
                "user_access_token" to UserSession.getUserLevel()
            )
        )
    }
}
