/*
 * Displays CaseInfo entries as simple title-and-content rows in a RecyclerView, binding each row
 * by index with no click handling.
 */
package com.selrero.perfectdoc.app.me.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.me.bean.CaseInfo

class CaseInfoAdapter(val data: List<CaseInfo>) :
    RecyclerView.Adapter<CaseInfoAdapter.ViewHolder>() {

    /**
     * Both fields are set on every bind, so a recycled row never keeps text from an earlier item.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.titleView.text = data[position].title
        holder.contentView.text = data[position].content
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_case_info, parent, false)
        return ViewHolder(view)
    }

    /**
     * Views are looked up once per holder and reused on each bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tvTitle)
        val contentView: TextView = itemView.findViewById(R.id.tvContent)
    }
}
