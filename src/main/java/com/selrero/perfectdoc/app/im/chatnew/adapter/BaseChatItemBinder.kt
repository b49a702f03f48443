/*
 * Binds a chat row in a fixed sequence: the time header, then the subclass body through
 * bindContent, then click listeners, avatar, group sender name, failure marker and progress view.
 * If bindContent returns true, the sequence stops after the body. Every shared step reads items,
 * context and the callback through chatAdapter. bindPayloadUpdate is the lighter path for a
 * status-only change and refreshes just the progress view from a Bundle payload.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chat.adapter.itemlayout.BaseChatLayout
import com.selrero.perfectdoc.utils.DateFormatUtils
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets
import java.util.Date

/**
 * Binds the parts every chat row shares: time header, click listeners, avatar, sender name, status
 * view and progress view. Subclasses bind only the message body. attachAdapter must run before any
 * bind, or reading the lateinit chatAdapter throws.
 */
abstract class BaseChatItemBinder : BaseChatLayout() {

    /**
     * Set only by attachAdapter. Both bind methods read items from it, and bindChatHolder also
     * reads context and the click callback.
     */
    protected lateinit var chatAdapter: ChatAdapterHost

    fun attachAdapter(chatAdapter: ChatAdapterHost) {
        this.chatAdapter = chatAdapter
        setLayoutContext(chatAdapter.context)
    }

    fun bindChatHolder(holder: RecyclerView.ViewHolder, position: Int, patientHeadUrl: String?) {
        val bean = chatAdapter.getItem(position)
        // The cast throws unless the subclass's createViewHolder returns a BaseChatHolder.
        val holder = holder as BaseChatHolder
        try {
            if (holder.chatTime != null) {
                // Positions 0 and 1 always show the header. From position 2 on, the header depends
                // on the gap to the previous item.
                if (position > 1) {
                    val preBean = chatAdapter.getItem(position - 1)
                    // When the previous item is null, visibility is left as the recycled view had
                    // it.
                    if (preBean != null) {
                        // msgTime is in seconds, as shown by the multiplication by 1000 before it
                        // goes into Date.
                        val intervalTime = bean.msgTime - preBean.msgTime
                        // The threshold is 300 seconds. With the previous item at 1000 and this
                        // one at 1300, the gap is 300 and the header shows. At 1299 the gap is 299
                        // and the header is hidden.
                        if (intervalTime >= 5 * 60) {
                            holder.chatTime?.setVisibility(View.VISIBLE)
                            holder.chatTime
                                ?.setText(DateFormatUtils.formatMessageDate(Date(bean.msgTime * 1000L)))
                        } else {
                            holder.chatTime?.setVisibility(View.GONE)
                        }
                    }
                } else {
                    holder.chatTime?.setVisibility(View.VISIBLE)
                    holder.chatTime?.setText(DateFormatUtils.formatMessageDate(Date(bean.msgTime * 1000L)))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A true result means the subclass took over the row, so listeners, avatar, name, status
        // and progress are not bound here.
        val isContentClick = bindContent(holder, bean, position)

        if (isContentClick) {
            return
        }

        // Each step has its own try, so an exception skips only that step and the rest of the row
        // still binds.
        try {
            val listener = chatAdapter.chatCallback
            if (listener != null) {
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                holder.contentGroup?.setOnLongClickListener { v ->
                    listener.onContentLongClick(v, position, bean)
                    true
                }
                holder.contentGroup?.setOnClickListener { v ->
                    listener.onContentClick(v, position, bean)
                }
                holder.userIcon?.setOnClickListener { v ->
                    listener.onAvatarClick(v, position, bean)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // Own messages load the session value with the doctor preset. Other messages use
            // patientHeadUrl. If that is null, the icon is not reloaded and keeps its recycled
            // image.
            if (bean.isSelf && holder.userIcon != null) {
                //设置用户头像
                ImageLoader.load(
                    chatAdapter.getContext(), ImageOptionsPresets.doctorHeadOptions()
                        .url(UserSession.getUserEmail()).circle(true).imageView(holder.userIcon).build()
                )
            } else if (patientHeadUrl != null && holder.userIcon != null) {
                ImageLoader.load(
                    chatAdapter.getContext(), ImageOptionsPresets.patientHeadOptions()
                        .url(patientHeadUrl).circle(true).imageView(holder.userIcon).build()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (bean.isGroup) {
                holder.userName?.setVisibility(View.VISIBLE)
                // Falls back to the raw fromUser when memberName gives null.
                holder.userName?.setText(MessageInfo.memberName(bean.fromUser) ?: bean.fromUser)
            } else if (holder.userName != null) {
                holder.userName?.setVisibility(View.GONE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // The status view is shown only for the send-failure and upload-failure statuses.
            if (bean.status == MessageInfo.MSG_STATUS_SEND_FAIL || bean.status == MessageInfo.MSG_STATUS_FILE_UPLOAD_FAIL) {
                holder.status?.setVisibility(View.VISIBLE)
            } else {
                holder.status?.setVisibility(View.GONE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // The progress view is shown only while sending or downloading.
            if (bean.status == MessageInfo.MSG_STATUS_SENDING || bean.status == MessageInfo.MSG_STATUS_DOWNLOADING) {
                holder.progress?.setVisibility(View.VISIBLE)
            } else {
                holder.progress?.setVisibility(View.GONE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 创建对应的ViewHolder
     */
    abstract override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    /**
     * Return true to make bindChatHolder stop right after the body.
     */
    abstract override fun bindContent(holder: RecyclerView.ViewHolder, bean: MessageInfo, position: Int): Boolean

    fun bindPayloadUpdate(
        holder: RecyclerView.ViewHolder,
        position: Int,
        patientHeadUrl: String?,
        payloads: MutableList<Any>
    ) {
        val holder = holder as BaseChatHolder
        // Reads only the first payload. It must be a Bundle and the list must not be empty, or the
        // cast or the index access throws.
        val bundle = payloads[0] as Bundle
        for (key in bundle.keySet()) {
            // Only the "status" key is acted on, and only the progress view is refreshed. The
            // failure status view is not touched here.
            when (key) {
                "status" -> {
                    val status: Int = bundle.getInt(key)
                    try {
                        if (status == MessageInfo.MSG_STATUS_SENDING || status == MessageInfo.MSG_STATUS_DOWNLOADING) {
                            holder.progress?.setVisibility(View.VISIBLE)
                        } else {
                            holder.progress?.setVisibility(View.GONE)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
