/*
 * Backs a ListView of right-column location entries and tints one row's name. A row is tinted only
 * when its index equals selectedPosition and its parentid equals the parentId recorded by
 * setSelection. Because of this pairing, a selected index does not carry over to a list with a
 * different parentid after setItems swaps the entries. Rows reuse views through a holder stored in
 * the tag.
 */
package com.selrero.perfectdoc.app.home.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.data.bean.home.LocationRightBean

class LocationRightAdapter(private val context: Context) : BaseAdapter() {
    private var holder: LocationRightHolder? = null
    private var items: List<LocationRightBean> = mutableListOf()
    private var selectedPosition: Int = 0
    /**
     * This is set together with selectedPosition in setSelection. getView compares it with each
     * entry's parentid.
     */
    private var parentId = ""
    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var root = convertView
        if (root == null) {
            root = convertView ?: View.inflate(context, R.layout.item_location_rightlist, null)
            holder = LocationRightHolder(root)
            root?.tag = holder
        } else {
            holder = root.tag as LocationRightHolder
        }
        holder?.nameView?.text = items[position].name
        // Example: after setSelection(2, "A"), a list whose entries have parentid "B" shows row 2
        // in the default colour.
        if (selectedPosition == position && items[position].parentid == parentId) {
            holder?.nameView?.setTextColor(context.resources.getColor(R.color.color_1e6fff))
        } else {
            holder?.nameView?.setTextColor(context.resources.getColor(R.color.color_222222))
        }
        return root
    }

    /**
     * Both values are updated before a single redraw, so no row is drawn with one new value and
     * one old value.
     */
    fun setSelection(position: Int, parentid: String) {
        selectedPosition = position
        parentId = parentid
        notifyDataSetChanged()
    }

    fun setItems(leftlist: List<LocationRightBean>) {
        items = leftlist
        notifyDataSetChanged()
    }

    /**
     * Only the name TextView is held, because this row has no icon or container styling.
     */
    private class LocationRightHolder(root: View) {
        var nameView = root.findViewById<View>(R.id.bottom_city_rightlist_item_tv) as TextView
    }
}
