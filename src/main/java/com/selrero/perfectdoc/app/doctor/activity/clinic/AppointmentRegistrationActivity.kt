package com.selrero.perfectdoc.app.doctor.activity.clinic

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.service.DoctorApi
import com.selrero.perfectdoc.app.doctor.adapter.AppointmentDoctorHospitalAdapter
import com.selrero.perfectdoc.app.doctor.bean.DoctorSchedulingBean
import com.selrero.perfectdoc.app.doctor.bean.SchedulingDetail
import com.selrero.perfectdoc.app.doctor.bean.SchedulingDetailBean
import com.selrero.perfectdoc.app.doctor.bean.Visit
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.DateFormatUtils
import com.selrero.perfectdoc.utils.ZXStatusBarCompat
import com.selrero.perfectdoc.utils.ext.bindView
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets
import com.selrero.perfectdoc.widget.CircleImageView
import java.util.Calendar
import java.util.Date

/**
 * 预约挂号页
 */
class AppointmentRegistrationActivity : BaseActivity() {

    private lateinit var doctorId: String
    private lateinit var mAppointmentDoctorHospitalAdapter: AppointmentDoctorHospitalAdapter

    private val mTvDoctorName: TextView by bindView(R.id.tv_name)
    private val mTvDoctorJob: TextView by bindView(R.id.tv_job)
    private val mTvDoctorAddress: TextView by bindView(R.id.tv_address)

    private val mTvDoctorPraiseRate: TextView by bindView(R.id.tv_high_praise_rate)
    private val mTvDoctorServiceCount: TextView by bindView(R.id.tv_service_count)
    private val viewContent: View by bindView(R.id.viewContent)
    private val civDoctorHead: CircleImageView by bindView(R.id.civ_doctor_head)

    private val mRvAppointmentRegistration: RecyclerView by bindView(R.id.rv_appointment_registration)

    /**
     * The adapter holds this same list instance, so it is changed only in place with clear/addAll
     * and never reassigned.
     */
    private val visits: MutableList<Visit> = ArrayList()

    companion object {
        private const val PARAMS_DOCTOR_ID = "params_doctor_id"

        @JvmStatic
        fun start(context: Context, doctorId: String) {
            val intent = Intent(context, AppointmentRegistrationActivity::class.java)
                .putExtra(PARAMS_DOCTOR_ID, doctorId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_appointment_registration)
        ZXStatusBarCompat.translucentStatusBar(this)
        setStatusBarColor(R.color.transparent, false)
        initView()
    }

    private fun initView() {
        // A missing extra becomes an empty string rather than null, so the lateinit field is
        // always set before any click or load reads it.
        doctorId = intent.getStringExtra(PARAMS_DOCTOR_ID).orEmpty()
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvToDoctorHomepage).noFastClickListener {
            DoctorHomepageV2Activity.start(this, doctorId)
        }
        mAppointmentDoctorHospitalAdapter = AppointmentDoctorHospitalAdapter(
            visits,
            { visit, start, end, onSuccess -> loadDoctorScheduling(visit, start, end, onSuccess) },
            { visitId, schedulingId -> AppointmentAffirmActivity.start(this, doctorId, visitId, schedulingId)},
            { visit,bean, index -> loadSchedulingDetail(visit,bean,index) })
        mRvAppointmentRegistration.adapter = mAppointmentDoctorHospitalAdapter
    }


