/*
 * Fetches doctor, credential and patient-application data for the credentials screens and
 * publishes each response through its own LiveData. Every public method passes one of the
 * MutableLiveData fields, together with a block that calls a single repository method, to
 * executeSaveToLiveData. Callers therefore observe the matching field rather than reading a return
 * value. The methods share only the lazily created repository and need no particular call order.
 */
package com.selrero.perfectdoc.app.credentials.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selrero.perfectdoc.app.credentials.api.CredentialsRepository
import com.selrero.perfectdoc.utils.ext.executeSaveToLiveData
import com.selrero.perfectdoc.app.credentials.bean.CredentialsBean
import com.selrero.perfectdoc.app.credentials.bean.PatientApplyBean
import com.selrero.perfectdoc.app.credentials.bean.PatientApplyListBean
import com.selrero.perfectdoc.app.credentials.bean.ServerDoctorBean
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean
import com.selrero.perfectdoc.repository.ApiResult

class CredentialsViewModel : ViewModel() {


    /**
     * Built on the first call to any of the methods below, then reused by all of them for this
     * ViewModel's lifetime.
     */
    private val repository by lazy {
        CredentialsRepository()
    }

    var doctorInfoResult = MutableLiveData<ApiResult<DoctorInfoV2Bean>>()
    var uploadCredentialsResult = MutableLiveData<ApiResult<CredentialsBean>>()
    var patientApplyResult = MutableLiveData<ApiResult<PatientApplyBean>>()
    var patientApplyListResult = MutableLiveData<ApiResult<PatientApplyListBean>>()
    /**
     * Carries the same type as patientApplyResult but is a separate holder, filled only by
     * getPatientApplyInDoctorList, so results from those two requests never overwrite each other.
     */
    var doctorPatientApplyResult = MutableLiveData<ApiResult<PatientApplyBean>>()
    var serverDoctorListResult = MutableLiveData<ApiResult<List<ServerDoctorBean>>>()
    var commitMessageResult = MutableLiveData<ApiResult<ServerDoctorBean>>()
    var credentialsGoingResult = MutableLiveData<ApiResult<CredentialsBean>>()
    var credentialsHistoryResult = MutableLiveData<ApiResult<CredentialsBean>>()

    fun getCredentialsHistoryList(status: String, page: Int, doctorId: String) {
        executeSaveToLiveData(credentialsHistoryResult) {
            repository.getActivityCredentials(status, page,doctorId)
        }
    }

    fun getPatientApplyInDoctorList(doctorId: String) {
        executeSaveToLiveData(doctorPatientApplyResult) {
            repository.getPatientApply(doctorId)
        }
    }

    fun uploadCredentials(consultId : String,img_url : String) {
        executeSaveToLiveData(uploadCredentialsResult){
            repository.getCredentials(consultId,img_url)
        }
    }
    fun getDoctorInfo(doctorId: String) {
        executeSaveToLiveData(doctorInfoResult) {
            repository.getDoctorInfo(doctorId)
        }
    }

    /**
     * Publishes into patientApplyResult; patientApplyListResult is filled by checkApply instead.
     */
    fun getPatientApplyList(page: Int) {
        executeSaveToLiveData(patientApplyResult) {
            repository.getPatientApplyPage(page)
        }

    }

    fun getServerDoctorList(page : Int,doctorId : String) {
        executeSaveToLiveData(serverDoctorListResult){
            repository.getServerDoctorPage(page,doctorId)
        }
    }

    /**
     * Forwards the doctor, recipe, consult and dp recipe identifiers and the message unchanged, in
     * the same order, to submitRecipe; the response lands in commitMessageResult.
     */
    fun commitPatientMessage(doctorId: String,recipeId: String,message: String,consultId :String,dpRecipeId: String) {
        executeSaveToLiveData(commitMessageResult){
            repository.submitRecipe(doctorId,recipeId,message,consultId,dpRecipeId)
        }
    }

    /**
     * Takes the same arguments as getCredentialsHistoryList but calls getActivityCredentialsPaged
     * and publishes into credentialsGoingResult.
     */
    fun getCredentialsGoingList(status: String, page: Int, doctorId: String) {
        executeSaveToLiveData(credentialsGoingResult){
            repository.getActivityCredentialsPaged(status,page,doctorId)
        }
    }

    fun checkApply(doctorId : String) {
        executeSaveToLiveData(patientApplyListResult){
            repository.getPatientApplyList(doctorId)
        }
    }

}
