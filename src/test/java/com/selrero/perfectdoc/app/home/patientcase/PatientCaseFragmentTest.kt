package com.selrero.perfectdoc.app.home.patientcase

import android.os.Looper
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selrero.backend.BackendServer
import com.selrero.backend.TestBackend
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.login.UserPrefs
import com.selrero.perfectdoc.app.user.activity.LoginActivity
import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.ui.BaseCommonAdapter
import com.selrero.perfectdoc.ui.MainActivity
import com.selrero.perfectdoc.ui.WebViewActivity
import com.selrero.perfectdoc.widget.EmptyView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** The health-science tab's newest cases from the stand-in, and a case's detail opened from the list. */
@RunWith(RobolectricTestRunner::class)
class PatientCaseFragmentTest {
    private val seed = """{"patient_cases": [
        {"id": "1", "hash_id": "c1", "title": "三周走出焦虑", "create_time": "100", "real_virtual_view_num": "30",
         "thumb_up_num": "2", "collection_num": "0", "is_handpick": "0", "user_type": "1", "detail_html": "<p>焦虑的三周</p>",
         "user_info": {"uid": "9", "nickname": "小林"}, "case_content": {"media_type": "text", "media_summary": "焦虑"}},
        {"id": "2", "hash_id": "c2", "title": "孩子反复咳嗽", "create_time": "200", "real_virtual_view_num": "90",
         "thumb_up_num": "5", "collection_num": "1", "is_handpick": "0", "user_type": "1", "detail_html": "<p>咳嗽的孩子</p>",
         "user_info": {"uid": "8", "nickname": "小周"}, "case_content": {"media_type": "text", "media_summary": "咳嗽"}}]}"""

    @Before
    fun loggedOut() {
        ReflectionHelpers.setStaticField(UserPrefs::class.java, "instance", null)
    }

    /** The prefs singleton outlives the test's application: the next test starts logged out. */
    @After
    fun forgetUser() {
        ReflectionHelpers.setStaticField(UserPrefs::class.java, "instance", null)
    }

