/*
 * Hosts the follow-up plan list screen. onCreate inflates the view binding and hands its root to
 * the base activity. It then builds a ViewPager2 whose page count comes from four tab titles and
 * links it to a scrollable TabLayout. The companion start method launches the screen from any
 * Context.
 */
package com.selrero.perfectdoc.app.follow_up_plan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.follow_up_plan.fragment.FollowUpPlanFragment
import com.selrero.perfectdoc.databinding.ActivityFollowUpPlanLayoutBinding
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.TabPagerHelper
import kotlin.jvm.JvmStatic

class FollowUpPlanActivity : BaseActivity() {
    private var binding: ActivityFollowUpPlanLayoutBinding? = null
    /**
     * Non-null view of binding; throws NullPointerException if read before onCreate assigns it.
     */
    private val getBinding get() = binding!!

    // 添加一个Map来缓存已经findViewById过的视图
    private val viewCache = mutableMapOf<Int, View>()

    // 添加一个findViewById的缓存版本
    fun findCachedView(id: Int): View? {
        // Returns the cached view when present; otherwise looks it up and stores it only when
        // found, so a missing id is searched again on every call.
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }

    // 清除视图缓存
    fun clearViewCache() {
        viewCache.clear()
    }
    private val tabTitles: ArrayList<String> = arrayListOf("全部", "进行中", "已完成", "已中止")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initView, which reads every view through getBinding.
        binding = ActivityFollowUpPlanLayoutBinding.inflate(layoutInflater)
        setContentViewWithBase(getBinding.root)
        initView()
        initData()
        initListeners()
    }

    private fun initView() {
        setTitle("随访计划")
        getBinding.pager.adapter =
                object : FragmentStateAdapter(this@FollowUpPlanActivity) {
                    // Every branch returns a fresh FollowUpPlanFragment with no arguments, so all
                    // four pages start identical.
                    override fun createFragment(position: Int): Fragment {
                        return when (position) {
                            0 -> {
                                FollowUpPlanFragment.Companion.create()
                            }
                            1 -> {
                                FollowUpPlanFragment.Companion.create()
                            }
                            else -> FollowUpPlanFragment.Companion.create()
                        }
                    }

                    override fun getItemCount(): Int {
                        // The pager and tab counts both come from this list.
                        return tabTitles.size
                    }
                }
        // Swipe gestures are ignored, so the pager only moves when changed from code.
        getBinding.pager.isUserInputEnabled = false
        TabPagerHelper.setupTabs(layoutInflater, getBinding.tabLayout, getBinding.pager, tabTitles, R.color.white)
        // Scrollable mode lets tabs keep their natural width and scroll sideways rather than being
        // squeezed to fit.
        getBinding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
    }

    private fun initData() {
    }

    private fun initListeners() {
    }

    companion object {
        /**
         * 启动随访计划列表界面
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, FollowUpPlanActivity::class.java))
        }
    }
}
