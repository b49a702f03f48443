package com.selrero.perfectdoc.app.im

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageListGetOption
import com.tencent.imsdk.v2.V2TIMMessageReceipt
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.selrero.imui.SuspensionNotice
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.app.im.api.ImAuthService
import com.selrero.perfectdoc.app.im.bean.ConversationInfo
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.utils.ResultCallback
import com.selrero.perfectdoc.app.im.kefu.XiaomiaoMessageActivity
import com.selrero.perfectdoc.app.im.videowait.VideoCallWaitAskActivity
import com.selrero.perfectdoc.app.im.utils.HistoryMessageConverter
import com.selrero.perfectdoc.app.im.utils.MessageInfoUtil
import com.selrero.perfectdoc.app.im.utils.ImPushManager
import com.selrero.perfectdoc.app.im.utils.IMLoginEvent
import com.selrero.perfectdoc.app.login.UserPrefs

import com.selrero.perfectdoc.app.video.videocall.VideoCallUtils
import com.selrero.perfectdoc.app.video.videocall.VideoViewModel
import com.selrero.perfectdoc.data.bean.IMSigResult
import com.selrero.perfectdoc.http.AbstractRxObserver
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.ui.LoadingActivity
import com.selrero.perfectdoc.utils.ActivityUtils
import com.selrero.perfectdoc.utils.AppConfig
import com.selrero.perfectdoc.utils.BadgeUtils
import com.selrero.perfectdoc.utils.ImErrorReporter
import com.selrero.perfectdoc.utils.NotificationUtils
import com.selrero.perfectdoc.utils.UrlRouter
import com.selrero.perfectdoc.utils.AppointmentPrefs
import com.selrero.perfectdoc.utils.ThreadUtils
import com.selrero.perfectdoc.utils.AlarmPlayer
import de.greenrobot.event.EventBus
import com.selrero.perfectdoc.utils.Logger2 as Logger
import java.io.File
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

object IMHelper {

    private var unreadTotal: Int = 0
    private var loginRetryCount = 0
    private var isUsersigReady = false

    private val unreadWatchers = mutableListOf<UnreadWatcher>()
    private val conversationListeners = mutableListOf<ConversationListener>()

    private var messageListener: MessageListener? = null
    private var waitListener: WaitChatListener? = null

    private val videoInvitationHandler = VideoInvitationHandler()

    private var imAuth = ImAuthService()

    private fun ensureDirectories() {
        File(ImConfig.RECORD_DIR).apply {
            if (!exists()) {
                mkdirs()
            }
        }

        File(ImConfig.imageDir).apply {
            if (!exists()) {
                mkdirs()
            }
        }

        File(ImConfig.RECORD_DOWNLOAD_DIR).apply {
            if (!exists()) {
                mkdirs()
            }
        }
    }

    fun getDraft(peer: String, callBack: ResultCallback<String>?) {
        V2TIMManager.getConversationManager().getConversation(peer, object : V2TIMValueCallback<V2TIMConversation?> {
            override fun onSuccess(conversation: V2TIMConversation?) {
                Logger.debug("vTag getDraft onSuccess peer = $peer V2TIMConversation = ${conversation?.userID},${conversation?.conversationID},${conversation?.groupID} draftText = ${conversation?.draftText}")
                callBack?.onSuccess(conversation?.draftText ?: "")
            }

            override fun onError(code: Int, msg: String) {
                Logger.debug("vTag getDraft onError $code $msg")
                callBack?.onError(null, code, msg)
            }
        })
    }

