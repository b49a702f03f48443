/*
 * Shows saved search keys as a list. Tapping a row passes that row's DoctorEntity back through
 * itemClick.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.bean.DoctorEntity

/**
 * 搜索历史列表适配器
 *
 */
class SearchHistoryAdapter(

    val items: List<DoctorEntity>,

    private val itemClick: (DoctorEntity) -> Unit

) : RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only searchKey is shown, while the whole entity is handed to the click callback.
        holder.titleView.text = items[position].searchKey

        // The lambda reads items[position] when the click happens, using the position captured at
        // bind time.
        holder.itemView.setOnClickListener {
            itemClick(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_search_history, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tv_content)
    }
}
