/*
 * Shows one row per HospitalLevelBean with its name as the only bound text. onCreateViewHolder
 * inflates the row, ViewHolder caches the text view, and onBindViewHolder sets the name and a
 * click handler that calls itemClick with a null view, the bean and its position.
 */
package com.selrero.perfectdoc.app.home.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.home.search.bean.HospitalLevelBean

/**
 * 医院级别筛选
 */
class HomeSearchHospitalLevelAdapter(val data: List<HospitalLevelBean>,
                                     val itemClick: (View?, HospitalLevelBean, position: Int) -> Unit) : RecyclerView.Adapter<HomeSearchHospitalLevelAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.levelText.text = data[position].name
        // The lambda reads data[position] when the row is clicked, not at bind time, so it reports
        // whichever item is at that index at the moment of the click.
        holder.itemView.setOnClickListener {
            itemClick(null, data[position], position)
        }
    }

    override fun getItemCount(): Int = data.size

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_home_search_hospital_level, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val levelText: TextView = itemView.findViewById(R.id.tvHospitalLevel)
    }
}
