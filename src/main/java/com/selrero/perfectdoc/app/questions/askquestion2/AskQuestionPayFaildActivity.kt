/*
 * Shows the payment-failed screen for a question order whose id comes from the intent, and lets
 * the user retry payment or go to the main screen. On creation it loads the order's case
 * description, issue type, fee and order number. The retry button requests fresh WeChat pay
 * parameters and launches the WeChat payment. The outcome comes back through the global
 * AppConfig.payResult, which onResume checks when the user returns: on success it opens the
 * pay-result route with the order id and number, and either outcome resets the flag. The paying
 * flag and ClickThrottle block taps on the retry button while a pay request is in flight.
 */
package com.selrero.perfectdoc.app.questions.askquestion2

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.data.bean.AskQuestion2AgainPayBean
import com.selrero.perfectdoc.data.bean.AskQuestion2PayBean
import com.selrero.perfectdoc.data.bean.AskQuestion2PayParamsBean
import com.selrero.perfectdoc.http.AbstractRxObserver
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.repository.AskQuestionRepository
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.MainActivity
import com.selrero.perfectdoc.utils.AppConfig
import com.selrero.perfectdoc.utils.ClickThrottle
import com.selrero.perfectdoc.wxapi.pay.WeChatPayRequest
import io.reactivex.disposables.Disposable

/**
 * @description:支付失败页面
 */

@Route(path = "/ask/ask_question_pay_faild")
class AskQuestionPayFaildActivity : BaseActivity() {
    /**
     * orderId comes from the intent and is used both to load and to pay; orderSn stays empty until
     * loadOrderDetail succeeds, and it is what the pay-result route receives.
     */
    private var orderId = ""
    private var orderSn = ""

    private var contentLayout: LinearLayout? = null
    private var hospitalTypeTv: TextView? = null
    private var feeTv: TextView? = null
    private var goHomeTv: TextView? = null
    private var goPayTv: TextView? = null
    private var caseDescriptionTv: TextView? = null

    private var payParams: AskQuestion2PayParamsBean? = null
    private var askQuestionApi: AskQuestionRepository? = null

    /**
     * Set to true when a pay request starts and back to false in its onFinish callback, so taps
     * are ignored until that callback runs.
     */
    private var paying: Boolean = false //是否正在支付（避免快速点击）

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBase(R.layout.activity_ask_question_pay_faild)
        setStatusBarColor(R.color.color_ffffff, true)
        setTitle("支付")

        setTitleLeft("", R.drawable.ic_top_left_back)
        setTitleClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })

        askQuestionApi = AskQuestionRepository()

        contentLayout = findViewById(R.id.content_lay)
        hospitalTypeTv = findViewById(R.id.hospital_type_tv)
        feeTv = findViewById(R.id.money_tv)
        goHomeTv = findViewById(R.id.go_home_tv)
        goPayTv = findViewById(R.id.go_pay_tv)
        caseDescriptionTv = findViewById(R.id.case_description_tv)


        // A missing extra becomes an empty string, which is still sent to both requests.
        orderId = intent.getStringExtra("ask_question_order_id") ?: ""
        goHomeTv?.setOnClickListener{
            val homeIntent = Intent(this, MainActivity::class.java)
            // The home intent starts with NEW_TASK, and this screen is not finished here.
            homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            homeIntent.putExtra("flag", 0) //(跳首页)
            startActivity(homeIntent)
        }
        goPayTv?.setOnClickListener{
            // Ignores taps while a pay request is running or when ClickThrottle reports a fast
            // click.
            if (ClickThrottle.isFastClick() || paying) return@setOnClickListener
            //支付
            payOrder(orderId)
        }
        loadOrderDetail(orderId)
    }

    override fun onResume() {
        super.onResume()
        // onResume runs again when the user returns from WeChat. payResult is reset to 0 so each
        // result is handled only once.
        if (AppConfig.payResult == 1) {  //支付成功
            // This screen is not closed after it opens the result route.
            AppConfig.payResult = 0

            //跳转到支付结果界面
            val payResultData = Router.buildPostcard("/ask/ask_question_pay_result")
            payResultData.withString("ask_question_order_id", orderId)
            payResultData.withString("order_sn", orderSn)
            payResultData.navigation()

        } else if (AppConfig.payResult == 2) { //支付失败
            // A failure only clears the flag; the screen stays open so the user can tap pay again.
            AppConfig.payResult = 0
        }
    }

    /**
     * 获取订单信息
     */
    private fun loadOrderDetail(orderId: String) {
        showLoading()
        askQuestionApi?.requestAgainPay(orderId, object : AbstractRxObserver<HttpResponse<AskQuestion2AgainPayBean>>() {
            override fun onFinish() {
                dismissLoading()
            }

            override fun onSuccess(response: HttpResponse<AskQuestion2AgainPayBean>?) {
                // Returns without touching the views when the response has no data.
                val askQuestion2PayBean = response?.data ?: return
                caseDescriptionTv?.text = askQuestion2PayBean.question?.case_description ?: ""
                this@AskQuestionPayFaildActivity.orderSn = askQuestion2PayBean.order?.order_sn ?: ""
                // Only the first type entry's issue_type is shown; a null or empty list leaves the
                // label unchanged.
                askQuestion2PayBean.type?.let { if (it.size > 0) {
                    hospitalTypeTv?.text = askQuestion2PayBean.type?.get(0)?.issue_type ?: ""
                } }
                feeTv?.text = "¥${askQuestion2PayBean.order?.fee}"
            }
        })
    }

    private fun cancelAskQuestion() {
        paying = true
        showLoading()
        askQuestionApi?.cancelAskQuestion(UserSession.getUserAccount(), object : AbstractRxObserver<HttpResponse<Any>>() {
            override fun onFinish() {
                paying = false
                dismissLoading()
            }

            override fun onSuccess(t: HttpResponse<Any>?) {
                if (t?.data != null && t.data is List<*>) {
                    Router.buildPostcard("/im/waitask").withString("order_sn", orderSn).navigation()
                    finish()
                }
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }
        })
    }

    private fun payOrder(orderId: String) {
        showLoading()
        paying = true
        // Each tap fetches the pay parameters again instead of reusing earlier ones, and payParams
        // is overwritten with the latest values.
        askQuestionApi?.requestAskQuestionPay(orderId, "",object : AbstractRxObserver<HttpResponse<AskQuestion2PayBean>>() {
            override fun onFinish() {
                paying = false
                dismissLoading()
            }

            override fun onSuccess(response: HttpResponse<AskQuestion2PayBean>?) {
                val askQuestion2PayBean = response?.data
                // Without data no WeChat request is sent, and the button works again once onFinish
                // clears paying.
                if (askQuestion2PayBean != null) {
                    payParams = askQuestion2PayBean.pay_params
                    AppConfig.payType = "4444"
                    //拉起微信支付
                    WeChatPayRequest.sendPayRequest(
                        payParams?.appid,
                        payParams?.noncestr,
                        payParams?.packageX,
                        payParams?.timestamp,
                        payParams?.sign,
                        payParams?.partnerid,
                        payParams?.prepayid
                    )
                }
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }
        })
    }


}
