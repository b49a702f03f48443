/*
 * Shows prescription history as two swipeable pages under a fixed two-tab TabLayout, with page 0
 * holding PrescriptionMedicineListFragment and page 1 holding PrescriptionListFragment. initView
 * builds the pager adapter and attaches TabLayoutMediator, which calls createTabView once per tab
 * to inflate a custom title view. Selection changes then go through refreshTabStyles, which
 * restyles every tab's custom view. onCreate must call initView before jumping to the page index
 * passed through start, so that the jump already has a listener to restyle the tabs.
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
import com.selrero.perfectdoc.app.me.fragment.order.PrescriptionListFragment
import com.selrero.perfectdoc.app.me.fragment.order.PrescriptionMedicineListFragment
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.bindView
import kotlin.jvm.JvmStatic

/*
    处方历史
*/

class PrescriptionListActivity: BaseActivity() {

    private val mTabLayout: TabLayout by bindView(R.id.tab_layout)
    private val mViewPager: ViewPager2 by bindView(R.id.view_pager)
    /**
     * Indexed by tab position, so it must hold at least as many entries as getItemCount returns.
     */
    private val tabTitles = arrayListOf("购药处方","医生处方")

    companion object{
        private const val SELECTED_TYPE_KEY = "selected_type"

        @JvmStatic
        fun start(context: Context, selectedType: Int? = 0) {
            val intent = Intent(context, PrescriptionListActivity::class.java)
                .putExtra(SELECTED_TYPE_KEY, selectedType)
            context.startActivity(intent)
        }
    }

    /**
     * 刷新tab样式
     */
    private fun refreshTabStyles(tab: TabLayout.Tab?) {
        val tabCount = mTabLayout.tabCount
        for (i in 0 until tabCount) {
            val currentTab = mTabLayout.getTabAt(i)
            val view = currentTab?.view
            val tabTitleView = view?.findViewById<TextView>(R.id.tv_tab_title)
            val tabIndicatorView = view?.findViewById<View>(R.id.view_indicator)
            if (mTabLayout.getTabAt(i) == tab) {
                tabTitleView?.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
                tabIndicatorView?.visibility = View.VISIBLE
                tabTitleView?.setTypeface(null, Typeface.BOLD)
                tabTitleView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            } else {
                tabTitleView?.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
                tabIndicatorView?.visibility = View.GONE
                tabTitleView?.setTypeface(null, Typeface.NORMAL)
                tabTitleView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
        }
    }

    private fun initView(){
        initTitleBar("处方记录")
        // Positions map to fragments through createFragment, and the adapter creates them when
        // they are needed. Any position above 1 would also get PrescriptionListFragment, but
        // getItemCount limits the positions to 0 and 1.
        mViewPager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> PrescriptionMedicineListFragment.newInstance()
                    1 -> PrescriptionListFragment.newInstance()
                    else -> PrescriptionListFragment.newInstance()
                }
            }

            override fun getItemCount(): Int {
                return 2

            }
        }

        //将TabLayout与ViewPager2关联起来
        TabLayoutMediator(mTabLayout,
            mViewPager,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    // The mediator calls this once per adapter item, so each tab gets its own
                    // inflated view rather than the default text.
                    tab.customView = createTabView(position = position, tabTitles = tabTitles)
                }
            }).attach()
        // Fixed mode gives each of the two tabs an equal share of the width.
        mTabLayout.tabMode = TabLayout.MODE_FIXED

        // The listener is registered before onCreate sets the starting page. Opening on page 1
        // therefore selects tab 1 through the mediator, and this restyles tab 0, which
        // createTabView drew as selected.
        mTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                refreshTabStyles(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

    }

    /**
     * 创建tabView
     */
    private fun createTabView(position: Int, tabTitles: ArrayList<String>): View {
        val tabView = layoutInflater.inflate(R.layout.layout_tab_item_order_list, mTabLayout, false)
        val tabTitleView = tabView.findViewById<TextView>(R.id.tv_tab_title)
        val tabIndicatorView = tabView.findViewById<View>(R.id.view_indicator)


        // 根据position的不同，设置不同的样式
        if (position == 0) {
            tabTitleView.setTypeface(null, Typeface.BOLD)
            tabTitleView.setTextColor(ContextCompat.getColor(this, R.color.color_ff070c12))
            tabTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            tabIndicatorView.visibility = View.VISIBLE
            tabTitleView.text = tabTitles[position]
        } else {
            tabTitleView.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
            tabIndicatorView.visibility = View.GONE
            tabTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            tabTitleView.setTypeface(null, Typeface.NORMAL)
            tabTitleView.text = tabTitles[position]
        }

        return tabView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBase(R.layout.activity_prescription_list)
        initView()
        // On recreation ViewPager2 restores its own current page, so the intent extra is applied
        // only on first creation. smoothScroll false jumps there without animating through the
        // pages.
        if (savedInstanceState == null) {
            mViewPager.setCurrentItem(intent.getIntExtra(SELECTED_TYPE_KEY, 0), false)
        }
    }

}
