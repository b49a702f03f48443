/*
 * Shows the payment page for a top-speed video consultation order, with a 20-minute countdown to
 * pay. initView reads the order from a CreateOrderBean extra or an order-id extra, then always
 * calls loadAgainPayOrder, which refills the views and restarts the countdown from the order's
 * creation time. The countdown listener keeps currentSecond and the time label current, and
 * showExitDialog uses currentSecond. When the countdown ends, orderTimedOut is set and the order
 * is cancelled. A pay tap calls requestPayParams, which stores the order in AppConfig, sends a
 * WeChat pay request and finishes the activity.
 */
package com.selrero.perfectdoc.app.video.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.consult.net.QuestionApi
import com.selrero.perfectdoc.app.video.api.VideoApi
import com.selrero.perfectdoc.app.video.bean.CreateOrderBean
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.AppConfig
import com.selrero.perfectdoc.utils.ClickThrottle
import com.selrero.perfectdoc.utils.CountdownDialog
import com.selrero.perfectdoc.utils.CountdownTimer
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.TimeFormatUtils
import com.selrero.perfectdoc.utils.ToastUtil
import com.selrero.perfectdoc.wxapi.pay.WeChatPayRequest

@Route(path = "/video/pay/top_speed")
class VideoOrderPayOfTopSpeedActivity : BaseActivity() {
    /**
     * Set only by the countdown's onFinish; once true, a pay tap cancels the order instead of
     * paying.
     */
    private var orderTimedOut = false
    private lateinit var mOrderSn: String
    private var createOrderBean: CreateOrderBean? = null
    private lateinit var mOrderId: String
    private val countdownTimer = CountdownTimer()
    private var countdownText = ""
    /**
     * Whole seconds left, truncated from milliseconds in onTick, and passed to the exit dialog as
     * its countdown.
     */
    private var currentSecond = 0
    private lateinit var moneyTv: TextView
    private lateinit var countDoneTv: TextView
    private lateinit var mOrderPay: TextView
    private lateinit var mTvRedPrice: TextView
    private lateinit var mTvType: TextView

    @SuppressLint("SetTextI18n")
    private fun loadAgainPayOrder(orderId: String?) {
        // Fetches the order by id, so it overwrites any values filled from the intent bean when
        // the response has data.
        val api = RC.PIHS().create(QuestionApi::class.java)
        api.payAgain(orderId).executeInActivityOrFragment(
            activity = this,
            onSuccess = { res ->
                if (res != null && res.data != null) {
                    val data = res.data
                    findViewById<LinearLayout>(R.id.ll_content).visibility = View.VISIBLE
                    mOrderId = data.order.id
                    mOrderSn = data.order.order_sn
                    moneyTv.text = data.order.fee
                    mTvRedPrice.text = "¥${data.order.fee}"
                    mOrderPay.setText("去支付 ¥ ${data.order.fee}")
                    // Skips the type label when the server returns an empty type list.
                    if (data.type.size != 0) {
                        mTvType.text = data.type[0].issue_type
                    }

                    // 毫秒时间戳
                    val startTimestamp = DensityUtils.parseMillis(data.order.created_at)
                    // Counts against a fixed 20-minute window from created_at. Example: an order
                    // created 5 minutes ago gives 1200000 - 300000 = 900000 ms left.
                    val elapsedTime = System.currentTimeMillis() - startTimestamp
                    val totalCountdownTime = 20 * 60 * 1000L  // 20分钟，毫秒
                    val remainingTime = totalCountdownTime - elapsedTime

                    countdownTimer.startCountdown(remainingTime)
                }
            })
    }

