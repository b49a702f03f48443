/*
 * Shows circle tags as a single-selection list, inflating one of two row layouts depending on
 * whether the orientation is horizontal. Each CircleList's isSelect flag sets its text colour, and
 * selectedPosition tracks which index to clear when another tag is picked. onBindViewHolder writes
 * each item's index into item.position and tags the row with it; the shared click listener and
 * selectPosition use that index to move the selection, then call notifyItemChanged on the old and
 * new rows. Only clicks reach OnCircleSelectListener.
 */
package com.selrero.perfectdoc.app.home.circle.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.data.bean.home.circle.CircleList
import com.selrero.perfectdoc.utils.DensityUtils

class MyAdapter(context: Context, orientation: Int) : RecyclerView.Adapter<MyAdapter.ViewHolder>() {

    // home circle tag selected position
    private var selectedPosition = 0
    private var items: List<CircleList>? = null


    private var listener: OnCircleSelectListener? = null


    var context: Context = context
    var orientation: Int = orientation

    interface OnCircleSelectListener {
        fun onCircleSelected(circleId: String, circleTitle: String, position: Int)
    }

    /**
     * Text colours: the first for the row whose isSelect is true, the second for every other row.
     */
    private val selectedColor = Color.parseColor("#0078FD")
    private val normalColor = Color.parseColor("#333333")

    /**
     * Computed once at construction from 12f and 40f through DensityUtils.dp2px, and used only in
     * horizontal mode.
     */
    private val lastItemMargin = DensityUtils.dp2px(context, 40f)
    private val firstItemMargin = DensityUtils.dp2px(context, 12f)

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleText: TextView = itemView.findViewById(R.id.circle_top_tag_item_title_tv)
    }

    /**
     * Clearing the old flag first keeps a single isSelect true; the range check skips that step
     * when selectedPosition no longer fits the current list, and an exception here, such as from a
     * null list, is printed and swallowed.
     */
    private val clickListener = View.OnClickListener {
        try {
            // 取消之前的选择
            if (selectedPosition < items!!.size) {
                items!![selectedPosition].isSelect = false
                notifyItemChanged(selectedPosition)
            }

            val item = it.tag
            item as CircleList
            // item.position is the index written during the last bind, so the click needs no
            // adapter position lookup.
            selectedPosition = item.position
            items!![item.position].isSelect = true
            notifyItemChanged(item.position)

            listener?.onCircleSelected(item.circle_id, item.circle_name, item.position)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        var itemCount = 0
        items?.let {
            itemCount = it.size
        }
        return itemCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any orientation other than LinearLayoutManager.HORIZONTAL gets the second layout.
        return if (orientation == LinearLayoutManager.HORIZONTAL) {
            ViewHolder(LayoutInflater
                    .from(context)
                    .inflate(R.layout.circle_top_tag_item, parent, false))
        } else {
            ViewHolder(LayoutInflater
                    .from(context)
                    .inflate(R.layout.circle_top_tag_item2, parent, false))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            items?.let {
                val item = it[position]
                holder.titleText.text = item.circle_name
                if (item.isSelect) {
                    holder.titleText.setTextColor(selectedColor)
                } else {
                    holder.titleText.setTextColor(normalColor)
                }

                // horizontal orientation
                if (orientation == LinearLayoutManager.HORIZONTAL) {
                    val params = holder.titleText.layoutParams as LinearLayout.LayoutParams
                    // With 5 items, row 0 gets a 12f left margin, row 4 a 40f right margin, and
                    // rows 1 to 3 none. The else branch resets both margins because recycled
                    // holders keep the old values.
                    when (position) {
                        0 -> {
                            params.leftMargin = firstItemMargin
                            params.rightMargin = 0
                        }
                        // With a single item, position 0 also equals size - 1, but the first
                        // branch matches first, so that item gets only the left margin.
                        items!!.size - 1 -> {
                            params.leftMargin = 0
                            params.rightMargin = lastItemMargin
                        }
                        else -> {
                            params.leftMargin = 0
                            params.rightMargin = 0
                        }
                    }
                    holder.titleText.layoutParams = params
                }
                // Stored on the item itself so the click listener can read the index back from the
                // row's tag.
                item.position = position
                holder.itemView.tag = item
                holder.itemView.setOnClickListener(clickListener)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getItemList(): List<CircleList>? = items


    /**
     * An out-of-range position or a null list changes nothing, and no listener call is made;
     * otherwise the old flag is cleared if its index fits, and the new one is set.
     */
    fun selectPosition(position : Int) {
        items?.let {
            if (position >= 0 && position < it.size) {
                // 取消之前的选择
                if (selectedPosition < it.size) {
                    items!![selectedPosition].isSelect = false
                    notifyItemChanged(selectedPosition)
                }
                selectedPosition = position
                it[position].isSelect = true
                notifyItemChanged(selectedPosition)
            }
        }

    }

    /**
     * selectedPosition is kept, so the next selection clears that index in the new list if it
     * falls within its size.
     */
    fun setItems(items: List<CircleList>?) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * set items and selectPosition
     *
     * @param items items
     * @param selectedPosition selectedPosition
     */
    fun setItemsAndSelection(items: List<CircleList>?, selectedPosition : Int) {
        // Only the index is stored; the isSelect flags in the passed list still decide which row
        // is coloured as selected.
        this.selectedPosition = selectedPosition
        this.items = items
        notifyDataSetChanged()
    }

    fun setListener(listener: OnCircleSelectListener?) {
        this.listener = listener
    }
}
