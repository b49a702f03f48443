/*
 * Renders a chat message that carries a prescription or medication suggestion. createViewHolder
 * inflates the item layout into a ChatRXHolder, and bindContent fills it from the message's
 * customInfo each time the row is bound. Binding sets the patient line, then chooses the title,
 * icon, header background and view button by recipe_type. It then rebuilds the medicine list,
 * inflating one row per drug through createMedicineView. Holders are recycled, so every bind
 * resets visibility and clears the list before adding rows, and the view button passes the message
 * and its adapter position to the adapter's chat callback.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter.widget

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.CustomInfo
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatHolder
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatItemBinder
import com.selrero.perfectdoc.utils.DensityUtils

/**
 * 处方用药消息
 */
class NewChatRXNoOrderLayout : BaseChatItemBinder() {

    /**
     * The 4dp gap above every medicine row except the first.
     */
    private val itemMargin by lazy { DensityUtils.dpToPx(chatAdapter.context, 4f) }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ChatRXHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.new_chat_adapter_rx_no_order_message_item,
                parent,
                false
            )
        )
    }

    override fun bindContent(
        chatHolder: RecyclerView.ViewHolder,
        msg: MessageInfo,
        position: Int
    ): Boolean {
        // The cast assumes this binder only receives holders made by its own createViewHolder; any
        // other holder type throws ClassCastException.
        val holder = chatHolder as ChatRXHolder
        val medicines: List<CustomInfo.Drugs>? = msg.customInfo?.medicines
        //患者信息
        if (TextUtils.isEmpty(msg.customInfo?.user_name) &&
            TextUtils.isEmpty(msg.customInfo?.sex) &&
            TextUtils.isEmpty(msg.customInfo?.age)) {
            // The three patient views are shown or hidden together, and are hidden only when name,
            // sex and age are all empty, so a message with only a name still shows sex as 未知 and a
            // blank age.
            holder.nameView.visibility = View.GONE
            holder.sexView.visibility = View.GONE
            holder.ageView.visibility = View.GONE
        } else {
            holder.nameView.visibility = View.VISIBLE
            holder.sexView.visibility = View.VISIBLE
            holder.ageView.visibility = View.VISIBLE
            holder.nameView.text = msg.customInfo?.user_name ?: ""
            // Only "1" and "2" are mapped; null or any other value, such as "0", shows 未知.
            holder.sexView.text = when(msg.customInfo?.sex) {
                "1" -> "男"
                "2" -> "女"
                else -> "未知"
            }
            // A non-empty age gets the unit appended, so "25" becomes "25岁"; a null or empty age
            // leaves the view blank.
            holder.ageView.text = when(msg.customInfo?.age.isNullOrEmpty()) {
                true -> ""
                else -> "${msg.customInfo?.age}岁"
            }
        }

        //处方类型
        if (msg.customInfo?.recipe_type == "1") {
            //电子处方
            holder.rxTitleView.text = "电子处方"
            holder.iconView.setImageResource(R.drawable.ic_new_im_rx2_icon)
            holder.topLineView.setBackgroundResource(R.drawable.bg_32d0b6_2bb39c_3)
            // recipe_type "1" is the only value that shows the view button; null or any other
            // value falls to the medication-suggestion branch, which hides it.
            holder.seeView.visibility = View.VISIBLE
        } else {
            //用药建议
            holder.rxTitleView.text = "用药建议"
            holder.iconView.setImageResource(R.drawable.ic_new_im_rx_icon)
            holder.topLineView.setBackgroundResource(R.drawable.shape_circle_angle_00d2e1_00c6d1_3)
            holder.seeView.visibility = View.GONE
        }

        //临床诊断
        holder.diagnosisView.text = "临床诊断：${msg.customInfo?.diagnosis  ?: ""}"
        //药品列表
        holder.medicineListLayout.removeAllViews()
        // The list was cleared just above so a recycled holder keeps no rows from its previous
        // message; a null list shows "药品：0种" and adds no rows.
        holder.medicineTypeView.text = "药品：${medicines?.size ?: 0}种"
        if (medicines != null) {
            // This loop's position is a zero-based index that shadows the bind parameter only
            // inside the loop; rows are numbered from 1, so three drugs show 1, 2, 3.
            for ((position, item) in medicines.withIndex()) {
                val view = createMedicineView(chatAdapter.context ,item, (position + 1))
                // Explicit wrap_content params are needed because createMedicineView inflates
                // without a parent, so the row's own root layout params are not kept.
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
                if (position > 0) params.topMargin = itemMargin
                holder.medicineListLayout.addView(view, params)
            }
        }

        val callback = chatAdapter.chatCallback
        // The lambda captures the bind's position parameter, not the loop index, and is replaced
        // on every bind so it reports the current message.
        holder.seeView.setOnClickListener { callback?.onContentClick(it, position, msg) }

        return false
    }

    /**
     * 创建单个药品条目的view
     * @param position 药品序号（从1开始）
     */
    private fun createMedicineView(context: Context,drug: CustomInfo.Drugs,position: Int): View {
        val view = LayoutInflater.from(context).inflate(R.layout.chat_item_rx_medicine_lay, null)
        val layout: RelativeLayout = view.findViewById(R.id.medicine_lay)
        val ellipsisView: TextView = view.findViewById(R.id.ellipsis_tv)
        val numView: TextView = view.findViewById(R.id.num_tv)
        val titleView: TextView = view.findViewById(R.id.title_tv)
        val speciView: TextView = view.findViewById(R.id.speci_tv)
        layout.visibility = View.VISIBLE
        ellipsisView.visibility = View.GONE
        numView.text = position.toString()
        titleView.text = drug.name
        // The spec text appears only when number is non-empty and is built as " *" + number +
        // cover, so number "2" with cover "盒" gives " *2盒".
        if (TextUtils.isEmpty(drug.number)) {
            speciView.visibility = View.GONE
        } else {
            speciView.visibility = View.VISIBLE
            speciView.text = " *${drug.number}${drug.cover}"
        }

        return view
    }

    /**
     * Looks up each child view once when the holder is created, so bindContent reuses the
     * references across binds.
     */
    class ChatRXHolder(view: View) : BaseChatHolder(view) {
        val nameView: TextView = view.findViewById(R.id.name_tv)
        val sexView: TextView = view.findViewById(R.id.sex_tv)
        val ageView: TextView = view.findViewById(R.id.age_tv)
        val medicineTypeView: TextView = view.findViewById(R.id.medicine_type_tv)
        val diagnosisView: TextView = view.findViewById(R.id.diagnosis_tv)
        var rxTitleView: TextView = view.findViewById(R.id.rx_title_tv)
        var iconView: ImageView = view.findViewById(R.id.icon)
        var topLineView: View = view.findViewById(R.id.top_line_view)
        var seeView: TextView = view.findViewById(R.id.see_tv)
        var medicineListLayout: LinearLayout = view.findViewById(R.id.medicine_list_layout)
    }

}
