/*
 * Styles the custom tab views of a TabLayout, each with a title and an indicator bar. A selected
 * tab gets a bold title in the title colour and a visible indicator; every other tab gets a normal
 * grey title and no indicator. createTabView builds each view with position 0 pre-styled as
 * selected. updateTabStyles must be called on each selection change to restyle all tabs.
 */
package com.selrero.perfectdoc.app.home.patientcase.tab

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.selrero.perfectdoc.R

object PatientCaseTabHelper {

    @SuppressLint("InflateParams")
    fun createTabView(position: Int, name: String, context: Activity): View {
        // The view is inflated with no parent, so the layout root's own layout params are not
        // applied here.
        val tabView =
            LayoutInflater.from(context).inflate(R.layout.layout_tab_item_patient_case, null)
        val tvTitle = tabView.findViewById<TextView>(R.id.tv_tab_title)
        val viewIndicator = tabView.findViewById<View>(R.id.view_indicator)
        // Only position 0 gets the selected style. With three tabs, tab 0 is bold with its
        // indicator, and tabs 1 and 2 are grey.
        when (position) {
            0 -> {
                tvTitle.text = name
                tvTitle.setTypeface(null, Typeface.BOLD)
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_title_color))
                viewIndicator.visibility = View.VISIBLE
            }
            else -> {
                tvTitle.text = name
                tvTitle.setTypeface(null, Typeface.NORMAL)
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_ff999999))
                viewIndicator.visibility = View.GONE
            }
        }
        return tabView
    }

    fun updateTabStyles(tabLayout: TabLayout, selectedTab: TabLayout.Tab?, context: Activity) {
        val tabCount = tabLayout.tabCount

        for (i in 0 until tabCount) {
            val tab = tabLayout.getTabAt(i)
            val tvTitle = tab?.view?.findViewById<TextView?>(R.id.tv_tab_title)
            val viewIndicator = tabLayout.getTabAt(i)?.view?.findViewById<View?>(R.id.view_indicator)
            // Each tab is compared with selectedTab, and a null selectedTab leaves every tab
            // unselected. Tabs whose views lack these ids are skipped through the safe calls.
            if (tabLayout.getTabAt(i) == selectedTab) {
                // Selected tab styles
                tvTitle?.setTypeface(null, Typeface.BOLD)
                viewIndicator?.visibility = View.VISIBLE
                tvTitle?.setTextColor(ContextCompat.getColor(context, R.color.color_title_color))
            }else{
                // Non-selected tab styles
                tvTitle?.setTypeface(null, Typeface.NORMAL)
                tvTitle?.setTextColor(ContextCompat.getColor(context, R.color.color_ff999999))
                viewIndicator?.visibility = View.GONE
            }
        }
    }
}
