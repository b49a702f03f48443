/*
 * Binds an image-and-text consultation chat message and picks one of two groups inside a single
 * item view by the version in the message's custom info. Version "2" shows a detailed group with
 * the description, an optional video purpose, the name, sex and age, and an image grid whose taps
 * send the full image list to the chat callback. Any other version shows a compact title and
 * description instead. Each branch sets both groups' visibility, so a recycled holder never shows
 * both.
 */
package com.selrero.perfectdoc.app.im.chat.adapter.itemlayout

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chat.adapter.RobOrderCaseImgAdapter
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatHolder
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatItemBinder

class ChatImageTextConsultationLayout : BaseChatItemBinder() {

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.chat_adapter_image_text_consultation_item, parent, false)
        return ChatImageTextConsultation(view)
    }

    @SuppressLint("SetTextI18n")
    override fun bindContent(chatHolder: RecyclerView.ViewHolder, msg: MessageInfo, position: Int):Boolean {
        // The cast holds because createViewHolder builds only this holder type for this binder.
        val holder = chatHolder  as ChatImageTextConsultation
        val customInfo = msg.customInfo
        // Version "2" messages use the detailed layout
        if ("2" == customInfo?.version) {
            holder.groupLayout.visibility = View.GONE
            holder.msgDataGroup.visibility = View.VISIBLE
            holder.userMsgView.text = "病情描述：" + customInfo?.desc
            // TextUtils.isEmpty treats null and an empty string alike, so a missing purpose hides
            // the view.
            if (!TextUtils.isEmpty(customInfo?.video_purpose)) {
                holder.videoPurposeView.visibility = View.VISIBLE
                holder.videoPurposeView.text = customInfo?.video_purpose
            } else {
                holder.videoPurposeView.visibility = View.GONE
            }
            holder.userSexAgeView.text = customInfo?.name + "  " + customInfo?.sex + "  " + customInfo?.age
            val imagesList = customInfo?.images
            if (imagesList != null && imagesList.size > 0) {
                // A new adapter is made on every bind, so a recycled holder does not keep the
                // previous message's images or click listener.
                val adapter = RobOrderCaseImgAdapter(chatAdapter!!.context)
                holder.imageGrid.adapter = adapter
                adapter.setDatas(imagesList)
                adapter.setOnItemClickListener(object : RobOrderCaseImgAdapter.ImageClickListener {
                    override fun onItemClick(url: String, position: Int) {
                        // Passes the whole image list with the tapped index, so tapping the third
                        // image sends index 2. If images has become null by tap time, an empty
                        // list is sent.
                        chatAdapter!!.chatCallback?.onImagesSelected(msg.customInfo?.images?:ArrayList(), position)
                    }
                })
            } else {
                // Removing the adapter stops a recycled holder from showing the images of an
                // earlier message.
                holder.imageGrid.adapter = null
            }
        } else {
            holder.groupLayout.visibility = View.VISIBLE
            holder.msgDataGroup.visibility = View.GONE
            holder.titleView.text = customInfo?.name + " " + customInfo?.sex + " " + customInfo?.age
            holder.contentView.text = "病情描述：" + customInfo?.desc
        }

        return false
    }


    class ChatImageTextConsultation(view: View) : BaseChatHolder(view) {
        var contentView: TextView = view.findViewById(R.id.message_content)
        var titleView: TextView = view.findViewById(R.id.message_content_title)
        val groupLayout: LinearLayout = view.findViewById(R.id.ll_content_group2)
        val userMsgView: TextView = view.findViewById(R.id.tv_user_msg)
        val videoPurposeView: TextView = view.findViewById(R.id.tv_video_purpose)
        val userSexAgeView: TextView = view.findViewById(R.id.tv_user_sex_age)
        val imageGrid: RecyclerView = view.findViewById(R.id.imggrid_recyclerview)
        val msgDataGroup:LinearLayout = view.findViewById(R.id.ll_msg_data_group)
    }
}
