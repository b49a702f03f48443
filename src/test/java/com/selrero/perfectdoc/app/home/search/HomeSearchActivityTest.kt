package com.selrero.perfectdoc.app.home.search

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.selrero.backend.BackendServer
import com.selrero.backend.TestBackend
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.login.UserPrefs
import com.selrero.perfectdoc.db.AppDatabase
import com.selrero.perfectdoc.ui.MainActivity
import com.selrero.perfectdoc.utils.AppointmentPrefs
import com.selrero.perfectdoc.utils.ClickThrottle
import com.selrero.perfectdoc.utils.ToastUtils2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** Home search, opened from the see-a-doctor tab's search bar: the combined page of a keyword. */
@RunWith(RobolectricTestRunner::class)
class HomeSearchActivityTest {

    @Before
    fun freshState() {
        // The search throttle, the history database and the prefs are kept in statics.
        ReflectionHelpers.setStaticField(ClickThrottle::class.java, "lastClickTime", 0L)
        ReflectionHelpers.setStaticField(AppDatabase::class.java, "instance", null)
        ReflectionHelpers.setStaticField(AppointmentPrefs::class.java, "instance", null)
        ReflectionHelpers.setStaticField(UserPrefs::class.java, "instance", null)
        UserSession.resetUserCache()
        ReflectionHelpers.setStaticField(ToastUtils2::class.java, "toast", null)
    }

    private fun open(intent: Intent) = Robolectric.buildActivity(HomeSearchActivity::class.java, intent).setup().get()

    private fun search(activity: HomeSearchActivity, keyword: String): View {
        activity.findViewById<EditText>(R.id.etSearch).setText(keyword)
        activity.findViewById<View>(R.id.tvSearch).performClick()
        TestBackend.await { activity.supportFragmentManager.fragments.any { it is HomeSearchSynthesizeFragment } }
        return activity.supportFragmentManager.fragments.filterIsInstance<HomeSearchSynthesizeFragment>().single().requireView()
    }

    private fun texts(list: RecyclerView, id: Int): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    @Test
    fun aKeywordFromTheTabsSearchBarShowsItsDoctorsAndArticles() {
        BackendServer.start("""{"doctors": [
              {"doctor_id": 7, "realname": "王安", "hospital": "协和医院", "keshi_text": "心内科", "good": "高血压"},
              {"doctor_id": 8, "realname": "李骨", "hospital": "骨科医院", "keshi_text": "骨科", "good": "骨折"}],
            "kepu": [{"title": "高血压的饮食", "abstract": "少盐", "type": "文章", "url": "k1",
              "doctor_info": {"doctor_name": "王安", "doctor_hospital": "协和医院"}},
              {"title": "骨折以后", "abstract": "", "url": "k2", "doctor_info": {"doctor_name": "李骨"}}]}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.viewSearch).performClick()
        val page = search(open(shadowOf(main).nextStartedActivity), "高血压")
        TestBackend.await { page.findViewById<View>(R.id.layoutDoctor).visibility == View.VISIBLE
                && page.findViewById<View>(R.id.layoutPopularScience).visibility == View.VISIBLE }
        assertEquals(listOf("王安"), texts(page.findViewById(R.id.rvDoctor), R.id.tv_doctor_name))
        assertEquals(listOf("高血压的饮食"), texts(page.findViewById(R.id.rvPopularScience), R.id.tvTitle))
        assertEquals(View.GONE, page.findViewById<View>(R.id.layoutHospital).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.layoutMedicine).visibility)
    }

    @Test
    fun aKeywordWithoutResultsShowsTheEmptyPage() {
        BackendServer.start("""{"doctors": [{"doctor_id": 8, "realname": "李骨", "good": "骨折"}]}""")
        val page = search(open(Intent(MSApplication.mContext, HomeSearchActivity::class.java)), "哮喘")
        TestBackend.await { page.findViewById<View>(R.id.fragmentContainerView).visibility == View.VISIBLE }
        assertEquals(View.GONE, page.findViewById<View>(R.id.layoutContent).visibility)
    }

    @Test
    fun anEmptyKeywordIsRefusedAndTheHistoryStays() {
        BackendServer.start("{}")
        val activity = open(Intent(MSApplication.mContext, HomeSearchActivity::class.java))
        activity.findViewById<EditText>(R.id.etSearch).setText("   ")
        activity.findViewById<View>(R.id.tvSearch).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowToast.showedToast("请输入搜索内容"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_search_history).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.viewPager2).visibility)
    }

    @Test
    fun theCombinedPageShowsTwoDoctorsAndMoreOpensTheDoctorsTabWithAll() {
        BackendServer.start("""{"doctors": [
              {"doctor_id": 7, "realname": "王安", "good": "高血压"}, {"doctor_id": 8, "realname": "李平", "good": "高血压"},
              {"doctor_id": 9, "realname": "张和", "good": "高血压"}, {"doctor_id": 10, "realname": "李骨", "good": "骨折"}]}""")
        val activity = open(Intent(MSApplication.mContext, HomeSearchActivity::class.java))
        val page = search(activity, "高血压")
        val more = page.findViewById<View>(R.id.tvMoreDoctor)
        TestBackend.await { page.findViewById<View>(R.id.layoutDoctor).visibility == View.VISIBLE && more.visibility == View.VISIBLE }
        assertEquals(listOf("王安", "李平"), texts(page.findViewById(R.id.rvDoctor), R.id.tv_doctor_name))
        more.performClick()
        assertEquals(2, activity.findViewById<TabLayout>(R.id.tabLayout).selectedTabPosition)
        val doctors = activity.supportFragmentManager.fragments.filterIsInstance<HomeSearchDoctorFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.rv_search_result)
        TestBackend.await { doctors.adapter!!.itemCount == 3 }
        assertEquals(listOf("王安", "李平", "张和"), texts(doctors, R.id.tv_doctor_name))
    }
}
