/*
 * Shows one circle's page as a two-column staggered list fed by HomeCircleActivityViewModel, whose
 * LiveData results this activity observes and passes into CircleTopAdapter. The circle id comes
 * from the launching intent, and it is carried into every request made here: reload, refresh,
 * load-more, sort switch and subscription. Adapter callbacks either ask the ViewModel for work or
 * open other routes through Router. The refreshing and loadingMore flags link the pull-to-refresh
 * callbacks to the homeFlowList observer, which ends the refresh or load-more animation. The
 * adapter's danmaku is paused, resumed and released along with the activity lifecycle.
 */
package com.selrero.perfectdoc.app.home.circle

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.BaseViewModel
import com.selrero.perfectdoc.app.home.circle.adapter.CircleTopAdapter
import com.selrero.perfectdoc.app.home.home.GridSpacingItemDecoration2
import com.selrero.perfectdoc.data.bean.home.HomeFlowBean
import com.selrero.perfectdoc.data.bean.home.circle.CircleData
import com.selrero.perfectdoc.data.bean.home.circle.CircleShare
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ClickThrottle
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.DialogHelper
import com.selrero.perfectdoc.utils.ShareDialog
import com.selrero.perfectdoc.utils.ToastUtils2
import com.selrero.perfectdoc.utils.UMEventUtil
import com.selrero.perfectdoc.utils.analytics.AnalyticsUtils
import com.selrero.perfectdoc.widget.myrecyclerview.MyVerticallylRecyclerView

/**
 * Registered with ARouter under this path, so other screens open it by route rather than by class.
 */
@Route(path = "/home/circle/home")
class CircleActivity : BaseActivity() {

    private lateinit var activityViewModel: HomeCircleActivityViewModel
    /**
     * Set when a pull-to-refresh request starts and cleared by the homeFlowList observer on
     * success, so a second refresh gesture is ignored while one is in flight.
     */
    private var refreshing:Boolean = false
    /**
     * Passed to bindCircleData; it is set to true again on each refresh.
     */
    private var firstPage:Boolean = true
    /**
     * Guards load-more the same way refreshing guards refresh; the observer also uses it to tell
     * the adapter to append instead of replace.
     */
    private var loadingMore:Boolean = false
    /**
     * Seeded from the intent, then overwritten with the circle_id of each loaded CircleData, so
     * later requests use the server's id.
     */
    private var circleId:String = ""
    private var share: CircleShare? = null
    private  var  recyclerView: MyVerticallylRecyclerView? = null
    /**
     * Remembered on tap so that a later successful viewState can mark the same adapter row as
     * subscribed.
     */
    private  var clickedPosition = 0
    private  var  clickedItem: HomeFlowBean? = null
    private var mBackTop: ImageView? = null
    /**
     * Running sum of vertical scroll deltas, reset to 0 when the back-to-top button is used.
     */
    private var scrollOffset = 0
    private var mScreenH = 0
    /**
     * Makes initViews run its setup only once for this instance.
     */
    private var initialized = false

    private  var mAdapter: CircleTopAdapter? = null
    /**
     * Extra parameters for click tracking; filled with the circle id once circle data arrives.
     */
    private var mAnalyticsMap: HashMap<String, String> = HashMap()
    /**
     * Resolves the same view id that initViews looks up as smartRefreshLayout, so the observer
     * finishes the animations on the view that fired the callbacks.
     */
    private val refreshLayout: SmartRefreshLayout by lazy { findViewById(R.id.refreshLayout) }

    companion object {
        @JvmStatic
        fun newInstance(): CircleActivity = CircleActivity()
    }

