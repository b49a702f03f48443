package com.selrero.perfectdoc.app.im

import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.im.api.ImAuthService
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chat.UnreadCountListener
import com.selrero.perfectdoc.app.im.utils.ResultCallback
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMTextElem
import com.tencent.imsdk.ext.message.TIMMessageLocator
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The chat screens' side of IMHelper. A screen names a doctor chat by the doctor's IM id
 * "<doctorId>_1"; in IM it is the group "2_<doctorId>_<userId>". Customer service ("10001_0") is a
 * one-to-one chat. A message goes out as the IM message built from its elements.
 */
object ChatSessionManager {

    private var currentPeer = ""
    private var session: ChatSession? = null
    private var revokeListener: MessageRevokeListener? = null
    private var unreadCountListener: UnreadCountListener? = null

    private val imListener = object : IMHelper.MessageListener {
        override fun onNewMessages(messages: List<MessageInfo>?) {
            messages?.forEach { it.peer = toChatPeer(it.peer) }
            session?.onNewMessages(messages?.toMutableList())
        }

        override fun onMessageRevoked(msgId: String) {
            revokeListener?.onMessageRevoked(TIMMessageLocator(msgId))
        }
    }

    private val unreadWatcher = object : IMHelper.UnreadWatcher {
        override fun onUnreadTotalChanged(unread: Int) {
            unreadCountListener?.onUnreadCountChanged(unread)
        }
    }

    abstract class ChatSession {
        abstract fun onNewMessages(msgs: MutableList<MessageInfo>?)
    }

    abstract class MessageRevokeListener {
        abstract fun onMessageRevoked(messageLocator: TIMMessageLocator)
    }

    /** The chat whose messages were loaded last; "" after release. */
    fun getCurrentPeer(): String = currentPeer

    /** New messages of every chat go to session (one at a time). */
    fun addListener(chatSession: ChatSession) {
        session = chatSession
        IMHelper.setMessageListener(imListener)
    }

    fun setRevokeListener(listener: MessageRevokeListener?) {
        revokeListener = listener
    }

    fun removeMessageListener() {
        session = null
        IMHelper.clearMessageListener()
    }

    /** The waiting room: told when a doctor takes the order. */
    fun addMessageListener(listener: IMHelper.WaitChatListener) {
        IMHelper.setWaitListener(listener)
    }

    /** The waiting room is left: listener is told no more, unless another room's has replaced it. */
    fun removeWaitListener(listener: IMHelper.WaitChatListener) {
        IMHelper.removeWaitListener(listener)
    }

    @JvmStatic
    fun setUnreadCountListener(listener: UnreadCountListener) {
        unreadCountListener = listener
        IMHelper.addUnreadWatcher(unreadWatcher)
    }

    /** Makes peer the current chat and marks it read. */
    fun update(peer: String, isGroupChat: Boolean?, callBack: ResultCallback<Any>?) {
        currentPeer = peer
        markRead(peer, isGroupChat, callBack)
    }

    /** isGroupChat null: as the chat's IM id says. */
    fun markRead(peer: String, isGroupChat: Boolean?, callBack: ResultCallback<Any>?) {
        val imPeer = toImPeer(peer)
        IMHelper.markAsRead(imPeer, isGroupChat ?: isGroup(imPeer), callBack)
    }

    /**
     * Up to count messages of peer before lastMessage (the newest when null), oldest first. A group's
     * rows name their senders from its members (MessageInfo.memberName): its first page asks for them first.
     */
    fun loadMessages(peer: String, count: Int, lastMessage: MessageInfo?, callBack: ResultCallback<List<MessageInfo>>) {
        currentPeer = peer
        val imPeer = toImPeer(peer)
        if (isGroup(imPeer) && lastMessage == null) {
            MainScope().launch {
                val members = runCatching { ImAuthService().getGroupMembers(imPeer) }.getOrNull()
                MessageInfo.updateGroupMembers(members?.takeIf { it.code == 200 }?.data)
                loadStoredMessages(peer, imPeer, count, null, callBack)
            }
        } else {
            loadStoredMessages(peer, imPeer, count, lastMessage, callBack)
        }
    }

    private fun loadStoredMessages(peer: String, imPeer: String, count: Int, lastMessage: MessageInfo?,
                                   callBack: ResultCallback<List<MessageInfo>>) {
        IMHelper.getHistoryMessages(isGroup(imPeer), imPeer, count, lastMessage, object : ResultCallback<List<MessageInfo>> {
            override fun onSuccess(data: List<MessageInfo>) {
                data.forEach { it.peer = peer }
                callBack.onSuccess(data)
            }

            override fun onError(msgId: String?, code: Int, msg: String?) {
                callBack.onError(msgId, code, msg)
            }
        })
    }

    /** Sends msg to its peer; callBack gets the IM message id. */
    fun sendMessage(msg: MessageInfo, callBack: ResultCallback<String>) {
        val message = buildMessage(msg)
        if (message == null) {
            callBack.onError(msg.id, -1, "message has no content")
            return
        }
        msg.tIMMessageV2 = message
        val imPeer = toImPeer(msg.peer)
        IMHelper.sendMessage2(isGroup(imPeer), msg.copy(peer = imPeer), object : ResultCallback<V2TIMMessage> {
            override fun onSuccess(data: V2TIMMessage) {
                callBack.onSuccess(data.msgID)
            }

            override fun onError(msgId: String?, code: Int, msg: String?) {
                callBack.onError(msgId, code, msg)
            }

            override fun onProgress(progress: Int) {
                callBack.onProgress(progress)
            }
        })
    }

    fun release() {
        currentPeer = ""
        session = null
        revokeListener = null
        IMHelper.clearMessageListener()
    }

    @JvmStatic
    fun logout() {
        release()
        IMHelper.logout2()
    }

    /** Reloads the conversations (and the unread total). */
    fun refresh() {
        IMHelper.reloadConversations()
    }

    private fun buildMessage(msg: MessageInfo): V2TIMMessage? {
        val elem = msg.timMessage?.getElement(0) ?: return msg.tIMMessageV2
        return when (elem) {
            is TIMTextElem -> V2TIMManager.getMessageManager().createTextMessage(elem.text ?: "")
            is TIMCustomElem -> V2TIMManager.getMessageManager().createCustomMessage(elem.data ?: ByteArray(0))
            else -> null
        }
    }

    private fun toImPeer(peer: String): String =
        if (peer.endsWith("_1")) "2_${peer.removeSuffix("_1")}_${UserSession.getUserId()}" else peer

    private fun toChatPeer(imPeer: String): String =
        if (isGroup(imPeer)) imPeer.split("_")[1] + "_1" else imPeer

    private fun isGroup(imPeer: String) = imPeer.startsWith("2_")
}
