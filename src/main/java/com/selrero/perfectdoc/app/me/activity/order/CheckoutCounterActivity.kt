/*
 * Shows a checkout screen for one order and starts a WeChat payment for it. A caller uses `start`
 * to pass an order type, an order id and an optional `CreateOrderBean`. `initView` fills the
 * price, service and doctor lines. For type 3 it reads them from the server; otherwise it reads
 * them from the bean. The pay button sends the order to one of two payment endpoints, records the
 * order in `AppConfig`, and hands the returned parameters to `WeChatPayRequest`. The screen closes
 * itself when an `EventType` naming either payment flow arrives on the default EventBus, which it
 * listens to from `onCreate` until `onDestroy`.
 */
package com.selrero.perfectdoc.app.me.activity.order

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.consult.net.QuestionApi
import com.selrero.perfectdoc.app.api2.ApiService
import com.selrero.perfectdoc.app.doctor.service.DoctorApi
import com.selrero.perfectdoc.app.me.bean.DoctorInfoBean
import com.selrero.perfectdoc.app.video.bean.CreateOrderBean
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.state.EventType
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.AppConfig
import com.selrero.perfectdoc.utils.ext.bindView
import com.selrero.perfectdoc.wxapi.pay.WeChatPayRequest
import de.greenrobot.event.EventBus

/**
 * 收银台
 */
class CheckoutCounterActivity : BaseActivity() {

    private val mTvPrice by bindView<TextView>(R.id.tv_price)
    private val mTvServiceType by bindView<TextView>(R.id.tv_service_type)
    private val mTvDoctorInfo by bindView<TextView>(R.id.tv_service_doctor_info)
    private val mTvServicePrice by bindView<TextView>(R.id.tv_service_price)
    private val mTvPay by bindView<TextView>(R.id.tv_pay)

