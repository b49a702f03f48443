/*
 * Shows a pull-to-refresh, paged list of patient cases and keeps each row's collect and like
 * status and counts in step with server results and outside events. initViews builds the adapter
 * over patientCases, wires refresh and load-more to the view model, and starts the first load.
 * observeViewModel then applies each LiveData result to the list and redraws the affected row. A
 * local broadcast receiver, registered in createView, and the EventBus registration from initViews
 * are both released in onDestroy. A collect or like tapped while the user is not verified is
 * remembered as pending and re-sent after a login_success broadcast.
 */
package com.selrero.perfectdoc.app.home.patientcase

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.home.patientcase.adapter.PatientCaseAdapter
import com.selrero.perfectdoc.data.bean.home.PatientCaseBean
import com.selrero.perfectdoc.data.bean.home.patientcase.CollectPatientCaseStatus
import com.selrero.perfectdoc.data.bean.home.patientcase.LikePatientCaseStatus
import com.selrero.perfectdoc.data.bean.home.patientcase.PatientCaseOutsideBean
import com.selrero.perfectdoc.state.ToggleState
import com.selrero.perfectdoc.state.ViewState
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.BaseFragment
import com.selrero.perfectdoc.utils.toast.ToastUtils2
import com.selrero.perfectdoc.widget.EmptyView
import de.greenrobot.event.EventBus

class PatientCaseInsideFragment : BaseFragment() {

    /**
     * Read from the arguments in initViews and used only to decide labelFiltered.
     */
    private var labelType: Int? = 0
    /**
     * List handed to the adapter at construction; onEvent and the observers index it by row
     * position and ignore positions at or beyond its size.
     */
    private var patientCases: ArrayList<PatientCaseBean> = ArrayList()

    //点击的位置
    private var clickedPosition = 0
    /**
     * Lets ToggleState(true) be posted once per drag; it is reset when scrolling goes idle.
     */
    private var isScrolling = false
    private val viewModel by viewModels<PatientCaseViewModel>()

    // 登录或退出登录后重新刷新列表
    private val loginReceiver = object : BroadcastReceiver() {
        // On login the pending collect or like is retried first, then both login and logout reload
        // the list through autoRefresh.
        override fun onReceive(context: Context, intent: Intent) {
            if ("login_success" == intent.action || "logout" == intent.action) {
                if ("login_success" == intent.action) {
                    checkIfPending()
                }
                refreshLayout.autoRefresh()
            }
        }
    }

    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyView: EmptyView

    private var adapter: PatientCaseAdapter? = null

    private var labelFiltered = false

