/*
 * Turns a summary chat message into a list row. createViewHolder inflates one summary layout for
 * every view type, and bindContent fills that row's four texts from the message's customInfo.
 * bindContent shows the detail entry only when a link is present. ChatTipsHolder looks up its
 * views once, when it is created, and bindContent reads them through its getters, so the summary
 * layout must contain every id the holder asks for.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatHolder
import com.selrero.perfectdoc.app.im.chat.adapter.itemlayout.BaseChatLayout

class ChatSummaryLayout : BaseChatLayout() {

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ChatTipsHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.chat_adapter_summary_lay, parent, false)
        )
    }

    /**
     * Every field falls back to an empty string when customInfo or the field is null, so a
     * recycled row never keeps text from the message it showed before.
     */
    override fun bindContent(chatHolder: RecyclerView.ViewHolder, msg: MessageInfo, position: Int): Boolean {
        val layout = chatHolder as ChatTipsHolder
        val customInfo = msg.customInfo
        layout.getTitleTv().text = customInfo?.title ?: ""
        layout.getDescriptionTv().text = customInfo?.case_desc ?: ""
        layout.getConsultResultTv().text = customInfo?.consult_result ?: ""
        layout.getAdviseTv().text = customInfo?.advise ?: ""
        // A null or empty link hides both the divider line and the detail label. For example, a
        // link of "" sets both to GONE, and any non-empty link sets both to VISIBLE.
        val cannotLookDetail = customInfo?.link.isNullOrEmpty()
        layout.getViewLineSummaryDetail().visibility = if (cannotLookDetail) View.GONE else View.VISIBLE
        layout.getTvSummaryDetail().visibility = if (customInfo?.link.isNullOrEmpty()) View.GONE else View.VISIBLE
        return false
    }

    class ChatTipsHolder(itemView: View) : BaseChatHolder(itemView) {
        private val titleTv: TextView = itemView.findViewById(R.id.title_tv)
        private val descriptionTv: TextView = itemView.findViewById(R.id.description_tv)
        private val consultResultTv: TextView = itemView.findViewById(R.id.consult_result_tv)
        private val adviseTv: TextView = itemView.findViewById(R.id.advise_tv)
        private val viewLineSummaryDetail: View = itemView.findViewById(R.id.view_line_summary_detail)
        private val tvSummaryDetail: TextView = itemView.findViewById(R.id.tv_summary_detail)
        fun getTvSummaryDetail(): TextView = tvSummaryDetail
        fun getViewLineSummaryDetail(): View = viewLineSummaryDetail
        fun getAdviseTv(): TextView = adviseTv
        fun getDescriptionTv(): TextView = descriptionTv
        fun getConsultResultTv(): TextView = consultResultTv
        fun getTitleTv(): TextView = titleTv
    }
}