    /**
     * A missing extra defaults to 1, so the screen then renders and pays as an image-text consult.
     */
    private val orderType by lazy { intent.getIntExtra(EXTRA_ORDER_TYPE, 1) }
    private val orderId by lazy { intent.getStringExtra(EXTRA_ORDER_ID).orEmpty() }
    /**
     * `as?` yields null when the extra is absent or not a `CreateOrderBean`, which is why every
     * read below goes through `?.`.
     */
    private val mCreateOrderBean by lazy { intent.getSerializableExtra(EXTRA_ORDER_BEAN) as? CreateOrderBean }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBase(R.layout.activity_checkout_counter)
        // Registered here and unregistered in `onDestroy`, so `onEvent` can only close the screen
        // while this activity exists.
        EventBus.getDefault().register(this)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus 2 delivers to public methods named onEvent. The two accepted types are the same
     * strings written to AppConfig.payType before each payment, so the counter closes once either
     * flow reports one.
     */
    fun onEvent(successEvent: EventType) {
        if (successEvent.type == "order_image_text_and_phone" || successEvent.type == "order_appointment") {
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadDoctorInfo(doctorId: String) {
        // Fetches the doctor's department and title. It writes them back into the bean, so later
        // reads of the bean see them, and then rewrites the doctor line that `initView` drew
        // before this reply arrived.
        RC.PIHS().create(DoctorApi::class.java)
                .getDoctorInfo(hashMapOf("doctor_id" to doctorId, "user_id" to UserSession.getUserAccount()))
                .executeInActivityOrFragment(activity = this, showLoading = false) { it ->
                    mCreateOrderBean?.keShi = it.data.ks
                    mCreateOrderBean?.title = it.data.title
                    mTvDoctorInfo.text = "服务医生：" + mCreateOrderBean?.doctor_name + " " + it.data.ks + " " + it.data.title
                }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        initTitleBar("收银台")

        // Types 1 and 2 draw from the bean straight away; type 3 shows nothing until the visit
        // order detail returns; any other value leaves the layout's own text.
        when (orderType) {
            3 -> loadVisitOrder()
            2 -> {
                mTvPrice.text = mCreateOrderBean?.fee
                mTvServiceType.text = "服务类型：电话咨询服务"
                mTvDoctorInfo.text = "服务医生：" + mCreateOrderBean?.doctor_name + " " + mCreateOrderBean?.keShi + " " + mCreateOrderBean?.title
                mTvServicePrice.text = "服务价格：¥" + mCreateOrderBean?.fee + "/次"
            }
            1 -> {
                // Fetches only when the bean has a doctor id but no title. For example, a bean
                // built by `start(context, type, doctor)` carries `doctor_title`, so no request is
                // made unless that title is empty.
                if (TextUtils.isEmpty(mCreateOrderBean?.title) && !TextUtils.isEmpty(mCreateOrderBean?.doctor_id)) {
                    loadDoctorInfo(mCreateOrderBean?.doctor_id!!)
                }
                mTvPrice.text = mCreateOrderBean?.fee
                mTvServiceType.text = "服务类型：图文咨询服务"
                // Shows the bean's current department and title; when `loadDoctorInfo` ran, its
                // callback later replaces this line.
                mTvDoctorInfo.text = "服务医生：" + mCreateOrderBean?.doctor_name + " " + mCreateOrderBean?.keShi + " " + mCreateOrderBean?.title
                mTvServicePrice.text = "服务价格：¥" + mCreateOrderBean?.fee + "/次"
            }
        }
        mTvPay.setOnClickListener {
            // Every type other than 3, including unexpected ones, pays through the consult
            // endpoint.
            if (orderType != 3) {
                payQuestion()
            } else {
                payVisitOrder()
            }
        }
    }

    private fun payQuestion() {
        // Does nothing while the base activity's `isLoading` is true.
        if (isLoading) {
            return
        }
        RC.PIHS().create(QuestionApi::class.java)
                .payConsultOrder(orderId, "")
                .executeInActivityOrFragment(activity = this) {
                    // Without data in the reply, no payment state is recorded and WeChat is not
                    // called.
                    if (it?.data != null) {
                        // These fields are written before `sendPayRequest`, so they already hold
                        // this order when the payment result comes back; the same `payType` string
                        // is one of the two that `onEvent` accepts.
                        AppConfig.payType = "order_image_text_and_phone"
                        AppConfig.orderId = orderId
                        // Doctor id and order sn come only from the bean, so they are null when
                        // the screen was started without one.
                        AppConfig.doctorId = mCreateOrderBean?.doctor_id
                        AppConfig.orderSn = mCreateOrderBean?.order_sn
                        val data = it.data
                        WeChatPayRequest.sendPayRequest(
                                data.pay_params.appid,
                                data.pay_params.noncestr,
                                data.pay_params.packageX,
                                data.pay_params.timestamp,
                                data.pay_params.sign,
                                data.pay_params.partnerid,
                                data.pay_params.prepayid)
                    }
                }
    }

    @SuppressLint("SetTextI18n")
    private fun loadVisitOrder() {
        RC.PIHS().create(ApiService::class.java)
                .getVisitOrderDetail(hashMapOf("user_id" to UserSession.getUserAccount(), "order_id" to orderId))
                .executeInActivityOrFragment(activity = this) {
                    // The price line shows the fee alone, while the service price line prefixes it
                    // with ¥.
                    val data = it.data
                    mTvPrice.text = data.fee
                    mTvServiceType.text = "服务类型：加班门诊预约"
                    // `doctorInfo` may be null, so each of its fields is read with `?.`.
                    mTvDoctorInfo.text = "预约医生：" + data.doctorInfo?.name + " " + data.doctorInfo?.skeshi_text + " " + data.doctorInfo?.title
                    mTvServicePrice.text = "挂号费用：¥" + data.fee
                }
    }

    private fun payVisitOrder() {
        if (isLoading) {
            return
        }
        RC.PIHS().create(ApiService::class.java)
                .getPayInfo(hashMapOf("user_id" to UserSession.getUserAccount(), "order_id" to orderId, "openid" to "", "source" to "sapp"))
                .executeInActivityOrFragment(activity = this) {
                    val data = it.data.payment
                    AppConfig.payType = "order_appointment"
                    AppConfig.orderId = orderId
                    AppConfig.doctorId = mCreateOrderBean?.doctor_id
                    AppConfig.orderSn = mCreateOrderBean?.order_sn
                    // The timestamp is converted with `toString()` here, whereas the consult path
                    // passes `pay_params.timestamp` as it is.
                    WeChatPayRequest.sendPayRequest(
                            data.appid,
                            data.noncestr,
                            data.`package`,
                            data.timestamp.toString(),
                            data.sign,
                            data.partnerid,
                            data.prepayid
                    )
                }
    }

    companion object {
        // 1: 问答, 2: 电话, 3: 门诊
        private const val EXTRA_ORDER_TYPE = "params_order_type"
        private const val EXTRA_ORDER_ID = "params_order_id"
        private const val EXTRA_ORDER_BEAN = "params_order_bean"

        @JvmStatic
        fun start(context: Context, orderType: Int, orderId: String, bean: CreateOrderBean? = null) {
            val intent = Intent(context, CheckoutCounterActivity::class.java)
                    .putExtra(EXTRA_ORDER_TYPE, orderType)
                    .putExtra(EXTRA_ORDER_ID, orderId)
                    .putExtra(EXTRA_ORDER_BEAN, bean)
            context.startActivity(intent)
        }

        /**
         * The clinic and guidance orders hand over their doctor with the created order's
         * consult_id, order_sn and fee: the consult id is the order to pay.
         */
        @JvmStatic
        fun start(context: Context, orderType: Int, doctor: DoctorInfoBean) = start(context, orderType, doctor.consult_id.orEmpty(),
            CreateOrderBean().apply {
                // `order_id` repeats `consult_id`, so the bean and the order id passed to the
                // activity name the same order.
                order_id = doctor.consult_id; order_sn = doctor.order_sn; fee = doctor.fee; doctor_id = doctor.doctor_id
                doctor_name = doctor.doctor_name; title = doctor.doctor_title; keShi = doctor.doctor_department
            })
    }
}
