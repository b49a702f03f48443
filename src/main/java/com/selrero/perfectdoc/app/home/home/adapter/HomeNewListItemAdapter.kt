/*
 * Fills RecyclerView rows with news titles and a 1-based rank badge. setItems swaps in the whole
 * list and rebinds every row, and getItemCount treats a null list as empty. onBindViewHolder picks
 * a distinct circle background for each of the first three ranks and a shared one for every later
 * row. A listener with no arguments can be registered for clicks.
 */
package com.selrero.perfectdoc.app.home.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.data.bean.HomeNewsBean

class HomeNewListItemAdapter constructor(var context: Context) :
    RecyclerView.Adapter<HomeNewListItemAdapter.ViewHolder>() {
    private var itemClickListener: ItemClickListener? = null

    /**
     * Passes a click to the registered listener without any position. When no listener is set, the
     * click does nothing.
     */
    private val clickListener = View.OnClickListener {
        itemClickListener?.onItemClick()
    }

    private var items: List<HomeNewsBean>? = null

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.adapter_home_new_list_item_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If a bind runs before setItems has supplied a list, the row is left unchanged.
        val listData = items ?: return
        val homeNewsBean = listData[position]
        holder.titleView.text = homeNewsBean.news_title
        // The rank is the adapter position plus one, so position 0 shows "1".
        holder.numView.text = "${position + 1}"
        // Every branch sets a background. A recycled holder would otherwise keep the previous
        // row's rank colour.
        when (position) {
            0 -> holder.numView.setBackgroundResource(R.drawable.shape_circle_fa4441)
            1 -> holder.numView.setBackgroundResource(R.drawable.shape_circle_ff8702)
            2 -> holder.numView.setBackgroundResource(R.drawable.shape_circle_3880e7)
            else -> holder.numView.setBackgroundResource(R.drawable.shape_circle_999999)
        }
    }

    fun setItems(items: List<HomeNewsBean>?) {
        this.items = items
        this.notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: ItemClickListener?) {
        itemClickListener = listener
    }

    /**
     * Example: 12345 gives num = 1 and n = 2345 / 1000 = 2, which yields "1.2W+" plus the suffix.
     * Counts under 10000 are shown as-is, and counts above 99999 are capped at the fixed "10W+"
     * text.
     */
    private fun formatReadCount(readCount: Int): String {
        return if (readCount < 10000) {
            "${readCount}阅读"
        } else if (10000 <= readCount && 99999 >= readCount) {
            val num = readCount / 10000
            val n = (readCount % 10000) / 1000
            "${num}.${if (n == 0) "" else n}W+阅读"
        } else {
            "10W+阅读"
        }
    }

    interface ItemClickListener {
        fun onItemClick()
    }

    /**
     * Both TextViews are looked up once when the row is created, so binding does not repeat
     * findViewById.
     */
    class ViewHolder : RecyclerView.ViewHolder {
        var titleView: TextView
        var numView: TextView

        constructor(itemView: View) : super(itemView) {
            this.titleView = itemView.findViewById(R.id.tv_news_item_title)
            this.numView = itemView.findViewById<TextView>(R.id.tv_news_item_title_num)
        }
    }

}
