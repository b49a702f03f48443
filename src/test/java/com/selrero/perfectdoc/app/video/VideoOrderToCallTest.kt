package com.selrero.perfectdoc.app.video

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.selrero.backend.BackendServer
import com.selrero.backend.TestBackend
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.app.video.activity.VideoOrderDetailActivity
import com.selrero.perfectdoc.app.video.activity.VideoOrderListV2Activity
import com.selrero.perfectdoc.app.video.fragment.VideoAppointmentOrderListFragment
import com.selrero.perfectdoc.app.video.videocall.VideoCallActivity
import com.selrero.perfectdoc.app.video.videocall.VideoCallUtils
import com.selrero.perfectdoc.app.video.videowaitask.VideoWaitAskActivity
import com.selrero.perfectdoc.ui.BaseFragment
import com.selrero.perfectdoc.utils.AppointmentPrefs
import com.selrero.yx_im_trtc.trtc.utils.SuspensionUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** A booked video order: the order list, its waiting room, the call to the doctor over this device's TRTC. */
@RunWith(RobolectricTestRunner::class)
class VideoOrderToCallTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        TestBackend.routesStartHere()
        ReflectionHelpers.setStaticField(AppointmentPrefs::class.java, "instance", null)
        val started = System.currentTimeMillis() / 1000 - 60
        server = TestBackend.logIn("""{"video_orders": [{"id": "v1", "user_id": "1001", "order_sn": "VS1", "status": "2",
            "video_status": "0", "doctor_id": "d1", "start_time": "$started", "end_time": "${started + 900}", "time_balance": "900",
            "fee": "50.00", "real_pay_fee": "50.00", "created_at": "$started", "name": "张三", "sex": "1", "age": "30岁",
            "case_description": "血压偏高三个月，想调整用药", "video_purpose": "复诊开药",
            "doctor_info": {"doctor_id": "d1", "realname": "王明", "title": "主任医师", "hospital": "市一院", "avatar": ""}}]}""", "1001")
        AppointmentPrefs.getInstance(MSApplication.mContext).putString2("video_call_usersig", "sig-1001")
        SuspensionUtils.instance.clearLayoutManager()
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) {
            // earlier tests' started activities
        }
    }

    private fun <T : Activity> next(type: Class<T>): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        TestBackend.await { app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().visible().get()
    }

    /** The video service as a device runs it: started, and handed to the screens that bind it; camera and microphone allowed. */
    private fun runningVideoService() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(VideoService::class.java).create().startCommand(0, 1).get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, VideoService::class.java), service.onBind(Intent()))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @Test
    fun aDueOrderLeadsFromTheListThroughTheWaitingRoomToACallThisDeviceCannotHold() {
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        VideoOrderListV2Activity.start(launcher)
        val orders = next(VideoOrderListV2Activity::class.java)
        val pager = orders.findViewById<ViewPager2>(R.id.mViewPagerVideoOrder)
        TestBackend.await { pager.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount == 1 }
        val list = pager.findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 2000)
        val row = list.getChildAt(0)
        assertEquals("王明", row.findViewById<TextView>(R.id.video_order_name_tv).text.toString())
        row.findViewById<View>(R.id.video_order_operate_btn).performClick()

        val wait = next(VideoWaitAskActivity::class.java)
        TestBackend.await { wait.findViewById<View>(R.id.send_video_lay).visibility == View.VISIBLE }
        assertEquals("血压偏高三个月，想调整用药", wait.findViewById<TextView>(R.id.video_wait_content_tv).text.toString())
        assertEquals("张三 男 30岁", wait.findViewById<TextView>(R.id.video_wait_sex_age_tv).text.toString())
        wait.findViewById<View>(R.id.video_wait_send_video_tv).performClick()

        // the call screen binds the video service, which enters the order's room over TRTC
        val app = RuntimeEnvironment.getApplication()
        runningVideoService()
        val appIntent = shadowOf(app)
        TestBackend.await { appIntent.peekNextStartedActivity() != null }
        val callIntent = appIntent.nextStartedActivity
        assertEquals(VideoCallActivity::class.java.name, callIntent.component!!.className)
        assertEquals(server.records.first("video_orders", "id", "v1")!!["room_id"], callIntent.getIntExtra("video_call_roomid", 0).toString())
        val call = Robolectric.buildActivity(VideoCallActivity::class.java, callIntent).create().start().resume().visible().get()
        assertEquals("王明", call.findViewById<TextView>(R.id.video_doctor_name_tv).text.toString())
        assertEquals("正在等待对方接受邀请...", call.findViewById<TextView>(R.id.video_state_text).text.toString())

        // no camera and no room server here: the service reports the failure and the call screen closes
        TestBackend.await { call.isFinishing }
    }

    @Test
    fun aPullToRefreshThatFailsStopsSpinningOnBothTabs() {
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        VideoOrderListV2Activity.start(launcher)
        val orders = next(VideoOrderListV2Activity::class.java)
        orders.findViewById<ViewPager2>(R.id.mViewPagerVideoOrder).currentItem = 1
        val tabs = { orders.supportFragmentManager.fragments.filterIsInstance<BaseFragment>() }
        TestBackend.await { tabs().size == 2 }
        // orders the stand-in and the app cannot date: both lists' answers fail
        for (table in listOf("video_orders", "consult_orders")) {
            server.records.add(table, mutableMapOf<String, Any>("user_id" to "1001", "order_type" to "video", "created_at" to "昨天"))
        }
        for (tab in tabs()) {
            val refresh = tab.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            val failures = ShadowToast.shownToastCount()
            assertTrue(refresh.autoRefresh())
            TestBackend.await { ShadowToast.shownToastCount() > failures }
            assertTrue(refresh.autoRefresh()) // the spinner is put away, so the page can be pulled again
            TestBackend.await { ShadowToast.shownToastCount() > failures + 1 }
        }
    }

    @Test
    fun aLoadMoreThatFailsAsksForItsPageAgain() {
        val first = server.records.all("video_orders")[0]
        for (i in 2..11) {
            server.records.add("video_orders", HashMap(first).apply { put("id", "v$i"); put("created_at", i) })
        }
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        VideoOrderListV2Activity.start(launcher)
        val orders = next(VideoOrderListV2Activity::class.java)
        val pager = orders.findViewById<ViewPager2>(R.id.mViewPagerVideoOrder)
        TestBackend.await { pager.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount == 10 }
        val tab = orders.supportFragmentManager.fragments.filterIsInstance<VideoAppointmentOrderListFragment>()[0]
        val bad = server.records.add("video_orders", mutableMapOf<String, Any>("user_id" to "1001", "created_at" to "昨天"))
        val failures = ShadowToast.shownToastCount()
        tab.onLoadMore(tab.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout))
        TestBackend.await { ShadowToast.shownToastCount() > failures }
        server.records.all("video_orders").remove(bad)
        tab.onLoadMore(tab.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout))
        TestBackend.await { pager.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount == 11 }
    }

    @Test
    fun aCallMovesToTheFloatingWindowAndATapOnItReopensTheCallScreen() {
        runningVideoService()
        ShadowSettings.setCanDrawOverlays(true)
        val app = RuntimeEnvironment.getApplication()
        val intent = VideoCallUtils.instance.buildIntent(app, "123456", "王明", "", "v1", 900, "2", 0, true)
        val call = Robolectric.buildActivity(VideoCallActivity::class.java, intent).create().start().resume().visible().get()
        val room = call.findViewById<ViewGroup>(R.id.trtc_video_lay).getChildAt(0) as ViewGroup

        // the service connects and the own camera joins the room; TRTC's answers (no camera, no room server) wait in the queue
        var tasks = 0
        while (room.childCount == 0 && tasks++ < 100) {
            shadowOf(Looper.getMainLooper()).runOneTask()
        }
        assertEquals(1, room.childCount)
        call.findViewById<View>(R.id.video_switch_layout).performClick()
        assertTrue(call.isFinishing)
        val floating = room.parent as ViewGroup
        assertEquals("FloatViews", floating.javaClass.simpleName)

        floating.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        floating.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        val back = shadowOf(app).nextStartedActivity
        assertEquals(VideoCallActivity::class.java.name, back.component!!.className)
        assertTrue(back.getBooleanExtra("video_call_from_suspension", false))
        assertEquals("v1", back.getStringExtra("video_call_order_id"))
    }

    @Test
    fun aCallScreenOpenedAgainLetsGoOfTheVideoServiceWhenItCloses() {
        runningVideoService()
        val app = RuntimeEnvironment.getApplication()
        val intent = VideoCallUtils.instance.buildIntent(app, "123456", "王明", "", "v1", 900, "2", 0, true)
        Robolectric.buildActivity(VideoCallActivity::class.java, intent).setup().newIntent(intent).destroy()
        assertEquals(0, shadowOf(app).boundServiceConnections.size)
    }

    @Test
    fun anUnpaidBookingIsCancelledFromItsDetail() {
        val now = System.currentTimeMillis() / 1000
        server.records.add("video_orders", mutableMapOf<String, Any>("id" to "v2", "user_id" to "1001", "order_sn" to "VS2",
            "status" to "1", "video_status" to "0", "doctor_id" to "d1", "start_time" to "${now + 86400}", "fee" to "50.00",
            "real_pay_fee" to "50.00", "created_at" to now, "name" to "张三", "video_purpose" to "复诊开药",
            "doctor_info" to mapOf("doctor_id" to "d1", "realname" to "王明")))
        Router.buildPostcard("/video/order/detail").withString("orderId", "v2").navigation()
        val detail = next(VideoOrderDetailActivity::class.java)
        val state = detail.findViewById<TextView>(R.id.video_detail_tv_state)
        TestBackend.await { state.text.toString() == "待支付" }
        detail.findViewById<View>(R.id.video_detail_tv_cancel).performClick()
        TestBackend.await { state.text.toString() == "已取消" }
        assertEquals("99", server.records.first("video_orders", "id", "v2")!!["status"].toString())
    }
}