    /** The main screen, its health-science tab picked, and the tab's first page (newest). */
    private fun openTab(): Pair<MainActivity, View> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.mBottomNavigationView).selectedItemId = R.id.item_circle
        shadowOf(Looper.getMainLooper()).idle()
        val tab = main.supportFragmentManager.findFragmentByTag("mPatientCaseFragment")!!
        TestBackend.await { tab.childFragmentManager.findFragmentByTag("f0")?.view != null }
        return main to tab.childFragmentManager.findFragmentByTag("f0")!!.requireView()
    }

    private fun RecyclerView.laidOut(): RecyclerView {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return this
    }

    @Test
    fun theTabListsTheNewestCasesAndACaseOpensItsDetail() {
        BackendServer.start(seed)
        val (main, page) = openTab()
        val list = page.findViewById<RecyclerView>(R.id.patient_case_rlv)
        TestBackend.await { list.adapter!!.itemCount == 2 }
        list.laidOut()
        val titles = (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.tvPatientCaseTitle).text.toString()
        }
        assertEquals(listOf("孩子反复咳嗽", "三周走出焦虑"), titles)

        list.getChildAt(0).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PatientCaseDetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(PatientCaseDetailActivity::class.java, intent).setup().get()
        TestBackend.await { detail.findViewById<TextView>(R.id.tvLike).text.toString() == "5" }
        assertEquals("1", detail.findViewById<TextView>(R.id.tvCollect).text.toString())
        val web = shadowOf(detail.findViewById<WebView>(R.id.patientWebView))
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("咳嗽的孩子"))
        // The case is shown in the circle.html page template, its placeholders filled.
        assertEquals("about:blank", web.lastLoadDataWithBaseURL.baseUrl)
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("<body>"))

        // Logged out, a like asks to log in first.
        detail.findViewById<View>(R.id.llLike).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }

    @Test
    fun aHeaderSetAgainOnTheCaseListTakesThePlaceOfTheFirst() {
        BackendServer.start(seed)
        val (main, page) = openTab()
        val list = page.findViewById<RecyclerView>(R.id.patient_case_rlv)
        TestBackend.await { list.adapter!!.itemCount == 2 }
        val adapter = list.laidOut().adapter as BaseCommonAdapter<*>
        adapter.setHeaderView(TextView(main).apply { text = "精选" })
        list.laidOut()
        adapter.setHeaderView(TextView(main).apply { text = "最新" })
        TestBackend.await { list.laidOut().findViewHolderForAdapterPosition(0) != null }
        assertEquals("最新", (list.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString())
    }

    @Test
    fun aLikeOnTheDetailCountsThereAndInTheList() {
        BackendServer.start(seed)
        UserPrefs.getInstance(MSApplication.mContext).run {
            setUserId("2001")
            setUserFlag(true)
        }
        val (main, page) = openTab()
        val list = page.findViewById<RecyclerView>(R.id.patient_case_rlv)
        TestBackend.await { list.adapter!!.itemCount == 2 }
        list.laidOut().getChildAt(0).performClick()
        val detail = Robolectric.buildActivity(PatientCaseDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val likes = detail.findViewById<TextView>(R.id.tvLike)
        TestBackend.await { likes.text.toString() == "5" }
        detail.findViewById<View>(R.id.llLike).performClick()
        TestBackend.await { likes.text.toString() == "6" }
        list.laidOut()
        assertEquals("6", list.getChildAt(0).findViewById<TextView>(R.id.tvLikeCount).text.toString())
    }

    @Test
    fun aCaseWithoutContentIsListedByItsTitle() {
        BackendServer.start("""{"patient_cases": [{"id": "3", "hash_id": "c3", "title": "只有标题的案例",
            "create_time": "300", "thumb_up_num": "0", "collection_num": "0", "is_handpick": "0", "user_type": "1",
            "user_info": {"uid": "7", "nickname": "小陈"}}]}""")
        val (_, page) = openTab()
        val list = page.findViewById<RecyclerView>(R.id.patient_case_rlv)
        TestBackend.await { list.adapter!!.itemCount == 1 }
        val row = list.laidOut().getChildAt(0)
        assertEquals("只有标题的案例", row.findViewById<TextView>(R.id.tvPatientCaseTitle).text.toString())
        assertEquals(View.GONE, row.findViewById<View>(R.id.tvPatientCaseContent).visibility)
    }

    @Test
    fun shareYourExperienceOpensItsPage() {
        BackendServer.start(seed)
        val (main, _) = openTab()
        main.findViewById<View>(R.id.iv_blue_circle_write).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        assertEquals(ApiUrls.SHARE_EXPERIENCE_URL, intent.getStringExtra("url"))
    }

    @Test
    fun anEmptyListShowsTheEmptyPageAndAMissingCaseTheErrorPage() {
        BackendServer.start("""{"patient_cases": []}""")
        val (main, page) = openTab()
        val empty = page.findViewById<EmptyView>(R.id.mEmptyView)
        TestBackend.await { empty.visibility == View.VISIBLE }

        PatientCaseDetailActivity.startPatientCaseDetailActivity(main, "gone", 0)
        val detail = Robolectric.buildActivity(PatientCaseDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val error = detail.findViewById<View>(R.id.activity_circle_details_network_error)
        TestBackend.await { error.visibility == View.VISIBLE }
    }

    @Test
    fun theCasePageLoadsNoPlainHttpScripts() {
        BackendServer.start(seed)
        val (main, _) = openTab()
        PatientCaseDetailActivity.startPatientCaseDetailActivity(main, "c2", 0)
        val detail = Robolectric.buildActivity(PatientCaseDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE,
            detail.findViewById<WebView>(R.id.patientWebView).settings.mixedContentMode)
    }
}
