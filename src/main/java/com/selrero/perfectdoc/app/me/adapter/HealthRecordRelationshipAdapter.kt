/*
 * Shows relationship choices as coloured circles and lets the user pick one by tapping. On bind,
 * each bean's checked flag decides whether its circle gets its own colour or grey.
 * selectedPosition records which index this adapter last selected. The tap handler updates both
 * the flag and selectedPosition, then redraws the old and new rows.
 */
package com.selrero.perfectdoc.app.me.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.me.bean.RelationshipBean
import com.selrero.perfectdoc.widget.CircleTextView

class HealthRecordRelationshipAdapter(val relationships: List<RelationshipBean>)
    : RecyclerView.Adapter<HealthRecordRelationshipAdapter.ViewHolder>() {

    /**
     * -1 means nothing has been picked yet.
     */
    var selectedPosition: Int = -1

    override fun getItemCount(): Int {
        return relationships.size
    }

    /**
     * Returns an empty string while nothing is selected.
     */
    fun getSelectedRelationshipCode(): String {
        return if (selectedPosition != -1) relationships[selectedPosition].relationshipCode
        else ""
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val relationship = relationships[position]

        holder.relationshipView.setText(relationship.relationship)
        if (relationship.checked)
            holder.relationshipView.setBgColor(relationship.color)
        else
            holder.relationshipView.setBgColor(R.color.color_d0d0d0)

        holder.itemView.setOnClickListener {
            // Tapping the current choice again does nothing, so a selection can't be cleared by
            // tapping. Otherwise, moving from 2 to 5 unchecks and redraws row 2, then checks and
            // redraws row 5.
            if (selectedPosition == position) return@setOnClickListener
            if (selectedPosition != -1) {
                relationships[selectedPosition].checked = false
                notifyItemChanged(selectedPosition)
            }
            relationships[position].checked = true
            selectedPosition = position
            notifyItemChanged(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_health_record_relationship, parent, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val relationshipView: CircleTextView = itemView.findViewById(R.id.ctv_relationship)
    }
}
