/*
 * Holds the state behind the doctor and consultation screens: it requests data through
 * ConsultationRepository and publishes results and flags as LiveData. The reload variants raise
 * loadingState before fetching and the refresh variants do not, while each request's onFinish
 * lowers it. Consultations are paged: page and the loading flag persist between calls, so a
 * load-more appends to the current list, and a refresh or reload resets to page 1 and replaces it.
 */
package com.selrero.perfectdoc.app.me.mydoctor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selrero.perfectdoc.app.im.ChatSessionManager
import com.selrero.perfectdoc.data.bean.ConsulationResult
import com.selrero.perfectdoc.data.bean.MyDoctorInfoBean
import com.selrero.perfectdoc.http.AbstractRxObserver
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.repository.ConsultationRepository

class MyDoctorViewModel : ViewModel() {

    /**
     * True only while a load-more request is in flight; it blocks overlapping load-mores and tells
     * onSuccess to append rather than replace.
     */
    private var loading = false
    /**
     * Page number sent with the next consultation request; the first page is 1.
     */
    private var page = 1
    private val repository = ConsultationRepository()

    var doctorList = MutableLiveData<List<MyDoctorInfoBean>>()
    private val consulations = MutableLiveData<List<ConsulationResult>>()
    val consulationList: LiveData<List<ConsulationResult>>
        get() = consulations

    var loadingState: MutableLiveData<Boolean>
    var emptyState: MutableLiveData<Boolean>
    var errorState: MutableLiveData<Boolean>

    init {
        loadingState = MutableLiveData<Boolean>().apply { value = false }
        emptyState = MutableLiveData()
        errorState = MutableLiveData()
    }

    private fun fetchDoctorList(userId: String) {
        repository.requestMyDoctors(userId, object : AbstractRxObserver<HttpResponse<List<MyDoctorInfoBean>>>() {
            override fun onSuccess(response: HttpResponse<List<MyDoctorInfoBean>>?) {
                response?.data?.let {
                    doctorList.value = it as List<MyDoctorInfoBean>
                }
            }

            override fun onFinish() {
                loadingState.value = false
            }
        })
    }

    private fun fetchConsulations(userId: String, from: String) {
        repository.requestConsultations(from, page.toString(), userId, object : AbstractRxObserver<HttpResponse<List<ConsulationResult>>>() {
            // Set on any onSuccess call, even one with null data, so onFinish rolls the page back
            // only for a load-more that did not succeed.
            private var succeeded = false

            override fun onSuccess(response: HttpResponse<List<ConsulationResult>>?) {
                succeeded = true
                response?.data?.let {
                    val data = it as List<ConsulationResult>
                    if (loading) {
                        if (data.isEmpty()) {
                            // An empty extra page sets errorState; a non-empty one is appended
                            // to a new copy of the current list and sets emptyState.
                            errorState.value = true
                        } else {
                            consulations.value = consulationList.value.orEmpty() + data
                            emptyState.value = true
                        }
                    } else {
                        // A first-page result replaces the list with a copy and then calls
                        // ChatSessionManager.refresh.
                        consulations.value = data.toList()
                        ChatSessionManager.refresh()
                    }
                }
            }

            override fun onFinish() {
                loadingState.value = false
                // Example: page 1 is shown, a load-more raises page to 2, the request fails, page
                // drops back to 1, and the next load-more asks for page 2 again.
                if (loading && !succeeded) {
                    --page
                }
                loading = false
            }
        })
    }

    fun refreshDoctorList(userId: String) {
        fetchDoctorList(userId)
    }

    fun reloadDoctorList(userId: String) {
        loadingState.value = true
        fetchDoctorList(userId)
    }

    /**
     * Ignored while a load-more is pending, so page moves forward by one per request.
     */
    fun loadMoreConsulations(userId: String, from: String) {
        if (!loading) {
            loading = true
            ++page
            fetchConsulations(userId, from)
        }
    }

    /**
     * Unlike reloadConsulations, this leaves loadingState untouched.
     */
    fun refreshConsulations(userId: String, from: String) {
        page = 1
        fetchConsulations(userId, from)
    }

    fun reloadConsulations(userId: String, from: String) {
        loadingState.value = true
        page = 1
        fetchConsulations(userId, from)
    }

}
