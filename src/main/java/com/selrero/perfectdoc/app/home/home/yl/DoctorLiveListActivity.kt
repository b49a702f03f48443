/*
 * Builds a live-streaming list screen with a banner carousel, a two-column grid of live notices
 * and a tabbed pager of categories. initView requests banners and notices. When the notice request
 * ends, the notice observer requests the category list, and each category result rebuilds the
 * pager and tabs from classList with a fixed first entry. Banner and grid clicks request live
 * detail, whose observer opens either the notice page or the live player depending on live_status.
 */
package com.selrero.perfectdoc.app.home.home.yl

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.youth.banner.indicator.RectangleIndicator
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.home.home.adapter.BannerImageAdapter2
import com.selrero.perfectdoc.app.home.home.yl.adapter.LiveNoticeAdapter
import com.selrero.perfectdoc.app.home.home.yl.bean.LiveNoticeBean
import com.selrero.perfectdoc.app.home.live.LiveNoticeActivity
import com.selrero.perfectdoc.app.polvywatch.LaunchLiveManager
import com.selrero.perfectdoc.base.BindingActivity
import com.selrero.perfectdoc.data.bean.home.HomeCustomBean
import com.selrero.perfectdoc.databinding.ActivityDoctorLiveListBinding
import com.selrero.perfectdoc.state.Event
import com.selrero.perfectdoc.ui.WebViewActivity
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.ext.checkLoginAndFastClick
import de.greenrobot.event.EventBus

class DoctorLiveListActivity : BindingActivity<ActivityDoctorLiveListBinding, DoctorLiveListViewModel>() {

