/*
 * Renders service-pack message cards in the chat list, using two layouts chosen by view type and
 * one shared holder class. bindContent reads msg.customInfo and fills the cover image, the doctor
 * line, a heading chosen by the type code, the pack name, the quantity badge and the joined
 * medicine names. For type "2" only, it also fills the applicant details and the description.
 * joinDrugNames builds the medicine text that bindContent shows.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter.widget

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ruffian.library.widget.RLinearLayout
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.CustomInfo
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatHolder
import com.selrero.perfectdoc.app.im.chat.adapter.itemlayout.BaseChatLayout
import com.selrero.perfectdoc.utils.ext.nullToEmpty
import com.selrero.yx_imageloader.ImageLoader
import com.selrero.yx_imageloader.ImageRequest

class NewChatServicePackLayout : BaseChatLayout(){
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 79 inflates new_chat_adapter_service_pack and every other type inflates the
        // _self variant; the single holder class looks up the same view IDs in either layout.
        return if (viewType == 79) {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.new_chat_adapter_service_pack, parent, false)
                .let { NewChatServicePackMessageViewHolder(it) }
        }else{
            LayoutInflater.from(parent.context)
                .inflate(R.layout.new_chat_adapter_service_pack_self, parent, false)
                .let { NewChatServicePackMessageViewHolder(it) }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindContent(
        chatHolder: RecyclerView.ViewHolder,
        msg: MessageInfo,
        position: Int,
    ): Boolean {
        val holder = chatHolder as NewChatServicePackMessageViewHolder
        val customInfo = msg.customInfo

        // With no customInfo nothing is rebound, so a recycled holder keeps the previous message's
        // content.
        if (customInfo != null) {
            // The cover image is loaded with caching turned off and a corner radius of 4, using
            // the same drawable as the placeholder and on error.
            ImageLoader.load(holder.picView.context, ImageRequest.create()
                .url(customInfo.bgimage).into(holder.picView).setCacheable(false)
                .placeholder(R.drawable.ic_edu_center_bottom__default)
                .error(R.drawable.ic_edu_center_bottom__default).radius(4).build())

            // When doctor_info is absent the doctor line is not cleared and keeps whatever the
            // holder showed before.
            customInfo.doctor_info?.let {
                holder.doctorInfoText.text = it.doctor_name + "·"+ it.doctor_keshi + "·" + it.doctor_title
            }

            // Type "2" is a pack application and "3" a purchased pack; any other value, including
            // null, shows the generic heading.
            val type = when (customInfo.type) {
                "2" -> "服务套餐申请"
                "3" -> "已购买服务套餐"
                else -> "服务套餐"
            }
            holder.titleTypeView.text = type

            holder.nameText.text = customInfo.title

            // A quantity of "3" shows the badge; "0", a negative number, a non-numeric string or
            // null hides it.
            val quantity = customInfo.quantity?.toIntOrNull() ?: 0
            holder.countBg.visibility = if (quantity > 0) View.VISIBLE else View.GONE

            // Only a null color falls back to white; Color.parseColor throws
            // IllegalArgumentException on a malformed string, so a bad quantity_bg_color fails the
            // bind.
            val bg_color = customInfo.quantity_bg_color ?: "#FFFFFF"
            holder.countBg.helper.setBackgroundColorNormal(Color.parseColor(bg_color))
            // The badge shows the raw quantity string, not the parsed number.
            holder.countText.text = customInfo.quantity
            holder.medicinesText.text = joinDrugNames(customInfo.medicines)

            // Applicant details and the description appear only for type "2", while the confirm
            // button is hidden for every type.
            val canReceivePack = customInfo.type.nullToEmpty() == "2"
            // 服务套餐申请 = 2
            holder.userInfoLayout.visibility = if (canReceivePack) View.VISIBLE else View.GONE
            holder.descriptionLayout.visibility = if (canReceivePack) View.VISIBLE else View.GONE
            holder.confirmButton.visibility = View.GONE
            if (canReceivePack){
                // If apply_info is null the user-info text keeps its earlier content; gender "1"
                // reads as male and any other value as female, so name A, gender "1" and age "30"
                // give "A 男 30岁".
                customInfo.apply_info?.let {
                    holder.userInfoText.text = it.interrogation_name.nullToEmpty() + " " +
                            (if (it.interrogation_gender.nullToEmpty() == "1") "男" else "女") + " " +
                            it.interrogation_age.nullToEmpty() + "岁"
                }
                holder.descriptionText.text = customInfo.description
            }

            val listEvent = getAdapterContext().listener
        }
        return false
    }



    class NewChatServicePackMessageViewHolder(itemView: View) : BaseChatHolder(itemView) {
        val doctorInfoText: TextView = itemView.findViewById(R.id.tv_service_pack_doctor_info)
        val nameText: TextView = itemView.findViewById(R.id.tv_service_pack_name)
        val countBg: RLinearLayout = itemView.findViewById(R.id.ll_service_pack_count_bg)
        val countText: TextView = itemView.findViewById(R.id.tv_service_pack_count)
        val medicinesText: TextView = itemView.findViewById(R.id.tv_service_pack_medicines)
        val userInfoLayout: LinearLayout = itemView.findViewById(R.id.ll_service_pack_user_info)
        val descriptionLayout: LinearLayout = itemView.findViewById(R.id.ll_service_pack_description)
        val userInfoText: TextView = itemView.findViewById(R.id.tv_service_pack_user_info)
        val descriptionText: TextView = itemView.findViewById(R.id.tv_service_pack_description)
        val confirmButton: TextView = itemView.findViewById(R.id.tv_service_pack_confirm)
        var titleTypeView: TextView = itemView.findViewById(R.id.type_title_tv)
        var picView: ImageView = itemView.findViewById(R.id.iv_service_pack_pic)
    }

    /**
     * Skips entries whose name is empty and joins the rest with "+": names A, null and B give
     * "A+B", and a null or empty list gives an empty string.
     */
    private fun joinDrugNames(list: List<CustomInfo.Drugs>?): String {
        if (list.isNullOrEmpty()) return ""
        val names = ArrayList<String>()
        for (item in list) {
            val n = item.name.nullToEmpty()
            if (n.isNotEmpty()) names.add(n)
        }
        return names.joinToString("+")
    }
}
