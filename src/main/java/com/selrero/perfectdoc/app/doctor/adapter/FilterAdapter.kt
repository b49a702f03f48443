/*
 * Lists filter labels as clickable text. The row at selectedPosition gets the highlight color and
 * all other rows get the normal color. A click stores the new position and reports the label and
 * position to itemClick. The color change appears only when rows are rebound.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R

class FilterAdapter(val data: List<String>, val itemClick: (String, Int) -> Unit) :
    RecyclerView.Adapter<FilterAdapter.ViewHolder>() {

    /**
     * Index of the highlighted row; it starts at the first entry.
     */
    var selectedPosition = 0

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.text = data[position]
        if (selectedPosition == position) {
            holder.textView.setTextColor(
                ContextCompat.getColor(
                    holder.textView.context,
                    R.color.color_1e6fff
                )
            )
        } else {
            holder.textView.setTextColor(
                ContextCompat.getColor(
                    holder.textView.context,
                    R.color.color_222222
                )
            )
        }
        // The listener captures this bind's position. selectedPosition is written before the
        // callback runs, so the callback already sees the new value.
        holder.itemView.setOnClickListener {
            selectedPosition = position
            itemClick.invoke(data[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_filter, parent, false)
        )
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.tv_filter)
    }
}
