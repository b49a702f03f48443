/*
 * Hosts a scrollable tab strip over a ViewPager2, with one OptOrderFragment per tab, each created
 * with its own status string. tabTitles sets both the page count and the tab labels, while
 * createFragment maps each position to a status, so the two must stay in the same order.
 * TabLayoutMediator builds each tab's custom view through createTabView, which styles position 0
 * as selected; every later selection restyles all tabs through updateTabStyles. start launches the
 * activity with a plain Intent that carries no extras.
 */
package com.selrero.perfectdoc.app.order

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
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.databinding.ActivityOptOrderListBinding
import com.selrero.perfectdoc.ui.BaseActivity

/**
 * 优选订单Activity
 */
class OptOrderListActivity : BaseActivity() {
    private lateinit var binding: ActivityOptOrderListBinding

    // ███████████████████████████
    // █████ 1. 生命周期 █████
    // ███████████████████████████
    companion object {
        fun start (context: Context) {
            val intent = Intent(context, OptOrderListActivity::class.java)
            context.startActivity(intent)
        }
    }
    /**
     * 数据层：管理Tab相关数据
     */
    // Tab标题列表
    private val tabTitles = arrayListOf(
        "全部", "待审核", "待付款", "待发货", "待收货", "待自取", "已完成", "已关闭"
    )

    // ███████████████████████████
    // █████ 2. 界面初始化 █████
    // ███████████████████████████
    /**
     * 初始化视图：设置TabLayout和ViewPager
     */
    fun initView() {
        // 初始化ViewPager
        binding.viewPagerOrder.adapter = object : FragmentStateAdapter(
            supportFragmentManager, lifecycle
        ) {
            // The status strings do not follow tab order (position 1 passes "6", position 2 passes
            // "1"), so a new tab needs its status at the same index as its title; any position
            // outside 0..7 falls back to the same status as the first tab.
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> OptOrderFragment.newInstance("0")
                    1 -> OptOrderFragment.newInstance("6")
                    2 -> OptOrderFragment.newInstance("1")
                    3 -> OptOrderFragment.newInstance("2")
                    4 -> OptOrderFragment.newInstance("3")
                    5 -> OptOrderFragment.newInstance("7")
                    6 -> OptOrderFragment.newInstance("4")
                    7 -> OptOrderFragment.newInstance("5")
                    else -> OptOrderFragment.newInstance("0")
                }
            }

            // With eight titles, positions run from 0 to 7, and each has an explicit entry in
            // createFragment.
            override fun getItemCount(): Int = tabTitles.size
        }

        // 关联ViewPager与TabLayout
        TabLayoutMediator(binding.tabLayoutOrder, binding.viewPagerOrder) { tab, position ->
            tab.customView = createTabView(position, tabTitles)
        }.attach()


        // Swiping stays enabled, so the selection can change without a tap; the mediator moves the
        // tab selection with the page, and onTabSelected restyles in both cases.
        binding.viewPagerOrder.isUserInputEnabled = true

        // 设置TabLayout模式
        binding.tabLayoutOrder.tabMode = TabLayout.MODE_SCROLLABLE

        // 设置Tab选中监听
        binding.tabLayoutOrder.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reselect and unselect do nothing, because the selected callback restyles every tab,
            // including the one being left.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabStyles(tab)
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before initView, because initView and both helpers reach every
        // view through this lateinit field.
        binding = ActivityOptOrderListBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        setTitle("优选订单")
        // 初始化视图
        initView()

        // 初始化数据
        initData()

        // 设置监听器
        initListeners()
    }
    // ███████████████████████████
    // █████ 3. 数据初始化 █████
    // ███████████████████████████
    /**
     * 初始化数据
     */
    fun initData() {

    }

    // ███████████████████████████
    // █████ 4. 事件监听 █████
    // ███████████████████████████
    /**
     * 初始化事件监听
     */
    fun initListeners() {

    }

    // ███████████████████████████
    // ██████ 5. 辅助方法 ██████
    // ██████████████████ ██████
    /**
     * 更新Tab样式：选中态加粗、取消态恢复
     */
    private fun updateTabStyles(tab: TabLayout.Tab?) {
        // Walks every tab instead of only the old and new ones; selected gets blue, bold 16sp with
        // the indicator shown, all others grey, normal 14sp with it hidden. A null tab leaves
        // every tab unselected.
        val tabCount = binding.tabLayoutOrder.tabCount
        for (i in 0 until tabCount) {
            val currentTab = binding.tabLayoutOrder.getTabAt(i)
            val tvTitle = currentTab?.view?.findViewById<TextView>(R.id.tv_tab_title)
            val viewIndicator = currentTab?.view?.findViewById<View>(R.id.view_indicator)
            if (currentTab == tab) {
                tvTitle?.setTextColor(ContextCompat.getColor(this, R.color.color_1e6fff))
                viewIndicator?.visibility = View.VISIBLE
                tvTitle?.setTypeface(null, Typeface.BOLD)
                tvTitle?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            } else {
                tvTitle?.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
                viewIndicator?.visibility = View.GONE
                tvTitle?.setTypeface(null, Typeface.NORMAL)
                tvTitle?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
        }
    }

    /**
     * 创建Tab自定义视图
     */
    private fun createTabView(i: Int, tabTitles: ArrayList<String>): View{
        val inflater = layoutInflater
        // Inflated against the tab layout for its layout params but not attached, because the
        // mediator sets it as the tab's customView.
        val tabView = inflater.inflate(R.layout.layout_tab_item_opt_order, binding.tabLayoutOrder, false)
        val tvTabTitle = tabView.findViewById<TextView>(R.id.tv_tab_title)
        val viewIndicator = tabView.findViewById<View>(R.id.view_indicator)
        // Position 0 is styled as selected because the pager opens on the first page; these values
        // repeat the selected branch of updateTabStyles, so both must change together.
        if (i == 0) {
            tvTabTitle.apply {
                setTypeface(null, Typeface.BOLD)
                setTextColor(ContextCompat.getColor(this@OptOrderListActivity, R.color.color_1e6fff))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
            viewIndicator.visibility = View.VISIBLE
            tvTabTitle.text = tabTitles[i]
        } else {
            tvTabTitle.apply {
                setTextColor(ContextCompat.getColor(this@OptOrderListActivity, R.color.color_666666))
            }
            viewIndicator.visibility = View.GONE
            tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            tvTabTitle.setTypeface(null, Typeface.NORMAL)
            tvTabTitle.text = tabTitles[i]
        }
        return tabView
    }
}
