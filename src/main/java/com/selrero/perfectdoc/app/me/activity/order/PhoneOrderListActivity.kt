/*
 * Shows phone consultation orders in four swipeable pages, each a PhoneOrderListFragment built for
 * one status code, under a scrollable tab strip. TabLayoutMediator joins the TabLayout to the
 * ViewPager2 and gives each tab a custom view from createTabView, which styles the first tab as
 * selected from the start. After that, the selection listener calls updateTabStyles to restyle
 * every tab. Both methods must use the same view ids and the same two looks: bold 16sp with a
 * visible indicator, or normal 14sp with the indicator gone.
 */
package com.selrero.perfectdoc.app.me.activity.order

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.me.fragment.order.PhoneOrderListFragment
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.bindView
import java.util.ArrayList

class PhoneOrderListActivity : BaseActivity() {

    private val mTabLayout: TabLayout by bindView(R.id.tab_layout)
    private val mViewPager: ViewPager2 by bindView(R.id.view_pager)
    /**
     * The order must match the pages in createFragment, because createTabView reads this list by
     * page position.
     */
    private val tabTitles = arrayListOf("全部", "进行中", "已完成", "已关闭")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBase(R.layout.activity_phone_order_list)
        initView()
    }

    private fun initView() {
        initTitleBar("电话咨询订单")
        mViewPager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            // Kept at four to match tabTitles; a larger count would make createTabView read past
            // the end of the list.
            override fun getItemCount(): Int = 4
            // Each tab position maps to an order status code for the list fragment
            override fun createFragment(position: Int): Fragment {
                // Positions above 2 all take the else branch, so position 3 gets status 5.
                return when (position) {
                    0 -> PhoneOrderListFragment.newInstance(0)
                    1 -> PhoneOrderListFragment.newInstance(1)
                    2 -> PhoneOrderListFragment.newInstance(3)
                    else -> PhoneOrderListFragment.newInstance(5)
                }
            }
        }

        // This must come after the adapter is set, because attach() needs an adapter; it makes one
        // tab per page and runs this lambda for each tab.
        TabLayoutMediator(mTabLayout, mViewPager) { tab, position ->
            tab.customView = createTabView(position, tabTitles)
        }.attach()

        mTabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        // The listener is added after attach(), so the first tab's selected look comes from
        // createTabView and not from this listener.
        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabStyles(tab)
            }

            // These stay empty because each selection already restyles all tabs, including the one
            // that lost selection.
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun createTabView(position: Int, titles: ArrayList<String>): View {
        // attachToRoot is false so TabLayout can take the view as the tab's custom view without it
        // having a parent already.
        val tabView = layoutInflater.inflate(R.layout.layout_tab_item_order_list, mTabLayout, false)
        val tabTitle = tabView.findViewById<TextView>(R.id.tv_tab_title)
        val tabIndicator = tabView.findViewById<View>(R.id.view_indicator)
        // Position 0 is drawn as selected because the pager opens on page 0; if it opened on
        // another page, the wrong tab would look selected until the user picks one.
        if (position == 0) {
            tabTitle.setTypeface(null, Typeface.BOLD)
            tabTitle.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            tabIndicator.visibility = View.VISIBLE
            tabTitle.text = titles[position]
        } else {
            tabTitle.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
            tabIndicator.visibility = View.GONE
            tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            tabTitle.setTypeface(null, Typeface.NORMAL)
            tabTitle.text = titles[position]
        }
        return tabView
    }

    /**
     * Compares each tab to the selected one; passing null leaves every tab in the unselected
     * style.
     */
    private fun updateTabStyles(tab: TabLayout.Tab?) {
        for (i in 0 until mTabLayout.tabCount) {
            // The tab's view wraps the custom view, and findViewById searches its children; tabs
            // with no view are skipped through the safe calls.
            val tabTitle = mTabLayout.getTabAt(i)?.view?.findViewById<TextView>(R.id.tv_tab_title)
            val tabIndicator = mTabLayout.getTabAt(i)?.view?.findViewById<View>(R.id.view_indicator)
            if (mTabLayout.getTabAt(i) == tab) {
                tabTitle?.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
                tabIndicator?.visibility = View.VISIBLE
                tabTitle?.setTypeface(null, Typeface.BOLD)
                tabTitle?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            } else {
                tabTitle?.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
                tabIndicator?.visibility = View.GONE
                tabTitle?.setTypeface(null, Typeface.NORMAL)
                tabTitle?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
        }
    }

    companion object {
        /**
         * start writes the status under this key; a caller may pass null explicitly, and then the
         * extra holds null instead of SELECTED_ALL.
         */
        private const val SELECTED_TYPE = "selected_type"
        const val SELECTED_ALL: String = "selected_all"

        @JvmStatic
        fun start(context: Context, status: String? = SELECTED_ALL) {
            context.startActivity(Intent(context, PhoneOrderListActivity::class.java).putExtra(SELECTED_TYPE, status))
        }
    }
}
