/*
 * A payment confirmation screen: tapping the enter button asks ConsultationRepository for the
 * consultation linked to order_sn and routes to another screen based on its status. onCreate reads
 * the order id and order serial from the intent. A tap is ignored while ClickThrottle reports a
 * fast click or a request is running. Each request sets the requesting flag and shows the loading
 * view, and its onFinish clears both. navigateByOrder instead routes by the shape of the
 * cancelAskQuestion response.
 */
package com.selrero.perfectdoc.app.questions.askquestion2

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.google.gson.internal.LinkedTreeMap
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.data.bean.LastOrderResult
import com.selrero.perfectdoc.http.AbstractRxObserver
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.repository.AskQuestionRepository
import com.selrero.perfectdoc.repository.ConsultationRepository
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.MainActivity
import com.selrero.perfectdoc.utils.ClickThrottle
import com.selrero.perfectdoc.utils.ToastUtil
import io.reactivex.disposables.Disposable

@Route(path = "/ask/ask_question_pay_result")
class Ask2PayResultActivity : BaseActivity() {

    private var patientApi: AskQuestionRepository? = null
    private var orderApi: ConsultationRepository? = null

    /**
     * True while a request is pending; it is checked by the enter button so overlapping requests
     * are not started.
     */
    private var requesting = false
    private var orderSn = ""
    private var orderId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentViewWithBase(R.layout.activity_ask2_pay_result)
        setStatusBarColor(R.color.color_ffffff, true)

        setTitle("支付确认")
        setTitleLeft("", R.drawable.ic_top_left_back)
        setTitleClickListener { finish() }

        patientApi = AskQuestionRepository()
        orderApi = ConsultationRepository()

        // Missing extras become empty strings, not nulls.
        orderId = intent.getStringExtra("ask_question_order_id") ?: ""
        orderSn = intent.getStringExtra("order_sn") ?: ""

        val enterTv = findViewById<TextView>(R.id.enter_tv)
        enterTv.setOnClickListener {
            if (ClickThrottle.isFastClick() || requesting) {
                return@setOnClickListener
            }

            checkVipExchangeDialog()
        }
    }

    private fun checkVipExchangeDialog() {
        requesting = true
        showLoading()

        // Looks up the consultation by orderSn alone, with the two other arguments passed as empty
        // strings.
        orderApi?.requestLastConsult(orderSn, "", "",
            object : AbstractRxObserver<HttpResponse<LastOrderResult.Consult>>() {
                override fun onFinish() {
                    requesting = false
                    dismissLoading()
                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(t: HttpResponse<LastOrderResult.Consult>?) {
                    // A null response or null data does nothing, so the user stays on this screen
                    // and can tap again.
                    t?.data?.let { order ->
                        val doctorId = order.doctor_id ?: ""
                        // "1" opens the payment-failed page with orderId, "2" opens the waiting
                        // page with orderSn, and "3" and "4" open the doctor chat. "99" shows a
                        // toast and starts MainActivity. Any other status does nothing.
                        when (order.status) {
                            "1" -> {
                                Router.buildPostcard("/ask/ask_question_pay_faild")
                                    .withString("ask_question_order_id", orderId)
                                    .navigation()
                                finish()
                            }
                            "2" -> {
                                Router.buildPostcard("/im/waitask")
                                    .withString("order_sn", orderSn)
                                    .navigation()
                                finish()
                            }
                            "3" -> {
                                Router.openDoctorChatWithCallback(doctorId,
                                    object :
                                        NavCallback() {
                                        // This screen closes only when the chat navigation
                                        // arrives, so a failed navigation leaves it open.
                                        override fun onArrival(p0: Postcard?) {
                                            finish()
                                        }
                                    }, this@Ask2PayResultActivity)
                            }
                            "4" -> {
                                Router.openDoctorChatWithCallback(doctorId,
                                    object :
                                        NavCallback() {
                                        override fun onArrival(p0: Postcard?) {
                                            finish()
                                        }
                                    }, this@Ask2PayResultActivity)
                            }
                            "99" -> {
                                ToastUtil.showShortToast("未支付订单已过期！")
                                val intent = Intent()
                                intent.setClass(
                                    this@Ask2PayResultActivity,
                                    MainActivity::class.java
                                )
                                // MainActivity is started with flag 0 as an extra, and this screen
                                // does not call finish in this branch.
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                intent.putExtra("flag", 0)
                                startActivity(intent)
                            }
                        }
                    }
                }
            })
    }

    /**
     * The parameter orderId shadows the field of the same name, so the payment-failed route uses
     * the value passed in.
     */
    private fun navigateByOrder(orderId: String) {
        requesting = true
        showLoading()

        patientApi?.cancelAskQuestion(UserSession.getUserAccount(),
            object : AbstractRxObserver<HttpResponse<Any?>>() {
                override fun onFinish() {
                    requesting = false
                    dismissLoading()
                }

                override fun onSuccess(t: HttpResponse<Any?>?) {
                    t?.data?.let { data ->
                        if (data is List<*>) {
                            Router.buildPostcard("/im/waitask")
                                .withString("order_sn", orderSn)
                                .navigation()
                            finish()
                        } else if (data is LinkedTreeMap<*, *>) {
                            Router.buildPostcard("/ask/ask_question_pay_faild")
                                .withString("ask_question_order_id", orderId)
                                .navigation()
                            finish()
                        }
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }
            })
    }
}
