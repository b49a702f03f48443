/*
 * Binds a chat message carrying a medicine order to a card: a patient line, the total amount, an
 * order status label with a tip, and a list of medicines. createViewHolder inflates the card,
 * caches its views in ChatRXHolder and starts the loading GIF once per holder. bindContent then
 * runs on every bind and reads only msg.customInfo. Holders are recycled, so each branch sets
 * visibility both ways, and the medicine list is rebuilt from scratch. The see and buy views get
 * fresh click listeners that report this message's order_sn through the adapter's chatCallback.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.CustomInfo
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatHolder
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatItemBinder
import com.selrero.perfectdoc.utils.DensityUtils

class NewChatRXLayout : BaseChatItemBinder() {
    /**
     * Parsed once per binder and used for the status label text: orange for statuses 1 to 3, green
     * for 4, gray for 5 and 6.
     */
    private val greenColor = Color.parseColor("#01B488")
    private val orangeColor = Color.parseColor("#FFA142")
    private val grayColor = Color.parseColor("#666666")
    /**
     * 4dp converted to pixels when the binder is built; used as the gap above each medicine row
     * except the first.
     */
    private val itemMarginPx = DensityUtils.dip2px(
        MSApplication.mContext, 4f)

    /**
     * Returns false in every case; every view state is rewritten here because the holder may still
     * show an earlier message.
     */
    override fun bindContent(chatHolder: RecyclerView.ViewHolder, msg: MessageInfo, position: Int): Boolean {
        // Throws ClassCastException if the holder was not made by this binder's createViewHolder.
        val holder = chatHolder as ChatRXHolder
        val medicines = msg?.customInfo?.medicines
        // The patient line is hidden only when name, sex and age are all empty; one non-empty
        // field shows all three, e.g. only sex "1" gives "", "男", "".
        if (TextUtils.isEmpty(msg?.customInfo?.user_name)
            && TextUtils.isEmpty(msg?.customInfo?.sex)
            && TextUtils.isEmpty(msg?.customInfo?.age)){
            holder?.nameTv?.visibility = View.GONE
            holder?.sexTv?.visibility = View.GONE
            holder?.ageTv?.visibility = View.GONE
        }else{
            holder?.nameTv?.visibility = View.VISIBLE
            holder?.sexTv?.visibility = View.VISIBLE
            holder?.ageTv?.visibility = View.VISIBLE
            holder?.nameTv?.text = msg?.customInfo?.user_name ?: ""
            // Only "1" and "2" are known sex codes; null, empty or any other value shows "未知".
            when (msg?.customInfo?.sex) {
                "1" -> holder?.sexTv?.text = "男"
                "2" -> holder?.sexTv?.text = "女"
                else -> holder?.sexTv?.text = "未知"
            }
            // An empty age shows blank text rather than a lone "岁"; "30" becomes "30岁".
            if (msg?.customInfo?.age == null || msg.customInfo?.age?.isEmpty() == true){
                holder?.ageTv?.text = ""
            }else{
                holder?.ageTv?.text = msg?.customInfo?.age + "岁"
            }
        }

        // An amount of "12.50" shows as "总计金额：¥12.50"; an empty amount hides the line.
        if (TextUtils.isEmpty(msg?.customInfo?.amount)){
            holder?.totalPriceTv?.visibility = View.GONE
        }else{
            holder?.totalPriceTv?.visibility = View.VISIBLE
            holder?.totalPriceTv?.text = "总计金额：¥" + (msg?.customInfo?.amount ?: "")
        }

        // Without a status bean the state, tip and buy views are hidden, and the loading GIF shows
        // only while order_sn is non-empty.
        if (msg?.customInfo?.medicineOrderStateBean == null){
            holder?.stateTv?.visibility = View.GONE
            holder?.tpisTv?.visibility = View.GONE
            holder?.buyTv?.visibility = View.GONE
            if (TextUtils.isEmpty(msg?.customInfo?.order_sn)){
                holder?.loadingGif?.visibility = View.GONE
            }else{
                holder?.loadingGif?.visibility = View.VISIBLE
            }
            holder?.tpisTv?.text = ""
        }else{
            holder?.stateTv?.visibility = View.VISIBLE
            holder?.tpisTv?.visibility = View.VISIBLE
            holder?.buyTv?.visibility = View.GONE
            holder?.loadingGif?.visibility = View.GONE
            var stateStr = ""
            var stateDescription = ""
            // customInfo cannot be null here because the bean was found above. Only status "1"
            // shows the buy view. Statuses 5 and 6 share a label but differ in the tip. An unknown
            // status leaves both texts empty and keeps the previous background and color.
            when(msg.customInfo!!.medicineOrderStateBean?.status){
                "1" -> {
                    stateStr = "待付款"
                    stateDescription = "请尽快付款，超时未支付订单将自动关闭！"
                    holder?.buyTv?.visibility = View.VISIBLE
                    holder?.stateTv?.setBackgroundResource(R.drawable.shape_circle_angle_top_left_ffa142_100)
                    holder?.stateTv?.setTextColor(orangeColor)
                }
                "2" -> {
                    stateStr = "待发货"
                    stateDescription = "等待药房配药发货！"
                    holder?.stateTv?.setBackgroundResource(R.drawable.shape_circle_angle_top_left_ffa142_100)
                    holder?.stateTv?.setTextColor(orangeColor)
                }
                "3" -> {
                    stateStr = "待收货"
                    stateDescription = "请注意签收药品！"
                    holder?.stateTv?.setBackgroundResource(R.drawable.shape_circle_angle_top_left_ffa142_100)
                    holder?.stateTv?.setTextColor(orangeColor)
                }
                "4" -> {
                    stateStr = "已完成"
                    stateDescription = "您已签收药品，请遵照医嘱按时服药！"
                    holder?.stateTv?.setBackgroundResource(R.drawable.shape_circle_angle_top_left_01b488_100)
                    holder?.stateTv?.setTextColor(greenColor)
                }
                "5" -> {
                    stateStr = "已关闭"
                    stateDescription = "已取消用药，订单已关闭！"
                    holder?.stateTv?.setBackgroundResource(R.drawable.shape_circle_angle_top_left_1a222222_100)
                    holder?.stateTv?.setTextColor(grayColor)
                }
                "6" -> {
                    stateStr = "已关闭"
                    stateDescription = "退款成功，订单已关闭！"
                    holder?.stateTv?.setBackgroundResource(R.drawable.shape_circle_angle_top_left_1a222222_100)
                    holder?.stateTv?.setTextColor(grayColor)
                }
            }
            holder?.stateTv?.text = stateStr
            holder?.tpisTv?.text = stateDescription
        }
        // Clearing first stops rows from an earlier bind of this recycled holder from piling up;
        // rows are inflated anew on every bind.
        holder?.medicineListLayout?.removeAllViews()
        if (medicines != null){
            // The count uses the full list size, so 7 medicines read "药品：7种" while only rows 1 to
            // 4 and an ellipsis are visible.
            holder?.medicineTypeTv?.text = "药品：" + medicines.size + "种"
            for (i in medicines.indices){
                val medicineInfo = medicines.get(i)
                val view: View =
                    createMedicineView(chatAdapter.getContext(), medicineInfo, i + 1)
                val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                if (i > 0) {
                    lp.topMargin = itemMarginPx
                }
                holder?.medicineListLayout?.addView(view, lp)
            }

        } else {
            holder?.medicineTypeTv?.text = ""
        }
        // New listeners are built on every bind so a click reports the order_sn of the message now
        // shown, not of an earlier one.
        val callback = chatAdapter.chatCallback
        holder?.seeTv?.setOnClickListener(SeeOrderClickListener(callback, msg))
        holder?.buyTv?.setOnClickListener(BuyOrderClickListener(callback, msg))
        return false
    }

    /**
     * Looks up the card's child views once per holder so each bind skips findViewById.
     */
    class ChatRXHolder(itemView: View) : BaseChatHolder(itemView) {
        val loadingGif: ImageView = itemView.findViewById(R.id.loding_gif_iv)
        val nameTv: TextView = itemView.findViewById(R.id.name_tv)
        val sexTv: TextView = itemView.findViewById(R.id.sex_tv)
        val ageTv: TextView = itemView.findViewById(R.id.age_tv)
        val totalPriceTv: TextView = itemView.findViewById(R.id.total_price_tv)
        val medicineTypeTv: TextView = itemView.findViewById(R.id.medicine_type_tv)
        var stateTv: TextView = itemView.findViewById(R.id.state_tv)
        var tpisTv: TextView = itemView.findViewById(R.id.tpis_tv)
        var rxTitleTv: TextView = itemView.findViewById(R.id.rx_title_tv)
        var seeTv: TextView = itemView.findViewById(R.id.see_tv)
        var buyTv: TextView = itemView.findViewById(R.id.buy_tv)
        var medicineListLayout: LinearLayout = itemView.findViewById(R.id.medicine_list_layout)
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.new_chat_adapter_rx_message_item, parent, false)
        val holder = ChatRXHolder(view)
        // The GIF is loaded once here; bindContent only toggles the view's visibility.
        Glide.with(parent.context).asGif()
            .load(R.drawable.ic_chat_item_loading).into(holder.loadingGif)
        return holder
    }

    /**
     * index is 1-based. Rows 1 to 4 show number, name and price, row 5 shows only the ellipsis,
     * and rows past 5 hide both.
     */
    private fun createMedicineView(context: Context?, drugs: CustomInfo.Drugs, index: Int): View {
        val convertView =
            LayoutInflater.from(context).inflate(R.layout.chat_item_rx_medicine_lay, null)
        val layout = convertView.findViewById<RelativeLayout>(R.id.medicine_lay)
        val ellipsisTv = convertView.findViewById<TextView>(R.id.ellipsis_tv)
        val numTv = convertView.findViewById<TextView>(R.id.num_tv)
        val nameTv = convertView.findViewById<TextView>(R.id.title_tv)
        val speciTv = convertView.findViewById<TextView>(R.id.speci_tv)
        if (index <= 4) {
            layout.visibility = View.VISIBLE
            ellipsisTv.visibility = View.GONE
            numTv.text = index.toString()
            // Name, specification and business_name are joined with single spaces.
            nameTv.text = drugs.name + " " + drugs.specification + " " + drugs.business_name
            // The price line is hidden only when price and number are both empty. With price
            // "9.8", cover "盒" and number "2" it reads "¥9.8/盒 *2盒".
            if (TextUtils.isEmpty(drugs.price) && TextUtils.isEmpty(drugs.number)) {
                speciTv.visibility = View.GONE
            } else {
                speciTv.visibility = View.VISIBLE
                speciTv.text =
                    "¥" + drugs.price + "/" + drugs.cover + " *" + drugs.number + drugs.cover
            }
        } else {
            // Rows past the fifth are still added to the list but show neither content nor
            // ellipsis.
            layout.visibility = View.GONE
            ellipsisTv.visibility = View.GONE
        }
        // the fifth item is replaced by an ellipsis
        if (index == 5) {
            layout.visibility = View.GONE
            ellipsisTv.visibility = View.VISIBLE
        }
        return convertView
    }



}