    /**
     * Runs on every resume, not just the first, so doctor info and visits are fetched again when
     * returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        // 加载出诊信息
        loadDoctorHospital()
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun loadDoctorHospital() {
        // Skips this request while another load is still in progress.
        if (isLoading()) return

        val httpResult = RC
            .PIHS().create(DoctorApi::class.java)
            .getAppointmentHospital(mapOf("doctor_id" to doctorId))

        httpResult.executeInActivityOrFragment(
            activity = this,
            onFinally = {
                if (visits.size == 1) {
                    mAppointmentDoctorHospitalAdapter.expandSingleVisit()
                }
            },
            onSuccess = {
                visits.clear()
                visits.addAll(it.data.visit)

                viewContent.visibility = View.VISIBLE

                mAppointmentDoctorHospitalAdapter.doctorInfo = it.data.doctorInfo
                mAppointmentDoctorHospitalAdapter.notifyDataSetChanged()

                // 设置医生数据
                val doctorInfo = it.data.doctorInfo
                mTvDoctorName.text = doctorInfo.name
                mTvDoctorJob.text = doctorInfo.title + "  " + doctorInfo.keshi_text
                mTvDoctorAddress.text = doctorInfo.hospital_name
                mTvDoctorPraiseRate.text = "好评率：" + doctorInfo.high_praise_rate + "% "
                mTvDoctorServiceCount.text = "已服务患者: " + doctorInfo.service_count + "人次"
                ImageLoader.load(
                    this,
                    ImageOptionsPresets.doctorHeadOptions()
                        .imageView(civDoctorHead)
                        .url(doctorInfo.avatar)
                        .build()
                )

            }
        )

    }

    private fun loadDoctorScheduling(
        visit: Visit,
        startTime: String,
        endTime: String,
        onSuccess: () -> Unit
    ) {
        // Skips the request while another load is in progress. In that case onSuccess is never
        // invoked.
        if (isLoading()) return
        val httpResult = RC
            .PIHS().create(DoctorApi::class.java)
            .getScheduling(
                mapOf(
                    "visit_id" to visit.visit_id.toString(),
                    "start_time" to startTime,
                    "end_time" to endTime
                )
            )
        httpResult.executeInActivityOrFragment(
            activity = this,
            onSuccess = {
                if (visit.schedulingData == null) {
                    // The list is created only on first use. It is cleared and refilled so a
                    // repeated load replaces the old schedule instead of appending to it.
                    visit.schedulingData = java.util.ArrayList()
                }
                visit.schedulingData!!.clear()
                visit.schedulingData!!.addAll(it.data)
                onSuccess()
            }
        )

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadSchedulingDetail(visit: Visit,bean: DoctorSchedulingBean, index: Int) {
        val httpResult = RC
            .PIHS().create(DoctorApi::class.java)
            .getSchedulingDetail(mapOf("visit_id" to visit.visit_id.toString(), "stime" to bean.time.toString()))
        httpResult.executeInActivityOrFragment(
            activity = this,
            onSuccess = {
                showAppointmentDialog(it.data,visit.visit_id,bean)
            }
        )

    }

    @SuppressLint("InflateParams", "SetTextI18n")
    private fun showAppointmentDialog(detail: SchedulingDetailBean, visitId: Int, bean: DoctorSchedulingBean) {
        // The dialog is built before the slots are bound so slot click handlers can cancel it.
        val dialog = Dialog(this, R.style.CustomDialogStyle)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_appointment_detail, null, false)

        val ivCloseDialog = view.findViewById<View>(R.id.ivCloseDialog)

        val tvDetailTitle = view.findViewById<TextView>(R.id.tv_detail_title)

        val llMorning = view.findViewById<View>(R.id.ll_morning)
        val llAfternoon = view.findViewById<View>(R.id.ll_afternoon)
        val llNight = view.findViewById<View>(R.id.ll_night)

        val tvMorningTime = view.findViewById<TextView>(R.id.tv_morning_time)
        val tvAfternoonTime = view.findViewById<TextView>(R.id.tv_afternoon_time)
        val tvNightTime = view.findViewById<TextView>(R.id.tv_night_time)

        val tvMorningStatus = view.findViewById<TextView>(R.id.tv_morning_status)
        val tvAfternoonStatus = view.findViewById<TextView>(R.id.tv_afternoon_status)
        val tvNightStatus = view.findViewById<TextView>(R.id.tv_night_status)

        // Every row starts hidden. A row becomes visible only if its slot is non-null, and
        // bindSlotStatus may hide it again.
        llMorning.visibility=View.GONE
        llAfternoon.visibility=View.GONE
        llNight.visibility=View.GONE

        // bean.time is in seconds and Date wants milliseconds. The 1000L literal keeps the product
        // in Long, so 1700000000 becomes 1700000000000 instead of overflowing Int.
        val calendar = Calendar.getInstance().apply { time = Date(bean.time * 1000L) }
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. Minus one, Monday to Saturday map to
        // 1..6, and Sunday's 0 falls through to the else branch.
        val weekDay=when(calendar.get(Calendar.DAY_OF_WEEK) - 1){
            1 -> "一"
            2 -> "二"
            3 -> "三"
            4 -> "四"
            5 -> "五"
            6 -> "六"
            else -> "日"
        }
        // Calendar.MONTH is zero-based, hence the +1. If doctorInfo is still null, the template
        // prints the text "null".
        tvDetailTitle.text = "周$weekDay ${calendar.get(Calendar.MONTH) + 1}月${calendar.get(Calendar.DAY_OF_MONTH)}日 ${mAppointmentDoctorHospitalAdapter.doctorInfo?.name}${mAppointmentDoctorHospitalAdapter.doctorInfo?.keshi_text}门诊加班号"


        detail.morning?.let {
            llMorning.visibility=View.VISIBLE
            tvMorningTime.text = "上午" +DateFormatUtils.formatHourMinute(it.start_time) + "-" + DateFormatUtils.formatHourMinute(it.end_time)
            bindSlotStatus(tvMorningStatus, it,llMorning, visitId, dialog)
        }
        detail.afternoon?.let {
            llAfternoon.visibility=View.VISIBLE
            tvAfternoonTime.text = "下午" +DateFormatUtils.formatHourMinute(it.start_time) + "-" + DateFormatUtils.formatHourMinute(it.end_time)
            bindSlotStatus(tvAfternoonStatus, it,llAfternoon, visitId, dialog)
        }
        detail.night?.let {
            llNight.visibility=View.VISIBLE
            tvNightTime.text = "晚上" +DateFormatUtils.formatHourMinute(it.start_time) + "-" + DateFormatUtils.formatHourMinute(it.end_time)
            bindSlotStatus(tvNightStatus, it,llNight, visitId, dialog)
        }

        ivCloseDialog.setOnClickListener { if (dialog.isShowing) dialog.cancel() }
        dialog.setContentView(view)
        // Back press and outside taps do not close the dialog. Only the close icon or booking a
        // slot does.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    @SuppressLint("SetTextI18n")
    private fun bindSlotStatus(
        view: TextView,
        slot: SchedulingDetail,
        slotLayout: View,
        visitId: Int,
        dialog: Dialog?
    ) {

        // form 1 is shown as a grey, non-clickable "坐诊" label. form 2 depends on status. Any other
        // form hides the row.
        when (slot.form) {
            // This branch does not change visibility, so the row stays as the caller left it.
            1 -> {
                view.text = "坐诊"
                view.setBackgroundResource(R.drawable.bg_f5f5f5_4)
                view.setTextColor(ContextCompat.getColor(view.context, R.color.color_BEBEBE))
            }
            2->{
                slotLayout.visibility=View.VISIBLE
                when (slot.status) {
                    1 -> {
                        // Remaining count is count minus pay_count, e.g. 10 - 3 gives "剩余7个号". The
                        // result is not clamped at zero.
                        view.text = "剩余${slot.count - slot.pay_count}个号"
                        view.setBackgroundResource(R.drawable.bg_1e6fff_4)
                        view.setTextColor(ContextCompat.getColor(view.context, R.color.color_ffffff))
                        // The confirm screen is opened first, and then the dialog is cancelled if
                        // it is still showing.
                        view.setOnClickListener {
                            AppointmentAffirmActivity.start(this, doctorId, visitId, slot.scheduling_id)
                            if (dialog != null && dialog.isShowing) {
                                dialog.cancel()
                            }
                        }
                    }
                    3 -> {
                        view.text = "已约满"
                        view.setBackgroundResource(R.drawable.bg_f5f5f5_4)
                        view.setTextColor(ContextCompat.getColor(view.context, R.color.color_BEBEBE))
                    }
                    else -> {
                        view.text = ""
                        slotLayout.visibility=View.GONE
                    }
                }
            }
            else -> {
                slotLayout.visibility=View.GONE
            }
        }
    }

}
