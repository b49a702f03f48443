/*
 * Shows three lists (common diseases, hot experts and departments) filled from one expert-list
 * request, plus a search entry. initView builds each adapter around a shared ArrayList and only
 * then calls getAskExpertData. When the request succeeds, getAskExpertData refills those same
 * lists in place and notifies the adapters. Taps on list items open the doctor search, conditional
 * search or doctor homepage screens. Horizontal scrolling of the hot-expert list drives the
 * progress of the line indicator.
 */
package com.selrero.perfectdoc.app.doctor.activity.search

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.activity.clinic.DoctorHomepageV2Activity
import com.selrero.perfectdoc.app.doctor.adapter.CommonDiseasesAdapter
import com.selrero.perfectdoc.app.doctor.adapter.DepartmentAdapter
import com.selrero.perfectdoc.app.doctor.adapter.HotExpertAdapter
import com.selrero.perfectdoc.app.doctor.bean.AskTheExpertBean
import com.selrero.perfectdoc.app.doctor.service.DoctorApi
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.bindView
import com.selrero.perfectdoc.widget.LineIndicatorView

/**
 * 问专家界面
 */
class AskTheExpertActivity : BaseActivity() {

    private val rvCommonDiseases by bindView<RecyclerView>(R.id.rv_common_diseases)
    private val rvHotExpert by bindView<RecyclerView>(R.id.rv_hot_expert)
    private val rvDepartment by bindView<RecyclerView>(R.id.rv_department)
    private val lineIndicatorView by bindView<LineIndicatorView>(R.id.line_indicator_view)
    private val viewSearch by bindView<View>(R.id.ll_to_search)
    private val layoutContent by bindView<View>(R.id.layout_content)

    private lateinit var commonDiseasesAdapter: CommonDiseasesAdapter
    private lateinit var hotExpertAdapter: HotExpertAdapter
    private lateinit var departmentAdapter: DepartmentAdapter
    /**
     * The three lists are handed to the adapters by reference, so they are cleared and refilled in
     * place and never reassigned.
     */
    private val diseaseDataList = ArrayList<AskTheExpertBean.DiseaseData>()
    private val ksDataList = ArrayList<AskTheExpertBean.Ksdata>()
    private val doctorDataList = ArrayList<AskTheExpertBean.DoctorData>()

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, AskTheExpertActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views bound with bindView are looked up in this layout, so it must be set before
        // initView touches them.
        setContentViewWithBase(R.layout.activity_ask_the_expert)
        setStatusBarColor(R.color.color_ffffff, true)
        initView()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getAskExpertData() {
        val service = RC.PIHS().create(DoctorApi::class.java)
        service.getExpertList()
            .executeInActivityOrFragment(activity = this) { data ->
                layoutContent.visibility = View.VISIBLE
                // Each list is cleared before being refilled, so a repeated load replaces the rows
                // instead of appending duplicates; the full notifyDataSetChanged is why the lint
                // warning is suppressed.
                this.diseaseDataList.clear()
                diseaseDataList.addAll(data.data.diseaseData)
                commonDiseasesAdapter.notifyDataSetChanged()

                this.ksDataList.clear()
                ksDataList.addAll(data.data.ksdata)
                departmentAdapter.notifyDataSetChanged()

                this.doctorDataList.clear()
                doctorDataList.addAll(data.data.doctorData)
                hotExpertAdapter.notifyDataSetChanged()
            }
    }

    private fun initView() {
        initTitleBar("问专家")

        // 初始化常见病
        this.commonDiseasesAdapter = CommonDiseasesAdapter(diseaseDataList) {
            SearchDoctorV2Activity.start(this@AskTheExpertActivity, it)
        }
        rvCommonDiseases.adapter = this.commonDiseasesAdapter

        // 初始化热门专家
        this.hotExpertAdapter = HotExpertAdapter(doctorDataList) { view, data, _ ->
            when (view?.id) {

                R.id.viewMore -> {
                    // 搜索医生
                    SearchDoctorByConditionActivity.start(this@AskTheExpertActivity, "")
                }

                // A null view id is handled the same as a tap on the head image and opens that
                // doctor's homepage.
                R.id.civ_doctor_head, null -> {
                    // 查看具体医生
                    DoctorHomepageV2Activity.start(this, data?.doctor_id.toString())

                }
            }

        }
        rvHotExpert.adapter = hotExpertAdapter


        // 滑动索引器联动列表滑动
        rvHotExpert.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Progress is the scroll offset divided by the scrollable span: with range 1000
                // and extent 400 the span is 600, so offset 300 gives 0.5. If the list fits on
                // screen the span is 0 or less, and progress stays at 0 instead of dividing by
                // zero.
                val scrollable = rvHotExpert.computeHorizontalScrollRange() - rvHotExpert.computeHorizontalScrollExtent()
                lineIndicatorView.progress =
                    if (scrollable > 0) rvHotExpert.computeHorizontalScrollOffset().toFloat() / scrollable else 0f
            }
        })

        // 初始化科室信息
        this.departmentAdapter = DepartmentAdapter(ksDataList) {
            // The tapped department's id, name and sub-department id are passed as named arguments
            // to the conditional search.
            SearchDoctorByConditionActivity.start(this@AskTheExpertActivity, kid = it.kid, departmentName = it.name, subKeShiId = it.skid)
        }
        rvDepartment.adapter = departmentAdapter

        viewSearch.setOnClickListener {
            SearchDoctorV2Activity.start(this@AskTheExpertActivity)
        }

        // The request comes last because its callback notifies all three lateinit adapters, which
        // must already be assigned.
        getAskExpertData()
    }

}
