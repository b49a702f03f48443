/*
 * Renders a prescription chat message: createViewHolder inflates the item layout and ChatRXHolder
 * caches its four views, then bindContent fills them from the message's customInfo. Each medicine
 * becomes a name TextView and a dosage TextView, and both buttons get listeners that pass the
 * recipe_id to the adapter's chatCallback. chatAdapter is dereferenced with !!, so binding before
 * it is set throws.
 */
package com.selrero.perfectdoc.app.im.chat.adapter.itemlayout

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatHolder
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatItemBinder

class ChatRXLayout : BaseChatItemBinder() {
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.chat_adapter_rx_message_item, parent, false)
        return ChatRXHolder(view)
    }

    override fun bindContent(chatHolder: RecyclerView.ViewHolder, msg: MessageInfo, position: Int): Boolean {
        val holder = chatHolder as ChatRXHolder
        val customInfo = msg.customInfo
        val drugList = customInfo?.medicines
        // Holders are recycled, so the previous message's rows are cleared first; otherwise each
        // rebind would append to the old list.
        holder.medicineListLayout.removeAllViews()
        if (drugList != null) {
            // Children go in pairs, name then dosage, so three medicines give six TextViews.
            for (i in drugList.indices) {
                val drugBean = drugList[i]
                val nameTextView = createNameView()
                nameTextView.text = drugBean.name
                holder.medicineListLayout.addView(nameTextView)
                val dosageTextView = createDosageView()
                dosageTextView.text = drugBean.dosage
                holder.medicineListLayout.addView(dosageTextView)
            }
        }
        // If customInfo or its diagnosis is null, %s formats it as the text null.
        holder.diagnosisView.text = String.format("临床诊断：%s", customInfo?.diagnosis)
        val callback = chatAdapter!!.chatCallback
        // New listeners on every bind capture this message's customInfo, not one from the row's
        // earlier message.
        holder.openPrescriptionBtn.setOnClickListener(OpenPrescriptionListener(callback, customInfo))
        holder.renewPrescriptionBtn.setOnClickListener(RenewPrescriptionListener(callback, customInfo))
        return false
    }

    private fun createNameView(): TextView {
        val nameTextView = TextView(chatAdapter!!.context)
        nameTextView.setTextColor(chatAdapter!!.context.resources.getColor(R.color.color_333))
        // getDimension already returns density-scaled pixels, so the size is given in PX to avoid
        // scaling it twice.
        nameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, chatAdapter!!.context.resources.getDimension(R.dimen.dp_14))
        return nameTextView
    }

    private fun createDosageView(): TextView {
        val dosageTextView = TextView(chatAdapter!!.context)
        dosageTextView.setTextColor(Color.parseColor("#888888"))
        dosageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, chatAdapter!!.context.resources.getDimension(R.dimen.dp_12))
        return dosageTextView
    }

    class ChatRXHolder(view: View) : BaseChatHolder(view) {
        var diagnosisView: TextView = view.findViewById(R.id.diagnosis)
        var medicineListLayout: LinearLayout = view.findViewById(R.id.medicine_list_layout)
        var openPrescriptionBtn: View = view.findViewById(R.id.open_prescription_btn)
        var renewPrescriptionBtn: View = view.findViewById(R.id.renew_prescription_btn)

    }
}
