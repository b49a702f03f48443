/*
 * Lists child departments with a single-choice highlight that starts with nothing selected. Unlike
 * the department list, it changes only the name's selected state and not the background, and its
 * callback receives just id and name. A tap stores the position, reports it, then refreshes every
 * row.
 */
package com.selrero.perfectdoc.app.guidance.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.guidance.bean.GuidanceDepartmentChildBean

class GuidanceDepartmentChildAdapter(
    var items: MutableList<GuidanceDepartmentChildBean>,
    val itemClick: ((id: String, name: String) -> Unit)
) :
    RecyclerView.Adapter<GuidanceDepartmentChildAdapter.ChooseDepartmentViewHolder>() {
    /**
     * -1 matches no position, so no row is selected until the first tap.
     */
    private var selectedPosition = -1

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ChooseDepartmentViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val bean = items[position]
        holder.nameView.text = bean.name
        holder.nameView.isSelected = position == selectedPosition
        holder.itemView.run {
            setOnClickListener {
                selectedPosition = position
                itemClick.invoke(bean.id, bean.name)
                // A full refresh is needed because the previously selected row must also be
                // rebound to drop its selected state.
                notifyDataSetChanged()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseDepartmentViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_guidance_department, parent, false)
        return ChooseDepartmentViewHolder(view)
    }

    class ChooseDepartmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.tv_item_department)

    }

}
