/*
 * Shows the details of one express video consultation order, fetched by the order number passed in
 * the launching intent. It switches the status text, payment rows, doctor card and two bottom
 * buttons by the order's status code. onResume fetches the order through getOrderDetail, which
 * stores the result in mVideoOrderDetailBean and calls updateStatusView; every other method reads
 * that bean, so none of them may run before the first fetch succeeds. For an unpaid order,
 * updateStatusView starts a one-second tick on mHandler that counts countdownSeconds down and
 * cancels the order when it reaches zero. Cancelling sends a local refresh broadcast and fetches
 * the order again, so the page re-renders from the server's new status.
 */
package com.selrero.perfectdoc.app.video.activity

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.video.api.VideoApi
import com.selrero.perfectdoc.app.video.bean.TopSpeedVideoOrderBean
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ToastUtils2
import com.selrero.perfectdoc.utils.TimeFormatUtils
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptions

/**
 * 极速视频问诊订单详情页
 */
@Route(path = "/video/order/detail_top_speed")
class VideoOrderDetailOfTopSpeedActivity : BaseActivity() {


    /**
     * Order number read from the intent in onCreate and sent with every detail request; a missing
     * extra becomes an empty string.
     */
    private lateinit var orderSn: String
    /**
     * Last fetched order; it is lateinit, so reading it before getOrderDetail's first success
     * throws.
     */
    private lateinit var mVideoOrderDetailBean: TopSpeedVideoOrderBean
    /**
     * Seconds left to pay, set by updateStatusView from the server clock and lowered by mHandler
     * once a second.
     */
    var countdownSeconds = 0

    companion object {
        /**
         * Simple class name, exposed through getTag.
         */
        private val TAG = VideoOrderDetailOfTopSpeedActivity::class.java.simpleName
        fun getTag(): String {
            return TAG
        }

        /**
         * 订单状态：1：待支付
         */
        const val ORDER_STATUS_WAIT_PAY = "1"

        /**
         * 订单状态：2：待接诊
         */
        const val ORDER_STATUS_WAIT_RECEPTION = "2"

        /**
         * 订单状态：3：问诊中
         */
        const val ORDER_STATUS_UNDER_WAY = "3"

        /**
         * 订单状态：4：已完成
         */
        const val ORDER_STATUS_FINISH = "4"

        /**
         * 订单状态：5：已取消
         */
        const val ORDER_STATUS_CANCEL = "5"

        /**
         * 订单状态：6：已退款
         */
        const val ORDER_STATUS_REFUND = "6"

        /**
         * 订单状态：99：已失效
         */
        const val ORDER_STATUS_INVALID = "99"


        /**
         * 订单支付时间 20分钟
         */
        const val ORDER_PAY_TIME = 20 * 60
    }

    /**
     * 取消订单
     */
    private fun getCancelVideoOrder(isUserCancel: Boolean) {

        // The order number comes from the fetched bean, not from orderSn, so a cancel needs a
        // loaded order.
        val postData = mapOf("order_sn" to mVideoOrderDetailBean.order_sn, "user_id" to UserSession.getUserAccount())
        val callMethod = RC.PIHS().create(VideoApi::class.java).cancelOrder(postData)
        // On success, pending countdown ticks are dropped first so the handler cannot call cancel
        // again while the page reloads.
        callMethod.executeInActivityOrFragment(onSuccess = {
            mHandler.removeMessages(0)
            if (isUserCancel) {
                // Only a tap on the cancel button shows this toast; a cancel triggered by the
                // timer running out stays silent.
                ToastUtils2.showShortToastReuse("取消成功")
            }
            val localCache = Intent("refresh_page")
            LocalBroadcastManager.getInstance(this).sendBroadcast(localCache)

            //请求订单详情页面，然后刷新页面
            getOrderDetail()
        })

    }

