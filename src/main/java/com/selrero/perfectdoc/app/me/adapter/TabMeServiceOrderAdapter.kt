/*
 * Shows a list of service-order entries in a RecyclerView, each with an icon, a label, an optional
 * number badge and a click action that the entry itself supplies. onCreateViewHolder inflates the
 * row layout, and ViewHolder looks up its three views once per inflated row. onBindViewHolder then
 * gives each row the same width, computed on the first bind, and copies the entry's fields into
 * those views.
 */
package com.selrero.perfectdoc.app.me.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.me.bean.ServiceOrderBean
import com.selrero.perfectdoc.utils.DensityUtils

class TabMeServiceOrderAdapter(data: List<ServiceOrderBean>) : RecyclerView.Adapter<TabMeServiceOrderAdapter.ViewHolder>() {

    val items = data

    /**
     * Cached row width in pixels, where zero means not yet computed; the first bind fills it and
     * every later row reuses it, e.g. a 1080-pixel screen with a 72-pixel margin gives (1080 - 72)
     * / 4 = 252.
     */
    private var itemWidth = 0

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_tab_me_service_order, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Four items per screen width, minus 24dp of horizontal margin
        if (itemWidth == 0) itemWidth =
            (holder.itemView.resources.displayMetrics.widthPixels - DensityUtils.dip2px(holder.itemView.context, 24f)) / 4
        holder.itemView.layoutParams.width = itemWidth
        val item = items[position]
        //绑定图标
        holder.icon.setImageResource(item.image)
        //绑定文字
        holder.title.text = item.name
        //数字提示
        if (item.numTips > 0) {
            holder.tips.visibility = View.VISIBLE
            holder.tips.text = item.numTips.toString()
        } else {
            // The badge must be hidden explicitly because a recycled holder would otherwise keep
            // the count from the entry it showed before.
            holder.tips.visibility = View.GONE
        }
        //点击行为
        holder.itemView.setOnClickListener { item.behavior.invoke() }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.iv_service_order_icon)
        val title: TextView = itemView.findViewById(R.id.tv_service_order_title)
        val tips: TextView = itemView.findViewById(R.id.tv_num_tips)
    }
}
