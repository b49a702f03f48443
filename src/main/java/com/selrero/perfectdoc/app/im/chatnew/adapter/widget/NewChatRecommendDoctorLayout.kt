/*
 * Renders a recommended-doctor card in the chat. createViewHolder inflates the card into a
 * ChatPatientCaseHolder, and bindContent fills its texts and avatar from the message's customInfo.
 * Missing text fields fall back to empty strings, and the view button forwards the message and its
 * adapter position to the chat callback.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatHolder
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatItemBinder
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets

/**
 * 推荐医生
 */
class NewChatRecommendDoctorLayout : BaseChatItemBinder() {

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ChatPatientCaseHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.new_chat_adapter_recommend_doctor,
                parent,
                false))
    }

    override fun bindContent(chatHolder: RecyclerView.ViewHolder, msg: MessageInfo, position: Int): Boolean {
        // The cast works only for holders from this binder's createViewHolder. In the tip below,
        // doctor_keshi "A" and doctor_name "B" give "为您推荐A的B医生！", and with both missing it reads
        // "为您推荐的医生！". The hospital line keeps its separating space even when both parts are empty.
        val holder = chatHolder as ChatPatientCaseHolder
        //推荐语
        holder.tipsView.text = "为您推荐${msg.customInfo?.doctor_keshi ?: ""}" +
                "的${msg.customInfo?.doctor_name ?: ""}医生！"
        //医生姓名
        holder.doctorNameView.text = msg.customInfo?.doctor_name ?: ""
        //医生职称
        holder.doctorTitleView.text = msg.customInfo?.doctor_title ?: ""
        //医院科室
        holder.hospitalKeshiView.text = "${msg.customInfo?.doctor_hospital_title ?: ""} ${msg.customInfo?.doctor_keshi ?: ""}"
        //擅长
        holder.doctorGoodView.text = msg.customInfo?.doctor_good ?: ""
        //图片
        ImageLoader.load(
            chatAdapter.context, ImageOptionsPresets.doctorHeadOptions()
                .setUrl(msg.customInfo?.doctor_avatar)
                .setCenterCrop(true)
                .setTarget(holder.doctorImageView)
                .build())
        //查看
        val callback = chatAdapter.chatCallback
        // The listener is set again on every bind, so a recycled card reports the current message
        // and position.
        holder.seeView.setOnClickListener { callback?.onContentClick(it, position, msg) }
        return false
    }

    /**
     * Caches the card's child views once per holder, so each bind only sets text and the image.
     */
    class ChatPatientCaseHolder(itemView: View) : BaseChatHolder(itemView) {
        var seeView: TextView = itemView.findViewById(R.id.see_tv)
        var tipsView: TextView = itemView.findViewById(R.id.tips_tv)
        var doctorNameView: TextView = itemView.findViewById(R.id.doctor_name_tv)
        var doctorTitleView: TextView = itemView.findViewById(R.id.doctor_title_tv)
        var hospitalKeshiView: TextView = itemView.findViewById(R.id.hospital_keshi_tv)
        var doctorGoodView: TextView = itemView.findViewById(R.id.doctor_good_tv)
        var doctorImageView: ImageView = itemView.findViewById(R.id.doctor_img)
    }


}
