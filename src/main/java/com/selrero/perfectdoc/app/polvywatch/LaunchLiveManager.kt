/*
 * Starts a live or playback session by logging in with the three SDK keys and the room's
 * channel_id through one shared PLVSceneLoginManager. The login result goes to LiveLoginListener
 * or PlaybackLoginListener, which then opens the viewing screen.
 */
package com.selrero.perfectdoc.app.polvywatch

import android.app.Activity
import com.plv.livescenes.feature.login.PLVSceneLoginManager
import com.selrero.perfectdoc.app.home.home.yl.bean.LiveRoomDetail
import com.selrero.perfectdoc.http.ApiUrls

class LaunchLiveManager private constructor() {

    companion object {
        /**
         * This instance is built lazily with no locking, so the first access should come from a
         * single thread.
         */
        val instance: LaunchLiveManager by lazy(mode = LazyThreadSafetyMode.NONE) { LaunchLiveManager() }
        /**
         * Both launch methods share this one login manager.
         */
        var loginManager: PLVSceneLoginManager = PLVSceneLoginManager()
    }


    /**
     * 进入回放
     */
    fun launchPlayback(activity: Activity, liveInfoDetail: LiveRoomDetail) {
        // A null or empty vodList passes a null vid. Keep the key order
        // here, which differs from setupAccount in the listeners.
        loginManager.loginPlaybackNew(
            ApiUrls.SDK_KEY_SECONDARY,
            ApiUrls.SDK_KEY_TERTIARY, ApiUrls.SDK_KEY_PRIMARY,
            liveInfoDetail.liveDetail?.channel_id, liveInfoDetail.vodList?.firstOrNull()?.vid,
            PlaybackLoginListener(activity, liveInfoDetail)
        )
    }


    /**
     * 进入直播
     */
    fun launchLive(activity: Activity, liveInfoDetail: LiveRoomDetail) {
        loginManager.loginLiveNew(
            ApiUrls.SDK_KEY_SECONDARY,
            ApiUrls.SDK_KEY_TERTIARY, ApiUrls.SDK_KEY_PRIMARY,
            liveInfoDetail.liveDetail?.channel_id, LiveLoginListener(activity, liveInfoDetail)
        )
    }

}
