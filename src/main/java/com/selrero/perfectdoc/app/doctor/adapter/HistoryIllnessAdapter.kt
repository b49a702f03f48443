/*
 * Lists history case records from the list given at construction. Each row shows the case text and
 * a line combining name, age, sex and formatted creation time, and a tap goes to itemClick through
 * noFastClickListener. The adapter has no diffing, and its item count comes straight from
 * data.size.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.bean.HistoryCaseListBean
import com.selrero.perfectdoc.utils.TimeFormatUtils
import com.selrero.perfectdoc.utils.ext.noFastClickListener

class HistoryIllnessAdapter(
    val data: List<HistoryCaseListBean>,
    val itemClick: (View, HistoryCaseListBean, Int) -> Unit
) : RecyclerView.Adapter<HistoryIllnessAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_history_illness, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.contentTv.text = item.case_content
        // A sex value of "1" shows 男 and any other value shows 女. create_time is converted with
        // toLong before TimeFormatUtils formats it.
        holder.infoTv.text = "${item.name}，${item.age}，${if (item.sex == "1") "男" else "女"}     ${TimeFormatUtils.formatTimestamp(item.create_time.toLong())}"
        holder.itemView.noFastClickListener {
            itemClick(holder.itemView, item, position)
        }
    }

    override fun getItemCount() = data.size

    /**
     * The holder looks up its text views once at creation, so binds do not repeat findViewById.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentTv: TextView = itemView.findViewById(R.id.item_content_tv)
        val infoTv: TextView = itemView.findViewById(R.id.item_info_tv)
        val importTv: TextView = itemView.findViewById(R.id.item_import_tv)
    }
}
