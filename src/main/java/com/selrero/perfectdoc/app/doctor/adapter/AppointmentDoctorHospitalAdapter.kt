/*
 * Shows a doctor's list of hospital visits, one expandable card each, in a RecyclerView. Each card
 * has a summary line, an expand button and a month view with previous and next arrows. Expanding a
 * card or moving its month calls `callback` with the visit and a second-based start and end range.
 * The adapter-side change is passed as a lambda, so it takes effect only when the caller runs that
 * lambda. Per-card state lives on the `Visit` objects themselves (`checked`, `nextCount`,
 * `currentMonth`, `currentYear`), so it survives view recycling. `selectedPosition` keeps at most
 * one card expanded.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfo
import com.selrero.perfectdoc.app.doctor.bean.DoctorSchedulingBean
import com.selrero.perfectdoc.app.doctor.bean.SchedulingDetail
import com.selrero.perfectdoc.app.doctor.bean.Visit
import com.selrero.perfectdoc.utils.DateFormatUtils
import com.selrero.perfectdoc.utils.TimeFormatUtils
import java.util.Calendar

/**
 * `callback` receives the visit, the start and end epoch-second strings from
 * `weekStartEpoch`/`weekEndEpoch`, and a lambda that updates this adapter's state. `toAppointment`
 * gets an adapter position and a scheduling id. `calendarClick` forwards a tapped day from the
 * nested calendar.
 */
