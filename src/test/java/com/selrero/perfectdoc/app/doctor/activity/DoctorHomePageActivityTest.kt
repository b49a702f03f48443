package com.selrero.perfectdoc.app.doctor.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.backend.BackendServer
import com.selrero.backend.TestBackend
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.app.login.UserPrefs
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** The older doctor homepage, opened by the "/doctor/home" route as the chat and video-order screens open it. */
@RunWith(RobolectricTestRunner::class)
class DoctorHomePageActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        ReflectionHelpers.setStaticField(UserPrefs::class.java, "instance", null)
        TestBackend.routesStartHere()
        server = BackendServer.start("""{"doctors": [{"doctor_id": 501, "hash_doctor_id": "h501", "realname": "王明",
            "title": "主任医师", "hospital": "协和医院", "keshi_text": "内科", "skeshi_text": "心内科", "good": "冠心病",
            "is_consult_fee": 1, "consult_fee": "30", "is_telephone_diagnosis": 1, "is_video_power": 1, "high_praise_rate": 98}],
            "kepu": [{"hash_doctor_id": "h501", "title": "高血压怎么吃", "origin_type": 1, "pub_time": 1700000000, "url": "https://example/k1"},
                {"hash_doctor_id": "h501", "title": "冠心病讲座", "origin_type": 3, "pub_time": 1700000000, "url": "https://example/k2"},
                {"hash_doctor_id": "h9", "title": "别的医生", "origin_type": 1, "pub_time": 1700000000}]}""")
    }

    @Test
    fun routeShowsTheDoctorAndTheirArticles() {
        Router.buildPostcard("/doctor/home").withString("doctor_id", "501").navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DoctorHomePageActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(DoctorHomePageActivity::class.java, intent).setup().visible().get()

        val content = activity.findViewById<RecyclerView>(R.id.activity_doctor_home_page_list_rv)
        TestBackend.await { content.adapter!!.itemCount == 1 }
        assertEquals("王明", activity.findViewById<TextView>(R.id.activity_doctor_home_page_name_tv).text.toString())
        assertEquals("主任医师  心内科", activity.findViewById<TextView>(R.id.activity_doctor_home_page_title_tv).text.toString())
        assertEquals("擅长：冠心病", activity.findViewById<TextView>(R.id.activity_doctor_home_page_good_at_tv).text.toString())
        assertEquals("¥30/次", activity.findViewById<TextView>(R.id.activity_doctor_home_page_twzx_money_tv).text.toString())
        // the doctor's two kinds of articles are the channels; the first (文章) is shown
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.activity_doctor_home_page_channel_rv).adapter!!.itemCount)
        content.measure(0, 0)
        content.layout(0, 0, 1000, 2000)
        val title = content.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.doctor_content_wz_wd_sl_title_tv)
        assertEquals("高血压怎么吃", title.text.toString())
    }
}
