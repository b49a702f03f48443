/*
 * Fetches the guidance screen's data in coroutines by passing each call straight to a GuidanceApi
 * service built from RC.MEDICAL_CHAIN_API(). The service is created on the first fetch and reused
 * for every later call. Three fetches add the level that UserSession.getUserLevel() returns at
 * call time, so a change to the session's level takes effect on the next call without rebuilding
 * this repository.
 */
package com.selrero.perfectdoc.app.guidance.repository

import com.selrero.perfectdoc.app.remote.api.GuidanceApi
import com.selrero.perfectdoc.app.doctor.bean.QuestionTypeDataBean
import com.selrero.perfectdoc.app.guidance.bean.GuidanceBaseDoctorBean
import com.selrero.perfectdoc.app.guidance.bean.GuidanceChatBean
import com.selrero.perfectdoc.app.guidance.bean.GuidanceConsultModeBean
import com.selrero.perfectdoc.app.guidance.bean.GuidanceDepartmentBean
import com.selrero.perfectdoc.app.guidance.bean.GuidanceMatchPersonByDepartmentBean
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.account.UserSession
class GuidanceDetailRepository {
    /**
     * Kotlin's lazy is synchronized by default, so first calls made at the same moment still build
     * only one service.
     */
    private val apiLazy: Lazy<GuidanceApi> = lazy {
        RC.MEDICAL_CHAIN_API().create(GuidanceApi::class.java)
    }
    private val api: GuidanceApi by apiLazy

    suspend fun fetchConsultMode(): HttpResponse<GuidanceConsultModeBean> {
        return api.consultMode()
    }

    suspend fun fetchDepartments(): HttpResponse<List<GuidanceDepartmentBean>> {
        return api.departments()
    }

    suspend fun fetchQuestionTypes(): HttpResponse<QuestionTypeDataBean> {
        return api.questionTypes(UserSession.getUserLevel())
    }

    suspend fun fetchGuidanceChat(): HttpResponse<GuidanceChatBean> {
        return api.guidanceChat(UserSession.getUserLevel())
    }

    suspend fun matchPersonByDepartment(patientId: String, personId: String): HttpResponse<GuidanceMatchPersonByDepartmentBean> {
        return api.matchPersonByDepartment(patientId, personId)
    }

    /**
     * Passes the level first and then the three ids in the order given, without checking or
     * changing them.
     */
    suspend fun fetchBaseDoctors(deptOneId: String, deptTwoId: String, consultId: String): HttpResponse<List<GuidanceBaseDoctorBean>> {
        return api.baseDoctors(UserSession.getUserLevel(), deptOneId, deptTwoId, consultId)
    }
}
