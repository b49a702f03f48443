package com.selrero.perfectdoc.app.home.home.yl.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.selrero.perfectdoc.R

/**
 * The tab views of the see-a-doctor tab's paged blocks: a title with an indicator under it, bold
 * and dark when the tab is selected.
 */
object TabViewHelper {

    /** Tab 0 starts selected, since no selection callback comes for it. */
    @SuppressLint("InflateParams")
    fun createTabView(context: Context, position: Int, title: String): View {
        val tabView = LayoutInflater.from(context).inflate(R.layout.layout_tab_item_home, null)
        tabView.findViewById<TextView>(R.id.tv_tab_title).text = title
        style(context, tabView, position == 0)
        return tabView
    }

    /** Styles every tab of the layout, the given one as the selected one. */
    fun setTabSelected(context: Context, tabLayout: TabLayout, tab: TabLayout.Tab?) {
        for (i in 0 until tabLayout.tabCount) {
            val customView = tabLayout.getTabAt(i)?.customView ?: continue
            style(context, customView, tabLayout.getTabAt(i) == tab)
        }
    }

    private fun style(context: Context, tabView: View, selected: Boolean) {
        val textView = tabView.findViewById<TextView>(R.id.tv_tab_title)
        textView.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        textView.setTextColor(ContextCompat.getColor(context, if (selected) R.color.color_222222 else R.color.color_999999))
        tabView.findViewById<View>(R.id.view_indicator).visibility = if (selected) View.VISIBLE else View.GONE
    }
}
