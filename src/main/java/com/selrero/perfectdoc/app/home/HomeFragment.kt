package com.selrero.perfectdoc.app.home

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.home.adapter.HomeAdvAdapter
import com.selrero.perfectdoc.app.home.adapter.HomeArticleAdapter
import com.selrero.perfectdoc.app.home.adapter.HomeExpertAdapter
import com.selrero.perfectdoc.app.home.adapter.HomeMultifunctionAdapter
import com.selrero.perfectdoc.app.home.adapter.HomeSearchAndBannerAdapter
import com.selrero.perfectdoc.app.home.adapter.HomeSuspensionAdapter
import com.selrero.perfectdoc.app.home.adapter.HomeTagsAdapter
import com.selrero.perfectdoc.app.message.UnreadCountManager
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.ui.BaseFragment
import com.selrero.perfectdoc.ui.MainActivity
import com.selrero.perfectdoc.utils.DialogHelper
import com.selrero.perfectdoc.utils.DisplayUtils
import com.selrero.perfectdoc.utils.ZXStatusBarCompat
import kotlinx.android.synthetic.main.home_fragment.*

class HomeFragment : BaseFragment() {
    companion object {
        fun newInstance() = HomeFragment()
    }

    private lateinit var viewModel: HomeViewModel
    private lateinit var delegateAdapter: DelegateAdapter
    private lateinit var homeBannerAdapter: HomeSearchAndBannerAdapter
    private lateinit var multifunctionAdapter: HomeMultifunctionAdapter
    private lateinit var advAdapter: HomeAdvAdapter
    private lateinit var expertTagsAdapter: HomeTagsAdapter
    private lateinit var expertAdapter: HomeExpertAdapter
    private lateinit var articleTagsAdapter: HomeTagsAdapter
    private lateinit var articleAdapter: HomeArticleAdapter
    private lateinit var drugTagsAdapter: HomeTagsAdapter
    private lateinit var suspensionAdapter: HomeSuspensionAdapter
    private var isInitialized = false
    var selectedExpertTagId = ""
    var selectedArticleTagId = ""

    // A null inflater throws here; the base class must always pass one.
    override fun createView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater!!.inflate(R.layout.home_fragment, container, false)

    override fun initView(rootView: View?) {
        // Reset on each new view so the next onActivityCreated builds the list, listeners and
        // observers again for it.
        this@HomeFragment.isInitialized = false
    }

    override fun onResume() {
        super.onResume()
        activity
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment, so the same HomeViewModel comes back across view recreation and
        // configuration change.
        viewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)

        // Runs on every call, outside the guard; the title height below depends on the status bar
        // being translucent.
        ZXStatusBarCompat.translucentStatusBar(activity)

