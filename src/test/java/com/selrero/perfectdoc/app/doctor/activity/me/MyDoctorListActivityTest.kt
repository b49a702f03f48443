package com.selrero.perfectdoc.app.doctor.activity.me

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.selrero.backend.BackendServer
import com.selrero.backend.TestBackend
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.activity.clinic.DoctorHomepageV2Activity
import com.selrero.perfectdoc.app.login.UserPrefs
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My doctors (我的医生): the doctors of my paid visits, the doctors I follow (unfollowing one on its homepage takes it off), an empty list. */
@RunWith(RobolectricTestRunner::class)
class MyDoctorListActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start(javaClass.classLoader!!.getResource("backend/doctor-seed.json")!!.readText())
        UserPrefs.getInstance(MSApplication.mContext).setUserId("2001")
    }

    private fun open(): MyDoctorListActivity =
        Robolectric.buildActivity(MyDoctorListActivity::class.java, Intent(MSApplication.mContext, MyDoctorListActivity::class.java))
            .setup().visible().get()

    private inline fun <reified F : Fragment> page(activity: MyDoctorListActivity): View? =
        activity.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.view

    private fun names(page: View?): List<String> {
        val list = page?.findViewById<RecyclerView>(R.id.rv_doctor) ?: return emptyList()
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 2000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_doctor_name).text.toString() }
    }

    @Test
    fun theFirstTabListsTheDoctorsOfMyPaidVisitsOnce() {
        for (paid in listOf("1", "1", "0")) {
            server.records.add("visit_orders", mutableMapOf<String, Any>("uid" to "2001", "doctor_id" to if (paid == "0") "502" else "501", "pay_status" to paid))
        }
        val activity = open()
        TestBackend.await { names(page<ServedDoctorListFragment>(activity)).isNotEmpty() }
        assertEquals(listOf("王明"), names(page<ServedDoctorListFragment>(activity)))
    }

    @Test
    fun withNoServedDoctorTheEmptyViewShows() {
        val activity = open()
        TestBackend.await { page<ServedDoctorListFragment>(activity)?.findViewById<View>(R.id.layout_empty_view)?.visibility == View.VISIBLE }
        assertEquals(emptyList<String>(), names(page<ServedDoctorListFragment>(activity)))
    }

    @Test
    fun theSecondTabListsTheDoctorsIFollowAndOneUnfollowedOnItsHomepageLeavesIt() {
        UserPrefs.getInstance(MSApplication.mContext).setUserFlag(true)
        server.records.add("follows", mutableMapOf<String, Any>("uid" to "2001", "doctor_id" to "502"))
        val activity = open()
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        TestBackend.await { names(page<AttentionDoctorListFragment>(activity)) == listOf("赵丽") }
        page<AttentionDoctorListFragment>(activity)!!.findViewById<RecyclerView>(R.id.rv_doctor).getChildAt(0).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        val homepage = Robolectric.buildActivity(DoctorHomepageV2Activity::class.java, intent).setup().visible().get()
        TestBackend.await { homepage.findViewById<TextView>(R.id.tv_follow_doctor)?.text?.toString() == "已关注" }
        homepage.findViewById<View>(R.id.rll_follow_doctor).performClick()
        TestBackend.await { server.records.all("follows").isEmpty() }
        TestBackend.await { names(page<AttentionDoctorListFragment>(activity)).isEmpty() }
        assertEquals(View.VISIBLE, page<AttentionDoctorListFragment>(activity)!!.findViewById<View>(R.id.rl_empty_view).visibility)
    }
}
