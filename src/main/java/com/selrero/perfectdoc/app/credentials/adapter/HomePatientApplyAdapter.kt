/*
 * Binds a fixed list of patient prescription requests to rows of adapter_home_patient_apply.
 * ViewHolder looks up each row's text views once, when the row is created. onBindViewHolder then
 * fills those views from the PatientApplyListBean at that position. Diagnoses are joined with
 * spaces and medicines are placed one per line. The row's selected button hands the view, the bean
 * and the position to itemClick.
 */
package com.selrero.perfectdoc.app.credentials.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.credentials.bean.PatientApplyListBean
import com.selrero.perfectdoc.utils.TimeFormatUtils

class HomePatientApplyAdapter(
    val data: List<PatientApplyListBean>,
    val itemClick: (View, PatientApplyListBean, Int) -> Unit
) :
    RecyclerView.Adapter<HomePatientApplyAdapter.ViewHolder>() {

    /**
     * Caches the row's views so that later binds reuse them instead of searching the layout again.
     */
    class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val nameTv: TextView = item.findViewById(R.id.item_name_tv)
        val sexTv: TextView = item.findViewById(R.id.item_sex_tv)
        val ageTv: TextView = item.findViewById(R.id.item_age_tv)
        val diagnosisTv: TextView = item.findViewById(R.id.item_jzys_tv)
        val clinicalDiagnosisTv: TextView = item.findViewById(R.id.item_lczd_tv)
        val applyTv: TextView = item.findViewById(R.id.item_yyjl_tv)
        val timeTv: TextView = item.findViewById(R.id.item_kjsj_tv)
        val selectedTv: TextView = item.findViewById(R.id.item_selected_tv)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Gender "1" shows 男, and any other value, null included, shows 女. A null doctor_name,
        // doctor_title or keshi_text becomes an empty part, but both separating spaces stay.
        data[position].let { itemData ->
            //患者名称
            holder.nameTv.text = itemData.user_name
            //患者性别
            holder.sexTv.text = if ("1" == itemData.gender) "男" else "女"
            //患者年龄
            holder.ageTv.text = itemData.age
            //开方医生
            holder.diagnosisTv.text =
                "${itemData.doctor_name ?: ""} ${itemData.doctor_title ?: ""} ${itemData.keshi_text ?: ""}"
            //临床诊断
            if (itemData.diagnosis_json.isNotEmpty()){
                // Each diagnosis gets a trailing space, so ["A", "B"] becomes "A B ".
                var text =""
                itemData.diagnosis_json.forEach {
                    text += "$it "
                }
                holder.clinicalDiagnosisTv.text = text
            } else {
                // Rows are recycled, so this field must be cleared explicitly or it would keep a
                // previous row's text.
                holder.clinicalDiagnosisTv.text = ""
            }
            //药品信息
            if (itemData.medicines_list.isNotEmpty()){
                var medicinesText = ""
                for (i in 0 until itemData.medicines_list.size)
                    // A newline goes only between entries: X with number 2 and Y with number 1
                    // give "X *2\nY *1".
                    medicinesText+= itemData.medicines_list[i].name+" *"+itemData.medicines_list[i].number+if (i<itemData.medicines_list.size-1)"\n" else ""
                holder.applyTv.text = medicinesText
            } else {
                // Cleared for the same recycling reason as the diagnosis field.
                holder.applyTv.text = ""
            }
            //申请时间
            holder.timeTv.text = TimeFormatUtils.formatTime(itemData.time)

            holder.selectedTv.text = "申请开方"

            // The listener is replaced on every bind and passes the position that was captured at
            // bind time.
            holder.selectedTv.setOnClickListener { itemClick(it, itemData, position) }
        }
    }

    /**
     * ItemView 数量
     */
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_home_patient_apply, parent, false)
        )
    }
}
