/*
 * One chat message held as a Serializable value, with its step, type and sender kept as plain Int
 * codes.
 */
package com.selrero.perfectdoc.app.guidance.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class GuidanceChatInfoBean(
    val step: Int,          //当前是聊天哪一步骤
    val content: String,    //聊天内容
    val msgType: Int,       //聊天类型
    val isDoctor: Int       //是否为医助
) : Serializable
