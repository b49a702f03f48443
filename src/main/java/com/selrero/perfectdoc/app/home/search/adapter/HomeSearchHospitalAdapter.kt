/*
 * Lists HomeSearchHospital results, one row each with a rounded photo, name, level and tips text.
 * onCreateViewHolder inflates the row and ViewHolder caches its views. onBindViewHolder fills
 * those views from the item at the position and forwards taps to itemClick with a null view, the
 * item and the position.
 */
package com.selrero.perfectdoc.app.home.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.home.search.bean.HomeSearchHospitalBean
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets

/**
 * 医院
 */
class HomeSearchHospitalAdapter(
        val data: List<HomeSearchHospitalBean.HomeSearchHospital>,
        val itemClick: (View?, HomeSearchHospitalBean.HomeSearchHospital, position: Int) -> Unit) : RecyclerView.Adapter<HomeSearchHospitalAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val hospital = data[position]
        val context = holder.itemView.context
        // The photo uses the default square preset with a corner radius of 4 and is loaded into
        // the cached logo view.
        ImageLoader.load(context, ImageOptionsPresets.defaultSquareOptions()
                .url(hospital.hospital_photo)
                .cornerRadius(4)
                .imageView(holder.logoImage)
                .build())
        holder.nameText.text = hospital.hospital_name
        holder.levelText.text = hospital.hospital_level
        holder.descText.text = hospital.tips
        // The divider is hidden only on the last row: with 5 hospitals, position 4 gets GONE and
        // positions 0 to 3 keep it. Both branches are set because a holder may be reused at
        // another position.
        holder.dividerView.visibility = if (position == data.size - 1) View.GONE else View.VISIBLE
        // The click passes the hospital and position captured at bind time.
        holder.itemView.setOnClickListener {
            itemClick(null, hospital, position)
        }
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_home_search_hospital, parent, false)
        return ViewHolder(view)
    }

    /**
     * Holds the five child views, found once per inflated row.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val logoImage: ImageView = itemView.findViewById(R.id.ivHospitalLogo)
        val nameText: TextView = itemView.findViewById(R.id.tvHospitalName)
        val levelText: TextView = itemView.findViewById(R.id.tvHospitalLevel)
        val descText: TextView = itemView.findViewById(R.id.tvHospitalDesc)
        val dividerView: View = itemView.findViewById(R.id.viewDivider)
    }
}
