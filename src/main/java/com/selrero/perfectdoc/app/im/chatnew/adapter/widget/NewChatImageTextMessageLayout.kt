/*
 * Builds and fills chat rows that hold a text and a nested list of images. createViewHolder picks
 * a layout by view type and attaches one ImageForImageTextAdapter per holder, and bindContent
 * reuses that adapter to show msg.customInfo's images. Only layoutType "1" or "2" shows content;
 * any other value, or a null customInfo, gets an empty row with no images. Tapping an image
 * records its index on the message before the adapter context's listener gets the click.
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

class NewChatImageTextMessageLayout : BaseChatLayout() {


    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = if (viewType == 73) {
            NewChatImageTextMessageViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.new_chat_adapter_image_text_message, parent, false)
            )
        } else {
            NewChatImageTextMessageViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.new_chat_adapter_image_text_message_self, parent, false)
            )

        }
        // The adapter is attached once here because bindContent casts the nested list's adapter to
        // this type on every bind.
        viewHolder.getImagesView().adapter = ImageForImageTextAdapter()
        return viewHolder
    }


    class NewChatImageTextMessageViewHolder(itemView: View) : BaseChatHolder(itemView) {
        fun getImagesView(): RecyclerView = imagesView
        fun getTextView(): TextView = textView
        private val textView: TextView =
            itemView.findViewById(R.id.tvMessageText)
        private val imagesView: RecyclerView =
            itemView.findViewById(R.id.recyclerViewImages)


    }

    override fun bindContent(holder: RecyclerView.ViewHolder, msg: MessageInfo, position: Int): Boolean {
        val viewHolder = holder as NewChatImageTextMessageViewHolder
        val imageTextAdapter = viewHolder.getImagesView().adapter as ImageForImageTextAdapter
        val custom = msg.customInfo
        if (custom?.layoutType == "2" || custom?.layoutType == "1") {
            viewHolder.getTextView().text = custom?.text
            if (custom?.images.isNullOrEmpty()) {
                viewHolder.getImagesView().visibility = View.GONE
                imageTextAdapter.submitList(emptyList())
                // The image click listener is dropped when there are no images, so a recycled
                // holder keeps no callback from a previous message.
                imageTextAdapter.itemClickListener = null

            } else {
                viewHolder.getImagesView().visibility = View.VISIBLE
                imageTextAdapter.submitList(msg.customInfo!!.images!!)
                // Sets clickImageIndex on the message before forwarding the click, so the listener
                // can read from the message itself which image was tapped, for example index 2 of
                // 3.
                imageTextAdapter.itemClickListener = { view, url, index ->
                    msg.customInfo!!.clickImageIndex = index
                    getAdapterContext().listener?.onItemClick(view, position, msg)

                }
            }
        } else {
            viewHolder.getImagesView().visibility = View.GONE
            imageTextAdapter.submitList(emptyList())
            viewHolder.getTextView().text = ""

        }
        return false
    }

}
