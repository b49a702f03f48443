package com.selrero.perfectdoc.app.im.utils

import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.data.bean.HistoryMessage
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * Turns IM messages (v2 API) and the server's message history into chat rows (MessageInfo).
 * Custom payloads are read by MessageInfoUtil, as for the legacy messages.
 */
object HistoryMessageConverter {

    /**
     * Messages that are events rather than rows: a video call invitation (7) or its end (65), and
     * the waiting room's notice that a doctor took the order (304).
     */
    interface MessageEventListener {
        fun onVideoInvitation(msg: MessageInfo)

        fun onWaitChat(messageInfo: MessageInfo?)
    }

    /**
     * Returns null for a message with no content and for payload types that are not shown; event
     * messages go to listener, when there is one, instead of being returned.
     */
    fun convert(msg: V2TIMMessage?, listener: MessageEventListener?): MessageInfo? {
        msg ?: return null
        val info = MessageInfo()
        info.tIMMessageV2 = msg
        info.id = msg.msgID ?: info.id
        info.isGroup = msg.groupID != null
        info.fromUser = msg.sender ?: ""
        info.msgTime = msg.timestamp
        info.peer = msg.groupID ?: msg.userID ?: ""
        info.isSelf = msg.isSelf
        val text = msg.textElem?.text
        if (msg.status == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
            info.status = MessageInfo.MSG_STATUS_REVOKE
            info.msgType = MessageInfo.MSG_TYPE_REVOKE
            info.content = text ?: ""
            info.extra = "医生撤回了一条消息"
            return info
        }
        if (info.isSelf) {
            info.status = if (msg.status == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC) MessageInfo.MSG_STATUS_SEND_SUCCESS else MessageInfo.MSG_STATUS_SENDING
        }
        if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            text ?: return null
            info.content = text
            info.extra = text
            info.msgType = MessageInfo.MSG_TYPE_TEXT
            return info
        }
        val data = msg.customElem?.data ?: return null
        val result = MessageInfoUtil.fillCustomData(info, String(data)) ?: return null
        if (listener != null) {
            when (result.msgType) {
                MessageInfo.MSG_TYPE_VIDEO, MessageInfo.MSG_TYPE_VIDEO_CANCEL_OR_HANG_UP -> {
                    listener.onVideoInvitation(result)
                    return null
                }
                MessageInfo.MSG_TYPE_WAIT_CHAT_NOTIFY -> {
                    listener.onWaitChat(result)
                    return null
                }
            }
        }
        return result
    }

    /**
     * The server's history as rows; a non-empty peer is set as the conversation of each row.
     */
    fun convert(messages: List<HistoryMessage>?, peer: String): List<MessageInfo> {
        val list = MessageInfoUtil.convertHistoryMessages(messages) ?: return emptyList()
        if (peer.isNotEmpty()) list.forEach { it.peer = peer }
        return list
    }

    /**
     * Reads a stored custom payload into messageInfo; null when its type is not shown.
     */
    fun toCustomInfo(messageInfo: MessageInfo, content: String?): MessageInfo? =
        MessageInfoUtil.fillCustomData(messageInfo, content ?: "")
}
