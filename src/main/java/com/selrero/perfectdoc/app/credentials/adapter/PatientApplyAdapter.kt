/*
 * Shows patient records as rows with name, gender, age, joined diagnoses, a medicine list, a
 * formatted time and one action label. Rows come straight from data by index, with no diffing.
 * Each bind sets every text view, clearing empty fields, and wires the action label to itemClick
 * with the row's bean and bound position.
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

class PatientApplyAdapter(
    private val applyMode: Boolean = false,
    val data: List<PatientApplyListBean>,
    val itemClick: (v: View, data: PatientApplyListBean, position: Int) -> Unit
): RecyclerView.Adapter<PatientApplyAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.adapter_patient_apply, parent, false)

        return ViewHolder(inflate)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]

        holder.nameView.text = item.user_name
        // A gender of "1" selects the first label; any other value, empty included, selects the
        // second.
        holder.sexView.text = if (item.gender == "1") "男" else "女"
        holder.ageView.text = item.age

        // Each diagnosis gets a trailing space, so ["A","B"] shows "A B ". An empty list clears
        // the text because a recycled holder would otherwise keep the previous row's value.
        if (item.diagnosis_json.isNotEmpty()){
            var result = ""
            item.diagnosis_json.forEach {
                result += "$it "
            }
            holder.diagnosisView.text = result
        } else holder.diagnosisView.text = ""
        if (item.medicines_list.isNotEmpty()) {
            var result = ""
            // A newline goes only between entries, so two medicines give "X *2\nY *1" with no
            // trailing break.
            for (index in item.medicines_list.indices){
                result += item.medicines_list[index].name + " *" + item.medicines_list[index].number + (if (index < item.medicines_list.size - 1) "\n" else "")
            }

            holder.medicinesView.text = result
        } else holder.medicinesView.text = ""
        holder.timeView.text = TimeFormatUtils.formatTime(item.time)
        // applyMode only picks which of two labels is shown; the click callback is the same either
        // way.
        holder.actionView.text = if (applyMode) "申请开方" else "选择"
        holder.actionView.setOnClickListener {
            itemClick.invoke(it, item, position)
        }
    }

    /**
     * Each view is looked up once per holder, so rebinding only assigns values.
     */
    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.item_name_tv)
        val sexView: TextView = itemView.findViewById(R.id.item_sex_tv)
        val ageView: TextView = itemView.findViewById(R.id.item_age_tv)
        val diagnosisView: TextView = itemView.findViewById(R.id.item_lczd_tv)
        val actionView: TextView = itemView.findViewById(R.id.item_selected_tv)
        val timeView: TextView = itemView.findViewById(R.id.item_kjsj_tv)
        val medicinesView: TextView = itemView.findViewById(R.id.item_yyjl_tv)
    }
}
