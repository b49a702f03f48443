package com.selrero.perfectdoc.utils

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selrero.perfectdoc.R

/**
 * Joins a TabLayout to a ViewPager2 with one titled tab a page: the selected tab is bold and blue
 * with its indicator shown, the others plain.
 */
object TabPagerHelper {

    @JvmStatic
    fun setupTabs(inflater: LayoutInflater, tabLayout: TabLayout, pager: ViewPager2, titles: List<String>, @ColorRes background: Int) {
        tabLayout.setBackgroundColor(ContextCompat.getColor(tabLayout.context, background))
        TabLayoutMediator(tabLayout, pager) { tab, position ->
            val view = inflater.inflate(R.layout.layout_tab_item_blue, tabLayout, false)
            view.findViewById<TextView>(R.id.tv_tab_title).text = titles[position]
            tab.customView = view
            style(tab, position == pager.currentItem)
        }.attach()
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = style(tab, true)
            override fun onTabUnselected(tab: TabLayout.Tab) = style(tab, false)
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun style(tab: TabLayout.Tab, selected: Boolean) {
        val view = tab.customView ?: return
        val title = view.findViewById<TextView>(R.id.tv_tab_title)
        title.setTextColor(ContextCompat.getColor(view.context, if (selected) R.color.color_1e6fff else R.color.color_222222))
        title.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        view.findViewById<View>(R.id.view_indicator).visibility = if (selected) View.VISIBLE else View.GONE
    }
}
