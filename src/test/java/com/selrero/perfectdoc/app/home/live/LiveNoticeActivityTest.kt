package com.selrero.perfectdoc.app.home.live

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.selrero.backend.BackendServer
import com.selrero.backend.TestBackend
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.login.UserPrefs
import com.selrero.perfectdoc.app.polvywatch.scenes.PLVECLiveEcommerceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** A live's notice, shown from its id, the patient's booking of it, and its room once it has started. */
@RunWith(RobolectricTestRunner::class)
class LiveNoticeActivityTest {
    private val later = System.currentTimeMillis() / 1000 + 3600
    private val seed = """{"lives": [
        {"id": "7", "live_title": "儿童哮喘的家庭护理", "live_status": "1", "start_timestamp": "$later",
         "doctor_id": "501", "doctor_name": "王医生", "doctor_title": "主任医师", "doctor_skeshi_text": "儿科",
         "doctor_hospital": "市儿童医院", "doctor_profile": "擅长儿童呼吸疾病"},
        {"id": "8", "live_title": "正在直播", "title": "正在直播", "live_status": "2", "start_timestamp": "1000",
         "doctor_id": "501", "doctor_name": "王医生", "channel_id": "3150"},
        {"id": "9", "live_title": "未开播", "live_status": "2", "start_timestamp": "1000", "doctor_id": "501"}]}"""

    private fun logIn(uid: String?) = UserPrefs.getInstance(MSApplication.mContext).run {
        setUserId(uid ?: "")
        setUserFlag(uid != null)
    }

    /** Opened as the program opens it: LiveNoticeActivity.start with the live's id. */
    private fun open(liveId: String): LiveNoticeActivity {
        val launcher = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        LiveNoticeActivity.start(launcher, liveId)
        val intent = shadowOf(launcher).nextStartedActivity
        return Robolectric.buildActivity(LiveNoticeActivity::class.java, intent).setup().get()
    }

    private fun LiveNoticeActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun aPatientBooksALiveThatHasNotStarted() {
        BackendServer.start(seed)
        logIn("2001")
        val screen = open("7")
        TestBackend.await { screen.text(R.id.notice_theme_tv) == "儿童哮喘的家庭护理" }
        assertEquals("王医生", screen.text(R.id.doctor_name_tv))
        assertEquals("主任医师", screen.text(R.id.doctor_title_tv))
        assertEquals("儿科   市儿童医院", screen.text(R.id.doctor_department_tv))

        val confirm = screen.findViewById<TextView>(R.id.live_notice_tv_confirm)
        confirm.performClick()
        TestBackend.await { screen.text(R.id.live_notice_tv_confirm) == "已预约" }
        assertFalse(confirm.isEnabled)

        // The booking is kept: the notice shows it when opened again.
        val again = open("7")
        TestBackend.await { again.text(R.id.live_notice_tv_confirm) == "已预约" }
    }

    @Test
    fun aStartedLiveOffersWatchingAndABookingWithoutLoginIsRefused() {
        BackendServer.start(seed)
        logIn(null)
        val started = open("8")
        TestBackend.await { started.text(R.id.live_notice_tv_confirm) == "立即观看" }
        assertTrue(started.findViewById<TextView>(R.id.live_notice_tv_confirm).isEnabled)

        val notStarted = open("7")
        TestBackend.await { notStarted.text(R.id.notice_theme_tv) == "儿童哮喘的家庭护理" }
        val before = notStarted.text(R.id.live_notice_tv_confirm)
        notStarted.findViewById<TextView>(R.id.live_notice_tv_confirm).performClick()
        TestBackend.await { ShadowToast.getTextOfLatestToast() == "请先登录" }
        assertEquals(before, notStarted.text(R.id.live_notice_tv_confirm))
        assertTrue(notStarted.findViewById<TextView>(R.id.live_notice_tv_confirm).isEnabled)
    }

    @Test
    fun aStartedLiveOpensItsRoomAndOneWithoutAChannelStaysClosed() {
        BackendServer.start(seed)
        logIn("2001")
        val started = open("8")
        TestBackend.await { started.text(R.id.live_notice_tv_confirm) == "立即观看" }
        started.findViewById<TextView>(R.id.live_notice_tv_confirm).performClick()
        TestBackend.await { shadowOf(started).peekNextStartedActivity() != null }
        val intent = shadowOf(started).nextStartedActivity
        assertEquals(PLVECLiveEcommerceActivity::class.java.name, intent.component!!.className)
        val room = Robolectric.buildActivity(PLVECLiveEcommerceActivity::class.java, intent).setup().get()
        assertEquals("正在直播", (room.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView).text.toString())

        // The live service refuses a channel login without a channel: the host has not started.
        val noChannel = open("9")
        TestBackend.await { noChannel.text(R.id.live_notice_tv_confirm) == "立即观看" }
        noChannel.findViewById<TextView>(R.id.live_notice_tv_confirm).performClick()
        TestBackend.await { ShadowToast.getTextOfLatestToast() == "主播还未开始直播" }
        assertNull(shadowOf(noChannel).nextStartedActivity)
    }

    @Test
    fun aBookedLiveOffersWatchingOnceItsCountdownEnds() {
        val soon = System.currentTimeMillis() / 1000 + 60
        BackendServer.start("""{"lives": [{"id": "7", "live_title": "儿童哮喘的家庭护理", "live_status": "1",
            "start_timestamp": "$soon", "doctor_id": "501", "doctor_name": "王医生", "channel_id": "3150"}]}""")
        logIn("2001")
        val screen = open("7")
        TestBackend.await { screen.text(R.id.notice_theme_tv) == "儿童哮喘的家庭护理" }
        val confirm = screen.findViewById<TextView>(R.id.live_notice_tv_confirm)
        confirm.performClick()
        TestBackend.await { screen.text(R.id.live_notice_tv_confirm) == "已预约" }

        // The screen stays open past the start: the booked patient can now enter.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90))
        assertEquals("立即观看", screen.text(R.id.live_notice_tv_confirm))
        assertTrue(confirm.isEnabled)
    }
}
