/*
 * Binds chat items that ask the doctor for a medication suggestion. It picks a layout by chatType,
 * then fills a greeting line, the patient's name, sex, age and description from msg.customInfo,
 * and a grid of case images. ChatOutpatientAppointmentHolder looks up its views once when it is
 * created, and bindContent casts the holder it gets to that type, so it needs a holder made by
 * createViewHolder here.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter.widget

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chat.adapter.RobOrderCaseImgAdapter
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatHolder
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatItemBinder

/**
 *  desc   : 新版 用药建议，申请处方
 */
class NewChatRequestRxLayout : BaseChatItemBinder() {
    override fun createViewHolder(parent: ViewGroup, chatType: Int): RecyclerView.ViewHolder {
        // Only 43 inflates new_chat_adapter_request_rx; 44 and every other value inflate
        // new_chat_adapter_request_rx_self, so the last two branches give the same view.
        return when (chatType) {
            43 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.new_chat_adapter_request_rx, parent, false)
                ChatOutpatientAppointmentHolder((view))
            }
            44 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.new_chat_adapter_request_rx_self, parent, false)
                ChatOutpatientAppointmentHolder((view))
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.new_chat_adapter_request_rx_self, parent, false)
                ChatOutpatientAppointmentHolder((view))
            }
        }
    }

    override fun bindContent(
        holder: RecyclerView.ViewHolder,
        msg: MessageInfo,
        chatType: Int
    ): Boolean {
        val imHolder = holder as ChatOutpatientAppointmentHolder
        // The greeting starts with the first character of chatAdapter.userToken, or with nothing
        // when the token is null or empty: a token "abc" yields "a医生，请帮我开具用药建议！".
        val tips = if (!TextUtils.isEmpty(chatAdapter?.userToken) && chatAdapter.userToken.isNotEmpty()) {
            chatAdapter.userToken[0]
        } else {
            ""
        }
        imHolder.tips.text = "${tips}医生，请帮我开具用药建议！"
        // A missing customInfo or field becomes an empty string, so every bind writes all four
        // text views.
        imHolder.name.text = msg.customInfo?.name ?: ""
        imHolder.sex.text = msg.customInfo?.sex ?: ""
        imHolder.age.text = msg.customInfo?.age ?: ""
        imHolder.desc.text = msg.customInfo?.description ?: ""
        val images = msg.customInfo?.images
        if (images != null && images.size > 0) {
            // A new image adapter is built on each bind that has images, and it takes its context
            // from chatAdapter, which must be non-null here.
            val imgAdapter = RobOrderCaseImgAdapter(chatAdapter!!.context)
            imHolder.imageGrid.adapter = imgAdapter
            imgAdapter.setDatas(images)
            imgAdapter.setOnItemClickListener(object : RobOrderCaseImgAdapter.ImageClickListener {
                override fun onItemClick(url: String, position: Int) {
                    // The click reads the image list from msg again and passes it with the tapped
                    // position to the chat callback; a null callback makes the click do nothing.
                    val cb = chatAdapter!!.chatCallback
                    cb?.onImagesSelected(msg.customInfo?.images ?: ArrayList(), position)
                }

            })
        }
        return false
    }

    /**
     *  desc   : 用药建议布局
     */
    class ChatOutpatientAppointmentHolder(itemView: View) : BaseChatHolder(itemView) {
        val tips: TextView = itemView.findViewById(R.id.tips_tv)
        val name: TextView = itemView.findViewById(R.id.name_tv)
        val sex: TextView = itemView.findViewById(R.id.sex_tv)
        val age: TextView = itemView.findViewById(R.id.age_tv)
        val desc: TextView = itemView.findViewById(R.id.desc_tv)
        val imageGrid: RecyclerView = itemView.findViewById(R.id.imggrid_recyclerview)
    }
}
