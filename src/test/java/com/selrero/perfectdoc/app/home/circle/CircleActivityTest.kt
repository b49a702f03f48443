package com.selrero.perfectdoc.app.home.circle

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.backend.BackendServer
import com.selrero.backend.TestBackend
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.app.login.UserPrefs
import com.selrero.perfectdoc.utils.DialogHelper
import com.selrero.perfectdoc.utils.ClickThrottle
import master.flame.danmaku.ui.widget.DanmakuView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** A circle's home and the hot list, opened by their routes, from the stand-in's records. */
@RunWith(RobolectricTestRunner::class)
class CircleActivityTest {
    /** ARouter keeps the Application it was first started with (each test has a new one); DialogHelper a shown flag. */
    @Before
    fun routerOnThisApplication() {
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"),
            "mContext", RuntimeEnvironment.getApplication())
        ReflectionHelpers.setStaticField(DialogHelper::class.java, "dialogShowing", false)
    }

    /** The prefs singleton outlives the test's application: the next test starts logged out. */
    @After
    fun forgetUser() {
        ReflectionHelpers.setStaticField(UserPrefs::class.java, "instance", null)
        ReflectionHelpers.setStaticField(DialogHelper::class.java, "dialogShowing", false)
    }


    private fun RecyclerView.laidOut(): RecyclerView {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
        return this
    }

    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!

    @Test
    fun aCircleShowsItsPageItsPostsAndTheRepliesAsDanmaku() {
        BackendServer.start("""{"circles": [{"circle_id": "7", "circle_name": "哮喘圈", "introduction": "哮喘病友交流",
              "notification": [{"user_name": "老李", "comment_reply_content": "谢谢"}], "fakeNoti": ["欢迎新病友"]}],
            "circle_feed": [{"circle_id": "7", "id": 1, "title": "夜间咳嗽怎么办", "heat": 80, "create_time": 100}]}""")
        Router.buildPostcard("/home/circle/home").withString("circleId", "7").navigation()
        val circle = Robolectric.buildActivity(CircleActivity::class.java, started()).setup().get()
        val list = circle.findViewById<RecyclerView>(R.id.home_circle_rlv)
        TestBackend.await { list.adapter!!.itemCount == 3 && circle.findViewById<View>(R.id.page_loading_view).visibility == View.GONE }
        list.laidOut()
        assertEquals("哮喘圈", circle.findViewById<TextView>(R.id.circle_name_tv).text.toString())
        assertEquals("哮喘病友交流", circle.findViewById<TextView>(R.id.circle_abstract_tv).text.toString())
        assertEquals("夜间咳嗽怎么办", list.getChildAt(2).findViewById<TextView>(R.id.title_tv).text.toString())

        // The first reply crosses the header as a danmaku.
        val drawn = mutableListOf<String>()
        val canvas = object : Canvas(Bitmap.createBitmap(1080, 300, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                drawn.add(text)
            }
        }
        SystemClock.sleep(100)
        circle.findViewById<DanmakuView>(R.id.sv_danmaku).draw(canvas)
        assertEquals(listOf("老李回复了您的评论谢谢"), drawn)
    }

    @Test
    fun aLiveInTheFeedIsBookedAfterLogin() {
        val later = System.currentTimeMillis() / 1000 + 3600
        BackendServer.start("""{"circles": [{"circle_id": "7", "circle_name": "哮喘圈"}], "lives": [{"id": "5"}],
            "circle_feed": [{"circle_id": "7", "id": 5, "typeid": 8, "title": "哮喘答疑", "is_unstart": 1,
              "start_time": $later}]}""")
        val user = UserPrefs.getInstance(MSApplication.mContext)
        user.setUserFlag(false)
        Router.buildPostcard("/home/circle/home").withString("circleId", "7").navigation()
        val circle = Robolectric.buildActivity(CircleActivity::class.java, started()).setup().get()
        val list = circle.findViewById<RecyclerView>(R.id.home_circle_rlv)
        TestBackend.await { list.adapter!!.itemCount == 3 && circle.findViewById<View>(R.id.page_loading_view).visibility == View.GONE }
        fun book() = list.laidOut().getChildAt(2).findViewById<TextView>(R.id.live_bottom_appointment_tv)
        assertEquals("立即预约", book().text.toString())

        book().performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("立即预约", book().text.toString())

        user.setUserId("2001")
        user.setUserFlag(true)
        ReflectionHelpers.setStaticField(ClickThrottle::class.java, "lastClickTime", 0L)
        book().performClick()
        TestBackend.await { ShadowToast.getTextOfLatestToast() == "预约成功～" }
        assertEquals("已预约", book().text.toString())
    }

    @Test
    fun theHotListShowsTheHottestPostsAndOpensOne() {
        BackendServer.start("""{"circle_hot": [{"id": "31", "title": "激素吸入剂的用法", "heat": 20},
            {"id": "32", "title": "夜间咳嗽怎么办", "heat": 80}]}""")
        Router.buildPostcard("/home/circle/hot_list").navigation()
        val hot = Robolectric.buildActivity(CircleHotListActivity::class.java, started()).setup().get()
        val list = hot.findViewById<RecyclerView>(R.id.activity_hot_list_rv)
        TestBackend.await { list.adapter!!.itemCount == 2 }
        list.laidOut()
        val titles = (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.adapter_hot_list_title_tv).text.toString()
        }
        assertEquals(listOf("夜间咳嗽怎么办", "激素吸入剂的用法"), titles)

        list.getChildAt(0).performClick()
        val details = started()
        assertEquals(CircleDetailsActivity::class.java.name, details.component!!.className)
        assertEquals("32", details.getStringExtra("circle_details_id"))
    }
}
