package com.selrero.perfectdoc.app.doctor.activity.search

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldarex.common.DeeplinkUtil
import com.selrero.backend.BackendServer
import com.selrero.backend.TestBackend
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.questions.askquestion2.ExtremeInterrogationActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The department and sort pickers of the doctor lists (ask the expert v2, a department's doctors); ask the expert v2's top ad and local strip. */
@RunWith(RobolectricTestRunner::class)
class DoctorPickersTest {

    @Before
    fun setUp() {
        BackendServer.start(javaClass.classLoader!!.getResource("backend/doctor-seed.json")!!.readText())
    }

    private fun names(activity: Activity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.rv_search_result)
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 720, list.measuredHeight)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_doctor_name)?.text?.toString() }
    }

    private fun find(view: View, text: String): View? {
        if (view.isShown && view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the row showing the text in the picker's list (its whole row, as a finger would). */
    private fun pick(activity: Activity, listId: Int, text: String) {
        TestBackend.await { activity.window.decorView.findViewById<View>(listId)?.let { find(it, text) } != null }
        var row = find(activity.window.decorView.findViewById(listId), text)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
    }

    private fun awaitNames(activity: Activity, expected: List<String>) {
        TestBackend.await { names(activity) == expected }
    }

    @Test
    fun askTheExpertV2SortsByTheFilterAndNarrowsToThePickedDepartment() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        DeeplinkUtil.handleDeeplink(host, "selrero://patient/consultation_list")
        val activity = Robolectric.buildActivity(AskTheExpertV2Activity::class.java, shadowOf(host).nextStartedActivity).setup().visible().get()
        awaitNames(activity, listOf("王明", "赵丽"))

        activity.findViewById<View>(R.id.ll_search_by_filter).performClick()
        pick(activity, R.id.recycler_view_filter, "接诊人次从多到少")
        awaitNames(activity, listOf("赵丽", "王明"))
        assertEquals("接诊人次从多到少", activity.findViewById<TextView>(R.id.tv_search_filter_title).text.toString())

        activity.findViewById<View>(R.id.ll_search_by_department).performClick()
        pick(activity, R.id.recycler_view_first_department, "内科")
        pick(activity, R.id.recycler_view_second_department, "心内科")
        awaitNames(activity, listOf("王明"))
        assertEquals("心内科", activity.findViewById<TextView>(R.id.tv_search_department_title).text.toString())
    }

    @Test
    fun askTheExpertV2sTopAdOpensSpeedInquiryAndItsStripShowsThePersonsCitysDoctors() {
        TestBackend.logIn(javaClass.classLoader!!.getResource("backend/doctor-seed.json")!!.readText(), "2001")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        AskTheExpertV2Activity.start(host, localProvince = "北京", localCity = "北京市")
        val activity = Robolectric.buildActivity(AskTheExpertV2Activity::class.java, shadowOf(host).nextStartedActivity).setup().visible().get()
        // the ad, the strip of 北京市's doctors only, then all doctors: the list is not narrowed to the city
        awaitNames(activity, listOf("王明", "王明", "赵丽"))
        val list = activity.findViewById<RecyclerView>(R.id.rv_search_result)
        assertEquals(R.id.iv_top_speed_inquiry, list.getChildAt(0).id)
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.recycler_view_local_doctor).childCount)

        list.getChildAt(0).performClick()
        assertEquals(ExtremeInterrogationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aDepartmentsDoctorsSortByTheFilterAndNarrowToThePickedDepartment() {
        val activity = Robolectric.buildActivity(SearchDoctorByConditionActivity::class.java).setup().visible().get()
        awaitNames(activity, listOf("王明", "赵丽"))

        activity.findViewById<View>(R.id.ll_search_by_filter).performClick()
        pick(activity, R.id.rv_filter, "响应时间从短到长")
        awaitNames(activity, listOf("赵丽", "王明"))
        assertEquals("响应时间从短到长", activity.findViewById<TextView>(R.id.tv_search_filter_title).text.toString())

        activity.findViewById<View>(R.id.ll_search_by_department).performClick()
        pick(activity, R.id.rv_department_parent, "外科")
        pick(activity, R.id.rv_department_child, "骨科")
        awaitNames(activity, listOf("赵丽"))
        assertEquals("骨科", activity.findViewById<TextView>(R.id.tv_search_department_title).text.toString())
    }
}
