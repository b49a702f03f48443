/*
 * Holds the clinic screens' data for visits, orders, duty doctors, question types and health
 * records, all fetched through one VisitsRepository. Every method except
 * createVisitsOrderGuidanceDetail passes one repository call and its own MutableLiveData field to
 * executeSaveToLiveData, so screens observe that field for the ApiResult.
 * createVisitsOrderGuidanceDetail runs its own coroutine in viewModelScope and reports through
 * callbacks instead of a field. It also sets the loading flag while its request runs.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selrero.perfectdoc.app.credentials.bean.PatientApplyListBean
import com.selrero.perfectdoc.utils.ext.executeSaveToLiveData
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfo
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean
import com.selrero.perfectdoc.app.doctor.bean.HistoryCaseBean
import com.selrero.perfectdoc.app.doctor.bean.QuestionTypeDataBean
import com.selrero.perfectdoc.app.doctor.bean.ServiceVisitOrderBean
import com.selrero.perfectdoc.app.me.bean.ConsultOrderBean
import com.selrero.perfectdoc.app.me.bean.HealthRecordBean
import com.selrero.perfectdoc.app.me.bean.HealthRecordListBean
import com.selrero.perfectdoc.app.me.bean.PatientOrderBean
import com.selrero.perfectdoc.http.AbstractRxObserver
import com.selrero.perfectdoc.newapi.repository.VisitsRepository
import com.selrero.perfectdoc.repository.ApiResult
import com.selrero.perfectdoc.utils.ext.handleException

import kotlinx.coroutines.launch

class VisitsViewModel : ViewModel() {

    /**
     * Kotlin's default lazy builds the repository once, on the first load call, and shares it
     * across every method here.
     */
    private val repository by lazy {
        VisitsRepository()
    }

    /**
     * Starts false and is changed only inside createVisitsOrderGuidanceDetail, so the other load
     * methods never show in loading.
     */
    private var loadingState = MutableLiveData(false)
    var healthRecordList = MutableLiveData<ApiResult<HealthRecordListBean>>()
    var historyPatients = MutableLiveData<ApiResult<List<HealthRecordBean>>>()
    var historyCase = MutableLiveData<ApiResult<HistoryCaseBean>>()
    /**
     * Same bean type as historyCase but a separate field, filled only by loadHistoryPics, so the
     * two requests never overwrite each other.
     */
    var historyPicList = MutableLiveData<ApiResult<HistoryCaseBean>>()
    var visitsOrder = MutableLiveData<ApiResult<PatientOrderBean>>()
    var noDrugVisitsOrder = MutableLiveData<ApiResult<PatientOrderBean>>()
    var orderStatus = MutableLiveData<ApiResult<ConsultOrderBean>>()
    var dutyDoctorList = MutableLiveData<ApiResult<List<DoctorInfo>>>()
    var questionType = MutableLiveData<ApiResult<QuestionTypeDataBean>>()
    var serviceOrders = MutableLiveData<ApiResult<List<ServiceVisitOrderBean>>>()
    var doctorInfo = MutableLiveData<ApiResult<DoctorInfoV2Bean>>()
    var applyList = MutableLiveData<ApiResult<PatientApplyListBean>>()

    // Read-only view of the loading flag toggled by createVisitsOrderGuidanceDetail
    val loading: LiveData<Boolean>
        get() = loadingState

    fun loadQuestionType() {
        executeSaveToLiveData(questionType) {
            repository.fetchQuestionTypes()
        }
    }

    fun loadServiceOrders() {
        executeSaveToLiveData(serviceOrders) {
            repository.fetchServiceVisitOrders()
        }
    }

    fun loadDutyDoctors() {
        executeSaveToLiveData(dutyDoctorList) {
            repository.fetchDoctorList()
        }
    }

    fun loadHealthRecords() {
        executeSaveToLiveData(healthRecordList) {
            repository.fetchHealthRecordList()
        }
    }

    fun loadHistoryPatients() {
        executeSaveToLiveData(historyPatients) {
            repository.fetchHealthRecords()
        }
    }

    fun queryOrderStatus(map:Map<String,String>) {
        executeSaveToLiveData(orderStatus) {
            repository.fetchConsultOrders(map)
        }
    }

    /**
     * The page number goes to the repository unchanged; no paging state is kept here.
     */
    fun loadHistoryCases(page:Int) {
        executeSaveToLiveData(historyCase) {
            repository.fetchHistoryCasePage(page)
        }
    }

    /**
     * Uses the same repository call as createVisitsOrderGuidanceDetail but delivers through
     * visitsOrder rather than callbacks.
     */
    fun createVisitsOrder(map:Map<String,String>) {
        executeSaveToLiveData(visitsOrder) {
            repository.fetchPatientOrderList(map)
        }
    }

    fun createVisitsOrderGuidanceDetail(
        map: Map<String, String>,
        errorCode: (Int, String, PatientOrderBean?) -> Unit,
        success: (PatientOrderBean) -> Unit
    ) {
        viewModelScope.launch {
            try {
                // viewModelScope runs on the main thread, so setting value directly is allowed
                // here.
                loadingState.value = true
                val response = repository.fetchPatientOrderList(map)
                // A code equal to AbstractRxObserver.SUCCESS calls success with the data; any
                // other code goes to errorCode with the code, message and possibly null data.
                when (response.code) {
                    AbstractRxObserver.SUCCESS -> {
                        success.invoke(response.data)
                    }

                    else -> errorCode.invoke(response.code, response.msg, response.data)
                }
            } catch (e: Exception) {
                // Reached if the request or either callback throws; in that case neither callback
                // is called.
                handleException(e)
            } finally {
                // Runs after success, an error code or an exception, so loading always drops back
                // to false.
                loadingState.value = false
            }
        }
    }

    fun loadDoctorInfo(doctorId:String) {
        executeSaveToLiveData(doctorInfo) {
            repository.fetchDoctorInfo(doctorId)
        }
    }

    /**
     * Fills noDrugVisitsOrder through fetchPatientOrders, a different repository call from
     * createVisitsOrder.
     */
    fun createNoDrugVisitsOrder(map:Map<String,String>) {
        executeSaveToLiveData(noDrugVisitsOrder) {
            repository.fetchPatientOrders(map)
        }
    }

    fun loadHistoryPics(id:String, page:Int) {
        executeSaveToLiveData(historyPicList) {
            repository.fetchInterrogationHistoryCases(id, page)
        }
    }

    /**
     * The doctor id is the only input; the apply list result lands in applyList.
     */
    fun checkApply(doctorId: String) {
        executeSaveToLiveData(applyList) {
            repository.fetchPatientApplyList(doctorId)
        }
    }

}