    fun loginIm() {
        val uid = UserSession.getUserId()
        val loginToken = UserSession.getUserToken()
        isUsersigReady = false
        imAuth.getUserSig("${uid}_2", loginToken, object : AbstractRxObserver<HttpResponse<IMSigResult?>>() {
            override fun onSuccess(response: HttpResponse<IMSigResult?>) {
                response.data?.usersig?.let {
                    isUsersigReady = true
                    loginRetryCount = 0
                    Logger.debug("vTag imLogin 获取usersig成功")
                    login2(uid + "_2", it)
                    AppointmentPrefs.getInstance(MSApplication.mContext).putString2("video_call_usersig", it)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                ImErrorReporter.report(uid, e.toString())
            }

            override fun onFinish() {
                Logger.debug("vTag imLogin onRequestEnd")
                if (!isUsersigReady) {
                    try {
                        val timer = Timer()
                        val task = object : TimerTask() {
                            override fun run() {
                                timer.cancel()
                                loginIm()
                            }
                        }
                        if (loginRetryCount < 3) {
                            loginRetryCount += 1
                            timer.schedule(task, 1000)
                        } else {
                            timer.cancel()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        })
    }

    // 退出登录
    fun logout2() {
        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onSuccess() {
                Logger.debug("vTag logout onSuccess")
                AppConfig.imUnreadNum = 0
                AppConfig.messageUnreadNum = 0
                AppConfig.imIsUnread = 0
                LocalBroadcastManager.getInstance(MSApplication.mContext)
                    .sendBroadcast(Intent("action_tab_message_new"))
            }

            override fun onError(code: Int, desc: String) {
                Logger.debug("vTag logout failed. code: $code errmsg: $desc")
            }
        })
    }

    fun ensureLogin() {
        if (getLoginUser2().isEmpty()) {
            loginIm()
        }

    }

    fun clearMessageListener() {
        messageListener = null
    }

    private var isIdle: Boolean = true

    private val conversations = ArrayList<ConversationInfo>()

    fun reloadConversations() {
        conversations.clear()
        unreadTotal = 0
        if ("" != getLoginUser2()) {
            loadConversations(0L, ArrayList())
        } else {
            refreshConversations(ArrayList(), true)
        }
    }

    fun getLoginUser2(): String {
        return V2TIMManager.getInstance().loginUser ?: ""
    }

    fun initIm(applicationContext: Context) {
        ThreadUtils.init()
        val config = V2TIMSDKConfig()
        config.logLevel = 6
        V2TIMManager.getInstance().initSDK(applicationContext, ImConfig.IM_APP_ID, config,
            object : V2TIMSDKListener() {
                override fun onConnectSuccess() {
                    super.onConnectSuccess()
                    Logger.debug("vTag onConnectSuccess ${getLoginUser2()} , ${MSApplication.imUserId} , $isIdle")
                    EventBus.getDefault().post(IMLoginEvent(5))
                }

                override fun onConnecting() {
                    super.onConnecting()
                    Logger.info("vTag onConnecting")
                }

                override fun onConnectFailed(code: Int, error: String?) {
                    super.onConnectFailed(code, error)
                    Logger.info("vTag onDisconnected")
                    EventBus.getDefault().post(IMLoginEvent(6))
                }

                override fun onKickedOffline() {
                    super.onKickedOffline()
                    Logger.info("vTag onForceOffline")
                    ThreadUtils.getInstance().execute(Runnable {
                        handleKickedLogout(applicationContext)
                    })
                    EventBus.getDefault().post(IMLoginEvent(3))
                }

                private fun handleKickedLogout(applicationContext: Context) {
                    MSApplication.imUserId = ""
                    AppConfig.imUnreadNum = 0
                    AppConfig.messageUnreadNum = 0
                    AppConfig.imIsUnread = 0
                    LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(Intent("logout"))
                    LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(Intent("action_tab_message_new"))
                    UserSession.resetUserCache()
                    UserPrefs.getInstance(applicationContext).setUserFlag(false)
                    UserSession.resetUserCache()
                    UrlRouter.clearCookies(MSApplication.mContext)

                    Router.buildPostcard(Router.MAIN_MAIN).navigation()
                }

                override fun onSelfInfoUpdated(info: V2TIMUserFullInfo?) {
                    super.onSelfInfoUpdated(info)
                }

                override fun onUserSigExpired() {
                    super.onUserSigExpired()
                    Logger.info("vTag onUserSigExpired")
                }

            })

        V2TIMManager.getMessageManager().addAdvancedMsgListener(object : V2TIMAdvancedMsgListener() {
            /**
             * 收到对端已读消息的回调
             *
             * @param receiptList 消息已读回执列表
             */
            override fun onRecvC2CReadReceipt(receiptList: MutableList<V2TIMMessageReceipt>?) {
                super.onRecvC2CReadReceipt(receiptList)
            }

            override fun onRecvNewMessage(msg: V2TIMMessage?) {
                super.onRecvNewMessage(msg)
                msg ?: return
                if (msg.groupID == null && msg.sender != "10001_0") {
                    if (!msg.sender.contains("_0")) {
                        Logger.debug("vTag onRecvNewMessage return " + msg.getUserID() + " " + msg.getGroupID() + " " + msg.sender)
                        return
                    }
                }
                if (msg.groupID != null && !msg.groupID.startsWith("2_")) { // 是群，但是非当前业务线
                    Logger.debug("vTag onRecvNewMessage return 是群 但是非当前业务线 " + msg.groupID + " " + msg)
                    return
                }
                //获取消息实体
                Logger.debug("vTag==msg===" + msg)
                val messageInfo = HistoryMessageConverter.convert(msg, videoInvitationHandler)
                Logger.debug("vTag onRecvNewMessage ${messageInfo?.msgType} ${messageInfo?.tIMMessageV2?.sender} $messageInfo")
                Logger.debug("vTag==isBackground===" + MSApplication.isBackground + "===messageInfo======" + messageInfo)
                if (messageInfo != null) {
                    if (MSApplication.isBackground) {
                        try {
                            if (29 != messageInfo.msgType) {
                                if ("10001_0" == messageInfo.peer) {
                                    NotificationUtils.showMessageNotification(messageInfo)
                                } else if (messageInfo.fromUser != getLoginUser2()) {
                                    NotificationUtils.showMessageNotification(messageInfo)
                                }
                            }
                        } catch (e: Exception) {
                        }
                    } else {
                        if (29 != messageInfo.msgType &&
                            "10001_0" == messageInfo.peer) {
                            var name = messageInfo.content
                            if (name.isEmpty()) {
                                name = messageInfo.kefuMsgContent
                                if (name.isEmpty()) {
                                    name = ""
                                }
                            }
                            
                            if (name.isNotEmpty() && !ActivityUtils.isTopActivity(applicationContext, LoadingActivity::class.java.name)) {
                                SuspensionNotice.showTopMsgNotify(applicationContext, name, true) {
                                    val i = Intent(MSApplication.mContext, XiaomiaoMessageActivity::class.java)
                                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    MSApplication.mContext.startActivity(i)
                                }
                            }
                        }
                    }
                    val messageInfoList = mutableListOf(messageInfo)
                    if (messageInfo.msgType == MessageInfo.MSG_TYPE_IMAGE_TEXT_CONSULTATION) {
                        messageInfo.customInfo?.video_purpose?.let {
                            if (!TextUtils.isEmpty(it)) {
                                 Logger.debug("vTag 新消息是表示问诊已开始")
                                 messageInfoList.add(MessageInfoUtil.createNoticeMessage("问诊已开始"))
                             }
                        }
                    }
                    messageListener?.onNewMessages(messageInfoList)
                }
            }

            /**
             * 收到消息被撤销的回调
             *
             * @param msgID 被撤销消息的ID
             */
            override fun onRecvMessageRevoked(msgID: String?) {
                super.onRecvMessageRevoked(msgID)
                msgID?.let {
                    messageListener?.onMessageRevoked(it)
                }
            }
        })

        V2TIMManager.getConversationManager().setConversationListener(object : V2TIMConversationListener(){
            override fun onConversationChanged(conversationList: MutableList<V2TIMConversation>?) {
                super.onConversationChanged(conversationList)
                val conversations = ArrayList<V2TIMConversation>()
                conversationList?.forEach {
                    if ((it.groupID != null && it.groupID.startsWith("2_")) || it.userID == "10001_0") {
                        conversations.add(it)
                        Logger.debug("vTag setConversationListener 未过滤的数据 userID = " + it.userID +
                                " , unreadCount = " + it.unreadCount +
                                ",groupID = " + it.groupID +
                                "  ,text =  " + it.lastMessage?.textElem?.text +
                                " , groupAtInfoList = ${it.groupAtInfoList}")
                    } else  {
                        Logger.debug("vTag setConversationListener 被过滤的数据 userID = " + it.userID +
                                " , unreadCount = " + it.unreadCount +
                                ",groupID = " + it.groupID +
                                ",text =  " + it.lastMessage?.textElem?.text +
                                " , groupAtInfoList = ${it.groupAtInfoList}")
                    }
                }
                Logger.debug("vTag setConversationListener onNewConversation 过滤之后 ${conversations.size}")
                if (conversations.isEmpty()) {
                    return
                }
                val convs = ArrayList<ConversationInfo>()
                conversations.forEach {
                    val conv = buildConversationInfo(it)
                    conv?.let { info ->
                        Logger.debug("vTag onConversationChanged ${conv.id}")
                        convs.add(info)
                    }
                }
                Logger.debug("vTag setConversationListener onConversationChanged ${convs.size}")
                if (convs.isNotEmpty()) refreshConversations(convs, false)
            }

            /**
             * 会话新增回调
             *
             * @param conversationList 会话数据
             */
            override fun onNewConversation(conversationList: MutableList<V2TIMConversation>?) {
                super.onNewConversation(conversationList)
                Logger.debug("vTag setConversationListener onNewConversation ${conversationList?.size}")
                val conversations = ArrayList<V2TIMConversation>()
                conversationList?.forEach {
                    if ((it.groupID != null && it.groupID.startsWith("2_")) || it.userID == "10001_0") {
                        conversations.add(it)
                        Logger.debug("vTag setConversationListener 未过滤的数据 userID = ${it.userID} , unreadCount = ${it.unreadCount},groupID = ${it.groupID}  , d = ${it.draftText}  , groupAtInfoList = ${it.groupAtInfoList}")
                    } else  {
                        Logger.debug("vTag setConversationListener 被过滤的数据 userID = ${it.userID} , unreadCount = ${it.unreadCount},groupID = ${it.groupID} ,  groupAtInfoList = ${it.groupAtInfoList}")
                    }
                }
                Logger.debug("vTag setConversationListener onNewConversation 过滤之后 ${conversations.size}")
                if (conversations.isEmpty()) {
                    return
                }

                val convs = ArrayList<ConversationInfo>()
                conversations.forEach {
                    val conv = buildConversationInfo(it)
                    conv?.let { info -> convs.add(info) }
                }
                if (convs.isNotEmpty()) {
                    refreshConversations(convs, true)
                }
            }

            /**
             * 会话同步服务器开始
             */
            override fun onSyncServerStart() {
                super.onSyncServerStart()
                Logger.debug("vTag onSyncServerStart")
            }

            /**
             * 会话同步服务器成功
             */
            override fun onSyncServerFinish() {
                super.onSyncServerFinish()
                Logger.debug("vTag onSyncServerFinish")
            }

            /**
             * 会话同步服务器失败
             */
            override fun onSyncServerFailed() {
                super.onSyncServerFailed()
                Logger.debug("vTag onSyncServerFailed")
            }

        })
        ensureDirectories()
    }

    private fun loadConversations(startSeq: Long, list: ArrayList<ConversationInfo>,loadCount: Int = 100) {
        Logger.debug("vTag loadConversation START startSeq = $startSeq  , loadCount = $loadCount")
        V2TIMManager.getConversationManager()
            .getConversationList(startSeq, loadCount, object : V2TIMValueCallback<V2TIMConversationResult> {
                override fun onSuccess(result: V2TIMConversationResult) {
                    Logger.debug("vTag loadConversation onSuccess isFinished = ${result.isFinished} result.conversationList = ${result.conversationList.size}")
                    result.conversationList.forEach {
                        if ((it.groupID != null && it.groupID.startsWith("2_")) || it.userID == "10001_0") {
                            val info = buildConversationInfo(it)
                            info?.let { conv ->
                                Logger.debug("vTag loadConversation ADD $conv")
                                list.add(conv)
                            }
                        } else {
                            Logger.debug("vTag loadConversation 被过滤掉的 userID = ${it.userID} , groupID = ${it.groupID}")
                        }
                    }
                    if (result.isFinished) {
                        Logger.debug("vTag loadConversation mConversatoions = ${list.size}")
                        refreshConversations(list, true)
                    } else {
                        Logger.debug("vTag loadConversation result.conversationList = ${result.conversationList.size}")
                        loadConversations(result.nextSeq, list)
                    }
                }

                override fun onError(p0: Int, p1: String?) {
                    Logger.debug("vTag loadConversation onError P0 = $p0 , p1 = $p1 ")
                    refreshConversations(list, true)
                }
            })
    }

    @Synchronized
    fun refreshConversations(conversations: ArrayList<ConversationInfo>, isNewConversation: Boolean) {
        Logger.debug("vTag onMyRefreshConversation start mUnreadTotal = $unreadTotal , isNewConversation = $isNewConversation")
        if (isNewConversation) {
            unreadTotal = 0
            if (conversations.size > 0) {
                this.conversations.addAll(conversations)
            }
            this.conversations.forEach { item ->
                Logger.debug("vTag onMyRefreshConversation forEach ${item.unRead}")
                unreadTotal += item.unRead
            }
            Logger.debug("vTag onMyRefreshConversation forEach之后 mUnreadTotal = $unreadTotal")
        } else {
            val itUpdates = conversations.iterator()
            val removeUpdates = ArrayList<ConversationInfo>()
            while (itUpdates.hasNext()) {
                val update = itUpdates.next()
                val itExist = this.conversations.iterator()
                var position = 0
                while (itExist.hasNext()) {
                    val cacheInfo = itExist.next()
                    try {
                        if ("10001_0" == update.id || update.id.contains("2_")) {
                            Logger.debug("vTag onMyRefreshConversation cacheInfo.id = ${cacheInfo.id} ${cacheInfo.lastMessage.extra}, update.id = ${update.id} ${update.lastMessage.extra}")
                            if (cacheInfo.id == update.id) {
                                //把移除掉对应的userId，添加最新更新的item
                                this.conversations.removeAt(position)
                                this.conversations.add(position, update)
                                removeUpdates.add(update)
                                unreadTotal = unreadTotal - cacheInfo.unRead + update.unRead
                                break
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    position++
                }
            }
            conversations.removeAll(removeUpdates)
            //如果是新添加的item
            if (conversations.size > 0) {
                this.conversations.addAll(conversations)
                conversations.forEach { unreadTotal += it.unRead }
            }
        }
        updateUnreadTotal(unreadTotal)
        Logger.debug("vTag onMyRefreshConversation mUnreadTotal = $unreadTotal")
        notifyConversationListeners(this.conversations)
    }

    private fun buildConversationInfo(conversation: V2TIMConversation?): ConversationInfo? {
        if (conversation == null) return null
        var id = conversation.groupID
        id ?: let { id = conversation.userID }
        if (TextUtils.isEmpty(id) || "adminTest" == id || "0_0" == id || "administrator" == id) {
            return null
        }
        val lastMessage = conversation.lastMessage ?: return null
        val info = ConversationInfo()
        val isGroup = (conversation.groupID != null)
        info.lastMessageTime = lastMessage.timestamp
        info.lastMessage = HistoryMessageConverter.convert(lastMessage, null)
        if (isGroup) {
            info.title = conversation.showName
        } else {
            info.title = conversation.userID
        }
        info.id = conversation.groupID ?: conversation.userID
        info.isGroup = isGroup
        info.unRead = conversation.unreadCount
        info.draft = conversation.draftText ?: ""
        info.atContent = getAtContent(conversation)
        return info
    }

    private fun getAtContent(conversation: V2TIMConversation): String {
        val atInfoType = getAtInfoType(conversation)
        when(atInfoType) {
            1 -> {
                return "[有人@我]"
            }
            2  -> {
                return "[@所有人]"
            }
            3 -> {
                return "[@所有人][有人@我]"
            }
            else -> {
                return ""
            }
        }
    }

    /**
     * @return > 0 有 @ 消息
     */
    private fun getAtInfoType(conversation: V2TIMConversation): Int {
        if (conversation.groupAtInfoList == null || conversation.groupAtInfoList.isEmpty()
        ) {
            // 没有 @ 消息
            return 0
        }
        var atMe = false
        var atAll = false
        for (atInfo in conversation.groupAtInfoList) {
            when (atInfo.atType) {
                1 -> atMe = true
                2 -> atAll = true
                3 -> {
                    atMe = true
                    atAll = true
                }
            }
        }
        return when {
            atMe && atAll -> {
                3
            }
            atAll -> {
                2
            }
            atMe -> {
                1
            }
            else -> {
                0
            }
        }
    }

    private data class ExtData(val from_id: String = "", val to_id: String = "")  {
        override fun toString(): String {
            return "ExtData(from_id=$from_id, to_id=$to_id)"
        }
    }

    private fun login2(userID: String, userSig: String) {
        isIdle = false
        V2TIMManager.getInstance().login(userID, userSig, object : V2TIMCallback {
            private fun onLoginComplete() {
                EventBus.getDefault().post(IMLoginEvent(1))
                ImPushManager.instance.setEnabled(true)
                ImPushManager.instance.start()
            }

            override fun onSuccess() {
                Logger.debug("vTag login IM onSuccess")
                ThreadUtils.getInstance().execute(Runnable { onLoginComplete() })
            }

            override fun onError(code: Int, desc: String) {
                Logger.debug("vTag login IM failed. code: " + code + " errmsg: " + desc)
                if (code != 7501
                    && code != 7502) {
                    EventBus.getDefault().post(IMLoginEvent(2, 67))
                }
                ImErrorReporter.report(userID, "code:$code,msg:$desc")
            }
        })
    }

    private fun updateUnreadTotal(unread: Int) {
        unreadTotal = unread
        unreadWatchers.forEach {
            it.onUnreadTotalChanged(unreadTotal)
        }
        AppConfig.imUnreadNum = unreadTotal
        LocalBroadcastManager.getInstance(MSApplication.mContext).sendBroadcast(Intent("action_tab_message_new"))
        BadgeUtils.setBadgeCount(unreadTotal + AppConfig.messageUnreadNum + AppConfig.imIsUnread)
        Logger.debug("vTag updateUnreadTotal mUnreadTotal = $unreadTotal , messageUnreadNum = ${AppConfig.messageUnreadNum} ,imIsUnread = ${AppConfig.imIsUnread}")
    }

    fun setDraft(text: String, peer: String, callBack: ResultCallback<String>?) {
        V2TIMManager.getConversationManager()
            .setConversationDraft(peer, text, object : V2TIMCallback {
                override fun onSuccess() {
                    Logger.debug("vTag setDraft onSuccess peer = $peer text = $text")
                    callBack?.onSuccess(text)
                }

                override fun onError(code: Int, msg: String) {
                    Logger.debug("vTag setDraft onError $code $msg")
                    callBack?.onError(null, code, msg)
                }
            })
    }

    fun markAsRead(
        peer: String,
        isGroupChat: Boolean? = false,
        callBack: ResultCallback<Any>?
    ) {
        val callback = object : V2TIMCallback {
            override fun onSuccess() {
                Logger.debug("vTag setReadMessage onSuccess")
                callBack?.onSuccess("")
            }

            override fun onError(code: Int, error: String?) {
                Logger.debug("vTag setReadMessage onError $code $error $peer")
                callBack?.onError(null, code, error ?: "")
            }
        }
        if (isGroupChat == true) {
            //标记群聊消息已读
            V2TIMManager.getMessageManager().markGroupMessageAsRead(peer, callback)

        } else {
            //标记单聊消息已读
            V2TIMManager.getMessageManager().markC2CMessageAsRead(peer, callback)

        }

    }

    fun setMessageListener(messageListener: MessageListener) {
        this.messageListener = messageListener
    }

    fun sendMessage2(
        isGroupChat: Boolean,
        messageInfo: MessageInfo,
        callBack: ResultCallback<V2TIMMessage>?
    ) {
        Logger.debug("vTag sendMessage start " + (messageInfo.tIMMessageV2 != null))
        if (messageInfo.tIMMessageV2 == null) {
            return
        }
        var receiver = ""
        var groupId = ""
        if (isGroupChat) {
            groupId = messageInfo.peer
        } else {
            receiver = messageInfo.peer
        }
        if (receiver == "" && groupId == "") {
            Logger.error("vTag sendMessage 失败 messageInfo.peer 是空")
            return
        }
        Logger.debug("vTag sendMessage start receiver = $receiver , groupId = $groupId")

        //1.发送消息 采用离线推送
        val offlineInfo = V2TIMOfflinePushInfo()
        offlineInfo.title = "患者" + messageInfo.senderName + "发来新消息"
        offlineInfo.desc = messageInfo.extra
        val extData = ExtData(messageInfo.fromUser, messageInfo.peer)
        val json = Gson().toJson(extData)
        offlineInfo.ext = json.toByteArray()
        offlineInfo.androidOPPOChannelID = "FakeNotification"
        val onlineUserOnly = false
        val priority = 0

        val v2TIMMessage = messageInfo.tIMMessageV2
        V2TIMManager.getMessageManager()
            .sendMessage(v2TIMMessage, receiver, groupId, priority, onlineUserOnly, offlineInfo,
                object : V2TIMSendCallback<V2TIMMessage> {
                    override fun onSuccess(msg: V2TIMMessage?) {
                        msg?.let { callBack?.onSuccess(it) }
                        Logger.debug("vTag sendMessage onSuccess ${msg?.msgID}")
                    }

                    override fun onProgress(progress: Int) {
                        Logger.debug("vTag sendMessage onProgress $progress")
                        callBack?.onProgress(progress)
                    }

                    override fun onError(code: Int, desc: String?) {
                        callBack?.onError(null, code, desc ?: "")
                        Logger.debug("vTag sendMessage onError $code $desc")
                    }
                })
    }

    /**
     * 撤回消息
     */
    fun revokeMessage2(msg: V2TIMMessage, callback: ResultCallback<String>?
    ) {
        V2TIMManager.getMessageManager().revokeMessage(msg, object : V2TIMCallback {
            override fun onSuccess() {
                callback?.onSuccess("")
            }

            override fun onError(code: Int, desc: String?) {
                callback?.onError(null, code, desc ?: "")
            }
        })
    }

    public fun getHistoryMessages(
        isGroupChat: Boolean,
        peer: String, count: Int,
        lastMessage: MessageInfo?,
        callBack: ResultCallback<List<MessageInfo>>
    ) {
        val option = V2TIMMessageListGetOption()
        if (isGroupChat) {
            option.groupID = peer
        } else {
            option.userID = peer
        }
        option.getType = 1
        option.count = count
        option.lastMsg = lastMessage?.tIMMessageV2
        option.getTimeBegin = 0
        option.getTimePeriod = 24 * 3600L
        V2TIMManager.getMessageManager()
            .getHistoryMessageList(option, object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(msgs: List<V2TIMMessage>?) {
                    Logger.debug("vTag getHistoryMessageList onSuccess ${msgs?.size}")
                    val messageInfoList = mutableListOf<MessageInfo>()
                    val validMsgs = mutableListOf<V2TIMMessage>()
                    if (isGroupChat) {
                        // 只保留 seq 递减的连续消息
                        var lastSeq = Long.MAX_VALUE
                        if (msgs != null) {
                            for (message in msgs) {
                                if (message.seq < lastSeq) {
                                    validMsgs.add(message)
                                    lastSeq = message.seq
                                } else {
                                    //分页存在问题
                                    break
                                }
                            }
                        }
                    } else {
                        if (msgs != null) {
                            validMsgs.addAll(msgs)
                        }
                    }
                    validMsgs.run {
                        reverse()
                        forEach {
                            HistoryMessageConverter.convert(it, null)?.let { messageInfo ->
                                messageInfoList.add(messageInfo)
                            }
                        }
                    }
                    callBack.onSuccess(messageInfoList)
                }

                override fun onError(code: Int, desc: String?) {
                    Logger.debug("vTag getHistoryMessageList onError $code $desc")
                    callBack.onError(null, code, desc ?: "")
                }
            })
    }

    /**
     * 删除会话
     */
    fun deleteConversation2(conversationID: String, callback: ResultCallback<Any>?) {
        if (!isValidConversationId(conversationID)) {
            Logger.debug("vTag deleteConversation onError conversationID is error")
            return
        }
        V2TIMManager.getConversationManager().deleteConversation(conversationID, object : V2TIMCallback {
                override fun onSuccess() {
                    Logger.debug("vTag deleteConversation onSuccess $conversationID")
                    callback?.onSuccess("")
                }

                override fun onError(code: Int, desc: String?) {
                    Logger.debug("vTag deleteConversation onError $code $desc")
                    callback?.onError(null, code, desc ?: "")
                }
            })
    }

    private fun isValidConversationId(id: String): Boolean {
        return id.startsWith("c2c") || id.startsWith("group")
    }

    fun addUnreadWatcher(messageUnreadWatcher: UnreadWatcher) {
        if (!unreadWatchers.contains(messageUnreadWatcher)) {
            unreadWatchers.add(messageUnreadWatcher)
        }
    }

    fun addConversationListener(conversation: ConversationListener) {
        if (!conversationListeners.contains(conversation)) {
            conversationListeners.add(conversation)
        }
    }

    fun removeConversationListener(conversation: ConversationListener) {
        if (conversationListeners.contains(conversation)) {
            conversationListeners.remove(conversation)
        }
    }

    private fun notifyConversationListeners(conversations: ArrayList<ConversationInfo>) {
        conversationListeners.forEach {
            it.onConversationsUpdated(conversations)
        }
    }

    interface MessageListener {
        fun onNewMessages(messages: List<MessageInfo>?)

        /**
         * 收到消息被撤销
         *
         * @param msgId 被撤销的message id
         */
        fun onMessageRevoked(msgId: String)
    }

    interface UnreadWatcher {
        fun onUnreadTotalChanged(unread: Int)
    }

    interface ConversationListener {
        fun onConversationsUpdated(conversations: ArrayList<ConversationInfo>)
    }

    interface WaitChatListener {
        fun onWaitChat(messageInfo: MessageInfo?, waitSecond: Int)
    }

    class VideoInvitationHandler : HistoryMessageConverter.MessageEventListener {
        override fun onVideoInvitation(msg: MessageInfo) {
            Logger.debug("vTag onVideoInvitation ${msg.msgType}")
            markAsRead(msg.peer, true, null)
            if (msg.msgType == MessageInfo.MSG_TYPE_VIDEO) {
                val iMMessageV2 = msg.tIMMessageV2
                val pastSecond: Long = (System.currentTimeMillis() / 1000) - (iMMessageV2?.timestamp ?: 0L)
                if (pastSecond < 20) {
                    MSApplication.videoInvitationReceived = true
                    if (!MSApplication.skipNextVideoInvitation) {
                        if (!ActivityUtils.isTopActivity(MSApplication.mContext, VideoCallWaitAskActivity::class.java.name)) {
                            AlarmPlayer.startAlarm()
                        }
                        if (MSApplication.isBackground) {
                            MSApplication.isReceiveVideoInvitation = true
                            MSApplication.videoInvitationMsg = msg
                            NotificationUtils.showVideoCallNotification("视频通话", "视频通话邀请", msg.customInfo?.name, msg.customInfo?.avatar, msg.customInfo?.order_id, "")
                        } else {
                            if (msg.customInfo != null) {
                                if (ActivityUtils.isTopActivity(MSApplication.mContext, VideoCallWaitAskActivity::class.java.name)) {
                                    return
                                }
                                val userSig = AppointmentPrefs.getInstance(MSApplication.mContext).getString("video_call_usersig", "")
                                val name = "${msg.customInfo?.name ?: ""}医生"
                                val avatar = msg.customInfo?.avatar ?: ""
                                val keshi = msg.customInfo?.keshi ?: ""
                                SuspensionNotice.showVideoSuspensionNotice(
                                        MSApplication.mContext, userSig, ImConfig.IM_APP_ID, msg.customInfo?.order_id ?: "",
                                        UserSession.getUserId(), name, avatar, keshi,
                                        object : SuspensionNotice.VideoCallCallback {
                                            override fun onRefuse(orderId: String) {
                                                AlarmPlayer.stopAll()
                                                val videoViewModel = VideoViewModel()
                                                videoViewModel.hangUp(orderId)
                                                if (!msg.customInfo?.doctor_id.isNullOrBlank()) {
                                                    Router.buildPostcard(Router.DOCTOR_HOME).withString(Router.ARG_DOCTOR_ID, msg.customInfo?.doctor_id ?: "").navigation()
                                                }
                                            }

                                            override fun onAccept(orderId: String) {
                                                AlarmPlayer.stopAll()
                                                if (!msg.customInfo?.doctor_id.isNullOrBlank()) {
                                                    VideoCallUtils.instance.startVideoCallWithOptions(MSApplication.mContext, "", name, avatar, orderId, 0, msg.customInfo?.is_directional ?: "", 1, true, true)
                                                }
                                            }

                                            override fun onNoticeClick(orderId: String) {
                                                AlarmPlayer.stopAll()
                                                if (!msg.customInfo?.doctor_id.isNullOrBlank()) {
                                                    VideoCallUtils.instance.startVideoCallWithOptions(MSApplication.mContext, "", name, avatar, orderId, 0, msg.customInfo?.is_directional ?: "", 1, true, true)
                                                }
                                            }
                                        })
                            }
                        }
                    } else {
                        MSApplication.skipNextVideoInvitation = false
                    }
                }
            } else if (msg.msgType == MessageInfo.MSG_TYPE_VIDEO_CANCEL_OR_HANG_UP) {
                MSApplication.skipNextVideoInvitation = !MSApplication.videoInvitationReceived
                MSApplication.isReceiveVideoInvitation = false
                MSApplication.videoInvitationMsg = null
                AlarmPlayer.stopAll()
                if (MSApplication.isBackground) {
                    MSApplication.isReceiveVideoEnd = true
                    MSApplication.videoEndMsg = msg
                } else {
                    val intent = Intent("receive_video_cancel")
                    intent.putExtra("video_call_order_id", msg.customInfo?.order_id)
                    LocalBroadcastManager.getInstance(MSApplication.mContext).sendBroadcast(intent)
                }
                SuspensionNotice.endVideoCall()
            }
        }

        override fun onWaitChat(messageInfo: MessageInfo?) {
            Logger.debug("vTag onWaitChat ${messageInfo?.customInfo == null}")
            waitListener?.onWaitChat(messageInfo, 300)
            messageInfo?.let {
                markAsRead(it.peer, it.isGroup, null)
            }
        }

    }

    fun setWaitListener(messageListener: WaitChatListener) {
        this.waitListener = messageListener
    }

    fun removeWaitListener(messageListener: WaitChatListener) {
        if (waitListener === messageListener) waitListener = null
    }

}
