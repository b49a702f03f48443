package com.selrero.perfectdoc.app.guidance.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.selrero.perfectdoc.app.doctor.bean.QuestionTypeDataBean
import com.selrero.perfectdoc.app.guidance.bean.GuidanceBaseDoctorBean
import com.selrero.perfectdoc.app.guidance.bean.GuidanceChatBean
import com.selrero.perfectdoc.app.guidance.bean.GuidanceConsultModeBean
import com.selrero.perfectdoc.app.guidance.bean.GuidanceDepartmentBean
import com.selrero.perfectdoc.app.guidance.bean.GuidanceMatchPersonByDepartmentBean
import com.selrero.perfectdoc.app.guidance.repository.GuidanceDetailRepository
import com.selrero.perfectdoc.result.Resource
import com.selrero.perfectdoc.utils.ext.requestHttp

/**
 * Each load method hands only its own LiveData to requestHttp, so results of different requests
 * land in separate fields.
 */
class GuidanceDetailViewModel : ViewModel() {

    /**
     * These fields are vars; assigning a new MutableLiveData leaves observers on the old instance,
     * which then stop receiving results.
     */
    var questionType = MutableLiveData<Resource<QuestionTypeDataBean>>()
    var guidanceChat = MutableLiveData<Resource<GuidanceChatBean>>()
    var matchPerson = MutableLiveData<Resource<GuidanceMatchPersonByDepartmentBean>>()
    var departments = MutableLiveData<Resource<List<GuidanceDepartmentBean>>>()
    var baseDoctors = MutableLiveData<Resource<List<GuidanceBaseDoctorBean>>>()
    var consultMode = MutableLiveData<Resource<GuidanceConsultModeBean>>()

    /**
     * Built on the first load call, not when the view model is created.
     */
    private val repository by lazy { GuidanceDetailRepository() }

    fun loadQuestionType() {
        requestHttp(
            resultState = questionType
        ) {
            repository.fetchQuestionTypes()
        }
    }

    fun loadGuidanceChat() {
        requestHttp(
            resultState = guidanceChat
        ) {
            repository.fetchGuidanceChat()
        }
    }

    fun loadConsultMode() {
        requestHttp(
            resultState = consultMode
        ) {
            repository.fetchConsultMode()
        }
    }

    fun loadDepartments() {
        requestHttp(
            resultState = departments
        ) {
            repository.fetchDepartments()
        }
    }

    fun loadMatchDepartment(interrogation_id: String, case_description: String) {
        requestHttp(
            resultState = matchPerson
        ) {
            repository.matchPersonByDepartment(interrogation_id, case_description)
        }
    }

    /**
     * All three defaults are strings passed through unchanged, so a call with no arguments sends
     * limit "5" and skid and kid "0".
     */
    fun loadBaseDoctors(limit: String = "5", skid: String = "0", kid: String = "0") {
        requestHttp(
            resultState = baseDoctors
        ) {
            repository.fetchBaseDoctors(limit, skid, kid)
        }
    }
}