class AppointmentDoctorHospitalAdapter(
    val data: MutableList<Visit>,
    private val callback: (Visit, String, String, () -> Unit) -> Unit,
    private val toAppointment: (Int, Int) -> Unit,
    private val calendarClick: (Visit, DoctorSchedulingBean, Int) -> Unit
) : RecyclerView.Adapter<AppointmentDoctorHospitalAdapter.ViewHolder>() {

    /**
     * When set, its name's first character is used in the temporary-closure title of an expanded
     * card.
     */
    var doctorInfo: DoctorInfo? = null
    /**
     * Index of the card currently expanded; starts at 0 and is read to collapse that card before
     * another is expanded.
     */
    private var selectedPosition = 0

    /**
     * Only acts when there is exactly one visit: it requests that visit's range for its current
     * month offset and, once the lambda runs, expands it.
     */
    fun selectSingleVisit() {
        if (data.size == 1) {
            callback(data[0], weekStartEpoch(data[0]), weekEndEpoch(data[0])) {
                data[0].checked = true
                selectedPosition = 0
                this.notifyDataSetChanged()
            }
        }
    }

    /**
     * Looks up every child view once per inflated row so binding does not repeat `findViewById`.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvHospitalName: TextView = itemView.findViewById(R.id.tv_hospital_name)
        val tvAppointmentTime: TextView = itemView.findViewById(R.id.tv_appointment_time)
        val tvAppointment: TextView = itemView.findViewById(R.id.tv_appointment)
        val tvDate: TextView = itemView.findViewById(R.id.tv_date)
        val ivCalendarNext: ImageView = itemView.findViewById(R.id.iv_calendar_next)
        val ivCalendarLast: ImageView = itemView.findViewById(R.id.iv_calendar_last)
        val llViewAppointment: View = itemView.findViewById(R.id.ll_view_appointment)
        val rvCalendar: RecyclerView = itemView.findViewById(R.id.rv_calendar)
        val layoutDetail: View = itemView.findViewById(R.id.layout_detail)
        val layoutStop: View = itemView.findViewById(R.id.layoutStop)
        val tvStopTitle: TextView = itemView.findViewById(R.id.tvStopTitle)
        val tvStopDesc: TextView = itemView.findViewById(R.id.tvStopDesc)
        val tvStopTime: TextView = itemView.findViewById(R.id.tvStopTime)
        // 排班状态区域视图
        val llMorning: View = itemView.findViewById(R.id.ll_morning)
        val llAfternoon: View = itemView.findViewById(R.id.ll_afternoon)
        val llNight: View = itemView.findViewById(R.id.ll_night)
        val tvMorningTime: TextView = itemView.findViewById(R.id.tv_morning_time)
        val tvAfternoonTime: TextView = itemView.findViewById(R.id.tv_afternoon_time)
        val tvNightTime: TextView = itemView.findViewById(R.id.tv_night_time)
        val tvMorningStatus: TextView = itemView.findViewById(R.id.tv_morning_status)
        val tvAfternoonStatus: TextView = itemView.findViewById(R.id.tv_afternoon_status)
        val tvNightStatus: TextView = itemView.findViewById(R.id.tv_night_status)
        val tvDetailTitle: TextView = itemView.findViewById(R.id.tv_detail_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_appointment_doctor_hospital, parent, false)
        return ViewHolder(view)
    }

    /**
     * 获取开始日期（当天或月初所在周的周一）零点的秒级时间戳
     */
    private fun weekStartEpoch(visit: Visit): String {
        // `nextCount` is a month offset from today; adding it first picks the target month.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, visit.nextCount)
        // For the current month the range starts from today's week, for later months from the week
        // of the 1st. Setting the day after the month shift avoids clamping, e.g. Jan 31 + 1 month
        // becomes Feb 28 before the day is set.
        if (visit.nextCount != 0) {
            calendar.set(Calendar.DAY_OF_MONTH, 1)
        }
        var intervalToWeekStart: Int? = null
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        // `DAY_OF_WEEK` runs Sunday=1 to Saturday=7, so this is the number of days back to Monday.
        // For example, Wednesday (4) gives 2, and Sunday gives -1, which is replaced by 6.
        intervalToWeekStart = (dayOfWeek - 1) - 1
        if (intervalToWeekStart == -1) {
            intervalToWeekStart = 6
        }
        calendar.add(Calendar.DAY_OF_YEAR, -intervalToWeekStart)
        return calendar.toEpochSeconds()
    }

    /**
     * 获取结束日期（月末所在周的周日，nextCount 为 2 时取月末）零点的秒级时间戳
     */
    private fun weekEndEpoch(visit: Visit): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, visit.nextCount)
        // Always jumps to the last day of the target month before any week adjustment.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        if (visit.nextCount != 2) {
            val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
            // Computes days forward to Sunday. Monday (2) gives 6, Saturday (7) gives 1, and
            // Sunday (1) gives 7, which is mapped to 0 so the date stays put. With `nextCount` 2
            // the range ends at the month's last day instead.
            val intervalToWeekEnd = 7 - (dayOfWeek - 1)
            calendar.add(Calendar.DAY_OF_YEAR, (if (intervalToWeekEnd == 7) 0 else intervalToWeekEnd))
        }
        return calendar.toEpochSeconds()
    }

    /**
     * Truncates to local midnight in the default time zone and returns whole seconds as a decimal
     * string, the form `callback` receives.
     */
    private fun Calendar.toEpochSeconds(): String {
        this.set(Calendar.HOUR_OF_DAY, 0)
        this.set(Calendar.SECOND, 0)
        this.set(Calendar.MINUTE, 0)
        this.set(Calendar.MILLISECOND, 0)
        return (this.timeInMillis / 1000).toString()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val visit = data[position]
        holder.tvHospitalName.text = visit.hospitalInfo.name
        // A non-null `first_scheduling` with timestamp 0 falls through to the closure branch. The
        // text gets a " 坐诊" suffix with orange for form "1", or " 可约" with green otherwise.
        if (visit.first_scheduling != null && visit.first_scheduling.timestamp != 0) {
            holder.tvAppointmentTime.text =
                "${DateFormatUtils.formatRelativeTime(visit.first_scheduling.timestamp.toLong())}${if (visit.first_scheduling.form == "1") " 坐诊" else " 可约"}"
            if (visit.first_scheduling.form == "1") {
                holder.tvAppointmentTime.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_FA6400
                    )
                )
            } else {
                holder.tvAppointmentTime.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_01B488
                    )
                )
            }
        } else if (visit.stop != null && visit.stop.start_time.toLongOrNull() != null && visit.stop.end_time.toLongOrNull() != null) {
            val formatStartTime = TimeFormatUtils.formatEpochPattern(visit.stop.start_time.toLong(), "M.dd")
            val formatEndTime = TimeFormatUtils.formatEpochPattern(visit.stop.end_time.toLong(), "M.dd")
            holder.tvAppointmentTime.text = "$formatStartTime" + "到" + "$formatEndTime" + "临时停诊"
            holder.tvAppointmentTime.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.color_666666
                )
            )
        } else {
            // Cleared explicitly because a recycled row may still hold a previous card's text.
            holder.tvAppointmentTime.text = ""
        }
        val calendar = Calendar.getInstance()
        // Zero means not yet set, so the year and month default to now. `Calendar.MONTH` is
        // zero-based, hence the +1. They are stored on the visit so later binds keep the shown
        // month.
        if (visit.currentMonth == 0) {
            visit.currentMonth = calendar.get(Calendar.MONTH) + 1
        }
        if (visit.currentYear == 0) {
            visit.currentYear = calendar.get(Calendar.YEAR)
        }

        if (visit.checked) {
            holder.tvAppointment.visibility = View.GONE
            holder.llViewAppointment.visibility = View.VISIBLE
            holder.tvDate.text = "${visit.currentYear}年${visit.currentMonth}月"
            // The closure panel replaces the summary line only when there is no scheduling and a
            // closure exists. Otherwise it is hidden so recycled rows do not keep it.
            if (visit.first_scheduling == null && visit.stop != null) {
                holder.layoutStop.visibility = View.VISIBLE
                holder.tvAppointmentTime.visibility = View.GONE
                if (doctorInfo != null) {
                    val name = doctorInfo!!.name.substring(0, 1)
                    holder.tvStopTitle.text = "${name}医生因故临时停诊，给您就诊带来不便敬请谅解！"
                }
                holder.tvStopDesc.text = "停诊告示：${visit.stop.desc}"
                // Unparsable bounds become empty text rather than failing.
                val formatStartTime = visit.stop.start_time.toLongOrNull()?.let { TimeFormatUtils.formatEpochPattern(it, "M月dd日") } ?: ""
                val formatEndTime = visit.stop.end_time.toLongOrNull()?.let { TimeFormatUtils.formatEpochPattern(it, "M月dd日") } ?: ""
                holder.tvStopTime.text = "停诊时间：$formatStartTime" + "至" + "$formatEndTime"
            } else {
                holder.layoutStop.visibility = View.GONE
                holder.tvAppointmentTime.visibility = View.VISIBLE
            }
        } else {
            // Resets every visibility toggled in the expanded branch, since the holder may have
            // been bound to an expanded card before.
            holder.tvAppointmentTime.visibility = View.VISIBLE
            holder.layoutStop.visibility = View.GONE
            holder.llViewAppointment.visibility = View.GONE
            holder.tvAppointment.visibility = View.VISIBLE
        }

        // Single selection: when the lambda runs it collapses the previously selected card,
        // expands this one and rebinds everything. `position` is captured at bind time.
        holder.tvAppointment.setOnClickListener {
            callback(visit, weekStartEpoch(visit), weekEndEpoch(visit)) {
                data[selectedPosition].checked = false
                data[position].checked = true
                selectedPosition = position
                this.notifyDataSetChanged()
            }
        }
        // The back arrow is hidden at offset 0, and the forward arrow is disabled at 2, keeping
        // offsets within 0 to 2 months.
        if (visit.nextCount == 0) {
            holder.ivCalendarLast.visibility = View.GONE
            holder.ivCalendarLast.setOnClickListener(null)
        } else {
            holder.ivCalendarLast.visibility = View.VISIBLE
            holder.ivCalendarLast.setOnClickListener {
                // Shifts the offset only so the range is computed for the target month, then
                // restores it after `callback` returns. The lambda makes the real change when it
                // runs. This relies on `callback` invoking the lambda after it returns. If it ran
                // inside the call, the second decrement would land on top of the temporary one.
                visit.nextCount--
                callback(visit, weekStartEpoch(visit), weekEndEpoch(visit)) {
                    visit.nextCount--
                    calendar.add(Calendar.MONTH, visit.nextCount)
                    // `calendar` was taken at bind time, so adding the new offset gives the target
                    // month and year for the header.
                    visit.currentMonth = calendar.get(Calendar.MONTH) + 1
                    visit.currentYear = calendar.get(Calendar.YEAR)
                    holder.tvDate.text = "${visit.currentYear}年${visit.currentMonth}月"
                    this.notifyDataSetChanged()
                }
                visit.nextCount++
            }
        }
        if (visit.nextCount >= 2) {
            holder.ivCalendarNext.setImageResource(R.drawable.ic_calendar_next_gray)
            holder.ivCalendarNext.setOnClickListener(null)
        } else {
            holder.ivCalendarNext.setImageResource(R.drawable.ic_calendar_next)
            holder.ivCalendarNext.setOnClickListener {
                // Mirror of the back arrow: a temporary increment computes the range, and the
                // lambda commits it.
                visit.nextCount++
                callback(visit, weekStartEpoch(visit), weekEndEpoch(visit)) {
                    visit.nextCount++
                    calendar.add(Calendar.MONTH, visit.nextCount)
                    visit.currentMonth = calendar.get(Calendar.MONTH) + 1
                    visit.currentYear = calendar.get(Calendar.YEAR)
                    holder.tvDate.text = "${visit.currentYear}年${visit.currentMonth}月"
                    this.notifyDataSetChanged()
                }
                visit.nextCount--
            }
        }

        // With no scheduling data the nested calendar is hidden. Otherwise a fresh adapter is
        // attached on every bind, and day taps are forwarded with this card's position.
        if (visit.schedulingData == null || visit.schedulingData!!.isEmpty()) {
            holder.rvCalendar.visibility = View.GONE
        } else {
            val adapter = AppointmentCalendarAdapter(visit.schedulingData!!) {
                calendarClick(visit, it, position)
            }
            holder.rvCalendar.adapter = adapter
            // Decorations persist on recycled views, so the count check adds the decoration only
            // once per nested RecyclerView.
            if (holder.rvCalendar.itemDecorationCount == 0) {
                holder.rvCalendar.addItemDecoration(DoctorServiceItemDecoration2(holder.rvCalendar.context))
            }
            holder.rvCalendar.visibility = View.VISIBLE
        }

        // 隐藏上午、下午、夜间排班状态区域
        holder.llMorning.visibility = View.GONE
        holder.llAfternoon.visibility = View.GONE
        holder.llNight.visibility = View.GONE
    }

    /**
     * 绑定排班状态
     */
    @SuppressLint("SetTextI18n")
    private fun bindSchedulingStatus(
        detail: SchedulingDetail,
        statusView: TextView,
        statusContainer: View,
        position: Int
    ) {
        // Form 1 sets the view to "坐诊" but leaves the container's visibility as it was. Form 2
        // shows the container and branches on `status`. Any other form hides it.
        when (detail.form) {
            1 -> {
                // 坐诊状态
                statusView.text = "坐诊"
                statusView.setBackgroundResource(R.drawable.bg_f5f5f5_4)
                statusView.setTextColor(
                    ContextCompat.getColor(
                        statusView.context,
                        R.color.color_BEBEBE
                    )
                )
            }

            2 -> {
                // 可约状态
                statusContainer.visibility = View.VISIBLE
                when (detail.status) {
                    1 -> {
                        // status=1 可约，显示剩余号数
                        statusView.text = "剩余${detail.count - detail.pay_count}个号"
                        statusView.setBackgroundResource(R.drawable.bg_1e6fff_4)
                        statusView.setTextColor(
                            ContextCompat.getColor(
                                statusView.context,
                                R.color.color_ffffff
                            )
                        )
                        statusView.setOnClickListener {
                            toAppointment(position, detail.scheduling_id)
                        }
                    }

                    3 -> {
                        // status=3 已约满 显示"已约满"
                        statusView.text = "已约满"
                        statusView.setBackgroundResource(R.drawable.bg_f5f5f5_4)
                        statusView.setTextColor(
                            ContextCompat.getColor(
                                statusView.context,
                                R.color.color_BEBEBE
                            )
                        )
                    }

                    else -> {
                        // Any status other than 1 or 3 clears the text and hides the container.
                        statusView.text = ""
                        statusContainer.visibility = View.GONE
                    }
                }
            }

            else -> {
                statusContainer.visibility = View.GONE
            }
        }
    }

    /**
     * One row per visit, read live from the mutable `data` list.
     */
    override fun getItemCount(): Int {
        return data.size
    }
}
