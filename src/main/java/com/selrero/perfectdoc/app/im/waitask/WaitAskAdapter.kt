/*
 * Feeds a RecyclerView with message beans shown in three layouts: a service tip, a text message
 * with the user's head image, and a patient case card with a name line, a description and a nested
 * 4-column image grid. setMessages replaces the list. Unless mFromType equals TOP_SPEED_SOURCE, it
 * also puts a tip bean at index 0, and setResidualTurn later rewrites that bean's text with a turn
 * count. getItemViewType turns each bean's type string into a view type code, onCreateViewHolder
 * picks the layout from that code, and onBindViewHolder fills the holder according to its class.
 * Image taps inside case cards reach the constructor's listener through a fresh
 * WaitAskCaseImgAdapter.
 */
package com.selrero.perfectdoc.app.im.waitask

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.data.bean.WaitAskMsgResult
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets

class WaitAskAdapter(
    context: Context,
    private val mFromType: String,
    listener: WaitAskCaseImgAdapter.OnImageClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Turn count put into the tip text; empty means the tip leaves out the turn limit. It is kept
     * so that a later setMessages call builds the tip with it.
     */
    private var residualTurn: String = ""

    var context: Context = context
    var listener: WaitAskCaseImgAdapter.OnImageClickListener? = listener
    /**
     * Null until the init block or setMessages fills it; when set and not top-speed, index 0 holds
     * the tip bean, which setResidualTurn relies on.
     */
    private var mListData: MutableList<WaitAskMsgResult.WaitAskMsgBean>? = null

    /**
     * Holder for the tip item, view type 100.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val headImg: ImageView = view.findViewById(R.id.adapter_wait_ask_doctor_headImg)
        val msgText: TextView = view.findViewById(R.id.adapter_wait_ask_msg_tv)
    }

    /**
     * Holder for the patient case card, view type 1, including the nested image grid.
     */
    class ViewHolder3(view: View) : RecyclerView.ViewHolder(view) {
        val nameText: TextView = view.findViewById(R.id.adapter_wait_ask_name_tv)
        val detailText: TextView = view.findViewById(R.id.adapter_wait_ask_detail_tv)
        val headImg: ImageView = view.findViewById(R.id.adapter_wait_ask_patient_head_img)
        val imgGrid: RecyclerView = view.findViewById(R.id.imggrid_recyclerview)
    }

    /**
     * Holder for a plain text message, view type 0.
     */
    class ViewHolder2(view: View) : RecyclerView.ViewHolder(view) {
        val contentText: TextView = view.findViewById(R.id.adapter_wait_text_content_tv)
        val patientHead: ImageView = view.findViewById(R.id.adapter_wait_ask_text_patient_head_img)
        val layout: LinearLayout = view.findViewById(R.id.wait_ask_lay)
    }

    /**
     * Property initialisers above run first, so residualTurn is still empty and mListData still
     * null here. A non-top-speed adapter therefore starts with a one-item list holding the tip
     * without a turn limit. A top-speed one keeps mListData null, giving a count of 0.
     */
    init {
        // The service tip is shown as the first item unless opened from the top-speed flow
        WaitAskMsgResult().WaitAskMsgBean().apply {
            type = "100"
            if (mFromType != TOP_SPEED_SOURCE) {
                if (residualTurn.isEmpty()) {
                    content = "咨询服务说明：\n本服务有效期是自医生回复后24小时。\n医生主动发起的图文咨询，则患者无需付费。\n医生可能在门诊或者手术，如无法及时回复请谅解。\n若病情危急，请直接前往医院就诊。\n如费用结算咨询，请在3日内联系客服\n400-000-0000"
                } else {
                    content =
                        "咨询服务说明：\n本服务有效期是自医生回复后24小时或双方${residualTurn}次对话。\n医生主动发起的图文咨询，则患者无需付费。\n医生可能在门诊或者手术，如无法及时回复请谅解。\n若病情危急，请直接前往医院就诊。\n如费用结算咨询，请在3日内联系客服\n400-000-0000"
                }
                if (mListData == null) {
                    mListData = ArrayList()
                }
                mListData?.add(0, this)
            }
        }
    }

    override fun getItemCount(): Int {
        return mListData?.size ?: 0
    }

    /**
     * Maps type strings to codes: "100" to 100, "2" to 1, and anything else, null included, to 0.
     * onCreateViewHolder must use the same codes; a bean of type "1", for example, gets 0 and
     * shows as a text message.
     */
    override fun getItemViewType(position: Int): Int {
        val listData = mListData
        return if (listData.isNullOrEmpty()) super.getItemViewType(position) else
            when (listData[position].type) {
                "100" -> 100
                "2" -> 1
                else -> 0
            }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders are matched by class, so each item fills only the views of the layout chosen for
        // its view type.
        val data = mListData?.get(position) ?: return
        if (holder is ViewHolder) {
            holder.msgText.text = data.content
        }

        if (holder is ViewHolder2) {
            holder.layout.visibility = View.VISIBLE
            holder.contentText.text = data.content
            // The head image URL comes from UserSession.getUserEmail() and is drawn as a circle.
            ImageLoader.load(
                context,
                ImageOptionsPresets.patientHeadOptions()
                    .url(UserSession.getUserEmail())
                    .circle(true)
                    .target(holder.patientHead)
                    .build()
            )
        }
        if (holder is ViewHolder3) {
            // Both stay empty when the bean has no data, so the card shows a blank name line and
            // only the description label.
            var name = ""
            var desc = ""
            data.data?.let {
                desc = it.desc
                // Fields are joined with two spaces; for example, name A, sex F and age 30 give "A
                // F  30".
                name = it.name + "  " + it.sex + "  " + it.age
            }
            holder.nameText.text = name
            holder.detailText.text = "问题描述：$desc"
            // A new inner adapter and layout manager are made on every bind, so a recycled holder
            // never keeps the previous card's images or listener.
            val waitAskCaseImgAdapter = WaitAskCaseImgAdapter(context)
            data.data?.let { waitAskCaseImgAdapter.setDatas(it.images) }
            waitAskCaseImgAdapter.setListener(listener)
            val layoutManager: RecyclerView.LayoutManager = GridLayoutManager(context, 4)
            holder.imgGrid.layoutManager = layoutManager
            holder.imgGrid.adapter = waitAskCaseImgAdapter
            ImageLoader.load(
                context,
                ImageOptionsPresets.patientHeadOptions()
                    .url(UserSession.getUserEmail())
                    .circle(true)
                    .target(holder.headImg)
                    .build()
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Codes must match getItemViewType; 0 and any unknown code inflate the text layout.
        return when (viewType) {
            100 -> {
                val view: View = LayoutInflater.from(parent.context).inflate(
                    R.layout.adapter_wait_ask_tip_item_doctor,
                    parent, false
                )
                ViewHolder(view)
            }
            1 -> {
                val view: View = LayoutInflater.from(parent.context).inflate(
                    R.layout.adapter_wait_ask_item_me,
                    parent, false
                )
                ViewHolder3(view)
            }
            else -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_wait_ask_text_item_me, parent, false)
                ViewHolder2(view)
            }
        }
    }

    /**
     * Replaces the list with a copy of chatMsgs, then prepends the tip unless opened from the
     * top-speed source, so the tip sits ahead of all messages. The tip includes residualTurn if it
     * was set before this call.
     */
    fun setMessages(chatMsgs: List<WaitAskMsgResult.WaitAskMsgBean>) {
        mListData = chatMsgs.toMutableList()
        WaitAskMsgResult().WaitAskMsgBean().apply {
            type = "100"
            if (mFromType != TOP_SPEED_SOURCE) {
                if (residualTurn.isEmpty()) {
                    content = "咨询服务说明：\n本服务有效期是自医生回复后24小时。\n医生主动发起的图文咨询，则患者无需付费。\n医生可能在门诊或者手术，如无法及时回复请谅解。\n若病情危急，请直接前往医院就诊。\n如费用结算咨询，请在3日内联系客服\n400-000-0000"
                } else {
                    content =
                        "咨询服务说明：\n本服务有效期是自医生回复后24小时或双方${residualTurn}次对话。\n医生主动发起的图文咨询，则患者无需付费。\n医生可能在门诊或者手术，如无法及时回复请谅解。\n若病情危急，请直接前往医院就诊。\n如费用结算咨询，请在3日内联系客服\n400-000-0000"
                }
                if (mListData == null) {
                    mListData = ArrayList()
                }
                mListData?.add(0, this)
            }
        }
        // Full refresh, because both the list and its first item were replaced.
        notifyDataSetChanged()
    }

    /**
     * Stores the count for later setMessages calls. When not top-speed, it also rewrites the
     * content of item 0, which is expected to be the tip; passing "3", for instance, puts 3 into
     * the tip's turn-limit sentence.
     */
    fun setResidualTurn(residualTurn: String) {
        this.residualTurn = residualTurn
        if (mFromType != TOP_SPEED_SOURCE) {
            mListData?.get(0)?.content =
                "咨询服务说明：\n本服务有效期是自医生回复后24小时或双方${residualTurn}次对话。\n医生主动发起的图文咨询，则患者无需付费。\n医生可能在门诊或者手术，如无法及时回复请谅解。\n若病情危急，请直接前往医院就诊。\n如费用结算咨询，请在3日内联系客服\n400-000-0000"
        }
        notifyDataSetChanged()
    }

    companion object {
        /**
         * mFromType value that suppresses the tip item in both init and setMessages.
         */
        const val TOP_SPEED_SOURCE = "from_top_speed"
    }
}
