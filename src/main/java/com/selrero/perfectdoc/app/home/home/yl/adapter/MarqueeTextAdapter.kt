package com.selrero.perfectdoc.app.home.home.yl.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

/**
 * The words a function button's marquee rolls through, one small white line each.
 */
class MarqueeTextAdapter(private val texts: List<String>) : BaseAdapter() {

    override fun getCount(): Int = texts.size

    override fun getItem(position: Int): Any = texts[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView as? TextView ?: TextView(parent.context).apply {
            gravity = Gravity.CENTER
            textSize = 9f
            setTextColor(Color.WHITE)
        }
        view.text = texts[position]
        return view
    }
}
