/*
 * Holds the LiveData state of a waiting-for-answer chat screen and fills it from
 * ConsultationRepository callbacks. loadWaitAsk replaces the message list with the server's list.
 * sendMessage adds a locally built bean once the server answers with non-null data.
 * loadInteractionRounds copies one field from the matching interaction-settings entry. The two
 * message requests set loading to true before calling the repository, and their onFinish sets it
 * back to false.
 */
package com.selrero.perfectdoc.app.im.waitask

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selrero.perfectdoc.data.bean.ChatInteractionSetBean
import com.selrero.perfectdoc.data.bean.WaitAskMsgResult
import com.selrero.perfectdoc.http.AbstractRxObserver
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.repository.ConsultationRepository

class WaitAskViewModel() :ViewModel() {
    var messages=MutableLiveData<MutableList<WaitAskMsgResult.WaitAskMsgBean>>()
    var loading=MutableLiveData<Boolean>()
    var sending=MutableLiveData<Boolean>()
    var interactionRounds=MutableLiveData<String>()
    private val repository:ConsultationRepository=ConsultationRepository()
    /**
     * Observers see an empty list, false flags and an empty string before any request returns.
     */
    init {
        messages?.value=ArrayList()
        loading?.value=false
        sending?.value=false
        interactionRounds?.value=""
    }

    fun loadWaitAsk(orderSn: String) {
        loading?.value=true
        repository.requestWaitAskMsg(orderSn, object : AbstractRxObserver<HttpResponse<WaitAskMsgResult>>() {
            override fun onSuccess(response: HttpResponse<WaitAskMsgResult>?) {
                response?.apply {
                    val result = this.data?.data
                    if (result != null) {
                        // The whole list is replaced, so a non-null but empty result clears every
                        // message shown.
                        messages?.value = result!!
                    }
                }
            }
            override fun onFinish() {
                loading?.value=false
            }
        })
    }

    fun sendMessage(uid: String, message: String, orderSn: String) {
        loading?.value=true
        repository.requestConsultStrings(uid, message, orderSn, object : AbstractRxObserver<HttpResponse<*>>() {
            override fun onSuccess(response: HttpResponse<*>?) {
                response?.apply {
                    val ask = response.data
                    if (ask != null) {
                        // Creates the list if it is missing, so the add below has a list to go
                        // into.
                        if(messages.value==null){
                            messages.value= mutableListOf()
                        }
                        // The bubble is built from the text the caller passed, not from the
                        // response; only type and content are set.
                        var groupConsultation = WaitAskMsgResult().WaitAskMsgBean()
                        groupConsultation.type = "0"
                        groupConsultation.content = message
                        messages?.value?.add(groupConsultation)
                        // toggled so observers are notified that a message was appended
                        sending?.value= sending?.value!=true
                    }
                }
            }
            override fun onFinish() {
                loading?.value=false
            }
        })
    }

    fun loadInteractionRounds(){
        repository.requestChatInteractionSets(object :AbstractRxObserver<HttpResponse<*>>(){
            override fun onSuccess(response: HttpResponse<*>?) {
                response?.apply{
                    // Every entry whose platform_name equals the literal overwrites
                    // interactionRounds, so the last match wins. With no match, the value stays as
                    // it was, which is the empty string from init.
                    for(bean in this.data as List<ChatInteractionSetBean>){
                        if("妙手"==bean.platform_name){
                            interactionRounds.value=bean.not_directional_interaction_rounds
                        }
                    }
                }
            }
            // This request leaves loading untouched.
            override fun onFinish() {
            }
        })
    }
}
