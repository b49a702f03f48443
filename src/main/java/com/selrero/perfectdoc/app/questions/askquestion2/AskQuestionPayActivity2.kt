/*
 * Shows the payment screen for a question order. On creation it fetches the order and its WeChat
 * pay parameters, fills in the fee labels and starts a countdown to the order's deadline. The
 * countdown listener rewrites the deadline text on each tick; when the countdown ends, it marks
 * the order expired and closes the screen shortly after. Tapping the pay button opens the
 * pay-result route with the order id and number, hands the stored pay parameters to
 * WeChatPayRequest and closes this screen. The pay button does nothing until the fetch has filled
 * orderId and payParams.
 */
package com.selrero.perfectdoc.app.questions.askquestion2

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.data.bean.AskQuestion2PayBean
import com.selrero.perfectdoc.data.bean.AskQuestion2PayParamsBean
import com.selrero.perfectdoc.http.AbstractRxObserver
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.repository.AskQuestionRepository
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.AppConfig
import com.selrero.perfectdoc.utils.ClickThrottle
import com.selrero.perfectdoc.utils.CountdownTimer
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.ToastUtils2
import com.selrero.perfectdoc.wxapi.pay.WeChatPayRequest
import io.reactivex.disposables.Disposable

/**
 * @description:选择支付页面
 */

@Route(path = "/ask/ask_question_pay")
class AskQuestionPayActivity2 : BaseActivity() {

    /**
     * Both start empty and are filled only from the server response in createOrder; the pay button
     * ignores taps while orderId is empty.
     */
    private var orderId = ""
    private var orderSn = ""
    private var feeTv: TextView? = null
    private var perCallFeeTv: TextView? = null
    private var toPayTv: TextView? = null
    private var countDownTv: TextView? = null

    private var countDownTimer: CountdownTimer? = null //倒计时Utils

    /**
     * WeChat pay parameters taken from the order response; null until the fetch succeeds, which
     * also keeps the pay button inert.
     */
    private var payParams: AskQuestion2PayParamsBean? = null
    private var askQuestionApi: AskQuestionRepository? = null

    /**
     * Set only by the countdown's onFinish; once true, a tap on pay shows the timeout toast and
     * closes the screen instead of paying.
     */
    private var orderExpired: Boolean = false //订单是否超时

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBase(R.layout.activity_ask_question_pay2)
        setStatusBarColor(R.color.color_ffffff, true)
        setTitle("选择支付")
        setTitleLeft("", R.drawable.ic_top_left_back)
        setTitleClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })

        countDownTimer = CountdownTimer()
        askQuestionApi = AskQuestionRepository()

        feeTv = findViewById(R.id.money_tv)
        perCallFeeTv = findViewById(R.id.money2_tv)
        toPayTv = findViewById(R.id.to_pay_tv)
        countDownTv = findViewById(R.id.countdown_tv)

        //倒计时
        countDownTimer?.setCountdownListener(object : CountdownTimer.CountdownListener {
            override fun onTick(countdown: Long) {
                // Converts the remaining milliseconds to whole seconds, dropping the fraction:
                // 65500 ms gives 65 s, so min is 1 and second is 5, shown as 1分05秒, while 45000 ms
                // is shown as 45秒.
                val myCountDown = (countdown / 1000).toInt()
                val timeStr: String
                val min = myCountDown / 60
                timeStr = if (myCountDown < 60) {
                    "${myCountDown}秒"
                } else {
                    val second = myCountDown - min * 60
                    // Seconds are padded to two digits only in the minutes form.
                    val secondStr = if (second < 10) {
                        "0${second}"
                    } else {
                        "${second}"
                    }
                    "${min}分${secondStr}秒"
                }
                countDownTv?.text = "请在$timeStr" + "内完成支付，超时订单将自动取消！"
            }

            override fun onFinish() {
                ToastUtils2.showShortToast("订单已超时,请返回首页重新下单")
                // Closing is delayed by 500 ms so the toast appears first; orderExpired is set
                // right after posting, before the delayed finish runs.
                Handler().postDelayed({
                    finish()
                }, 500)
                orderExpired = true
            }
        })


        toPayTv?.setOnClickListener {
            if (orderExpired) {
                ToastUtils2.showShortToast("订单已超时,请返回首页重新下单")
                Handler().postDelayed({
                    finish()
                }, 500)
            } else {
                // Ignores taps until the order fetch has supplied an id and pay parameters, and
                // drops taps that ClickThrottle reports as too quick.
                if (TextUtils.isEmpty(orderId) || payParams == null || ClickThrottle.isFastClick()) {
                    return@setOnClickListener
                }
                // The result screen is opened before the WeChat request is sent, carrying the
                // order id and order number from the server.
                val payResultData = Router.buildPostcard("/ask/ask_question_pay_result")
                payResultData.withString("ask_question_order_id", orderId)
                payResultData.withString("order_sn", orderSn)
                payResultData.navigation()
                AppConfig.payType = "4444"
                WeChatPayRequest.sendPayRequest(
                    payParams?.appid,
                    payParams?.noncestr,
                    payParams?.packageX,
                    payParams?.timestamp,
                    payParams?.sign,
                    payParams?.partnerid,
                    payParams?.prepayid
                )
                // This screen closes right after sending the request, so it never sees the payment
                // outcome itself.
                finish()

            }
        }
        // This local shadows the orderId field, which is set later from the response, not from the
        // intent; a missing extra becomes an empty string that is still sent to the server.
        val orderId = intent.getStringExtra("ask_question_order_id") ?: ""
        createOrder(orderId)
    }


    override fun onDestroy() {
        super.onDestroy()
        try {
            // Stops the countdown so its listener cannot toast or finish after the screen is
            // destroyed; any exception from cancelling is only printed.
            countDownTimer?.cancelCountdown()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取订单信息
     */
    private fun createOrder(orderId: String) {
        showLoading()
        // The subscription is registered through addDisposable, and the loading indicator is
        // dismissed in the observer's onFinish.
        askQuestionApi?.requestAskQuestionPay(orderId, "",object : AbstractRxObserver<HttpResponse<AskQuestion2PayBean>>() {
            override fun onFinish() {
                dismissLoading()
            }

            override fun onSuccess(response: HttpResponse<AskQuestion2PayBean>?) {
                val askQuestion2PayBean = response?.data
                // A response without data leaves the fields empty, so no countdown starts and the
                // pay button stays inert.
                if (askQuestion2PayBean != null) {
                    feeTv?.text = askQuestion2PayBean.order.fee
                    perCallFeeTv?.text = "¥${askQuestion2PayBean.order.fee}/次"
                    this@AskQuestionPayActivity2.orderId = askQuestion2PayBean.order.id
                    this@AskQuestionPayActivity2.orderSn = askQuestion2PayBean.order.order_sn
                    payParams = askQuestion2PayBean.pay_params
                    val createdTimeMills = DensityUtils.parseMillis(askQuestion2PayBean.order.created_at)
                    // The remaining time is 20 minutes minus the time elapsed since created_at; an
                    // order created 5 minutes ago gives 1200000 - 300000 = 900000 ms.
                    countDownTimer?.startCountdown(1000 * 60 * 20 - (System.currentTimeMillis() - createdTimeMills))
                }

            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }
        })
    }


}
