package com.selrero.perfectdoc.app.home.home.yl

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.backend.BackendServer
import com.selrero.backend.TestBackend
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.home.live.LiveNoticeActivity
import com.selrero.perfectdoc.app.login.UserPrefs
import com.selrero.perfectdoc.app.polvywatch.scenes.PLVECLiveEcommerceActivity
import com.selrero.perfectdoc.app.user.activity.LoginActivity
import com.selrero.perfectdoc.ui.WebViewActivity
import com.selrero.perfectdoc.utils.ClickThrottle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** The doctor live list (名医直播): lives to come on top, replays by class in the tabs below. */
@RunWith(RobolectricTestRunner::class)
class DoctorLiveListActivityTest {

    private fun titles(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.item_content_tv).text.toString() }
    }

    @Test
    fun theListShowsTheComingLivesAndTheReplaysOfTheFirstTab() {
        BackendServer.start("""{"lives": [
              {"id": "1", "title": "高血压的日常管理", "live_status": "1", "doctor_name": "王安"},
              {"id": "2", "title": "儿童哮喘答疑", "live_status": "3", "category_id": "5", "view_num": "12"},
              {"id": "3", "title": "膝关节保养", "live_status": "3", "category_id": "6", "view_num": "3"}],
            "live_classes": [{"id": "5", "category_title": "儿科", "weight": "1"}]}""")
        val activity = Robolectric.buildActivity(DoctorLiveListActivity::class.java).setup().get()
        val coming = activity.mBinding.recyclerView
        TestBackend.await { coming.adapter!!.itemCount == 1 && activity.mBinding.tabLayout.tabCount == 2 }
        assertEquals(listOf("高血压的日常管理"), titles(coming))

        val replays = activity.supportFragmentManager.fragments.filterIsInstance<LiveReplayFragment>().first()
        val replayList = replays.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        TestBackend.await { replayList.adapter!!.itemCount == 2 }
        assertEquals(listOf("儿童哮喘答疑", "膝关节保养"), titles(replayList))
    }

    @Test
    fun aClassWithoutReplaysShowsTheEmptyNote() {
        BackendServer.start("""{"lives": [], "live_classes": []}""")
        val activity = Robolectric.buildActivity(DoctorLiveListActivity::class.java).setup().get()
        TestBackend.await { activity.supportFragmentManager.fragments.any { it is LiveReplayFragment } }
        val replays = activity.supportFragmentManager.fragments.filterIsInstance<LiveReplayFragment>().first()
        val note = replays.requireView().findViewById<TextView>(R.id.empty_view_tv)
        TestBackend.await { note.isShown }
        assertEquals("暂无回放视频", note.text.toString())
    }

    @Test
    fun aReplayOfAVideoPageOpensItForALoggedInUserAndAsksOthersToLogIn() {
        BackendServer.start("""{"lives": [{"id": "2", "title": "儿童哮喘答疑", "live_status": "3", "category_id": "5",
            "url_type": "1", "vz_url": "https://video.example/2"}], "live_classes": []}""")
        ReflectionHelpers.setStaticField(UserPrefs::class.java, "instance", null)
        UserSession.resetUserCache()
        val activity = Robolectric.buildActivity(DoctorLiveListActivity::class.java).setup().get()
        TestBackend.await { activity.supportFragmentManager.fragments.any { it is LiveReplayFragment } }
        val replays = activity.supportFragmentManager.fragments.filterIsInstance<LiveReplayFragment>().first()
        val list = replays.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        TestBackend.await { list.adapter!!.itemCount == 1 }
        titles(list)
        list.getChildAt(0).performClick()
        TestBackend.await { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        UserPrefs.getInstance(MSApplication.mContext).run { setUserId("2001"); setUserFlag(true) }
        ReflectionHelpers.setStaticField(ClickThrottle::class.java, "lastClickTime", 0L)
        list.getChildAt(0).performClick()
        val video = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, video.component!!.className)
        assertEquals("https://video.example/2", video.getStringExtra("url"))
    }

    @Test
    fun aLiveToComeOpensItsNoticeForALoggedInUser() {
        BackendServer.start("""{"lives": [{"id": "1", "title": "高血压的日常管理", "live_status": "1"}], "live_classes": []}""")
        ReflectionHelpers.setStaticField(UserPrefs::class.java, "instance", null)
        UserSession.resetUserCache()
        UserPrefs.getInstance(MSApplication.mContext).run { setUserId("2001"); setUserFlag(true) }
        ReflectionHelpers.setStaticField(ClickThrottle::class.java, "lastClickTime", 0L)
        val activity = Robolectric.buildActivity(DoctorLiveListActivity::class.java).setup().get()
        val coming = activity.mBinding.recyclerView
        TestBackend.await { coming.adapter!!.itemCount == 1 }
        titles(coming)
        coming.getChildAt(0).performClick()
        TestBackend.await { shadowOf(activity).peekNextStartedActivity() != null }
        val notice = shadowOf(activity).nextStartedActivity
        assertEquals(LiveNoticeActivity::class.java.name, notice.component!!.className)
        assertEquals("1", notice.getStringExtra(LiveNoticeActivity.getLiveIdKey()))
    }

    @Test
    fun aReplayOfALiveRoomOpensItsReplay() {
        BackendServer.start("""{"lives": [{"id": "2", "title": "儿童哮喘答疑", "live_status": "3", "category_id": "5",
            "url_type": "2", "channel_id": "3150", "vodList": [{"vid": "v77"}]}], "live_classes": []}""")
        ReflectionHelpers.setStaticField(UserPrefs::class.java, "instance", null)
        UserSession.resetUserCache()
        UserPrefs.getInstance(MSApplication.mContext).run { setUserId("2001"); setUserFlag(true) }
        ReflectionHelpers.setStaticField(ClickThrottle::class.java, "lastClickTime", 0L)
        val activity = Robolectric.buildActivity(DoctorLiveListActivity::class.java).setup().get()
        TestBackend.await { activity.supportFragmentManager.fragments.any { it is LiveReplayFragment } }
        val replays = activity.supportFragmentManager.fragments.filterIsInstance<LiveReplayFragment>().first()
        val list = replays.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        TestBackend.await { list.adapter!!.itemCount == 1 }
        titles(list)
        list.getChildAt(0).performClick()
        TestBackend.await { shadowOf(activity).peekNextStartedActivity() != null }
        val replay = shadowOf(activity).nextStartedActivity
        assertEquals(PLVECLiveEcommerceActivity::class.java.name, replay.component!!.className)
        assertEquals(false, replay.getBooleanExtra("is_live", true))
    }
}
