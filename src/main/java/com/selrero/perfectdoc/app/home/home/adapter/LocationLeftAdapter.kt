/*
 * Backs a ListView of left-column location entries and highlights one selected row. getView reuses
 * convertView through a holder kept in the view's tag. selectedPosition starts at 0, so the first
 * row is highlighted until setSelectedPosition changes it. Both setters redraw the whole list.
 */
package com.selrero.perfectdoc.app.home.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.data.bean.home.LocationLeftBean

class LocationLeftAdapter(private val context: Context) : BaseAdapter() {
    /**
     * This field is overwritten on each getView call, so it only refers to the row currently being
     * bound.
     */
    private var holder: LocationLeftHolder? = null
    private var selectedPosition: Int = 0
    private var items: List<LocationLeftBean> = mutableListOf()

    override fun getCount() = items.size

    override fun getItem(position: Int): Any = items[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var root: View? = convertView
        // A new row is inflated with no parent. Its holder is stored as the view's tag so later
        // calls can reuse it.
        if (convertView == null) {
            root = convertView ?: View.inflate(context, R.layout.item_location_leftlist, null)
            holder = LocationLeftHolder(root)
            root.tag = holder
        } else {
            // A recycled view is expected to carry the LocationLeftHolder tag set in the branch
            // above.
            holder = root?.tag as LocationLeftHolder
        }
        holder?.nameView?.text = items[position].name
        // Both branches set the background, icon visibility and text colour. This stops recycled
        // rows from keeping the selected styling.
        if (selectedPosition == position) {
            holder?.container?.setBackgroundColor(context.resources.getColor(R.color.color_ffffff))
            holder?.iconView?.visibility = View.VISIBLE
            holder?.nameView?.setTextColor(ContextCompat.getColor(context, R.color.color_1e6fff))
        } else {
            holder?.container?.setBackgroundColor(context.resources.getColor(R.color.color_f6f6f6))
            holder?.iconView?.visibility = View.GONE
            holder?.nameView?.setTextColor(ContextCompat.getColor(context, R.color.color_222222))
        }
        return root
    }


    fun setItems(leftlist: List<LocationLeftBean>) {
        items = leftlist
        notifyDataSetChanged()
    }

    /**
     * The position is not checked against the list size. A value outside the list simply leaves no
     * row highlighted.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    private class LocationLeftHolder {
        var nameView: TextView
        var iconView: View
        var container: LinearLayout

        constructor(root: View) {
            nameView = root.findViewById(R.id.bottom_city_leftlist_item_tv)
            iconView = root.findViewById(R.id.bottom_city_leftlist_item_iv)
            container = root.findViewById(R.id.bottom_city_leftlist_item_ll)
        }
    }
}
