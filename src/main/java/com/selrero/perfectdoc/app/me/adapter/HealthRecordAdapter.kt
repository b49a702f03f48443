/*
 * Shows health-record entries as RecyclerView rows, one per HealthRecordBean. onCreateViewHolder
 * inflates a row, ViewHolder looks up its views once, and onBindViewHolder fills them from the
 * bean at that position. Row taps go to itemClick with the bean and its position. The adapter
 * keeps no state beyond the list it was given.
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
import com.selrero.perfectdoc.app.me.bean.HealthRecordBean
import com.selrero.perfectdoc.widget.CircleTextView

class HealthRecordAdapter(val records: List<HealthRecordBean>,
                          val itemClick: (HealthRecordBean, Int) -> Unit)
    : RecyclerView.Adapter<HealthRecordAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return records.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val record = records[position]
        val context = holder.itemView.context

        holder.nameView.text = record.realname
        // Only "1" gives the first label; any other value, null included, gives the second.
        holder.sexView.text = if (record.sex == "1") "男" else "女"

        holder.ageView.text = record.age

        // An 11-character number keeps its first four and last four characters, with four
        // asterisks in place of the three between them, so "13812345678" becomes "1381****5678".
        // Other lengths are shown unmasked, and null clears the text so a recycled row drops its
        // old number.
        if (record.tel != null) {
            if (record.tel?.length == 11) {
                holder.phoneView.text = "${record.tel!!.subSequence(0, 4)}****${record.tel!!.subSequence(7, 11)}" // 电话
            } else
                holder.phoneView.text = record.tel
        } else holder.phoneView.text = ""

        // The position captured at bind time is what itemClick receives.
        holder.itemView.setOnClickListener { itemClick(record, position) }

        // Only 0 counts as unverified; any other value gives the verified badge. Both branches set
        // text, colour and background, so a recycled row never keeps the other state's look.
        if (record.is_auth_card == 0) {
            holder.statusView.text = "待认证"
            holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.color_FFA142))
            holder.statusView.setBackgroundResource(R.drawable.bg_ffa142_100_1_alpha_11)
        } else {
            holder.statusView.text = "已认证"
            holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.color_01B488))
            holder.statusView.setBackgroundResource(R.drawable.bg_01b488_100_1_alpha_11)
        }

        // Codes "1" to "6" each get their own colour and label; any other value, null included,
        // gets the fallback.
        when (record.relationship) {
            "1" -> {
                holder.relationshipView.setBgColor(R.color.color_5D93F3)
                holder.relationshipView.setText("本人")
            }
            "2" -> {
                holder.relationshipView.setBgColor(R.color.color_EFCF77)
                holder.relationshipView.setText("配偶")
            }
            "3" -> {
                holder.relationshipView.setBgColor(R.color.color_F9B385)
                holder.relationshipView.setText("父母")
            }
            "4" -> {
                holder.relationshipView.setBgColor(R.color.color_7DE0C8)
                holder.relationshipView.setText("子女")
            }
            "5" -> {
                holder.relationshipView.setBgColor(R.color.color_AF9BF7)
                holder.relationshipView.setText("亲戚")
            }
            "6" -> {
                holder.relationshipView.setBgColor(R.color.color_D897EA)
                holder.relationshipView.setText("朋友")
            }
            else -> {
                holder.relationshipView.setBgColor(R.color.color_B5CDCC)
                holder.relationshipView.setText("其他")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_health_record, parent, false))
    }

    /**
     * Finds the row's child views once, when the row is inflated, so each bind only sets values.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val relationshipView: CircleTextView = itemView.findViewById(R.id.ctv_relationship)
        val nameView: TextView = itemView.findViewById(R.id.tv_name)
        val sexView: TextView = itemView.findViewById(R.id.tv_sex)
        val ageView: TextView = itemView.findViewById(R.id.tv_age)
        val phoneView: TextView = itemView.findViewById(R.id.tv_phone)
        val statusView: TextView = itemView.findViewById(R.id.tv_status)
    }
}
