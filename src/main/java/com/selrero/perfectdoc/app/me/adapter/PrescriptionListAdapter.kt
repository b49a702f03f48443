/*
 * Shows a list of prescriptions, one row per PrescripBean in data, using the adapter_prescription
 * layout. onCreateViewHolder inflates a row, and its ViewHolder caches eight TextViews.
 * onBindViewHolder fills those views from the bean at that position, formats epoch times through
 * TimeFormatUtils, and colours the status by its text. It also sets a click that reports the item
 * and its position to itemViewClick. The list is read as given and never changed here.
 */
package com.selrero.perfectdoc.app.me.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.me.bean.PrescripBean
import com.selrero.perfectdoc.utils.TimeFormatUtils

class PrescriptionListAdapter(
    val data: List<PrescripBean>,
    private val itemViewClick: (PrescripBean, Int) -> Unit
) : RecyclerView.Adapter<PrescriptionListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_prescription, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]

        holder.orderNumberView.text = "NO.Rx"+item.recipe_sn

        holder.orderStatusView.text= TimeFormatUtils.formatEpochString(item.time)
        // The status text picks the colour: "待取药" gets one colour, "已使用" another, and every other
        // status value shares a third.
        when (item.status_name) {
            "待取药" -> {
                holder.orderStatusView.setTextColor(Color.parseColor("#ffff4747"))
            }

            "已使用" -> {
                holder.orderStatusView.setTextColor(Color.parseColor("#ff333333"))

            }

            else -> {
                holder.orderStatusView.setTextColor(Color.parseColor("#ff999999"))

            }
        }
        holder.orderStatusView.text=item.status_name
        holder.diagnosisView.text = "诊 断：${item.initial_diagnosis} "
        holder.patientNameView.text = "用药人：${item.user_name}"
        // Drug names are joined with nothing between them, and null or empty names are skipped.
        // Medicines named A, null and B give "AB". When no medicine has a name, the row shows only
        // the "药品：" label.
        var text: String = ""
        for (bean in item.medicines) {
            if (bean.name.isNullOrEmpty())
                continue
            text += bean.name
        }
        holder.drugsNameView.text = "药品：${text}"
        holder.doctorNameView.text = "${item.doctor_info.realname}医生"
        holder.startTimeView.text =
            "开方时间：${TimeFormatUtils.formatEpochString(item.time)}"  //开方时间，失效时间：
        holder.endTimeView.text =
            "失效时间：${TimeFormatUtils.formatEpochString(item.failure_time)}"
        // The listener is replaced on every bind, so a recycled row reports the item and position
        // it was most recently bound to.
        holder.itemView.setOnClickListener {
            itemViewClick(item, position)
        }
    }


    /**
     * The row count equals the list size, which keeps data[position] in onBindViewHolder within
     * range.
     */
    override fun getItemCount(): Int = data.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val orderNumberView: TextView = itemView.findViewById(R.id.tv_order_number)
        val orderStatusView: TextView = itemView.findViewById(R.id.tv_order_status)
        val diagnosisView: TextView = itemView.findViewById(R.id.tv_diagnosis)
        val patientNameView: TextView = itemView.findViewById(R.id.tv_patient_name)
        val drugsNameView: TextView = itemView.findViewById(R.id.tv_drugs_name)
        val doctorNameView: TextView = itemView.findViewById(R.id.tv_doctor_name)
        val startTimeView: TextView = itemView.findViewById(R.id.tv_start_time)
        val endTimeView: TextView = itemView.findViewById(R.id.tv_end_time)

    }

}
