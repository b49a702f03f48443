/*
 * Requests one page of consultation orders for the current user through the API service and
 * reports each stage of that request into a LiveData supplied by the caller. The call's disposable
 * is handed to the base repository through addDisposable2 as soon as it is subscribed. Loading,
 * success and failure states are each built with emitUiState.
 */
package com.selrero.perfectdoc.app.me.activity.order

import androidx.lifecycle.MutableLiveData
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.api2.ApiService
import com.selrero.perfectdoc.app.me.bean.ConsultOrderBean
import com.selrero.perfectdoc.base.BaseRepository
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.repository.UiModel

class OrderRepository : BaseRepository() {

    fun getOrderList(
        showLoading: Boolean,
        status: Int,
        pageNumber: Int,
        orderListLiveData: MutableLiveData<UiModel<ConsultOrderBean>>
    ) {

        // Builds the query as string values: the status, a fixed business_map of "1", the page,
        // and a fixed page size of 10. For example, status 1 with pageNumber 2 sends
        // "status_map"="1", "page"="2", "pagesize"="10".
        val response = RC.API_IHS().create(ApiService::class.java)
            .getConsultOrderList(
                mapOf(
                    "user_id" to UserSession.getUserAccount(),
                    "status_map" to status.toString(),
                    "business_map" to "1",
                    "page" to pageNumber.toString(),
                    "pagesize" to 10.toString()
                )
            )
            .doOnSubscribe { disposable ->
                addDisposable2(disposable)
            }

        // Subscribe emits a loading state, success emits requestEnd with the response data, and
        // onResponse emits requestEnd with loading off and no data. Setting value directly
        // requires these callbacks to run on the main thread.
        response.executeInActivityOrFragment(
            onSubscribe = {
                orderListLiveData.value = emitUiState(
                    showLoading = showLoading
                )
            },
            onSuccess = {
                //加载成功
                orderListLiveData.value =
                    emitUiState(
                        requestEnd = true,
                        data = it.data
                    )
            },
            onResponse = {
                //加载失败
                orderListLiveData.value =
                    emitUiState(
                        showLoading = false,
                        requestEnd = true
                    )
            }
        )
    }

}
