/*
 * Lists consultation orders, binding each ConsultOrder's time, doctor, patient, description, price
 * and status into a recycled row. The status code picks one of three badges and sets the tip line
 * under the order. Two click targets per row feed the same itemClick callback. The inquiry view
 * passes itself as the view and the whole row passes null, so the caller can tell them apart by
 * that argument.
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
import com.selrero.perfectdoc.app.me.bean.ConsultOrderBean

class ImageTextAndPhoneOrderAdapter(val orders: List<ConsultOrderBean.ConsultOrder>,
                                    private val itemClick: (View?, ConsultOrderBean.ConsultOrder, Int) -> Unit)
    : RecyclerView.Adapter<ImageTextAndPhoneOrderAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return orders.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = orders[position]
        val context = holder.itemView.context

        holder.orderTimeView.text = order.created_at // 订单时间

        val doctorInfo = order.doctor_info
        // Doctor details appear only once the order has a doctor with a non-empty name. Until
        // then, status "2" shows a placeholder and every other status leaves the line blank, which
        // clears any text left from a recycled row.
        if (null != doctorInfo && !doctorInfo.realname.isNullOrEmpty()) {
            // 医生信息
            holder.doctorInfoView.text = "${doctorInfo.realname} ${doctorInfo.ks} ${doctorInfo.title}"
        } else {
            if (order.status == "2")
                holder.doctorInfoView.text = "接诊后显示"
            else
                holder.doctorInfoView.text = ""
        }

        // 就诊人信息
        holder.patientInfoView.text = "${order.name} ${order.sexStr} ${order.age}"
        holder.diseaseView.text = order.case_description // 疾病描述

        // Shown as ¥ followed by real_pay_fee and a per-session suffix, so a fee of 30 gives
        // "¥30/次".
        holder.priceView.text = "¥${order.real_pay_fee}/次" // 价格

        // Every branch sets tip visibility, status text, colour and background, so a reused row
        // never keeps the previous order's status look.
        when (order.status) {
            // 已完成
            "4" -> {
                holder.orderTipsView.visibility = View.VISIBLE
                holder.orderTipsView.text = "本次咨询已结束！"
                holder.orderStatusView.text = "已完成"
                holder.orderStatusView.setTextColor(ContextCompat.getColor(context, R.color.color_01B488))
                holder.orderStatusView.setBackgroundResource(R.drawable.bg_order_status_finished)
            }
            // 进行中
            "2", "3" -> {
                // In-progress orders hide the tip line; only the finished and closed branches show
                // it.
                holder.orderTipsView.visibility = View.GONE
                holder.orderStatusView.text = "进行中"
                holder.orderStatusView.setTextColor(ContextCompat.getColor(context, R.color.color_FFA142))
                holder.orderStatusView.setBackgroundResource(R.drawable.bg_order_status_underway)
            }
            // 已关闭
            else -> {
                // Any status other than "2", "3" or "4", null included, is shown as closed. "5",
                // "6" and "7" each get their own tip, and the rest get an empty but visible tip
                // line.
                holder.orderTipsView.visibility = View.VISIBLE
                holder.orderStatusView.text = "已关闭"
                holder.orderStatusView.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                holder.orderStatusView.setBackgroundResource(R.drawable.bg_order_status_closed)
                when (order.status) {
                    "5" -> holder.orderTipsView.text = "订单已关闭！"
                    "6" -> holder.orderTipsView.text = "退款成功，订单已关闭！"
                    "7" -> holder.orderTipsView.text = "退款失败，订单已关闭！"
                    else -> holder.orderTipsView.text = ""
                }
            }
        }

        holder.inquiryView.setOnClickListener { v -> itemClick(v, order, position) }
        holder.itemView.setOnClickListener { itemClick(null, order, position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_order_image_text, parent, false))
    }

    /**
     * Finds each row's views once at inflation so binding only sets values.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val orderTimeView: TextView = itemView.findViewById(R.id.tv_order_time)
        val orderStatusView: TextView = itemView.findViewById(R.id.tv_order_status)
        val doctorInfoView: TextView = itemView.findViewById(R.id.tv_doctor_info)
        val patientInfoView: TextView = itemView.findViewById(R.id.tv_patient_info)
        val diseaseView: TextView = itemView.findViewById(R.id.tv_disease_description)
        val priceView: TextView = itemView.findViewById(R.id.tv_price)
        val orderTipsView: TextView = itemView.findViewById(R.id.tv_order_tips)
        val inquiryView: TextView = itemView.findViewById(R.id.tv_to_inquiry)
    }
}
