/*
 * Hosts four appointment-order lists in a ViewPager2, one AppointmentOrderListFragment per status
 * index 0 to 3, under a TabLayout whose tabs use a custom view. TabLayoutMediator builds each tab
 * with createTabView, taking its title from tabTitles. A selection listener restyles every tab
 * through updateTabStyles: the chosen tab becomes bold, 16sp and dark with its underline shown,
 * and the others become normal, 14sp and grey. onCreate runs initView before setCurrentItem, so
 * the jump to the page named by the "selected_type" extra happens only after the adapter, mediator
 * and listener exist.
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
import com.selrero.perfectdoc.app.me.fragment.order.AppointmentOrderListFragment
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.bindView

/**
 * @description 预约订单列表页面
 */
class AppointmentOrderListActivity : BaseActivity() {

    private val mTabLayout: TabLayout by bindView(R.id.tab_layout)
    private val mViewPager: ViewPager2 by bindView(R.id.view_pager)
    /**
     * The order must match the pages in createFragment: index 0 is 全部 and index 3 is 已关闭.
     * createTabView reads titles from this list by position.
     */
    private val tabTitles = arrayListOf("全部", "待就诊", "已完成", "已关闭")


    /**
     * Every tab is restyled, not only the newly selected and the previously selected ones. Tabs
     * whose view lacks the title or indicator ids are skipped through the null-safe calls.
     */
    private fun updateTabStyles(selectedTab: TabLayout.Tab?) {
        for (i in 0 until mTabLayout.getTabCount()) {
            val tab: TabLayout.Tab? = mTabLayout.getTabAt(i)
            val tvTabTitle = tab?.view?.findViewById<TextView>(R.id.tv_tab_title)
            val viewIndicator = mTabLayout.getTabAt(i)?.view?.findViewById<View>(R.id.view_indicator)
            // Tabs are matched by comparing the Tab objects returned by getTabAt with the selected
            // one.
            if (mTabLayout.getTabAt(i) == selectedTab) {
                // 选中状态：加粗、黑色字体、下划线
                tvTabTitle?.setTextColor(ContextCompat.getColor(this, R.color.color_222222)) // 黑色
                viewIndicator?.visibility = View.VISIBLE // 显示下划线
                tvTabTitle?.setTypeface(null, Typeface.BOLD) // 加粗
                tvTabTitle?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f) // 字体大小比较大
            } else {
                // 未选中状态：普通字体、深灰色、无下划线
                tvTabTitle?.setTextColor(ContextCompat.getColor(this, R.color.color_666666)) // 深灰色
                viewIndicator?.visibility = View.GONE // 隐藏下划线
                tvTabTitle?.setTypeface(null, Typeface.NORMAL) // 普通字体
                tvTabTitle?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f) // 字体大小小一些
            }
        }
    }


    private fun initView() {
        initTitleBar("预约订单")
        mViewPager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            // The fixed count of 4 must equal tabTitles.size, or createTabView would index past
            // the end of the list.
            override fun getItemCount(): Int = 4
            // The argument to newInstance equals the page position, and any position above 2 falls
            // to status 3.
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> AppointmentOrderListFragment.newInstance(0)
                    1 -> AppointmentOrderListFragment.newInstance(1)
                    2 -> AppointmentOrderListFragment.newInstance(2)
                    else -> AppointmentOrderListFragment.newInstance(3)
                }
            }
        }
        //        这里需要使用自定义Tab使用xml文件
        TabLayoutMediator(
            mTabLayout,
            mViewPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.customView = createTabView(position, tabTitles)
        }.attach()
        mTabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        // Only onTabSelected does anything, because updateTabStyles also resets the tab that lost
        // selection.
        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabStyles(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBase(R.layout.activity_appointment_order_list)
        initView()
        // Passing false jumps straight to the page without animating. For example, start(context,
        // 2) opens on page 2 (已完成), and the listener then restyles the tabs.
        mViewPager.setCurrentItem(intent.getIntExtra(SELECTED_TYPE_KEY, 0), false)
    }

    private fun createTabView(position: Int, tabTitles: ArrayList<String>): View {
        // mTabLayout is passed as the parent so the layout params resolve, and attachToRoot is
        // false because the mediator attaches the view as the tab's customView.
        val tabView = layoutInflater.inflate(R.layout.layout_tab_item_order_list, mTabLayout, false)
        val tvTabTitle = tabView.findViewById<TextView>(R.id.tv_tab_title)
        val viewIndicator = tabView.findViewById<View>(R.id.view_indicator)

        // updateTabStyles does not run when tab 0 is the initial tab, so tab 0 gets its selected look here:
        // bold, 16sp, dark text, indicator shown.
        if (position == 0) {
            // 第一个标签默认选中
            tvTabTitle.setTypeface(null, Typeface.BOLD)
            tvTabTitle.setTextColor(ContextCompat.getColor(this, R.color.color_222222)) // 黑色
            tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f) // 字体大一些
            viewIndicator.visibility = View.VISIBLE // 显示下划线
            tvTabTitle.text = tabTitles[position]
        } else {
            // 其他标签为未选中状态
            tvTabTitle.setTextColor(ContextCompat.getColor(this, R.color.color_666666)) // 深色
            viewIndicator.visibility = View.GONE // 隐藏下划线
            tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f) // 字体小一些
            tvTabTitle.setTypeface(null, Typeface.NORMAL)
            // The title is set in both branches, so every tab gets its text no matter which style
            // it starts with.
            tvTabTitle.text = tabTitles[position]
        }

        return tabView
    }

    companion object {
        /**
         * Shared by start, which writes the extra, and onCreate, which reads it with 0 as the
         * fallback.
         */
        private const val SELECTED_TYPE_KEY = "selected_type"

        @JvmStatic
        fun start(context: Context, selected: Int? = 0) {
            // Builds the launching intent with the selected page index under SELECTED_TYPE_KEY.
            context.startActivity(
                Intent(context, AppointmentOrderListActivity::class.java).putExtra(
                    SELECTED_TYPE_KEY,
                    selected
                )
            )
        }
    }
}
