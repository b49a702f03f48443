/*
 * Lists the CityName entries as plain text rows and keeps no selection state of its own. Tapping a
 * row passes that entry to itemClick, and the caller decides what happens next.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.bean.CityBean

class AreaChildAdapter(
    val data: List<CityBean.CityName>,
    private val itemClick: (CityBean.CityName) -> Unit
) :
    RecyclerView.Adapter<AreaChildAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val childText: TextView = itemView.findViewById(R.id.tv_child)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.childText.text = data[position].name

        // Each bind sets a new listener that replaces the previous one, so a recycled row reports
        // the entry it was last bound to.
        holder.itemView.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                itemClick.invoke(data[position])
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_area_child, parent, false)
        return ViewHolder(view)
    }
}