    /**
     * Shows or hides the coupon, paid amount and payment method rows together. When they are
     * shown, the coupon row always reads a fixed text and the method comes from pay_type, where 1,
     * 2 and 3 map to three labels and any other value clears the text. Hiding only changes
     * visibility, so earlier texts stay in the views.
     */
    @SuppressLint("SetTextI18n")
    private fun setPaymentInfoVisible(isVisible: Boolean) {
        if (isVisible) {
            findViewById<LinearLayout>(R.id.ll_coupon).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_coupon).text = "无"
            findViewById<LinearLayout>(R.id.ll_amount_of_real_pay).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_amount_of_real_pay).text = "¥ ${mVideoOrderDetailBean.real_pay_fee}"
            findViewById<LinearLayout>(R.id.ll_pay_type).visibility = View.VISIBLE

//                1：微信 2：支付宝
            when (mVideoOrderDetailBean.pay_type) {
                "1" -> {
                    findViewById<TextView>(R.id.tv_pay_type).text = "微信"
                }
                "2" -> {
                    findViewById<TextView>(R.id.tv_pay_type).text = "支付宝"
                }
                "3" -> {
                    findViewById<TextView>(R.id.tv_pay_type).text = "零元订单"
                }
                else -> {
                    findViewById<TextView>(R.id.tv_pay_type).text = ""
                }
            }

        } else {
            findViewById<LinearLayout>(R.id.ll_coupon).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_amount_of_real_pay).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_pay_type).visibility = View.GONE
        }
    }

    private fun getOrderDetail() {
        // The request is keyed by the intent's order number, so it can run before any order is
        // loaded.
        val callMethod = RC.PIHS().create(VideoApi::class.java).getConsultOrderInfo(mapOf("order_sn" to orderSn))
        // On success the content container hidden in initView is revealed before the status is
        // rendered; this runs on each onResume, so returning to the page refreshes it.
        callMethod.executeInActivityOrFragment(activity = this, onSuccess = {
            mVideoOrderDetailBean = it.data
            findViewById<LinearLayout>(R.id.mLlContent).visibility = View.VISIBLE
            updateStatusView()

        })
    }

    /**
     * 从intent中提取信息
     */
    private fun readOrderSnFromIntent() {
        // Must run before onResume's first fetch, which the call order in onCreate ensures.
        orderSn = intent.getStringExtra("order_sn").orEmpty()
    }

    /**
     * Renders the fetched order. A status branch sets the title, hint, payment rows and the two
     * bottom buttons, and then the shared fields and copy action are filled for every status.
     * Status codes outside the listed constants match no branch, so the buttons and hint keep what
     * an earlier render left. In the patient line, sex code 1 gives the male label and any other
     * value gives the female one.
     */
    @SuppressLint("SetTextI18n")
    private fun updateStatusView() {
        // The cancelled and refunded branches hide the hint, so it is shown again here before
        // branching in case a later fetch lands on a status that uses it.
        findViewById<TextView>(R.id.tv_order_detail_status_content).visibility = View.VISIBLE
        when (mVideoOrderDetailBean.status) {
            ORDER_STATUS_WAIT_PAY -> { //状态:待支付
                findViewById<TextView>(R.id.tv_order_detail_status_title).text = "订单待支付"
                setPaymentInfoVisible(false)

                findViewById<TextView>(R.id.btn_top_speed_order_detail_01).visibility = View.VISIBLE
                findViewById<TextView>(R.id.btn_top_speed_order_detail_01).text = "取消"
                findViewById<TextView>(R.id.btn_top_speed_order_detail_01).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        getCancelVideoOrder(true)
                    }
                })

                findViewById<TextView>(R.id.btn_top_speed_order_detail_02).visibility = View.VISIBLE
                findViewById<TextView>(R.id.btn_top_speed_order_detail_02).text = "去支付"
                findViewById<TextView>(R.id.btn_top_speed_order_detail_02).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        Router.buildPostcard("/video/pay/top_speed")
                            .withString("ask_question_order_id", mVideoOrderDetailBean.id)
                            .navigation()
                        // The detail page is closed after routing to payment, which is keyed by
                        // the order's id rather than its order number.
                        finish()
                    }
                })


                // Elapsed time is server_time minus created_at, both taken from the same response,
                // so the device clock does not affect it.
                val serverTime = mVideoOrderDetailBean.server_time.toInt()
                val createdTime = mVideoOrderDetailBean.created_at.toInt()
                // Example: created_at 1000 and server_time 1600 give 600 seconds elapsed, so 1200
                // - 600 = 600 seconds remain. If 1200 or more seconds have elapsed, the result is
                // zero or negative and the order is cancelled at once.
                countdownSeconds = ORDER_PAY_TIME - (serverTime - createdTime)
                if (countdownSeconds > 0) {
                    //倒计时
                    val s =
                        "请在<font color='#F56101'>${TimeFormatUtils.formatDuration(countdownSeconds * 1000L, false)}</font>内完成支付,超时订单自动取消"
                    // The remaining time is passed in milliseconds, and the HTML font tag colours
                    // only that time.
                    findViewById<TextView>(R.id.tv_order_detail_status_content).text = HtmlCompat.fromHtml(
                        s,
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                    // Starts the tick chain; each message in mHandler reschedules itself until the
                    // count reaches zero.
                    mHandler.sendEmptyMessageDelayed(0, 1000)
                } else {
                    // False suppresses the success toast, since the user did not ask for this
                    // cancel.
                    getCancelVideoOrder(false)
                }

            }
            ORDER_STATUS_WAIT_RECEPTION -> { //状态:待接诊
                findViewById<TextView>(R.id.tv_order_detail_status_title).text = "订单待接诊"
                findViewById<TextView>(R.id.tv_order_detail_status_content).text = "您的问诊已提交，已通知医生接诊，请耐心等待..."
                // Payment rows are shown for waiting, in-progress, finished and refunded orders,
                // and hidden for unpaid, cancelled and expired ones.
                setPaymentInfoVisible(true)

                findViewById<TextView>(R.id.btn_top_speed_order_detail_01).visibility = View.GONE

                findViewById<TextView>(R.id.btn_top_speed_order_detail_02).text = "联系医生"
                findViewById<TextView>(R.id.btn_top_speed_order_detail_02).setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(view: View) {
                        // While the order waits, the contact button opens the waiting screen with
                        // the order number, whereas the in-progress branch opens a chat by
                        // doctor_id.
                        Router.buildPostcard("/im/waitask")
                            .withString("action_from", "from_top_speed")
                            .withString("order_sn", mVideoOrderDetailBean.order_sn)
                            .navigation()
                    }
                })
            }
            ORDER_STATUS_UNDER_WAY -> {    //状态：问诊进行中
                findViewById<TextView>(R.id.tv_order_detail_status_title).text = "订单进行中"
                findViewById<TextView>(R.id.tv_order_detail_status_content).text = "问诊服务正在进行中，点击底部按钮联系医生"
                // The doctor card appears only for in-progress and finished orders.
                showDoctorInfo()
                setPaymentInfoVisible(true)
                findViewById<TextView>(R.id.btn_top_speed_order_detail_01).visibility = View.GONE

                findViewById<TextView>(R.id.btn_top_speed_order_detail_02).text = "联系医生"
                findViewById<TextView>(R.id.btn_top_speed_order_detail_02).setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(view: View) {
                        Router.openDoctorChat(mVideoOrderDetailBean.doctor_id, this@VideoOrderDetailOfTopSpeedActivity)
                    }
                })
            }
            ORDER_STATUS_FINISH -> { //状态:已完成
                findViewById<TextView>(R.id.tv_order_detail_status_title).text = "订单已完成"
                findViewById<TextView>(R.id.tv_order_detail_status_content).text = "点击底部按钮,可再次发起极速视频问诊服务"
                showDoctorInfo()
                setPaymentInfoVisible(true)
                findViewById<TextView>(R.id.btn_top_speed_order_detail_01).visibility = View.VISIBLE
                findViewById<TextView>(R.id.btn_top_speed_order_detail_01).text = "问该医生"
                // Only this branch restyles the first button, giving it white text and a blue
                // background.
                findViewById<TextView>(R.id.btn_top_speed_order_detail_01).setTextColor(ContextCompat.getColor(this, R.color.color_ffffff))
                findViewById<TextView>(R.id.btn_top_speed_order_detail_01).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        Router.buildPostcard("/doctor/home")
                            .withString("doctor_id", mVideoOrderDetailBean.doctor_id)
                            .navigation()


                    }
                })
                findViewById<TextView>(R.id.btn_top_speed_order_detail_01).setBackgroundResource(R.drawable.bg_blue_video_btn)

                findViewById<TextView>(R.id.btn_top_speed_order_detail_02).visibility = View.VISIBLE
                findViewById<TextView>(R.id.btn_top_speed_order_detail_02).text = "极速视频"
                // Opens the service selection page so a new express video consultation can be
                // started.
                findViewById<TextView>(R.id.btn_top_speed_order_detail_02).setOnClickListener {
                    Router.buildPostcard("/video/select_video_service").navigation()
                }
            }
            // Cancelled and expired orders render the same way, with no hint, payment rows or
            // buttons.
            ORDER_STATUS_CANCEL,ORDER_STATUS_INVALID -> { //状态：已取消
                findViewById<TextView>(R.id.tv_order_detail_status_title).text = "订单已取消"
                findViewById<TextView>(R.id.tv_order_detail_status_content).visibility = View.GONE
                setPaymentInfoVisible(false)
                findViewById<TextView>(R.id.btn_top_speed_order_detail_01).visibility = View.GONE
                findViewById<TextView>(R.id.btn_top_speed_order_detail_02).visibility = View.GONE
            }
            ORDER_STATUS_REFUND -> {
                //状态： 已退款
                findViewById<TextView>(R.id.tv_order_detail_status_title).text = "订单已退款"
                // Refunded orders keep the payment rows, so the paid amount and method stay
                // visible.
                findViewById<TextView>(R.id.tv_order_detail_status_content).visibility = View.GONE
                setPaymentInfoVisible(true)
                findViewById<TextView>(R.id.btn_top_speed_order_detail_01).visibility = View.GONE
                findViewById<TextView>(R.id.btn_top_speed_order_detail_02).visibility = View.GONE
            }
        }

        //疾病描述
        findViewById<TextView>(R.id.tv_disease_description_content).text = mVideoOrderDetailBean.question_info.case_description
        //患者信息
        findViewById<TextView>(R.id.tv_patient_info).text =
            "${mVideoOrderDetailBean.question_info.name} ${if (mVideoOrderDetailBean.question_info.sex == "1") "男" else "女"} ${mVideoOrderDetailBean.question_info.age}"
        //订单类型
        findViewById<TextView>(R.id.tv_order_type).text =
            "${mVideoOrderDetailBean.question_type_info.issue_type}  ¥${mVideoOrderDetailBean.question_type_info.no_directional_fee}"
        //订单编号
        findViewById<TextView>(R.id.tv_order_num).text = mVideoOrderDetailBean.order_sn
        //下单时间
        findViewById<TextView>(R.id.tv_create_order_time).text = TimeFormatUtils.formatDateTime(mVideoOrderDetailBean.created_at.toLong())
        //订单支付金额
        findViewById<TextView>(R.id.tv_order_amount_payable).text = "¥ ${mVideoOrderDetailBean.fee}"

        //复制订单号
        findViewById<TextView>(R.id.tv_copy_order_num).setOnClickListener(object : View.OnClickListener {
            // Copies the displayed order number, trimmed, as plain text to the system clipboard.
            override fun onClick(view: View) {
                val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val mClipData = ClipData.newPlainText("simple text", findViewById<TextView>(R.id.tv_order_num).text.trim())
                cm.setPrimaryClip(mClipData)
                ToastUtils2.showLongToastReuse("订单号已复制成功")
            }
        })
    }

    /**
     * Makes the doctor card visible and fills it from doctor_info. The card's click listener is
     * set whether or not doctor_info exists, and it opens the doctor home page by doctor_id.
     */
    private fun showDoctorInfo() {
        // 首次调用后 ViewStub 已被替换，再次查找结果为 null
        val vsDoctorInfo = findViewById<ViewStub>(R.id.vs_doctor_info)
        vsDoctorInfo?.visibility = View.VISIBLE
        // doctor_info may be null, and then the name, title, hospital, department and avatar views
        // are left unchanged.
        val doctorInfo = mVideoOrderDetailBean.doctor_info
        doctorInfo?.apply {
            //医生姓名
            findViewById<TextView>(R.id.tv_doctor_name).text = doctorInfo.realname
            //医生职位
            findViewById<TextView>(R.id.tv_doctor_job).text = doctorInfo.title
            //所属医院
            findViewById<TextView>(R.id.tv_doctor_hospital).text = doctorInfo.hospital
            //所属科室
            findViewById<TextView>(R.id.tv_doctor_department).text = doctorInfo.keshi_text
            //医生头像
            ImageLoader.load(
                this@VideoOrderDetailOfTopSpeedActivity, ImageOptions.builder().url(doctorInfo.avatar)
                    .into(findViewById<ImageView>(R.id.iv_doctor_head))
                    .circle(false)
                    .placeholder(R.drawable.ic_doctor_head_default)
                    .error(R.drawable.ic_doctor_head_default)
                    .radius(75).build()
            )
        }

        findViewById<RelativeLayout>(R.id.rl_doctor_info).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Router.buildPostcard("/doctor/home")
                    .withString("doctor_id", mVideoOrderDetailBean.doctor_id)
                    .navigation()



            }
        })
    }

    /**
     * Sets the layout, status bar and title bar, and hides the content container until
     * getOrderDetail has data; the title bar's click listener closes the page.
     */
    private fun initView() {
        setContentViewWithBase(R.layout.activity_video_order_detail_of_top_speed)
        setStatusBarColor(R.color.color_f4f4f4, true)
        findViewById<LinearLayout>(R.id.mLlContent).visibility = View.GONE
        setTitle("订单详情")
        setTitleLeft("", R.drawable.ic_top_left_back)
        setTitleClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
        setTitleBgColor(R.color.color_f4f4f4)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run before any findViewById call made later by the fetch callback.
        initView()
        readOrderSnFromIntent()
    }

    /**
     * The page fetches on every resume, so the countdown is worked out again from the server clock
     * after the page returns from the background.
     */
    override fun onResume() {
        super.onResume()
        getOrderDetail()
    }

    override fun onStop() {
        super.onStop()
        // Dropping pending ticks stops the countdown and its automatic cancel while the page is
        // not visible; onResume restarts it from fresh data.
        mHandler.removeMessages(0)
    }

    // 支付倒计时，每秒刷新一次，归零后取消订单
    private val mHandler by lazy {
        // Created lazily on the main looper so ticks can update views directly; message code 0 is
        // the only one handled.
        object : Handler(mainLooper) {
            @SuppressLint("SetTextI18n")
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    0 -> {
                        // Example: with 1 second left, this tick lowers it to 0, shows zero time
                        // and schedules one more tick. That next tick takes the cancel branch, so
                        // the cancel comes one second after the display shows zero.
                        if (countdownSeconds > 0) {
                            countdownSeconds--
                            val s =
                                "请在<font color='#F56101'>${TimeFormatUtils.formatDuration(countdownSeconds * 1000L, false)}</font>内完成支付,超时订单自动取消"
                            findViewById<TextView>(R.id.tv_order_detail_status_content).text = HtmlCompat.fromHtml(
                                s,
                                HtmlCompat.FROM_HTML_MODE_COMPACT
                            )
                            sendEmptyMessageDelayed(0, 1000)
                        } else {
                            // The chain stops here because no further message is sent, and the
                            // cancel callback also removes any tick still queued.
                            getCancelVideoOrder(false)
                        }
                    }
                }
            }
        }
    }
}
