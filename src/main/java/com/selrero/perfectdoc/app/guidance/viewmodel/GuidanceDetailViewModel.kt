/*
 * Exposes guidance-screen data to the UI: each public load method runs one repository request
 * through executeSaveToLiveData and stores the ApiResult in the matching LiveData field, which the
 * screen observes. The repository is shared by all load methods and is created lazily on first
 * use. No load method depends on another, so they can be called in any order.
 */
package com.selrero.perfectdoc.app.guidance.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.selrero.perfectdoc.app.doctor.bean.QuestionTypeDataBean
import com.selrero.perfectdoc.utils.ext.executeSaveToLiveData
import com.selrero.perfectdoc.app.guidance.bean.GuidanceBaseDoctorBean
import com.selrero.perfectdoc.app.guidance.bean.GuidanceChatBean
import com.selrero.perfectdoc.app.guidance.bean.GuidanceConsultModeBean
import com.selrero.perfectdoc.app.guidance.bean.GuidanceDepartmentBean
import com.selrero.perfectdoc.app.guidance.bean.GuidanceMatchPersonByDepartmentBean
import com.selrero.perfectdoc.app.guidance.repository.GuidanceDetailRepository
import com.selrero.perfectdoc.repository.ApiResult

/**
 * Each load method hands only its own LiveData to executeSaveToLiveData, so results of different requests
 * land in separate fields.
 */
class GuidanceDetailViewModel : ViewModel() {

    /**
     * Observers attach to the current instance; since these fields are var, assigning a new
     * MutableLiveData would leave existing observers on the old one. Each field holds only the
     * latest result written to it.
     */
    var questionType = MutableLiveData<ApiResult<QuestionTypeDataBean>>()
    var guidanceChat = MutableLiveData<ApiResult<GuidanceChatBean>>()
    var matchPerson = MutableLiveData<ApiResult<GuidanceMatchPersonByDepartmentBean>>()
    var departments = MutableLiveData<ApiResult<List<GuidanceDepartmentBean>>>()
    var baseDoctors = MutableLiveData<ApiResult<List<GuidanceBaseDoctorBean>>>()
    var consultMode = MutableLiveData<ApiResult<GuidanceConsultModeBean>>()

    private val repository by lazy { GuidanceDetailRepository() }

    fun loadQuestionType() {
        executeSaveToLiveData(
            saveData = questionType
        ) {
            repository.fetchQuestionTypes()
        }
    }

    fun loadGuidanceChat() {
        executeSaveToLiveData(
            saveData = guidanceChat
        ) {
            repository.fetchGuidanceChat()
        }
    }

    fun loadConsultMode() {
        executeSaveToLiveData(
            saveData = consultMode
        ) {
            repository.fetchConsultMode()
        }
    }

    fun loadDepartments() {
        executeSaveToLiveData(
            saveData = departments
        ) {
            repository.fetchDepartments()
        }
    }

    /**
     * Both arguments go to the repository unchanged, and the result overwrites any earlier match
     * in matchPerson.
     */
    fun loadMatchDepartment(interrogation_id: String, case_description: String) {
        executeSaveToLiveData(
            saveData = matchPerson
        ) {
            repository.matchPersonByDepartment(interrogation_id, case_description)
        }
    }

    /**
     * The defaults are strings, so loadBaseDoctors() requests with ("5", "0", "0") and
     * loadBaseDoctors(limit = "10") with ("10", "0", "0").
     */
    fun loadBaseDoctors(limit: String = "5", skid: String = "0", kid: String = "0") {
        executeSaveToLiveData(
            saveData = baseDoctors
        ) {
            repository.fetchBaseDoctors(limit, skid, kid)
        }
    }
}
