/*
 * Renders the message that lets the user start a reserved video consultation. bindContent parses
 * the reservation start and end times, shows them in an HTML tip, and enables the button only once
 * the server time has reached the start and the message allows it. The enabled button forwards
 * clicks through ReservationClickListener to the adapter's chatCallback.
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

class ChatVideoSendLayout : BaseChatItemBinder() {
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.chat_adapter_send_video, parent, false)
        return ChatSendVideoHolder(view)
    }

    override fun bindContent(chatHolder: RecyclerView.ViewHolder, msg: MessageInfo, position: Int): Boolean {
        val holder = chatHolder as ChatSendVideoHolder
        // Only msgType 27 is filled in; other types leave the holder as it was and still return
        // true.
        if (msg.msgType == 27) {
            // Both times must be present. Otherwise the bind returns early with the button disabled
            // and leaves the tip as the recycled view had it.
            if (msg.reservationStartTime.isNullOrEmpty() || msg.reservationEndTime.isNullOrEmpty()) {
                holder.videoText.setBackgroundResource(R.drawable.shape_circle_angle_30_cccccc)
                holder.videoText.setOnClickListener(null)
                return true
            }
            // parseLong throws NumberFormatException on a non-numeric time; the check above rules
            // out only null and empty.
            val reservationStartTime = java.lang.Long.parseLong(msg.reservationStartTime)
            val reservationServerTime = msg.reservationServerTime
            val reservationEndTime = java.lang.Long.parseLong(msg.reservationEndTime)

            val tipText = "问诊时间到<br>您可以发起视频问诊<br><font color=\"#fa4441\">${DensityUtils.formatTime(reservationStartTime, "MM月dd日HH:mm")}- ${DensityUtils.formatTime(reservationEndTime, "HH:mm")}</font>"
            // The two-argument fromHtml exists only from API 24, so older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                holder.videoTipText.text = Html.fromHtml(tipText)
            } else {
                holder.videoTipText.text = Html.fromHtml(tipText, Html.FROM_HTML_MODE_LEGACY)
            }
            val canTrtc = msg.isCanTrtc
            // Enabling needs both reservationServerTime >= start and isCanTrtc equal to 1; a start
            // of 1000 with server time 999 stays grey even when isCanTrtc is 1.
            if (reservationServerTime < reservationStartTime || canTrtc != 1) {
                //不可点击状态
                holder.videoText.setBackgroundResource(R.drawable.shape_circle_angle_30_cccccc)
                holder.videoText.setOnClickListener(null)
            } else {
                holder.videoText.setBackgroundResource(R.drawable.shape_circle_angle_30_3880e7)
                // The listener captures position as it is at bind time.
                holder.videoText.setOnClickListener(ReservationClickListener(chatAdapter!!.chatCallback, position, msg))
            }
        }
        return true
    }

    class ChatSendVideoHolder(view: View) : BaseChatHolder(view) {
        val videoTipText: TextView = view.findViewById(R.id.video_send_video_tip_tv)
        val videoText: TextView = view.findViewById(R.id.video_send_video_tv)
    }


}
