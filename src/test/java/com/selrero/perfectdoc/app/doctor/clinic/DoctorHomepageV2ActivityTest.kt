package com.selrero.perfectdoc.app.doctor.clinic

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.selrero.backend.BackendServer
import com.selrero.backend.TestBackend
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.activity.clinic.DoctorBannerListActivity
import com.selrero.perfectdoc.app.doctor.activity.clinic.DoctorHomepageV2Activity
import com.selrero.perfectdoc.app.doctor.activity.clinic.PresentedBannerActivity
import com.selrero.perfectdoc.app.doctor.activity.clinic.WriteLetterOfThanksActivity
import com.selrero.perfectdoc.app.doctor.activity.search.SearchDoctorV2Activity
import com.selrero.perfectdoc.app.doctor.adapter.DoctorHomepageTabLayoutAdapter
import com.selrero.perfectdoc.app.login.UserPrefs
import com.selrero.perfectdoc.app.user.activity.LoginActivity
import com.selrero.perfectdoc.utils.TimeFormatUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The doctor homepage v2 as a found doctor opens it: the doctor, the section tabs, following. */
@RunWith(RobolectricTestRunner::class)
class DoctorHomepageV2ActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start(javaClass.classLoader!!.getResource("backend/doctor-seed.json")!!.readText())
    }

    private fun logIn(uid: String) = UserPrefs.getInstance(MSApplication.mContext).apply {
        setUserId(uid)
        setUserFlag(uid.isNotEmpty())
    }

    /** Searches for the doctor and taps the result, as the doctor search does. */
    private fun openFromSearch(name: String): DoctorHomepageV2Activity {
        val search = Robolectric.buildActivity(SearchDoctorV2Activity::class.java).setup().visible().get()
        val input = search.findViewById<EditText>(R.id.et_search)
        input.setText(name)
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = search.findViewById<RecyclerView>(R.id.rv_search_result)
        TestBackend.await { results.findViewHolderForAdapterPosition(0) != null }
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(search).nextStartedActivity
        assertEquals(DoctorHomepageV2Activity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(DoctorHomepageV2Activity::class.java, intent).setup().visible().get()
        TestBackend.await { shown(activity.window.decorView).contains(name) }
        return activity
    }

    private fun shown(root: View): List<String> = mutableListOf<String>().also { collect(root, it) }

    private fun collect(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    private fun tabs(activity: DoctorHomepageV2Activity): List<String> {
        val tabLayout = activity.findViewById<TabLayout>(R.id.tab_layout)
        return (0 until tabLayout.tabCount).map { tabLayout.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tv_title).text.toString() }
    }

    private fun followButton(activity: DoctorHomepageV2Activity): View = activity.findViewById(R.id.rll_follow_doctor)

    @Test
    fun aFoundDoctorsHomepageShowsTheDoctorIsFollowedAndUnfollowedAndItsTabsOpenTheirSections() {
        logIn("2001")
        val activity = openFromSearch("王明")
        assertTrue(shown(activity.window.decorView).containsAll(listOf("主任医师", "协和医院")))
        assertEquals(listOf("服务", "评价", "锦旗", "感谢信"), tabs(activity))

        followButton(activity).performClick()
        TestBackend.await { shown(followButton(activity)).contains("已关注") }
        assertEquals(1, server.records.where("follows", "uid", "2001", "doctor_id", "501").size)
        Thread.sleep(1100) // the follow button takes one tap a second
        followButton(activity).performClick()
        TestBackend.await { shown(followButton(activity)).contains("关注") }
        assertTrue(server.records.all("follows").isEmpty())

        clickTab(activity, "感谢信")
        TestBackend.await { shown(activity.window.decorView).contains("感谢王医生") }
        clickTab(activity, "评价")
        TestBackend.await { shown(activity.window.decorView).contains("医生很耐心") }
    }

    private fun clickTab(activity: DoctorHomepageV2Activity, title: String) {
        val tabLayout = activity.findViewById<TabLayout>(R.id.tab_layout)
        tabLayout.getTabAt(tabs(activity).indexOf(title))!!.view.performClick()
    }

    @Test
    fun followingWhenLoggedOutOpensTheLogin() {
        logIn("")
        val activity = openFromSearch("王明")
        followButton(activity).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(server.records.all("follows").isEmpty())
    }

    /** Taps the service's row in the homepage's list, as the service cards are tapped. */
    private fun openService(activity: DoctorHomepageV2Activity, title: String) {
        var row: View = find(activity.findViewById(R.id.rv_doctor_homepage), title)!!
        while (row.id != R.id.rl_view_service) row = row.parent as View
        row.performClick()
    }

    private fun find(view: View, text: String): View? {
        if (view.isShown && view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun bottomPanel(activity: DoctorHomepageV2Activity): View? =
        activity.supportFragmentManager.findFragmentById(R.id.fcv_bottom_leave_msg)?.view

    @Test
    fun anInvitationToOpenAServiceIsLeftAndShownWithItsTimeWhenTheHomepageOpensAgain() {
        logIn("2001")
        val activity = openFromSearch("赵丽")
        openService(activity, "图文咨询")
        TestBackend.await { bottomPanel(activity)?.findViewById<View>(R.id.tv_submit)?.isShown == true }
        bottomPanel(activity)!!.findViewById<View>(R.id.tv_submit).performClick()
        TestBackend.await { server.records.all("leave_messages").isNotEmpty() }
        val message = server.records.all("leave_messages").single()
        assertEquals("赵医生，我是上海患者，邀请您开通图文咨询服务", message["content"])

        val again = openFromSearch("赵丽")
        openService(again, "图文咨询")
        TestBackend.await { bottomPanel(again)?.findViewById<TextView>(R.id.tv_time)?.text?.isNotEmpty() == true }
        val panel = bottomPanel(again)!!
        assertEquals("时间: " + TimeFormatUtils.formatFullDateTime(message["created_at"].toString().toLong()),
            panel.findViewById<TextView>(R.id.tv_time).text.toString())
        assertEquals("留言: 赵医生，我是上海患者，邀请您开通图文咨询服务", panel.findViewById<TextView>(R.id.tv_msg).text.toString())
        assertEquals(View.GONE, panel.findViewById<View>(R.id.tv_submit).visibility)
    }

    /** The screen the activity started last, created from its intent. */
    private fun <A : Activity> next(from: Activity, type: Class<A>): A {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun thePennantsSectionOpensTheDoctorsPennantsAndAPennantLeftUnpaidStaysOffThem() {
        logIn("2001")
        val homepage = openFromSearch("王明")
        clickTab(homepage, "锦旗")
        TestBackend.await { find(homepage.window.decorView, "北京小李赠送了妙手回春") != null }
        var row = find(homepage.window.decorView, "北京小李赠送了妙手回春")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.findViewById<View>(R.id.view_look_more).performClick()
        val pennants = next(homepage, DoctorBannerListActivity::class.java)
        TestBackend.await { shown(pennants.window.decorView).contains("北京小李赠送了妙手回春") }
        assertTrue(shown(pennants.window.decorView).containsAll(listOf("王明医生收到的锦旗", "妙手回春 1")))

        pennants.findViewById<View>(R.id.tvToPresentedBanner).performClick()
        val give = next(pennants, PresentedBannerActivity::class.java)
        TestBackend.await { give.findViewById<View>(R.id.layout_content).isShown }
        give.findViewById<View>(R.id.tv_submit).performClick()
        TestBackend.await { server.records.all("pennants").size == 2 }
        assertEquals("0", server.records.all("pennants").last()["paid"])
        assertEquals(1, server.records.where("pennants", "doctor_id", "501", "paid", "1").size)
    }

    @Test
    fun aPullOnThePennantsOfADoctorNoLongerListedStopsSpinning() {
        val pennants = Robolectric.buildActivity(DoctorBannerListActivity::class.java,
            Intent().putExtra("params_doctor_id", "999")).setup().get()
        TestBackend.await { ShadowToast.getTextOfLatestToast() == "医生不存在" }
        val refresh = pennants.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        val failures = ShadowToast.shownToastCount()
        assertTrue(refresh.autoRefresh())
        TestBackend.await { ShadowToast.shownToastCount() > failures }
        assertTrue(refresh.autoRefresh()) // the spinner is put away, so the list can be pulled again
    }

    @Test
    fun aTappedTitleOfTheTabStripIsTheHighlightedOne() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().visible().get()
        val strip = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        strip.adapter = DoctorHomepageTabLayoutAdapter { _, _, _ -> }.apply { submitList(listOf("服务,评价")) }
        activity.setContentView(strip)
        TestBackend.await { find(strip, "评价") != null }
        val indicator = { title: String -> (find(strip, title)!!.parent as View).findViewById<View>(R.id.view_indicator).visibility }
        (find(strip, "评价")!!.parent as View).performClick()
        TestBackend.await { indicator("评价") == View.VISIBLE }
        assertEquals(View.INVISIBLE, indicator("服务"))
    }

    @Test
    fun aLetterOfThanksWrittenFromTheHomepageIsSentAndAShortOneIsRefused() {
        logIn("2001")
        val homepage = openFromSearch("王明")
        homepage.findViewById<View>(R.id.layout_want_write_letter).performClick()
        val activity = next(homepage, WriteLetterOfThanksActivity::class.java)
        val input = activity.findViewById<EditText>(R.id.et_write_letter)
        input.setText("谢谢王医生")
        activity.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("感谢信最低不少于30字", ShadowToast.getTextOfLatestToast())

        val letter = "王医生看诊非常耐心细致，把病情和用药讲得清清楚楚，复查结果一切正常，全家都很感激您"
        Thread.sleep(1100) // the submit button takes one tap a second
        input.setText(letter)
        activity.findViewById<View>(R.id.tv_submit).performClick()
        TestBackend.await { activity.isFinishing }
        assertTrue(ShadowToast.showedToast("已提交，客服审核后显示"))
        assertTrue(server.records.where("thanks_letters", "doctor_id", "501", "patient_id", "2001").any { it["content"] == letter })
    }
}
