/*
 * Shows a list of question types, each row with its title, fee and a selected or unselected check
 * image, and hands the tapped item to the checkChange callback. The adapter never changes isSelect
 * itself, so the caller must update the flags in data and notify the adapter before a new check
 * state appears. A divider separates rows and is hidden on the last one.
 */
package com.selrero.perfectdoc.app.video.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.data.bean.QuestionTypeBean

class SelectServiceAdapter(
    val data: List<QuestionTypeBean>,
    private val checkChange: (QuestionTypeBean) -> Unit
) :
    RecyclerView.Adapter<SelectServiceAdapter.ViewHolder>() {

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        data[position].let { item ->

            holder.titleView.text = item.issue_type
            holder.priceView.text = item.no_directional_fee

            if (item.isSelect) {
                holder.checkView.setImageResource(R.drawable.ic_popu_purpose_yes)
            } else {
                holder.checkView.setImageResource(R.drawable.ic_popu_purpose_no)
            }
            // The listener is set again on every bind so that it captures the item now at this
            // position, not one from an earlier bind of a recycled holder.
            holder.checkView.setOnClickListener {
                checkChange.invoke(item)
            }

            // With 3 items only position 2 hides its divider; the other rows set VISIBLE again
            // because a recycled holder may still carry GONE.
            if (position == itemCount - 1) {
                holder.dividerView.visibility = View.GONE
            } else {
                holder.dividerView.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_select_video_service_item, parent, false)
        return ViewHolder(
            view
        )
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tv_select_service_doctor_title)
        val priceView: TextView = itemView.findViewById(R.id.tv_select_service_price)
        val checkView: ImageView = itemView.findViewById(R.id.iv_select_service)
        val dividerView: View = itemView.findViewById(R.id.view_divider)
    }
}
