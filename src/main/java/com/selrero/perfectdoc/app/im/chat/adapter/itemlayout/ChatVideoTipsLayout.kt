/*
 * Renders a waiting notice for a reserved consultation: bindContent reads the reservation start
 * and end times from the message and shows them, in red, inside an HTML sentence in the holder's
 * single TextView.
 */
package com.selrero.perfectdoc.app.im.chat.adapter.itemlayout

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatHolder
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatItemBinder
import com.selrero.perfectdoc.utils.DensityUtils

class ChatVideoTipsLayout : BaseChatItemBinder() {
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.chat_adapter_video_tips, parent, false)
        return ChatTipsVideoHolder(view)
    }

    override fun bindContent(chatHolder: RecyclerView.ViewHolder, msg: MessageInfo, position: Int): Boolean {
        val holder = chatHolder as ChatTipsVideoHolder
        // Every msgType of 25 or above is filled; below that the view is left as recycled.
        if (msg.msgType >= 25) {

            // If either time is missing the bind returns before touching the text, so a recycled
            // view keeps its previous tip.
            if (msg.reservationStartTime.isNullOrEmpty() || msg.reservationEndTime.isNullOrEmpty()) {
                return true
            }
            // A non-numeric time makes parseLong throw NumberFormatException.
            val reservationStartTime = java.lang.Long.parseLong(msg.reservationStartTime)
            val reservationEndTime = java.lang.Long.parseLong(msg.reservationEndTime)
            val tipText = "温馨提示：医生将于<font color=\"#fa4441\">${DensityUtils.formatTime(reservationStartTime, "MM月dd日HH:mm")}- ${DensityUtils.formatTime(reservationEndTime, "HH:mm")}</font>按照预候诊顺序接诊，" +
                    "请耐心等待，到达排班后系统会第一时间短信通知您。"
            // Html.fromHtml with a mode flag exists only from API 24; older devices use the
            // single-argument form.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                holder.tipsText.text = Html.fromHtml(tipText)
            } else {
                holder.tipsText.text = Html.fromHtml(tipText, Html.FROM_HTML_MODE_LEGACY)
            }

        }
        return true
    }

    class ChatTipsVideoHolder(view: View) : BaseChatHolder(view) {
        val tipsText: TextView = view.findViewById(R.id.tv_chat_tips)
    }
}
