/*
 * Shows popular-science search results, one row per article in data, and passes taps to itemClick.
 * onCreateViewHolder inflates a row and wraps it in a ViewHolder, which caches the views.
 * onBindViewHolder copies the title, abstract, type and the doctor's name, hospital and department
 * from the article into them. Every text field is set on each bind, so a reused row shows no
 * leftover content.
 */
package com.selrero.perfectdoc.app.home.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.home.search.bean.HomeSearchPopularScienceBean

class HomeSearchPopularScienceAdapter(
        val data: List<HomeSearchPopularScienceBean.HomeSearchPopularScience>,
        val itemClick: (View?, HomeSearchPopularScienceBean.HomeSearchPopularScience, Int) -> Unit
) :
        RecyclerView.Adapter<HomeSearchPopularScienceAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
                LayoutInflater.from(parent.context).inflate(R.layout.adapter_home_search_popular_science, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val popularScience = data[position]
        holder.apply {
            titleView.text = popularScience.title
            contentView.text = popularScience.abstract
            // The three doctor fields come from the nested doctor_info object rather than from the
            // article itself.
            doctorNameView.text = popularScience.doctor_info.doctor_name
            hospitalNameView.text = popularScience.doctor_info.doctor_hospital
            departmentView.text = popularScience.doctor_info.doctor_skname
            typeView.text = popularScience.type
            // The callback gets a null view plus the article and position as they were at bind
            // time.
            itemView.setOnClickListener {
                itemClick.invoke(null, popularScience, position)
            }
        }
    }

    override fun getItemCount() = data.size

    /**
     * Looks up each row's text views once, at creation, for reuse on every later bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tvTitle)
        val contentView: TextView = itemView.findViewById(R.id.tvContent)
        val doctorNameView: TextView = itemView.findViewById(R.id.tvDoctorName)
        val hospitalNameView: TextView = itemView.findViewById(R.id.tvDoctorHospitalName)
        val departmentView: TextView = itemView.findViewById(R.id.tvDepartment)
        val typeView: TextView = itemView.findViewById(R.id.tvType)
    }
}
