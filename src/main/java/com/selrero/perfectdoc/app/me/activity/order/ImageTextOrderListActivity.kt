/*
 * Lists image-text consultation orders in four ViewPager2 pages of ImageTextOrderListFragment,
 * each built with its own status code, under a scrollable custom-view TabLayout. initView builds
 * the adapter, links tabs and pages through TabLayoutMediator, and registers the restyling
 * listener. Last, it jumps to the page index passed by start. Tab styling works as in the drug
 * order screen: createTabView styles position 0 as selected, and updateTabStyles restyles every
 * tab on each selection change.
 */
package com.selrero.perfectdoc.app.me.activity.order

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.me.fragment.order.ImageTextOrderListFragment
import com.selrero.perfectdoc.base.BindingActivity
import com.selrero.perfectdoc.databinding.ActivityImageTextOrderListBinding
import timber.log.Timber

class ImageTextOrderListActivity : BindingActivity<ActivityImageTextOrderListBinding, OrderViewModel>() {

    // 标签数据
    private val tabTitles = arrayListOf("全部", "进行中", "已完成", "已关闭")

    companion object {
        private const val SELECTED_TYPE_EXTRA = "selected_type"

        // selected is a page index, not a status code. It is read back in initView as the starting
        // pager position, so 0 opens the first tab, "全部".
        @JvmStatic
        fun start(context: Context, selected: Int = 0) {
            val intent = Intent(context, ImageTextOrderListActivity::class.java).apply {
                putExtra(SELECTED_TYPE_EXTRA, selected)
            }
            context.startActivity(intent)
        }
    }

    override fun initView() {
        initTitleBar("图文咨询订单")

        mBinding.viewPager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return 4
            }

            override fun createFragment(position: Int): Fragment {
                // FragmentStateAdapter creates a page fragment only when it is needed, so this log
                // marks when each page is actually built.
                Timber.d("devlog createFragment $position")
                // 根据position返回对应的Fragment
                return when (position) {
                    // Maps page position to the status code given to the fragment: 0→0, 1→1, 2→3,
                    // and 3 (or any higher position)→5. The "已完成" tab at position 2 therefore
                    // loads status 3.
                    0 -> ImageTextOrderListFragment.newInstance(0)
                    1 -> ImageTextOrderListFragment.newInstance(1)
                    2 -> ImageTextOrderListFragment.newInstance(3)
                    else -> ImageTextOrderListFragment.newInstance(5)
                }
            }
        }

        // 将TabLayout与ViewPager2关联
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            // 设置tab的自定义视图
            tab.customView = createTabView(position, tabTitles)
        }.attach()

        // Scrollable mode keeps each custom tab at its natural width instead of squeezing all four
        // titles to fit the screen.
        mBinding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE

        // 处理TabLayout选中样式的变化
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Unselect and reselect need no work, because updateTabStyles resets all non-selected
            // tabs whenever a tab is selected.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // 选中的标签
                updateTabStyles(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // 取消选中
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // 重新选中
            }
        })

        // Runs after the listener is registered, so jumping to the extra's page selects its tab
        // and runs updateTabStyles. For example, extra 2 makes tab 2 bold and turns tab 0 grey.
        // With extra 0 nothing changes, so the position-0 styling from createTabView stays.
        // ViewPager2 clamps the index to 0..3, and false jumps without animation.
        mBinding.viewPager.setCurrentItem(intent.getIntExtra(SELECTED_TYPE_EXTRA, 0), false)
    }

    //通过动态 LayoutInflater 加载自定义XML,LayoutInflater 可以直接使用当前上下文
    private fun createTabView(position: Int, tabTitles: ArrayList<String>): View {
        // Inflated against the TabLayout without attaching, so the mediator can set it as the
        // tab's custom view.
        val tabView = layoutInflater.inflate(R.layout.layout_tab_item_order_list, mBinding.tabLayout, false)
        val titleTextView: TextView = tabView.findViewById(R.id.tv_tab_title)
        val indicatorView: View = tabView.findViewById(R.id.view_indicator)

        // 根据索引设置默认选中的样式（假设全部是默认选中的）
        if (position == 0) {
            // Position 0 starts in the selected style because it is the default page; other tabs
            // use the unselected values, which must match updateTabStyles.
            titleTextView.setTypeface(null, Typeface.BOLD)
            titleTextView.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            indicatorView.visibility = View.VISIBLE
            titleTextView.text = tabTitles[position]
        } else {
            titleTextView.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
            indicatorView.visibility = View.GONE
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            titleTextView.setTypeface(null, Typeface.NORMAL) // 字体正常
            titleTextView.text = tabTitles[position]
        }

        return tabView
    }


    /**
     * Restyles all tabs by reference equality against selectedTab: the match gets dark, bold, 16sp
     * text and a visible indicator, and every other tab gets grey, normal, 14sp text with no
     * indicator. Safe calls skip tabs whose view or ids are missing.
     */
    private fun updateTabStyles(selectedTab: TabLayout.Tab?) {
        for (i in 0 until mBinding.tabLayout.tabCount) {
            val tabView = mBinding.tabLayout.getTabAt(i)?.view
            val titleTextView: TextView? = tabView?.findViewById(R.id.tv_tab_title)
            val indicatorView: View? = tabView?.findViewById(R.id.view_indicator)

            // 判断是否为选中的 Tab
            if (mBinding.tabLayout.getTabAt(i) == selectedTab) {
                // 选中的 Tab 设置颜色、指示器、加粗和字号
                titleTextView?.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
                indicatorView?.visibility = View.VISIBLE
                titleTextView?.setTypeface(null, Typeface.BOLD) // 设置字体加粗
                titleTextView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f) // 设置字体大小
            } else {
                // 未选中的 Tab 恢复默认样式
                titleTextView?.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
                indicatorView?.visibility = View.GONE
                titleTextView?.setTypeface(null, Typeface.NORMAL) // 恢复字体为正常
                titleTextView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f) // 设置字体大小
            }
        }
    }

    /**
     * Left empty; all setup happens in initView.
     */
    override fun initListener() {
    }

    override fun onViewClick(view: View?) {
    }

    override fun initData() {
    }

}
