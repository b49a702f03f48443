/*
 * Renders an outpatient-appointment chat card by filling its text views from the message's
 * customInfo and choosing a status label, colour, background and tip line. The status comes from
 * pay_status first and then see_status, with a loading GIF shown when neither gives a known state.
 * createViewHolder inflates one of two layouts and starts the GIF in the holder that bindContent
 * later casts to, so the two must stay paired. A click on the "see" view is forwarded to the
 * adapter's chat callback.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter.widget

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatHolder
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatItemBinder
import com.selrero.perfectdoc.utils.TimeFormatUtils

class NewChatOutpatientAppointmentLayout: BaseChatItemBinder() {
    /**
     * One text colour per status branch in bindContent: completed, waiting and closed.
     */
    private val completedColor = Color.parseColor("#01B488")
    private val waitingColor = Color.parseColor("#FFA142")
    private val closedColor = Color.parseColor("#666666")

    override fun bindContent(chatHolder: RecyclerView.ViewHolder, msg: MessageInfo, position: Int): Boolean {
        val holder = chatHolder as ChatOutpatientAppointmentHolder

        val info = msg.customInfo

        //tips显示名字的姓
        val name = info?.doctor_name
        // Only the first character of doctor_name is kept, so "张三" becomes "张医生…". A null or empty
        // name leaves no prefix.
        val tips = "${if (!TextUtils.isEmpty(name) && name!!.isNotEmpty()) name[0] else ""}医生，我已经预约了您的门诊！"
        holder.tipsText.text = tips

        holder.nameText.text = info?.name ?: ""
        holder.sexText.text = info?.sex ?: ""
        val birth = info?.birth
        // An empty birth clears the text, so a recycled holder never keeps the previous row's age.
        if (!TextUtils.isEmpty(birth)) {
            // The age is the number of years from birth to the current time, as counted by
            // TimeFormatUtils.yearsSince.
            holder.ageText.text = "${TimeFormatUtils.yearsSince(birth!!,System.currentTimeMillis())}岁"
        } else {
            holder.ageText.text = ""
        }
        holder.organizationText.text = info?.hospital_name ?: ""
        holder.addrText.text = info?.hospital_address ?: ""
        holder.dateText.text = info?.visit_date ?: ""
        holder.timeText.text = info?.visit_time ?: ""

        var statusText = ""
        var tipsContent = ""
        // Hidden first so that a recycled holder which showed the GIF earlier hides it again; only
        // the last branch below makes it visible.
        holder.loadingGif.visibility = View.GONE
        // pay_status "2" is checked before see_status, so a closed order shows "已关闭" even when
        // see_status is "0" or "1".
        if (info?.pay_status == "2") {
            //已关闭

            if (info.charge_type == "1") {

                tipsContent = "退号成功，订单退款并关闭！"
            } else {

                tipsContent = "退号成功，订单已关闭！"
            }

            statusText = "已关闭"
            holder.statusText.setBackgroundResource(R.drawable.shape_circle_angle_top_left_1a222222_100)
            holder.statusText.setTextColor(closedColor)

        } else if (info?.see_status == "0") {
            //待就诊
            statusText = "待就诊"
            tipsContent = "请在约定时间前往门诊就诊！"

            holder.statusText.setBackgroundResource(R.drawable.shape_circle_angle_top_left_ffa142_100)
            holder.statusText.setTextColor(waitingColor)
        } else if (info?.see_status == "1") {
            //已完成
            statusText = "已完成"
            tipsContent = "您已就诊！"

            holder.statusText.setBackgroundResource(R.drawable.shape_circle_angle_top_left_01b488_100)
            holder.statusText.setTextColor(completedColor)
        } else {
            //动画
            holder.loadingGif.visibility = View.VISIBLE
            // Resource 0 removes the background left by an earlier bind of this holder.
            holder.statusText.setBackgroundResource(0)
        }
        holder.statusText.text = statusText
        holder.awaitText.text = tipsContent

        // This throws if chatAdapter is null when the row is bound.
        val callback = chatAdapter!!.chatCallback
        // The listener captures position and msg at bind time, and each rebind replaces it with
        // fresh values.
        holder.seeText.setOnClickListener(
            OutpatientAppointmentClickListener(
                callback,
                position,
                msg
            )
        )

        return false
    }

    /**
     * Looks up every child view once per inflated layout, so binds do not call findViewById again.
     */
    class ChatOutpatientAppointmentHolder(view: View) : BaseChatHolder(view) {
        val statusText: TextView = view.findViewById(R.id.status_tv)
        val tipsText: TextView = view.findViewById(R.id.tips_tv)
        val nameText: TextView = view.findViewById(R.id.name_tv)
        val sexText: TextView = view.findViewById(R.id.sex_tv)
        val ageText: TextView = view.findViewById(R.id.age_tv)
        val organizationText: TextView = view.findViewById(R.id.see_organization_tv)
        val addrText: TextView = view.findViewById(R.id.addr_tv)
        val dateText: TextView = view.findViewById(R.id.date_tv)
        val timeText: TextView = view.findViewById(R.id.time_tv)
        val awaitText: TextView = view.findViewById(R.id.await_tv)
        val seeText: TextView = view.findViewById(R.id.see_tv)
        val loadingGif: ImageView = view.findViewById(R.id.loding_gif_iv)
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: ChatOutpatientAppointmentHolder
        // Type 43 uses the non-self layout, while 44 and any other type use the "_self" layout.
        // Both layouts must contain every id the holder looks up.
        when (viewType) {
            43
            -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.new_chat_adapter_outpatient_appointment, parent, false)
                holder = ChatOutpatientAppointmentHolder(view)
            }
            44
            -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.new_chat_adapter_outpatient_appointment_self, parent, false)
                holder = ChatOutpatientAppointmentHolder(view)
            }
            else
            -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.new_chat_adapter_outpatient_appointment_self, parent, false)
                holder = ChatOutpatientAppointmentHolder(view)
            }
        }

        // The GIF is loaded once when the holder is created, and bindContent only toggles its
        // visibility.
        Glide.with(parent.context).asGif().load(R.drawable.ic_chat_item_loading).into(holder.loadingGif)
        return holder
    }
}
