/*
 * Shows a list of hot circles fetched from CircleApi with a limit of 10 and refreshed by
 * pull-to-refresh, and offers to share the share block that comes back with the list. onCreate
 * builds the views before the first request, so circleList and adapter exist when a response
 * arrives. Each response with page 1 clears and refills the activity's one list, then hands it to
 * HotListAdapter. The share data is kept from the latest successful response and is read only when
 * the share button is tapped. Item taps go through a nested listener that opens the circle details
 * route with the tapped id.
 */
package com.selrero.perfectdoc.app.home.circle

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.api.home.CircleApi
import com.selrero.perfectdoc.app.home.circle.adapter.HotListAdapter
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.data.bean.home.circle.CircleHotBean
import com.selrero.perfectdoc.http.AbstractRxObserver
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.ShareDialog
import com.selrero.perfectdoc.utils.ZXStatusBarCompat
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Route(path = "/home/circle/hot_list")
class CircleHotListActivity : BaseActivity() {
    /**
     * Set from the last successful response and null until one arrives; while it is null, the
     * share button does nothing.
     */
    private var share: CircleHotBean.CircleHotShare? = null
    private val refreshLayout by lazy { findViewById<SmartRefreshLayout>(R.id.smartRefresh) }
    /**
     * Stays 1 throughout this class, so every response takes the reset branch and replaces the
     * list instead of appending to it.
     */
    private var page = 1
    /**
     * Created in initViews and owned by the activity; each response clears and refills this same
     * object before passing it to the adapter.
     */
    private var circleList: MutableList<CircleHotBean.CircleHotList>? = null
    private var adapter: HotListAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ZXStatusBarCompat.translucentStatusBar(this)
        setContentView(R.layout.activity_hot_list)
        initViews()
        showLoading()
        // initViews runs first so the list, adapter and refresh listener exist before a response
        // can arrive; showLoading is paired with dismissLoading in onFinish.
        loadHotCircles()
    }

    /** 请求热门圈子列表 */
    private fun loadHotCircles() {
        val queries: MutableMap<String, String> = HashMap()
        queries["limit"] = "10"
        RC.BAPI()
                .create(CircleApi::class.java)
                .getHotCircles(queries)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : AbstractRxObserver<HttpResponse<CircleHotBean>>() {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(response: HttpResponse<CircleHotBean>?) {
                        if (null != response) {
                            val data = response.data
                            val list = data.list
                            share = data.share
                            // With page 1, a refresh returning 10 items after an earlier 10 leaves
                            // 10 entries, not 20.
                            if (page == 1) {
                                // 刷新重置数据
                                circleList?.clear()
                            }
                            circleList?.addAll(list)

                            adapter?.setItems(circleList)
                        }
                    }

                    override fun onFinish() {
                        // Ends both the refresh and load-more states and hides the loading view
                        // once the request finishes.
                        refreshLayout?.finishRefresh(true)
                        refreshLayout?.finishLoadMore(true)
                        dismissLoading()
                    }
                })
    }

    private fun initViews() {
        circleList = ArrayList()
        adapter = HotListAdapter(this@CircleHotListActivity)
        // 初始化控件
        val backView = findViewById<LinearLayout>(R.id.activity_hot_list_back)
        val shareLay = findViewById<LinearLayout>(R.id.activity_hot_list_share)
        val rv = findViewById<RecyclerView>(R.id.activity_hot_list_rv)
        backView.setOnClickListener(this)
        shareLay.setOnClickListener(this)

        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
        // 获取状态栏高度
        val statusBarHeight = ZXStatusBarCompat.getStatusBarHeight()
        // 设置返回控件的padding
        backView.setPadding(DensityUtils.dp2px(this, 12.5f),
                (DensityUtils.dp2px(this, 10f) + statusBarHeight),
                DensityUtils.dp2px(this, 12.5f),
                DensityUtils.dp2px(this, 10f))

        // 设置分享控件的padding
        shareLay.setPadding(
                DensityUtils.dp2px(this, 12.5f),
                (statusBarHeight + DensityUtils.dp2px(this, 10f)),
                DensityUtils.dp2px(this, 12.5f),
                DensityUtils.dp2px(this, 10f))
        // 标题同样让出状态栏；返回、分享和标题在状态栏下各留48dp
        val titleView = findViewById<View>(R.id.activity_hot_list_title)
        titleView.setPadding(0, statusBarHeight, 0, 0)
        // Each of the three views grows by the status bar height, so the top padding added above
        // does not take room from its content.
        for (view in listOf(backView, shareLay, titleView)) view.layoutParams.height += statusBarHeight

        adapter?.setListener(CircleDetailsNavigator())

        // 设置加载更多
        refreshLayout?.setEnableLoadMore(false)
        // Load-more is switched off just above, so pull-to-refresh is the only way to request
        // again, and each refresh repeats the same first-page request.
        refreshLayout?.setOnRefreshListener(object : com.scwang.smartrefresh.layout.listener.OnRefreshListener {
            /**
             * 刷新触发
             */
            override fun onRefresh(it: RefreshLayout) {
                // 请求网络数据
                loadHotCircles()
            }
        })
    }

    private fun showShareDialog() {
        // share is checked first, and missing text fields become empty strings, so the dialog
        // builder never receives null.
        if (null != share) {
            // 分享数据
            val title = share!!.title ?: ""
            val description = share!!.desc ?: ""
            val thumb = share!!.img ?: ""
            val url = share!!.link ?: ""
            ShareDialog.ShareDialogBuilder(this)
                    .setTitle(title)
                    .setDescription(description)
                    .setThumbUrl(thumb)
                    .setUrl(url)
                    .build()
                    .show()
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // These ids belong to the two views whose click listener is set to this activity in
            // initViews.
            R.id.activity_hot_list_back -> finish()
            R.id.activity_hot_list_share -> showShareDialog()
        }
    }

    /**
     * Stateless listener that passes the tapped id to the details route under the key
     * circle_details_id.
     */
    private class CircleDetailsNavigator : HotListAdapter.OnHotItemClickListener {
        override fun onHotItemClick(circleDetailsId: String) {
            Router.buildPostcard("/home/circle/details")
                    .withString("circle_details_id", circleDetailsId)
                    .navigation()
        }
    }
}
