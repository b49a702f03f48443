/*
 * Binds a list of HomeEightBtnBean entries into RecyclerView rows, each showing a text label and
 * an icon loaded from a URL, and passes taps to a callback from the caller. onCreateViewHolder
 * inflates the row layout and the ViewHolder looks up its two views once. onBindViewHolder then
 * fills those views from the item at the bound position and attaches the click listener.
 */
package com.selrero.perfectdoc.app.home.home.yl.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.data.bean.home.HomeEightBtnBean
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets

/**
 * The list is kept as given and read by index on every bind, so its size must match what
 * getItemCount last reported to the RecyclerView.
 */
class HomeEightBtnAdapter(val data: List<HomeEightBtnBean>, val itemClick: (View?, HomeEightBtnBean, Int) -> Unit
) : RecyclerView.Adapter<HomeEightBtnAdapter.ViewHolder>() {
    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_see_doctor_eight_btn, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        val context = holder.itemView.context
        holder.textView.text = item.icon_name
        ImageLoader.load(
            context,
            ImageOptionsPresets.eightOptions()
                .url(item.icon_logo)
                .imageView(holder.iconView)
                .build()
        )
        holder.itemView.setOnClickListener {
            // The View argument is always null here, and the position is the one captured when
            // this row was bound.
            itemClick.invoke(null, item, position)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: ImageView = itemView.findViewById(R.id.ivEightBtnImage)
        val textView: TextView = itemView.findViewById(R.id.tvEightBtnText)
    }
}
