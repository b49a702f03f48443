/*
 * Shows a follow-up task list inside a chat message by nesting a vertical RecyclerView in each
 * item. createViewHolder gives every holder its own TaskAdapter once, and bindContent only swaps
 * that adapter's list. Each task row shows a title. Unless the task's type is 1, it also shows a
 * subtitle whose tag holds a URL that opens the web view route when tapped.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.app.im.bean.CustomInfo
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatHolder
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatItemBinder

class NewChatFollowUp21Layout : BaseChatItemBinder() {

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.new_chat_adapter_follow_up_21, parent, false)

        val holder = ChatPatientCaseHolder(view)
        // One adapter per holder, so two visible messages never share task data.
        val taskAdapter = TaskAdapter()
        holder.taskList.apply {
            layoutManager = LinearLayoutManager(parent.context)
            adapter = taskAdapter
        }

        return holder
    }

    override fun bindContent(
        chatHolder: RecyclerView.ViewHolder,
        msg: MessageInfo,
        position: Int
    ): Boolean {
        // The cast holds because createViewHolder always installs a TaskAdapter on this list.
        val holder = chatHolder as ChatPatientCaseHolder
        // Items are always replaced; a missing task_list clears the list.
        (holder.taskList.adapter as TaskAdapter).setItems(msg.customInfo?.task_list ?: emptyList())
        return false
    }

    class ChatPatientCaseHolder(view: View) :
        BaseChatHolder(view) {
        var taskList: RecyclerView = view.findViewById(R.id.task_list)
    }

    class TaskAdapter : RecyclerView.Adapter<TaskAdapter.ViewHolder>() {
        /**
         * Starts empty, so a holder shows no rows until its first bind.
         */
        private var items: List<CustomInfo.TaskList> = emptyList()

        // 子标题的 tag 保存跳转链接，点击时打开对应网页
        private var subTitleClickListener: View.OnClickListener = View.OnClickListener { view ->
            val tag = view?.tag
            // A null or non-String tag, or a blank string such as the empty tag set for type-1
            // rows, is ignored, so those taps open nothing.
            if (tag is String && !tag.isNullOrBlank()) {
                Router.buildPostcard("/web/webview")
                    .withString("url", tag)
                    .navigation()
            }
        }

        fun setItems(data: List<CustomInfo.TaskList>) {
            this.items = data
            // The whole inner list is redrawn on each call, since no diff against the old items is
            // made.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_chat_followup_task_item, parent, false)
            val holder = ViewHolder(view)
            // The shared listener is attached once per row view; the URL it needs comes from the
            // tag set in onBindViewHolder.
            holder.subTitleTv.setOnClickListener(subTitleClickListener)
            return holder
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.titleTv.text = item.title ?: ""
            // Both branches set visibility and tag. A recycled row from a type-1 task therefore
            // shows its subtitle again, and a row from a linked task loses its URL.
            if (item.type == 1) {
                holder.subTitleTv.visibility = View.GONE
                holder.subTitleTv.tag = ""
            } else {
                holder.subTitleTv.text = item.sub_title ?: ""
                holder.subTitleTv.tag = item.url
                holder.subTitleTv.visibility = View.VISIBLE
            }
        }

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val titleTv: TextView = view.findViewById(R.id.title_tv)
            val subTitleTv: TextView = view.findViewById(R.id.sub_title_tv)
        }
    }
}
