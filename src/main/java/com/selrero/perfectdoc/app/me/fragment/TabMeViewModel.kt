/*
 * Holds one MutableLiveData of ApiResult for each kind of data and fills each one through its own
 * load method. Each load method hands its target LiveData and a block calling TabMeRepository to
 * executeSaveToLiveData, so results go into that field rather than being returned. User values are
 * read from UserSession when the block runs, so a load made after the session changes sends the
 * new values. No method here reads or writes the pending count fields or flag.
 */
package com.selrero.perfectdoc.app.me.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selrero.perfectdoc.app.me.bean.ConsultOrderBean
import com.selrero.perfectdoc.utils.ext.executeSaveToLiveData
import com.selrero.perfectdoc.app.me.bean.CountBean
import com.selrero.perfectdoc.app.me.bean.DistributorBean
import com.selrero.perfectdoc.app.me.bean.MedicineCountBean
import com.selrero.perfectdoc.app.me.bean.OrderStateBean
import com.selrero.perfectdoc.app.me.bean.ShoppingNumBean
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.repository.ApiResult

class TabMeViewModel : ViewModel() {
    //订单数统计 (待付款)
    var pendingPayCount = 0

    //订单数统计（待收货）
    var pendingReceiveCount = 0

    //订单数统计（待发货）
    var pendingShipCount = 0

    //订单数统计（待评价）
    var pendingCommentCount = 0

    //订单数统计（售后）
    var afterSaleCount = 0

    //退款退货
    var refundCount = 0

    /**
     * Built on the first load call and then shared by every load method.
     */
    private val repository: TabMeRepository by lazy {
        TabMeRepository()
    }
    //是否是分销商
    var distributor = MutableLiveData<ApiResult<DistributorBean>>()

    //商城订单状态
    var orderStatus = MutableLiveData<ApiResult<OrderStateBean>>()
    //优选订单状态
    var yxOrderStatus = MutableLiveData<ApiResult<OrderStateBean>>()

    //访问订单数
    var visitOrderNum = MutableLiveData<ApiResult<CountBean>>()
    var medicineCount = MutableLiveData<ApiResult<MedicineCountBean>>()

    var shoppingNum = MutableLiveData<ApiResult<ShoppingNumBean>>()

    //问诊订单
    val consultOrder=MutableLiveData<ApiResult<ConsultOrderBean>>()

    var flag = MutableLiveData<Boolean>()

    //获取医生线上问诊订单
    fun loadConsultOrderList(){
        executeSaveToLiveData(consultOrder) {
            // Apart from the user value, every parameter is a fixed string, so each call sends the
            // same request for a given session.
            repository.fetchConsultOrder(LinkedHashMap<String,String>().apply {
                this["user_access_token"] = UserSession.getUserLevel()
                this["status_map"] = "1"
                this["is_all"] = "2"
                this["business_map"] = "0"
                this["page"] = "1"
                this["pagesize"] = "10"
            })
        }
    }

    /**
     * 用户是否是分销商
     */

    fun loadUserDistributor() {
        executeSaveToLiveData(distributor) { repository.fetchDistributor(UserSession.getUserLevel()) }
    }

    /**
     * “我的”页面访问订单数
     */
    fun loadVisitOrderNum() {
        executeSaveToLiveData(visitOrderNum) { repository.fetchCount(UserSession.getUserId()) }

    }

    /**
     * 获取商城购物车数量
     */
    fun loadShoppingNum(){
        executeSaveToLiveData(shoppingNum) {
            repository.fetchShoppingNum(LinkedHashMap<String,String>().apply {
                // store_id and cart_name are fixed strings, so only member_login_token changes
                // with the session.
                this["store_id"] = "343"
                this["cart_name"] = "1"
                this["member_login_token"] = UserSession.getUserLevel()
            })
        }
    }

    /**
     * 商城订单状态
     */
    fun loadShoppingOrderStatus(srefer:String){
        // Sends the same request as loadShoppingYxOrderStatus; the two differ only in the srefer
        // the caller passes and the LiveData that receives the result, so each keeps its own
        // latest result.
        executeSaveToLiveData(orderStatus) {
            repository.fetchOrderState(LinkedHashMap<String,String>().apply {
                this["member_login_token"]=UserSession.getUserLevel()
                this["srefer"]=srefer
            })
        }
    }

    /**
     * 优选订单状态
     */
    fun loadShoppingYxOrderStatus(srefer: String){
        executeSaveToLiveData(yxOrderStatus) {
            repository.fetchOrderState(LinkedHashMap<String,String>().apply {
                this["member_login_token"] = UserSession.getUserLevel()
                this["srefer"] = srefer})
        }

    }


    /**
     * Unlike the map-based loads, this fetch gets the getUserLevel value directly as its only
     * argument.
     */
    fun loadMedicineUnPayNum(){
        executeSaveToLiveData(medicineCount) { repository.fetchMedicineCount(UserSession.getUserLevel()) }
    }

}
