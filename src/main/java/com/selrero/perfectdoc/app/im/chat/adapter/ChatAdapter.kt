/*
 * Feeds a chat RecyclerView from a list of MessageInfo and picks a bubble layout for each message
 * from a viewType table. getItemViewType turns each message's msgType (plus one for the user's own
 * messages) into a key. It then builds the registered BaseChatLayout by reflection on first use
 * and caches it. onCreateViewHolder and onBindViewHolder delegate to that cached layout and pass
 * the avatar along. updateMessages and setAvatar go through dispatchChange, which posts a delayed
 * notification and then tells the attached ChatListView whether more history exists, so the
 * adapter must be attached before a full refresh runs.
 */
package com.selrero.perfectdoc.app.im.chat.adapter

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chat.ChatListView
import com.selrero.perfectdoc.app.im.chat.adapter.itemlayout.BaseChatLayout
import com.selrero.perfectdoc.app.im.chat.adapter.itemlayout.ChatAudioLayout
import com.selrero.perfectdoc.app.im.chat.adapter.itemlayout.ChatIgnoreLayout
import com.selrero.perfectdoc.app.im.chat.adapter.itemlayout.ChatImageLayout
import com.selrero.perfectdoc.app.im.chat.adapter.itemlayout.ChatImageTextConsultationLayout
import com.selrero.perfectdoc.app.im.chat.adapter.itemlayout.ChatPatientEducationLayout
import com.selrero.perfectdoc.app.im.chat.adapter.itemlayout.ChatPatientReportLayout
import com.selrero.perfectdoc.app.im.chat.adapter.itemlayout.ChatRXLayout
import com.selrero.perfectdoc.app.im.chat.adapter.itemlayout.ChatSimpleTipLayout
import com.selrero.perfectdoc.app.im.chat.adapter.itemlayout.ChatTextLayout
import com.selrero.perfectdoc.app.im.chat.adapter.itemlayout.ChatTipsLayout
import com.selrero.perfectdoc.app.im.chat.adapter.itemlayout.ChatVideoCancelLayout
import com.selrero.perfectdoc.app.im.chat.adapter.itemlayout.ChatVideoSendLayout
import com.selrero.perfectdoc.app.im.chat.adapter.itemlayout.ChatVideoTipsLayout
import com.selrero.perfectdoc.utils.MainThreadHelper

import java.lang.reflect.InvocationTargetException

