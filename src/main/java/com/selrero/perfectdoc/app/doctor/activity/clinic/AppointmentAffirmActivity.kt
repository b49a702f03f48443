/*
 * Shows a confirmation screen for a clinic appointment, identified by the doctor, visit and
 * scheduling ids in the launching intent, and lets the user turn it into a visit order. On create
 * it attaches a health-record picker fragment, shows a notice dialog that cannot be cancelled and
 * whose button unlocks after a main-looper countdown, and requests the reservation details in
 * parallel. The response is stored in appointmentBean and rendered by refreshUI, which also wires
 * the confirm button to createVisitOrder. createVisitOrder reads appointmentBean to choose between
 * showing an error, opening checkout or opening the doctor chat. Back presses go through a
 * confirmation dialog, and an EventBus event of type "order_appointment" closes the screen.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.annotation.Keep
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.doctor.service.DoctorApi
import com.selrero.perfectdoc.app.doctor.bean.AppointmentAffirmBean
import com.selrero.perfectdoc.app.doctor.fragment.HorizontalHealthRecordFragment
import com.selrero.perfectdoc.app.me.activity.order.CheckoutCounterActivity
import com.selrero.perfectdoc.app.video.bean.CreateOrderBean
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.state.EventType
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.DialogHelper2
import com.selrero.perfectdoc.utils.TimeFormatUtils
import com.selrero.perfectdoc.utils.ToastUtils2
import com.selrero.perfectdoc.utils.ext.bindView
import com.selrero.perfectdoc.utils.ext.noFastClickListener

import de.greenrobot.event.EventBus

import com.selrero.perfectdoc.utils.Logger2 as Logger

class AppointmentAffirmActivity : BaseActivity() {

    @Keep
    data class OrderBean (
        val order_id: String?,//订单ID
        var pay_status: Int? = -1,//支付状态 0：待支付 1:支付成功
        var status: Int? = -1,
    )

    companion object {
        private const val DOCTOR_ID_KEY = "params_doctor_id"
        private const val VISIT_ID_KEY = "params_visit_id"
        private const val SCHEDULING_ID_KEY = "params_scheduling_id"

        //倒计时消息
        private const val MSG_COUNTDOWN = 1

        @JvmStatic
        fun start(
            context: Context,
            doctorId: String,
            visitId: Int,
            schedulingId: Int
        ) {
            val intent = Intent(context, AppointmentAffirmActivity::class.java)
                .putExtra(DOCTOR_ID_KEY, doctorId)
                .putExtra(VISIT_ID_KEY, visitId)
                .putExtra(SCHEDULING_ID_KEY, schedulingId)
            context.startActivity(intent)
        }
    }

    private val mTvDoctorName by bindView<TextView>(R.id.tv_doctor_name)
    private val mTvDoctorDepartment by bindView<TextView>(R.id.tv_doctor_department)

    private val mTvVisitName by bindView<TextView>(R.id.tv_visit_name)
    private val mTvVisitAddress by bindView<TextView>(R.id.tv_visit_address)
    private val mTvDate by bindView<TextView>(R.id.tv_date)
    private val mTvTime by bindView<TextView>(R.id.tv_time)

    private val mTvDesc by bindView<TextView>(R.id.tv_desc)

    private val mTvPrice by bindView<TextView>(R.id.tv_price)
    private val mTvPayType by bindView<TextView>(R.id.tv_pay_type)

    private val mTvConfirmAppointment by bindView<TextView>(R.id.tv_confirm_appointment)
    private val layoutContent by bindView<View>(R.id.layoutContent)

    /**
     * Lazy, so the extras are read on first use. doctorId is null if the extra is absent, and the
     * two Int ids fall back to 0.
     */
    private val doctorId by lazy { intent.getStringExtra(DOCTOR_ID_KEY) }
    private val visitId by lazy { intent.getIntExtra(VISIT_ID_KEY, 0) }
    private val schedulingId by lazy { intent.getIntExtra(SCHEDULING_ID_KEY, 0) }

    /**
     * Set by showCountdownDialog and then updated by countdownHandler while the countdown runs.
     */
    private var mTvOk: TextView? = null

    //预约信息
    private var appointmentBean: AppointmentAffirmBean? = null

    /**
     * Counts down from 5. The ticks at 1s, 2s, 3s and 4s show 4s, 3s, 2s and 1s; the fifth tick,
     * about 5s after the dialog opens, enables the button.
     */
    private var countdown: Int = 5

    /**
     * The confirm button treats a selectedValue of "-1" as no record chosen.
     */
    private var mHorizontalHealthRecordFragment: HorizontalHealthRecordFragment = HorizontalHealthRecordFragment.newInstance("请选择为谁预约")

    /**
     * Finishes only when the user confirms in the dialog. Both the title back button and the
     * hardware back key route here.
     */
    private fun back() {
        Logger.debug("vTag back")
        DialogHelper2.showDialog(this,
            "确定放弃预约?",
            "放弃后，将不保留订单记录", "确定", "取消") {
            finish()
        }
    }

    private fun createVisitOrder() {
        // Returns without a second request while isLoading() reports true, so repeated taps do not
        // create duplicate orders.
        if (isLoading()) return
        val param = mapOf(
            "user_id" to UserSession.getUserAccount(),
            "visit_id" to visitId,
            "doctor_id" to doctorId,
            "scheduling_id" to schedulingId,
            "interrogation_id" to mHorizontalHealthRecordFragment.selectedValue,//问诊记录ID
            "source" to "sapp",//客户端来源
        )
        RC.PIHS().create(DoctorApi::class.java).createVisitOrder(param).executeInActivityOrFragment(
            activity = this) {
            // Statuses 2, 3 or 4 show the server message in a dialog and close the screen once it
            // is acknowledged.
            if (it.data?.status != null && (it.data?.status == 2 || it.data?.status == 3 || it.data?.status == 4)) {
                DialogHelper2.showDialogWithView(this@AppointmentAffirmActivity,
                    it.msg, ok = "我知道了",
                    icon = R.drawable.ic_error) {
                    finish()
                }
            } else {
                // A charge_type of 1 with pay_status 0 sends the returned order id to the checkout
                // screen with type 3.
                if (appointmentBean != null && appointmentBean?.charge_type == 1 && it.data.pay_status != null && it.data.pay_status == 0) {
                    val bean = CreateOrderBean().apply { this.doctor_id = doctorId!! }
                    CheckoutCounterActivity.start(this@AppointmentAffirmActivity, 3, it.data.order_id!!, bean)
                } else {
                    // Opens chat after a paid charge_type 1 order or for any charge_type 2 order.
                    // Any other combination leaves the screen open with no action.
                    if ((appointmentBean?.charge_type == 1 && it.data.pay_status != null && it.data.pay_status == 1) || appointmentBean?.charge_type == 2) {
                        Router.openDoctorChatWithCallback(doctorId!!, object : NavCallback() {
                            override fun onArrival(postcard: Postcard?) {
                                // Finishes only once the chat route has arrived, so the user is
                                // not left on an empty back stack in between.
                                finish()
                            }
                        }, this@AppointmentAffirmActivity)
                    }
                }
            }
        }
    }

    private fun initView() {
        setStatusBarColor(R.color.color_ffffff, true)
        setTitle("确定预约信息")
        setTitleLeft("", R.drawable.ic_top_left_back)
        setTitleClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (v?.id == R.id.title_left_tv) {
                    back()
                }
            }
        })

        // commit() is scheduled rather than run at once, so the callbacks assigned just below are
        // set before the fragment starts loading.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fcv_layout_record, mHorizontalHealthRecordFragment)
            .commit()

        mHorizontalHealthRecordFragment.apply {
            // A failed record load hides layoutContent and loaded records show it.
            loadFailedCallback = {
                layoutContent.visibility = View.GONE
            }
            recordsLoadedCallback = {
                layoutContent.visibility = View.VISIBLE
            }
        }

        // The notice dialog opens before the reservation request, so the countdown runs while the
        // data loads.
        showCountdownDialog()
        getReservationInfo()
    }

    private fun getReservationInfo() {
        // Unlike createVisitOrder, this call sends the Int ids as strings.
        val param = mapOf(
            "user_id" to UserSession.getUserAccount(),
            "visit_id" to visitId.toString(),
            "doctor_id" to doctorId,
            "scheduling_id" to schedulingId.toString()
        )
        RC.PIHS().create(DoctorApi::class.java).getReservation(param).executeInActivityOrFragment(
            activity = this) {
            appointmentBean = it.data
            refreshUI()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshUI() {
        // With a null response the labels keep their layout text, but the confirm listener below
        // is still installed.
        appointmentBean?.let {
            mTvDoctorName.text = "预约医生：${it.doctorInfo.name}  ${it.doctorInfo.title}"

            // TextUtils.isEmpty treats null as empty, so a missing or blank skeshi_text falls back
            // to keshi_text.
            val department =
                if (TextUtils.isEmpty(it.doctorInfo.skeshi_text)) it.doctorInfo.keshi_text else it.doctorInfo.skeshi_text

            mTvDoctorDepartment.text = "就诊科室：${department}"

            mTvVisitName.text = "就诊机构：${it.hospitalInfo.name}"
            mTvVisitAddress.text = "就诊地址：${it.hospitalInfo.address}"
            mTvDate.text = "就诊日期：${TimeFormatUtils.formatSlashDate(it.time.toLong())}  星期${TimeFormatUtils.formatWeekdayChinese(it.time.toLong())}"

            // Any noon value other than 1 or 2 shows the same label as 3.
            val time = when (it.noon) {
                1 -> "上午"
                2 -> "下午"
                3 -> "晚上"
                else -> "晚上"
            }

            mTvTime.text = "就诊时间：$time ${it.start_time}"

            // A null or empty desc shows "-".
            mTvDesc.text = "就诊须知：${if (TextUtils.isEmpty(it.desc ?: "")) "-" else it.desc}"

            mTvPrice.text = "预约费用：${if (it.charge_type == 1) "¥" else "¥"}${it.cost}"

            // Only charge_type 1 shows the online-payment label; every other value shows the
            // offline clinic label.
            mTvPayType.text = "支付方式：${if (it.charge_type == 1) "在线支付" else "线下门诊缴费"}"
        }

        // refreshUI runs once per reservation response, and each run replaces this listener. A
        // selection is required before any order request is sent.
        mTvConfirmAppointment.noFastClickListener {
            if (mHorizontalHealthRecordFragment.selectedValue == "-1") {
                ToastUtils2.showShortToastReuse("请选择为谁预约")
                return@noFastClickListener
            }
            createVisitOrder()
        }
    }

    //倒计时结束前确认按钮不可点击
    private val countdownHandler = object : Handler(Looper.getMainLooper()) {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_COUNTDOWN) {
                // Each tick above 1 decrements the count and schedules the next tick one second
                // later. At 1 it stops and restyles the button as enabled.
                if (countdown > 1) {
                    countdown--
                    mTvOk?.text = "我已了解这不是医院挂号（${countdown}s）"
                    sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000)
                } else {
                    mTvOk?.text = "我已了解这不是医院挂号"
                    mTvOk?.setTextColor(ContextCompat.getColor(this@AppointmentAffirmActivity, R.color.color_ffffff))
                    mTvOk?.setBackgroundResource(R.drawable.bg_1e6fff_4)
                    mTvOk?.isClickable = true
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun showCountdownDialog() {
        var lp: WindowManager.LayoutParams? = null
        val dialog = Dialog(this, R.style.CustomDialogStyle)
        val convertView = layoutInflater
            .inflate(R.layout.dialog_appointment_affirm_timing, null)
        mTvOk = convertView.findViewById(R.id.tv_ok)
        mTvOk?.setOnClickListener {
            if (dialog.isShowing) dialog.dismiss()
        }
        // Must come after setOnClickListener, because setting a click listener makes the view
        // clickable again.
        mTvOk?.isClickable = false
        dialog.setContentView(convertView)
        // Back presses and outside touches cannot close this dialog, so only tv_ok dismisses it
        // once the countdown has enabled it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnCancelListener { }
        dialog.show()
        // Resizes the window to wrap its content by writing the modified attributes back to the
        // window.
        lp = dialog.window?.attributes
        lp?.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = lp

        // Starts the first countdown tick one second after the dialog appears.
        countdownHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBase(R.layout.activity_appointment_affirm)
        initView()
        // Greenrobot EventBus 2 finds subscriber methods named onEvent, so onEvent below must keep
        // that name and stay public.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending tick so the handler does not touch views after destruction.
        countdownHandler.removeMessages(MSG_COUNTDOWN)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only the "order_appointment" type closes the screen; other event types are ignored.
     */
    fun onEvent(successEvent: EventType) {
        when (successEvent.type) {
            "order_appointment" -> {
                finish()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            back()
            // Returning true consumes the key, so the default back handling does not finish the
            // activity before the user confirms.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
