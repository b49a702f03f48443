/*
 * Shows prescription orders from PrescriMedicineBean items, reusing the adapter_prescription row
 * layout and the same eight-view holder shape as the prescription list. onCreateViewHolder
 * inflates a row. onBindViewHolder copies text fields from the bean into the cached TextViews,
 * colours the status by its text, and sets a click that hands the item and its position to
 * itemViewClick. No time formatting happens here, because both times arrive as ready-made text
 * fields.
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
import com.selrero.perfectdoc.app.me.bean.PrescriMedicineBean

class PrescriptionMedicineListAdapter(
    val data: List<PrescriMedicineBean>,
    private val itemViewClick: (PrescriMedicineBean, Int) -> Unit
) : RecyclerView.Adapter<PrescriptionMedicineListAdapter.ViewHolder>() {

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

        holder.orderNumberView.text = "NO.Rx"+item.recipel_info_order_sn

        // This is a three-way colour choice on the status text. "待取药" and "已使用" each get their own
        // colour, and every other value falls through to the third.
        when (item.order_status_text) {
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

        holder.orderStatusView.text=item.order_status_text
        holder.diagnosisView.text = "诊 断：${item.user_preinquiry_use_disease} "
        holder.patientNameView.text = "用药人：${item.user_prescription_use_user_name}"

        // The drug names arrive as one prebuilt string and are shown after the label unchanged.
        holder.drugsNameView.text = "药品：${item.product_list_name}"
        holder.doctorNameView.text = "${item.order_doctor_name}医生"
        holder.startTimeView.text =
            "开方时间：${item.order_success_create_time_text}"  //开方时间，失效时间：
        holder.endTimeView.text =
            "失效时间：${item.recipel_info_cancel_time_text}"
        // The listener is replaced on each bind, so the callback receives the item and position
        // from the current binding.
        holder.itemView.setOnClickListener {
            itemViewClick(item, position)
        }
    }


    /**
     * The count follows data.size, and the list is kept exactly as it was passed to the
     * constructor.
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
