/*
 * Loads pages of the order list into a LiveData of ApiResult: loadOrderList hands the repository
 * call and the currently held LiveData to executeSaveToLiveData. A LiveData swapped in through
 * setResultLiveData only receives loads started after the swap.
 */
package com.selrero.perfectdoc.app.order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selrero.perfectdoc.app.order.repository.OptOrderRepository
import com.selrero.perfectdoc.utils.ext.executeSaveToLiveData
import com.selrero.perfectdoc.repository.ApiResult

class OptOrderViewModel: ViewModel() {
    private val repositoryProvider by lazy {
        OptOrderRepository()
    }

    private var resultLiveData = MutableLiveData<ApiResult<Any>>()

    fun getResultLiveData(): MutableLiveData<ApiResult<Any>> {
        return resultLiveData
    }

    fun setResultLiveData(liveData: MutableLiveData<ApiResult<Any>>) {
        resultLiveData = liveData
    }

    fun loadOrderList(page: Int, status: String= "", pageSize: Int=10) {
        executeSaveToLiveData(resultLiveData) {
            repositoryProvider.fetchOrders(page,pageSize)
        }
    }
}
