/*
 * Binds the consultation card message, which uses the self layout whatever the view type.
 * bindContent first resets the parts that only some branches change. It then picks titles, icon,
 * tip texts and description label from customInfo.is_directional and fills the patient fields. It
 * also wires the see-order text to the adapter's callback and fills an image grid when the message
 * carries images. PatientReportHolder looks up all views once, and OrderClickListener keeps the
 * message for the click.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter.widget

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chat.adapter.ChatMessageCallback
import com.selrero.perfectdoc.app.im.chat.adapter.RobOrderCaseImgAdapter
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatHolder
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatItemBinder

class NewChatImageTextLayout : BaseChatItemBinder() {
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PatientReportHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.new_chat_adapter_image_text_self, parent, false)
        )
    }

    override fun bindContent(chatHolder: RecyclerView.ViewHolder, msg: MessageInfo, position: Int): Boolean {
        val holder = chatHolder as PatientReportHolder
        // 取医生名字的第一个字
        val token = chatAdapter?.userToken
        // doctorName becomes the first character of userToken, e.g. "Li" gives "L", and stays
        // empty when the token is null or empty.
        var doctorName = ""
        if (!TextUtils.isEmpty(token) && (token?.length?:0) > 0) {
            doctorName = token!![0].toString()
        }
        // Top background, system tip, see-order visibility and label are reset before the switch
        // because only some branches change them and holders are recycled.
        holder.topSideView.setBackgroundResource(R.drawable.chat_item_image_text_top_3dp)
        holder.sysTips.visibility = View.GONE
        val info = msg.customInfo
        holder.description.text = "病情描述：${info?.desc}"
        holder.seeOrder.visibility = View.VISIBLE
        var label = "病情描述："
        // A null customInfo or a null is_directional matches no listed value and falls to else,
        // which looks like image-text but leaves the system tip hidden.
        when(info?.is_directional) {
            "0", "1" -> {
                holder.typeTitle.text = "图文咨询"
                holder.typeIcon.setImageResource(R.drawable.ic_chat_image_text)
                holder.patientTitle.text = "问诊人："
                holder.tips.visibility = View.VISIBLE
                holder.tips.text = doctorName + "医生，我已购买您的图文咨询服务，麻烦您回复！"
                holder.sysTips.visibility = View.VISIBLE
                // Unlike tips, this text uses the whole userToken, not its first character.
                holder.sysTips.text = "您好，我是" + chatAdapter?.userToken + "医生的助理，很高兴为您服务！您的问题经过初步审核，已发送给医生，请耐心等待。等待的同时您可以补充更多病情描述、希望得到的帮助，我会为您转达医生~"
            }
            "4", "5" -> {
                holder.typeTitle.text = "电话咨询"
                holder.typeIcon.setImageResource(R.drawable.ic_chat_telephone)
                holder.patientTitle.text = "问诊人："
                holder.tips.visibility = View.VISIBLE
                holder.tips.text = doctorName + "医生，我已购买您的电话咨询服务，麻烦您回电！"
            }
            "2", "3" -> {
                holder.typeTitle.text = "视频咨询"
                holder.typeIcon.setImageResource(R.drawable.ic_chat_image_text)
                holder.patientTitle.text = "问诊人："
                holder.tips.visibility = View.VISIBLE
                holder.tips.text = doctorName + "医生，我已购买您的视频服务服务，麻烦您回复！"
            }
            "7" -> {
                // Type 7 is the health report card: it gets its own label and top background, with
                // the see-order link and tips hidden.
                holder.typeTitle.text = "体检报告解读"
                holder.typeIcon.setImageResource(R.drawable.ic_chat_item_health_report)
                holder.patientTitle.text = "申请就诊人："
                label = "最担心的检查结果："
                holder.seeOrder.visibility = View.GONE
                holder.tips.visibility = View.GONE
                holder.topSideView.setBackgroundResource(R.drawable.chat_item_top_bg_00d2e1_00c6d1_3dp)
            }
            else -> {
                holder.typeTitle.text = "图文咨询"
                holder.typeIcon.setImageResource(R.drawable.ic_chat_image_text)
                holder.patientTitle.text = "问诊人："
                holder.tips.visibility = View.VISIBLE
                holder.tips.text = doctorName + "医生，我已购买您的图文咨询服务，麻烦您回复！"
            }
        }
        // This replaces the text set above; with a null info or desc the template writes "null",
        // e.g. "病情描述：null".
        holder.description.text = "$label${info?.desc}"
        // Missing name, sex or age show as empty strings.
        holder.name.text = info?.name?:""
        holder.sex.text = info?.sex?:""
        holder.age.text = info?.age?:""

        // chatAdapter is forced non-null here, so binding without an adapter throws; the callback
        // itself may be null, and the listener checks for that.
        val chatMessageCallback = chatAdapter!!.chatCallback
        holder.seeOrder.setOnClickListener(OrderClickListener(chatMessageCallback, msg))

        // 有图片时显示图片列表
        val images = info?.images
        // A new RobOrderCaseImgAdapter is made on each bind with images; without images the
        // adapter is cleared, so a reused row drops the previous message's pictures.
        if (images != null && images.size > 0) {
            val context = chatAdapter!!.context
            val robOrderCaseImgAdapter = RobOrderCaseImgAdapter(context)
            holder.imageGrid.adapter = robOrderCaseImgAdapter
            robOrderCaseImgAdapter.setDatas(images)
            robOrderCaseImgAdapter.setOnItemClickListener(object : RobOrderCaseImgAdapter.ImageClickListener {
                override fun onItemClick(url: String, index: Int) {
                    // The callback and image list are read again at click time; a null list
                    // becomes empty before onImagesSelected gets it with the tapped index.
                    val callback = chatAdapter!!.chatCallback
                    if (callback != null) {
                        val files = msg.customInfo?.images ?: ArrayList<String>()
                        callback.onImagesSelected(files, index)
                    }
                }
            })
        } else {
            holder.imageGrid.adapter = null
        }
        return false
    }
    /**
     * View references are resolved once per holder in init and reused on every bind.
     */
    class PatientReportHolder(itemView: View) : BaseChatHolder(itemView) {
        var topSideView: View
        var patientTitle: TextView
        var name: TextView
        var sex: TextView
        var age: TextView
        var description: TextView
        var tips: TextView
        var sysTips: TextView
        var seeOrder: TextView
        val imageGrid: RecyclerView
        val typeTitle: TextView
        val typeIcon: ImageView

        init {
            topSideView = itemView.findViewById(R.id.top_side_view)
            patientTitle = itemView.findViewById(R.id.patient_title_tv)
            name = itemView.findViewById(R.id.name_tv)
            sex = itemView.findViewById(R.id.sex_tv)
            age = itemView.findViewById(R.id.age_tv)
            description = itemView.findViewById(R.id.description_tv)
            tips = itemView.findViewById(R.id.tips_tv)
            sysTips = itemView.findViewById(R.id.sys_tips_tv)
            seeOrder = itemView.findViewById(R.id.see_order_tv)
            imageGrid = itemView.findViewById(R.id.imggrid_recyclerview)
            typeTitle = itemView.findViewById<View>(R.id.type_title_tv) as TextView
            typeIcon = itemView.findViewById<View>(R.id.type_icon_iv) as ImageView
        }
    }

    /**
     * Clicks call onMessageResend with the message captured at bind time, and do nothing when no
     * callback was given.
     */
    private class OrderClickListener(
        private val chatMessageCallback: ChatMessageCallback?,
        private val messageInfo: MessageInfo
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            if (chatMessageCallback != null) {
                chatMessageCallback.onMessageResend(messageInfo)
            }
        }
    }
}
