/*
 * ViewModel for a consultation chat screen that loads doctor details, message history, interaction
 * round counts, comment status, the last consult and prescription orders through three
 * repositories, and publishes each result in MutableLiveData for the UI to observe. Results are
 * written through LiveData.value, which LiveData accepts only on the main thread. The fields
 * stored by setOrderInfo feed chatCallback, so they must be set before new-message events arrive;
 * while they are empty, those events request nothing. Prescriptions take two steps: loadRxDetail
 * checks the recipe, then loadRxOrder downloads its order, and both steps share the loading and
 * rxRequesting flags.
 */
package com.selrero.perfectdoc.app.im.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.im.ChatSessionManager
import com.selrero.perfectdoc.app.im.bean.CommentIsBean
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chatnew.NewChatViewModel
import com.selrero.perfectdoc.app.im.utils.MessageInfoUtil
import com.selrero.perfectdoc.data.bean.ChatInteractionBean
import com.selrero.perfectdoc.data.bean.ChatInteractionSetBean
import com.selrero.perfectdoc.data.bean.DoctorInfo
import com.selrero.perfectdoc.data.bean.LastOrderResult
import com.selrero.perfectdoc.data.bean.HistoryMessage
import com.selrero.perfectdoc.data.bean.RXDetailBean
import com.selrero.perfectdoc.data.bean.RxOrderaBean
import com.selrero.perfectdoc.http.AbstractRxObserver
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.repository.ConsultationRepository
import com.selrero.perfectdoc.repository.EvaluateRepository
import com.selrero.perfectdoc.repository.PihsRepository
import com.selrero.perfectdoc.utils.ToastUtils2
import io.reactivex.functions.Consumer
import okhttp3.ResponseBody
import org.json.JSONObject

class ChatViewModel : ViewModel() {

    /**
     * Cleared together with the shared ChatSessionManager state in releaseSession.
     */
    var chatSession: ChatSessionManager.ChatSession? = null
    private var currentPeer = ""
    var currentMessage: MessageInfo? = null

    private var orderId = ""
    private var orderSn = ""
    private var doctorId = ""
    private var userId = ""
    /**
     * When true, new messages never trigger loadLastOrder.
     */
    private var hasPendingOrder = false
    private var rxRequesting = false

    private val chatRepository = ConsultationRepository()
    private val rxRepository = PihsRepository()
    private val commentRepository = EvaluateRepository()

    var doctorInfo = MutableLiveData<DoctorInfo>()
    var loading: MutableLiveData<Boolean> = MutableLiveData(false)

    var orderStatus = MutableLiveData<Boolean>()
    var rxOrder = MutableLiveData<RxOrderaBean?>()
    /** The prescription whose order rxOrder brings; its confirm page is opened by this id. */
    var rxRecipeId = ""
    /**
     * Stays -1 until loadInteractionRounds first succeeds, as does totalRounds.
     */
    var remainingRounds = MutableLiveData<Int>(-1)
    var totalRounds = MutableLiveData<Int>(-1)

    var interactionEnded = MutableLiveData<Boolean>(false)
    var interactionRounds = MutableLiveData<String>("")
    var commentStatus = MutableLiveData<Boolean>()
    var firstConsultTime = ""
    /**
     * Copies firstConsultTime once, at construction, when it is still empty; setFirstTime and
     * loadLastOrder change only the plain string, not this LiveData.
     */
    var consultTimeText = MutableLiveData<String>(firstConsultTime)
    var consultInfo = MutableLiveData<LastOrderResult.Consult>()

    var rxLoading = MutableLiveData<Boolean>(false)

    /**
     * Each incoming message reloads round counts until onEnd marks the interaction ended. It also
     * fetches the last order while the first consult time is empty or "0". Because a successful
     * loadLastOrder fills firstConsultTime, later messages stop asking unless the server returns
     * an empty or "0" doc_first_at.
     */
    var chatCallback: NewChatViewModel.ChatListener = object : NewChatViewModel.ChatListener {
        override fun onNewMessage() {
            if (orderId.isNotEmpty() && userId.isNotEmpty() && interactionEnded.value == false) {
                loadInteractionRounds(orderId, userId)
            }

            if (firstConsultTime.isEmpty() || "0" == firstConsultTime) {
                if (!hasPendingOrder) {
                    loadLastOrder(orderSn, doctorId, userId)
                }
            }
        }

        // Once set, onNewMessage no longer refreshes the round counts.
        override fun onEnd() {
            interactionEnded.value = true
        }
    }

    private var active = true