        // Guard keeps the wiring and the first loadHome to once per initView reset.
        if (!isInitialized) {
            isInitialized = true
            activity?.let {
                // 设置标题占位
                val lp = home_title_lay.layoutParams as RelativeLayout.LayoutParams
                // The title bar grows by the status bar height because content draws under the
                // translucent bar. For example, 150px from 50dp plus a 72px status bar gives
                // 222px.
                lp.height = DisplayUtils.dp2px(activity, 50f) + DisplayUtils.getStatusBarHeight()
                home_title_lay.layoutParams = lp

                // 设置vlayout
                val layoutManager = VirtualLayoutManager(it)
                // false: item view types are not treated as consistent across sub-adapters, so the
                // three HomeTagsAdapter instances keep separate types.
                delegateAdapter = DelegateAdapter(layoutManager, false)
                home_list_rlv.layoutManager = layoutManager
                home_list_rlv.adapter = delegateAdapter
                // 轮播图、搜索适配器
                homeBannerAdapter = HomeSearchAndBannerAdapter(it)
                // 快捷功能适配器
                multifunctionAdapter = HomeMultifunctionAdapter(it)
                // 广告适配器
                advAdapter = HomeAdvAdapter(it)
                // 精品专家标签适配器
                expertTagsAdapter = HomeTagsAdapter(it)
                // 精品专家适配器
                expertAdapter = HomeExpertAdapter(it)
                // 优选科普标签适配器
                articleTagsAdapter = HomeTagsAdapter(it)
                // 优选科普适配器
                articleAdapter = HomeArticleAdapter(it)
                // 药品标签适配器
                drugTagsAdapter = HomeTagsAdapter(it)
                // 悬浮图适配器
                suspensionAdapter = HomeSuspensionAdapter(it)

                // 设置点击事件监听者
                // 轮播图、搜索
                homeBannerAdapter.setOnItemClickListener(BannerClickListener())
                advAdapter.setOnItemClickListener(AdvClickListener())
                expertTagsAdapter.setOnItemClickListener(object : HomeTagsAdapter.ItemClickListener {
                    override fun onTagClick(id: String) {
                        // A tap on the tag already selected sends no request.
                        if (selectedExpertTagId != id) {
                            // Stored before loading, so a second tap on the same tag while the
                            // request runs is also skipped.
                            selectedExpertTagId = id
                            viewModel.loadDoctor(id)
                        }
                    }

                    override fun onMoreClick() {
                        // Same target as onExpertListClick in the multifunction listener.
                        Router.buildPostcard("/web/webview")
                            .withString("url", ApiUrls.EXPERT_LIST_URL)
                            .navigation()

                    }
                })
                expertAdapter.setOnItemClickListener(ExpertClickListener())
                articleTagsAdapter.setOnItemClickListener(object : HomeTagsAdapter.ItemClickListener {
                    override fun onTagClick(id: String) {
                        if (selectedArticleTagId != id) {
                            selectedArticleTagId = id
                            viewModel.loadKepu(id)
                        }
                    }

                    override fun onMoreClick() {
                        var mainActivity = activity ?: return
                        // Only a MainActivity host can switch tabs; any other host makes this a
                        // silent no-op.
                        mainActivity = mainActivity as? MainActivity ?: return
                        mainActivity.switchTab(2)
                    }

                })
                articleAdapter.setOnItemClickListener(ArticleClickListener())
                multifunctionAdapter.setOnMultifunctionClickListener(object : HomeMultifunctionAdapter.OnMultifunctionClickListener {
                    override fun onAskQuestionClick() {
                        // When logged out, nothing opens directly. The dialog's confirm button
                        // only opens login, and the original target is not reopened afterwards.
                        // The same pattern repeats in each guarded click below.
                        if (UserSession.isUserVerified()) {
                            Router.buildPostcard("/im/ask_question")
                                .withString("doctor_id", "")
                                .navigation()
                        } else {
                            DialogHelper.showDialog(activity, "", "请登录后再进行操作", "确定", "取消",
                                DialogInterface.OnClickListener { _, _ -> Router.buildPostcard("/login/login").navigation() }, true, false)
                        }
                    }

                    override fun onFindDoctorClick() {
                        Router.buildPostcard("/doctor/find_doctor")
                            .navigation()
                    }

                    override fun onInputTypePageClick() {
                        if (UserSession.isUserVerified()) {
                            Router.buildPostcard("/web/webview")
                                .withString("url", ApiUrls.INPUT_TYPE_PAGE_URL)
                                .withInt("input_type", 1)
                                .navigation()
                        } else {
                            DialogHelper.showDialog(activity, "", "请登录后再进行操作", "确定", "取消",
                                DialogInterface.OnClickListener { _, _ -> Router.buildPostcard("/login/login").navigation() }, true, false)
                        }
                    }

                    override fun onConsultationDoctorClick() {
                        if (UserSession.isUserVerified()) {
                            Router.buildPostcard("/doctor/consultation_doctor")
                                .navigation()
                        } else {
                            DialogHelper.showDialog(activity, "", "请登录后再进行操作", "确定", "取消",
                                DialogInterface.OnClickListener { _, _ -> Router.buildPostcard("/login/login").navigation() }, true, false)
                        }
                    }

                    override fun onLoginRequiredPageClick() {
                        if (UserSession.isUserVerified()) {
                            Router.buildPostcard("/web/webview")
                                .withString("url", ApiUrls.LOGIN_REQUIRED_PAGE_URL)
                                .navigation()
                        } else {
                            DialogHelper.showDialog(activity, "", "请登录后再进行操作", "确定", "取消",
                                DialogInterface.OnClickListener { _, _ -> Router.buildPostcard("/login/login").navigation() }, true, false)
                        }
                    }

                    override fun onMainTabClick() {
                        var mainActivity = activity ?: return
                        mainActivity = mainActivity as? MainActivity ?: return
                        mainActivity.switchTab(1)
                    }

                    override fun onExpertListClick() {
                        Router.buildPostcard("/web/webview")
                            .withString("url", ApiUrls.EXPERT_LIST_URL)
                            .navigation()
                    }
                })
                // onAskQuestionClick duplicates the multifunction version; keep both in step.
                suspensionAdapter.setOnItemClickListener(object : SuspensionClickListeners.SuspensionClickListener {
                    override fun onMyDoctorClick() {
                        if (UserSession.isUserVerified()) {
                            Router.buildPostcard("/my_doctor/my_doctor")
                                .withInt("my_doctor_type", 2)
                                .navigation()
                        } else {
                            DialogHelper.showDialog(activity, "", "请登录后再进行操作", "确定", "取消",
                                DialogInterface.OnClickListener { _, _ -> Router.buildPostcard("/login/login").navigation() }, true, false)
                        }
                    }

                    override fun onAskQuestionClick() {
                        if (UserSession.isUserVerified()) {
                            Router.buildPostcard("/im/ask_question")
                                .withString("doctor_id", "")
                                .navigation()
                        } else {
                            DialogHelper.showDialog(activity, "", "请登录后再进行操作", "确定", "取消",
                                DialogInterface.OnClickListener { _, _ -> Router.buildPostcard("/login/login").navigation() }, true, false)
                        }
                    }
                })

                // 按顺序加入各适配器
                delegateAdapter.addAdapter(homeBannerAdapter)
                delegateAdapter.addAdapter(multifunctionAdapter)
                delegateAdapter.addAdapter(advAdapter)
                delegateAdapter.addAdapter(expertTagsAdapter)
                delegateAdapter.addAdapter(expertAdapter)
                delegateAdapter.addAdapter(articleTagsAdapter)
                delegateAdapter.addAdapter(articleAdapter)
                delegateAdapter.addAdapter(drugTagsAdapter)
                delegateAdapter.addAdapter(suspensionAdapter)
            }

            // Each home result resets every section, including the expert and article lists a tag
            // click may have replaced. A null result empties all sections instead of keeping old
            // data.
            viewModel.homeResult.observe(this, Observer {
                homeBannerAdapter.setBanners(it?.banner ?: emptyList())
                advAdapter.setData(it?.member ?: emptyList())
                expertTagsAdapter.setDatas(it?.doctor?.cate ?: emptyList())
                expertAdapter.setDatas(it?.doctor?.cate_data ?: emptyList())
                articleTagsAdapter.setDatas(it?.kepu?.cate ?: emptyList())
                articleAdapter.setDatas(it?.kepu?.cate_data ?: emptyList())
                drugTagsAdapter.setDatas(it?.drug?.cate ?: emptyList())
                // Started on every home result; it is stopped only in onDestroy.
                homeBannerAdapter.startAutoScroll()
            })
            // Replaces only the expert list; the tag row is left as the home result set it.
            viewModel.doctorResult.observe(this, Observer {
                expertAdapter.setDatas(it?.cate_data ?: emptyList())
            })
            // Replaces only the article list; the tag row is left as the home result set it.
            viewModel.kepuResult.observe(this, Observer {
                articleAdapter.setDatas(it?.cate_data ?: emptyList())
            })

            // requireView() throws if called without a view; here onActivityCreated runs after
            // createView.
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {

                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    viewModel.refresh()
                }

            })
            viewModel.loading.observe(this, Observer {
                if (it) {
                    this@HomeFragment.showLoading()
                } else {
                    this@HomeFragment.dismissLoading()
                }
            })
            // Only true is acted on; false leaves the refresh layout as it is.
            viewModel.refreshing.observe(this, Observer {
                if (it) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).g()
                }
            })

            // Requested after every observer above is attached.
            viewModel.loadHome()

            // 悬浮消息的角标
            UnreadCountManager.loadUnreadCount()
            UnreadCountManager.setOnUnreadCountListener(object : UnreadCountManager.OnUnreadCountListener {
                override fun onCountChanged(count: Int) {
                    // Any positive count shows the red point; zero or less hides it.
                    suspensionAdapter.setShowRedPoint(count > 0)
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the banner auto-scroll started in the homeResult observer.
        homeBannerAdapter.stopAutoScroll()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
