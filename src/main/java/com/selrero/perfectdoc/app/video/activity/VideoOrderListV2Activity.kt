/*
 * Shows two order lists in a ViewPager2 paired with a TabLayout whose tabs use a custom
 * title-plus-indicator view. The pager builds the appointment list at position 0 and the top-speed
 * list otherwise. TabLayoutMediator gives each position a custom view from createTabView, which
 * styles tab 0 as selected from the start. After that, the selection listener restyles every tab
 * so only the current one is bold with a visible indicator.
 */
package com.selrero.perfectdoc.app.video.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.video.fragment.VideoAppointmentOrderListFragment
import com.selrero.perfectdoc.app.video.fragment.VideoTopSpeedOrderListFragment
import com.selrero.perfectdoc.ui.BaseActivity

class VideoOrderListV2Activity : BaseActivity() {

    /**
     * These are getters, not cached fields, so each access calls findViewById again and works only
     * after setContentViewWithBase.
     */
    private val mViewPagerVideoOrder: ViewPager2 get() = findViewById(R.id.mViewPagerVideoOrder)
    private val mTabLayoutVideoOrder: TabLayout get() = findViewById(R.id.mTabLayoutVideoOrder)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBase(R.layout.activity_video_order_list_v2_layout)
        setStatusBarColor(R.color.color_ffffff, true)

        initView()
    }

    private fun initView() {
        setTitle("视频问诊订单")
        setTitleLeft("", R.drawable.ic_top_left_back)
        setTitleClickListener { finish() }
        mViewPagerVideoOrder.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return TAB_LENGTH
            }
            override fun createFragment(position: Int): Fragment {
                // Any position other than 0 yields the top-speed list, so with TAB_LENGTH of 2
                // each tab gets one fragment type.
                return if (position == 0) VideoAppointmentOrderListFragment.newInstance() else VideoTopSpeedOrderListFragment.newInstance()
            }
        }
        // attach() pairs tabs with pages, and each tab shows the inflated custom view instead of
        // plain text.
        TabLayoutMediator(mTabLayoutVideoOrder, mViewPagerVideoOrder) { tab, position ->
            tab.customView = createTabView(position)
        }.attach()
        mTabLayoutVideoOrder.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabStyle(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * Compares every tab to the selected one. For example, selecting tab 1 makes tab 1 bold with
     * its indicator visible, and tab 0 normal with its indicator gone.
     */
    private fun updateTabStyle(selectedTab: TabLayout.Tab?) {
        for (i in 0 until mTabLayoutVideoOrder.tabCount) {
            val tabTextView = mTabLayoutVideoOrder.getTabAt(i)?.view?.findViewById<TextView>(R.id.tv_tab_title)
            val viewIndicator = mTabLayoutVideoOrder.getTabAt(i)?.view?.findViewById<View>(R.id.view_indicator)
            if (mTabLayoutVideoOrder.getTabAt(i) == selectedTab) {
                tabTextView?.setTypeface(null, Typeface.BOLD)
                viewIndicator?.visibility = View.VISIBLE
            } else {
                tabTextView?.setTypeface(null, Typeface.NORMAL)
                viewIndicator?.visibility = View.GONE
            }
        }
    }

    private fun createTabView(position: Int): View {
        // Inflated without a parent, so the root layout params from the XML are not applied at
        // inflation.
        val tabView = layoutInflater.inflate(R.layout.layout_tab_video_order_list, null)
        val tabTextView = tabView.findViewById<TextView>(R.id.tv_tab_title)
        val viewIndicator = tabView.findViewById<View>(R.id.view_indicator)
        // This initial style assumes the pager opens on tab 0; later changes go through
        // updateTabStyle.
        if (position == 0) {
            tabTextView.text = "预约视频"
            tabTextView.setTypeface(null, Typeface.BOLD)
            viewIndicator.visibility = View.VISIBLE
        } else {
            tabTextView.text = "极速视频"
            tabTextView.setTypeface(null, Typeface.NORMAL)
            viewIndicator.visibility = View.GONE
        }
        return tabView
    }

    companion object {
        const val TAB_LENGTH = 2
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, VideoOrderListV2Activity::class.java))
        }
    }
}
