/*
 * Hosts two pages in a ViewPager2 under a TabLayout: the doctors who served the user and the
 * doctors the user follows, each tab with a custom view. TabLayoutMediator builds each tab through
 * createTabView, which styles tab 0 as selected when it is created. The selection listener then
 * restyles every tab through updateTabStyles. The colours, typeface and indicator visibility in
 * those two methods must stay the same, or the tabs look different before and after the first
 * switch.
 */
package com.selrero.perfectdoc.app.doctor.activity.me

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.bindView
import kotlin.jvm.JvmStatic

/**
 * 我的医生
 */
class MyDoctorListActivity : BaseActivity() {
    private val mTabLayout: TabLayout by bindView(R.id.tab_layout)
    private val mViewPager2: ViewPager2 by bindView(R.id.view_pager)

    companion object {
        // Java callers can use MyDoctorListActivity.start(context) as a static method.
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MyDoctorListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBase(R.layout.activity_my_doctory)
        initView()
    }

    private fun initView() {
        initTitleBar("我的医生")
        // Position 0 holds ServedDoctorListFragment and any other position holds
        // AttentionDoctorListFragment. The count of 2 must match the two cases handled here and in
        // createTabView.
        mViewPager2.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int = 2
            override fun createFragment(position: Int): Fragment {
                return if (position == 0) ServedDoctorListFragment.newInstance() else AttentionDoctorListFragment.newInstance()
            }
        }
        // Calling attach() links tab clicks with page swipes and builds the tabs right away,
        // calling onConfigureTab once for each adapter position.
        TabLayoutMediator(
            mTabLayout,
            mViewPager2,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    tab.customView = createTabView(position)
                }

            }
        ).attach()

        // 设置 TabLayout 的选中状态监听器
        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabStyles(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // 不需要处理
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // 不需要处理
            }
        })

    }

    private fun createTabView(position: Int): View {
        val inflate = layoutInflater.inflate(R.layout.layout_tab_item_blue, mTabLayout, false)
        val textView = inflate.findViewById<TextView>(R.id.tv_tab_title)
        val indicator = inflate.findViewById<View>(R.id.view_indicator)
        // The initial styling assumes the pager opens on position 0, so only that tab gets the
        // bold blue title and a visible indicator.
        if (position == 0){
            textView.text = "服务过我的医生"
            textView.setTypeface(null, Typeface.BOLD)
            textView.setTextColor(ContextCompat.getColor(this, R.color.color_1e6fff))
            indicator.visibility = View.VISIBLE
        }else{
            textView.text = "我关注的医生"
            textView.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            indicator.visibility = View.GONE
            textView.setTypeface(null, Typeface.NORMAL)
        }
        return inflate
    }
    private fun updateTabStyles(tab: TabLayout.Tab?) {

        // Each tab's title and indicator are looked up inside its view, which holds the custom
        // view from createTabView. The tab equal to the selected one is styled as active and every
        // other tab as inactive. A tab lacking those views is passed over by the safe calls.
        for (i in 0 until mTabLayout.tabCount) {
            val titleTextView = mTabLayout.getTabAt(i)?.view?.findViewById<TextView>(R.id.tv_tab_title)
            val indicatorView = mTabLayout.getTabAt(i)?.view?.findViewById<View>(R.id.view_indicator)

            if (mTabLayout.getTabAt(i) == tab) {
                // 选中状态
                titleTextView?.setTextColor(
                    ContextCompat.getColor(this, R.color.color_1e6fff)
                )
                indicatorView?.visibility = View.VISIBLE
                titleTextView?.setTypeface(null, android.graphics.Typeface.BOLD)
            } else {
                // 未选中状态
                titleTextView?.setTextColor(
                    ContextCompat.getColor(this, R.color.color_222222)
                )
                indicatorView?.visibility = View.GONE
                titleTextView?.setTypeface(null, android.graphics.Typeface.NORMAL)
            }
        }
    }
}
