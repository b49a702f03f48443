package com.selrero.perfectdoc.app.polvywatch

import android.app.Activity
import com.selrero.backend.TestBackend
import com.selrero.perfectdoc.app.home.home.yl.bean.LiveDetailBean
import com.selrero.perfectdoc.app.home.home.yl.bean.LiveRoomDetail
import com.selrero.perfectdoc.app.home.home.yl.bean.VodListBean
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Entering a live room: the channel login goes to Polyv; when it fails, the room stays closed and the reason shows. */
@RunWith(RobolectricTestRunner::class)
class LaunchLiveManagerTest {

    @Test
    fun aFailedChannelLoginShowsWhyAndOpensNoRoom() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val room = LiveRoomDetail(id = "9", title = "儿童哮喘的家庭管理", liveDetail = LiveDetailBean(channel_id = "3150"))
        LaunchLiveManager.instance.launchLive(activity, room)
        TestBackend.await { ShadowToast.getLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().contains("3150"))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aFailedReplayLoginShowsWhyAndOpensNoReplay() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val replay = LiveRoomDetail(id = "9", title = "儿童哮喘的家庭管理", liveDetail = LiveDetailBean(channel_id = "3150"),
            vodList = arrayListOf(VodListBean(vid = "v77")))
        LaunchLiveManager.instance.launchPlayback(activity, replay)
        TestBackend.await { ShadowToast.getLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().contains("3150"))
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