    /**
     * 注册ViewModel数据观察
     */
   private fun observeViewModel() {
       // viewState reports the outcome of setLiveSubscription; on success the toast text depends
       // on how soon the tapped item's start_time is.
       activityViewModel.viewState.observe(this,Observer<BaseViewModel.ActionEvent>{
           if (it.isSuccess) {
               clickedItem?.apply {
                   try {
                       val time = System.currentTimeMillis() / 1000
                       val timestamp = this.start_time
                       // start_time is compared with the current time in seconds, with a window of
                       // 15*60 = 900 s: a start 600 s away, or one already past, gives the
                       // "starting soon" toast, while 1000 s away gives the plain success toast.
                       if (timestamp-time<15*60){
                           //预约时间在15分钟内
                           ToastUtils2.showShortToast("不要走开，您预约的直播马上开始了～")
                       } else {
                           ToastUtils2.showShortToast("预约成功～")
                       }
                   } catch (e:Exception){
                       e.printStackTrace()
                   }
               }
               // The row is marked subscribed whenever viewState succeeds, even if clickedItem is
               // null.
               mAdapter?.updateSubscribeState(clickedPosition,true)
           }
       })
       // Only drives the loading dialog; the circle data itself is handled by the circleData
       // observer below.
       activityViewModel.circleLoadState.observe(this,Observer<BaseViewModel.DataState<CircleData>>{

           if (it.isLoading){
               showLoading()
           } else {
               dismissLoading()
           }
       })

       // Each circle load updates the id, title and share data, and rebinds the header; a null
       // payload leaves the previous state as it is.
       activityViewModel.circleData.observe(this,Observer<BaseViewModel.DataState<CircleData>>{
           if (it.data!=null){
               mAnalyticsMap["circleid"] = it.data!!.circle_id
               circleId = it.data!!.circle_id
               mAdapter?.bindCircleData(it.data!!,firstPage,circleId)
               setTitle(it.data!!.circle_name)
               share = it.data!!.share
           }

       })
       // Results are applied only when isSuccess is true; the data may be null or empty, and the
       // adapter gets it along with the append flag.
       activityViewModel.homeFlowList.observe(this,Observer<BaseViewModel.DataState<List<HomeFlowBean>>>{

           if (it.isSuccess){
               mAdapter?.updateFlowList(it.data,loadingMore)
               // Both flags are cleared once a request settles, whether it succeeds or fails.
               if (loadingMore){
                   loadingMore = false
                   // An empty or null page on load-more shows the footer as "no more data", so the
                   // layout stops asking for more pages.
                   if (!it.data.isNullOrEmpty()){
                       refreshLayout.finishLoadMore()
                   } else {
                       refreshLayout.finishLoadMoreWithNoMoreData()
                   }
               }
               if (refreshing){
                   refreshing = false
                   refreshLayout.finishRefresh()
               }
           }
       })
    }

    /**
     * 初始化title栏
     */
    private fun setupTitleBar() {
        setTitle("科普详情")
        setTitleLeft("", R.drawable.ic_top_left_back)
        setTitleClickListener(this)
    }

    /**
     * 初始化内容视图
     */
    private fun initViews() {
        // Read before the initialized check, so circleId always reflects the current intent even
        // when setup is skipped.
        circleId = intent.getStringExtra("circleId") ?: ""
        if (!initialized){
            initialized = true
            recyclerView = findViewById(R.id.home_circle_rlv)
            mBackTop = findViewById(R.id.back_top_iv)
            val smartRefreshLayout: SmartRefreshLayout = findViewById(R.id.refreshLayout)
            val shareButton: ImageView = findViewById(R.id.home_suspension_btn)
            mScreenH = DensityUtils.getScreenHeight(this)
            mAdapter = CircleTopAdapter(this)
            // Two columns; the spacing decoration below is also built for 2 columns, so both
            // values must change together.
            var staggerLayout = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
            recyclerView?.layoutManager = staggerLayout
            recyclerView?.adapter = mAdapter
            // Animations are switched off so that in-place updates such as updateSubscribeState
            // don't animate the cell.
            recyclerView?.itemAnimator = null
            recyclerView?.addItemDecoration(GridSpacingItemDecoration2(2, DensityUtils.dp2px(this,9f), DensityUtils.dp2px(this,12f)))
            recyclerView?.setSensitivity(DensityUtils.dp2px(this,20f))
            // The list reports whether its parent should stop intercepting touches; passing this
            // on lets the nested list keep its gestures.
            recyclerView?.setMyDispatchTouchListener { disallowInterceptTouch ->
                try {
                    recyclerView?.parent?.requestDisallowInterceptTouchEvent(disallowInterceptTouch)
                } catch (e : Exception) {
                    e.printStackTrace()
                }
            }

            mBackTop?.setOnClickListener {
                recyclerView?.scrollToPosition(0)
                scrollOffset = 0
                mBackTop?.visibility = View.INVISIBLE
            }
            recyclerView?.addOnScrollListener(object :RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // For example, with a 1920 px screen the button appears once 2000 px have been
                    // scrolled down, and it hides again after scrolling back up 100 px, because
                    // 1900 < 1920.
                    scrollOffset += dy
                    if (scrollOffset >= mScreenH) {
                        mBackTop?.visibility = View.VISIBLE
                    } else {
                        mBackTop?.visibility = View.INVISIBLE
                    }
                }
            })