    var messageList = MutableLiveData<MutableList<MessageInfo>>(mutableListOf())
    var messageLoading = MutableLiveData<Boolean>(false)

    override fun onCleared() {
        super.onCleared()
        active = false
    }

    /**
     * Releases the process-wide session before dropping this ViewModel's reference to it.
     */
    fun releaseSession() {
        ChatSessionManager.release()
        chatSession = null
    }

    fun setCurrentPeer(mCurrentPeer: String) {
        currentPeer = mCurrentPeer
    }

    /**
     * Updates only the string that onNewMessage checks; consultTimeText keeps its earlier value.
     */
    fun setFirstTime(firstTime: String) {
        firstConsultTime = firstTime
    }

    /**
     * Second step of the prescription flow, reached only from loadRxDetail's success branch. It
     * owns clearing loading and rxRequesting once the download ends, by either consumer.
     */
    private fun loadRxOrder(recipeSn: String, recipeId: String) {
        chatRepository.downloadFile(recipeSn, UserSession.getUserLevel(), object : Consumer<ResponseBody> {
            override fun accept(responseBody: ResponseBody) {
                try {
                    val jsonObject = JSONObject(responseBody.string())
                    // A reply without code 200 leaves rxOrder and rxRecipeId as they were.
                    if (jsonObject.optInt("code") == 200) {
                        rxRecipeId = recipeId
                        val data = jsonObject.optString("data")
                        // Empty data posts null to rxOrder, so observers learn that no order
                        // exists.
                        if (data != null && "" != data) {
                            val tmpBean = Gson().fromJson(data, RxOrderaBean::class.java)
                            rxOrder.value = tmpBean
                        } else {
                            rxOrder.value = null
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Runs after the try block, so a JSON or Gson parse failure still hides the
                // spinner and frees the guard.
                loading.value = false
                rxRequesting = false
            }
        }, Consumer<Throwable> {
            // A failed download also releases the guard and hides the spinner.
            ToastUtils2.showShortToast("网络请求异常")
            loading.value = false
            rxRequesting = false
        })
    }

    /**
     * Posts true only when status is exactly "1"; a response without data leaves commentStatus
     * unchanged.
     */
    fun loadCommentStatus(userId: String, orderSn: String) {
        commentRepository.requestCommentStatus(userId, orderSn, object : AbstractRxObserver<HttpResponse<CommentIsBean>>() {
            override fun onSuccess(entity: HttpResponse<CommentIsBean>?) {
                if (entity?.data != null) {
                    commentStatus.value = entity.data.status == "1"
                }
            }

            override fun onFinish() {}
        })
    }

    /**
     * Only stores the values; no request starts until a message arrives or a loader is called.
     */
    fun setOrderInfo(orderId: String, orderSn: String, doctorId: String, userId: String, hasPendingOrder: Boolean) {
        this.orderId = orderId
        this.orderSn = orderSn
        this.doctorId = doctorId
        this.userId = userId
        this.hasPendingOrder = hasPendingOrder
    }

    /**
     * Sets messageLoading before the request; onFinish clears it whether or not data arrives.
     */
    fun loadMessages(doctorId: String, patientId: String, startTime: String, endTime: String, isNotDirectional: Boolean) {
        messageLoading.value = true
        val map = HashMap<String, String>().apply {
            // Both ids carry a role suffix, _1 for the doctor and _2 for the patient, so doctorId
            // "42" is sent as "42_1".
            put("from_id", "${doctorId}_1")
            put("to_id", "${patientId}_2")
            put("start_time", startTime)
            put("end_time", endTime)
            put("sort", "1")
        }

        chatRepository.requestHistoryMessages(map, object : AbstractRxObserver<HttpResponse<*>>() {
            override fun onSuccess(response: HttpResponse<*>?) {
                if (response != null) {
                    // The response data is cast to a list of HistoryMessage; null data leaves
                    // messageList untouched.
                    val messages = response.data as List<HistoryMessage>?
                    if (messages != null) {
                        val converted = MessageInfoUtil.convertHistoryMessages(messages)
                        // The reminder goes after the converted history, so it shows as the newest
                        // item.
                        if (isNotDirectional) {
                            converted.add(MessageInfoUtil.createReminderMessage("医生回复仅为建议，具体诊疗请前往医院进行"))
                        }
                        // Replaces the whole list instead of appending to it.
                        messageList.value = converted
                    }
                }
            }

            override fun onFinish() {
                messageLoading.value = false
            }
        })
    }

    /**
     * Shares the loading flag with the prescription flow.
     */
    fun loadDoctorInfo(doctorId: String, userId: String) {
        loading.value = true
        chatRepository.requestDoctorInfo(doctorId, userId, object : AbstractRxObserver<HttpResponse<DoctorInfo>>() {
            override fun onSuccess(doctorInfoHttpResponse: HttpResponse<DoctorInfo>?) {
                doctorInfoHttpResponse?.data?.let {
                    doctorInfo.value = it
                }
            }

            override fun onFinish() {
                loading.value = false
            }
        })
    }

    fun loadRxDetail(recipeId: String, userId: String, doctorId: String) {
        // Guard against overlapping prescription requests. It is cleared in every success branch,
        // in onError, and at the end of loadRxOrder's consumer or its error consumer.
        if (rxRequesting) return

        rxRequesting = true
        loading.value = true

        rxRepository.getRecipeDetail(recipeId, userId, doctorId, object : AbstractRxObserver<HttpResponse<RXDetailBean>>() {
            // Per-request flag, set only when the work is handed to loadRxOrder. While it is set,
            // onFinish leaves the spinner and guard to loadRxOrder's consumers.
            private var orderDownloading = false

            override fun onFinish() {
                if (!orderDownloading) {
                    loading.value = false
                    rxRequesting = false
                }
            }

            override fun onSuccess(rxDetailHttpResponse: HttpResponse<RXDetailBean>?) {
                rxDetailHttpResponse?.let {
                    // Purchase is checked before expiry, so a recipe that is both bought and
                    // overdue shows only the purchased toast.
                    if ("1" == it.data.purchase_status) {
                        ToastUtils2.showShortToast("处方已购买")
                        loading.value = false
                        rxRequesting = false
                    } else if ("1" == it.data.is_overdue) {
                        ToastUtils2.showShortToast("处方单已过期，请找医生开处方")
                        loading.value = false
                        rxRequesting = false
                    } else {
                        val recipeSn = it.data.recipe_sn
                        orderDownloading = true
                        loadRxOrder(recipeSn, recipeId)
                    }
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                loading.value = false
                rxRequesting = false
            }
        })
    }

    // 加载问询轮次
    fun loadInteractionRounds(orderId: String, lastMst: String) {
        // Remaining rounds are setNum minus num; for example, setNum 10 and num 3 give remaining 7
        // and total 10.
        chatRepository.requestChatInteraction(orderId, lastMst, object : AbstractRxObserver<HttpResponse<ChatInteractionBean>>() {
            override fun onSuccess(response: HttpResponse<ChatInteractionBean>) {
                try {
                    val num = response.data.setNum
                    remainingRounds.value = num - response.data.num
                    totalRounds.value = response.data.setNum
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFinish() {}
        })
    }

    /**
     * Looks through every returned platform setting for the one whose platform_name matches the
     * literal. It picks the directional or non-directional round text by the flag. If several
     * entries match, the last one wins; if none matches, interactionRounds keeps its value.
     */
    fun loadPlatformRounds(isDirectional: Boolean) {
        chatRepository.requestChatInteractionSets(object : AbstractRxObserver<HttpResponse<*>>() {
            override fun onSuccess(plateFormRoundResponse: HttpResponse<*>?) {
                if (plateFormRoundResponse != null) {
                    val dataList = plateFormRoundResponse.data as List<ChatInteractionSetBean>
                    dataList.forEach {
                        if ("妙手" == it.platform_name) {
                            if (isDirectional) {
                                interactionRounds.value = it.directional_interaction_rounds
                            } else {
                                interactionRounds.value = it.not_directional_interaction_rounds
                            }
                        }
                    }
                }
            }

            override fun onFinish() {}
        })
    }

    fun loadLastOrder(orderSn: String, doctorId: String, userId: String) {
        // Sends no request unless all three ids are non-empty, which covers the empty defaults
        // before setOrderInfo is called.
        if (orderSn.isNotEmpty() && doctorId.isNotEmpty() && userId.isNotEmpty()) {
            chatRepository.requestLastConsult(orderSn, doctorId, userId, object : AbstractRxObserver<HttpResponse<LastOrderResult.Consult>>() {
                override fun onSuccess(lastOrderHttpResponse: HttpResponse<LastOrderResult.Consult>?) {
                    lastOrderHttpResponse?.let {
                        consultInfo.value = it.data
                        // Storing doc_first_at here is what stops onNewMessage from calling this
                        // method again.
                        firstConsultTime = it.data.doc_first_at
                    }
                }

                override fun onFinish() {}
            })
        }
    }

    private fun updateCount(count: Int) {}

}
