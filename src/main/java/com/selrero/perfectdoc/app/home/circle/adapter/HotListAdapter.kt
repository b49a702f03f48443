/*
 * Shows a ranked hot list, binding each CircleHotList's title and marking the first three rows
 * with rank drawables and every later row with its number. One shared click listener reads the
 * bound item back from the row's tag, records an analytics click and passes the item id on to the
 * registered OnHotItemClickListener. setItems swaps in a new list and redraws every row.
 */
package com.selrero.perfectdoc.app.home.circle.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.data.bean.home.circle.CircleHotBean
import com.selrero.perfectdoc.utils.analytics.AnalyticsUtils

class HotListAdapter(context: Context) : RecyclerView.Adapter<HotListAdapter.ViewHolder>() {
    private var items: List<CircleHotBean.CircleHotList>? = null
    private var listener: OnHotItemClickListener? = null
    var context: Context = context

    interface OnHotItemClickListener {
        fun onHotItemClick(id: String)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val numView: ImageView = itemView.findViewById(R.id.adapter_hot_list_num_iv)
        val numText: TextView = itemView.findViewById(R.id.adapter_hot_list_num_tv)
        val titleText: TextView = itemView.findViewById(R.id.adapter_hot_list_title_tv)
    }

    /**
     * The tag set in onBindViewHolder is the only link from a clicked row to its item; tracking
     * runs before the callback, and an exception from the cast or from either call is printed and
     * swallowed.
     */
    private val clickListener = View.OnClickListener {
        try {
            val tag = it.tag
            tag as CircleHotBean.CircleHotList
            AnalyticsUtils.instance.trackClick("circlepage", "健康热榜", tag.id, tag.title, tag.title)
            listener?.onHotItemClick(tag.id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        // A null list shows as zero rows.
        return items?.size?:0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater
                .from(context)
                .inflate(R.layout.adapter_hot_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            items?.let {
                val item = it[position]
                holder.titleText.text = item.title
                // The tag is rewritten on each bind, so a recycled row always reports the item it
                // now shows.
                holder.itemView.tag = item
                holder.itemView.setOnClickListener(clickListener)

                // Each branch sets both views' visibility because a recycled holder keeps whatever
                // the previous row left; INVISIBLE keeps the image's space in the layout, where
                // GONE would drop it.
                when (position) {
                    0 -> {
                        holder.numText.visibility = View.GONE
                        holder.numView.visibility = View.VISIBLE
                        holder.numView.setBackgroundResource(R.drawable.ic_hot_list_1)
                    }
                    1 -> {
                        holder.numText.visibility = View.GONE
                        holder.numView.visibility = View.VISIBLE
                        holder.numView.setBackgroundResource(R.drawable.ic_hot_list_2)
                    }
                    2 -> {
                        holder.numText.visibility = View.GONE
                        holder.numView.visibility = View.VISIBLE
                        holder.numView.setBackgroundResource(R.drawable.ic_hot_list_3)
                    }
                    else -> {
                        holder.numText.visibility = View.VISIBLE
                        holder.numView.visibility = View.INVISIBLE
                        // Ranks are 1-based, so position 3 shows the text 4.
                        holder.numText.text = (position + 1).toString()
                    }
                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setItems(items: List<CircleHotBean.CircleHotList>?) {
        // The list reference is kept as passed, and notifyDataSetChanged rebinds every row.
        this.items = items
        notifyDataSetChanged()
    }

    fun setListener(listener: OnHotItemClickListener?) {
        this.listener = listener
    }

}
