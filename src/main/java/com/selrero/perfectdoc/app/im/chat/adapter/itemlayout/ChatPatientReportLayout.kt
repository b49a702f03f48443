/*
 * Binds a patient report chat message from the message's custom info. It shows the name, sex and
 * age, yes/no answers for diagnosis and medication, a description and an optional image grid. The
 * message extra only switches a header icon on or off. Taps in the image grid hand the image list
 * and the tapped index to the chat callback. When custom info is null nothing is written, so the
 * holder keeps whatever it showed before.
 */
package com.selrero.perfectdoc.app.im.chat.adapter.itemlayout

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chat.adapter.RobOrderCaseImgAdapter
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatHolder
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatItemBinder

class ChatPatientReportLayout : BaseChatItemBinder() {

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.chat_adapter_patient_report_item, parent, false)
        // The holder built here is this file's nested ChatImageTextConsultation, not the class of
        // the same name in the consultation binder.
        return ChatImageTextConsultation(view)
    }

    @SuppressLint("SetTextI18n")
    override fun bindContent(chatHolder: RecyclerView.ViewHolder, msg: MessageInfo, position: Int):Boolean {
        val holder = chatHolder as ChatImageTextConsultation
        val customInfo = msg.customInfo
        if (customInfo != null) {
            holder.nameView.text = customInfo.name.toString()
            holder.sexAgeView.text = customInfo.sex + "  " + customInfo.age

            var extra = msg.extra
            // Only these two extra values change the icon. Any other value leaves its visibility
            // as it was.
            if (!TextUtils.isEmpty(extra)) {
                if ("患者报到" == extra) {
                    holder.icon.visibility = View.VISIBLE
                } else if ("用药申请" == extra) {
                    holder.icon.visibility = View.GONE
                }
            }
            // is_diagnosis uses "1" and "0", while is_medicine below uses "1" and "2". Any other
            // value leaves the text unchanged.
            if ("1" == customInfo.is_diagnosis) {
                holder.isSeeView.text = "是"
            } else if ("0" == customInfo.is_diagnosis) {
                holder.isSeeView.text = "否"
            }
            if ("1" == customInfo.is_medicine) {
                holder.isDrugView.text = "是"
            } else if ("2" == customInfo.is_medicine) {
                holder.isDrugView.text = "否"
            }
            // A null description keeps the previous text.
            if (customInfo.description != null) holder.diagnosisView.text = customInfo.description
            var mImages = customInfo.images
            if (mImages != null && mImages!!.size > 0) {
                holder.imagesTitleView.visibility = View.VISIBLE
                holder.imageGrid.visibility = View.VISIBLE
                // A new adapter on every bind replaces any grid data left over from a recycled
                // holder.
                val adapter = RobOrderCaseImgAdapter(chatAdapter!!.context)
                holder.imageGrid.adapter = adapter
                adapter.setDatas(mImages)
                adapter.setOnItemClickListener(object : RobOrderCaseImgAdapter.ImageClickListener {
                    override fun onItemClick(url: String, position:Int) {
                        // customInfo.images is read at tap time and sent with the tapped index, so
                        // tapping the first image gives 0.
                        chatAdapter!!.chatCallback?.onImagesSelected(customInfo.images,position)
                    }
                })
            } else {
                // Hiding both the title and the grid keeps a recycled holder from showing an
                // earlier report's images.
                holder.imagesTitleView.visibility = View.GONE
                holder.imageGrid.visibility = View.GONE
            }
        }

        return false
    }

    class ChatImageTextConsultation(view: View) : BaseChatHolder(view) {
        var nameView: TextView = view.findViewById(R.id.patient_report_name)
        var sexAgeView: TextView = view.findViewById(R.id.patient_report_sex_age)
        var isSeeView: TextView = view.findViewById(R.id.patient_report_is_see)
        var isDrugView: TextView = view.findViewById(R.id.patient_report_is_drug)
        var diagnosisView: TextView = view.findViewById(R.id.patient_report_diagnosis)
        var imagesTitleView: TextView = view.findViewById(R.id.images_title_textview)
        var imageGrid: RecyclerView = view.findViewById(R.id.imggrid_recyclerview)
        var icon: ImageView = view.findViewById(R.id.icon)
    }
}
