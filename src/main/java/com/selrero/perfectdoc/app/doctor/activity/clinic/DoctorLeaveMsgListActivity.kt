/*
 * Shows messages left for one doctor, 20 per page, calling `DoctorApi` directly and updating
 * `messageList` and the adapter in the callbacks. `onCreate` sets the layout and then runs
 * `initView`. `initView` reads the intent extras, wires the adapter and the refresh and load-more
 * listeners, and fires the first request. Refresh sets `page` to 1 and load-more increments it.
 * `getMsg` steps `page` back when a request fails or returns an empty later page, so the next
 * load-more asks for the same page again.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.doctor.adapter.LeaveMsgAdapter
import com.selrero.perfectdoc.app.doctor.bean.LeaveMsgBean
import com.selrero.perfectdoc.app.doctor.service.DoctorApi
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.bindView
import com.selrero.perfectdoc.widget.EmptyView

class DoctorLeaveMsgListActivity : BaseActivity() {

    companion object {
        private const val PARAMS_MSG_TYPE = "params_msg_type"
        private const val PARAMS_DOCTOR_ID = "params_doctor_id"
        private const val PARAMS_DOCTOR_NAME = "PARAMS_DOCTOR_name"

        @JvmStatic
        fun start(context: Context, msgType: String, doctorId: String, doctorName: String) {
            context.startActivity(Intent(context, DoctorLeaveMsgListActivity::class.java).putExtra(PARAMS_DOCTOR_ID, doctorId)
                .putExtra(PARAMS_MSG_TYPE, msgType)
                .putExtra(PARAMS_DOCTOR_NAME, doctorName)
            )
        }
    }

    private val mRecyclerView: RecyclerView by bindView(R.id.recycler_view)
    private val mSmartRefreshLayout: SmartRefreshLayout by bindView(R.id.smartRefreshLayout)
    private val mEmptyView: EmptyView by bindView(R.id.mEmptyView)
    private lateinit var mLeaveMsgAdapter: LeaveMsgAdapter
    /**
     * Default used when the intent carries no type; `initView` overwrites it.
     */
    private var msgType = "1"
    private var doctorId = ""
    private var doctorName = ""
    private var page: Int = 1
    private val messageList = arrayListOf<LeaveMsgBean>()


    private fun getMsg(loading: Boolean) {
        // Sends the doctor id, the message type, the signed-in user's account as `patient_id`, the
        // current `page` and a fixed page size of 20.
        RC.PIHS().create(DoctorApi::class.java).getLeaveMessageList(
            mapOf("doctor_id" to doctorId,
                "type" to msgType,
                "patient_id" to UserSession.getUserAccount(),
                "page" to page.toString(),
                "page_size" to "20"
            )
        ).executeInActivityOrFragment(activity = this, showLoading = loading, onError = {
            // Roll back the page so the next load requests it again
            if (page > 1) {
                page--
            }
        }, onFinally = {
            mSmartRefreshLayout.finishRefresh(true)
            mSmartRefreshLayout.finishLoadMore(true)
        }, onSuccess = {
            if (page ==1){
                // Page 1 replaces the list; when it is empty the adapter is notified here, because
                // the branch below skips notifying on an empty result.
                messageList.clear()
                if (it.data.list.isEmpty()){
                    mLeaveMsgAdapter.notifyDataSetChanged()
                    mEmptyView.visibility = View.VISIBLE
                }else{
                    mEmptyView.visibility = View.GONE
                }
            }
            if (it.data.list.isNotEmpty()) {
                messageList.addAll(it.data.list)
                // The title shows the total `count` from the response and is only updated when the
                // page has rows.
                setTitle("网友留言 (${it.data.count})")

                mLeaveMsgAdapter.notifyDataSetChanged()

            } else {

                if (page > 1) {
                    // Example: if page 3 comes back empty, `page` returns to 2, so the next
                    // load-more requests page 3 again.
                    page--
                }
            }

        })
    }

    private fun initView() {
        initTitleBar("网友留言")
        mEmptyView.emptyMsg = "暂无记录"
        // Missing extras fall back to type "1" and empty id and name, so the request still goes
        // out.
        msgType = intent.getStringExtra(PARAMS_MSG_TYPE) ?: "1"
        doctorId = intent.getStringExtra(PARAMS_DOCTOR_ID) ?: ""
        doctorName = intent.getStringExtra(PARAMS_DOCTOR_NAME) ?: ""
        // The adapter receives `doctorName` along with the shared list.
        mLeaveMsgAdapter = LeaveMsgAdapter(messageList, doctorName)
        mRecyclerView.adapter = mLeaveMsgAdapter
        mSmartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                page = 1
                getMsg(false)
            }
        })
        mSmartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                page++
                getMsg(false)
            }
        })
        // Only this first request shows the loading dialog; refresh and load-more pass `false`.
        getMsg(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The `bindView` properties look up views in this layout, so it must be set before
        // `initView` touches them.
        setContentViewWithBase(R.layout.activity_leave_msg_list)
        setStatusBarColor(R.color.color_ffffff, true)
        initView()
    }


}
