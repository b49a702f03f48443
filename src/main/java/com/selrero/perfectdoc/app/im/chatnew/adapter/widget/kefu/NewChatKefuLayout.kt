/*
 * Renders a customer-service chat message as text rows with optional action links, plus an
 * optional flow of department tags. createViewHolder builds each holder once, wiring a
 * KefuItemAdapter and a tag click listener that both forward to
 * chatAdapter.chatCallback.onDepartmentSelected. bindContent then pushes each message's CustomInfo
 * into that reused adapter and swaps in a new tag adapter, so the listeners set at creation act on
 * whatever data was bound last.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter.widget.kefu

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.CustomInfo
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatHolder
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatItemBinder
import com.selrero.perfectdoc.widget.flowlayout.FlowLayout
import com.selrero.perfectdoc.widget.flowlayout.TagFlowLayout

class NewChatKefuLayout : BaseChatItemBinder() {

    class KefuItemAdapter(click: ContentClickListener) : RecyclerView.Adapter<KefuItemAdapter.KefuItemViewHolder>() {

        private var clickListener: ContentClickListener
        /**
         * Rows in display order: an optional header built from customInfo.title, then every entry
         * of content_list; only updateCustomInfo rebuilds this list.
         */
        private var items: MutableList<CustomInfo.ContentItem?> = ArrayList()
        /**
         * Last bound CustomInfo; the click handler reads its doctor and patient ids at click time,
         * falling back to empty strings when it is null.
         */
        private var customInfo: CustomInfo? = null

        class KefuItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

            val titleView: TextView =
                itemView.findViewById(R.id.text)

            val clickView: TextView =
                itemView.findViewById(R.id.click_text)

        }

        interface ContentClickListener {
            fun onContentClick(customItem: CustomInfo.ContentItem, doctorID: String, patientID: String)
        }

        init {
            clickListener = click
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KefuItemViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.adapter_kefu_item, parent, false)
            val holder = KefuItemViewHolder(view)
            // One listener per holder, set at creation; it finds the row's item through the view
            // tag set in onBindViewHolder, so no adapter position lookup is needed.
            holder.clickView.setOnClickListener {
                val item = it.tag
                if (item is CustomInfo.ContentItem) {
                    val doctorId = customInfo?.doctor_id ?: ""
                    val patientId = customInfo?.patient_id ?: ""
                    clickListener.onContentClick(item, doctorId, patientId)
                }
            }
            return holder

        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: KefuItemViewHolder, position: Int) {
            val item: CustomInfo.ContentItem? = items[position]
            // Null entries are skipped, so a recycled holder keeps the text and click view of
            // whatever row it showed before.
            if (item != null) {
                if (!TextUtils.isEmpty(item.title)) {
                    holder.titleView.text = item.title
                } else {
                    holder.titleView.text = ""
                }
                if (!TextUtils.isEmpty(item.click_title)) {
                    holder.clickView.visibility = View.VISIBLE
                    holder.clickView.text = item.click_title
                    // The tag is refreshed only when the link is shown; when it is GONE the view
                    // cannot be clicked, so an older tag does no harm.
                    holder.clickView.tag = item
                } else {
                    holder.clickView.visibility = View.GONE
                }
            }
        }

        /**
         * A null customInfo clears the ids and the rows.
         */
        fun updateCustomInfo(customInfo: CustomInfo?) {
            this.customInfo = customInfo
            items.clear()
            if(customInfo != null) {
                if(!TextUtils.isEmpty(customInfo.title)) {
                    // For example, a title plus two content_list entries gives three rows, the
                    // title first.
                    items.add(CustomInfo.ContentItem(customInfo.title))
                }
                if (customInfo.content_list != null && customInfo.content_list!!.isNotEmpty()) {
                    items.addAll(customInfo.content_list!!)
                }
            }
            // A full refresh is needed because both the row count and each row's content may
            // change.
            this@KefuItemAdapter.notifyDataSetChanged()
        }

    }




    class ChatKefuHolder(view: View) : BaseChatHolder(view) {

        var recyclerView: RecyclerView

        var tagLayout: TagFlowLayout

        init {
            recyclerView = itemView.findViewById(R.id.recycler_view)
            tagLayout = itemView.findViewById(R.id.tag_lay)
        }

    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.new_chat_adapter_kefu, parent, false)
        val holder = ChatKefuHolder(view)
        val recyclerView = holder.recyclerView
        // This adapter lives as long as the holder; bindContent casts it back and only replaces
        // its data.
        recyclerView.adapter = KefuItemAdapter(object : KefuItemAdapter.ContentClickListener {
            override fun onContentClick(customItem: CustomInfo.ContentItem, doctorID: String, patientID: String) {
                // Content rows pass no KeshiItem, and send click_type and url_id with empty
                // strings in place of nulls.
                chatAdapter.chatCallback?.onDepartmentSelected(null, customItem.click_type?:"",
                    customItem.url_id?:"", doctorID, patientID)
            }
        })

        val tagLayout = holder.tagLayout
        tagLayout.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean {
                val tag = view.tag
                if (tag is CustomInfo.KeshiItem) {
                    // Department tags pass the KeshiItem itself with click_type "9" and empty url
                    // and ids.
                    chatAdapter.chatCallback?.onDepartmentSelected(tag, "9",
                        "", "", "")
                }
                // Reports the click as handled for every tag, even when the view's tag is not a
                // KeshiItem.
                return true
            }

        })

        return holder

    }

    override fun bindContent(chatHolder: RecyclerView.ViewHolder, msg: MessageInfo, position: Int): Boolean {
        val holder = chatHolder as ChatKefuHolder

        // This cast holds only for holders made by createViewHolder above.
        val mainAdapter = holder.recyclerView.adapter as KefuItemAdapter
        mainAdapter.updateCustomInfo(msg.customInfo)

        // A non-null list, even an empty one, shows the tag layout and gets a new KeshiTagAdapter
        // on every bind; a null list hides it.
        if (msg.customInfo?.keshi_list != null) {
            val tagLayout = holder.tagLayout
            tagLayout.visibility = View.VISIBLE
            tagLayout.adapter = KeshiTagAdapter(msg, msg.customInfo?.keshi_list)
        }else {
            holder.tagLayout.visibility = View.GONE
        }

        return false
    }

}
