/*
 * Turns stored chat message rows, joined with sender and group details, into MessageInfo objects
 * for display. toMessageInfoList passes each row to the private toMessageInfo. That method fills
 * the common fields, then branches on the numeric message type: plain text and two statuses keep
 * the raw content, while custom types parse JSON from content and remark through Gson or
 * HistoryMessageConverter. Some branches return null, and those rows are left out, so the output
 * can be shorter than the input but keeps its order.
 */
package com.selrero.perfectdoc.db.entity

import androidx.annotation.Keep

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selrero.perfectdoc.app.doctor.bean.PennantBean
import com.selrero.perfectdoc.app.im.bean.CustomInfo
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.utils.HistoryMessageConverter
import com.selrero.perfectdoc.app.im.utils.ImIdUtils
import com.selrero.perfectdoc.data.bean.MedicineOrderStateBean
import com.selrero.perfectdoc.data.bean.VisitOrderStateBean
import com.selrero.perfectdoc.account.UserSession
/**
 * One flat row: message fields first, then nullable sender and group columns; type, status, seq
 * and remark are strings that are parsed only during conversion.
 */
@Keep
data class CombineMessageAndGroup(
    val msgId: String,
    val seq: String,
    val conversationID: String,
    val formID: String,
    val type: String,
    val msgTime: Long,
    val content: String,
    val status: String,
    val remark: String?,

    val chiefID: String?,
    val doctorID: String?,
    val doctorName: String?,
    val doctorTitle: String?,
    val doctorAvatar: String?,
    val groupName: String?,
    val roleId: String?,
) {
    companion object {
        /**
         * Returns null to drop a row; each type branch returns early, so the order of the checks
         * decides which handling a row gets.
         */
        private fun toMessageInfo(group: CombineMessageAndGroup): MessageInfo? {
            val messageInfo = MessageInfo().apply {
                this.msgTime = group.msgTime
                // An unparsable type such as "abc" becomes 0, which matches no branch and reaches
                // the final converter call.
                this.msgType = group.type.toIntOrNull() ?: 0
                // Compares against the current session's user id at call time, so the same row can
                // convert differently after the session changes.
                this.isSelf =
                    group.formID == ImIdUtils.toImId(
                        UserSession.getUserId()
                    )
                // True for every conversation id except this exact literal.
                this.isGroup = group.conversationID != "10001_0"
                this.doctorName = group.doctorName ?: ""
                this.doctorTitle = group.doctorTitle
                this.doctorAvatar = group.doctorAvatar
                this.roleId = group.roleId
                this.groupName = group.groupName
                this.fromUser = group.formID
                this.status = group.status.toIntOrNull() ?: 0
                this.id = group.msgId
                // A seq of "12" gives 12, and a non-numeric seq gives 0.
                this.seq = group.seq.toLongOrNull() ?: 0L
                this.peer = group.conversationID
            }
            if (messageInfo.msgType == 1) {
                messageInfo.content = group.content
                return messageInfo
            }

            // Messages with these statuses keep their raw content
            if (group.status.toIntOrNull() == 113
                || group.status.toIntOrNull() == 114
            ) {
                // This check runs after the type-1 case but before every custom type, so, for
                // example, a type-41 row with status 114 skips JSON parsing entirely.
                messageInfo.content = group.content
                return messageInfo
            }

            if (messageInfo.msgType == 41) {
                // Content and remark are parsed independently; malformed JSON in either one only
                // nulls that field, and the row is still kept.
                messageInfo.customInfo =
                    try {
                        Gson().fromJson(
                            group.content,
                            CustomInfo::class.java
                        )
                    } catch (ignored: Exception) {
                        null
                    }

                messageInfo.jinqiList =
                    try {
                        Gson().fromJson<List<PennantBean>>(
                            group.remark,
                            object : TypeToken<List<PennantBean>>() {}.type
                        )
                    } catch (ignored: Exception) {
                        null
                    }
                return messageInfo
            }

            if (messageInfo.msgType == 43) {
                HistoryMessageConverter.toCustomInfo(messageInfo, group.content)
                val customInfo = messageInfo.customInfo
                // The remark is copied only when it parses as an integer: "2" sets submit_status
                // to "2", while "done" leaves it unchanged.
                if (customInfo != null && group.remark?.toIntOrNull() != null) {
                    customInfo.submit_status = group.remark
                }
                return messageInfo
            }

            if (messageInfo.msgType == 17) {
                // Unlike type 45, a null result here drops the whole row.
                HistoryMessageConverter.toCustomInfo(
                    messageInfo,
                    group.content
                ) ?: return null
                if (!group.remark.isNullOrEmpty()) {
                    // Without customInfo there is nothing to attach the order state to, so the
                    // message is returned as it is.
                    val customInfo = messageInfo.customInfo ?: return messageInfo
                    customInfo.medicineOrderStateBean =
                        try {
                            Gson().fromJson(
                                group.remark,
                                MedicineOrderStateBean::class.java
                            )
                        } catch (ignored: Exception) {
                            null
                        }
                }
                return messageInfo
            }

            if (messageInfo.msgType == 45) {
                HistoryMessageConverter.toCustomInfo(
                    messageInfo,
                    group.content
                )
                if (!group.remark.isNullOrEmpty()) {
                    // A parse failure returns the message with see_status and pay_status left as
                    // they were.
                    try {
                        val orderState =
                            Gson().fromJson(
                                group.remark,
                                VisitOrderStateBean::class.java
                            )
                        messageInfo.customInfo?.see_status = orderState.see_status
                        messageInfo.customInfo?.pay_status = orderState.pay_status
                    } catch (e: Exception) {
                        return messageInfo
                    }
                }
                return messageInfo
            }

            if (messageInfo.msgType == -1) {
                val message = run {
                    HistoryMessageConverter.toCustomInfo(
                        messageInfo,
                        group.content
                    )
                }
                // Only a converted result whose type is no longer -1 supplies content; otherwise
                // the row is shown as plain text type 1 with a fixed upgrade notice.
                if (message != null && message.msgType != -1) {
                    messageInfo.content = message.content
                    return messageInfo
                } else {
                    messageInfo.msgType = 1
                    messageInfo.content = "您的版本太低，请升级版本后再查看消息"
                }
                return messageInfo
            }

            if (messageInfo.msgType == 91) {
                try {
                    // A null result or any thrown exception drops the row; a successful conversion
                    // is shown as type 1.
                    HistoryMessageConverter.toCustomInfo(
                        messageInfo,
                        group.content
                    )
                        ?: return null
                    messageInfo.msgType = 1
                    return messageInfo
                } catch (e: Exception) {
                    return null
                }
            }

            // Every other type, including 0 from unparsable input, is left to the converter, and a
            // null result drops the row.
            return HistoryMessageConverter.toCustomInfo(
                messageInfo,
                group.content
            )

        }

        /**
         * Empty input gives an empty list; rows are converted in input order and nulls are
         * skipped.
         */
        fun toMessageInfoList(list: List<CombineMessageAndGroup>): List<MessageInfo> {
            val messageInfos: MutableList<MessageInfo> = ArrayList()
            for (group in list) {
                toMessageInfo(group)?.let {
                    messageInfos.add(it)
                }
            }
            return messageInfos
        }
    }
}
