/*
 * Shows selectable labels as tiles, each one third of the screen width. A selected bean gets a
 * blue border, a blue title and a visible check icon, and an unselected one gets a grey background
 * and a dark title. Taps go to itemClick with the view, bean and position. The adapter never
 * changes isSelected itself, so the caller must update the bean and notify the adapter before the
 * tile repaints.
 */
package com.selrero.perfectdoc.app.me.activity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.data.bean.home.order.OrderFlowLayoutBean
import com.selrero.perfectdoc.utils.DensityUtils

class ComplaintFeedBackAdapter(
    data: List<OrderFlowLayoutBean>,
    val itemClick: (view: View, listBean: OrderFlowLayoutBean, position: Int) -> Unit
) : RecyclerView.Adapter<ComplaintFeedBackAdapter.ViewHolder>() {

    /**
     * This is the same list object the caller passed, so changes to it appear only after a notify
     * call.
     */
    val items = data
    /**
     * Tile width in pixels. It stays 0 until the first bind, which computes it once for every
     * later bind.
     */
    private var columnWidth: Int = 0
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mContext: Context = holder.itemView.context
        if (columnWidth == 0) {
            // The screen width minus 24dp, split three ways with integer division. For example, at
            // 1080px and density 3 the result is (1080 - 72) / 3 = 336px.
            columnWidth = (holder.itemView.resources.displayMetrics.widthPixels -
                    DensityUtils.dp2px(holder.itemView.context, 24f)) / 3
        }
        val params = holder.itemView.layoutParams
        // This is set on every bind, so recycled views also get the column width.
        params.width = columnWidth
        // Every view property set in one branch is reset in the other, so a recycled tile never
        // keeps the state of the item it showed before.
        if (items[position].isSelected) {
            holder.okIcon.visibility = View.VISIBLE
            holder.itemView.setBackgroundResource(R.drawable.shape_angle_4_fff2f7ff_with_blue_border)
            holder.titleView.setTextColor(ContextCompat.getColor(mContext, R.color.color_1e6fff))
        } else {
            holder.okIcon.visibility = View.GONE
            holder.itemView.setBackgroundResource(R.drawable.shape_angle_4_fff3f3f3)
            holder.titleView.setTextColor(ContextCompat.getColor(mContext, R.color.color_222222))
        }
        holder.titleView.text = items[position].labelName
        // The listener is replaced on each bind, so a recycled view reports the bean and position
        // it shows now.
        holder.itemView.setOnClickListener { view ->
            itemClick(
                view,
                items[position],
                position
            )
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_order_reson_flow_layout, parent, false)
        return ViewHolder(inflate)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentLayout: LinearLayout = itemView.findViewById(R.id.llContent)
        val okIcon: ImageView = itemView.findViewById(R.id.iv_blue_ok)
        val titleView: TextView = itemView.findViewById(R.id.tv_title)
    }
}
