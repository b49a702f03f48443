/*
 * Shows the circle home screen: a single RecyclerView fed by HomeCircleViewModel, four of whose
 * LiveData streams (tab load state, tabs, hot list, post list) are observed and pushed into
 * CircleAdapter. Setup runs in onActivityCreated, guarded by isViewInitialized so listeners,
 * observers and the first reload happen once until initViews clears the guard. Pull-to-refresh and
 * load-more go through the SmartRefreshLayout listener, which sets isRefreshing or isLoadingMore
 * before calling the ViewModel. The listState observer reads those flags to choose between
 * replacing and appending and to stop the matching spinner. Clicks inside the list go to three
 * listener classes; the share and consult buttons are handled inline.
 */
package com.selrero.perfectdoc.app.home.circle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.BaseViewModel
import com.selrero.perfectdoc.app.home.circle.adapter.CircleAdapter
import com.selrero.perfectdoc.data.bean.home.circle.CircleFragmentListBean
import com.selrero.perfectdoc.data.bean.home.circle.CircleHotBean
import com.selrero.perfectdoc.data.bean.home.circle.CircleTabBean
import com.selrero.perfectdoc.ui.BaseFragment
import com.selrero.perfectdoc.ui.MainActivity
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.DialogHelper
import com.selrero.perfectdoc.utils.ShareDialog
import com.selrero.perfectdoc.widget.myrecyclerview.MyVerticallylRecyclerView

class CircleFragment : BaseFragment() {
    /**
     * Scoped to this fragment in createView; reading it before createView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activityViewModel: HomeCircleViewModel
    /**
     * Blocks a second pull-to-refresh until a list result arrives. Only the listState
     * observer clears it.
     */
    private var isRefreshing : Boolean = false
    /**
     * Ignores repeated load-more callbacks while a page is in flight. Refresh and a finished
     * list result clear it.
     */
    private var isLoadingMore : Boolean = false
    /**
     * Share data from the latest tab result that had data; it stays null until then, and the share
     * button does nothing while it is null.
     */
    private var circleHomeShare: CircleTabBean.CircleHomeShare? = null
    /**
     * True for the first tab result and again after each pull-to-refresh; the tabState observer
     * passes it to updateTab and then clears it. A reload through refreshData does not set it, so
     * that tab result is passed with false.
     */
    private var isInitialLoad = true
    /**
     * Internal so CircleTabClickListener can reach the list's parent when it forwards
     * touch-intercept requests.
     */
    internal var recyclerView: MyVerticallylRecyclerView? = null
    private var adapter: CircleAdapter? = null

