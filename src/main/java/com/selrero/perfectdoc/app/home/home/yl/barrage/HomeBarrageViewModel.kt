/*
 * Feeds the barrage with service logs fetched from ServiceLogApi and replays them as a timed Flow.
 * The first non-empty fetch fills serviceLogs and sets hasItems to true. Later fetches land in
 * pendingLogs, which startBarrage swaps in after its next delay. The loading flag keeps only one
 * request in flight.
 */
package com.selrero.perfectdoc.app.home.home.yl.barrage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selrero.perfectdoc.app.home.home.yl.bean.ServiceLogBean
import com.selrero.perfectdoc.api.home.ServiceLogApi
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.utils.ext.executeRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HomeBarrageViewModel : ViewModel() {

    private var loading = false

    private val serviceLogs = MutableLiveData<List<ServiceLogBean>>()
    private val pendingLogs = MutableLiveData<List<ServiceLogBean>>()
    private val hasItems = MutableLiveData(false)

    val pendingLogsLiveData: LiveData<List<ServiceLogBean>> get() = pendingLogs

    val hasItemsLiveData: LiveData<Boolean> get() = hasItems

    val serviceLogsLiveData: LiveData<List<ServiceLogBean>> get() = serviceLogs

    //弹幕内容索引
    private var barrageIndex = 0

    /**
     *获取最新的服务动态
     */
    fun fetchServiceLogs() {
        // Skips the call while a request is running; blockStart sets the flag and blockFinally
        // clears it.
        if (loading) return
        executeRequest(this, {
            RC.PIHS().create(ServiceLogApi::class.java).getServiceLog()!!
        }, blockEnd = {
            val logs = serviceLogs.value
            if (logs == null || logs.isEmpty()) {
                serviceLogs.value = it?.toList()
                if (!serviceLogs.value.isNullOrEmpty()) hasItems.value = true
            } else {
                pendingLogs.value = it?.toList()
            }
        }, blockStart = {
            loading = true
        }, blockFinally = {
            loading = false
        })
    }

    suspend fun startBarrage(): Flow<ServiceLogBean> = flow {
        // The flow completes without emitting when no logs are loaded, so collection should wait
        // until hasItemsLiveData turns true.
        if (serviceLogsLiveData.value.isNullOrEmpty()) return@flow
        while (true) {
            //补充弹幕内容
            if (barrageIndex == (serviceLogs.value!!.size - 1)) {
                fetchServiceLogs()
            }
            if (barrageIndex >= serviceLogs.value!!.size) {
                barrageIndex = 0
            }

            emit(serviceLogs.value!![barrageIndex])
            barrageIndex++
            delay(3000)
            // The new list replaces the old one and restarts from index 0; because LiveData.value
            // is assigned here, the flow must be collected on the main thread.
            if (pendingLogs.value?.isNotEmpty() == true) {
                barrageIndex = 0
                serviceLogs.value = pendingLogs.value
                pendingLogs.value = null
            }
        }
    }
}
