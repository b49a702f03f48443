/*
 * Turns a fixed list of OnlineDrugBean into rows: onCreateViewHolder inflates adapter_online_drug
 * and keeps its icon and title views in a ViewHolder, and onBindViewHolder fills them from the
 * bean at that position.
 */
package com.selrero.perfectdoc.app.drug.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.drug.OnlineDrugBean

/**
 * @brief: 在线问药分类 Adapter
 */
class OnlineDrugClassifyAdapter(
    val data: List<OnlineDrugBean>)
    : RecyclerView.Adapter<OnlineDrugClassifyAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions run from 0 until data.size, so an empty list shows no rows and this call never
        // runs.
        val bean = data[position]
        holder.icon.setImageResource(bean.res)
        holder.title.text = bean.name
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // With attachToRoot false, the parent's layout params apply but RecyclerView attaches the
        // view itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_online_drug, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon : ImageView = itemView.findViewById(R.id.iv_icon)
        val title : TextView = itemView.findViewById(R.id.tv_title)
    }
}
