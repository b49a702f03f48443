/*
 * Binds visit orders to appointment rows in a RecyclerView, showing creation time, patient text,
 * date and slot, fee and payment mode. onCreateViewHolder inflates the row and ViewHolder looks up
 * its views once. onBindViewHolder then derives the status label, tips and colours from pay_status
 * and see_status. Row taps go to itemViewClick and cancel taps to childViewClick, each with the
 * order and its bind-time position. The list is read by index and not observed, so the owner must
 * call a notify method after changing it.
 */
package com.selrero.perfectdoc.app.me.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.me.bean.VisitOrderBean
import com.selrero.perfectdoc.utils.TimeFormatUtils.formatFullDateTime
import com.selrero.perfectdoc.utils.TimeFormatUtils.formatSlashDate
import com.selrero.perfectdoc.utils.TimeFormatUtils.formatTimeOfDay
import com.selrero.perfectdoc.utils.TimeFormatUtils.formatWeekdayChinese

/**
 * data is indexed directly by position, and the two lambdas are only invoked from click listeners
 * set during binding.
 */
class AppointmentOrderAdapter(
    val data: List<VisitOrderBean>,
    private val childViewClick: (view: View, order: VisitOrderBean, position: Int) -> Unit,
    private val itemViewClick: (order: VisitOrderBean, position: Int) -> Unit
) : RecyclerView.Adapter<AppointmentOrderAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val visitOrder = data[position]
        val context = holder.itemView.context
        holder.orderTime.text = formatFullDateTime(visitOrder.create_at.toLong())
        holder.patientInfo.text = visitOrder.casesInfo?.patientInfo
        // The date text joins the slash-formatted date, two spaces, the weekday prefix and the
        // weekday, all taken from the same timestamp.
        holder.appointmentDate.text = formatSlashDate(visitOrder.time.toLong()) + "  星期" + formatWeekdayChinese(visitOrder.time.toLong())

        // Only pay_status 2, or pay_status 1 with see_status "1" or "0", sets status text, tips,
        // colours and cancel-button visibility. Any other combination leaves status text and tips
        // empty and the cancel button hidden, with colours untouched by this bind.
        holder.orderStatus.text = ""
        holder.orderTips.text = ""
        holder.cancelButton.visibility = View.GONE
        // Holders are recycled, so the previous order's status text, tips and cancel listener are
        // cleared before every bind; without this a reused row could show stale text or cancel the
        // wrong order.
        holder.cancelButton.setOnClickListener(null)
        if (visitOrder.pay_status == 2) {
            holder.orderStatus.text = "已关闭"
            // charge_type 1 selects the refund wording and any other charge type gets the plain
            // closed wording, matching the payment label set further down.
            if (visitOrder.charge_type == 1) {
                holder.orderTips.text = "退号成功，订单退款并关闭！"
            } else {
                holder.orderTips.text = "退号成功，订单已关闭！"
            }
            holder.cancelButton.visibility = View.GONE // 已关闭不需要显示取消按钮
            holder.orderStatus.setBackgroundResource(R.drawable.bg_order_status_closed)
            holder.orderStatus.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
        } else if (visitOrder.pay_status == 1) {
            // see_status is compared as a string, so any value other than "1" or "0" falls through
            // with no branch taken.
            when (visitOrder.see_status) {
                "1" -> {
                    holder.orderStatus.text = "已完成"
                    holder.orderTips.text = "您已就诊！"
                    holder.cancelButton.visibility = View.GONE
                    holder.orderStatus.setTextColor(ContextCompat.getColor(context, R.color.color_01B488))
                    holder.orderStatus.setBackgroundResource(R.drawable.bg_order_status_finished)
                }

                "0" -> {
                    holder.orderStatus.text = "待就诊"
                    holder.orderTips.text = "请在约定时间前往门诊就诊！"
                    holder.cancelButton.visibility = View.VISIBLE
                    holder.orderStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FFA142))
                    holder.orderStatus.setBackgroundResource(R.drawable.bg_order_status_underway)
                    // Only the pending-visit branch wires the cancel button, so this is the only
                    // state in which childViewClick can fire.
                    holder.cancelButton.setOnClickListener {
                        childViewClick(it, visitOrder, position)
                    }
                }
            }
        }

        // noon 1 and 2 pick the first two period labels and every other value picks the third;
        // e.g. noon 2 with sch_number 5 yields the afternoon label, the formatted start time, then
        // " - 5号".
        holder.appointmentTime.text =
            (if (visitOrder.noon == 1) "上午" else if (visitOrder.noon == 2) "下午" else "晚上") + " " + formatTimeOfDay(
                visitOrder.start_time.toLong()
            ) + " - " + visitOrder.sch_number + "号"
        holder.price.text = "¥${visitOrder.fee}"
        holder.payType.text = if (visitOrder.charge_type == 1) "在线支付" else "线下门诊缴费"

        // The whole row reports the bind-time position; if items shift without a rebind, that
        // position can differ from the order's current index.
        holder.itemView.setOnClickListener {
            itemViewClick(visitOrder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_order_appointment, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val orderTime: TextView = itemView.findViewById(R.id.tv_order_time)
        val orderStatus: TextView = itemView.findViewById(R.id.tv_order_status)
        val patientInfo: TextView = itemView.findViewById(R.id.tv_patient_info)
        val appointmentDate: TextView = itemView.findViewById(R.id.tv_appointment_date)
        val appointmentTime: TextView = itemView.findViewById(R.id.tv_appointment_time)
        val price: TextView = itemView.findViewById(R.id.tv_price)
        val payType: TextView = itemView.findViewById(R.id.tv_pay_type)
        val orderTips: TextView = itemView.findViewById(R.id.tv_order_tips)
        val cancelButton: TextView = itemView.findViewById(R.id.tv_cancel)
    }
}