    /**
     * Undoes the receiver registration from createView and the EventBus registration from
     * initViews.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(loginReceiver)
        EventBus.getDefault().unregister(this)
    }

    // 更新对应条目的收藏或点赞状态及数量
    fun onEvent(viewState: ViewState) {
        // EventBus subscriber: level is the row index, visible true selects the collect fields and
        // false the like fields, and cached true means the item was on and is switched off; e.g.
        // visible=true, cached=true, collection_num "5" gives "uncollection" and "4".
        if (viewState.level >= patientCases.size) {
            return
        }
        val patientCaseBean = patientCases[viewState.level]
        if (viewState.visible) {
            if (viewState.cached) {
                patientCaseBean.collection_status = "uncollection"
                // A count that does not parse as an Int is left unchanged, while the status string
                // still flips.
                runCatching {
                    patientCaseBean.collection_num =
                        (patientCaseBean.collection_num.toInt() - 1).toString()
                }
            } else {
                patientCaseBean.collection_status = "collectioned"
                runCatching {
                    patientCaseBean.collection_num =
                        (patientCaseBean.collection_num.toInt() + 1).toString()
                }
            }
        } else {
            if (viewState.cached) {
                patientCaseBean.thumbup_status = "unthumbup"
                runCatching {
                    patientCaseBean.thumb_up_num =
                        (patientCaseBean.thumb_up_num.toInt() - 1).toString()
                }
            } else {
                patientCaseBean.thumbup_status = "thumbuped"
                runCatching {
                    patientCaseBean.thumb_up_num =
                        (patientCaseBean.thumb_up_num.toInt() + 1).toString()
                }
            }
        }
        // Only this row is rebound; change animations are turned off in initViews, so there is no
        // cross-fade.
        adapter?.notifyItemChanged(viewState.level)
    }

    private fun observeViewModel() {
        // Loading false ends whichever of refresh or load-more is running.
        viewModel.getLoading().observe(this, Observer<Boolean> {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
                refreshLayout.finishLoadMore()
                refreshLayout.finishRefresh()
            }
        })
        viewModel.getCollectStatus().observe(this, Observer<CollectPatientCaseStatus> {
            // Cleared on every result so a later login broadcast does not send the same request
            // again.
            collectPending = false
            if (it.position >= patientCases.size) {
                return@Observer
            }
            val patientCaseBean = patientCases[it.position]

            if (!TextUtils.isEmpty(it.message)) {
                ToastUtils2.show(it.message)
            }

            // isCollected true is handled as "was collected", so the row becomes uncollected and
            // its count drops by one.
            if (it.isCollected) {
                patientCaseBean.collection_status = "uncollection"
                runCatching {
                    patientCaseBean.collection_num =
                        (patientCaseBean.collection_num.toInt() - 1).toString()
                }
            } else {
                patientCaseBean.collection_status = "collectioned"
                runCatching {
                    patientCaseBean.collection_num =
                        (patientCaseBean.collection_num.toInt() + 1).toString()
                }
            }
            adapter?.notifyItemChanged(it.position)
        })

        // Mirrors the collect observer for the like status and thumb_up_num.
        viewModel.getLikeStatus().observe(this, Observer<LikePatientCaseStatus> {
            likePending = false
            if (it.position >= patientCases.size) {
                return@Observer
            }
            val patientCaseBean = patientCases[it.position]

            if (!TextUtils.isEmpty(it.message)) {
                ToastUtils2.show(it.message)
            }

            //赞
            if (it.isLike) {
                patientCaseBean.thumbup_status = "unthumbup"
                runCatching {
                    patientCaseBean.thumb_up_num =
                        (patientCaseBean.thumb_up_num.toInt() - 1).toString()
                }
            } else {
                patientCaseBean.thumbup_status = "thumbuped"
                runCatching {
                    patientCaseBean.thumb_up_num =
                        (patientCaseBean.thumb_up_num.toInt() + 1).toString()
                }
            }
            adapter?.notifyItemChanged(it.position)
        })

        viewModel.getOutsideData().observe(this, Observer<PatientCaseOutsideBean> {
            //如果是下拉刷新则刷新数据，不添加footer
            if (it.isRefresh) {
                // An empty refresh still calls updateData so old rows are replaced, and the empty
                // view is shown over the list.
                if (it.list == null || it.list.isEmpty()) {
                    // 显示空页面
                    emptyView.visibility = View.VISIBLE
                    adapter?.updateData(it.list, false)
                } else {
                    emptyView.visibility = View.GONE
                    adapter?.updateData(it.list, false)
                }
            } else {
                if (it.list == null || it.list.isEmpty()) {
                    // An empty next page ends load-more and adds one footer row; the scan of mData
                    // keeps repeated pull-ups from adding a second footer.
                    refreshLayout.finishLoadMoreWithNoMoreData()
                    var hasAddFooter = false
                    adapter?.mData?.map {
                        if (it.isFooter) {
                            hasAddFooter = true
                        }
                    }
                    if (!hasAddFooter) {
                        addFooter()
                    }
                } else {
                    adapter?.updateData(it.list, true)
                }
            }
        })
    }

    /**
     * Set by the click handlers before the login check and left true when the user is not
     * verified, so checkIfPending can resend after login.
     */
    private var collectPending = false
    private var likePending = false
    private fun checkIfPending() {
        // Runs only for a verified user with clickedPosition inside the list; collect takes
        // priority, so at most one request is resent.
        if (UserSession.isUserVerified() && patientCases.size > 0 && clickedPosition < patientCases.size) {
            val patientCaseBean = patientCases[clickedPosition]
            if (collectPending) {
                collectPending = false
                viewModel.collectPatientCase(
                    patientCaseBean.hash_id,
                    patientCaseBean.isCollected,
                    clickedPosition
                )
            } else if (likePending) {
                likePending = false
                viewModel.likePatientCase(
                    patientCaseBean.hash_id,
                    patientCaseBean.isLike,
                    clickedPosition
                )
            }
        }
    }

