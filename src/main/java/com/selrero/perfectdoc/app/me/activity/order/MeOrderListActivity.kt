/*
 * Shows consultation orders in four tabs, each a ViewPager2 page holding an
 * ImageTextOrderListFragment built with a status code. initView sets the pager adapter and
 * attaches a TabLayoutMediator that gives each tab a custom view. It then restyles every tab on
 * each selection and finally moves to the page index carried by the launching Intent, which start
 * builds. Page n shows tabTitles[n], so the adapter's item count and position-to-status mapping
 * must stay aligned with that list.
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

class MeOrderListActivity : BindingActivity<ActivityImageTextOrderListBinding, OrderViewModel>() {

    /**
     * Pager position (0 to 3) to open first, not an order status code.
     */
    private var selectedType: Int = 0

    //0全部，1咨询中，3已完成，5已关闭
    private val tabTitles = arrayListOf("全部", "咨询中", "已完成", "已关闭")


    override fun onViewClick(v: View?) {
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun initView() {
        setTitle("我的问诊")
        // Without the extra this falls back to 0, so the first tab opens.
        selectedType = intent.getIntExtra(selectedTypeExtraKey, 0)

        mBinding.viewPager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {

            override fun createFragment(position: Int): Fragment {
                Timber.d("devuser createFragment $position")
                // Positions map to status codes 0, 1, 3 and 5, following the comment on tabTitles;
                // position 2 passes 3, and any position from 3 upward passes 5.
                return when (position) {
                    0 -> {
                        ImageTextOrderListFragment.newInstance(0)
                    }
                    1 -> {
                        ImageTextOrderListFragment.newInstance(1)
                    }
                    2 -> {
                        ImageTextOrderListFragment.newInstance(3)
                    }
                    else -> {
                        ImageTextOrderListFragment.newInstance(5)
                    }
                }
            }

            override fun getItemCount(): Int {
                // The mediator makes one tab per item and createTabView indexes tabTitles by
                // position, so a count above the list size would throw there.
                return 4
            }
        }

        // attach needs the pager's adapter to be set already, which is why this runs after the
        // adapter assignment.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, { tabItem, position ->
            tabItem.customView = createTabView(position, tabTitles)
        }).attach()

        mBinding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE

        // 监听Tab切换事件
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // This listener is added after attach, so it misses the mediator's first selection;
            // createTabView therefore styles position 0 as selected itself.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabStyles(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Do nothing
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Do nothing
            }
        })

        // Changing the page makes the mediator select the matching tab, which fires the listener
        // above. For example, extra 2 bolds the third tab and hides the indicators on the others.
        mBinding.viewPager.setCurrentItem(selectedType, false)
    }

    /**
     * Every tab is restyled, not only the old and new ones, so exactly one tab keeps the bold 16sp
     * style and a visible indicator.
     */
    private fun updateTabStyles(selectedTab: TabLayout.Tab?) {
        for (i in 0 until mBinding.tabLayout.tabCount) {
            val currentTab = mBinding.tabLayout.getTabAt(i)
            val tvTabTitle = currentTab?.view?.findViewById<TextView>(R.id.tv_tab_title)
            val viewIndicator = currentTab?.view?.findViewById<View>(R.id.view_indicator)

            if (mBinding.tabLayout.getTabAt(i) == selectedTab) {
                // 选中的Tab设置样式
                tvTabTitle?.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
                viewIndicator?.visibility = View.VISIBLE
                tvTabTitle?.setTypeface(null, Typeface.BOLD)
                tvTabTitle?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            } else {
                // 非选中的Tab设置样式
                tvTabTitle?.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
                viewIndicator?.visibility = View.GONE
                tvTabTitle?.setTypeface(null, Typeface.NORMAL)
                tvTabTitle?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
        }
    }

    /**
     * Position 0 gets the selected look (bold, 16sp, indicator shown) and every other position
     * gets the normal look, matching what updateTabStyles applies later.
     */
    private fun createTabView(position: Int, tabTitles: ArrayList<String>): View {
        // 创建自定义布局
        val customLayout =
            layoutInflater.inflate(R.layout.layout_tab_item_order_list, mBinding.tabLayout, false)
        val tvTabTitle = customLayout.findViewById<TextView>(R.id.tv_tab_title)
        val tvTabIndicator = customLayout.findViewById<View>(R.id.view_indicator)
        if (position == 0) {
            tvTabTitle.setTypeface(null, Typeface.BOLD)
            tvTabTitle.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            tvTabIndicator.visibility = View.VISIBLE
            tvTabTitle.text = tabTitles[position]
        } else {
            tvTabTitle.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
            tvTabIndicator.visibility = View.GONE
            tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            tvTabTitle.setTypeface(null, Typeface.NORMAL)
            tvTabTitle.text = tabTitles[position]
        }
        return customLayout
    }

    companion object {
        private const val selectedTypeKey = "selected_type"
        private const val selectedTypeExtraKey = "selected_type"

        @JvmStatic
        fun start(context: Context, selectedType: Int = 0, selectedTypeKey: Int = 0) {
            val intent = Intent(context, MeOrderListActivity::class.java).putExtra(
                Companion.selectedTypeKey, selectedTypeKey
            ).putExtra(
                Companion.selectedTypeExtraKey, selectedType
            )
            context.startActivity(intent)
        }
    }

}
