/*
 * Shows a list of circle tabs in a RecyclerView, each row with the tab's name and logo and sized
 * to a fraction of the screen width. setTags replaces the list and redraws every row.
 * onBindViewHolder writes each item's adapter position into the item and stores the item as the
 * row view's tag. One shared click listener reads that tag back and passes the circle id, name and
 * position to the registered OnTagClickListener.
 */
package com.selrero.perfectdoc.app.home.circle.adapter

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.data.bean.home.circle.CircleTabBean.CircleTabList
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets

class TopTagAdapter(context: Context) : RecyclerView.Adapter<TopTagAdapter.ViewHolder>() {

    private var tags: List<CircleTabList>? = null
    private var listener: OnTagClickListener? = null
    var context: Context = context
    /**
     * Every row shares this one listener. It expects onBindViewHolder to have stored a
     * CircleTabList in the view's tag. A missing or differently typed tag makes the cast throw,
     * which is caught and printed, so the click is dropped.
     */
    private val clickListener = View.OnClickListener { v ->
        try {
            val list = v.tag as CircleTabList
            if (listener != null) {
                listener!!.onTagSelected(list.circle_id,list.circle_name, list.position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface OnTagClickListener {
        fun onTagSelected(circleId: String,circleName: String, position: Int)
    }

    fun getTagList(): List<CircleTabList>? {
        return tags
    }

    fun setTags(tags: List<CircleTabList>?) {
        this.tags = tags
        // notifyDataSetChanged redraws every row without diffing against the old list. Passing
        // null empties the list, because getItemCount then returns 0.
        notifyDataSetChanged()
    }

    fun setOnTagClickListener(listener: OnTagClickListener?) {
        this.listener = listener
    }

    fun getScreenWidth(context: Context): Int {
        val dm = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(dm)
        return dm.widthPixels
    }

    fun setTagsAndRefresh(tags: List<CircleTabList>?, position: Int) {
        setTags(tags)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layout: LinearLayout = itemView.findViewById(R.id.circle_top_tag_item_ll)
        val titleView: TextView = itemView.findViewById(R.id.circle_top_tag_item_title_tv)
        val iconView: ImageView = itemView.findViewById(R.id.circle_top_tag_item_iv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.circle_top_tag_item3,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            if (tags != null) {
                val list = tags!![position]
                holder.titleView.text = list.circle_name
                val resources = context.resources
                // Each item is 1/4.7 of the display width, truncated. On a 1080-pixel-wide screen
                // that is 1080 / 4.7 ≈ 229.8, so 229 pixels, which lets a little over four items
                // fit across.
                val width = (resources.displayMetrics.widthPixels / 4.7f).toInt()
                val lp = LinearLayout.LayoutParams(
                    width,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                holder.itemView.layoutParams = lp
                ImageLoader.load(context,
                    ImageOptionsPresets.doctorHeadOptions()
                        .url(list.logo)
                        .into(holder.iconView).build()
                )
                // The position is written into the data object itself, so a click reports the
                // position from that item's latest bind. The list passed to setTags is mutated
                // here.
                list.position = position
                holder.itemView.tag = list
                holder.itemView.setOnClickListener(clickListener)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return if (null != tags ) tags!!.size else 0
    }
}
