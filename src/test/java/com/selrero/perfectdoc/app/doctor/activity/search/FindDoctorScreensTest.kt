package com.selrero.perfectdoc.app.doctor.activity.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.backend.BackendServer
import com.selrero.backend.TestBackend
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.activity.ByConsultingDoctorActivity
import com.selrero.perfectdoc.app.doctor.activity.LookDoctorActivity
import com.selrero.perfectdoc.app.doctor.activity.PrescribeDoctorActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Finding a doctor: ask the expert (diseases, departments, hot experts), a department's doctors, a search;
 * the authority experts, the consulted doctors by hot department, and the doctors who prescribe for free.
 */
@RunWith(RobolectricTestRunner::class)
class FindDoctorScreensTest {

    @Before
    fun setUp() {
        BackendServer.start(javaClass.classLoader!!.getResource("backend/doctor-seed.json")!!.readText())
    }

    private fun texts(list: RecyclerView, id: Int): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 720, list.measuredHeight)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    @Test
    fun askTheExpertShowsDiseasesDepartmentsAndExpertsAndADepartmentOpensItsDoctors() {
        val activity = Robolectric.buildActivity(AskTheExpertActivity::class.java).setup().visible().get()
        TestBackend.await { activity.findViewById<View>(R.id.layout_content).visibility == View.VISIBLE }
        assertEquals(listOf("高血压"), texts(activity.findViewById(R.id.rv_common_diseases), R.id.tv_disease_name))
        assertEquals(listOf("王明", "赵丽"), texts(activity.findViewById(R.id.rv_hot_expert), R.id.tv_doctor_name))
        val departments = activity.findViewById<RecyclerView>(R.id.rv_department)
        assertEquals(listOf("心内科"), texts(departments, R.id.tv_department_title))

        departments.getChildAt(0).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SearchDoctorByConditionActivity::class.java.name, next.component!!.className)
        val search = Robolectric.buildActivity(SearchDoctorByConditionActivity::class.java, next).setup().visible().get()
        val results = search.findViewById<RecyclerView>(R.id.rv_search_result)
        TestBackend.await { results.adapter!!.itemCount > 0 }
        assertEquals(1, results.adapter!!.itemCount)
    }

    @Test
    fun aSearchListsTheMatchingDoctorsAndAnEmptyOneIsRefused() {
        val activity = Robolectric.buildActivity(SearchDoctorV2Activity::class.java).setup().visible().get()
        val input = activity.findViewById<EditText>(R.id.et_search)
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())

        input.setText("骨科")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = activity.findViewById<RecyclerView>(R.id.rv_search_result)
        TestBackend.await { results.adapter!!.itemCount > 0 }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.smartRefreshLayout).visibility)
        assertEquals(1, results.adapter!!.itemCount)
        // A doctor with no paid service shows no price: the price sits in the group the row hides.
        assertEquals(listOf("赵丽"), texts(results, R.id.tv_doctor_name))
        assertEquals(false, results.getChildAt(0).findViewById<View>(R.id.tv_service_price).isShown)
    }

    @Test
    fun theAuthorityExpertsListTheDoctorsAndTheHotDepartments() {
        val activity = Robolectric.buildActivity(LookDoctorActivity::class.java).setup().visible().get()
        val doctors = activity.findViewById<RecyclerView>(R.id.activity_look_doctor_lv)
        TestBackend.await { doctors.adapter!!.itemCount == 2 }
        TestBackend.await { activity.findViewById<GridView>(R.id.activity_look_doctor_gv).adapter.count == 1 }
        assertEquals(listOf("王明", "赵丽"), texts(doctors, R.id.adapter_by_consulting_doctor_list_name_tv))
    }

    @Test
    fun theConsultedDoctorsShowTheHotDepartmentsAndOneNarrowsTheDoctorsToIt() {
        val activity = Robolectric.buildActivity(ByConsultingDoctorActivity::class.java).setup().visible().get()
        val doctors = activity.findViewById<RecyclerView>(R.id.activity_look_doctor_lv)
        TestBackend.await { doctors.adapter!!.itemCount == 2 }
        val departments = activity.findViewById<GridView>(R.id.activity_look_doctor_gv)
        TestBackend.await { departments.adapter.count == 1 }
        departments.performItemClick(null, 0, 0)
        TestBackend.await { doctors.adapter!!.itemCount == 1 }
        assertEquals(listOf("王明"), texts(doctors, R.id.adapter_by_consulting_doctor_list_name_tv))
    }

    @Test
    fun onlyTheDoctorsWhoPrescribeForFreeAreListedToGetMedicine() {
        val activity = Robolectric.buildActivity(PrescribeDoctorActivity::class.java).setup().visible().get()
        val doctors = activity.findViewById<RecyclerView>(R.id.activity_prescribe_doctor_rv)
        TestBackend.await { doctors.adapter!!.itemCount > 0 }
        assertEquals(listOf("王明"), texts(doctors, R.id.public_doctor_information_name_tv))
    }
}
