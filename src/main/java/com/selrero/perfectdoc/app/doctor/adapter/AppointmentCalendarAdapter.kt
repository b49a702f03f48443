/*
 * Renders one calendar cell per DoctorSchedulingBean. Each bind turns the item's time into a
 * Calendar and fills three views: a weekday header shown only on the first seven cells, a day
 * label, and a status block chosen by scheduling.form and then scheduling.status. Only cells with
 * form 2 and status 1 get a click listener, and that listener hands the bean back through
 * calendarItemClick.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.bean.DoctorSchedulingBean
import java.util.Calendar
import java.util.Date

/**
 * Cells are read by position and the list is never changed here. Position 0 always shows the
 * month, and only positions 0 to 6 show a weekday.
 */
class AppointmentCalendarAdapter(val data: List<DoctorSchedulingBean>, private val calendarItemClick:(DoctorSchedulingBean) -> Unit) :
    RecyclerView.Adapter<AppointmentCalendarAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val weekView: TextView = itemView.findViewById(R.id.tv_week)
        val dayView: TextView = itemView.findViewById(R.id.tv_day)
        val statusView: TextView = itemView.findViewById(R.id.tv_appointment_status)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]

        val context = holder.itemView.context
        val cal = Calendar.getInstance()
        // time is read as seconds and multiplied by the Long 1000L to get milliseconds, so
        // 1,700,000,000 becomes 1,700,000,000,000.
        cal.time = Date(item.time*1000L)

        // Cells after the first seven hide the weekday with GONE, so it takes no space.
        if (position > 6) {
            holder.weekView.visibility = View.GONE
        } else {
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 passes 0 to
            // 6.
            holder.weekView.text = ChineseWeekday.toWeekdayText(cal[Calendar.DAY_OF_WEEK] - 1)
            holder.weekView.visibility = View.VISIBLE
        }

        var dayText = cal[Calendar.DAY_OF_MONTH].toString()
        // The first cell and the first day of any month show "month.day". Calendar.MONTH is
        // zero-based, hence the +1, so month index 0 with day 1 gives "1.1".
        if (position == 0) {
            dayText = (cal[Calendar.MONTH] + 1).toString() + "." + cal[Calendar.DAY_OF_MONTH].toString()
        }
        if (cal[Calendar.DAY_OF_MONTH] == 1) {
            dayText = (cal[Calendar.MONTH] + 1).toString() + "." + cal[Calendar.DAY_OF_MONTH].toString()
        }

        // is_day == 1 replaces any month label with a fixed text in the accent color.
        if (item.is_day == 1) {
            holder.dayView.setTextColor(ContextCompat.getColor(context, R.color.color_F85636))
            dayText = "今日"
        } else {
            holder.dayView.setTextColor(ContextCompat.getColor(context, R.color.color_222222))
        }
        holder.dayView.text = dayText

        // Holders are recycled, so the listener and the status background are reset before each
        // bind. Without this, a cell could keep a previous item's click or color.
        holder.itemView.setOnClickListener(null)
        holder.statusView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f5f5f5))
        when (item.scheduling.form) {
            0 -> {
                holder.statusView.text = ""
            }
            1 -> {
                holder.statusView.text = "坐诊"
                holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
                holder.statusView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_01B488))
                // Form 1 with status 2 goes back to the blank grey cell set above.
                if (item.scheduling.status == 2) {
                    holder.statusView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f5f5f5))
                    holder.statusView.text = ""
                }
            }
            2 -> {
                when (item.scheduling.status) {
                    1 -> {
                        holder.statusView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_01B488))
                        holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
                        // Shows the remaining slots as count minus pay_count. For example, count
                        // 10 and pay_count 4 show 6.
                        holder.statusView.text =
                            "可约\n${item.scheduling.count - item.scheduling.pay_count}"
                        // Only this branch installs a listener, so every other cell stays
                        // unclickable after the reset above.
                        holder.itemView.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                calendarItemClick.invoke(item)
                            }
                        })
                    }
                    3 -> {
                        holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.color_222222))
                        // This branch shows the total count, not the remainder.
                        holder.statusView.text = "约满\n${item.scheduling.count}"
                    }
                    else -> {
                        holder.statusView.text = ""
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_appiontment_calendar, parent, false)
        return ViewHolder(view)
    }
}
