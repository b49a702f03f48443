/*
 * Shows one row per health record with the name, sex, age, phone and relationship label. The phone
 * is masked only when it has exactly 11 characters. Coded fields are mapped to display labels
 * through fixed tables. Tapping a row passes its position and record to the callback.
 */
package com.selrero.perfectdoc.app.guidance.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.me.bean.HealthRecordBean

/**
@description:人员适配器
 **/
class GuidancePersonnelFileAdapter(
        val data: List<HealthRecordBean>,
        private val itemClick: (Int, HealthRecordBean) -> Unit
) : RecyclerView.Adapter<GuidancePersonnelFileAdapter.DiseasePersonnelFileViewHolder>() {

    override fun onBindViewHolder(holder: DiseasePersonnelFileViewHolder, position: Int) {
        val bean = data[position]

        holder.apply {
            nameText.text = bean.realname
            // Only the code "1" maps to the first label; every other value, including null, gets
            // the second.
            sexText.text = if (bean.sex == "1") "男" else "女"
            ageText.text = bean.age
            // 11-digit numbers are partly masked
            phoneText.text = if (bean.tel != null) {
                // Keeps the first four and the last four characters, so "13812345678" is shown as
                // "1381****5678"; other lengths are shown as they are.
                if (bean.tel?.length == 11) {
                    bean.tel!!.subSequence(0, 4).toString() + "****" + bean.tel!!.subSequence(7, 11)
                } else {
                    bean.tel
                }
            } else {
                ""
            }
            // Codes "1" to "6" have their own labels, and any other value, null included, falls
            // back to the last label.
            tagText.text = when (bean.relationship) {
                "1" -> "(本人)"
                "2" -> "(配偶)"
                "3" -> "(父母)"
                "4" -> "(子女)"
                "5" -> "(亲戚)"
                "6" -> "(朋友)"
                else -> "(其他)"
            }
            // The position is captured when the row is bound, so the callback gets the index from
            // that bind.
            itemView.setOnClickListener {
                itemClick.invoke(position, bean)
            }
        }
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiseasePersonnelFileViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_guidance_personnel, parent, false)
        return DiseasePersonnelFileViewHolder(view)
    }

    class DiseasePersonnelFileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText: TextView = itemView.findViewById(R.id.tv_guidance_person_name)
        val sexText: TextView = itemView.findViewById(R.id.tv_guidance_person_sex)
        val ageText: TextView = itemView.findViewById(R.id.tv_guidance_person_age)
        val phoneText: TextView = itemView.findViewById(R.id.tv_guidance_person_phone)
        val tagText: TextView = itemView.findViewById(R.id.tv_guidance_person_tag)
    }
}
