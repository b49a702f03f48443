/*
 * Lists health-record entries, showing each entry's name, sex, age, masked phone number and a
 * colored relationship tag. Rows are read from the fixed data list passed in at construction. A
 * tap on the row and a tap on its select view both send the same entry and position to itemClick.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.me.bean.HealthRecordBean
import com.selrero.perfectdoc.widget.CircleTextView

class HealthRecordAllAdapter(
    val data: List<HealthRecordBean>,
    val itemClick: (HealthRecordBean, Int) -> Unit
) :
    RecyclerView.Adapter<HealthRecordAllAdapter.ViewHolder>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        holder.apply {
            data[position].let {
                nameView.text = it.realname
                // Sex code "1" gets one label; every other value, including null, gets the other
                // label.
                sexView.text = if (it.sex == "1") "男" else "女"
                ageView.text = it.age
                // Only an 11-character number is masked. The first four and last four characters
                // are kept, and the middle three are replaced by four asterisks, so "13812345678"
                // shows as "1381****5678". Numbers of other lengths show unchanged, and null shows
                // as empty text.
                phoneView.text = if (it.tel != null) {
                    if (it.tel?.length == 11) "${it.tel!!.subSequence(0, 4)}****${
                        it.tel!!.subSequence(
                            7,
                            11
                        )
                    }" else it.tel
                } else {
                    ""
                }
                // Captures the entry and position from this bind.
                itemView.setOnClickListener { view ->
                    itemClick.invoke(it, position)
                }
                // Relationship codes "1" to "6" each map to their own tag color and label. Any
                // other code, including null, falls into the last branch.
                when (it.relationship) {
                    "1" -> {
                        relationshipView.setBgColor(R.color.color_5D93F3)
                        relationshipView.text = "本人"
                    }
                    "2" -> {
                        relationshipView.setBgColor(R.color.color_EFCF77)
                        relationshipView.text = "配偶"
                    }
                    "3" -> {
                        relationshipView.setBgColor(R.color.color_F9B385)
                        relationshipView.text = "父母"
                    }
                    "4" -> {
                        relationshipView.setBgColor(R.color.color_7DE0C8)
                        relationshipView.text = "子女"
                    }
                    "5" -> {
                        relationshipView.setBgColor(R.color.color_AF9BF7)
                        relationshipView.text = "亲戚"
                    }
                    "6" -> {
                        relationshipView.setBgColor(R.color.color_D897EA)
                        relationshipView.text = "朋友"
                    }
                    else -> {
                        relationshipView.setBgColor(R.color.color_B5CDCC)
                        relationshipView.text = "其他"
                    }
                }
                // Uses the same callback as the row tap, so either tap reports the entry.
                selectView.setOnClickListener { view ->
                    itemClick.invoke(it, position)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_health_record_has_btn, parent, false)
        )
    }

    /**
     * Looks up each child view once at creation so that every later bind reuses the references.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * setBgColor on this view receives a color resource id in the bind above.
         */
        val relationshipView: CircleTextView = itemView.findViewById(R.id.ctv_relationship)
        val nameView: TextView = itemView.findViewById(R.id.tv_name)
        val sexView: TextView = itemView.findViewById(R.id.tv_sex)
        val ageView: TextView = itemView.findViewById(R.id.tv_age)
        val phoneView: TextView = itemView.findViewById(R.id.tv_phone)
        val selectView: TextView = itemView.findViewById(R.id.tv_select)
    }
}
