/*
 * Loads the chat history between the signed-in user and one doctor within a time window, one page
 * of 20 at a time, and publishes the merged message list, an empty-state flag and the group member
 * result as LiveData. initParams must run before either load method, because both read its
 * lateinit fields. A refresh restarts paging at the first page; later calls append the next page.
 */
package com.selrero.perfectdoc.app.im.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selrero.perfectdoc.app.im.bean.GroupMembersInfo
import com.selrero.perfectdoc.utils.ext.executeSaveToLiveData
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.api.ImAuthService
import com.selrero.perfectdoc.app.im.utils.HistoryMessageConverter
import com.selrero.perfectdoc.app.im.utils.ImIdUtils
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.repository.ApiResult
import com.selrero.perfectdoc.utils.ext.requestHttp

/**
 * 订单历史消息VM
 */

class ChatHistoryForOrderViewModel : ViewModel() {

    private lateinit var doctorID: String
    private lateinit var doctorIMID: String
    private lateinit var startTime: String
    private lateinit var endTime: String
    private var pageIndex = 0
    private val imRepository by lazy { ImAuthService() }
    private var messages = MutableLiveData<List<MessageInfo>>()
    private var emptyState = MutableLiveData(false)
    /**
     * Computed once when the ViewModel is created, from the user in the session at that moment.
     */
    private val senderId = ImIdUtils.toImId(UserSession.getUserId())
    private val pageSize = "20"

    private var groupInfo = MutableLiveData<ApiResult<GroupMembersInfo>>()

    fun getEmptyState(): LiveData<Boolean> {
        return emptyState
    }

    fun getGroupInfo(): LiveData<ApiResult<GroupMembersInfo>> {
        return groupInfo
    }

    fun getMessages(): LiveData<List<MessageInfo>> {
        return messages
    }

    /**
     * 设置参数
     */

    fun initParams(doctorIMID: String, startTime: String, endTime: String) {
        // The unconverted ID is kept because loadGroupInfo builds the group ID from it.
        this.doctorID = doctorIMID
        this.doctorIMID = ImIdUtils.toDoctorImId(doctorIMID)
        this.startTime = startTime
        // An empty or zero end time becomes the current Unix time in seconds, so the query runs up
        // to now.
        if (endTime.isEmpty() || endTime.toInt() == 0) {
            this.endTime = (System.currentTimeMillis() / 1000).toString()
        } else {
            this.endTime = endTime
        }
    }

    fun loadHistoryMessages(refresh: Boolean = true) {
        val map = HashMap<String, String>()
        map["from_id"] = senderId
        map["to_id"] = doctorIMID
        if (refresh) {
            pageIndex = 0
        }
        // The server's offset is a 1-based page number: pageIndex 0 sends "1", and pageIndex 2
        // sends "3".
        map["offset"] = (pageIndex + 1).toString() // offset 从1开始
        map["size"] = pageSize
        map["start_time"] = startTime
        map["end_time"] = endTime
        map["sort"] = "1"

        // A failure shows the empty state only when no page has loaded and no messages are shown.
        // Each success advances pageIndex, so the next non-refresh call asks for the following
        // page.
        requestHttp(
            request = { imRepository.getHistoryMessages(map) }
            , failed = {
                emptyState.value = pageIndex == 0 && messages.value.isNullOrEmpty()
            }
            , forbid = {
                emptyState.value = false
            }, success = {
                val it1 = HistoryMessageConverter.convert(it, "")
                pageIndex++
                if (pageIndex == 1 || messages.value == null) {
                    messages.value = it1
                } else {
                    // Later pages are appended to a copy, so observers receive a new list.
                    messages.value = (
                            messages.value!!.toMutableList().apply {
                                addAll(it1)
                            })
                }
            }
        )
    }

    /**
     * 获取群成员列表
     */
    fun loadGroupInfo() {
        // The group ID is "2_", the raw doctor ID, "_", and the sender ID with "_2" removed. The
        // ApiResult is stored in groupInfo.
        executeSaveToLiveData(
            executeBlock = {
                val groupId = "2_${doctorID}_${senderId.replace("_2", "")}"
                imRepository.getGroupMembers(groupId)
            }, saveData = groupInfo
        )
    }
}