    // Track view initialization state
    private var isViewInitialized = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Runs the setup only while the guard is clear, so a second onActivityCreated for the same
        // view neither adds listeners and observers twice nor starts another reload.
        if (!isViewInitialized) {
            isViewInitialized = true

            // Cache view references
            recyclerView = requireView().findViewById(R.id.home_circle_rlv)
            val mRefreshLayout =
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            val mShareBtn = requireView().findViewById<ImageView>(R.id.home_suspension_btn)
            val mDoctorBtn = requireView().findViewById<TextView>(R.id.home_doctor_btn)

            // With no activity attached, the adapter is never created and neither button gets a
            // click listener; the refresh listener below is still set, but observeViewModel
            // returns early.
            activity?.let { activity ->
                val statusBarHeight = DensityUtils.getStatusBarHeight(activity)
                // Setup adapter
                adapter = CircleAdapter(activity).apply {
                    // Setup click listeners
                    setOnItemClickListener(
                        CircleTabClickListener(
                            activity,
                            this@CircleFragment,
                            mShareBtn,
                            mDoctorBtn
                        )
                    )
                    setCircleItemClickListener(CirclePostClickListener())
                    setListItemClickListener(CircleLinkClickListener())
                }

                // Setup RecyclerView
                recyclerView?.apply {
                    val layoutManager = LinearLayoutManager(activity)
                    setLayoutManager(layoutManager)
                    adapter = this@CircleFragment.adapter

                    // 20 dp converted to pixels for the device density, e.g. 60 px at density 3.
                    setSensitivity(DensityUtils.dp2px(this@CircleFragment.context, 20f))
                    setMyDispatchTouchListener(object : MyVerticallylRecyclerView.TouchListener {
                        override fun onDisallowIntercept(disallowIntercept: Boolean) {
                            try {
                                if (recyclerView != null && recyclerView!!.parent != null) {
                                    // Forwards the list's request to its direct parent, so the
                                    // parent stops (true) or resumes (false) intercepting touch
                                    // events while the list handles a gesture;
                                    // CircleTabClickListener.onCircleToggle does the same
                                    // forwarding.
                                    recyclerView!!.parent.requestDisallowInterceptTouchEvent(disallowIntercept)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
                }

                mShareBtn.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        //分享
                        val activity = this@CircleFragment.activity ?: return
                        // Requires the host to be MainActivity; the cast throws ClassCastException
                        // otherwise.
                        val mainActivity = activity as MainActivity
                        // circleHomeShare is filled by the tabState observer; any missing share
                        // field reaches the dialog as an empty string.
                        if (circleHomeShare != null) {
                            val title = circleHomeShare?.title ?: ""
                            val desc = circleHomeShare?.desc ?: ""
                            val logo = circleHomeShare?.img ?: ""
                            val link = circleHomeShare?.link ?: ""
                            val builder = ShareDialog.ShareDialogBuilder(mainActivity)
                                .setTitle(title)
                                .setDescription(desc)
                                .setThumbUrl(logo)
                                .setUrl(link)
                            val dialog = builder.build()
                            dialog.show()
                        }
                    }
                })

                mDoctorBtn.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        //我要咨询
                        val activity = this@CircleFragment.activity ?: return
                        // Verified users go straight to the question route; others get a confirm
                        // dialog whose positive button starts the login check, while clicks with
                        // any other view id are ignored here.
                        if (UserSession.isUserVerified()) {
                            Router.buildPostcard("/ask/ask_question_type")
                                .navigation()
                        } else {
                            DialogHelper.showDialog(
                                activity,
                                "",
                                "请登录后再进行操作",
                                "确定",
                                "取消",
                                object : View.OnClickListener {
                                    override fun onClick(v: View) {
                                        when (v.id) {
                                            R.id.positive_btn_layout ->
                                                MSApplication.checkLoginInterface(0, "0", activity)
                                            else -> {}
                                        }
                                    }
                                },
                                true,
                                false
                            )
                        }
                    }
                })
            }
            with(mRefreshLayout) {
                // Auto load-more is off, so onLoadMore comes only from the user's pull-up at the
                // list end.
                setEnableAutoLoadMore(false)
                setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        if (!isLoadingMore) {
                            isLoadingMore = true
                            activityViewModel.nextPage()
                        }
                    }

                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        if (!isRefreshing) {
                            isRefreshing = true
                            // Refresh resets both paging flags: isInitialLoad makes the next tab
                            // result count as a first load, and clearing isLoadingMore makes the
                            // next list result replace the list instead of appending, even if a
                            // page request was still pending.
                            isInitialLoad = true // Set as initial load for refresh
                            isLoadingMore = false
                            activityViewModel.refresh()
                        }
                    }
                })
            }

            observeViewModel()
            // Starts the first load once the observers are in place; the loading indicator then
            // follows tabLoadState.
            activityViewModel.reload()
        }
        super.onActivityCreated(savedInstanceState)
    }

    companion object CircleFragmentFactory {
        @JvmStatic
        fun newInstance() = CircleFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    private fun observeViewModel() {
        // Without an attached activity no observer is registered, so this view gets no data.
        val activity = activity ?: return
        val mainActivity = activity as MainActivity
        // Observers are bound to this fragment, not the activity: they are registered once per
        // fragment (its view is kept and reused), go when it is destroyed, and are active only
        // while it is started, when its view exists.
        activityViewModel.tabLoadState.observe(this, Observer { state: BaseViewModel.DataState<CircleTabBean> ->
            if (state.isLoading) {
                // Shows the loading indicator while the tab request is loading and hides it on any
                // other state.
                showLoading()
            } else {
                dismissLoading()
            }
        })

        activityViewModel.tabState.observe(this, Observer { state: BaseViewModel.DataState<CircleTabBean> ->
            if (state.data != null) {
                adapter?.updateTab(state.data, isInitialLoad)
                isInitialLoad = false
                circleHomeShare = state.data.share
            }
        })

        activityViewModel.hotState.observe(this, Observer { state: BaseViewModel.DataState<CircleHotBean> ->
            if (state.data != null) {
                adapter?.setHotList(state.data.list)
            }
        })

        activityViewModel.listState.observe(this, Observer { state: BaseViewModel.DataState<List<CircleFragmentListBean>> ->
            if (state.isSuccess) {
                // isLoadingMore tells an appended page (true) from a full replacement (false).
                // Example: a pull-up sets it, the page arrives, and updateList(data, true) appends
                // it.
                if (isLoadingMore) {
                    adapter?.updateList(state.data, true)
                } else {
                    adapter?.updateList(state.data, false)
                }

                if (isLoadingMore) {
                    isLoadingMore = false
                    // A null or empty page marks the end and switches the footer to no-more-data;
                    // any other page only stops the load-more spinner. E.g. a page of 0 items
                    // calls finishLoadMoreWithNoMoreData.
                    if (state.data == null || state.data.isEmpty()) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                    } else {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                    }
                }

                // Checked apart from isLoadingMore, so a single result can close both spinners.
                if (isRefreshing) {
                    isRefreshing = false
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                }
            }
        })
    }

    fun scrollToTop() {
        // Smooth-scrolls to adapter position 0; it does nothing before the list view has been
        // found.
        recyclerView?.smoothScrollToPosition(0)
    }

    fun refreshData() {
        try {
            // Reloads without touching isRefreshing, isLoadingMore or isInitialLoad; the catch
            // also covers a call made before createView has set the ViewModel.
            activityViewModel.reload()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // ViewModelProvider(this) ties the ViewModel to this fragment, so it outlives view
        // recreation and is cleared with the fragment.
        activityViewModel = ViewModelProvider(this).get(HomeCircleViewModel::class.java)
        return inflater.inflate(R.layout.fragment_circle, container, false)
    }

    override fun initViews(rootView: View) {
        // Clears the guard so the next onActivityCreated repeats the full setup.
        isViewInitialized = false
    }

}
