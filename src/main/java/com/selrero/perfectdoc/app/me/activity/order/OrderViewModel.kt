/*
 * Holds a single order-list LiveData and passes each request to OrderRepository, which writes
 * loading, data and end states into it.
 */
package com.selrero.perfectdoc.app.me.activity.order

import androidx.lifecycle.MutableLiveData
import com.selrero.perfectdoc.app.me.bean.ConsultOrderBean
import com.selrero.perfectdoc.base.BaseViewModel
import com.selrero.perfectdoc.repository.UiModel

class OrderViewModel : BaseViewModel<OrderRepository>() {
    /**
     * All statuses and pages share this one LiveData, so observers see every request's states in
     * the order they are emitted.
     */
    val orderListLiveData = MutableLiveData<UiModel<ConsultOrderBean>>()

    fun getOrderList(showLoading: Boolean, status: Int, page: Int) {
        model.getOrderList(showLoading, status, page, orderListLiveData)
    }
}
