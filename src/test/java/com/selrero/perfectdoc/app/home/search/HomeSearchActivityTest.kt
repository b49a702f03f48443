package com.selrero.perfectdoc.app.home.search

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.backend.BackendServer
import com.selrero.backend.TestBackend
import com.selrero.perfectdoc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.os.Looper

/** Home search (from the see-a-doctor tab's search bar): a keyword's doctors, hospitals and medicines. */
@RunWith(RobolectricTestRunner::class)
class HomeSearchActivityTest {

    private fun search(keyword: String): HomeSearchActivity {
        val activity = Robolectric.buildActivity(HomeSearchActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.etSearch).setText(keyword)
        activity.findViewById<View>(R.id.tvSearch).performClick()
        return activity
    }

    private fun names(list: RecyclerView, id: Int): List<String> {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    @Test
    fun aKeywordShowsItsDoctorsAndHospitalsInTheCombinedPage() {
        BackendServer.start("""{"doctors": [
              {"doctor_id": 7, "realname": "王安", "hospital": "协和医院", "ks": "心内科", "good": "高血压", "lastvisit": "0"},
              {"doctor_id": 8, "realname": "李骨", "hospital": "骨科医院", "ks": "骨科", "good": "骨折", "lastvisit": "0"}],
            "hospitals": [{"hospital_name": "高血压专科医院", "tips": "", "url": "h"}, {"hospital_name": "眼科医院", "url": "e"}]}""")
        val activity = search("高血压")
        val doctors = activity.findViewById<View>(R.id.layoutDoctor)
        val hospitals = activity.findViewById<View>(R.id.layoutHospital)
        TestBackend.await { doctors.visibility == View.VISIBLE && hospitals.visibility == View.VISIBLE }
        assertEquals(listOf("王安"), names(activity.findViewById(R.id.rvDoctor), R.id.tv_doctor_name))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layoutMedicine).visibility)
    }

    @Test
    fun aKeywordWithoutResultsShowsTheEmptyPage() {
        BackendServer.start("""{"doctors": [{"doctor_id": 8, "realname": "李骨", "good": "骨折", "lastvisit": "0"}]}""")
        val activity = search("哮喘")
        TestBackend.await { activity.findViewById<View>(R.id.tvShoppingMedicine) != null }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layoutContent).visibility)
    }

    @Test
    fun anEmptyKeywordIsRefusedAndTheHistoryStays() {
        BackendServer.start("{}")
        val activity = search("   ")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.findViewById<View>(R.id.layout_search_history).visibility == View.VISIBLE)
    }
}