    /**
     * The footer is a blank bean flagged isFooter and appended like a page; itemClick ignores it.
     */
    private fun addFooter() {
        val patientCaseBean = PatientCaseBean()
        patientCaseBean.isFooter = true
        val mutableList = ArrayList<PatientCaseBean>()
        mutableList.add(patientCaseBean)
        adapter?.updateData(mutableList, true)
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered here, before the view is inflated, and unregistered in onDestroy rather than
        // onDestroyView.
        val intentFilter = IntentFilter()
        intentFilter.addAction("login_success")
        intentFilter.addAction("logout")
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(loginReceiver, intentFilter)
        return inflater.inflate(R.layout.fragment_patient_case_content, container, false)
    }

    override fun initViews(rootView: View) {
        val activity=requireActivity() as BaseActivity
        EventBus.getDefault().register(this)
        labelType = arguments?.getInt(LABEL_TYPE_KEY, 0)

        refreshLayout = rootView.findViewById(R.id.refreshLayout)
        // Load-more then starts only from the user's pull-up, not automatically at the end of the
        // list.
        refreshLayout.setEnableAutoLoadMore(false)
        //加载页面的状态
        emptyView = rootView.findViewById(R.id.mEmptyView)
        emptyView.emptyMsg = "暂无案例"

        adapter = PatientCaseAdapter(requireContext(), patientCases,
                collectClick = { view, item, position ->
                    collectPending = true
                    clickedPosition = position
                    if (UserSession.isUserVerified()) {
                        collectPending = false
                        viewModel.collectPatientCase(
                            item.hash_id,
                            item.isCollected,
                            position
                        )
                    } else {
                        // The pending flag stays set until a login_success broadcast reaches
                        // checkIfPending.
                        MSApplication.checkLoginInterface(0, "0",activity )
                    }
                },
                likeClick = { view, item, position ->
                    likePending = true
                    clickedPosition = position
                    if (UserSession.isUserVerified()) {
                        likePending = false
                        viewModel.likePatientCase(
                            item.hash_id,
                            item.isLike,
                            position
                        )
                    } else {
                        MSApplication.checkLoginInterface(0, "0", activity)
                    }
                },
                itemClick = { view, item, position ->
                    //点击其他跳转病例详情
                    if (!item.isFooter) {
                        PatientCaseDetailActivity.startPatientCaseDetailActivity(requireActivity(), item.hash_id, position)
                    }
                },
                itemHeightChange = {
                }
        )

        recyclerView = rootView.findViewById(R.id.patient_case_rlv)
        //添加滑动监听
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 0 is RecyclerView.SCROLL_STATE_IDLE and 1 is SCROLL_STATE_DRAGGING; idle posts
                // false every time, dragging posts true only while isScrolling is false.
                if (newState == 0) {
                    isScrolling = false
                    EventBus.getDefault().post(ToggleState(false))
                }
                if (newState == 1 && !isScrolling) {
                    EventBus.getDefault().post(ToggleState(true))
                    isScrolling = true
                }
            }
        })
        (recyclerView.getItemAnimator() as SimpleItemAnimator).supportsChangeAnimations = false
        val layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
        // 设置Adapter
        recyclerView.adapter = adapter

        // Any non-zero label filters; a fragment created without arguments gets null here, which
        // also counts as filtered.
        labelFiltered = labelType != 0

        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh and load-more send the same filter flag, so paging stays within the list
                // chosen at start-up.
                viewModel.refreshPatientCases(labelFiltered, "1")
            }
        })

        refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadNextPage(labelFiltered, "1")
            }
        })

        // The first load starts before the observers are attached; LiveData hands its latest value
        // to an observer when it is added, so that result still reaches observeViewModel.
        viewModel.reloadPatientCases(labelFiltered, "1")

        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val LABEL_TYPE_KEY = "labelType"

        @JvmStatic
        fun newInstance(labelType: Int = 0): PatientCaseInsideFragment {
            // The label goes in the arguments, so it is read again in initViews if the fragment is
            // recreated; the default 0 means unfiltered.
            val args = Bundle()
            args.putInt(LABEL_TYPE_KEY, labelType)
            val fragment = PatientCaseInsideFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
