/*
 * Replaces the activity's chatContents with a new one-item list holding the tapped chat item's
 * content, so any earlier entries are dropped.
 */
package com.selrero.perfectdoc.app.guidance.activity

import com.selrero.perfectdoc.app.guidance.bean.GuidanceChatInfoBean

internal class ChatInfoHandler(private val activity: GuidanceDetailActivity) : (Int, GuidanceChatInfoBean) -> Unit {
    override fun invoke(position: Int, chatInfo: GuidanceChatInfoBean) {
        activity.chatContents = ArrayList<String>().also { it.add(chatInfo.content) }
    }
}
