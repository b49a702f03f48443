/*
 * Hosts two pages of credential fragments for one doctor and switches between them with a tab
 * strip. The start method passes the doctor id as an intent extra, and the pager hands it to each
 * fragment when it creates it. The page count comes from tabTitles. Counts arrive as
 * TotalCountEvent through the default EventBus and are written into tabTitles. The adapter refresh
 * then makes the tab mediator rebuild the tab views from those titles. Tab styling happens in two
 * places: createTabView styles each tab by its position when it is built, and updateTabStyles
 * restyles every tab when the selection changes.
 */
package com.selrero.perfectdoc.app.credentials.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.databinding.ActivityVisitsCredentialsBinding
import com.selrero.perfectdoc.event.TotalCountEvent
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import de.greenrobot.event.EventBus

class VisitsCredentialsActivity : BaseActivity() {
    companion object {
        const val DOCTOR_ID_KEY = "doctor_id"

        @JvmStatic
        fun start(context: Context, doctorId: String) {
            val intent = Intent(context, VisitsCredentialsActivity::class.java)
            intent.putExtra(DOCTOR_ID_KEY, doctorId)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityVisitsCredentialsBinding
    /**
     * Read once on first use. A missing extra gives an empty id, which is passed to both fragments
     * unchanged.
     */
    private val doctorId: String by lazy {
        intent.getStringExtra(DOCTOR_ID_KEY) ?: ""
    }

    /**
     * Its size fixes the page count at two: index 0 is the ongoing page and index 1 the history
     * page. The bracketed numbers are replaced by onEventMainThread.
     */
    private val tabTitles = mutableListOf("咨询中(0)", "历史记录(0)")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.color_ffffff, true)
        setNavigationBarColor(R.color.color_ffffff)
        binding = ActivityVisitsCredentialsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered here and unregistered in onDestroy, so events are delivered only between
        // those two calls.
        EventBus.getDefault().register(this)
        initViewPager()
        initCloseListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus delivers this on the main thread because of the method name. Type 0 updates the
     * first title and type 1 the second; any other type changes no title but still triggers the
     * refresh. Example: type 1 with count 5 makes the second title 历史记录(5).
     */
    fun onEventMainThread(event: TotalCountEvent) {
        if (event.type == 0) {
            tabTitles[0] = "咨询中(${event.count})"
        } else if (event.type == 1) {
            tabTitles[1] = "历史记录(${event.count})"
        }
        // The mediator observes the adapter and rebuilds every tab on this call, which is how the
        // new title reaches the screen through setTabView.
        binding.viewPager.adapter?.notifyDataSetChanged()
    }

    private fun initCloseListener() {
        binding.closeIv.noFastClickListener {
            finish()
        }
    }

    private fun initViewPager() {
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return if (position == 1) {
                    CredentialsHistoryFragment.newInstance(doctorId)
                } else {
                    CredentialsGoingFragment.newInstance(doctorId)
                }
            }

            override fun getItemCount(): Int {
                return tabTitles.size
            }
        }
        // With only two pages, this keeps the unseen page alive alongside the visible one.
        binding.viewPager.setOffscreenPageLimit(1)
        // The mediator asks setTabView for each position, so every tab carries the custom view
        // whose TextView updateTabStyles later looks up.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> setTabView(tab, position) }.attach()
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED)
        // Only selection is handled: the selected handler restyles every tab, so the unselected
        // and reselected handlers need no work.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabStyles(binding.tabLayout, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * 设置tab自布局
     */
    private fun setTabView(tab: TabLayout.Tab, position: Int) {
        // Indexing tabTitles by position stays in range because the mediator only asks for
        // positions below the adapter's item count, which is tabTitles.size.
        tab.setCustomView(createTabView(position, tabTitles[position]))
    }

    /**
     * 设置tab自布局
     *
     * @param i    坐标位置
     * @param text 名称
     */
    @SuppressLint("InflateParams")
    private fun createTabView(i: Int, text: String): View {
        // Inflated with no parent, which the lint suppression covers; the tab attaches the view
        // later.
        val rootView = LayoutInflater.from(this).inflate(R.layout.layout_tab_item_visit, null)
        val tvName: TextView = rootView.findViewById(R.id.tv_tab_title)
        // Styling here follows position, not the current selection: tab 0 gets the selected look
        // because the pager starts on page 0.
        if (i == 0) {
            tvName.text = text
            tvName.setTypeface(null, Typeface.BOLD)
            tvName.setTextSize(15f)
            tvName.setTextColor(ContextCompat.getColor(this@VisitsCredentialsActivity, R.color.color_1e6fff))
            tvName.background = ContextCompat.getDrawable(this@VisitsCredentialsActivity, R.drawable.bg_f0f5fd_4)
        } else {
            tvName.text = text
            tvName.setTypeface(null, Typeface.NORMAL)
            tvName.setTextSize(15f)
            tvName.setTextColor(ContextCompat.getColor(this@VisitsCredentialsActivity, R.color.color_222222))
            tvName.background = ContextCompat.getDrawable(this@VisitsCredentialsActivity, R.drawable.bg_f5f5f5_4)
        }
        return rootView
    }

    /**
     * 更新tab样式
     */
    private fun updateTabStyles(tabLayout: TabLayout, selectedTab: TabLayout.Tab?) {
        // Walks all tabs and compares each with the selected one, so the previously selected tab
        // is reset without onTabUnselected. Tabs lacking tv_tab_title are skipped by the null-safe
        // calls.
        for (i in 0 until tabLayout.tabCount) {
            val tabView = tabLayout.getTabAt(i)?.view
            val textView: TextView? = tabView?.findViewById(R.id.tv_tab_title)
            if (tabLayout.getTabAt(i) == selectedTab) {
                textView?.setTypeface(null, Typeface.BOLD)
                textView?.setTextSize(15f)
                textView?.setTextColor(ContextCompat.getColor(this@VisitsCredentialsActivity, R.color.color_1e6fff))
                textView?.background = ContextCompat.getDrawable(this@VisitsCredentialsActivity, R.drawable.bg_f0f5fd_4)
            } else {
                textView?.setTypeface(null, Typeface.NORMAL)
                textView?.setTextSize(15f)
                textView?.setTextColor(ContextCompat.getColor(this@VisitsCredentialsActivity, R.color.color_222222))
                textView?.background = ContextCompat.getDrawable(this@VisitsCredentialsActivity, R.drawable.bg_f5f5f5_4)
            }
        }
    }
}