    /**
     * Assigned in initView; the notice observer dereferences it, so a notice payload arriving
     * before that assignment would throw UninitializedPropertyAccessException.
     */
    private lateinit var liveNoticeAdapter: LiveNoticeAdapter
    /**
     * Backs both the pager item count and the tab titles, and is rebuilt on every category
     * emission; index 0 is always the fixed replay entry.
     */
    private var classList = mutableListOf<LiveNoticeBean>()
    /**
     * Set to true by the first non-empty notice payload and never reset; fragments capture it only
     * when created, so pages built earlier keep the older value.
     */
    private var hasLiveData = false
    /**
     * Kept so each setupViewPager call can detach the previous mediator before attaching a new
     * one.
     */
    private var tabMediator: TabLayoutMediator? = null
    /**
     * Kept so a rebuild removes the old listener rather than stacking another one on the same
     * TabLayout.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    @SuppressLint("InflateParams")
    private fun createTabView(position: Int, title: String): View {
        // Inflated without a parent, so the layout's root params are ignored and the tab supplies
        // its own.
        val tabView = LayoutInflater.from(this).inflate(R.layout.layout_tab_item_home, null)
        val textView = tabView.findViewById<TextView>(R.id.tv_tab_title)
        val indicator = tabView.findViewById<View>(R.id.view_indicator)
        // Tab 0 starts selected, so it gets the selected style here; later changes come from
        // updateTabStyles, whose sizes and colours must stay in step with these.
        if (position == 0) {
            textView.text = title
            textView.setTypeface(null, Typeface.BOLD)
            textView.textSize = 18f
            textView.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            indicator.visibility = View.VISIBLE
        } else {
            textView.text = title
            textView.setTypeface(null, Typeface.NORMAL)
            textView.textSize = 16f
            textView.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            indicator.visibility = View.GONE
        }
        return tabView
    }

    private fun setupViewPager() {
        val viewPager = mBinding.viewPager
        // Detaches the old mediator before the adapter is replaced, since it is still bound to the
        // same TabLayout and pager.
        tabMediator?.detach()
        viewPager.setAdapter(object : FragmentStateAdapter(this) {
            // Reads classList live rather than a snapshot, so the count follows the list as it
            // stands when the pager asks.
            override fun getItemCount(): Int = classList.size

            override fun createFragment(position: Int): Fragment {
                return LiveReplayFragment.newInstance(
                    classList[position].id,
                    classList[position].category_title,
                    classList[position].weight,
                    hasLiveData
                )
            }
        })
        // Keeps one page on each side of the current one alive.
        viewPager.offscreenPageLimit = 1

        val mediator = TabLayoutMediator(mBinding.tabLayout, viewPager) { tab, position ->
            tab.customView = createTabView(position, classList[position].category_title)
        }
        mediator.attach()
        tabMediator = mediator

        mBinding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        // Without this removal, every category refresh would add one more listener.
        tabSelectedListener?.let { mBinding.tabLayout.removeOnTabSelectedListener(it) }
        val listener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabStyles(mBinding.tabLayout, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }
        tabSelectedListener = listener
        mBinding.tabLayout.addOnTabSelectedListener(listener)
    }

    /**
     * Walks every tab and styles only the one equal to selectedTab; a null selectedTab leaves
     * every tab in the unselected style.
     */
    private fun updateTabStyles(tabLayout: TabLayout, selectedTab: TabLayout.Tab?) {
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            val textView = tab?.view?.findViewById<TextView>(R.id.tv_tab_title)
            val lineView = tabLayout.getTabAt(i)?.view?.findViewById<View>(R.id.view_indicator)
            if (tabLayout.getTabAt(i) == selectedTab) {
                textView?.setTypeface(null, Typeface.BOLD)
                textView?.textSize = 18f
                lineView?.visibility = View.VISIBLE
                textView?.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            } else {
                textView?.setTypeface(null, Typeface.NORMAL)
                textView?.textSize = 16f
                textView?.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
                lineView?.visibility = View.GONE
            }
        }
    }

    override fun onViewClick(view: View?) {

    }

    override fun initData() {
        mViewModel.bannerLiveData.observe(this, Observer {
            if (it.showLoading) {
                showLoading()
            }
            if (it.showEmpty) {
                mBinding.banner.visibility = View.GONE
            }
            it.payload?.let { banners ->
                val bannerIndicator = RectangleIndicator(this)
                // The banner bean is read from the clicked view's tag; a view whose tag is not a
                // HomeCustomBean is ignored.
                mBinding.banner.setAdapter(BannerImageAdapter2(banners, object : View.OnClickListener {
                    override fun onClick(view: View) {
                        val bannerBean = view.tag
                        if (bannerBean !is HomeCustomBean)
                            return
                        // Type "1" opens the notice page and "5" a web page, both with join_id;
                        // "2", "3" and "4" need login and then request live detail; any other type
                        // does nothing.
                        when (bannerBean.type) {
                            "1" -> {
                                LiveNoticeActivity.start(this@DoctorLiveListActivity, bannerBean.join_id)
                            }
                            "5" -> {
                                WebViewActivity.start(this@DoctorLiveListActivity, bannerBean.join_id)
                            }
                            "2", "3", "4" -> {
                                checkLoginAndFastClick(
                                    this@DoctorLiveListActivity
                                ) {
                                    mViewModel.requestLiveDetail(bannerBean.join_id)
                                }
                            }
                        }
                    }
                }))
                    .setIntercept(false)
                    .setIndicator(bannerIndicator)
                    .setIndicatorSelectedColor(Color.WHITE)
                    .setIndicatorSelectedWidth(DensityUtils.dp2px(this@DoctorLiveListActivity, 10f))
                    .setIndicatorNormalColor(Color.parseColor("#80f4f4f5"))
                    .setIndicatorNormalWidth(DensityUtils.dp2px(this@DoctorLiveListActivity, 5f))
                // Shown only after the adapter and indicator are configured, which undoes a GONE
                // set by an earlier empty result.
                mBinding.banner.visibility = View.VISIBLE
            }

        })

        mViewModel.noticeLiveData.observe(this, Observer {
            if (it.showLoading) {
                showLoading()
            }
            // A null or empty payload leaves the grid's current items and hasLiveData untouched.
            if (!it.payload.isNullOrEmpty()) {
                liveNoticeAdapter.replaceNotices(it.payload!!)
                hasLiveData = true
            }

            // Chains the category request after the notice request ends, so tabs load only after
            // notices; each refresh repeats this chain and rebuilds the pager.
            if (it.requestEnd) {
                mViewModel.requestClassLive()
                dismissLoading()
            }
        })

        mViewModel.classLiveData.observe(this, Observer {
            // Cleared first so repeated emissions do not duplicate entries; the fixed entry uses
            // id "0" and weight "0".
            classList.clear()
            //第一个标签固定为精彩回放
            classList.add(LiveNoticeBean(id = "0", category_title = "精彩回放", weight = "0"))
            if (it.payload != null) {
                classList.addAll(it.payload!!)
            }
            // Rebuilds the adapter, mediator and listener on every emission, and a null payload
            // still yields a single-tab pager.
            setupViewPager()
        })

        mViewModel.liveDetailLiveData.observe(this, Observer {
            if (it.showLoading) {
                showLoading()
            } else {
                dismissLoading()
            }
            // Navigation needs both payload and liveDetail; live_status "0" opens the notice page,
            // "1" launches live, and any other status only updates the loading state.
            if (it.payload != null && it.payload!!.liveDetail != null) {
                if (it.payload!!.live_status == "0") {
                    LiveNoticeActivity.start(this, it.payload!!.id)
                } else if (it.payload!!.live_status == "1") {
                    LaunchLiveManager.instance.launchLive(this, it.payload!!)
                }
            }
            // Dismisses again on requestEnd, so loading shown by a click is cleared even when no
            // navigation happens.
            if (it.requestEnd) {
                dismissLoading()
            }
        })
    }

    override fun initListener() {
        mBinding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                mViewModel.requestBanner()
                mViewModel.requestNotice()
                EventBus.getDefault().post(Event("refresh_live_play_back"))
                // The refresh indicator is finished at once, without waiting for the banner or
                // notice responses.
                mBinding.refreshLayout.finishRefresh()
            }
        })
    }

    override fun initView() {
        initTitleBar("科普健康义诊直播间")
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        // An item click needs login and then shows loading, which the live-detail observer
        // dismisses.
        liveNoticeAdapter = LiveNoticeAdapter(arrayListOf(), itemClick = { view, item, pos ->
            checkLoginAndFastClick(this) {
                showLoading()
                mViewModel.requestLiveDetail(item.id)
            }
        })
        mBinding.recyclerView.adapter = liveNoticeAdapter

        // This initial loading indicator is dismissed when the notice request reports requestEnd.
        showLoading()
        mViewModel.requestBanner()
        mViewModel.requestNotice()
    }
}
