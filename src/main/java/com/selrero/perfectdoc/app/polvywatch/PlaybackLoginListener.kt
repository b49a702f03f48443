/*
 * Handles the result of a playback login. On success it sets the channel config account and opens
 * PLVECLiveEcommerceActivity in playback mode when the channel type suits the e-commerce scene;
 * otherwise it shows a toast.
 */
package com.selrero.perfectdoc.app.polvywatch

import android.app.Activity
import com.easefun.polyv.livecommon.module.config.PLVLiveChannelConfigFiller
import com.easefun.polyv.livecommon.module.config.PLVLiveScene
import com.easefun.polyv.livecommon.module.utils.result.PLVLaunchResult
import com.plv.livescenes.feature.login.IPLVSceneLoginManager
import com.plv.livescenes.feature.login.PLVPlaybackLoginResult
import com.selrero.perfectdoc.app.home.home.yl.bean.LiveRoomDetail
import com.selrero.perfectdoc.app.polvywatch.scenes.PLVECLiveEcommerceActivity
import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.utils.ToastUtils2

/**
 * 回放回调
 */
class PlaybackLoginListener(
    private val activity: Activity,
    private val detail: LiveRoomDetail
) :
    IPLVSceneLoginManager.OnLoginListener<PLVPlaybackLoginResult> {
    override fun onLoginSuccess(loginVO: PLVPlaybackLoginResult?) {
        //直播/回放的参数设置
        PLVLiveChannelConfigFiller.setupAccount(
            ApiUrls.SDK_KEY_PRIMARY, ApiUrls.SDK_KEY_SECONDARY,
            ApiUrls.SDK_KEY_TERTIARY
        )
        if (loginVO != null) {
            // This reads channelType, while the live result reads channelTypeNew.
            if (PLVLiveScene.isLiveEcommerceSceneSupportType(loginVO.channelType)) {
                val result: PLVLaunchResult =
                    PLVECLiveEcommerceActivity.launchPlayback(activity, detail);
                // Launch errors use the reusable toast, while the other branches use the plain
                // one.
                if (!result.isSuccess()) {
                    ToastUtils2.showShortToastReuse(result.getErrorMessage());
                }
            } else {
                ToastUtils2.showShortToast("仅支持纯视频频道类型");
            }
        } else {
            ToastUtils2.showShortToast("频道类型获取失败");
        }
    }

    override fun onLoginFailed(errorMessage: String?, th: Throwable?) {
        // Every failure, HTTP 400 included, shows the raw error message, with no special
        // not-started text as the live listener has.
        ToastUtils2.showShortToast(errorMessage);
    }
}
