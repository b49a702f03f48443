/*
 * Shows a two-level department picker built from the view model's allDepartments result. Tapping a
 * top-level department marks it and lists its skeshi children on the right. Tapping a child marks
 * it, runs a search with the child's parentid and id plus a display label, then closes the popup.
 * onCreate expects allDepartments to already hold ApiResult.Success with at least one department,
 * and starts with the first department's children shown.
 */
package com.selrero.perfectdoc.app.doctor.activity.search

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.adapter.FirstDepartmentAdapter
import com.selrero.perfectdoc.app.doctor.adapter.SecondDepartmentAdapter
import com.selrero.perfectdoc.app.doctor.bean.KeshiBean
import com.selrero.perfectdoc.repository.ApiResult

/**
 * 科室选择窗口
 */
@SuppressLint("ViewConstructor")
class AskTheExpertDepartmentPopWindow(
    context: Context,
    private val mAskTheExpertV2ViewModel: AskTheExpertV2ViewModel
) : PartShadowPopupView(context) {

    private lateinit var recyclerViewFirst: RecyclerView
    private lateinit var recyclerViewSecond: RecyclerView
    /**
     * Set to the first department at start and when a department is tapped in the first list. It is read when an "all" child has a
     * nonzero parentid.
     */
    private lateinit var currentKeshiBean: KeshiBean
    private lateinit var mFirstDepartmentAdapter: FirstDepartmentAdapter
    private lateinit var mSecondDepartmentAdapter: SecondDepartmentAdapter

    override fun onCreate() {
        super.onCreate()

        recyclerViewFirst = findViewById(R.id.recycler_view_first_department)
        recyclerViewSecond = findViewById(R.id.recycler_view_second_department)
        mFirstDepartmentAdapter = FirstDepartmentAdapter { _, keshiBean, position ->
            mFirstDepartmentAdapter.setSelectedPosition(position)
            // Records the department whose children are shown, so an "all" child can be labelled
            // with this department's name.
            currentKeshiBean = keshiBean

            mSecondDepartmentAdapter.submitList(keshiBean.skeshi)
        }
        recyclerViewFirst.adapter = mFirstDepartmentAdapter
        // With no item animator, selection highlights change at once.
        recyclerViewFirst.itemAnimator = null

        mSecondDepartmentAdapter = SecondDepartmentAdapter { _, keshiChildBean, position ->
            mSecondDepartmentAdapter.setSelectedPosition(position)

            // parentid goes to search as kid and the child's own id as skid, so an "all" entry
            // searches with skid 0.
            val departmentId = keshiChildBean.parentid
            val subjectId = keshiChildBean.id.toInt()
            // id 为 "0" 表示“全部”，parentid 为 0 时即全部科室
            val departmentName = if (keshiChildBean.id != "0") {
                keshiChildBean.name
            } else {
                if (keshiChildBean.parentid == 0) "全部科室" else currentKeshiBean.name
            }

            mAskTheExpertV2ViewModel.search(
                kid = departmentId,
                skid = subjectId,
                departmentText = departmentName
            )

            // The popup closes once the search is requested.
            dismiss()
        }
        recyclerViewSecond.adapter = mSecondDepartmentAdapter
        recyclerViewSecond.itemAnimator = null

        (mAskTheExpertV2ViewModel.allDepartments.value as ApiResult.Success<List<KeshiBean>>).also { success ->
            mFirstDepartmentAdapter.submitList(success.data)
            // Set before any tap, so an "all" child tapped right after opening already has a
            // department name to use.
            currentKeshiBean = success.data[0]
            mSecondDepartmentAdapter.submitList(success.data[0].skeshi)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.pop_window_ask_expert_department
}