            mAdapter?.setCircleItemClickListener(CircleNavigator())
            mAdapter?.setCircleTabClickListener(object :CircleTopAdapter.CircleTabClickListener{
                override fun onTabSelected(sort: Int) {
                    UMEventUtil.onEvent(this@CircleActivity,"click_circle_recommend_tabbar", UMEventUtil.UMEvent()
                            .addParams("circleID", circleId))
                    activityViewModel.switchSort(circleId,sort)
                }
            })
            mAdapter?.setMyItemClickListener(object :CircleTopAdapter.HomeFlowClickListener {
                override fun onFlowItemClick(homeFlowBean: HomeFlowBean, position: Int) {
                    // This callback handles the subscription: an unverified user gets the login
                    // dialog, and a verified user subscribes only to an item whose is_subsctibe is
                    // "0".
                    if (UserSession.isUserVerified()){
                        clickedPosition = position
                        clickedItem = homeFlowBean
                        // Position and item are stored before the throttle check, so a throttled
                        // tap still replaces clickedItem.
                        if (ClickThrottle.isFastClick()) return
                        if ("0" == homeFlowBean.is_subsctibe) {
                            //未预约时发起预约
                            activityViewModel.setLiveSubscription(homeFlowBean.id.toString())
                        }
                    } else {
                        DialogHelper.showDialog(this@CircleActivity, "", "请登录后再进行操作", "确定", "取消",
                                View.OnClickListener { view ->
                                    if (view.id == R.id.positive_btn_layout) {
                                        // Only the positive button starts the login flow; the
                                        // other button just closes the dialog.
                                        MSApplication.checkLoginInterface(0, "0", this@CircleActivity)
                                    }
                                }, true, false)
                    }
                }

                // This callback handles navigation and tracking: typeid 11 opens the post detail
                // route, 12 opens the question flow (login required), and every other type opens
                // the item's url in the web view.
                override fun onFlowItemSubscribe(homeFlowBean: HomeFlowBean, position: Int) {
                    UMEventUtil.onEvent(this@CircleActivity,"click_circle_recommend_item", UMEventUtil.UMEvent()
                            .addParams("contentID", homeFlowBean.id)
                            .addParams("contentType", homeFlowBean.typeid)
                            .addParams("circleID", circleId))
                    when (homeFlowBean.typeid){
                        11 -> {Router.buildPostcard("/home/circle/details")
                                .withString("circle_details_id",homeFlowBean.id.toString())
                                .navigation()}
                        12 -> {
                            if (UserSession.isUserVerified()){
                                Router.buildPostcard("/ask/ask_question_type").navigation()
                            } else {
                                DialogHelper.showDialog(this@CircleActivity, "", "请登录后再进行操作", "确定", "取消",
                                        View.OnClickListener { view ->
                                            if (view.id == R.id.positive_btn_layout) {
                                                MSApplication.checkLoginInterface(0, "0", this@CircleActivity)
                                            }
                                        }, true, false)
                            }
                        }
                        else -> {
                            Router.buildPostcard("/web/webview").withString("url", homeFlowBean.url).navigation()
                        }
                    }
                    val cardType:String
                    // Maps typeid to a Chinese label for analytics; any unlisted type, such as 5,
                    // is reported with an empty label.
                    when(homeFlowBean.typeid){
                        1->{
                            cardType = "文章"
                        }
                        2->{
                            cardType = "语音"
                        }
                        3->{
                            cardType = "视频"
                        }
                        4->{
                            cardType = "问答"
                        }
                        7->{
                            cardType = "活动"
                        }
                        8->{
                            cardType = "直播"
                        }
                        10->{
                            cardType = "科普活动"
                        }
                        11 ->{
                            cardType = "科普帖子"
                        }
                        12 ->{
                            cardType = "科普问答"
                        }
                        13 ->{
                            cardType = "药品"
                        }
                        else ->{
                            cardType = ""
                        }
                    }
                    // The click is tracked after navigation has started, with the list position as
                    // a string and the circle id from mAnalyticsMap.
                    AnalyticsUtils.instance.trackClick("circlepage", "内容列表", position.toString(), cardType, homeFlowBean.url, mAnalyticsMap)
                }

            })
            shareButton.setOnClickListener {
                UMEventUtil.onEvent(this@CircleActivity,"click_circle_share", UMEventUtil.UMEvent().addParams("circleID",circleId))
                // Until circle data has loaded, share is null and a tap only sends the analytics
                // event.
                if (share!=null){
                    ShareDialog.ShareDialogBuilder(this).apply {
                        setTitle(share?.title ?: "")
                        setDescription(share?.desc ?: "")
                        setThumbUrl(share?.img ?: "")
                        setUrl(share?.link ?: "")
                    }.build().show()
                }
            }
            smartRefreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
                override fun onLoadMore(refreshlayout: RefreshLayout) {
                    // Repeated load-more callbacks are dropped until the observer clears
                    // loadingMore.
                    if (!loadingMore){
                        loadingMore = true
                        activityViewModel.loadMore(circleId)
                    }
                }

