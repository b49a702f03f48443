/*
 * Lists disease names from AskTheExpertBean.DiseaseData and passes only the tapped name to
 * itemClick, not the item or its index.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.bean.AskTheExpertBean

class CommonDiseasesAdapter (
    val data: List<AskTheExpertBean.DiseaseData>,
    private val itemClick: (String) -> Unit
) : RecyclerView.Adapter<CommonDiseasesAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.tv_disease_name)
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_common_diseases, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.nameView.text = data[position].name

        holder.itemView.setOnClickListener {
            // The name is looked up by the position captured at bind time, so data must stay
            // unchanged until the rows are rebound.
            itemClick.invoke(data[position].name)
        }

    }
}
