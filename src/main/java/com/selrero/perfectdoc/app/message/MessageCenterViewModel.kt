package com.selrero.perfectdoc.app.message

import androidx.lifecycle.MutableLiveData
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.api.home.ConsultApi
import com.selrero.perfectdoc.app.BaseViewModel
import com.selrero.perfectdoc.app.doctor.bean.ServedDoctorBean
import com.selrero.perfectdoc.app.im.bean.ConversationInfo
import com.selrero.perfectdoc.data.bean.ServerConversationBean
import com.selrero.perfectdoc.http.AbstractRxObserver
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.http.RC
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The message tab's data: the server's conversations, each chat row (type "-1"/"-2") counting the
 * unread messages of its IM conversation (conv_id), and the doctors the user has been served by.
 */
class MessageCenterViewModel : BaseViewModel() {

    val loadingLiveData = MutableLiveData<DataState<Any>>()
    val conversationsLiveData = MutableLiveData<DataState<List<ServerConversationBean>>>()
    val doctorsLiveData = MutableLiveData<DataState<List<ServedDoctorBean.DoctorInfo>>>()

    private val api = RC.PIHS().create(ConsultApi::class.java)
    private var serverConversations: List<ServerConversationBean> = emptyList()
    private var imUnread: Map<String, Int> = emptyMap()

    /** Loads the conversations and the doctors; showLoading shows the loading state meanwhile. */
    fun loadUnreadMessages(showLoading: Boolean) {
        if (showLoading) loadingLiveData.value = createState(loading = true)
        api.getServerConversations(UserSession.getUserAccount())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : AbstractRxObserver<HttpResponse<List<ServerConversationBean>>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    addDisposable(d)
                }

                override fun onSuccess(response: HttpResponse<List<ServerConversationBean>>) {
                    serverConversations = response.data ?: emptyList()
                    publishConversations()
                }

                override fun onFinish() {
                    loadingLiveData.value = createState(loaded = true)
                }
            })
        api.getServedDoctorInfos(mapOf("user_id" to UserSession.getUserAccount()))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : AbstractRxObserver<HttpResponse<List<ServedDoctorBean.DoctorInfo>>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    addDisposable(d)
                }

                override fun onSuccess(response: HttpResponse<List<ServedDoctorBean.DoctorInfo>>) {
                    doctorsLiveData.value = createState(loaded = true, data = response.data ?: emptyList())
                }
            })
    }

    /** The IM conversations changed: their unread counts go to the matching chat rows. */
    fun onConversationsLoaded(conversations: ArrayList<ConversationInfo>) {
        imUnread = conversations.associate { (it.id ?: "") to it.unRead }
        publishConversations()
    }

    /** After logout: no rows. */
    fun clearConversations() {
        serverConversations = emptyList()
        publishConversations()
    }

    /** Sets a conversation's top, unread and delete flags on the server, then reloads the list. */
    fun markConversationRead(uid: String, convType: String, convId: String, isUnread: String, isTop: String, isDel: String) {
        api.setConversation(uid, convType, convId, isUnread, isTop, isDel)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : AbstractRxObserver<HttpResponse<Any>>() {
                override fun onSuccess(response: HttpResponse<Any>) {
                    loadUnreadMessages(false)
                }
            })
    }

    private fun publishConversations() {
        for (row in serverConversations) {
            if (row.type == "-1" || row.type == "-2") row.unreadCount = imUnread[row.conv_id] ?: 0
        }
        conversationsLiveData.value = createState(loaded = true, data = serverConversations)
    }
}
