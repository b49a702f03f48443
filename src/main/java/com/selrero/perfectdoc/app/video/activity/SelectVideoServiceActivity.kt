/*
 * Lets the user pick one service type from a server-supplied list, then checks for an unpaid order
 * before moving on. onCreate binds the views, builds the adapter and starts the fetch. The fetched
 * items fill serviceList, which the adapter shares, and selectedType tracks the one item whose
 * isSelect flag is true. Submitting queries the pending-order endpoint. It then either shows a
 * dialog pointing at that order or routes to the description page with the chosen type's id.
 */
package com.selrero.perfectdoc.app.video.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.internal.LinkedTreeMap
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.consult.net.QuestionApi
import com.selrero.perfectdoc.app.video.adapter.SelectServiceAdapter
import com.selrero.perfectdoc.app.video.api.VideoApi
import com.selrero.perfectdoc.data.bean.QuestionTypeBean
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.DialogHelper
import com.selrero.perfectdoc.utils.ToastUtils2


@Route(path = "/video/select_video_service")
class SelectVideoServiceActivity : BaseActivity() {

    private val serviceList = mutableListOf<QuestionTypeBean>()
    private lateinit var serviceAdapter: SelectServiceAdapter
    private lateinit var recyclerView: RecyclerView
    private var selectedType: QuestionTypeBean? = null

    /**
     * Refills the shared list in place so the adapter sees the new items after
     * notifyDataSetChanged. The first item is preselected whenever the list is non-empty.
     */
    private fun getSelectServiceList() {
        RC.PIHS().create(VideoApi::class.java)
            .getQuestionTypes()
            .executeInActivityOrFragment(activity = this) { data ->
                serviceList.clear()
                if (data.data.isNotEmpty()) {
                    selectedType = data.data[0]
                    data.data[0].isSelect = true
                }
                serviceList.addAll(data.data)
                // The section is shown after any successful response, even one with an empty list.
                findViewById<View>(R.id.ll_select_service).visibility = View.VISIBLE
                serviceAdapter.notifyDataSetChanged()
            }
    }

    private fun setupRecyclerView() {
        // Unmarks the previous item, marks and records the clicked one, so at most one item stays
        // flagged.
        serviceAdapter = SelectServiceAdapter(serviceList) {
            selectedType?.isSelect = false
            it.isSelect = true
            selectedType = it
            serviceAdapter.notifyDataSetChanged()
        }
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = serviceAdapter
        // Runs after serviceAdapter is assigned, because the response callback reads that lateinit
        // property.
        getSelectServiceList()
    }

    private fun submitSelection() {
        // Null when the list came back empty or has not loaded yet.
        if (selectedType == null) {
            ToastUtils2.showShortToastReuse("请选择医生")
            return
        }
        if (isLoading()) return
        RC.PIHS().create(QuestionApi::class.java)
            .getNoPayOrderDirectional(UserSession.getUserAccount(), "3")
            .executeInActivityOrFragment(activity = this) { data ->
                // A pending unpaid order comes back as a map; otherwise continue to the description page
                if (data.data is LinkedTreeMap<*, *>)
                    // The dialog's listener reads order_sn from the returned map and opens that
                    // order's detail.
                    DialogHelper.showTitledDialog(
                        this,
                        "提示",
                        "您当前有一个待支付的极速视频订单，是否查看？",
                        "查看",
                        "取消",
                        false,
                        OrderDetailClickListener(data.data),
                        false
                    )
                else navigateToDescription()
            }

    }

    /**
     * Reads selectedType when called, which is after submitSelection has checked it for null.
     */
    private fun navigateToDescription() = Router.buildPostcard("/video/disease_description")
        .withString("ask_question_type", selectedType?.id)
        .navigation()

    private fun initView() {
        findViewById<ImageView>(R.id.iv_title_back).setOnClickListener { finish() }
        recyclerView = findViewById(R.id.recycler_view_select_service)
        findViewById<View>(R.id.mTvGoProfessorAppointment).setOnClickListener(WebOpenClickListener)
        findViewById<View>(R.id.mBtnSureSubmit).setOnClickListener { submitSelection() }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SelectVideoServiceActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_video_service)
        setStatusBarColor(R.color.color_ffffff, true)
        initView()
        // Must follow initView, which assigns recyclerView before setupRecyclerView reads it.
        setupRecyclerView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