class ChatAdapter(private var avatar: String, val context: Context) :
    IChatAdapter() {
    private var listView: ChatListView? = null
    private var hasMore = false
    /**
     * Registered layout class for each viewType key, filled in init; getItemViewType turns any key
     * missing here into 0.
     */
    private val layoutClasses = SparseArray<Class<out BaseChatLayout?>>()
    /**
     * Layout objects built from layoutClasses on first use, one per viewType, shared by every item
     * of that type.
     */
    private val layoutInstances = SparseArray<BaseChatLayout?>()

    private var messages: List<MessageInfo?> = ArrayList()

    // 标志位，数据刷新后置为false
    private var refreshPending = true

    // UI刷新回调，刷新列表
    fun requestRefresh() {
        // refreshPending stays true until a dispatched change runs, so repeated calls in between
        // send only one notifyItemChanged(0).
        if (!refreshPending) {
            refreshPending = true
            notifyItemChanged(0)
        }
    }

    fun setAvatar(avatar: String) {
        this.avatar = avatar
        // A new avatar can appear on any bubble, so the whole list is redrawn.
        dispatchChange(0, itemCount)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The cast throws if the adapter is attached to a plain RecyclerView; change types 0, 3
        // and 5 in dispatchChange dereference listView.
        listView = recyclerView as ChatListView
    }

    // 创建message布局视图
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // getItemViewType caches the layout for this viewType, but none exists when reflection
        // failed, or when the key fell back to 0 before any type-0 message built a text layout.
        val layout = layoutInstances[viewType]
        if (layout != null) {
            // 创建item
            val holder = layout.createViewHolder(parent, viewType)
            if (holder != null) return holder
        }
        // 默认文本气泡
        val contentView: View =
            LayoutInflater.from(context).inflate(R.layout.chat_adapter_text, parent, false)
        return ChatTextLayout.ChatTextHolder(contentView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val layout = layoutInstances[getItemViewType(position)]
        // Without a cached layout the holder came from the default branch of onCreateViewHolder,
        // so the cast to ChatTextHolder holds and the bubble shows an unknown-type text.
        if (layout != null) layout.bindViewHolder(holder, position, avatar) else (holder as ChatTextLayout.ChatTextHolder).messageText.text =
            "未知消息类型"
    }

    /**
     * Returns null only for an empty list; an index past the end still throws.
     */
    override fun getItem(position: Int) =
        if (messages.isEmpty())
            null
        else
            messages[position]

    override fun getItemCount() = messages.size

    override fun getItemViewType(position: Int): Int {
        val info = getItem(position)
        // A null entry in messages throws here.
        val isSelf = info!!.isSelf
        val baseType = info.msgType
        // Own messages use msgType + 1: an own image message with msgType 64 gives key 65, which
        // init maps to ChatImageLayout.
        var viewType = if (isSelf) baseType + 1 else baseType
        // Example: an own message with msgType 256 gives key 257, which has no class, so the key
        // becomes 0.
        if (layoutInstances[viewType] == null) {
            val layoutClazz = layoutClasses[viewType]
            if (layoutClazz != null) {
                try {
                    // Each layout class needs a public no-argument constructor. On failure the
                    // error is only printed and the key is still returned with no cached layout,
                    // so the text fallback is used.
                    val layout = layoutClazz.getConstructor().newInstance() as BaseChatLayout
                    layout.setAdapter(this)
                    layoutInstances.append(viewType, layout)
                } catch (e: InstantiationException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: NoSuchMethodException) {
                    e.printStackTrace()
                } catch (e: InvocationTargetException) {
                    e.printStackTrace()
                }
                return viewType
            }
            // 未注册的类型按文本处理
            viewType = 0
        }
        return viewType
    }

    override fun dispatchChange(changeType: Int, position: Int) {
        // The work is posted with a delay of 100 through MainThreadHelper and reads messages and
        // hasMore when it runs, not when the change was requested.
        MainThreadHelper.getInstance().postDelayed(Runnable {
            // Re-arms requestRefresh so that its next call notifies again; change types outside 0
            // to 5 do nothing but this.
            refreshPending = false
            when (changeType) {
                0 -> {
                    // 刷新整个列表
                    notifyDataSetChanged()
                    if (hasMore)
                        listView!!.updateWithMore()
                    else
                        listView!!.updateWithoutMore()
                }
                4 -> {
                    // 刷新指定位置
                    notifyItemChanged(position)
                }
                // Types 1 and 2 treat position as a count of items added at the top: 0 only
                // refreshes item 0, and 20 inserts items 0 to 19.
                1, 2 -> {
                    if (position == 0) {
                        notifyItemChanged(0)
                    } else if (itemCount > position) {
                        notifyItemRangeInserted(0, position)
                    } else {
                        notifyItemRangeInserted(0, position)
                    }
                }
                3 -> {
                    // Type 3 announces position items appended at the end of the list.
                    notifyItemRangeInserted(messages.size - position, position)
                    if (hasMore)
                        listView!!.updateWithMore()
                    else
                        listView!!.updateWithoutMore()
                }
                5 -> {
                    // 移除指定位置后刷新整个列表
                    notifyItemRemoved(position)
                    notifyDataSetChanged()
                    if (hasMore)
                        listView!!.updateWithMore()
                    else
                        listView!!.updateWithoutMore()
                }
            }
        }, 100)
    }

    var listener: ChatItemListener? = null

    // 聊天消息基础ViewHolder
    open class BaseChatHolder(var rootView: View) :
        RecyclerView.ViewHolder(rootView) {
        /**
         * findViewById runs in the constructor, so every layout given to this holder must contain
         * message_status, or assigning to the non-null property throws.
         */
        var statusView: ImageView = rootView.findViewById(R.id.message_status)
        /**
         * Starts null, so readers must check it before use.
         */
        var timeText: TextView? = null
    }

    fun updateMessages(msgs: List<MessageInfo?>, more: Boolean) {
        // The given list is kept rather than copied, so getItem reads the caller's list directly.
        messages = msgs
        hasMore = more

        dispatchChange(0, itemCount)
    }

    /**
     * Keys are viewTypes. Paired keys hold msgType for others' messages and msgType + 1 for the
     * user's own, as computed in getItemViewType. A key listed alone, such as 256 or 289, matches
     * only that exact key.
     */
    init {
        // viewType : type
        layoutClasses.append(
            0,
            ChatTextLayout::class.java
        )
        layoutClasses.append(
            1,
            ChatTextLayout::class.java
        )
        layoutClasses.append(
            64,
            ChatImageLayout::class.java
        )
        layoutClasses.append(
            65,
            ChatImageLayout::class.java
        )
        layoutClasses.append(
            32,
            ChatImageLayout::class.java
        )
        layoutClasses.append(
            33,
            ChatImageLayout::class.java
        )
        layoutClasses.append(
            112,
            ChatImageLayout::class.java
        )
        layoutClasses.append(
            113,
            ChatImageLayout::class.java
        )
        layoutClasses.append(
            48,
            ChatAudioLayout::class.java
        )
        layoutClasses.append(
            49,
            ChatAudioLayout::class.java
        )
        layoutClasses.append(
            256,
            ChatTipsLayout::class.java
        )
        layoutClasses.append(
            289,
            ChatSimpleTipLayout::class.java
        )
        layoutClasses.append(
            264,
            ChatRXLayout::class.java
        )
        layoutClasses.append(
            265,
            ChatRXLayout::class.java
        )
        layoutClasses.append(
            272,
            ChatImageTextConsultationLayout::class.java
        )
        layoutClasses.append(
            273,
            ChatImageTextConsultationLayout::class.java
        )
        layoutClasses.append(
            267,
            ChatPatientEducationLayout::class.java
        )
        // This pair is appended in descending order; SparseArray.append still stores it sorted by
        // key.
        layoutClasses.append(
            266,
            ChatPatientEducationLayout::class.java
        )
        layoutClasses.append(
            292,
            ChatVideoTipsLayout::class.java
        )
        layoutClasses.append(
            294,
            ChatVideoSendLayout::class.java
        )
        layoutClasses.append(
            295,
            ChatVideoCancelLayout::class.java
        )
        layoutClasses.append(
            296,
            ChatVideoCancelLayout::class.java
        )
        layoutClasses.append(
            2,
            ChatIgnoreLayout::class.java
        )
        layoutClasses.append(
            3,
            ChatIgnoreLayout::class.java
        )
        layoutClasses.append(
            298,
            ChatPatientReportLayout::class.java
        )
        layoutClasses.append(
            306,
            ChatPatientReportLayout::class.java
        )
    }
}
