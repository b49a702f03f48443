/*
 * Placeholder layout that inflates layout_empty_view, shows a message with an icon, and centres
 * its content. Setting emptyMsg or emptyIcon after construction pushes the new value into the
 * inflated views and redraws.
 */
package com.selrero.perfectdoc.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.selrero.perfectdoc.R

class EmptyView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyleAttrs: Int = 0
) : RelativeLayout(context, attributeSet, defaultStyleAttrs) {

    /**
     * Nullable and accessed with ?. so the emptyMsg setter does nothing if it runs before this is
     * set in init.
     */
    private var msgView: TextView? = null
    private val iconView: ImageView


    /**
     * The initializers set the backing fields without running the setters, so init shows the
     * message, and the inflated layout holds the same icon.
     */
    var emptyMsg: String = "暂无数据"
        set(value) {
            field = value
            msgView?.text = value
            invalidate()
        }
    /**
     * Holds a drawable resource id, which the setter loads into the icon view.
     */
    var emptyIcon: Int = R.drawable.ic_no_data
        set(value) {
            field = value
            iconView.setImageResource(value)
            invalidate()
        }


    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_empty_view, this, false)
        msgView = view.findViewById(R.id.tv_empty_tips)
        iconView = view.findViewById(R.id.iv_empty_icon)
        msgView?.text = emptyMsg
        addView(view)
        gravity = Gravity.CENTER
    }
}
