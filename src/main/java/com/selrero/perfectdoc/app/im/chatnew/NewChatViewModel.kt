/*
 * Runs a chat with one peer: it loads local and server history into the in-memory messages list,
 * sends text and image messages, and publishes every change as a fresh snapshot wrapped in
 * ChatModel. After the list changes, collectOrderIds gathers form, visit, medicine and evaluation
 * ids, and a chain of lookups runs one after another before decorateMessages patches the matching
 * messages. Order status from setChatInfo or loadLastOrder and server message counts feed
 * updateHint, which sets the hint and a chat-state code. setChatInfo must precede initChat, and
 * release() removes the listeners that init registers.
 */
package com.selrero.perfectdoc.app.im.chatnew

import android.os.CountDownTimer
import android.text.TextUtils
import android.util.SparseArray
import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.tencent.imsdk.ext.message.TIMMessageLocator
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.BaseViewModel
import com.selrero.perfectdoc.app.BaseViewModel.ActionEvent
import com.selrero.perfectdoc.app.BaseViewModel.DataState
import com.selrero.perfectdoc.app.BaseViewModel.ViewState
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean
import com.selrero.perfectdoc.app.doctor.bean.ExpertChoicenessBean
import com.selrero.perfectdoc.app.doctor.bean.LeaveMsgBean
import com.selrero.perfectdoc.app.doctor.bean.PennantBean
import com.selrero.perfectdoc.app.doctor.service.DoctorApi
import com.selrero.perfectdoc.app.im.ChatSessionManager
import com.selrero.perfectdoc.app.im.api.ImAuthService
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.utils.MessageInfoUtil
import com.selrero.perfectdoc.app.im.utils.ResultCallback
import com.selrero.perfectdoc.app.me.bean.CommentTagAllBean
import com.selrero.perfectdoc.app.me.bean.CommentTagListBean
import com.selrero.perfectdoc.app.me.fragment.order.EvaluateDialogFragment
import com.selrero.perfectdoc.data.bean.ConsultFormStateBean
import com.selrero.perfectdoc.data.bean.EvaluateDetailV2
import com.selrero.perfectdoc.data.bean.HistoryMessage
import com.selrero.perfectdoc.data.bean.IMSigResult
import com.selrero.perfectdoc.data.bean.LastOrderResult
import com.selrero.perfectdoc.data.bean.MedicineOrderStateBean
import com.selrero.perfectdoc.data.bean.MessageCountBean
import com.selrero.perfectdoc.data.bean.VisitOrderStateBean
import com.selrero.perfectdoc.http.AbstractRxObserver
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.http.RequestSigner
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.repository.ApiResult
import com.selrero.perfectdoc.repository.ConsultationRepository
import com.selrero.perfectdoc.repository.IhsRepository
import com.selrero.perfectdoc.repository.PihsRepository
import com.selrero.perfectdoc.utils.ToastUtil
import com.selrero.perfectdoc.utils.ext.deepCopy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class NewChatViewModel : BaseViewModel() {
    // 当前会话对方ID
    private var currentPeer: String = ""
    /**
     * Set true in init and false in onCleared; incoming messages are marked read only while it is
     * true.
     */
    private var active: Boolean = false

    private val gson = Gson()
    /**
     * Derived from currentPeer by removing "_1" in setChatInfo and setOrderStatus; it stays empty
     * until setChatInfo runs, and every doctor request sends it.
     */
    private var doctorId: String = ""
    // 当前订单状态
    private var orderStatus: String = ""

    /**
     *消息队列
     */
    private var messages: MutableList<MessageInfo> = mutableListOf()

    private var messageBuffer: MutableList<MessageInfo> = mutableListOf()

    /**
     * Each emission carries a new snapshot list; type says how the list changed (1 after
     * prepending older messages, 3 after appending or replacing the first page, 0 after one status
     * change, 4 after in-place refreshes or failed loads).
     */
    private val messagesLiveData: MutableLiveData<ChatModel<List<MessageInfo>>> = MutableLiveData()

    private val loadingLiveData: MutableLiveData<BaseViewModel.ActionEvent> = MutableLiveData()

    fun getMessagesLive(): LiveData<ChatModel<List<MessageInfo>>> {
        return messagesLiveData
    }

    fun getLoadingLive(): LiveData<ActionEvent> {
        return loadingLiveData
    }

    /**
     * Maps "text" to the hint sentence and "state" to "1" when input is allowed or "0" when it is
     * not.
     */
    private val hintLiveData: MutableLiveData<HashMap<String, String>> = MutableLiveData()

    private val doctorInfoLiveData: MutableLiveData<BaseViewModel.DataState<DoctorInfoV2Bean>> =
        MutableLiveData()
    private val pennantLiveData: MutableLiveData<BaseViewModel.DataState<List<PennantBean>>> =
        MutableLiveData()

    /**
     * Keyed by tag group name; each SparseArray maps a star level from 1 to 5 to that level's
     * tags.
     */
    private val commentTagsLiveData = MutableLiveData<DataState<HashMap<String, SparseArray<List<CommentTagListBean.CommentTag>>>>>()

    // 会话状态
    private val chatStateLiveData = MutableLiveData<ViewState<Any>>()
    // 优选医生
    private val youxuanLiveData = MutableLiveData<String>()

    /**
     * Fetches the remaining paid and free message counts for this doctor and user and hands them
     * to updateHint, which sets both the hint and the chat state.
     */
    fun refreshMessageCount() {
        consultRepository.getMessageCount(
            doctorId, UserSession.getUserId(),
            object : AbstractRxObserver<HttpResponse<MessageCountBean>>() {
                override fun onFinish() {}
                override fun onSuccess(result: HttpResponse<MessageCountBean>) {
                    val messageResult = result?.data
                    messageResult?.let {
                        // 处理结果，更新UI，提示可发送消息数量
                        updateHint(it.consult_num, it.no_consult_num)
                    }
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)

                    // If the count request fails while the order status is "2" or "3", the screen
                    // still falls back to the consulting state (2) with a fixed hint.
                    if ("2" == orderStatus || "3" == orderStatus) {
                        chatStateLiveData.value = viewState(2)
                        hintLiveData.value = hashMapOf(
                            "text" to "咨询中",
                            "state" to "0"
                        )
                    }
                }
            })
    }

    fun getPennantLive(): LiveData<BaseViewModel.DataState<List<PennantBean>>> {
        return pennantLiveData
    }

    /**
     * 可发送消息数量，咨询结束倒计时，
     */
    fun getHintLive(): LiveData<HashMap<String, String>> {
        return hintLiveData
    }

    /**
     * 会话状态事件
     */
    fun getChatStateLive(): LiveData<ViewState<Any>> {
        return chatStateLiveData
    }

    fun getYouxuan(): MutableLiveData<String> {
        return youxuanLiveData
    }

    private var messageListener: ChatSessionManager.ChatSession? = null

    /**
     * Registers the incoming-message and revoke listeners as soon as the ViewModel is created;
     * release() is what removes them.
     */
    init {
        stopCountDown()
        active = true
        messageListener = object : ChatSessionManager.ChatSession() {
            override fun onNewMessages(msgs: MutableList<MessageInfo>?) {
                // msgs!! throws on a null batch; null entries and messages for any other peer are
                // skipped.
                for (msg in msgs!!) {
                    if (null != msg) {
                        if (currentPeer == msg.peer) {
                            val customType = msg.msgType
                            // Type 31 with customInfo.type "1" ends the chat through chatListener
                            // and is not appended to the list.
                            if (customType == 31 && "1" == msg.customInfo?.type) {
                                chatListener?.onEnd()
                            } else {
                                chatListener?.onNewMessage()
                                appendMessage(msg)
                                // A type 37 message whose title contains "结束" re-reads the latest
                                // order, so status, counts and hint are refreshed once the
                                // consultation ends.
                                if (customType == 37) {
                                    val content = msg.customInfo?.title ?: ""
                                    if (content.contains("结束")) {
                                        loadLastOrder()
                                        if ("0" == isDirectional) stopCountDown()
                                    }
                                }
                                // In directional "0" chats any incoming message other than types
                                // 100 and 101 cancels the pending auto-reply timer.
                                if ("0" == isDirectional && (101 != customType && 100 != customType)) {
                                    stopCountDown()
                                }
                            }

                            // 收到消息时标记为已读
                            if (active) {
                                // Read marking happens only while active is true, that is, before
                                // onCleared.
                                msg.isRead = true
                                ChatSessionManager.markRead(currentPeer, null, null)
                            }
                        }
                    }
                }
            }
        }

        ChatSessionManager.addListener(messageListener!!)
        // release() passes null here to drop the revoke listener again.
        ChatSessionManager.setRevokeListener(object : ChatSessionManager.MessageRevokeListener() {
            override fun onMessageRevoked(messageLocator: TIMMessageLocator) {
                markMessagesRevoked(messageLocator)
            }
        })
    }

    /**
     * Only clears active; the timer and listeners are removed by release(), not here.
     */
    override fun onCleared() {
        super.onCleared()
        active = false
    }

    // region 计时器
    private fun stopCountDown() {
        // Cancelling and dropping the reference keeps at most one timer alive, because
        // startCountDown always calls this first.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private var countDownTimer: CountDownTimer? = null
    // endregion

    private var isDirectional: String = ""

    /**
     * Order start time in epoch milliseconds, parsed from a yyyy-MM-dd HH:mm:ss string; updateHint
     * counts a 24-hour window from it. Stays 0 until a non-empty time is supplied.
     */
    private var orderCreateTime: Long = 0
    private val consultRepository = IhsRepository()
    private val orderRepository = ConsultationRepository()
    private val orderListRepository = PihsRepository()
    private val evaluateListener: EvaluateDialogFragment.EvaluateListener =
        object : EvaluateDialogFragment.EvaluateListener {
            override fun onSubmitError() {
            }

            // After an evaluation is submitted the whole list is rescanned, which re-runs the
            // lookup chain so the evaluation message picks up its new status.
            override fun onSubmitSuccess() {
                collectOrderIds(messages)
            }
        }


    fun getEvaluateListenerLive(): EvaluateDialogFragment.EvaluateListener {
        return evaluateListener
    }

    private val finishConsultLiveData = MutableLiveData<ApiResult<Boolean>>()

    fun finishConsultResult(): LiveData<ApiResult<Boolean>> = finishConsultLiveData

    /** Ends the consultation consultId; the result is true once the server has closed it. */
    fun finishConsult(consultId: String) {
        // finishConsultLiveData is only written here, in onSuccess, so observers receive nothing
        // when the close request fails.
        ImAuthService().closeConsult(UserSession.getUserLevel(), consultId, object : AbstractRxObserver<HttpResponse<Any>>() {
            override fun onSuccess(response: HttpResponse<Any>) {
                finishConsultLiveData.value = ApiResult.Success(true)
            }
        })
    }

    /**
     * 依次查询评价、就诊、问诊单、药品订单的状态，最后刷新消息
     */
    private fun loadVisitOrders() {
        // Second step of the lookup chain: with no visit ids the request is skipped and the chain
        // moves straight on to loadConsultForms.
        if (visitIds.isNotEmpty()) {
            orderListRepository.getVisitOrderStatus(visitIds.joinToString(","),
                object : AbstractRxObserver<HttpResponse<List<VisitOrderStateBean>>>() {
                    // The next step is started from onFinish rather than onSuccess, so it does not
                    // depend on this request succeeding.
                    override fun onFinish() {
                        loadConsultForms()
                    }

                    override fun onSuccess(t: HttpResponse<List<VisitOrderStateBean>>) {
                        t?.let { response ->
                            response.data?.let { data ->
                                visitOrderMap.clear()
                                for (item in data) {
                                    // The map is cleared only when data arrived; when an id
                                    // appears twice the first item wins.
                                    if (visitOrderMap.containsKey(item.id).not()) {
                                        visitOrderMap.put(item.id, item)
                                    }
                                }
                            }
                        }
                    }
                })
        } else {
            loadConsultForms()
        }
    }

    /**
     * Last lookup step; decorateMessages runs after the request, or at once when there are no
     * medicine ids. Ids are joined with commas.
     */
    private fun loadMedicineOrders() {
        if (medicineIds.isNotEmpty()) {
            orderListRepository.getMedicineOrderStates(medicineIds.joinToString(","),
                object : AbstractRxObserver<HttpResponse<List<MedicineOrderStateBean>>>() {
                    override fun onFinish() {
                        decorateMessages()
                    }

                    override fun onSuccess(t: HttpResponse<List<MedicineOrderStateBean>>) {
                        t?.let { response ->
                            response.data?.let { data ->
                                medicineOrderMap.clear()
                                for (item in data) {
                                    if (medicineOrderMap.containsKey(item.order_sn).not()) {
                                        medicineOrderMap.put(item.order_sn, item)
                                    }
                                }
                            }
                        }
                    }
                })
        } else {
            decorateMessages()
        }
    }

    /**
     * First step of the chain, started by collectOrderIds; evaluation ids are sent as a JSON
     * array, and results are keyed by their id.
     */
    private fun loadEvaluateOrders() {
        if (evaluateIds.isNotEmpty()) {
            orderListRepository.getCommentDetails(
                UserSession.getUserId(),
                gson.toJson(evaluateIds),
                object : AbstractRxObserver<HttpResponse<List<EvaluateDetailV2>>>() {
                    override fun onFinish() {
                        loadVisitOrders()
                    }

                    override fun onSuccess(t: HttpResponse<List<EvaluateDetailV2>>) {
                        t?.let { response ->
                            response.data?.let { data ->
                                evaluateDetailMap.clear()
                                for (item in data) {
                                    if (evaluateDetailMap.containsKey(item.id).not()) {
                                        evaluateDetailMap.put(item.id, item)
                                    }
                                }
                            }
                        }
                    }
                })
        } else {
            loadVisitOrders()
        }
    }

    /**
     * Third step; the form ids go as a JSON array together with doctor and user ids, and results
     * are keyed by sendlog_id.
     */
    private fun loadConsultForms() {
        if (consultIds.isNotEmpty()) {
            consultRepository.getQuestionnaireStatus(
                doctorId, UserSession.getUserId(),
                gson.toJson(consultIds),
                object : AbstractRxObserver<HttpResponse<List<ConsultFormStateBean>>>() {
                    override fun onFinish() {
                        loadMedicineOrders()
                    }

                    override fun onSuccess(response: HttpResponse<List<ConsultFormStateBean>>) {
                        response?.let { result ->
                            result.data?.let { data ->
                                consultFormMap.clear()
                                for (item in data) {
                                    if (consultFormMap.containsKey(item.sendlog_id).not()) {
                                        consultFormMap.put(item.sendlog_id, item)
                                    }
                                }
                            }
                        }
                    }
                })
        } else {
            loadMedicineOrders()
        }
    }

    private fun loadLastOrder() {
        orderRepository.requestLastOrderV2(doctorId, UserSession.getUserId(),
            object : AbstractRxObserver<HttpResponse<LastOrderResult>>() {
                override fun onFinish() {}
                override fun onSuccess(result: HttpResponse<LastOrderResult>) {
                    val data = result.data ?: return
                    // Branches are checked in order: a video order clears the status, a call order
                    // and a directional "0" consult both set it and refresh counts, any other
                    // consult clears it, and no order at all clears it and reloads doctor info and
                    // the expert link.
                    when {
                        data.video != null -> setOrderStatus("", "", "")
                        data.call != null -> {
                            // The start time is doc_first_at unless it is empty or the all-zero
                            // timestamp, in which case created_at is used.
                            setOrderStatus(
                                data.call?.status ?: "", data.call?.is_directional ?: "",
                                if (TextUtils.isEmpty(data.call?.doc_first_at) || "0000-00-00 00:00:00" == data.call?.doc_first_at) (data.call?.created_at
                                    ?: "") else (data.call?.doc_first_at ?: "")
                            )
                            refreshMessageCount()
                        }
                        data.consult != null -> {
                            if ("0" == data.consult?.is_directional) {
                                setOrderStatus(
                                    data.consult?.status ?: "", data.consult?.is_directional ?: "",
                                    if (TextUtils.isEmpty(data.consult?.doc_first_at) || "0000-00-00 00:00:00" == data.consult?.doc_first_at) (data.consult?.created_at
                                        ?: "") else (data.consult?.doc_first_at ?: "")
                                )
                                refreshMessageCount()
                            } else {
                                setOrderStatus("", "", "")
                            }
                        }
                        else -> {
                            setOrderStatus("", "", "")
                            // loadDoctorInfo refreshes the message counts when it finishes, so the
                            // hint is updated in this branch too.
                            loadDoctorInfo(doctorId)
                            fetchExpertChoice(doctorId)
                        }
                    }
                }
            })
    }

    /**
     * Returns null when no pennants have loaded; otherwise each pennant is copied so every
     * evaluation message gets its own items.
     */
    private fun loadPendingPennants(): MutableList<PennantBean>? {
        val value = pennantLiveData.value
        val data = value?.data
        data ?: return null
        val list = mutableListOf<PennantBean>()
        for (item in data) {
            list.add(item.copy())
        }
        return list
    }

    private fun refreshEvaluateOrders() {
        loadEvaluateOrders()
    }

    /**
     * A null anchor resets paging and clears the list before the first page loads.
     */
    private fun loadFirstPage() {
        sendAutoReply(null, null)
    }

    private fun loadPennants() {
        // The state is posted even when the response or its data is null.
        val service = RC.PIHS().create(DoctorApi::class.java)
        service.getPennantIndex().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : AbstractRxObserver<HttpResponse<List<PennantBean>>?>() {
                override fun onFinish() {}
                override fun onSuccess(t: HttpResponse<List<PennantBean>>?) {
                    pennantLiveData.value = createState(data = t?.data)
                }
            })
    }

    /**
     * 消息跟订单的接口字段关联在一起，消息列表修改后，添加订单像关联数据
     */

    private fun collectOrderIds(msgs: MutableList<MessageInfo>) {
        // Walks msgs with a ListIterator because evaluation messages may be inserted in place;
        // msgs itself changes, so callers see the insertions. The id lists only grow and nothing
        // in this class clears them, so every lookup re-sends all ids seen so far.
        val iterator = msgs.listIterator()
        while (iterator.hasNext()) {
            var index = iterator.nextIndex()
            val info = iterator.next()
            when (info.msgType) {
                MessageInfo.MSG_TYPE_CONSULATION_FORM -> {
                    // customInfo must be non-null for these four types, or !! throws; empty ids
                    // are not recorded and ids already known are skipped.
                    if (consultIds.contains(info.customInfo!!.send_id).not()) {
                        val send_id = info.customInfo?.send_id ?: ""
                        if (send_id != "") {
                            consultIds.add(send_id)
                        }
                    }
                }
                MessageInfo.MSG_TYPE_RX -> {
                    if (medicineIds.contains(info.customInfo!!.order_sn).not()) {
                        val order_sn = info.customInfo?.order_sn ?: ""
                        if (order_sn != "") {
                            medicineIds.add(order_sn)
                        }
                    }
                }
                MessageInfo.MSG_TYPE_SEE_ORDER -> {
                    val title = info.customInfo?.title ?: ""
                    // 标题包含“结束”且前一条不是评价消息时，在它之前插入一条评价消息
                    if (title.contains("结束") && --index >= 0 && msgs[index].msgType != MessageInfo.MSG_TYPE_EVALUATE) {
                        val id = info.customInfo!!.id
                        // set() puts the evaluation message at the current slot and add() puts the
                        // order message back after it, so [A, end] becomes [A, eval, end] and the
                        // loop continues with the element that followed. A rescan finds an
                        // evaluation just before, so nothing is inserted twice; the first list
                        // element never gets one because index becomes -1. Type is "0" for titles
                        // containing "图文", else "4".
                        iterator.set(
                            MessageInfoUtil.createEvaluateMessage(
                                null, if (title.contains("图文")) "0" else "4", id, currentPeer
                            )
                        )
                        iterator.add(info)
                        if (evaluateIds.contains(id).not()) {
                            val result = info.customInfo?.id ?: ""
                            if (result != "") {
                                evaluateIds.add(result)
                            }
                        }
                    }
                }
                MessageInfo.MSG_TYPE_OUTPATIENT_APPOINTMENT -> {
                    if (visitIds.contains(info.customInfo!!.id).not()) {
                        val id = info.customInfo?.id ?: ""
                        if (id != "") {
                            visitIds.add(id)
                        }
                    }
                }
            }
        }
        // Starts the lookup chain even when no new ids were found.
        refreshEvaluateOrders()
    }


    private fun decorateMessages() {
        // 用查询到的订单状态刷新对应类型的消息
        val itemList = messages.listIterator()
        // Counts replaced messages; it becomes the count of the type-4 emission at the end.
        var updates = 0
        while (itemList.hasNext()) {
            itemList.nextIndex()
            val info = itemList.next()
            when (info.msgType) {
                MessageInfo.MSG_TYPE_CONSULATION_FORM -> {
                    val customId = info.customInfo!!.send_id
                    if (consultFormMap.containsKey(customId)) {
                        val value = consultFormMap.get(customId)
                        if (value != null) {
                            // The list element is replaced by a copy carrying the fetched status
                            // instead of being edited where it sits.
                            val copy = info.copy()
                            copy.customInfo!!.submit_status = value.submit_status
                            itemList.set(copy)
                            updates++
                        }
                    }
                }
                MessageInfo.MSG_TYPE_OUTPATIENT_APPOINTMENT -> {
                    val customId = info.customInfo!!.id
                    if (visitOrderMap.containsKey(customId)) {
                        val value = visitOrderMap[customId]
                        if (value != null) {
                            val copy = info.copy()
                            copy.customInfo!!.pay_status = value.pay_status
                            copy.customInfo!!.see_status = value.see_status
                            itemList.set(copy)
                            updates++
                        }
                    }
                }
                MessageInfo.MSG_TYPE_RX -> {
                    val customId = info.customInfo!!.order_sn
                    if (medicineOrderMap.containsKey(customId)) {
                        val value = medicineOrderMap[customId]
                        if (value != null) {
                            val copy = info.copy()
                            copy.customInfo!!.medicineOrderStateBean = value
                            itemList.set(copy)
                            updates++
                        }
                    }
                }
                MessageInfo.MSG_TYPE_EVALUATE -> {
                    val customId = info.customInfo!!.order_id
                    if (evaluateDetailMap.containsKey(customId)) {
                        val value = evaluateDetailMap[customId]
                        // Evaluation messages are replaced only when the fetched status differs
                        // from the one shown, so repeated passes do not count them again; the copy
                        // is deep and also receives its own pennant list.
                        if (value?.status != info.customInfo?.evaluateDetail?.status) {
                            val copy = info.deepCopy()
                            copy.customInfo!!.evaluateDetail = value
                            copy.jinqiList = loadPendingPennants()
                            itemList.set(copy)
                            updates++
                        }
                    }
                }
            }
        }
        notifyMessages(4, updates)
    }

    /**-----------------消息接口  Start -----------------*/
    fun resendMessage(msg: MessageInfo, callBack: ResultCallback<String>) {
        // Resend passes checkMessage = true, so the existing entry is switched back to sending
        // instead of being appended again.
        addMessage(msg, true, callBack)
    }

    /**
     * 发送图片消息
     */
    fun sendMessage(path: String, checkMessage: Boolean, callBack: ResultCallback<String>) {
        val msg = MessageInfoUtil.createImageMessage(path)
        msg.peer = currentPeer
        addMessage(msg, checkMessage, callBack)
    }

    fun sendTextMessage(textContent: String, checkMessage: Boolean, callBack: ResultCallback<String>) {
        val info = MessageInfoUtil.createTextMessage(textContent)
        info.peer = currentPeer
        addMessage(info, checkMessage, callBack)
    }

    private fun addMessage(msg: MessageInfo, checkMessage: Boolean, callBack: ResultCallback<String>) {
        // Only types below 100 get a local entry; higher types are sent without one. checkMessage
        // true finds the entry by id and marks it sending, false appends it.
        if (msg.msgType < 100) {
            msg.status = MessageInfo.MSG_STATUS_SENDING
            if (checkMessage) {
                updateMessageStatus(msg, MessageInfo.MSG_STATUS_SENDING)
            } else {
                appendMessage(msg)
            }
        }

        if (msg.msgType == MessageInfo.MSG_TYPE_IMAGE) {
            val path = msg.customInfo?.url ?: ""
            val filesToUpload = File(path)
            val requestBodyFile =
                RequestSigner.createImagePart("file", filesToUpload.name, path)
            // The image is uploaded first as a signed multipart form with type "2"; only the
            // returned URL travels through the chat, and an upload error marks the message as a
            // failed upload without calling callBack.
            val streamMap: HashMap<String, String> = hashMapOf("type" to "2")
            val params = RequestSigner.buildSignedFormPartsAlt(streamMap)
            params.add(requestBodyFile)
            orderRepository.uploadImSig(
                params,
                object : AbstractRxObserver<HttpResponse<IMSigResult>>() {
                    override fun onFinish() {}
                    override fun onSuccess(data: HttpResponse<IMSigResult>) {
                        val url = data.data.url
                        // The uploaded URL replaces the local path in dataPath and customInfo.url,
                        // then wrapImageMessage builds the message that is actually sent.
                        msg.dataPath = url
                        msg.customInfo?.url = data.data.url
                        val newly = MessageInfoUtil.wrapImageMessage(msg)
                        sendMessageInternal(newly, callBack)
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        updateMessageStatus(msg, MessageInfo.MSG_STATUS_FILE_UPLOAD_FAIL)
                    }
                })
        } else {
            sendMessageInternal(msg, callBack)
        }
    }

    private fun sendMessageInternal(
        msg: MessageInfo,
        callBack: ResultCallback<String>,
    ) {
        fillSenderName(msg)
        // updateMessageStatus finds the entry by id, so the server id is stored first; then the
        // caller is told, the count is deducted on the server and the auto-reply timer restarts.
        ChatSessionManager.sendMessage(msg, object : ResultCallback<String> {
            override fun onSuccess(result: String) {
                // 更新消息列表中InfoUtils 对应的信息的消息id
                msg.id = result
                // 更新消息状态
                updateMessageStatus(msg, MessageInfo.MSG_STATUS_SEND_SUCCESS)
                callBack.onSuccess("")
                updateMessageCount()
                startCountDown()
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                // 更新消息状态
                updateMessageStatus(msg, MessageInfo.MSG_STATUS_SEND_FAIL)
                callBack.onError(module, errCode, errMsg)
            }
        })
    }

    /**
     * 直接发送消息，不加入消息列表
     */
    fun sendMessageDirectly(msg: MessageInfo) {
        // Adds no local entry, so the status updates below only change the list if a message with
        // the same id is already there; no callback reports the result.
        ChatSessionManager.sendMessage(msg, object : ResultCallback<String> {
            override fun onSuccess(result: String) {
                msg.id = result
                updateMessageStatus(msg, MessageInfo.MSG_STATUS_SEND_SUCCESS)
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                updateMessageStatus(msg, MessageInfo.MSG_STATUS_SEND_FAIL)
            }
        })
    }

    private fun fillSenderName(info: MessageInfo) {
        // Prefers the phone number, then the nickname, then a fixed placeholder name.
        info.senderName = if (TextUtils.isEmpty(UserSession.getUserPhone())) {
            if (TextUtils.isEmpty(UserSession.getNickname())) "示例用户" else UserSession.getNickname()
        } else {
            UserSession.getUserPhone()
        }
    }

    /**
     * Wraps one message in a list and appends it as non-history, so it emits type 3 with count 1.
     */
    fun appendMessage(msg: MessageInfo): Boolean {
        val msgList: MutableList<MessageInfo> = mutableListOf()
        val result = msgList.add(msg)
        addMessages(msgList, false)
        return result
    }

    private fun updateMessageStatus(data: MessageInfo, status: Int) {
        // An id not in the list (-1) changes nothing; a match is replaced by a copy with the new
        // status and emits type 0.
        val index = findMessageIndex(data.id)
        if (index != -1 && messages.size > index) {
            val t = data.copy()
            t.status = status
            messages[index] = t
            notifyMessages(0, 1)
        }
    }

    fun markMessagesRevoked(locator: TIMMessageLocator): Boolean {
        // Entries without timMessage cannot match; each matching entry is replaced by a copy with
        // the revoke type and status, and an emission follows every match.
        for (i in 0 until messages.size) {
            val item = messages[i]
            val message = item.timMessage ?: continue
            if (message.checkEquals(locator)) {
                val copy = item.copy()
                copy.msgType = MessageInfo.MSG_TYPE_REVOKE
                copy.status = MessageInfo.MSG_STATUS_REVOKE
                messages[i] = copy
                notifyMessages(4, i)
            }
        }
        return false
    }
    /**-----------------消息接口  End -----------------*/

    /**
     * 处理页面提示文本
     * state:0 不可以发送消息
     * state:1 可以发送消息，允许用户输入
     */
    private fun updateHint(consultCount: Int, freeCount: Int) {
        if (consultCount > 0) {
            // Seconds left of a 24-hour window starting at orderCreateTime. An order created 2 h
            // 30 min ago gives -9000 + 86400 = 77400 s, so value = 21 and minuteTxt = 1290 - 1260
            // = 30, shown as "21小时30分钟".
            val minTotal = (orderCreateTime - System.currentTimeMillis()) / 1000 + 60 * 60 * 24
            val minuteTxt =
                (minTotal / 60 - (minTotal / 60 / 60) * 60)
            val value = minTotal / 60 / 60
            val hourText = if (value > 0) "${value}小时" else ""
            hintLiveData.value = hashMapOf(
                "text" to "咨询中，还剩${consultCount}条消息可发送，$hourText${minuteTxt}分钟后结束",
                "state" to "1"
            )
        } else {
            if (freeCount > 0) {
                hintLiveData.value = hashMapOf(
                    "text" to "免费咨询中，还剩${freeCount}条消息可发送",
                    "state" to "1"
                )
            } else {
                hintLiveData.value = hashMapOf(
                    "text" to "当前无进行中的问诊。若与医生在线聊天，请订购该医生的图文咨询服务，订购成功即可马上发送消息！",
                    "state" to "0"
                )
            }
        }

        // When the order is not in status "2" or "3" and is_consult_fee is not 1 (also before
        // doctor info has loaded), the last leave message is fetched and state 5 follows;
        // otherwise state 2 when either count is positive, else 1.
        if (orderStatus != "2" && orderStatus != "3" && doctorInfoLiveData.value?.data?.is_consult_fee != 1) {
            getLastLeaveMsg()
        } else if (consultCount > 0 || freeCount > 0) {
            chatStateLiveData.value = viewState(2)
        } else {
            chatStateLiveData.value = viewState(1)
        }

        // Directional "0" then overrides that state: 4 when the paid count is outside 1..5, else 3
        // with the count. Three left gives state 3 with 3; zero or six give state 4.
        if ("0" == isDirectional) {
            if (1 > consultCount || 5 < consultCount) {
                chatStateLiveData.value = viewState(4)
            } else {
                chatStateLiveData.value = viewState(3, consultCount)
            }
        }

        if ("4" == isDirectional) {
            // Directional "4" shows state 7 with the free count once per ViewModel while the order
            // is in status "2" or "3"; promptShown stops it from repeating.
            if (("2" == orderStatus || "3" == orderStatus) && !promptShown) {
                chatStateLiveData.value = viewState(7, freeCount)
                promptShown = true
            }
        }
    }

    private var promptShown = false

    private fun getLastLeaveMsg() {
        // Both callbacks publish state 5: onResponse with 0, onSuccess with the fetched message or
        // null.
        RC.PIHS().create(DoctorApi::class.java)
            .getTodayLastLeaveMessage(
                mapOf(
                    "doctor_id" to doctorId,
                    "patient_id" to UserSession.getUserId(),
                    "type" to "1"
                )
            )
            .executeInActivityOrFragment(
                onResponse = {
                    chatStateLiveData.value = viewState(5, 0)
                },
                onSuccess = { t ->
                    if (t.data != null) {
                        chatStateLiveData.value = viewState(5, t.data)
                    } else {
                        chatStateLiveData.value = viewState(5, null)
                    }
                }
            )
    }

    /**
     *-----------------消息列表 Start -----------------
     */
    private fun startCountDown(l: Long = 0L) {
        stopCountDown()
        // Only directional "0" chats get a timer. l is the delay in ms and 0 means the full 30
        // minutes; when it runs out an auto-reply message is appended locally.
        if (isDirectional == "0") {
            countDownTimer = object : CountDownTimer(if (l == 0L) 30 * 60 * 1000L else l, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    appendMessage(MessageInfoUtil.createAutoReplyMessage(currentPeer))
                }
            }
            countDownTimer?.start()
        }
    }

    private var requesting = false

    /**
     * Raised before each server history request and lowered again when it fails; only a first-page
     * load resets it to 0.
     */
    private var pageOffset: Int = 0 // 多页数据加载偏移量

    /**
     * 历史消息最早拉去的一条消息时间，为保持两次历史消息记录拉取的连续性
     * 拉取一条消息的时间来进行请求，以上的时间。
     */
    private var lastMsgTime: Long = 0
    private var pendingFlag: Boolean = false


    private fun scheduleAutoReply(msgs: MutableList<MessageInfo>, index: Int) {
        // Walks back from index past types 100 and 101 to the newest other message, stopping below
        // 0; only a message the user sent schedules a reply. msgTime is in seconds: sent 10 min
        // ago gives l = 1800 - 600 = 1200 and a 1,200,000 ms timer, sent 40 min ago appends the
        // reply at once.
        if (index < 0) return
        val msg = msgs[index]
        val customTypeValue = msg.msgType
        if (customTypeValue == 100
            || customTypeValue == 101
        ) {
            // 跳过类型 100、101 的消息
            scheduleAutoReply(msgs, index - 1)
            return
        }

        if (msg.isSelf) {
            if (((System.currentTimeMillis() / 1000 - msg.msgTime) >= 30 * 60)) {
                appendMessage(MessageInfoUtil.createAutoReplyMessage(currentPeer))
            } else {
                val l = 30 * 60 - (System.currentTimeMillis() / 1000 - msg.msgTime)
                startCountDown(l * 1000)
            }
        }
    }

    /**
     * 加载消息，每次拉取20条，不足时从服务端拉取历史消息
     */
    fun sendAutoReply(msg: MessageInfo?, callBack: ResultCallback<List<MessageInfo>>?) {
        // A null msg means the first page: paging restarts and the list is cleared. A non-null msg
        // is the anchor for loading older messages.
        if (msg == null) {
            pageOffset = 0
            messages.clear()
        }

        // Once the server has been paged, an anchor without timMessage skips local loading and
        // pages server history from lastMsgTime.
        if (pageOffset != 0 && msg?.timMessage == null) {
            if (lastMsgTime == 0L) {
                // lastMsgTime is only set while still 0, so later pages keep the first boundary;
                // release() resets it.
                lastMsgTime = msg?.msgTime ?: 0
            }
            loadHistory(lastMsgTime)
        } else {
            val size = 20
            // Requests 20 local messages for currentPeer from ChatSessionManager, anchored at msg.
            ChatSessionManager.loadMessages(currentPeer, size, msg, object : ResultCallback<List<MessageInfo>> {
                override fun onSuccess(data: List<MessageInfo>) {
                    val list = data.toMutableList()
                    // Ids are gathered and evaluation messages inserted before the page is stored,
                    // so the stored page already contains them.
                    collectOrderIds(list)
                    try {
                        // Outcomes: an empty page goes to server history; fewer than 20 adds the
                        // page and then also pages the server; a full first page replaces the list
                        // and emits type 3; a full older page is prepended.
                        if (list.isEmpty()) {
                            // 本地没有消息时从服务端拉取历史消息
                            if (lastMsgTime == 0L) {
                                lastMsgTime = msg?.msgTime ?: 0
                            }
                            loadHistory(lastMsgTime)
                        } else if (list.size < size) {
                            // 不足一页时继续从服务端拉取历史消息
                            if (lastMsgTime == 0L) {
                                // data[0] supplies the boundary for the server request that
                                // follows.
                                lastMsgTime = data[0].msgTime
                            }
                            if (msg == null) {
                                addMessages(list, false)
                            } else {
                                addMessages(list, true)
                            }
                            loadHistory(lastMsgTime)
                        } else if (msg == null) {
                            messages = list
                            requesting = true
                            notifyMessages(3, list.size)
                        } else {
                            addMessages(list, true)
                            notifyMessages(1, list.size)
                        }

                        // Auto reply is scheduled only for a non-empty first page in directional
                        // "0" chats, starting from the last element.
                        if (msg == null && list.isNotEmpty() && "0" == isDirectional) {
                            scheduleAutoReply(list, list.size - 1)
                        }
                        callBack?.onSuccess(list)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    println("$errCode,$errMsg")
                    callBack?.onError(module, errCode, errMsg)
                    // Emits so observers clear their paging flag and finish the refresh.
                    notifyMessages(4, 0)
                }
            })
        }
    }

    /**
     * The lastMsgTime parameter shadows the field. Asks for 20 messages from a fixed start time up
     * to lastMsgTime - 1, leaving out the boundary message, or up to now when it is 0.
     */
    fun loadHistory(lastMsgTime: Long) {
        pageOffset++
        val time = Calendar.getInstance()
        // Sets year, month, day, hour, minute and second; the leftover milliseconds are dropped by
        // the division below.
        time[2015, Calendar.FEBRUARY, 1, 0, 0] = 0
        val date = time.timeInMillis / 1000
        val param = hashMapOf(
            "from_id" to "${UserSession.getUserId()}_2",
            "to_id" to currentPeer,
            "start_time" to "${date}",
            "end_time" to if (lastMsgTime == 0L) "${System.currentTimeMillis() / 1000}" else "${lastMsgTime - 1L}",
            "size" to "${20}",
            "offset" to "${pageOffset}"
        )

        orderRepository.requestHistoryMessages(param, object : AbstractRxObserver<HttpResponse<List<HistoryMessage>>?>() {
            override fun onFinish() {}
            override fun onSuccess(response: HttpResponse<List<HistoryMessage>>?) {
                response?.let { msgs ->
                    msgs.data?.let { data ->
                        val newly = MessageInfoUtil.convertHistoryMessages(data)

                        // 更新数据列表
                        val toList = newly.toMutableList()
                        // Sorted ascending by msgTime; with a non-zero boundary the page is
                        // prepended as older history, otherwise appended.
                        if (toList.size > 1) {
                            toList.sortWith(MessageTimeComparator())
                        }
                        if (lastMsgTime != 0L) {
                            // 最早消息在顶部
                            addMessages(toList, true)
                        } else {
                            addMessages(toList, false)
                        }
                        collectOrderIds(toList)
                    }
                }
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                // Undoes the increment so a retry asks for the same page; the type-4 emission lets
                // observers end their refresh.
                pageOffset--
                notifyMessages(4, 0)
            }
        })
    }

    /**
     * isHistory prepends at index 0 and emits type 1, otherwise appends and emits type 3; with
     * autoRefresh the whole list is rescanned for order ids afterwards. Returns the result of
     * addAll.
     */
    fun addMessages(msgs: List<MessageInfo>, isHistory: Boolean): Boolean {
        val msgList = msgs.toMutableList()
        val result: Boolean
        if (isHistory) {
            result = messages.addAll(0, msgList)
            notifyMessages(1, msgList.size)
        } else {
            result = messages.addAll(msgList)
            notifyMessages(3, msgList.size)
        }
        if (autoRefresh) {
            collectOrderIds(messages)
        }
        return result
    }

    private fun notifyMessages(type: Int, count: Int) {
        // Copies messages into a new ArrayList, so later edits to messages do not change a list
        // observers already hold.
        val list = ArrayList<MessageInfo>()
        list.addAll(messages)
        messagesLiveData.value = buildChatModel(type, count, list)
    }

    /**
     * Id lists filled by collectOrderIds and sent by the lookup chain; the maps below hold the
     * lookup results keyed by those ids.
     */
    private var consultIds: MutableList<String> = mutableListOf()

    private var visitIds: MutableList<String> = mutableListOf()

    private var medicineIds: MutableList<String> = mutableListOf()
    private var evaluateIds: MutableList<String> = mutableListOf()
    private val evaluateDetailMap: ArrayMap<String, EvaluateDetailV2> = ArrayMap()
    private val visitOrderMap: ArrayMap<String, VisitOrderStateBean> = ArrayMap()
    private val consultFormMap: ArrayMap<String, ConsultFormStateBean> = ArrayMap()
    private val medicineOrderMap: ArrayMap<String, MedicineOrderStateBean> = ArrayMap()

    private var chatListener: ChatListener? = null

    /**
     * Set by setChatInfo; when true every addMessages call rescans the whole list.
     */
    private var autoRefresh = false

    fun setChatListener(listener: ChatListener?) {
        chatListener = listener
    }

    fun setChatInfo(
        mCurrentPeer: String,
        orderStatus: String,
        isDirectional: String,
        orderCreateAt: String,
        autoRefresh: Boolean
    ) {
        // Must run before initChat, since doctorId and currentPeer start empty. Peer "123_1" gives
        // doctorId "123"; every "_1" is removed. A non-empty orderCreateAt must match yyyy-MM-dd
        // HH:mm:ss or parse throws; an empty one keeps the previous time.
        this.autoRefresh = autoRefresh
        currentPeer = mCurrentPeer
        this.orderStatus = orderStatus
        doctorId = mCurrentPeer.replace("_1", "")
        this.isDirectional = isDirectional
        if (!TextUtils.isEmpty(orderCreateAt)) {
            val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(orderCreateAt)
            orderCreateTime = date?.time ?: 0L
        }
    }

    /**
     * Same rules as setChatInfo, driven by loadLastOrder; an empty createAt leaves orderCreateTime
     * unchanged.
     */
    private fun setOrderStatus(status: String, directional: String, createAt: String) {
        orderStatus = status
        doctorId = currentPeer.replace("_1", "")
        isDirectional = directional
        if (!TextUtils.isEmpty(createAt)) {
            val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(createAt)
            orderCreateTime = date?.time ?: 0L
        }
    }

    /**
     * 取消倒计时并移除消息监听
     */
    override fun release() {
        // Cancels the timer, unregisters both listeners and resets lastMsgTime so the next history
        // boundary is taken anew.
        countDownTimer?.cancel()
        ChatSessionManager.removeMessageListener()
        ChatSessionManager.setRevokeListener(null)
        messageListener = null
        lastMsgTime = 0L
    }

    private fun <T> buildChatModel(type: Int, count: Int, data: T? = null): ChatModel<T> {
        return ChatModel(type, count, data)
    }

    /**
     * type and count describe the change as listed at messagesLiveData; data is the snapshot.
     */
    data class ChatModel<T>(val type: Int, val count: Int, val data: T?)

    /**
     * onEnd fires for the type-31 end message with customInfo.type "1"; onNewMessage fires before
     * any other message from the current peer is appended.
     */
    interface ChatListener {
        fun onEnd()
        fun onNewMessage()
    }

    fun reloadMessages() {
        collectOrderIds(messages)
    }


    fun initChat() {
        // Call after setChatInfo. The first page, doctor info (which then refreshes counts and
        // hint), expert link, comment tags and pennants are requested without waiting for each
        // other.
        loadFirstPage()
        loadDoctorInfo(doctorId)
        fetchExpertChoice(doctorId)
        loadCommentTags()
        loadPennants()
    }

    fun loadDoctorInfo(doctorId: String) {
        // Loading stays on until the request finishes; onFinish then refreshes the message counts.
        loadingLiveData.value = actionEvent(true)
        orderRepository.requestDoctorInfoV2(doctorId, UserSession.getUserId(),
            object : AbstractRxObserver<HttpResponse<DoctorInfoV2Bean>>() {
                override fun onFinish() {
                    loadingLiveData.value = actionEvent(false)
                    refreshMessageCount()
                }

                override fun onSuccess(response: HttpResponse<DoctorInfoV2Bean>) {
                    response.data?.let {
                        doctorInfoLiveData.value = createState(false, true, it)
                    }
                }
            })
    }

    fun updateMessageCount() {
        // Called after each successful send; deducts the count on the server and shows the counts
        // it returns.
        consultRepository.deductMessageCount(
            doctorId, UserSession.getUserId(),
            object : AbstractRxObserver<HttpResponse<MessageCountBean>>() {
                override fun onFinish() {}
                override fun onSuccess(result: HttpResponse<MessageCountBean>) {
                    result?.data?.let {
                        updateHint(it.consult_num, it.no_consult_num)
                    }
                }
            })
    }

    fun getDoctorInfoLive(): LiveData<BaseViewModel.DataState<DoctorInfoV2Bean>> {
        return doctorInfoLiveData
    }

    fun getCommentTagsLive(): LiveData<DataState<HashMap<String, SparseArray<List<CommentTagListBean.CommentTag>>>>> {
        return commentTagsLiveData
    }

    private fun loadCommentTags() {
        orderListRepository.getCommentTagIndex(
            object : AbstractRxObserver<HttpResponse<CommentTagAllBean>>() {
                override fun onFinish() {
                }

                override fun onSuccess(response: HttpResponse<CommentTagAllBean>) {
                    response.data?.let {
                        val map =
                            HashMap<String, SparseArray<List<CommentTagListBean.CommentTag>>>()
                        it.run {
                            // Groups are added only when tw has comment_tags; otherwise an empty
                            // map is posted.
                            if (null != tw?.comment_tags) {
                                tw?.comment_tags?.let { tags -> addCommentTags("tw", map, tags) }
                                ftw?.comment_tags?.let { tags -> addCommentTags("ftw", map, tags) }
                                dh?.comment_tags?.let { tags -> addCommentTags("dh", map, tags) }
                                fdh?.comment_tags?.let { tags -> addCommentTags("fdh", map, tags) }
                                sp?.comment_tags?.let { tags -> addCommentTags("sp", map, tags) }
                                fsp?.comment_tags?.let { tags -> addCommentTags("fsp", map, tags) }
                            }
                        }
                        commentTagsLiveData.value = createState(false, false, map)
                    }
                }
            })
    }

    /**
     * 按第一条标签的星级把评价标签分组
     */
    private fun addCommentTags(
        key: String,
        map: HashMap<String, SparseArray<List<CommentTagListBean.CommentTag>>>,
        list: ArrayList<CommentTagListBean.MyList>
    ) {
        // Each inner list is filed under the star of its first tag, "1" to "5"; other values are
        // dropped, empty lists are skipped, and a later list with the same star replaces the
        // earlier one.
        val array = SparseArray<List<CommentTagListBean.CommentTag>>()
        for (tags in list) {
            if (tags!!.isNotEmpty()) {
                when (tags[0].star) {
                    "1" -> array.put(1, tags)
                    "2" -> array.put(2, tags)
                    "3" -> array.put(3, tags)
                    "4" -> array.put(4, tags)
                    "5" -> array.put(5, tags)
                }
            }
        }
        map[key] = array
    }

    private fun fetchExpertChoice(doctorId: String) {
        orderRepository.requestExpertChoiceness(doctorId,
            object : AbstractRxObserver<HttpResponse<ExpertChoicenessBean>>() {
                override fun onFinish() {}
                override fun onSuccess(t: HttpResponse<ExpertChoicenessBean>) {
                    t.data?.let {
                        // The link is posted only when the response carries data.
                        youxuanLiveData.value = it.youxuan_url
                    }
                }
            })
    }


    private fun findMessageIndex(id: String?): Int {
        // Scans the whole list and returns the last match or -1; a null id matches entries whose
        // id is null.
        var index = -1
        for ((i, value1) in messages.withIndex()) {
            if (value1.id == id) {
                index = i
            }
        }
        return index
    }

    /**
     * 提交留言
     */
    fun postLeaveMsg(content: String) {
        loadingLiveData.value = actionEvent(true)
        // Empty content is rejected with a toast after the loading flag is switched off again, and
        // no request is made.
        if (content.isEmpty()) {
            loadingLiveData.value = actionEvent(false)
            ToastUtil.toast("留言不能为空")
            return
        }
        // On success state 5 is published with a LeaveMsgBean built locally, its time in epoch
        // seconds, so the screen shows the message without fetching it again.
        RC.PIHS().create(DoctorApi::class.java)
            .createLeaveMessage(
                mapOf(
                    "content" to content,
                    "doctor_id" to doctorId,
                    "patient_id" to UserSession.getUserId(),
                    "type" to "1"
                )
            )
            .executeInActivityOrFragment(
                onFinally = {
                    loadingLiveData.value = actionEvent(false)
                },
                onSuccess = {
                    ToastUtil.toast("提交成功")
                    chatStateLiveData.value = viewState(
                        5,
                        LeaveMsgBean(
                            content,
                            "${System.currentTimeMillis() / 1000}",
                            doctorId,
                            "",
                            "",
                            UserSession.getUserId(),
                            "1",
                            UserSession.getNickname()
                        )
                    )
                }
            )
    }

    /**
     * Chat-state codes; updateHint and the other methods pass the same values to viewState as
     * plain numbers.
     */
    companion object {
        const val STATE_NO_CONSULT = 1
        const val STATE_CONSULTING = 2
        const val STATE_REMAINING_COUNT = 3
        const val STATE_COUNT_OUT_OF_RANGE = 4
        const val STATE_LEAVE_MESSAGE = 5
        const val STATE_OTHER = 6
        const val STATE_FREE_COUNT = 7
    }
}
