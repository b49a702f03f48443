/*
 * Shows comment tag totals as chips and moves a single highlighted chip by rewriting checked flags
 * in the shared CommentCountBean list. A click on an unselected chip calls itemClick first. It
 * then clears checked on the old index, sets it on the clicked one and redraws every row.
 * selectedPosition starts at 0, so the list is expected to arrive with its first item checked.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ruffian.library.widget.RTextView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.bean.CommentCountBean
import com.selrero.perfectdoc.utils.DensityUtils

class CommentCountAdapter(
    val data: List<CommentCountBean>,
    private val itemClick: (CommentCountBean) -> Unit
) : RecyclerView.Adapter<CommentCountAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: RTextView = itemView.findViewById(R.id.tv_comment_count)
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_comment_count, parent, false)
        return ViewHolder(view)
    }

    /**
     * This is the index whose checked flag the next click clears. Only the click handler updates
     * it, and it must be a valid index into data.
     */
    private var selectedPosition = 0

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = data[position]
        // For example, tag_name "Fast" with tag_total 12 displays as "Fast 12".
        holder.textView.text = "${item.tag_name} ${item.tag_total}"
        if (item.checked){
            holder.textView.setTextColor(ContextCompat.getColor(holder.textView.context,R.color.color_ffffff))
            holder.textView.helper.apply {
                // background color, then border width
                setBackgroundColorNormal(ContextCompat.getColor(holder.itemView.context,R.color.color_1e6fff))
                setBorderWidthNormal(DensityUtils.dpToPx(holder.itemView.context,0f))
            }
        }else{
            holder.textView.helper.apply {
                // background color, border color, border width
                setBackgroundColorNormal(ContextCompat.getColor(holder.itemView.context,R.color.color_ffffff))
                setBorderColorNormal(ContextCompat.getColor(holder.itemView.context,R.color.color_DCDCDC))
                setBorderWidthNormal(DensityUtils.dpToPx(holder.itemView.context,1f))
            }
            holder.textView.setTextColor(ContextCompat.getColor(holder.textView.context,R.color.color_222222))
        }

        holder.textView.setOnClickListener {
            // A click on the chip already selected does nothing, so itemClick fires only on a
            // change; position is the value captured at bind time.
            if (selectedPosition != position) {
                itemClick.invoke(item)
                data[selectedPosition].checked = false
                data[position].checked = true
                selectedPosition = position
                // A full refresh rebinds both the old and the new chip so their colors follow the
                // updated flags.
                notifyDataSetChanged()
            }
        }
    }
}
