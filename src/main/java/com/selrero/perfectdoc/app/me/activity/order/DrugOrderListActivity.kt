/*
 * Shows drug orders as pages of DrugOrderListFragment in a ViewPager2, headed by a scrollable
 * TabLayout whose tabs use a custom title-plus-indicator layout. onCreate sets the layout and then
 * runs initView, which wires the back button, the pager adapter and a TabLayoutMediator. The
 * mediator calls createTabView once per page to build each tab, giving position 0 the selected
 * look. After that, updateTabStyles restyles every tab each time the selection changes.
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
import com.selrero.perfectdoc.app.me.fragment.order.DrugOrderListFragment
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.bindView

/**
 * 目前药品是H5页展示
 */
@Deprecated("用了H5")
class DrugOrderListActivity : BaseActivity() {

    /**
     * Both views are first read in initView, which runs only after setContentViewWithBase has set
     * the layout that holds these ids.
     */
    private val mTabLayout by bindView<TabLayout>(R.id.tab_layout)
    private val mViewPager by bindView<ViewPager2>(R.id.view_pager)

    // 标签数据
    private val tabTitles = arrayListOf("全部", "待付款", "待发货", "待收货", "已完成", "已关闭")

    /**
     * Accepted values for the selection extra; start writes one of these strings into the intent,
     * SELECTED_ALL by default.
     */
    companion object {
        private const val SELECTED_TYPE_EXTRA = "selected_type"

        const val SELECTED_ALL = "selected_all"

        const val SELECTED_UNDERWAY = "selected_underway"

        const val SELECTED_FINISH = "selected_finish"

        const val SELECTED_CLOSED = "selected_closed"

        @JvmStatic
        fun start(context: Context, selected: String? = SELECTED_ALL) {
            // The selection goes into the intent as a nullable String extra under
            // SELECTED_TYPE_EXTRA.
            val intent = Intent(context, DrugOrderListActivity::class.java).apply {
                putExtra(SELECTED_TYPE_EXTRA, selected)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, because every view and title call there looks up
        // views in this layout.
        setContentViewWithBase(R.layout.activity_drug_order_list)
        initView()
    }

    //通过动态 LayoutInflater 加载自定义XML,LayoutInflater 可以直接使用当前上下文
    private fun createTabView(position: Int, tabTitles: ArrayList<String>): View {
        // Inflates with the TabLayout as parent but without attaching, so layout params come from
        // the TabLayout; the mediator then installs the view as the tab's custom view.
        val tabView = layoutInflater.inflate(R.layout.layout_tab_item_order_list, mTabLayout, false)
        val titleTextView: TextView = tabView.findViewById(R.id.tv_tab_title)
        val indicatorView: View = tabView.findViewById(R.id.view_indicator)

        // 根据索引设置默认选中的样式（假设全部是默认选中的）
        if (position == 0) {
            // Position 0 is styled as selected here because the pager opens on page 0, and the
            // selection listener is added after attach(), so it never runs for that first
            // selection.
            titleTextView.setTypeface(null, Typeface.BOLD)
            titleTextView.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            indicatorView.visibility = View.VISIBLE
            titleTextView.text = tabTitles[position]
        } else {
            // These unselected values (grey, 14sp, normal, indicator gone) must match the else
            // branch of updateTabStyles, or a tab would change look after its first deselection.
            titleTextView.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
            indicatorView.visibility = View.GONE
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            titleTextView.setTypeface(null, Typeface.NORMAL) // 字体正常
            titleTextView.text = tabTitles[position]
        }

        return tabView
    }

    private fun initView() {
        setTitle("药品订单")
        setTitleLeft("", R.drawable.ic_top_left_back)
        setTitleClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                when (view.id) {
                    R.id.title_left_tv -> {
                        finish()
                    }
                }
            }
        })

        // ViewPager2的适配器
        mViewPager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return 4
            }

            override fun createFragment(position: Int): Fragment {
                // 各位置都返回同一状态的Fragment
                return DrugOrderListFragment.newInstance(0)
            }
        }

        // 将TabLayout与ViewPager2关联
        TabLayoutMediator(mTabLayout, mViewPager) { tab, position ->
            // 设置tab的自定义视图
            tab.customView = createTabView(position, tabTitles)
        }.attach()

        // Scrollable mode keeps each custom tab at its own width and lets the row scroll sideways
        // instead of squeezing all titles into the screen width.
        mTabLayout.tabMode = TabLayout.MODE_SCROLLABLE

        // 处理TabLayout选中样式的变化
        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Only selection does work: updateTabStyles resets every other tab in the same pass,
            // so the unselect and reselect callbacks can stay empty.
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
    }

    /**
     * Walks every tab and compares it by reference with selectedTab. For example, with four tabs
     * and index 2 selected, tab 2 becomes dark, bold, 16sp with its indicator shown, while tabs 0,
     * 1 and 3 become grey, normal and 14sp. A null selectedTab matches no tab, so all tabs take
     * the unselected style.
     */
    private fun updateTabStyles(selectedTab: TabLayout.Tab?) {
        for (i in 0 until mTabLayout.tabCount) {
            // The tab's view wraps the custom view, so findViewById searches down into it; the
            // safe calls skip any tab that has no view or lacks these ids.
            val tabView = mTabLayout.getTabAt(i)?.view
            val titleTextView: TextView? = tabView?.findViewById(R.id.tv_tab_title)
            val indicatorView: View? = tabView?.findViewById(R.id.view_indicator)

            // 判断是否为选中的 Tab
            if (mTabLayout.getTabAt(i) == selectedTab) {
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

}