    private fun showExitDialog() {
        // ll_content becomes visible only after order data is filled in, so an empty page closes
        // at once with no dialog. This also means mOrderSn is set whenever the dialog can use it.
        if (findViewById<LinearLayout>(R.id.ll_content).visibility == View.GONE) {
            finish()
            return
        }
        CountdownDialog.show(
            activity = this,
            title = "提示",
            countdown = currentSecond,
            msg = "内完成支付,极速视频见到医生",
            okClick = {
                Router.buildPostcard("/video/order/detail_top_speed")
                    .withString("order_sn", mOrderSn)
                    .navigation()
                finish()
            }
        )
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        setTitle("支付费用")
        setTitleLeft("", R.drawable.ic_top_left_back)
        // The title-bar back action goes through the same exit dialog as the hardware back key.
        setTitleClickListener(View.OnClickListener {
            showExitDialog()
        })
        setTitleBgColor(R.color.color_f4f4f4)
        findViewById<LinearLayout>(R.id.ll_content).visibility = View.GONE
        moneyTv = findViewById(R.id.video_order_tv_price)
        countDoneTv = findViewById(R.id.video_order_tv_time)
        mOrderPay = findViewById(R.id.tv_video_order_top_speed_pay)
        mTvRedPrice = findViewById(R.id.tv_red_price)
        mTvType = findViewById(R.id.tv_type)

        // Defaults to an empty string, so the pay click's isEmpty check blocks payment until an
        // order id is known.
        mOrderId = intent.getStringExtra("ask_question_order_id") ?: ""

        intent.getSerializableExtra(VIDEO_ORDER_BEAN)?.let {
            createOrderBean = it as CreateOrderBean
            createOrderBean?.also {
                findViewById<LinearLayout>(R.id.ll_content).visibility = View.VISIBLE
                // A zero fee needs no payment. Example: fee "0.00" parses to 0.0, so the user goes
                // straight to the waiting page with the order_sn saved in AppConfig, and this page
                // finishes.
                if(it.fee.toDouble() == 0.0){
                    AppConfig.orderSn = createOrderBean!!.order_sn
                    Router.buildPostcard("/im/waitask")
                        .withString("action_from", "from_top_speed")
                        .withString("order_sn", AppConfig.orderSn)
                        .navigation()
                    finish()
                    return
                }
                moneyTv.text = it.fee
                mTvRedPrice.text = "￥${it.fee}"
                mOrderPay.setText("去支付 ¥${it.fee}")
                mTvType.text = it.question_type
                mOrderId = it.order_id
                mOrderSn = it.order_sn
                // 从服务器返回的剩余时长开始倒计时
                countdownTimer.startCountdown(it.surplus_time)
            }
        }
        countdownTimer.setCountdownListener(object : CountdownTimer.CountdownListener {
            override fun onTick(millisUntilFinished: Long) {
                // 计算总秒钟
                val totalSeconds = millisUntilFinished / 1000

                // 更新当前的秒钟数
                currentSecond = totalSeconds.toInt()
                // 格式化倒计时时间
                countdownText = TimeFormatUtils.formatDuration(millisUntilFinished, false)
                countDoneTv.text = countdownText
            }

            override fun onFinish() {
                ToastUtil.showShortToast("订单已超时,请返回首页重新下单")
                // Both the timeout toast and the cancel request happen on expiry; the flag then
                // routes later pay taps to cancelOrder again.
                cancelOrder()
                orderTimedOut = true
            }
        })

        mOrderPay.setOnClickListener {
            if (orderTimedOut) {
                ToastUtil.showShortToast("订单已超时,请返回首页重新下单")
                cancelOrder()
            }else{
                // Needs a non-empty order id and a tap that ClickThrottle does not count as a fast
                // repeat.
                if(!TextUtils.isEmpty(mOrderId) && !ClickThrottle.isFastClick()) {
                    requestPayParams()
                }
            }
        }

        loadAgainPayOrder(mOrderId)
    }

    @SuppressLint("SetTextI18n")
    private fun requestPayParams() {
        // Returns early while isLoading() is true, so a tap during a pending request sends
        // nothing.
        if (isLoading()) return

        val api = RC.PIHS().create(QuestionApi::class.java)
        api.payConsultOrder(mOrderId, "").executeInActivityOrFragment(
            activity = this,
            onSuccess = { res ->
                if(res?.data != null){
                    // Order identifiers are stored in AppConfig so they outlast this activity,
                    // which finishes right after the WeChat request is sent.
                    AppConfig.payType = "5555"
                    AppConfig.askQuestionOrderId = mOrderId
                    AppConfig.waitOrderSn = mOrderSn
                    val data = res.data.pay_params
                    WeChatPayRequest.sendPayRequest(
                        data.appid,
                        data.noncestr,
                        data.packageX,
                        data.timestamp,
                        data.sign,
                        data.partnerid,
                        data.prepayid,
                    )
                    // Finishes whatever the WeChat call does, so the countdown is cancelled in
                    // onDestroy and this page does not come back after payment.
                    finish()
                }
            })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBase(R.layout.activity_video_order_pay_top_speed_layout)
        setStatusBarColor(R.color.color_f4f4f4, true)
        initView()
    }

    /**
     * Stopping the timer here keeps onTick and onFinish from updating views or cancelling the
     * order after the activity is gone. Any exception is printed and swallowed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            countdownTimer.cancelCountdown()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key so only the dialog decides whether to leave. Other
        // keys return false without reaching the superclass.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog()
            true
        } else {
            false
        }
    }

    companion object {
        /** 当前页面需要的数据来自
         *  com.selrero.perfectdoc.app.video.bean.CreateOrderBean
         **/
        const val VIDEO_ORDER_BEAN = "video_order_bean"

        /**
         * Passes the order bean as a serializable extra for initView to read.
         */
        @JvmStatic
        fun start(context: Context, bean: CreateOrderBean) {
            val intent = Intent(context, VideoOrderPayOfTopSpeedActivity::class.java)
                .putExtra(VideoOrderPayActivity.VIDEO_ORDER_BEAN, bean)
            context.startActivity(intent)
        }
    }

    private fun cancelOrder() {
        // Skipped while a request is loading. The request sends order_sn together with the current
        // user account, and the page finishes only when the cancellation succeeds.
        if (isLoading()) return
        val api = RC.PIHS().create(VideoApi::class.java)
        api.cancelOrder(mapOf("order_sn" to mOrderSn, "user_id" to UserSession.getUserAccount())).executeInActivityOrFragment(
            activity = this,
            onSuccess = {
                finish()
            })
    }
}
