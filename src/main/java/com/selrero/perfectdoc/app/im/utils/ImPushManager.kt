package com.selrero.perfectdoc.app.im.utils

import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig

/**
 * Hands the phone maker's push token to IM, so that messages coming while the app is away arrive
 * as pushes. The token is bound once IM is signed in and pushes are enabled.
 */
class ImPushManager private constructor() {

    private var enabled = false
    private var token = ""
    private var businessId = XIAOMI_BUSINESS_ID

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    /** The Xiaomi push token. */
    fun xmToken(token: String) {
        this.businessId = XIAOMI_BUSINESS_ID
        this.token = token
    }

    /** The vivo push token: kept and bound at once. */
    fun reportToken(token: String) {
        this.businessId = VIVO_BUSINESS_ID
        this.token = token
        bindToken()
    }

    fun start() {
        bindToken()
    }

    fun bindToken() {
        if (enabled && token.isNotEmpty() && !V2TIMManager.getInstance().loginUser.isNullOrEmpty()) {
            V2TIMManager.getOfflinePushManager().setOfflinePushConfig(V2TIMOfflinePushConfig(businessId, token), null)
        }
    }

    companion object {
        /** The push certificates IM knows the Xiaomi and vivo pushes of this app by. */
        private const val XIAOMI_BUSINESS_ID = 1L
        private const val VIVO_BUSINESS_ID = 2L

        @JvmStatic
        val instance = ImPushManager()
    }
}
