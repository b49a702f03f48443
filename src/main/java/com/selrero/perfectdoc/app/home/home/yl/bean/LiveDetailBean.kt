/*
 * Holds one live room's connection data, with channel, user, signing and chat settings, as a
 * serializable value whose fields default to empty strings and whose chats defaults to null.
 */
package com.selrero.perfectdoc.app.home.home.yl.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keeps the class and its field names intact through code shrinking.
 */
@Keep
data class LiveDetailBean(
    var channel_id: String = "",//直播间id
    val user_id: String = "",//用户id
    val scene: String = "",//场景id
    val timestamp: String = "",//时间戳
    val appid: String = "",
    val sign: String = "",
    val chats: ChatsBean? = null,
    val chatApiDomain: String = "",
    val childRoomEnabled: String = "",
    val mediaChannelKey: String = "",
    val chatDomain: String = "",
    val roomId: String = "",
    val token: String = ""
) : Serializable{

}