                override fun onRefresh(refreshlayout: RefreshLayout) {
                    // firstPage is reset so the next circleData bind is treated as the first page
                    // again.
                    if (!refreshing){
                        refreshing = true
                        firstPage = true
                        activityViewModel.refresh(circleId)
                    }
                }

            })
            // Observers are registered before the first reload so that its results are delivered
            // to them.
            observeViewModel()
            activityViewModel.reloadCircle(circleId)
        }
    }

    /**
     * Only the title bar's left button is handled here; it closes the screen.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){
            R.id.title_left_tv -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before initViews, which registers observers and issues the first request on
        // this ViewModel.
        activityViewModel = ViewModelProvider(this).get(HomeCircleActivityViewModel::class.java)
        //设置布局
        setContentViewWithBase(R.layout.activity_circle)
        //设置状态栏
        setStatusBarColor(R.color.color_ffffff, true)
        //初始化title/left
        setupTitleBar()
        //初始化布局
        initViews()
    }
    override fun onDestroy() {
        super.onDestroy()
        // The adapter's danmaku follows the activity: released here, paused in onPause and resumed
        // in onResume.
        mAdapter?.releaseDanmaku()
    }

    override fun onPause() {
        super.onPause()
        mAdapter?.pauseDanmaku()
    }

    override fun onResume() {
        super.onResume()
        mAdapter?.resumeDanmaku()
    }

    /**
     * Re-requests the circle with the current circleId; it relies on onCreate having set
     * activityViewModel, and any exception is only printed.
     */
    fun refresh (){
        try {
            activityViewModel.reloadCircle(circleId)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Has no state; it only turns adapter post callbacks into routes, opening the detail page by
     * post id or the web view by url.
     */
    class CircleNavigator internal constructor() : CircleTopAdapter.CircleItemClickListener {
        override fun onPostExposed(circlePostId: String) {
            Router.buildPostcard("/home/circle/details")
                    .withString("circle_details_id",circlePostId)
                    .navigation()
        }

        override fun onPostClicked(url: String) {
            Router.buildPostcard("/web/webview").withString("url",url).navigation()
        }
    }

    /**
     * Unlike the back-to-top button, this scrolls smoothly and leaves scrollOffset and the
     * button's visibility to the scroll listener.
     */
    fun scrollTop() {
        recyclerView?.smoothScrollToPosition(0)
    }
}
