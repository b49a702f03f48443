/*
 * Handles the result of a live login. On success it sets the channel config account and checks
 * that the returned channel type suits the e-commerce live scene. If it does, it opens
 * PLVECLiveEcommerceActivity; otherwise it shows a toast, and failures are shown as toasts too.
 */
package com.selrero.perfectdoc.app.polvywatch

import android.app.Activity
import com.easefun.polyv.livecommon.module.config.PLVLiveChannelConfigFiller
import com.easefun.polyv.livecommon.module.config.PLVLiveScene
import com.easefun.polyv.livecommon.module.utils.result.PLVLaunchResult
import com.plv.livescenes.feature.login.IPLVSceneLoginManager
import com.plv.livescenes.feature.login.PLVLiveLoginResult
import com.selrero.perfectdoc.app.home.home.yl.bean.LiveRoomDetail
import com.selrero.perfectdoc.app.polvywatch.scenes.PLVECLiveEcommerceActivity
import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.utils.ToastUtils2

/**
 * 直播回调
 */
class LiveLoginListener(
    private val activity: Activity,
    private val detail: LiveRoomDetail
) : IPLVSceneLoginManager.OnLoginListener<PLVLiveLoginResult> {
    override fun onLoginSuccess(loginVO: PLVLiveLoginResult?) {
        // This runs before the null check, so the account is set even when no launch follows.
        PLVLiveChannelConfigFiller.setupAccount(
            ApiUrls.SDK_KEY_PRIMARY, ApiUrls.SDK_KEY_SECONDARY,
            ApiUrls.SDK_KEY_TERTIARY
        )
        if (loginVO != null) {
            val channelType = loginVO.channelTypeNew
            if (PLVLiveScene.isLiveEcommerceSceneSupportType(channelType)) {
                val result: PLVLaunchResult = PLVECLiveEcommerceActivity.launchLive(activity, detail);
                // A failed launch shows its error message through the reusable toast.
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
        // An error that begins with "HTTP 400 " is taken to mean the stream has not started and
        // gets a fixed message. A null message falls to the else branch.
        if (errorMessage?.startsWith("HTTP 400 ") == true) {
            ToastUtils2.showShortToast("主播还未开始直播");

        } else {
            ToastUtils2.showShortToast(errorMessage);

        }
    }
}
