/*
 * Binds a chat message that carries a patient report into a RecyclerView row. createViewHolder
 * inflates the row, caches its views in PatientReportHolder and attaches one click listener to the
 * icon. bindContent copies the message's custom payload into the text views and stores the
 * payload's source id on the icon's tag, which that listener reads when tapped. The icon is shown
 * only when that id is non-empty.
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
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.app.im.bean.CustomInfo
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatHolder
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatItemBinder

class NewChatPatientReportLayout : BaseChatItemBinder() {
    /** The payload of the row bound last. */
    private var reportInfo = CustomInfo()

    /**
     * Looks up each child view once, when the holder is built, so binding a row does no view
     * lookups.
     */
    public class PatientReportHolder(view: View): BaseChatHolder(view) {
        lateinit var time: TextView
        lateinit var tips: TextView
        lateinit var name: TextView
        lateinit var sex: TextView
        lateinit var age: TextView
        lateinit var description: TextView
        lateinit var youxuan: ImageView

        init {
            time = view.findViewById(R.id.time_tv)
            tips = view.findViewById(R.id.tips_tv)
            name = view.findViewById(R.id.name_tv)
            sex = view.findViewById(R.id.sex_tv)
            age = view.findViewById(R.id.age_tv)
            description = view.findViewById(R.id.description_tv)
            youxuan=view.findViewById(R.id.youxuan_img)
        }
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rootView = LayoutInflater.from(parent.context)
            .inflate(R.layout.new_chat_adapter_patient_report_self, parent, false)
        val holder=PatientReportHolder(rootView)
        // The listener is attached once per holder, not per bind. It reads the source id that
        // bindContent stores on the icon's tag, so it opens the message of the row it belongs to.
        holder.youxuan.setOnClickListener(View.OnClickListener {
            // If the tag is not a String, the safe cast makes the url extra null.
            Router.buildPostcard("/web/webview")
                .withString("url", it.tag as? String)
                .navigation()
        })
        return holder
    }

    override fun bindContent(chatHolder: RecyclerView.ViewHolder, msg: MessageInfo, position: Int): Boolean {
        var msg1 = msg
        var holder = chatHolder as PatientReportHolder
        // A message with no payload falls back to a new CustomInfo, so the tag and the visibility
        // check below still have an object to read.
        reportInfo = msg1.customInfo ?: CustomInfo()
        holder.youxuan.tag = reportInfo.sourceId
        // The title is used only when it is non-null and non-empty; otherwise a fixed default text
        // is shown.
        holder.tips.setText(msg1.customInfo?.title.takeUnless { it.isNullOrEmpty() } ?: "医生你好，我已向您报到！")
        // Missing fields become empty strings, so a recycled row never keeps the previous
        // message's text.
        holder.name.setText(msg1.customInfo?.name ?: "")
        holder.sex.setText(msg1.customInfo?.sex ?: "")
        holder.age.setText(msg1.customInfo?.age ?: "")
        // A missing visiting time or case description leaves only the fixed label prefix.
        holder.time.setText("线下就诊日期：" + (msg1.customInfo?.visiting_time ?: ""))
        holder.description.setText("病情描述:" + (msg1.customInfo?.case_desc ?: ""))

        // Both branches set visibility because holders are recycled; GONE also removes the icon
        // from the layout.
        if(!TextUtils.isEmpty(reportInfo.sourceId)) {
            holder.youxuan.visibility=View.VISIBLE
        } else{
            holder.youxuan.visibility=View.GONE
        }
        return false
    }

}
