/*
 * Shows the pennants a doctor has received, as a row of count categories above a paged list for
 * the selected category. onCreate reads the doctor extras, wires both adapters and the refresh
 * listeners, then calls loadPennantCount, whose success fills the categories and chains into
 * loadPennantInfos. The page and curType fields are shared by every path that loads the list:
 * category taps, pull-to-refresh, load-more and the EventBus refresh event. Each path sets them
 * first and then requests.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.adapter.PennantCountAdapter
import com.selrero.perfectdoc.app.doctor.adapter.PennantListAdapter
import com.selrero.perfectdoc.app.doctor.bean.PennantBean
import com.selrero.perfectdoc.app.doctor.bean.PennantInfoBean
import com.selrero.perfectdoc.app.doctor.service.DoctorApi
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.state.Event
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.bindView
import com.selrero.perfectdoc.utils.ext.checkLoginAndFastClickListener

import de.greenrobot.event.EventBus

/** 医生收到的锦旗列表 */
class DoctorBannerListActivity : BaseActivity() {

    /**
     * These keys are written by start and read back by initView, so both must use the same
     * constants.
     */
    companion object{
        private const val EXTRA_DOCTOR_ID = "params_doctor_id"
        private const val EXTRA_DOCTOR_NAME = "params_doctor_name"
        private const val EXTRA_DOCTOR_HEAD = "params_doctor_head"

        @JvmStatic
        fun start(context: Context, doctorId: String, doctorName: String, doctorHead: String) {

            val intent = Intent(context, DoctorBannerListActivity::class.java)
            intent.putExtra(EXTRA_DOCTOR_ID, doctorId)
            intent.putExtra(EXTRA_DOCTOR_NAME, doctorName)
            intent.putExtra(EXTRA_DOCTOR_HEAD, doctorHead)
            context.startActivity(intent)
        }
    }

    private lateinit var doctorId: String
    private lateinit var doctorName: String
    private lateinit var doctorHead: String
    private lateinit var mPennantCountAdapter: PennantCountAdapter
    private lateinit var mPennantListAdapter: PennantListAdapter
    /**
     * Sent as the "type" parameter. It starts at 0 and changes only in the category tap callback,
     * which sets it to the tapped bean's type.
     */
    private var curType: Int = 0
    private val mRvBannerCensus: RecyclerView by bindView(R.id.rv_banner_census)
    private val mRvBanner: RecyclerView by bindView(R.id.rv_banner)
    private val smartRefreshLayout: SmartRefreshLayout by bindView(R.id.smartRefreshLayout)
    private val tvToPresentedBanner: TextView by bindView(R.id.tvToPresentedBanner)

    private val pennantBeans: MutableList<PennantBean> = mutableListOf()
    private val pennantInfos: MutableList<PennantInfoBean> = mutableListOf()
    /**
     * One-based page of the list request. Page 1 replaces the list and higher pages append to it.
     * Two load-mores move it 1→2→3, and a failure on page 3 puts it back to 2.
     */
    private var page: Int = 1

    private fun loadPennantInfos() {
        val doctorApi = RC.PIHS().create(DoctorApi::class.java)
        val request = doctorApi.getPennantList(mapOf("type" to "$curType", "doctor_id" to doctorId, "page" to "$page"))
        request.executeInActivityOrFragment(
            activity = this,
            showLoading = page == 1,
            onFinally = {
                smartRefreshLayout.finishRefresh()
                smartRefreshLayout.finishLoadMore()
            },
            onError = {
                // A failed load-more gives its page back, so the next pull asks for it again.
                if (page != 1) {
                    page--
                }
            },
            onSuccess = {
                if (page == 1){
                    // Clearing only on page 1 is what makes refresh replace the list while
                    // load-more appends to it.
                    pennantInfos.clear()
                    smartRefreshLayout.finishRefresh() //完成刷新
                }
                pennantInfos.addAll(it.data)
                smartRefreshLayout.finishLoadMore() //完成加载
                mPennantListAdapter.notifyDataSetChanged()
            }
        )
    }

    /**
     * Requests the category counts and, only on success, the list. A failed count request
     * therefore leaves the list unloaded.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun loadPennantCount() {
        val doctorApi = RC.PIHS().create(DoctorApi::class.java)
        val request = doctorApi.getPennantCount(mapOf("doctor_id" to doctorId))
        request.executeInActivityOrFragment(
            activity = this,
            onSuccess = {
                setTitle(it.data.title + "医生收到的锦旗")
                pennantBeans.clear()
                if (it.data.list.isNotEmpty()) {
                    pennantBeans.addAll(it.data.list)
                    if (pennantBeans.size != 0) {
                        // Marks the first category as selected so the adapter shows it checked.
                        pennantBeans[0].checked = true
                    }
                    mPennantCountAdapter.notifyDataSetChanged()
                }
                loadPennantInfos()
            }
        )
    }

    private fun initView() {
        // Missing extras become empty strings, so the lateinit fields are set before any request
        // reads them.
        doctorId = intent.getStringExtra(EXTRA_DOCTOR_ID) ?: ""
        doctorName = intent.getStringExtra(EXTRA_DOCTOR_NAME) ?: ""
        doctorHead = intent.getStringExtra(EXTRA_DOCTOR_HEAD) ?: ""
        initTitleBar("${doctorName}医生收到的锦旗")
        // Tapping a category restarts at page 1 with that category's type, so the list is replaced
        // rather than appended.
        mPennantCountAdapter = PennantCountAdapter(pennantBeans){ bean ->
            page = 1
            curType = bean.type
            loadPennantInfos()
        }
        mRvBannerCensus.adapter = mPennantCountAdapter
        smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request, and the onError handler undoes it if
                // the request fails.
                page+=1
                loadPennantInfos()
            }
        })
        smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadPennantInfos()
            }
        })
        tvToPresentedBanner.checkLoginAndFastClickListener(this){
            PresentedBannerActivity.start(this, doctorId, doctorName, doctorHead)
        }
        mPennantListAdapter = PennantListAdapter(pennantInfos)
        mRvBanner.adapter = mPennantListAdapter
        // This runs last because its callbacks notify both adapters, which must already be
        // assigned.
        loadPennantCount()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBase(R.layout.activity_doctor_banner_list)
        initView()
        // Registration comes after initView, so an event can't reach onEvent before the fields it
        // uses are set.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    // EventBus 事件回调，收到刷新锦旗事件时重新加载
    fun onEvent(refreshEvent: Event) {
        // Only "refresh_banner_event" is handled. It resets to page 1 and reloads the counts and
        // then the list, keeping the current curType.
        when(refreshEvent.type){
            "refresh_banner_event" -> {
                page = 1
                loadPennantCount()
            }
        }
    }
}
