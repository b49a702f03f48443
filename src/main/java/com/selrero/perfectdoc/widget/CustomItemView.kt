/*
 * Grid cell that inflates item_tab_me with an icon, a title and a count badge, and sizes itself to
 * an equal share of the screen width. The XML attributes are read before initView, which needs
 * them. Setting num restyles the badge through updateNumTips, which hides it, shows a dot, or
 * shows the number or "99+".
 */
package com.selrero.perfectdoc.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.utils.DensityUtils

class CustomItemView : RelativeLayout {

    private lateinit var iconView: ImageView
    private lateinit var numTipsView: TextView
    private lateinit var titleView: TextView

    /**
     * Number of cells sharing the screen width; 4 when the attribute is absent.
     */
    private var columnCount: Int = 4
    private var title: String = ""
    private var icon: Drawable? = null
    /**
     * The badge height from the layout XML, kept so that each update can undo the smaller dot size
     * used for zero.
     */
    private var numTipsHeight: Int = 0
    /**
     * -1 by default, which keeps the badge hidden until a count is set.
     */
    var num: Int = -1
        set(value) {
            field = value
            updateNumTips(value)
            invalidate()
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttrs: Int) : super(
        context, attrs, defStyleAttrs) {
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.CustomItemView)
        columnCount = obtainStyledAttributes.getInteger(R.styleable.CustomItemView_civ_column_count, 4)
        title = obtainStyledAttributes.getString(R.styleable.CustomItemView_civ_title) ?: ""
        icon = obtainStyledAttributes.getDrawable(R.styleable.CustomItemView_civ_icon)
        obtainStyledAttributes.recycle()
        initView(context)
    }

    private fun initView(context: Context) {
        val rootView = LayoutInflater.from(context).inflate(R.layout.item_tab_me, this, false)
        iconView = rootView.findViewById(R.id.iv_icon)
        numTipsView = rootView.findViewById(R.id.tv_num_tips)
        titleView = rootView.findViewById(R.id.tv_title)
        titleView.text = title
        icon?.let {
            iconView.setImageDrawable(icon)
        }
        val screenWidth = resources.displayMetrics.widthPixels
        val margin = DensityUtils.dp2px(context, 24f)
        // Width is (screen width minus 24dp) over the column count: a 1080px screen with a 72px
        // margin and 4 columns gives 252px.
        val param = ViewGroup.LayoutParams(
            (screenWidth - margin) / columnCount,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        rootView.layoutParams = param
        // Read before updateNumTips, which overwrites the badge height.
        numTipsHeight = numTipsView.layoutParams.height
        updateNumTips(num)
        addView(rootView)
        gravity = Gravity.CENTER
    }

    @SuppressLint("SetTextI18n")
    private fun updateNumTips(num: Int) {
        numTipsView.apply {
            val lp = layoutParams
            val displayMetrics = resources.displayMetrics
            visibility = View.VISIBLE
            lp.height = numTipsHeight
            if (num < 0) {
                visibility = View.GONE
            } else if (num == 0) {
                text = ""
                lp.width = (10 * displayMetrics.density).toInt()
                lp.height = (10 * displayMetrics.density).toInt()
            } else if (num < 10) {
                lp.width = (15 * displayMetrics.density).toInt()
                numTipsView.text = num.toString()
            } else if (num < 100) {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                numTipsView.setPadding(
                    (2 * displayMetrics.density).toInt(),
                    0, (2 * displayMetrics.density).toInt(), 0)
                text = num.toString()
            } else {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                numTipsView.setPadding(
                    (2 * displayMetrics.density).toInt(),
                    0, (2 * displayMetrics.density).toInt(), 0)
                text = "99+"
            }
        }
    }
}
